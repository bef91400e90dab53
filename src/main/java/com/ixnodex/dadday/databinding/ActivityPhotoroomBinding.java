/*
 * Typed view holder for the activity_photoroom layout: it exposes the close button and the pager
 * as final fields and holds one bindable LabelEntity. Every static inflate and bind overload ends
 * in DataBindingUtil.inflate or ViewDataBinding.bind with the activity_photoroom layout id, and
 * that call builds the concrete subclass. The view fields are filled once in the constructor,
 * while the label is written only through the subclass's setLabel.
 */
package com.ixnodex.dadday.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.entity.LabelEntity;

public abstract class ActivityPhotoroomBinding extends android.databinding.ViewDataBinding {
    /**
     * Backing field for getLabel; it is null until the subclass's setLabel stores a value.
     */
    @Nullable
    @Bindable
    protected LabelEntity mLabel;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ViewPager pager;


    /**
     * Takes views the subclass has already located; _localFieldCount goes straight to
     * ViewDataBinding, and the shown subclass passes 0.
     */
    protected ActivityPhotoroomBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       ImageView btnClose, ViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.pager = pager;

    }

    /**
     * Implementations decide whether storing the label also marks the views dirty and schedules a
     * rebind.
     */
    public abstract void setLabel(@Nullable LabelEntity label);

    @Nullable
    public LabelEntity getLabel() {
        return mLabel;
    }

    @NonNull
    public static ActivityPhotoroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPhotoroomBinding>inflate(inflater, R.layout.activity_photoroom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPhotoroomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed and attachToRoot is false, so the root view comes back detached, and
        // layout params on the layout's root element are not applied.
        return android.databinding.DataBindingUtil.<ActivityPhotoroomBinding>inflate(inflater, R.layout.activity_photoroom, null, false, bindingComponent);
    }

    public static ActivityPhotoroomBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhotoroomBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the binding found for this view belongs to activity_photoroom.
        return (ActivityPhotoroomBinding) bind(bindingComponent, view, R.layout.activity_photoroom);
    }
}

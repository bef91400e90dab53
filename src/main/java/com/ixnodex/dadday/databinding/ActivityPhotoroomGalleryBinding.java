/*
 * Typed view holder for activity_photoroom_gallery that exposes only its pager and declares no
 * bindable variables. Every inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with this layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixnodex.dadday.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnodex.dadday.R;

public abstract class ActivityPhotoroomGalleryBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ViewPager pager;


    /**
     * Receives the pager that the subclass has already found in its mapped slots; it is stored
     * once and never reassigned.
     */
    protected ActivityPhotoroomGalleryBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                              ViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;

    }


    @NonNull
    public static ActivityPhotoroomGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoroomGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPhotoroomGalleryBinding>inflate(inflater, R.layout.activity_photoroom_gallery, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPhotoroomGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoroomGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false return a detached root, so placing it in a
        // hierarchy is left to the caller.
        return android.databinding.DataBindingUtil.<ActivityPhotoroomGalleryBinding>inflate(inflater, R.layout.activity_photoroom_gallery, null, false, bindingComponent);
    }

    public static ActivityPhotoroomGalleryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhotoroomGalleryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the binding found for this view belongs to activity_photoroom_gallery.
        return (ActivityPhotoroomGalleryBinding) bind(bindingComponent, view, R.layout.activity_photoroom_gallery);
    }
}

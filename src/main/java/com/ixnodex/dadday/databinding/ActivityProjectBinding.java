/*
 * Typed view holder for activity_project that exposes the frameList container and the header and
 * sub-header text views; it declares no bindable variables. The static inflate and bind overloads
 * all end in DataBindingUtil.inflate or ViewDataBinding.bind with the activity_project layout id.
 * The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.ixnodex.dadday.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import as.TextView;

import com.ixnodex.dadday.R;

public abstract class ActivityProjectBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout frameList;
    @NonNull
    public final TextView txtHeader;
    @NonNull
    public final TextView txtSubHeader;


    /**
     * The three views come from the subclass's mapped slots and stay fixed for the life of the
     * binding.
     */
    protected ActivityProjectBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout frameList, TextView txtHeader, TextView txtSubHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameList = frameList;
        this.txtHeader = txtHeader;
        this.txtSubHeader = txtSubHeader;

    }


    @NonNull
    public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; whether the root is attached depends on
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityProjectBinding>inflate(inflater, R.layout.activity_project, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the root comes back detached, and layout params on the
        // layout's root element are not applied.
        return android.databinding.DataBindingUtil.<ActivityProjectBinding>inflate(inflater, R.layout.activity_project, null, false, bindingComponent);
    }

    public static ActivityProjectBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProjectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the binding found for this view belongs to activity_project.
        return (ActivityProjectBinding) bind(bindingComponent, view, R.layout.activity_project);
    }
}

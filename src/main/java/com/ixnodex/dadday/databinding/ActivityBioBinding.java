/*
 * Holds the three views of the biography screen and the entry points that create the binding.
 * Every inflate overload ends in DataBindingUtil.inflate with R.layout.activity_bio, and every
 * bind overload ends in the layout-id lookup. Those without a component use DataBindingUtil's
 * default. The constructor takes btnShare, pager and txtBioHeader in that order, and
 * ActivityBioBindingImpl fills them from slots 3, 2 and 1.
 */
package com.ixnodex.dadday.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import as.TextView;

import com.ixnodex.dadday.R;

/**
 * Binding for activity_bio: the header text, the biography pager and the share button. No variables.
 */
public abstract class ActivityBioBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView btnShare;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView txtBioHeader;


    /**
     * The fields are final and set only here, so a binding keeps the same three views for its
     * whole life.
     */
    protected ActivityBioBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 ImageView btnShare, ViewPager pager, TextView txtBioHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnShare;
        this.pager = pager;
        this.txtBioHeader = txtBioHeader;

    }


    @NonNull
    public static ActivityBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; either way the binding
        // returned is for the inflated layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityBioBinding>inflate(inflater, R.layout.activity_bio, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the root's layout_ attributes are not applied until the caller adds it
        // with its own parameters.
        return android.databinding.DataBindingUtil.<ActivityBioBinding>inflate(inflater, R.layout.activity_bio, null, false, bindingComponent);
    }

    public static ActivityBioBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBioBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the lookup being keyed by activity_bio.
        return (ActivityBioBinding) bind(bindingComponent, view, R.layout.activity_bio);
    }
}

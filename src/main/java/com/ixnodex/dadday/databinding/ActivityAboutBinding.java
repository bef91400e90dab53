/*
 * Holds the views of the about layout and offers the ways to obtain that binding. All four inflate
 * overloads and both bind overloads end in a lookup keyed by R.layout.activity_about. The
 * overloads that take no component pass DataBindingUtil's default one. Subclasses fill the public
 * field through the constructor.
 */
package com.ixnodex.dadday.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import as.BodyView;

import com.ixnodex.dadday.R;

/**
 * Binding for activity_about. It exposes only the body and declares no variables.
 */
public abstract class ActivityAboutBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final BodyView body;


    /**
     * _localFieldCount is the number of observed objects the subclass tracks;
     * ActivityAboutBindingImpl passes 0.
     */
    protected ActivityAboutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   BodyView body
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;

    }


    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the root comes back unattached and its layout_
        // attributes are not applied against any parent.
        return android.databinding.DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, null, false, bindingComponent);
    }

    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because the lookup uses this layout's id.
        return (ActivityAboutBinding) bind(bindingComponent, view, R.layout.activity_about);
    }
}

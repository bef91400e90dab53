/*
 * Typed handle over the fragment_bio_detail layout, exposing its views as final fields and
 * offering the standard ways to get one. Every inflate overload ends in DataBindingUtil.inflate
 * with the layout id fixed, and the shorter ones fill in the default component. The bind overloads
 * wrap a view that is already inflated. The concrete subclass maps the view tree and passes the
 * views through the protected constructor, so callers reach them without findViewById.
 */
package com.ixnodex.dadday.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import as.BodyView;

import com.ixnodex.dadday.R;

/**
 * Binding for fragment_bio_detail: the cover banner with its pager, and the body. No variables.
 */
public abstract class FragmentBioDetailBinding extends android.databinding.ViewDataBinding {
    /**
     * Set once by the constructor; the subclass passes mapped slot 3 here.
     */
    @NonNull
    public final BodyView body;
    /**
     * Filled from mapped slot 1 (the frameBanner id).
     */
    @NonNull
    public final LinearLayout frameBanner;
    /**
     * Filled from mapped slot 2 (the pager id).
     */
    @NonNull
    public final ViewPager pager;


    /**
     * _localFieldCount is how many observable fields the subclass watches; the shown subclass
     * passes 0.
     */
    protected FragmentBioDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       BodyView body, LinearLayout frameBanner, ViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.frameBanner = frameBanner;
        this.pager = pager;

    }


    @NonNull
    public static FragmentBioDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component registered with DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBioDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<FragmentBioDetailBinding>inflate(inflater, R.layout.fragment_bio_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBioDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBioDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_* attributes have nothing to resolve
        // against and the caller must attach the view itself.
        return android.databinding.DataBindingUtil.<FragmentBioDetailBinding>inflate(inflater, R.layout.fragment_bio_detail, null, false, bindingComponent);
    }

    public static FragmentBioDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBioDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The framework picks the binding by the layout id, which is what makes this cast hold.
        return (FragmentBioDetailBinding) bind(bindingComponent, view, R.layout.fragment_bio_detail);
    }
}

/*
 * Typed handle over the fragment_photopage layout, whose four ImageViews are final fields set once
 * through the protected constructor. Callers get an instance from one of four inflate overloads,
 * all ending in DataBindingUtil.inflate with fragment_photopage. They can also use bind on a view
 * that is already inflated. The shorter overloads only fill in the default component or a detached
 * parent, so the longest inflate form and the two-argument bind carry the real work.
 */
package com.ixnodex.dadday.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixnodex.dadday.R;

/**
 * Binding for fragment_photopage: four thumbnail slots, left column then right. No variables.
 */
public abstract class FragmentPhotopageBinding extends android.databinding.ViewDataBinding {
    /**
     * From mapped slot 1.
     */
    @NonNull
    public final ImageView imgL1;
    /**
     * From mapped slot 2.
     */
    @NonNull
    public final ImageView imgL2;
    /**
     * From mapped slot 3.
     */
    @NonNull
    public final ImageView imgR1;
    /**
     * From mapped slot 4.
     */
    @NonNull
    public final ImageView imgR2;


    /**
     * _localFieldCount counts observed fields; the shown subclass passes 0.
     */
    protected FragmentPhotopageBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       ImageView imgL1, ImageView imgL2, ImageView imgR1, ImageView imgR2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgL1 = imgL1;
        this.imgL2 = imgL2;
        this.imgR1 = imgR1;
        this.imgR2 = imgR2;

    }


    @NonNull
    public static FragmentPhotopageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks up the component registered with DataBindingUtil, if one was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhotopageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // If attachToRoot is true, the view is added to root. If it is false, root only supplies
        // layout parameters.
        return android.databinding.DataBindingUtil.<FragmentPhotopageBinding>inflate(inflater, R.layout.fragment_photopage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPhotopageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhotopageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and no attach: the caller gets a detached view and must place it.
        return android.databinding.DataBindingUtil.<FragmentPhotopageBinding>inflate(inflater, R.layout.fragment_photopage, null, false, bindingComponent);
    }

    public static FragmentPhotopageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhotopageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The framework chooses the binding by layout id, which is why this cast holds.
        return (FragmentPhotopageBinding) bind(bindingComponent, view, R.layout.fragment_photopage);
    }
}

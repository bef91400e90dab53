/*
 * Binds the item_space layout, whose only bound view is exposed as a plain View. Every static
 * inflate and bind overload ends in a DataBindingUtil call for R.layout.item_space. The overloads
 * without a component argument fill it in with DataBindingUtil.getDefaultComponent(). The concrete
 * class, ItemSpaceBindingImpl, supplies the view through the protected constructor.
 */
package com.ixnodex.dadday.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemSpaceBinding extends ViewDataBinding {
    @NonNull
    public final View view;

    protected ItemSpaceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View view) {
        // localFieldCount is how many observable fields the superclass tracks;
        // ItemSpaceBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.view = view;
    }
    @NonNull
    public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies the layout parameters and the view is not
        // added to it.
        return DataBindingUtil.<ItemSpaceBinding>inflate(inflater, com.ixnodex.dadday.R.layout.item_space, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the returned view is detached and has
        // no parent-derived layout parameters.
        return DataBindingUtil.<ItemSpaceBinding>inflate(inflater, com.ixnodex.dadday.R.layout.item_space, null, false, bindingComponent);
    }
    public static ItemSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpaceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from item_space; the layout ID tells the
        // superclass's bind which binding to build.
        return (ItemSpaceBinding)bind(bindingComponent, view, com.ixnodex.dadday.R.layout.item_space);
    }
}

/*
 * Binds the item_text layout, whose single bound view is exposed as the field text, of type
 * as.TextView. The static inflate and bind overloads all delegate to DataBindingUtil with
 * R.layout.item_text. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). ItemTextBindingImpl supplies the view through the
 * protected constructor.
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

import as.TextView;

public abstract class ItemTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    protected ItemTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView text) {
        // localFieldCount is the number of observable fields watched; ItemTextBindingImpl passes
        // 0.
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root gives the layout parameters; the view is added to root only when attachToRoot is
        // true.
        return DataBindingUtil.<ItemTextBinding>inflate(inflater, com.ixnodex.dadday.R.layout.item_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false return an unattached view without parent-derived
        // layout parameters.
        return DataBindingUtil.<ItemTextBinding>inflate(inflater, com.ixnodex.dadday.R.layout.item_text, null, false, bindingComponent);
    }
    public static ItemTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view came from item_text; the layout ID selects the binding
        // the superclass builds.
        return (ItemTextBinding)bind(bindingComponent, view, com.ixnodex.dadday.R.layout.item_text);
    }
}

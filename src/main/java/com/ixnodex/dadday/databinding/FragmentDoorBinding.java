/*
 * Typed handle over the fragment_door layout. Its door panels and room name are final fields
 * filled by the concrete subclass through the protected constructor. The four inflate overloads
 * all reach DataBindingUtil.inflate with fragment_door fixed; the shorter ones supply the default
 * component and, for the parentless form, no root and no attach. The bind overloads do the same
 * for a view that is already inflated, and cast the framework's result to this type.
 */
package com.ixnodex.dadday.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import as.TextView;

import com.ixnodex.dadday.R;

/**
 * Binding for fragment_door: the room name and the two door panels. No variables.
 */
public abstract class FragmentDoorBinding extends android.databinding.ViewDataBinding {
    /**
     * Filled from mapped slot 2 (door_left).
     */
    @NonNull
    public final ImageView doorLeft;
    /**
     * Filled from mapped slot 3 (door_right).
     */
    @NonNull
    public final ImageView doorRight;
    /**
     * Filled from mapped slot 1 (txt_sub_header). It is the as.TextView type, not the platform
     * TextView.
     */
    @NonNull
    public final TextView txtSubHeader;


    /**
     * The shown subclass passes 0 here, as it observes no fields.
     */
    protected FragmentDoorBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  ImageView doorLeft, ImageView doorRight, TextView txtSubHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doorLeft = doorLeft;
        this.doorRight = doorRight;
        this.txtSubHeader = txtSubHeader;

    }


    @NonNull
    public static FragmentDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // If attachToRoot is true, the inflated view is added to root; otherwise root only
        // provides layout parameters.
        return android.databinding.DataBindingUtil.<FragmentDoorBinding>inflate(inflater, R.layout.fragment_door, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDoorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the view comes back detached and its root layout attributes are not
        // applied against any parent.
        return android.databinding.DataBindingUtil.<FragmentDoorBinding>inflate(inflater, R.layout.fragment_door, null, false, bindingComponent);
    }

    public static FragmentDoorBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDoorBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id passed here selects which binding the framework builds, so the cast
        // matches it.
        return (FragmentDoorBinding) bind(bindingComponent, view, R.layout.fragment_door);
    }
}

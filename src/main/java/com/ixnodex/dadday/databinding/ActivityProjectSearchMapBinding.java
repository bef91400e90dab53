/*
 * Holds the two text views of the project search map layout in final fields and offers the ways to
 * create or attach a binding. Both inflate paths end in DataBindingUtil.inflate with
 * R.layout.activity_project_search_map, the short forms using the default component. The bind
 * overloads wrap a tree already inflated from that layout. Only the protected constructor assigns
 * the fields, so a subclass must pass both views.
 */
package com.ixnodex.dadday.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import as.TextView;

import com.ixnodex.dadday.R;

/**
 * Binding for activity_project_search_map: header and search opener text. The map is a fragment,
 * so it has no field here. It declares no variables.
 */
public abstract class ActivityProjectSearchMapBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView txtHeader;
    @NonNull
    public final TextView txtProjectSearch;


    protected ActivityProjectSearchMapBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                              TextView txtHeader, TextView txtProjectSearch
    ) {
        // The count passed up is how many observable fields the base class tracks; the subclass
        // here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtHeader = txtHeader;
        this.txtProjectSearch = txtProjectSearch;

    }


    @NonNull
    public static ActivityProjectSearchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last set, possibly
        // null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProjectSearchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityProjectSearchMapBinding>inflate(inflater, R.layout.activity_project_search_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProjectSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProjectSearchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent the tree is not attached, and the root layout params from the XML are
        // dropped.
        return android.databinding.DataBindingUtil.<ActivityProjectSearchMapBinding>inflate(inflater, R.layout.activity_project_search_map, null, false, bindingComponent);
    }

    public static ActivityProjectSearchMapBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProjectSearchMapBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the base result, so the view has to come from activity_project_search_map.
        return (ActivityProjectSearchMapBinding) bind(bindingComponent, view, R.layout.activity_project_search_map);
    }
}

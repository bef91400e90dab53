/*
 * Exposes the project list layout's views as public final fields and offers the ways to create or
 * attach a binding. The four inflate overloads end in DataBindingUtil.inflate with
 * R.layout.activity_project_list, the shorter ones supplying the default component or a null,
 * unattached parent. The two bind overloads wrap a view tree already inflated from that layout. A
 * subclass supplies every view through the protected constructor.
 */
package com.ixnodex.dadday.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import as.TextView;

import com.ixnodex.dadday.R;

/**
 * Binding for activity_project_list: header, sub-header, the category's title and caption, and the
 * project list. It declares no variables.
 */
public abstract class ActivityProjectListBinding extends android.databinding.ViewDataBinding {
    /**
     * Each view field is set once, in the constructor, from views the subclass found by id.
     */
    @NonNull
    public final ListView listview;
    @NonNull
    public final TextView txtCaption;
    @NonNull
    public final TextView txtHeader;
    @NonNull
    public final TextView txtSubHeader;
    @NonNull
    public final TextView txtTitle;


    protected ActivityProjectListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         ListView listview, TextView txtCaption, TextView txtHeader, TextView txtSubHeader, TextView txtTitle
    ) {
        // _localFieldCount is how many observable fields the base class tracks; the subclass in
        // this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.listview = listview;
        this.txtCaption = txtCaption;
        this.txtHeader = txtHeader;
        this.txtSubHeader = txtSubHeader;
        this.txtTitle = txtTitle;

    }


    @NonNull
    public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false the tree is still sized with root's layout params but is not
        // added to it.
        return android.databinding.DataBindingUtil.<ActivityProjectListBinding>inflate(inflater, R.layout.activity_project_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityProjectListBinding>inflate(inflater, R.layout.activity_project_list, null, false, bindingComponent);
    }

    /**
     * For a view that is already inflated; the cast relies on it coming from
     * activity_project_list.
     */
    public static ActivityProjectListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProjectListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityProjectListBinding) bind(bindingComponent, view, R.layout.activity_project_list);
    }
}

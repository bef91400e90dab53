/*
 * Holds six views of the project search list layout in final fields and offers the ways to create
 * or attach a binding. The inflate overloads resolve to DataBindingUtil.inflate with
 * R.layout.activity_project_search_list, filling in the default component when none is given. The
 * bind overloads wrap a tree that is already inflated. Only the protected constructor assigns the
 * fields, so a subclass must supply each view.
 */
package com.ixnodex.dadday.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import as.TextView;

import com.ixnodex.dadday.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Binding for activity_project_search_list: header, search opener text, sort button and text,
 * and the result list inside a pull-up refresh layout. It declares no variables.
 */
public abstract class ActivityProjectSearchListBinding extends android.databinding.ViewDataBinding {
    /**
     * Field types must match the widget casts the subclass makes on its slots; if the layout
     * changes a widget's type, construction fails with a ClassCastException.
     */
    @NonNull
    public final SwipyRefreshLayout activityMainSwipeRefreshLayout;
    @NonNull
    public final LinearLayout btnProjectSort;
    @NonNull
    public final ListView listview;
    @NonNull
    public final TextView txtHeader;
    @NonNull
    public final TextView txtProjectSearch;
    @NonNull
    public final TextView txtProjectSort;


    protected ActivityProjectSearchListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                               SwipyRefreshLayout activityMainSwipeRefreshLayout, LinearLayout btnProjectSort, ListView listview, TextView txtHeader, TextView txtProjectSearch, TextView txtProjectSort
    ) {
        // Passes through the subclass's count of observable fields, which is 0 in this package.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
        this.btnProjectSort = btnProjectSort;
        this.listview = listview;
        this.txtHeader = txtHeader;
        this.txtProjectSearch = txtProjectSearch;
        this.txtProjectSort = txtProjectSort;

    }


    @NonNull
    public static ActivityProjectSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProjectSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root only gives layout params unless attachToRoot is true, in which case the tree is
        // also added to it.
        return android.databinding.DataBindingUtil.<ActivityProjectSearchListBinding>inflate(inflater, R.layout.activity_project_search_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProjectSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProjectSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and no attach: the returned root is standalone, and the layout params from
        // the XML root are not applied.
        return android.databinding.DataBindingUtil.<ActivityProjectSearchListBinding>inflate(inflater, R.layout.activity_project_search_list, null, false, bindingComponent);
    }

    public static ActivityProjectSearchListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProjectSearchListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the base class result, so the view must have been inflated from
        // activity_project_search_list.
        return (ActivityProjectSearchListBinding) bind(bindingComponent, view, R.layout.activity_project_search_list);
    }
}

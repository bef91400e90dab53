/*
 * Holds the project search dialog's six views in final fields and offers the ways to create or
 * attach a binding. The inflate overloads end in DataBindingUtil.inflate with
 * R.layout.dialog_search_project, the short forms filling in the default component. The bind
 * overloads wrap a tree already inflated from that layout. Only the protected constructor assigns
 * the fields, so a subclass must supply every view.
 */
package com.ixnodex.dadday.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import as.TextView;

import com.ixnodex.dadday.R;

/**
 * Binding for dialog_search_project: header, close and submit buttons, the name field and the
 * province and category spinners. It declares no variables.
 */
public abstract class DialogSearchProjectBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView btnCloseDialog;
    @NonNull
    public final ImageView btnSubmit;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final Spinner spinnerCategory;
    @NonNull
    public final Spinner spinnerProvince;
    @NonNull
    public final TextView txtProjectFilterHeader;


    protected DialogSearchProjectBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         ImageView btnCloseDialog, ImageView btnSubmit, EditText edtName, Spinner spinnerCategory, Spinner spinnerProvince, TextView txtProjectFilterHeader
    ) {
        // The count passed up tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCloseDialog = btnCloseDialog;
        this.btnSubmit = btnSubmit;
        this.edtName = edtName;
        this.spinnerCategory = spinnerCategory;
        this.spinnerProvince = spinnerProvince;
        this.txtProjectFilterHeader = txtProjectFilterHeader;

    }


    @NonNull
    public static DialogSearchProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSearchProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params; with true the tree is also
        // added to it.
        return android.databinding.DataBindingUtil.<DialogSearchProjectBinding>inflate(inflater, R.layout.dialog_search_project, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSearchProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSearchProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent: the tree stays detached and the XML root's layout params are not applied.
        return android.databinding.DataBindingUtil.<DialogSearchProjectBinding>inflate(inflater, R.layout.dialog_search_project, null, false, bindingComponent);
    }

    public static DialogSearchProjectBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSearchProjectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast succeeds only for a view inflated from dialog_search_project.
        return (DialogSearchProjectBinding) bind(bindingComponent, view, R.layout.dialog_search_project);
    }
}

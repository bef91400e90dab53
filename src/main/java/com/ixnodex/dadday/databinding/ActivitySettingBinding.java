/*
 * Holds the settings layout's three buttons and language label in final fields and offers the ways
 * to create or attach a binding. The inflate overloads end in DataBindingUtil.inflate with
 * R.layout.activity_setting, the short forms using the default component or a null, unattached
 * parent. The bind overloads wrap a tree already inflated. Only the protected constructor assigns
 * the fields.
 */
package com.ixnodex.dadday.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import as.Button;
import as.TextView;

import com.ixnodex.dadday.R;

/**
 * Binding for activity_setting: the push, language and location rows. It declares no variables.
 */
public abstract class ActivitySettingBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final Button btnLanguage;
    @NonNull
    public final Button btnLocation;
    @NonNull
    public final Button btnNoti;
    @NonNull
    public final TextView txtLanguageLabel;


    protected ActivitySettingBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     Button btnLanguage, Button btnLocation, Button btnNoti, TextView txtLanguageLabel
    ) {
        // The local field count goes to the base class as the number of observable fields to
        // watch; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLanguage = btnLanguage;
        this.btnLocation = btnLocation;
        this.btnNoti = btnNoti;
        this.txtLanguageLabel = txtLanguageLabel;

    }


    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // If attachToRoot is false, root only supplies layout params and the tree is returned on
        // its own.
        return android.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from activity_setting.
        return (ActivitySettingBinding) bind(bindingComponent, view, R.layout.activity_setting);
    }
}

/*
 * Holds the eight views of the home screen and the entry points that create the binding. The
 * inflate and bind overloads all resolve R.layout.activity_home through DataBindingUtil, and those
 * without a component use its default. Callers may receive ActivityHomeBindingImpl or
 * ActivityHomeBindingW768dpXlargeMdpiImpl. These differ only in which slot feeds each field, so
 * code should use the named fields, not view order.
 */
package com.ixnodex.dadday.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import as.TextView;

import com.ixnodex.dadday.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for activity_home (both folders): banner pager with its indicator, the today list with
 * its empty text, and the menu button. It declares no variables.
 */
public abstract class ActivityHomeBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView btnMenu;
    @NonNull
    public final CircleIndicator circleIndicator;
    @NonNull
    public final LinearLayout frameBanner;
    @NonNull
    public final ListView listview;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView txtAlertTodayHeader;
    @NonNull
    public final TextView txtBtnMenu;
    @NonNull
    public final TextView txtEmptry;


    /**
     * The parameter order is fixed, and both subclasses pass their views in it. For example,
     * btnMenu comes from slot 7 in ActivityHomeBindingImpl and slot 4 in the tablet class.
     */
    protected ActivityHomeBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  ImageView btnMenu, CircleIndicator circleIndicator, LinearLayout frameBanner, ListView listview, ViewPager pager, TextView txtAlertTodayHeader, TextView txtBtnMenu, TextView txtEmptry
    ) {
        // _localFieldCount is the number of observed objects; both subclasses pass 0 because they
        // observe nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMenu = btnMenu;
        this.circleIndicator = circleIndicator;
        this.frameBanner = frameBanner;
        this.listview = listview;
        this.pager = pager;
        this.txtAlertTodayHeader = txtAlertTodayHeader;
        this.txtBtnMenu = txtBtnMenu;
        this.txtEmptry = txtEmptry;

    }


    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root; the binding returned is still for
        // the inflated layout.
        return android.databinding.DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent the root is inflated detached, and its layout_ attributes stay unapplied
        // until it is added somewhere.
        return android.databinding.DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, null, false, bindingComponent);
    }

    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast to this abstract type holds for either subclass.
        return (ActivityHomeBinding) bind(bindingComponent, view, R.layout.activity_home);
    }
}

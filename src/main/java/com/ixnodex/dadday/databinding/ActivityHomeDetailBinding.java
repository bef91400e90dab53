/*
 * Holds the six views of the home detail screen and the ways to obtain that binding. Both bind
 * overloads and all four inflate overloads end in a lookup by R.layout.activity_home_detail, and
 * those without a component use DataBindingUtil's default. The constructor fills each final field
 * once, in the order body, btnShare, circleIndicator, frameBanner, pager, txtAlertTodayHeader. A
 * subclass must pass its views in that order.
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

import as.BodyView;
import as.TextView;

import com.ixnodex.dadday.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for activity_home_detail: header text, cover pager with its indicator, body and share
 * button. It declares no variables.
 */
public abstract class ActivityHomeDetailBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final BodyView body;
    @NonNull
    public final ImageView btnShare;
    @NonNull
    public final CircleIndicator circleIndicator;
    @NonNull
    public final LinearLayout frameBanner;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView txtAlertTodayHeader;


    /**
     * _localFieldCount goes unchanged to ViewDataBinding and tells it how many observed objects
     * the subclass tracks.
     */
    protected ActivityHomeDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        BodyView body, ImageView btnShare, CircleIndicator circleIndicator, LinearLayout frameBanner, ViewPager pager, TextView txtAlertTodayHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.btnShare = btnShare;
        this.circleIndicator = circleIndicator;
        this.frameBanner = frameBanner;
        this.pager = pager;
        this.txtAlertTodayHeader = txtAlertTodayHeader;

    }


    @NonNull
    public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; the binding is for the
        // inflated layout in both cases.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityHomeDetailBinding>inflate(inflater, R.layout.activity_home_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means the root's layout_ attributes are not applied until the caller adds
        // the view with its own parameters.
        return android.databinding.DataBindingUtil.<ActivityHomeDetailBinding>inflate(inflater, R.layout.activity_home_detail, null, false, bindingComponent);
    }

    public static ActivityHomeDetailBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, the same as the inflate overloads that take
        // none.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because the lookup is keyed by this layout's id.
        return (ActivityHomeDetailBinding) bind(bindingComponent, view, R.layout.activity_home_detail);
    }
}

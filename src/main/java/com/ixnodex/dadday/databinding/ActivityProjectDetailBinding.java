/*
 * Typed view holder for activity_project_detail with thirteen final view fields and one bindable
 * LabelEntity. The views include a ViewPager with a CircleIndicator, a CollapsingToolbarLayout, a
 * BodyView and five ImageViews. The static inflate and bind overloads all pass the
 * activity_project_detail layout id to DataBindingUtil.inflate or ViewDataBinding.bind, which
 * build the concrete subclass. Those without a component use
 * DataBindingUtil.getDefaultComponent(). The view fields are set once in the constructor, and the
 * label is written only through the subclass's setLabel.
 */
package com.ixnodex.dadday.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import as.BodyView;
import as.TextView;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.entity.LabelEntity;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityProjectDetailBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final BodyView body;
    @NonNull
    public final ImageView btnHome;
    @NonNull
    public final ImageView btnShareEMail;
    @NonNull
    public final ImageView btnShareFB;
    @NonNull
    public final ImageView btnShareGallery;
    @NonNull
    public final CircleIndicator circleIndicator;
    @NonNull
    public final CollapsingToolbarLayout collapsing;
    @NonNull
    public final LinearLayout frameBanner;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView txtBtnShared;
    @NonNull
    public final TextView txtHeader;
    @NonNull
    public final ImageView viewFooter;
    @NonNull
    public final LinearLayout viewHeader;
    /**
     * Read by getLabel; it is null until setLabel stores a value.
     */
    @Nullable
    @Bindable
    protected LabelEntity mLabel;


    /**
     * Parameters follow the alphabetical order of the field names, not the layout order. The
     * subclass casts each slot to fit this exact sequence, so a change to one must be made in the
     * other.
     */
    protected ActivityProjectDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           BodyView body, ImageView btnHome, ImageView btnShareEMail, ImageView btnShareFB, ImageView btnShareGallery, CircleIndicator circleIndicator, CollapsingToolbarLayout collapsing, LinearLayout frameBanner, ViewPager pager, TextView txtBtnShared, TextView txtHeader, ImageView viewFooter, LinearLayout viewHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.btnHome = btnHome;
        this.btnShareEMail = btnShareEMail;
        this.btnShareFB = btnShareFB;
        this.btnShareGallery = btnShareGallery;
        this.circleIndicator = circleIndicator;
        this.collapsing = collapsing;
        this.frameBanner = frameBanner;
        this.pager = pager;
        this.txtBtnShared = txtBtnShared;
        this.txtHeader = txtHeader;
        this.viewFooter = viewFooter;
        this.viewHeader = viewHeader;

    }

    /**
     * The shown implementation only stores the value and does not request a rebind.
     */
    public abstract void setLabel(@Nullable LabelEntity label);

    @Nullable
    public LabelEntity getLabel() {
        return mLabel;
    }

    @NonNull
    public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityProjectDetailBinding>inflate(inflater, R.layout.activity_project_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the caller receives a detached root.
        return android.databinding.DataBindingUtil.<ActivityProjectDetailBinding>inflate(inflater, R.layout.activity_project_detail, null, false, bindingComponent);
    }

    public static ActivityProjectDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProjectDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the binding found for this view belongs to activity_project_detail.
        return (ActivityProjectDetailBinding) bind(bindingComponent, view, R.layout.activity_project_detail);
    }
}

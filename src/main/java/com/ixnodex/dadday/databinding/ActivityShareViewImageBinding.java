/*
 * Gives typed access to the views of the activity_share_view_image layout and holds one bindable
 * label. It has one TextView fewer than the other share bindings, since there is no textTop. The
 * static inflate and bind overloads name R.layout.activity_share_view_image and return the
 * concrete subclass that sets these fields.
 */
package com.ixnodex.dadday.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import as.TextView;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.entity.LabelEntity;

public abstract class ActivityShareViewImageBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor.
   */
  @NonNull
  public final ImageView btnShareEMail;

  @NonNull
  public final ImageView btnShareFB;

  @NonNull
  public final ImageView btnShareGallery;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imagePostCart;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final ImageView viewFooter;

  @NonNull
  public final LinearLayout viewHeader;

  @NonNull
  public final ScrollView viewScroll;

  @NonNull
  public final LinearLayout viewShare;

  /**
   * Null until setLabel runs; the subclass reads it on each rebind.
   */
  @Bindable
  protected LabelEntity mLabel;

  /**
   * There is no textTop parameter, so the subclass passes eleven views in this order.
   */
  protected ActivityShareViewImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnShareEMail, ImageView btnShareFB,
      ImageView btnShareGallery, ImageView image, ImageView imagePostCart, TextView text,
      TextView txtHeader, ImageView viewFooter, LinearLayout viewHeader, ScrollView viewScroll,
      LinearLayout viewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareEMail = btnShareEMail;
    this.btnShareFB = btnShareFB;
    this.btnShareGallery = btnShareGallery;
    this.image = image;
    this.imagePostCart = imagePostCart;
    this.text = text;
    this.txtHeader = txtHeader;
    this.viewFooter = viewFooter;
    this.viewHeader = viewHeader;
    this.viewScroll = viewScroll;
    this.viewShare = viewShare;
  }

  /**
   * Accepts null; the subclass stores it and requests a rebind.
   */
  public abstract void setLabel(@Nullable LabelEntity label);

  @Nullable
  public LabelEntity getLabel() {
    return mLabel;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot controls whether root receives the
   * view.
   */
  @NonNull
  public static ActivityShareViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityShareViewImageBinding>inflate(inflater, R.layout.activity_share_view_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityShareViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityShareViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityShareViewImageBinding>inflate(inflater, R.layout.activity_share_view_image, null, false, bindingComponent);
  }

  public static ActivityShareViewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for an already inflated view of this layout, cast to this type.
   */
  public static ActivityShareViewImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityShareViewImageBinding)bind(bindingComponent, view, R.layout.activity_share_view_image);
  }
}

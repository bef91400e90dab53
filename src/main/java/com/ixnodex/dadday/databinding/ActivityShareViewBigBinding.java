/*
 * Gives typed access to the views of the activity_share_view_big layout and holds one bindable
 * label. The static factories either inflate that layout or bind a view that already exists. Each
 * factory ends in a DataBindingUtil call with R.layout.activity_share_view_big and returns the
 * concrete subclass. That subclass fills the view fields once through the constructor and decides
 * how setLabel changes the screen.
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

public abstract class ActivityShareViewBigBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it refers to the same view for
   * the life of the binding.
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
  public final TextView textTop;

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
   * Holds the label last given to setLabel and stays null until then; the subclass reads it when
   * it rebinds.
   */
  @Bindable
  protected LabelEntity mLabel;

  /**
   * The views arrive in a fixed parameter order, and the subclass must pass them in that order
   * when it takes them from its slot array.
   */
  protected ActivityShareViewBigBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnShareEMail, ImageView btnShareFB,
      ImageView btnShareGallery, ImageView image, ImageView imagePostCart, TextView text,
      TextView textTop, TextView txtHeader, ImageView viewFooter, LinearLayout viewHeader,
      ScrollView viewScroll, LinearLayout viewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareEMail = btnShareEMail;
    this.btnShareFB = btnShareFB;
    this.btnShareGallery = btnShareGallery;
    this.image = image;
    this.imagePostCart = imagePostCart;
    this.text = text;
    this.textTop = textTop;
    this.txtHeader = txtHeader;
    this.viewFooter = viewFooter;
    this.viewHeader = viewHeader;
    this.viewScroll = viewScroll;
    this.viewShare = viewShare;
  }

  /**
   * The subclass stores the label and asks for a rebind; a null label is accepted.
   */
  public abstract void setLabel(@Nullable LabelEntity label);

  @Nullable
  public LabelEntity getLabel() {
    return mLabel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static ActivityShareViewBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareViewBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityShareViewBigBinding>inflate(inflater, R.layout.activity_share_view_big, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityShareViewBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and with attachToRoot false, so the caller must add the returned root
   * view to a parent.
   */
  @NonNull
  public static ActivityShareViewBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityShareViewBigBinding>inflate(inflater, R.layout.activity_share_view_big, null, false, bindingComponent);
  }

  public static ActivityShareViewBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout and casts the base bind result to this
   * type.
   */
  public static ActivityShareViewBigBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityShareViewBigBinding)bind(bindingComponent, view, R.layout.activity_share_view_big);
  }
}

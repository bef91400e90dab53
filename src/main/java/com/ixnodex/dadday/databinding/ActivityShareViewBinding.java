/*
 * Gives typed access to the views of the activity_share_view layout and holds one bindable label.
 * The same views and factories as the big share binding appear here, but every factory names
 * R.layout.activity_share_view. The inflate and bind overloads feed the default
 * DataBindingComponent into DataBindingUtil, which returns the concrete subclass that fills these
 * fields.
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

public abstract class ActivityShareViewBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once by the constructor.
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
   * The label set through setLabel; it is null until setLabel is called, and the subclass reads it
   * during a rebind.
   */
  @Bindable
  protected LabelEntity mLabel;

  /**
   * The subclass passes views in this exact order, whatever slot each came from.
   */
  protected ActivityShareViewBinding(DataBindingComponent _bindingComponent, View _root,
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
   * The subclass stores the label, null included, and schedules a rebind.
   */
  public abstract void setLabel(@Nullable LabelEntity label);

  @Nullable
  public LabelEntity getLabel() {
    return mLabel;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static ActivityShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityShareViewBinding>inflate(inflater, R.layout.activity_share_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the returned view is not placed in any parent.
   */
  @NonNull
  public static ActivityShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityShareViewBinding>inflate(inflater, R.layout.activity_share_view, null, false, bindingComponent);
  }

  public static ActivityShareViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing view of this layout and casts it to this type.
   */
  public static ActivityShareViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityShareViewBinding)bind(bindingComponent, view, R.layout.activity_share_view);
  }
}

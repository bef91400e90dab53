/*
 * Holds typed references to six views of the item_image_gallery layout: the image, the share
 * button, and the header and footer rows with their text views. Each inflate overload fills in
 * DataBindingUtil's default component when none is given and then has DataBindingUtil inflate
 * R.layout.item_image_gallery and return the concrete subclass. The bind overloads wrap a tree
 * that was inflated elsewhere. ItemImageGalleryBindingImpl finds all six views in one pass and
 * passes them to the protected constructor, so callers reach them through these fields without
 * searching by id.
 */
package com.ixnodex.dadday.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import as.TextView;

import com.ixnodex.dadday.R;

public abstract class ItemImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtCaption;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final LinearLayout viewFooter;

  @NonNull
  public final LinearLayout viewHeader;

  /**
   * Parameters run in alphabetical field order (btnShare, image, txtCaption, txtHeader,
   * viewFooter, viewHeader), which is not the order of the views in the layout; the subclass must
   * pass its slots in this order.
   */
  protected ItemImageGalleryBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView btnShare, ImageView image, TextView txtCaption,
      TextView txtHeader, LinearLayout viewFooter, LinearLayout viewHeader) {
    super(bindingComponent, root, localFieldCount);
    this.btnShare = btnShare;
    this.image = image;
    this.txtCaption = txtCaption;
    this.txtHeader = txtHeader;
    this.viewFooter = viewFooter;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static ItemImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot says whether the new tree joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemImageGalleryBinding>inflate(inflater, R.layout.item_image_gallery, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and no attach, so layout params are not resolved against any
    // container.
    return DataBindingUtil.<ItemImageGalleryBinding>inflate(inflater, R.layout.item_image_gallery, null, false, bindingComponent);
  }

  public static ItemImageGalleryBinding bind(@NonNull View view) {
    // Expects a view whose layout is item_image_gallery, because the next overload casts to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemImageGalleryBinding bind(@NonNull View view,
      @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // The layout id passed to ViewDataBinding.bind decides which binding class is built, so the
    // cast relies on this id.
    return (ItemImageGalleryBinding)bind(bindingComponent, view, R.layout.item_image_gallery);
  }
}

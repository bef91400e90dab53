/*
 * Holds typed references to the title and caption text views and the image view of the
 * item_project_time layout, and offers static factories that produce a binding for it. The inflate
 * overloads fill in DataBindingUtil's default component where none is given and let
 * DataBindingUtil inflate R.layout.item_project_time and return the concrete subclass. The bind
 * overloads wrap a tree that is already inflated. A concrete subclass passes the found views to
 * the protected constructor, and after that the fields do not change.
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

import as.TextView;

import com.ixnodex.dadday.R;

public abstract class ItemProjectTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Views are taken in alphabetical field order (caption, image, title), and localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ItemProjectTimeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView caption, ImageView image, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.caption = caption;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ItemProjectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProjectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemProjectTimeBinding>inflate(inflater, R.layout.item_project_time, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemProjectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProjectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // A null parent and attachToRoot false return a detached tree for the caller to place.
    return DataBindingUtil.<ItemProjectTimeBinding>inflate(inflater, R.layout.item_project_time, null, false, bindingComponent);
  }

  public static ItemProjectTimeBinding bind(@NonNull View view) {
    // view should be the root of an item_project_time tree, because the overload below casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProjectTimeBinding bind(@NonNull View view,
      @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind selects the binding class by layout id, so this cast holds only for
    // that layout.
    return (ItemProjectTimeBinding)bind(bindingComponent, view, R.layout.item_project_time);
  }
}

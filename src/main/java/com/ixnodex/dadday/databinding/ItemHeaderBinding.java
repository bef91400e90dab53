/*
 * Binding type for item_header, whose only bound view is the TextView exposed as header. The
 * inflate overloads fill in DataBindingUtil's default component where none is given and let
 * DataBindingUtil inflate R.layout.item_header and return the concrete subclass. The bind
 * overloads wrap a view tree that is already inflated. ItemHeaderBindingImpl passes the view in
 * through the protected constructor, so the field is fixed from then on.
 */
package com.ixnodex.dadday.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import as.TextView;

import com.ixnodex.dadday.R;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  /**
   * localFieldCount is forwarded to ViewDataBinding; the subclass passes 0 because it observes no
   * fields.
   */
  protected ItemHeaderBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView header) {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot controls whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemHeaderBinding>inflate(inflater, R.layout.item_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // The view is inflated with no parent and not attached, so the caller must add it to a
    // container.
    return DataBindingUtil.<ItemHeaderBinding>inflate(inflater, R.layout.item_header, null, false, bindingComponent);
  }

  public static ItemHeaderBinding bind(@NonNull View view) {
    // view must come from item_header, because the cast in the overload below depends on that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHeaderBinding bind(@NonNull View view,
      @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind chooses the binding class from the layout id given, which makes this
    // cast valid only for item_header views.
    return (ItemHeaderBinding)bind(bindingComponent, view, R.layout.item_header);
  }
}

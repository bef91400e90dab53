/*
 * Holds typed references to the banner container, the ViewPager and the CircleIndicator of the
 * header layout, and offers static factories that produce a binding for that layout. The inflate
 * overloads fill in DataBindingUtil's default component when none is given and then let
 * DataBindingUtil inflate R.layout.header and return the concrete subclass. The bind overloads
 * wrap a tree that is already inflated. HeaderBindingImpl finds the views and passes them to the
 * protected constructor, so the fields never change after construction.
 */
package com.ixnodex.dadday.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixnodex.dadday.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final LinearLayout frameBanner;

  @NonNull
  public final ViewPager pager;

  /**
   * The view parameters come in alphabetical order, not in layout order; HeaderBindingImpl must
   * pass its array slots in this same order.
   */
  protected HeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      CircleIndicator circleIndicator, LinearLayout frameBanner, ViewPager pager) {
    super(bindingComponent, root, localFieldCount);
    this.circleIndicator = circleIndicator;
    this.frameBanner = frameBanner;
    this.pager = pager;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<HeaderBinding>inflate(inflater, R.layout.header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // A null parent and attachToRoot false give a detached tree that the caller has to add to a
    // parent.
    return DataBindingUtil.<HeaderBinding>inflate(inflater, R.layout.header, null, false, bindingComponent);
  }

  public static HeaderBinding bind(@NonNull View view) {
    // Expects the root of a header tree; a view from another layout does not map to HeaderBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderBinding bind(@NonNull View view,
      @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // The layout id picks the binding class, so this cast holds only for views inflated from
    // R.layout.header.
    return (HeaderBinding)bind(bindingComponent, view, R.layout.header);
  }
}

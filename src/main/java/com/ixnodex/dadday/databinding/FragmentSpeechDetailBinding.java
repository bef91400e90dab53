/*
 * Holds typed references to the image view and the two text views of the fragment_speech_detail
 * layout, and offers static factories that produce a binding for that layout. Each inflate
 * overload either takes a DataBindingComponent or fills in DataBindingUtil's default, then passes
 * R.layout.fragment_speech_detail to DataBindingUtil, which inflates the views and returns the
 * concrete subclass. The bind overloads wrap a view tree that is already inflated. The subclass
 * finds the views and passes them to the protected constructor, so the three public fields are set
 * once and stay fixed.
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

public abstract class FragmentSpeechDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtDetail2;

  /**
   * localFieldCount goes unchanged to ViewDataBinding, which sizes its observed-field slots from
   * it; FragmentSpeechDetailBindingImpl passes 0.
   */
  protected FragmentSpeechDetailBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView image, TextView txtDetail, TextView txtDetail2) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.txtDetail = txtDetail;
    this.txtDetail2 = txtDetail2;
  }

  @NonNull
  public static FragmentSpeechDetailBinding inflate(@NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; root may be null, and then there
    // is no parent to attach to or to resolve layout params against.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpeechDetailBinding inflate(@NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSpeechDetailBinding>inflate(inflater, R.layout.fragment_speech_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSpeechDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpeechDetailBinding inflate(@NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent and attachToRoot false, so the tree comes back detached and is not added
    // to any ViewGroup.
    return DataBindingUtil.<FragmentSpeechDetailBinding>inflate(inflater, R.layout.fragment_speech_detail, null, false, bindingComponent);
  }

  public static FragmentSpeechDetailBinding bind(@NonNull View view) {
    // view must be the root of a fragment_speech_detail tree, because the two-argument bind casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSpeechDetailBinding bind(@NonNull View view,
      @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind picks the binding class by layout id, and this cast depends on that id
    // belonging to FragmentSpeechDetailBinding.
    return (FragmentSpeechDetailBinding)bind(bindingComponent, view, R.layout.fragment_speech_detail);
  }
}

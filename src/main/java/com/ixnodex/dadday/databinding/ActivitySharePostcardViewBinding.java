/*
 * Gives typed access to the views of the postcard share layout, including a scroll container, a
 * body view and two image views, together with the label shown in it. It creates or attaches that
 * binding from R.layout.activity_share_postcard_view. inflate builds a new view tree, while bind
 * reuses one that is already inflated. In both cases the subclass in this document assigns every
 * view field once, in its constructor. Only the label is bindable, so setLabel is the one input
 * that drives the bound text here.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import as.BodyView;
import as.TextView;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.entity.LabelEntity;

public abstract class ActivitySharePostcardViewBinding extends ViewDataBinding {

	@NonNull
	public final BodyView body;

	@NonNull
	public final ImageView btnShareEMail;

	@NonNull
	public final ImageView btnShareFB;

	@NonNull
	public final ImageView btnShareGallery;

	@NonNull
	public final RelativeLayout frameShare;

	@NonNull
	public final ImageView image;

	@NonNull
	public final ImageView imagePostCart;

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
	@Bindable
	protected LabelEntity mLabel;

	/**
	 * Parameter order is a contract with the subclass, which passes views read from fixed slots of
	 * its bindings array in this exact sequence. Reordering one side without the other would put,
	 * for example, a ScrollView into a LinearLayout field and fail the cast.
	 */
	protected ActivitySharePostcardViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
	                                           BodyView body, ImageView btnShareEMail, ImageView btnShareFB, ImageView btnShareGallery, RelativeLayout frameShare,
	                                           ImageView image, ImageView imagePostCart, TextView txtHeader, ImageView viewFooter, LinearLayout viewHeader,
	                                           ScrollView viewScroll, LinearLayout viewShare) {
		super(bindingComponent, root, localFieldCount);
		this.body = body;
		this.btnShareEMail = btnShareEMail;
		this.btnShareFB = btnShareFB;
		this.btnShareGallery = btnShareGallery;
		this.frameShare = frameShare;
		this.image = image;
		this.imagePostCart = imagePostCart;
		this.txtHeader = txtHeader;
		this.viewFooter = viewFooter;
		this.viewHeader = viewHeader;
		this.viewScroll = viewScroll;
		this.viewShare = viewShare;
	}

	/**
	 * Implemented by the subclass to store the label, set dirty bit 0x1 and schedule
	 * executeBindings. Null is allowed and leads to a null string for the bound text.
	 */
	public abstract void setLabel(@Nullable LabelEntity label);

	@Nullable
	public LabelEntity getLabel() {
		return mLabel;
	}

	@NonNull
	public static ActivitySharePostcardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
	                                                       boolean attachToRoot) {
		// Uses the default component held by DataBindingUtil, which is null unless the app has set
		// one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivitySharePostcardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
	                                                       boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// If attachToRoot is true, the inflated tree is added to root. Otherwise root only
		// provides layout parameters.
		return DataBindingUtil.<ActivitySharePostcardViewBinding>inflate(inflater,
				R.layout.activity_share_postcard_view, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivitySharePostcardViewBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as the two-argument form below, with the default component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivitySharePostcardViewBinding inflate(@NonNull LayoutInflater inflater,
	                                                       @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and no attachment, so the caller must add the returned root view
		// to a container itself.
		return DataBindingUtil.<ActivitySharePostcardViewBinding>inflate(inflater,
				R.layout.activity_share_postcard_view, null, false, bindingComponent);
	}

	public static ActivitySharePostcardViewBinding bind(@NonNull View view) {
		// For a view tree already inflated from this layout. It uses the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivitySharePostcardViewBinding bind(@NonNull View view,
	                                                    @Nullable DataBindingComponent bindingComponent) {
		// Returns any binding already attached to this tree or builds a new one. The cast holds
		// because the layout id matches this binding type.
		return (ActivitySharePostcardViewBinding) bind(bindingComponent, view,
				R.layout.activity_share_postcard_view);
	}
}

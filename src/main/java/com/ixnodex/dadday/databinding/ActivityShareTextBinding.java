/*
 * Gives typed access to the views of the text share layout and the label that feeds its header,
 * and creates or attaches that binding from R.layout.activity_share_text. The inflate forms build
 * a new tree, and the bind forms adopt one that is already inflated. The subclass in this document
 * then sets every view field once in its constructor. setLabel is the way data reaches the screen,
 * through two label strings in the subclass's rebind.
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

import as.TextView;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.entity.LabelEntity;

public abstract class ActivityShareTextBinding extends ViewDataBinding {

	@NonNull
	public final ImageView borderimage;

	@NonNull
	public final ImageView btnShareEMail;

	@NonNull
	public final ImageView btnShareFB;

	@NonNull
	public final ImageView btnShareGallery;

	@NonNull
	public final ImageView image;

	@NonNull
	public final TextView link;

	@NonNull
	public final TextView text;

	@NonNull
	public final TextView txtHeader;

	@NonNull
	public final ImageView viewFooter;

	@NonNull
	public final LinearLayout viewHeader;

	@NonNull
	public final LinearLayout viewShare;
	@Bindable
	protected LabelEntity mLabel;

	/**
	 * The argument order must match the slot reads in the subclass's super call. For example,
	 * txtHeader arrives from slot 1 and viewShare from slot 3.
	 */
	protected ActivityShareTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
	                                   ImageView borderimage, ImageView btnShareEMail, ImageView btnShareFB, ImageView btnShareGallery, ImageView image,
	                                   TextView link, TextView text, TextView txtHeader, ImageView viewFooter, LinearLayout viewHeader,
	                                   LinearLayout viewShare) {
		super(bindingComponent, root, localFieldCount);
		this.borderimage = borderimage;
		this.btnShareEMail = btnShareEMail;
		this.btnShareFB = btnShareFB;
		this.btnShareGallery = btnShareGallery;
		this.image = image;
		this.link = link;
		this.text = text;
		this.txtHeader = txtHeader;
		this.viewFooter = viewFooter;
		this.viewHeader = viewHeader;
		this.viewShare = viewShare;
	}

	/**
	 * The subclass records the label, marks bit 0x1 and requests a rebind. A null label makes both
	 * bound strings null.
	 */
	public abstract void setLabel(@Nullable LabelEntity label);

	@Nullable
	public LabelEntity getLabel() {
		return mLabel;
	}

	@NonNull
	public static ActivityShareTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
	                                               boolean attachToRoot) {
		// Falls back to the default component from DataBindingUtil, which may be null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityShareTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
	                                               boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// When attachToRoot is false, root is used only for layout parameters.
		return DataBindingUtil.<ActivityShareTextBinding>inflate(inflater,
				R.layout.activity_share_text, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityShareTextBinding inflate(@NonNull LayoutInflater inflater) {
		// No container and the default component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityShareTextBinding inflate(@NonNull LayoutInflater inflater,
	                                               @Nullable DataBindingComponent bindingComponent) {
		// Parentless inflation. The caller attaches the returned root view.
		return DataBindingUtil.<ActivityShareTextBinding>inflate(inflater,
				R.layout.activity_share_text, null, false, bindingComponent);
	}

	public static ActivityShareTextBinding bind(@NonNull View view) {
		// For an already-inflated tree, using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityShareTextBinding bind(@NonNull View view,
	                                            @Nullable DataBindingComponent bindingComponent) {
		// Returns the binding on this tree if one exists, or else creates one. The cast is valid
		// because the layout id is this binding's layout.
		return (ActivityShareTextBinding) bind(bindingComponent, view, R.layout.activity_share_text);
	}
}

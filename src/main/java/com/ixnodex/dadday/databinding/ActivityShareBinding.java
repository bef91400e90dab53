/*
 * Holds typed references to the views of the share layout and the label shown in it, and offers
 * static ways to create or attach that binding. The inflate overloads build a new view tree from
 * R.layout.activity_share through DataBindingUtil, and the bind overloads attach to a tree that is
 * already inflated. In both cases the concrete subclass in this document fills every view field
 * once, in its constructor. Callers then pass a LabelEntity to setLabel, which stores it in mLabel
 * and schedules the text refresh.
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

import as.TextView;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.entity.LabelEntity;

public abstract class ActivityShareBinding extends ViewDataBinding {

	@NonNull
	public final ImageView btnClose;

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
	public final TextView txtHeader;

	@NonNull
	public final ImageView viewFooter;

	@NonNull
	public final LinearLayout viewHeader;
	@Bindable
	protected LabelEntity mLabel;

	/**
	 * The view arguments must keep the order in which the subclass reads them from its slot array,
	 * so adding a view means changing this list and that call together. The subclass passes 0 for
	 * localFieldCount.
	 */
	protected ActivityShareBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
	                               ImageView btnClose, ImageView btnShareEMail, ImageView btnShareFB, ImageView btnShareGallery,
	                               RelativeLayout frameShare, ImageView image, TextView txtHeader, ImageView viewFooter,
	                               LinearLayout viewHeader) {
		super(bindingComponent, root, localFieldCount);
		this.btnClose = btnClose;
		this.btnShareEMail = btnShareEMail;
		this.btnShareFB = btnShareFB;
		this.btnShareGallery = btnShareGallery;
		this.frameShare = frameShare;
		this.image = image;
		this.txtHeader = txtHeader;
		this.viewFooter = viewFooter;
		this.viewHeader = viewHeader;
	}

	/**
	 * Each concrete binding implements this to set its own dirty bit and request a rebind. A null
	 * label is accepted, and the rebind then passes a null string to the bound text.
	 */
	public abstract void setLabel(@Nullable LabelEntity label);

	@Nullable
	public LabelEntity getLabel() {
		return mLabel;
	}

	@NonNull
	public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
	                                           boolean attachToRoot) {
		// Passes the default DataBindingComponent from DataBindingUtil, which is null unless one
		// has been set there.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
	                                           boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// When attachToRoot is false, root only supplies layout parameters, and the returned
		// binding's root view is left for the caller to add.
		return DataBindingUtil.<ActivityShareBinding>inflate(inflater,
				R.layout.activity_share, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
	                                           @Nullable DataBindingComponent bindingComponent) {
		// With no parent, the new view tree gets no layout parameters from a container.
		return DataBindingUtil.<ActivityShareBinding>inflate(inflater,
				R.layout.activity_share, null, false, bindingComponent);
	}

	public static ActivityShareBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Returns the binding already stored on this view tree or creates one for it. The cast
		// relies on the layout id passed here naming this same layout.
		return (ActivityShareBinding) bind(bindingComponent, view, R.layout.activity_share);
	}
}

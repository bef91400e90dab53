/*
 * Binds the postcard share layout: it resolves all views once and keeps one text view filled from
 * the current label. The constructor maps the view tree into 14 slots, passes the views that have
 * ids to the parent class, holds the root and one tagged text view, and ends with invalidateAll so
 * the first frame is bound. setLabel and invalidateAll only set dirty bits and request a rebind.
 * executeBindings, run later, snapshots and clears the bits under the lock and then writes the
 * text, so several changes before a frame collapse into one update.
 */
package com.ixnodex.dadday.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import as.TextView;

import com.ixnodex.dadday.BR;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.entity.LabelEntity;

public class ActivitySharePostcardViewBindingImpl extends ActivitySharePostcardViewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slots 2 to 13 belong to views found by id. Slot 0 (the root) and slot 1 (the bound text
		// view) come from binding tags instead and are not listed.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.view_header, 2);
		sViewsWithIds.put(R.id.txt_header, 3);
		sViewsWithIds.put(R.id.viewScroll, 4);
		sViewsWithIds.put(R.id.viewShare, 5);
		sViewsWithIds.put(R.id.image, 6);
		sViewsWithIds.put(R.id.body, 7);
		sViewsWithIds.put(R.id.imagePostCart, 8);
		sViewsWithIds.put(R.id.frameShare, 9);
		sViewsWithIds.put(R.id.view_footer, 10);
		sViewsWithIds.put(R.id.btnShareFB, 11);
		sViewsWithIds.put(R.id.btnShareEMail, 12);
		sViewsWithIds.put(R.id.btnShareGallery, 13);
	}

	// views
	@NonNull
	private final RelativeLayout mboundView0;
	@NonNull
	private final TextView mboundView1;
	/**
	 * Dirty bits: 0x1 is set by setLabel and 0x2 by invalidateAll. The all-ones start value is
	 * overwritten by the invalidateAll call at the end of the constructor.
	 */
	private long mDirtyFlags = -1L;

	public ActivitySharePostcardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 14 is one more than the highest slot used (13), so every index read below exists in the
		// array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	private ActivitySharePostcardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments come from the slots put in sViewsWithIds. For example, R.id.body sits at 7 and
		// becomes body, and R.id.btnShareEMail sits at 12 and becomes btnShareEMail.
		super(bindingComponent, root, 0
				, (as.BodyView) bindings[7]
				, (android.widget.ImageView) bindings[12]
				, (android.widget.ImageView) bindings[11]
				, (android.widget.ImageView) bindings[13]
				, (android.widget.RelativeLayout) bindings[9]
				, (android.widget.ImageView) bindings[6]
				, (android.widget.ImageView) bindings[8]
				, (as.TextView) bindings[3]
				, (android.widget.ImageView) bindings[10]
				, (android.widget.LinearLayout) bindings[2]
				, (android.widget.ScrollView) bindings[4]
				, (android.widget.LinearLayout) bindings[5]
		);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		// Clears the binding tags once the views are captured, since they were only needed while
		// mapping.
		this.mboundView0.setTag(null);
		this.mboundView1 = (as.TextView) bindings[1];
		this.mboundView1.setTag(null);
		// Registers this binding on the root so bind on that view finds it again.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites rather than adds to the flags. Losing a pending 0x1 is harmless because
			// 0x2 alone also passes the 0x3 test in executeBindings.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Stays true from any setLabel or invalidateAll until executeBindings zeroes the
			// flags.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// BR.label is the label, as in notifyPropertyChanged. Other ids return false so the
		// caller sees they were not applied.
		if (BR.label == variableId) {
			setLabel((LabelEntity) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLabel(@Nullable LabelEntity Label) {
		this.mLabel = Label;
		synchronized (this) {
			// The flag update is locked because executeBindings reads and clears the same field,
			// possibly in a rebind already under way.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.label);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so this is never asked to handle one and always
		// answers false.
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.ixnodex.dadday.entity.LabelEntity label = mLabel;
		com.ixnodex.dadday.entity.TxtBean txtBtnShared = null;
		java.lang.String labelTxtBtnSharedTh = null;

		// Either dirty bit triggers the read. For example, flags 0x1 after setLabel give 0x1 & 0x3
		// = 1, and 0x2 after invalidateAll gives 2.
		if ((dirtyFlags & 0x3L) != 0) {


			// The chain stops at the first null, so a missing label or a missing txt_btn_shared
			// leaves the string null.
			if (label != null) {
				// read label.txt_btn_shared
				txtBtnShared = label.getTxt_btn_shared();
			}


			if (txtBtnShared != null) {
				// read label.txt_btn_shared.th
				labelTxtBtnSharedTh = txtBtnShared.getTh();
			}
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {
			// The text is written after the lock is released, using only the local snapshot of
			// label.
			this.mboundView1.setText(labelTxtBtnSharedTh);
		}
	}
}

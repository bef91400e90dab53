/*
 * Binds the share layout: it finds every view once, then copies one label string into the bound
 * text view whenever the label changes or everything is invalidated. The constructor maps the view
 * tree into a slot array, hands the views that have ids to the parent class, keeps the root and
 * one tagged text view for itself, and then calls invalidateAll. setLabel and invalidateAll only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and applies the text.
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

public class ActivityShareBindingImpl extends ActivityShareBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed
		// because the root and the bound text view are found by their binding tags, not by id.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.view_header, 2);
		sViewsWithIds.put(R.id.btnClose, 3);
		sViewsWithIds.put(R.id.txt_header, 4);
		sViewsWithIds.put(R.id.frameShare, 5);
		sViewsWithIds.put(R.id.view_footer, 6);
		sViewsWithIds.put(R.id.btnShareFB, 7);
		sViewsWithIds.put(R.id.btnShareEMail, 8);
		sViewsWithIds.put(R.id.btnShareGallery, 9);
		sViewsWithIds.put(R.id.image, 10);
	}

	// views
	@NonNull
	private final RelativeLayout mboundView0;
	@NonNull
	private final TextView mboundView1;
	/**
	 * Bit 0x1 means the label changed and 0x2 means a full invalidation. The constructor's
	 * invalidateAll replaces the starting all-ones value with 0x2.
	 */
	private long mDirtyFlags = -1L;

	public ActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// There are 11 slots: 0 for the root, 1 for the tagged text view, and 2 to 10 for the ids
		// listed above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each argument reads the slot set in sViewsWithIds. For example, R.id.btnClose was put at
		// 3, so bindings[3] becomes btnClose.
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[3]
				, (android.widget.ImageView) bindings[8]
				, (android.widget.ImageView) bindings[7]
				, (android.widget.ImageView) bindings[9]
				, (android.widget.RelativeLayout) bindings[5]
				, (android.widget.ImageView) bindings[10]
				, (as.TextView) bindings[4]
				, (android.widget.ImageView) bindings[6]
				, (android.widget.LinearLayout) bindings[2]
		);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		// The binding tags were only needed to find these views while mapping, so they are cleared
		// once the views are held.
		this.mboundView0.setTag(null);
		this.mboundView1 = (as.TextView) bindings[1];
		this.mboundView1.setTag(null);
		// Stores this binding on the root so that a later bind on the same view returns it.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning instead of OR-ing drops a pending 0x1. Both bits lead into the same branch
			// of executeBindings, so the label is still read.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// BR.label is the label, the same id given to notifyPropertyChanged. Any other id returns
		// false so the caller knows nothing was set.
		if (BR.label == variableId) {
			setLabel((com.ixnodex.dadday.entity.LabelEntity) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLabel(@Nullable com.ixnodex.dadday.entity.LabelEntity Label) {
		this.mLabel = Label;
		synchronized (this) {
			// Setting the bit under the lock pairs with executeBindings, which reads and zeroes
			// the flags in one step, so a label set during a rebind is not lost.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.label);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No fields are observed (the count is 0), so no field change can cause a rebind and every
		// id returns false.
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

		// Mask 0x3 covers both bits. After setLabel the flags are 0x1, and 0x1 & 0x3 = 1, so the
		// text is recomputed. After invalidateAll, 0x2 & 0x3 = 2 does the same.
		if ((dirtyFlags & 0x3L) != 0) {


			// A null label, or a label whose txt_btn_shared is null, leaves the string null
			// instead of throwing.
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
			this.mboundView1.setText(labelTxtBtnSharedTh);
		}
	}
}

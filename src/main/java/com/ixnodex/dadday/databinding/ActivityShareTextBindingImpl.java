/*
 * Binds the text share layout: it finds all views once, then fills the header and a second text
 * view from two strings of the current label. The constructor maps the tree into 13 slots, hands
 * the views to the parent class, keeps the root and the second text view, clears the binding tags
 * and calls invalidateAll. Like the other bindings here, setLabel and invalidateAll only set bits
 * and request a rebind. executeBindings later snapshots and clears the bits under the lock, then
 * sets both texts together.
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

public class ActivityShareTextBindingImpl extends ActivityShareTextBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Views with ids fill slots 3 to 12. Slots 0 to 2 hold the root, txtHeader and the second
		// bound text view, which are found by binding tags, so they are absent here.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.viewShare, 3);
		sViewsWithIds.put(R.id.image, 4);
		sViewsWithIds.put(R.id.borderimage, 5);
		sViewsWithIds.put(R.id.text, 6);
		sViewsWithIds.put(R.id.link, 7);
		sViewsWithIds.put(R.id.view_header, 8);
		sViewsWithIds.put(R.id.view_footer, 9);
		sViewsWithIds.put(R.id.btnShareFB, 10);
		sViewsWithIds.put(R.id.btnShareEMail, 11);
		sViewsWithIds.put(R.id.btnShareGallery, 12);
	}

	// views
	@NonNull
	private final RelativeLayout mboundView0;
	@NonNull
	private final TextView mboundView2;
	/**
	 * Bit 0x1 marks a new label and 0x2 a full invalidation. The constructor ends by calling
	 * invalidateAll, which replaces this start value with 0x2.
	 */
	private long mDirtyFlags = -1L;

	public ActivityShareTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 13 slots, indexes 0 to 12, cover every index read in the private constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private ActivityShareTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot numbers follow sViewsWithIds. For example, R.id.borderimage is put at 5, so
		// bindings[5] is the first view argument. txtHeader alone comes from tagged slot 1.
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[5]
				, (android.widget.ImageView) bindings[11]
				, (android.widget.ImageView) bindings[10]
				, (android.widget.ImageView) bindings[12]
				, (android.widget.ImageView) bindings[4]
				, (as.TextView) bindings[7]
				, (as.TextView) bindings[6]
				, (as.TextView) bindings[1]
				, (android.widget.ImageView) bindings[9]
				, (android.widget.LinearLayout) bindings[8]
				, (android.widget.LinearLayout) bindings[3]
		);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		// All three tagged views have their binding tags cleared, including txtHeader, because it
		// is also written by executeBindings.
		this.mboundView0.setTag(null);
		this.mboundView2 = (as.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.txtHeader.setTag(null);
		// Stores this binding on the root so a later bind on that view returns it.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Plain assignment may drop a pending 0x1, but 0x2 passes the same 0x3 test, so both
			// strings are still refreshed.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True whenever a label change or invalidation has not yet been applied.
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
		// caller knows nothing was set.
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
			// Locked because executeBindings swaps the flags to zero under the same monitor, which
			// keeps a concurrent change from being lost.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.label);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields exist (count 0), so every id returns false.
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
		com.ixnodex.dadday.entity.TxtBean txtPhotoHeader = null;
		java.lang.String labelTxtPhotoHeaderTh = null;

		// Both strings are recomputed whenever bit 0x1 or 0x2 is set. For example, 0x1 & 0x3 = 1
		// after setLabel.
		if ((dirtyFlags & 0x3L) != 0) {


			// Both sub-objects are read from one label. Each null check below is independent, so a
			// null txt_btn_shared does not stop the header string from being read.
			if (label != null) {
				// read label.txt_btn_shared
				txtBtnShared = label.getTxt_btn_shared();
				// read label.txt_photo_header
				txtPhotoHeader = label.getTxt_photo_header();
			}


			if (txtBtnShared != null) {
				// read label.txt_btn_shared.th
				labelTxtBtnSharedTh = txtBtnShared.getTh();
			}


			if (txtPhotoHeader != null) {
				// read label.txt_photo_header.th
				labelTxtPhotoHeaderTh = txtPhotoHeader.getTh();
			}
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {
			// Both texts are set in the same pass, so neither can lag behind the other for a given
			// label. A null at any step in a chain gives that view a null string.
			this.mboundView2.setText(labelTxtBtnSharedTh);
			this.txtHeader.setText(labelTxtPhotoHeaderTh);
		}
	}
}

/*
 * Concrete binding for activity_photoroom: the public constructor maps the inflated tree into four
 * slots, passes slots 2 and 3 to the base as btnClose and pager, and keeps slots 0 and 1 itself.
 * mDirtyFlags records what changed: setLabel ORs in 0x1 and invalidateAll sets 0x2. When
 * executeBindings runs, it clears the flags under the object lock. If either bit was set, it
 * writes the th text of the label's photo header into the private text view.
 */
package com.ixnodex.dadday.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import as.TextView;

import com.ixnodex.dadday.BR;
import com.ixnodex.dadday.R;

public class ActivityPhotoroomBindingImpl extends ActivityPhotoroomBinding {


    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityPhotoroomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the slot array to indices 0 to 3, and 3 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPhotoroomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.support.v4.view.ViewPager) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (as.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this narrows the flags to 0x2 and
        // requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced. executeBindings tests the 0x3
            // mask, so either bit leads to the same update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set bit, 0x1 or 0x2, means a bind pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id BR.label is the label. Any other id returns false, and a value that is not a
        // LabelEntity throws ClassCastException.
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
            // The OR keeps a pending 0x2 from invalidateAll; either bit triggers the same text
            // update.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.label are told before the rebind is requested.
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared together under the lock, so a setLabel call that
            // arrives during the pass leaves a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String txtPhotoHeaderTh = null;
        // mLabel is read outside the lock, so the pass uses the last label stored before this
        // line.
        com.ixnodex.dadday.entity.LabelEntity label = mLabel;
        com.ixnodex.dadday.entity.TxtBean txtPhotoHeader = null;

        // Example: after setLabel(null) the flags are 0x1, and 0x1 & 0x3 is 1. Both reads are
        // skipped, and the text view is set to null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (label != null) {
                // read label.txtPhotoHeader
                txtPhotoHeader = label.getTxt_photo_header();
            }


            // A label whose getTxt_photo_header returns null also leaves the text null.
            if (txtPhotoHeader != null) {
                // read label.txtPhotoHeader.th
                txtPhotoHeaderTh = txtPhotoHeader.getTh();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setText(txtPhotoHeaderTh);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

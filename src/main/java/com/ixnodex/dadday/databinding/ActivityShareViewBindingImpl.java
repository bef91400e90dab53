/*
 * Binds activity_share_view with the same steps as the big share binding. Fourteen slots are
 * filled from the view tree, twelve go to the parent, and this class keeps the root RelativeLayout
 * and a TextView in slots 0 and 1. setLabel and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings clears the bits and writes label.getTxt_btn_shared().getTh() into the
 * kept TextView.
 */
package com.ixnodex.dadday.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import as.TextView;

import com.ixnodex.dadday.BR;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.entity.LabelEntity;

public class ActivityShareViewBindingImpl extends ActivityShareViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 2 to 13; slots 0 and 1 are left for the root and the bound TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_header, 2);
        sViewsWithIds.put(R.id.txt_header, 3);
        sViewsWithIds.put(R.id.viewScroll, 4);
        sViewsWithIds.put(R.id.viewShare, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.text_top, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.imagePostCart, 9);
        sViewsWithIds.put(R.id.view_footer, 10);
        sViewsWithIds.put(R.id.btnShareFB, 11);
        sViewsWithIds.put(R.id.btnShareEMail, 12);
        sViewsWithIds.put(R.id.btnShareGallery, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityShareViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityShareViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: for example, R.id.btnShareFB maps to slot 11,
        // which is passed as the second view, btnShareFB.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (as.TextView) bindings[8]
            , (as.TextView) bindings[7]
            , (as.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Each view is stored first and then has its tag cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (as.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The constructor ends by marking the binding dirty, so the label text is applied on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, dropping any other bits; the 0x3 test in executeBindings
                // still sees it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true between a setLabel or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id BR.label, the label, is known here. Other ids return false.
        if (BR.label == variableId) {
            setLabel((LabelEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable LabelEntity Label) {
        this.mLabel = Label;
        synchronized(this) {
            // The bit is OR'ed in under the same lock that executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.label hear of the change before the rebind runs.
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a concurrent setLabel is never
            // cleared without being seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelTxt_btn_sharedTh = null;
        com.ixnodex.dadday.entity.TxtBean labelTxt_btn_shared = null;
        com.ixnodex.dadday.entity.LabelEntity label = mLabel;

        // With flags 0x2 from invalidateAll and no label, label stays null, the TxtBean read is
        // skipped, and the string stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (label != null) {
                    // read label.txt_btn_shared
                    labelTxt_btn_shared = label.getTxt_btn_shared();
                }

                if (labelTxt_btn_shared != null) {
                    // read label.txt_btn_shared.th
                    labelTxt_btn_sharedTh = labelTxt_btn_shared.getTh();
                }
        }
        // Runs under the same mask as the reads, so the text is updated exactly when it was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(labelTxt_btn_sharedTh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds activity_share_view_image. Thirteen slots are mapped from the view tree, eleven go to the
 * parent, and the root RelativeLayout and one TextView in slots 0 and 1 stay here. setLabel or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes the
 * flags under the lock and writes label.getTxt_btn_shared().getTh() into the kept TextView.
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

public class ActivityShareViewImageBindingImpl extends ActivityShareViewImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no textTop, the slots after image shift down by one: text is 7 and btnShareGallery
        // is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_header, 2);
        sViewsWithIds.put(R.id.txt_header, 3);
        sViewsWithIds.put(R.id.viewScroll, 4);
        sViewsWithIds.put(R.id.viewShare, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.imagePostCart, 8);
        sViewsWithIds.put(R.id.view_footer, 9);
        sViewsWithIds.put(R.id.btnShareFB, 10);
        sViewsWithIds.put(R.id.btnShareEMail, 11);
        sViewsWithIds.put(R.id.btnShareGallery, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityShareViewImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShareViewImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are picked to match the parent's parameter order: btnShareEMail, the first
        // view, is read from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (as.TextView) bindings[7]
            , (as.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The root and the bound TextView are kept in fields and have their tags cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (as.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes the label text even while the label is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x2 replaces the all-ones start value, and 0x2 & 0x3 is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id BR.label is the label. Any other id reports false.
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
            // OR'ing keeps an earlier 0x2, so one pass can serve both an invalidate and a label
            // change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.label observers, then asks for a rebind that calls executeBindings.
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever arrives.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The take-and-clear is locked, so a label set after this point gets a fresh bit and
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelTxt_btn_sharedTh = null;
        com.ixnodex.dadday.entity.TxtBean labelTxt_btn_shared = null;
        com.ixnodex.dadday.entity.LabelEntity label = mLabel;

        // A null label or a null getTxt_btn_shared() result leaves the string null, and that null
        // goes to setText.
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
        // Writes the text only when bit 0x1 or 0x2 was pending.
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

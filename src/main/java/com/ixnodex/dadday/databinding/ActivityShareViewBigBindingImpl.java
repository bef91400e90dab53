/*
 * Binds activity_share_view_big. The inflated views are mapped into a slot array, twelve of them
 * go to the parent's fields, and this class keeps the root RelativeLayout and one unnamed
 * TextView. A label change sets a dirty bit and asks for a rebind. executeBindings later reads
 * label.getTxt_btn_shared().getTh() and writes the result into that TextView. The setters and the
 * rebind pass share only mDirtyFlags, which is guarded by synchronized(this).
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

public class ActivityShareViewBigBindingImpl extends ActivityShareViewBigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 13; slots 0 and 1, the root and the bound TextView, are not
        // in this table.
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

    public ActivityShareViewBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityShareViewBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: btnShareEMail comes
        // first but is read from slot 12, where R.id.btnShareEMail is mapped.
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
        // The tags on the root and the bound TextView are cleared once both are stored in fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (as.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass sets the TextView even before a label is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value and falls inside the 0x3 mask, so the next
                // pass always rewrites the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.label is the label. Any other id returns false, so the caller knows it was not
        // handled.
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
            // The OR keeps a pending 0x2 bit; with both bits set the flags are 0x3 and one pass
            // covers both.
            mDirtyFlags |= 0x1L;
        }
        // Reports BR.label to property observers, then asks for the rebind that runs
        // executeBindings.
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and nothing needs handling here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setLabel that comes after this point
            // sets a new bit and is handled in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelTxt_btn_sharedTh = null;
        com.ixnodex.dadday.entity.TxtBean labelTxt_btn_shared = null;
        com.ixnodex.dadday.entity.LabelEntity label = mLabel;

        // After a setLabel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is read.
        // A null label or a null TxtBean leaves the string null.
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
        if ((dirtyFlags & 0x3L) != 0) {
            // A null string from the reads above is passed to setText as it is.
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

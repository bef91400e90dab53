/*
 * Concrete binding for activity_project_detail: mapBindings finds thirteen views by id and puts
 * them in slots 1 to 13, with the root RelativeLayout in slot 0. The private constructor casts
 * those slots into the base's fields in the base's parameter order. A label can be stored through
 * setVariable or setLabel, but executeBindings reads no variable and touches no view, so a pass
 * only clears the dirty flags.
 */
package com.ixnodex.dadday.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnodex.dadday.BR;
import com.ixnodex.dadday.R;

public class ActivityProjectDetailBindingImpl extends ActivityProjectDetailBinding {


    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The constructor's casts pick views by these slot numbers; for example, slot 8 is cast to
        // BodyView for body and slot 6 to ViewPager for pager.
        sViewsWithIds.put(R.id.viewHeader, 1);
        sViewsWithIds.put(R.id.txt_header, 2);
        sViewsWithIds.put(R.id.btnHome, 3);
        sViewsWithIds.put(R.id.collapsing, 4);
        sViewsWithIds.put(R.id.frameBanner, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.circleIndicator, 7);
        sViewsWithIds.put(R.id.body, 8);
        sViewsWithIds.put(R.id.view_footer, 9);
        sViewsWithIds.put(R.id.txt_btn_shared, 10);
        sViewsWithIds.put(R.id.btnShareFB, 11);
        sViewsWithIds.put(R.id.btnShareEMail, 12);
        sViewsWithIds.put(R.id.btnShareGallery, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityProjectDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 and the thirteen ids at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityProjectDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (as.BodyView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (me.relex.circleindicator.CircleIndicator) bindings[7]
                , (android.support.design.widget.CollapsingToolbarLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.support.v4.view.ViewPager) bindings[6]
                , (as.TextView) bindings[10]
                , (as.TextView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit any method here sets, and setLabel sets none.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after invalidateAll until executeBindings clears the flags; storing a label
            // alone never makes it true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id BR.label is the label. Other ids return false, and a value that is not a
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
        // Stores the label for getLabel only: it sets no dirty bit, sends no property notice and
        // requests no rebind, so no view changes from this call.
        this.mLabel = Label;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing follows the clear, so the pass updates no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

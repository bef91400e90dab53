/*
 * Concrete binding for activity_speech_detail. It walks the inflated tree once, through
 * mapBindings, to collect the root and the ten views with ids, then hands them to the parent
 * constructor. The layout declares no variables or observed fields. The dirty-flag logic therefore
 * only tracks whether a rebind was requested, after construction or invalidateAll, and
 * executeBindings just clears that flag. mDirtyFlags is read and written only while holding this
 * object's lock.
 */
package com.ixnodex.dadday.databinding;

import android.view.View;

public class ActivitySpeechDetailBindingImpl extends ActivitySpeechDetailBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnodex.dadday.R.id.viewHeader, 1);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.txt_header, 2);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.frameBanner, 3);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.pager, 4);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.circleIndicator, 5);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.pagerDetail, 6);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.viewPaging, 7);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.txtPaging, 8);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.footter, 9);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.btnShare, 10);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    // outstanding updates
    private long mDirtyFlags = -1L;

    /**
     * The 11 passed to mapBindings is the array length: the root in slot 0 plus the ten id slots.
     * For example, R.id.pager maps to 4, so bindings[4] becomes the pager field.
     */
    public ActivitySpeechDetailBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySpeechDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot numbers in sViewsWithIds, or building the binding throws
        // ClassCastException. The 0 means there are no observed fields, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (me.relex.circleindicator.CircleIndicator) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[6]
            , (as.TextView) bindings[2]
            , (as.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then records this binding on root so
        // that a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used. Any nonzero value, including the initial -1, counts
                // as pending in hasPendingBindings.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 ends the pending state; there are no expressions to evaluate
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for activity_word_royal_detail. One mapBindings pass over the tree fills a
 * 15-slot array: slot 0 holds the root and slots 1 to 14 hold the views listed in sViewsWithIds.
 * The slots are then cast and handed to the parent constructor in its parameter order. The layout
 * has no variables or observed fields. mDirtyFlags, guarded by this object's lock, only records
 * that a rebind was requested, and executeBindings clears it.
 */
package com.ixnodex.dadday.databinding;

import android.view.View;

public class ActivityWordRoyalDetailBindingImpl extends ActivityWordRoyalDetailBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the views in the layout, starting at 1 because slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnodex.dadday.R.id.viewHeader, 1);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.txt_wordroyal_header, 2);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.txt_wordroyal_word, 3);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.txt_header, 4);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.collapsing, 5);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.frameBanner, 6);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.pager, 7);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.circleIndicator, 8);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.body, 9);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.view_footer, 10);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.txt_btn_shared, 11);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.btnShareFB, 12);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.btnShareEMail, 13);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.btnShareGallery, 14);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    // outstanding updates
    private long mDirtyFlags = -1L;

    public ActivityWordRoyalDetailBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 15 is the root slot plus fourteen id slots. For example, R.id.btnShareFB maps to 12, and
        // bindings[12] becomes the third constructor argument, btnShareFB.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWordRoyalDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor argument order differs from the slot order: body comes first but reads
        // slot 9, and viewHeader comes last but reads slot 1. Each cast must match its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (as.BodyView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (me.relex.circleindicator.CircleIndicator) bindings[8]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[7]
            , (as.TextView) bindings[11]
            , (as.TextView) bindings[4]
            , (as.TextView) bindings[2]
            , (as.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag left for mapping, then setRootTag links this binding to root so that
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit that hasPendingBindings checks.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the 0 passed as localFieldCount means no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags to zero is the entire rebind; nothing else is evaluated.
            mDirtyFlags = 0;
        }
    }
}

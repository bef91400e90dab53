/*
 * Concrete binding for activity_speech_detail_custom. Its constructor collects the root and seven
 * id views in one mapBindings pass and forwards them, cast, to the parent. With no variables or
 * observed fields, the only state is mDirtyFlags, which is guarded by this object's lock.
 * Construction and invalidateAll set it to request a rebind, and executeBindings resets it to
 * zero.
 */
package com.ixnodex.dadday.databinding;

import android.view.View;

public class ActivitySpeechDetailCustomBindingImpl extends ActivitySpeechDetailCustomBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is reserved for the root, so these ids fill slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnodex.dadday.R.id.viewHeader, 1);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.txt_header, 2);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.pagerDetail, 3);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.viewPaging, 4);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.txtPaging, 5);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.footter, 6);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.btnShare, 7);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    // outstanding updates
    private long mDirtyFlags = -1L;

    /**
     * 8 is the array size: the root plus seven id views. For example, R.id.pagerDetail maps to
     * slot 3, which becomes the pagerDetail field.
     */
    public ActivitySpeechDetailCustomBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySpeechDetailCustomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers above; if an id is moved without changing its cast,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[3]
            , (as.TextView) bindings[2]
            , (as.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag that mapping used, then stores this binding on root through
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole rebind, because this layout has no bound expressions.
            mDirtyFlags = 0;
        }
    }
}

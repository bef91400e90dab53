/*
 * Concrete binding for a screen whose root is a LinearLayout holding six id-tagged views. The
 * constructor collects the views into numbered slots, hands six of them to the base class and
 * keeps the root, then requests a first pass. Later calls to invalidateAll set the single dirty
 * bit and ask for a rebind, and executeBindings clears that bit; both, like hasPendingBindings,
 * lock on this.
 */
package com.ixnodex.dadday.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnodex.dadday.R;

/**
 * There are no bound expressions, so a pass only clears the flags.
 */
public class ActivityHomeDetailBindingImpl extends ActivityHomeDetailBinding {


    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Numbers are slots in the array mapBindings returns, and slot 0 is taken by the root.
        // R.id.body, for example, fills slot 5, which the constructor passes first.
        sViewsWithIds.put(R.id.txt_alert_today_header, 1);
        sViewsWithIds.put(R.id.frameBanner, 2);
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.circleIndicator, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.btnShare, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, the root plus the six ids, so it has to grow with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityHomeDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (as.BodyView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (me.relex.circleindicator.CircleIndicator) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.support.v4.view.ViewPager) bindings[3]
                , (as.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Turns an inflated phone home view into ActivityHomeBinding. mapBindings fills a nine-slot array
 * from sViewsWithIds, and the private constructor passes eight slots up in the parent's parameter
 * order and keeps slot 0 as the root. invalidateAll then schedules a rebind. executeBindings has
 * nothing to set and only clears mDirtyFlags.
 */
package com.ixnodex.dadday.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnodex.dadday.R;

/**
 * Phone layout: one column, so the slots follow banner, header, list and menu button from top to
 * bottom.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {


    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is the root, so the ids take 1 to 8. A change here must be matched by the casts
        // in the constructor and by the size 9.
        sViewsWithIds.put(R.id.frameBanner, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.circleIndicator, 3);
        sViewsWithIds.put(R.id.txt_alert_today_header, 4);
        sViewsWithIds.put(R.id.listview, 5);
        sViewsWithIds.put(R.id.txtEmptry, 6);
        sViewsWithIds.put(R.id.btnMenu, 7);
        sViewsWithIds.put(R.id.txt_btn_menu, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is eight mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the parent's parameter at that position; for example, the
        // ListView comes from slot 5 and txtEmptry from slot 6.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (me.relex.circleindicator.CircleIndicator) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ListView) bindings[5]
                , (android.support.v4.view.ViewPager) bindings[2]
                , (as.TextView) bindings[4]
                , (as.TextView) bindings[8]
                , (as.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after all fields are set, so the scheduled rebind sees a complete binding.
        // hasPendingBindings stays true until executeBindings clears the flag.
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
        // The flag is read under the same lock that invalidateAll and executeBindings use.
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

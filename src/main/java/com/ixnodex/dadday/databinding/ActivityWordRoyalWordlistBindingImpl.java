/*
 * Concrete binding for the word list screen: six views mapped by id into slots 1 to 6 are cast and
 * passed to the base constructor, and the RelativeLayout root in slot 0 is kept here. Construction
 * ends with invalidateAll, which sets the one dirty bit and asks for a rebind. executeBindings
 * clears that bit and hasPendingBindings reads it, both under a lock on this.
 */
package com.ixnodex.dadday.databinding;

import android.view.View;

/**
 * Concrete binding for activity_word_royal_wordlist. The layout has no variables, so binding passes
 * change nothing on screen.
 */
public class ActivityWordRoyalWordlistBindingImpl extends ActivityWordRoyalWordlistBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order is not constructor order: the refresh layout in slot 5 is passed first and
        // txt_wordroyal_header in slot 1 last.
        sViewsWithIds.put(com.ixnodex.dadday.R.id.txt_wordroyal_header, 1);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.edtKeyword, 2);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.btnSearch, 3);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.txtEmptry, 4);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.activity_main_swipe_refresh_layout, 5);
        sViewsWithIds.put(com.ixnodex.dadday.R.id.recycler_view, 6);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    // outstanding updates
    private long mDirtyFlags = -1L;

    public ActivityWordRoyalWordlistBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 7 slots: the root plus the six ids, so this count must follow the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWordRoyalWordlistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (as.TextView) bindings[4]
            , (as.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the last step, so the first requested pass finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables are declared, so nothing is kept and any id returns true.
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
            // Zeroing under the lock is the whole pass; afterwards hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

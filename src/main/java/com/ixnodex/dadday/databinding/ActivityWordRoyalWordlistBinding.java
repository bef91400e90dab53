/*
 * Provides typed, final references to the six views with ids in the activity_word_royal_wordlist
 * layout: a SwipyRefreshLayout, a search button, a keyword EditText, a RecyclerView and two text
 * views. The static inflate overloads create a new tree, and the bind overloads wrap an existing
 * one. Each overload without a component uses DataBindingUtil's default DataBindingComponent. The
 * views are stored only through the protected constructor, which a concrete subclass calls after
 * finding them in the tree.
 */
package com.ixnodex.dadday.databinding;

public abstract class ActivityWordRoyalWordlistBinding extends android.databinding.ViewDataBinding {
    // views
    @android.support.annotation.NonNull
    public final com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout activityMainSwipeRefreshLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView btnSearch;
    /**
     * edtKeyword is a plain EditText, unlike the header and txtEmptry fields.
     */
    @android.support.annotation.NonNull
    public final android.widget.EditText edtKeyword;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final as.TextView txtEmptry;
    @android.support.annotation.NonNull
    public final as.TextView txtWordroyalHeader;

    /**
     * Each view is stored as given, in the same order as the fields. localFieldCount is forwarded
     * to ViewDataBinding, where it sets the size of the observed-field table.
     */
    protected ActivityWordRoyalWordlistBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout activityMainSwipeRefreshLayout
        , android.widget.ImageView btnSearch
        , android.widget.EditText edtKeyword
        , android.support.v7.widget.RecyclerView recyclerView
        , as.TextView txtEmptry
        , as.TextView txtWordroyalHeader
    ) {
        super(bindingComponent, root, localFieldCount);
        this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
        this.btnSearch = btnSearch;
        this.edtKeyword = edtKeyword;
        this.recyclerView = recyclerView;
        this.txtEmptry = txtEmptry;
        this.txtWordroyalHeader = txtWordroyalHeader;
    }

    /**
     * Fills in DataBindingUtil's default component and calls the four-argument form.
     */
    @android.support.annotation.NonNull
    public static ActivityWordRoyalWordlistBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is fixed to activity_word_royal_wordlist. With
     * attachToRoot true, the tree is added to root.
     */
    @android.support.annotation.NonNull
    public static ActivityWordRoyalWordlistBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWordRoyalWordlistBinding>inflate(inflater, com.ixnodex.dadday.R.layout.activity_word_royal_wordlist, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller gets a root that is not
     * attached anywhere and must add it itself.
     */
    @android.support.annotation.NonNull
    public static ActivityWordRoyalWordlistBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityWordRoyalWordlistBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWordRoyalWordlistBinding>inflate(inflater, com.ixnodex.dadday.R.layout.activity_word_royal_wordlist, null, false, bindingComponent);
    }
    /**
     * Binds to an already inflated view using the default component.
     */
    public static ActivityWordRoyalWordlistBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id activity_word_royal_wordlist tells DataBindingUtil which binding type to
     * produce, so the view should be the root of that layout. The result is cast to this type.
     */
    public static ActivityWordRoyalWordlistBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityWordRoyalWordlistBinding)bind(bindingComponent, view, com.ixnodex.dadday.R.layout.activity_word_royal_wordlist);
    }
}

/*
 * Gives typed, final references to the seven views with ids in the activity_speech_detail_custom
 * layout: header, detail pager, paging text, footer and share button. It has no banner pager or
 * circle indicator. The static inflate overloads create a new tree, and the bind overloads wrap
 * one that already exists. The overloads without a component fall back to DataBindingUtil's
 * default one. Views reach the fields only through the protected constructor, which a concrete
 * subclass calls with views it has found in the tree.
 */
package com.ixnodex.dadday.databinding;

public abstract class ActivitySpeechDetailCustomBinding extends android.databinding.ViewDataBinding {
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView btnShare;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout footter;
    /**
     * pagerDetail is the only ViewPager in this layout.
     */
    @android.support.annotation.NonNull
    public final android.support.v4.view.ViewPager pagerDetail;
    @android.support.annotation.NonNull
    public final as.TextView txtHeader;
    @android.support.annotation.NonNull
    public final as.TextView txtPaging;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout viewHeader;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout viewPaging;

    /**
     * Stores each view unchanged. localFieldCount is passed up to ViewDataBinding, where it sets
     * how many observed fields the binding tracks.
     */
    protected ActivitySpeechDetailCustomBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView btnShare
        , android.widget.RelativeLayout footter
        , android.support.v4.view.ViewPager pagerDetail
        , as.TextView txtHeader
        , as.TextView txtPaging
        , android.widget.LinearLayout viewHeader
        , android.widget.LinearLayout viewPaging
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnShare = btnShare;
        this.footter = footter;
        this.pagerDetail = pagerDetail;
        this.txtHeader = txtHeader;
        this.txtPaging = txtPaging;
        this.viewHeader = viewHeader;
        this.viewPaging = viewPaging;
    }

    /**
     * Delegates to the four-argument form using the default DataBindingComponent.
     */
    @android.support.annotation.NonNull
    public static ActivitySpeechDetailCustomBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is fixed to activity_speech_detail_custom. With
     * attachToRoot true, the tree is added to root.
     */
    @android.support.annotation.NonNull
    public static ActivitySpeechDetailCustomBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySpeechDetailCustomBinding>inflate(inflater, com.ixnodex.dadday.R.layout.activity_speech_detail_custom, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller receives a detached root that
     * it must add to a hierarchy itself.
     */
    @android.support.annotation.NonNull
    public static ActivitySpeechDetailCustomBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySpeechDetailCustomBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySpeechDetailCustomBinding>inflate(inflater, com.ixnodex.dadday.R.layout.activity_speech_detail_custom, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view with the default component.
     */
    public static ActivitySpeechDetailCustomBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id activity_speech_detail_custom is what lets DataBindingUtil choose this binding
     * type, so the view should be the root of that layout. The result is cast to this type.
     */
    public static ActivitySpeechDetailCustomBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySpeechDetailCustomBinding)bind(bindingComponent, view, com.ixnodex.dadday.R.layout.activity_speech_detail_custom);
    }
}

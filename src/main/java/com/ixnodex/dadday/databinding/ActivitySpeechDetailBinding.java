/*
 * Holds typed, final references to the ten views with ids in the activity_speech_detail layout, so
 * callers can use them without findViewById. The static inflate overloads build a new view tree
 * and return its binding, while the bind overloads wrap a tree that is already inflated. Every
 * overload without a DataBindingComponent passes DataBindingUtil's default component instead. The
 * protected constructor only stores the views it is given, so a concrete subclass must find them
 * in the tree and pass them in the declared parameter order.
 */
package com.ixnodex.dadday.databinding;

public abstract class ActivitySpeechDetailBinding extends android.databinding.ViewDataBinding {
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView btnShare;
    @android.support.annotation.NonNull
    public final me.relex.circleindicator.CircleIndicator circleIndicator;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout footter;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout frameBanner;
    /**
     * The layout has two ViewPager fields, pager and pagerDetail, each filled from its own view
     * id.
     */
    @android.support.annotation.NonNull
    public final android.support.v4.view.ViewPager pager;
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
     * localFieldCount goes to ViewDataBinding and sizes its table of observed fields. Each view
     * argument is stored as given, so a wrong view passed here only shows up when a caller uses
     * that field.
     */
    protected ActivitySpeechDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView btnShare
        , me.relex.circleindicator.CircleIndicator circleIndicator
        , android.widget.RelativeLayout footter
        , android.widget.LinearLayout frameBanner
        , android.support.v4.view.ViewPager pager
        , android.support.v4.view.ViewPager pagerDetail
        , as.TextView txtHeader
        , as.TextView txtPaging
        , android.widget.LinearLayout viewHeader
        , android.widget.LinearLayout viewPaging
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnShare = btnShare;
        this.circleIndicator = circleIndicator;
        this.footter = footter;
        this.frameBanner = frameBanner;
        this.pager = pager;
        this.pagerDetail = pagerDetail;
        this.txtHeader = txtHeader;
        this.txtPaging = txtPaging;
        this.viewHeader = viewHeader;
        this.viewPaging = viewPaging;
    }

    /**
     * Works the same as the four-argument form below, with the default component filled in.
     */
    @android.support.annotation.NonNull
    public static ActivitySpeechDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is fixed to activity_speech_detail. With attachToRoot
     * true, the inflated tree is added to root.
     */
    @android.support.annotation.NonNull
    public static ActivitySpeechDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySpeechDetailBinding>inflate(inflater, com.ixnodex.dadday.R.layout.activity_speech_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned root has no parent and
     * the caller must attach it.
     */
    @android.support.annotation.NonNull
    public static ActivitySpeechDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySpeechDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySpeechDetailBinding>inflate(inflater, com.ixnodex.dadday.R.layout.activity_speech_detail, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. The layout id passed in the two-argument form tells
     * DataBindingUtil which binding type belongs to the view, so the view should be the root of an
     * activity_speech_detail tree.
     */
    public static ActivitySpeechDetailBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySpeechDetailBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySpeechDetailBinding)bind(bindingComponent, view, com.ixnodex.dadday.R.layout.activity_speech_detail);
    }
}

/*
 * Exposes typed, final references to the fourteen views with ids in the activity_word_royal_detail
 * layout. These include a collapsing toolbar, a banner pager with its circle indicator, a
 * BodyView, header and word texts, a footer image and three separate share image buttons. Static
 * inflate overloads create a fresh tree, and bind overloads attach to one that already exists.
 * Each overload without a component uses DataBindingUtil's default one. The protected constructor
 * stores views supplied by a subclass that has already located them in the tree.
 */
package com.ixnodex.dadday.databinding;

public abstract class ActivityWordRoyalDetailBinding extends android.databinding.ViewDataBinding {
    // views
    @android.support.annotation.NonNull
    public final as.BodyView body;
    /**
     * btnShareEMail, btnShareFB and btnShareGallery are three distinct ImageViews, each filled
     * from its own id.
     */
    @android.support.annotation.NonNull
    public final android.widget.ImageView btnShareEMail;
    @android.support.annotation.NonNull
    public final android.widget.ImageView btnShareFB;
    @android.support.annotation.NonNull
    public final android.widget.ImageView btnShareGallery;
    @android.support.annotation.NonNull
    public final me.relex.circleindicator.CircleIndicator circleIndicator;
    /**
     * Typed as CollapsingToolbarLayout from the design support library, so the layout must use
     * that widget for this id.
     */
    @android.support.annotation.NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsing;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout frameBanner;
    @android.support.annotation.NonNull
    public final android.support.v4.view.ViewPager pager;
    @android.support.annotation.NonNull
    public final as.TextView txtBtnShared;
    @android.support.annotation.NonNull
    public final as.TextView txtHeader;
    @android.support.annotation.NonNull
    public final as.TextView txtWordroyalHeader;
    @android.support.annotation.NonNull
    public final as.TextView txtWordroyalWord;
    /**
     * viewFooter is an ImageView here, not a layout container.
     */
    @android.support.annotation.NonNull
    public final android.widget.ImageView viewFooter;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout viewHeader;

    /**
     * The parameters follow the field order, not the order of the views in the layout. A subclass
     * must pass each view in the position matching its field. localFieldCount is passed to
     * ViewDataBinding to size its observed-field table.
     */
    protected ActivityWordRoyalDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , as.BodyView body
        , android.widget.ImageView btnShareEMail
        , android.widget.ImageView btnShareFB
        , android.widget.ImageView btnShareGallery
        , me.relex.circleindicator.CircleIndicator circleIndicator
        , android.support.design.widget.CollapsingToolbarLayout collapsing
        , android.widget.LinearLayout frameBanner
        , android.support.v4.view.ViewPager pager
        , as.TextView txtBtnShared
        , as.TextView txtHeader
        , as.TextView txtWordroyalHeader
        , as.TextView txtWordroyalWord
        , android.widget.ImageView viewFooter
        , android.widget.LinearLayout viewHeader
    ) {
        super(bindingComponent, root, localFieldCount);
        this.body = body;
        this.btnShareEMail = btnShareEMail;
        this.btnShareFB = btnShareFB;
        this.btnShareGallery = btnShareGallery;
        this.circleIndicator = circleIndicator;
        this.collapsing = collapsing;
        this.frameBanner = frameBanner;
        this.pager = pager;
        this.txtBtnShared = txtBtnShared;
        this.txtHeader = txtHeader;
        this.txtWordroyalHeader = txtWordroyalHeader;
        this.txtWordroyalWord = txtWordroyalWord;
        this.viewFooter = viewFooter;
        this.viewHeader = viewHeader;
    }

    /**
     * Same as the four-argument form with DataBindingUtil's default component supplied.
     */
    @android.support.annotation.NonNull
    public static ActivityWordRoyalDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is fixed to activity_word_royal_detail. With
     * attachToRoot true, the inflated tree is added to root. Otherwise root only supplies layout
     * params.
     */
    @android.support.annotation.NonNull
    public static ActivityWordRoyalDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWordRoyalDetailBinding>inflate(inflater, com.ixnodex.dadday.R.layout.activity_word_royal_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and attachToRoot false, so the root comes back detached and has no
     * layout params from a parent.
     */
    @android.support.annotation.NonNull
    public static ActivityWordRoyalDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityWordRoyalDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWordRoyalDetailBinding>inflate(inflater, com.ixnodex.dadday.R.layout.activity_word_royal_detail, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view using the default component.
     */
    public static ActivityWordRoyalDetailBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil uses the fixed layout id activity_word_royal_detail to pick the binding
     * type, so the view should be the root of that layout. The returned binding is cast to this
     * type.
     */
    public static ActivityWordRoyalDetailBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityWordRoyalDetailBinding)bind(bindingComponent, view, com.ixnodex.dadday.R.layout.activity_word_royal_detail);
    }
}

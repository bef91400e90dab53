/*
 * Shows one royal word entry that arrives as JSON in the "RoyalWord" extra. The screen has a
 * swipeable cover banner whose height follows the first cover image's aspect ratio, a body view
 * filled from the entry's body list, header labels, and Facebook and email share buttons. The page
 * listener keeps imgURL on the visible cover so the email share can attach it. The activity
 * finishes at once if the extra is missing or parses to null.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import as.TextView;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.adapter.PagerCoverAdapter;
import com.ixnodex.dadday.databinding.ActivityWordRoyalDetailBinding;
import com.ixnodex.dadday.entity.BodyBean;
import com.ixnodex.dadday.entity.CoverBean;
import com.ixnodex.dadday.entity.ImageProperty;
import com.ixnodex.dadday.entity.RoyalwordlistItemEntity;

import java.util.ArrayList;

public class RoyalWordDetailActivity extends CoreActivity implements View.OnClickListener {

    private ActivityWordRoyalDetailBinding binding;
    private PagerCoverAdapter homeBannerAdapter;

    /**
     * Replaced by the parsed extra in onCreate; if parsing yields null the activity finishes
     * before any listener can read it.
     */
    private RoyalwordlistItemEntity entity = new RoyalwordlistItemEntity();
    private ArrayList<BodyBean> arrContentBody;

    /**
     * Position of the cover page last selected, written by the page listener.
     */
    private int imgIndex = 0;
    /**
     * Image URL of the visible cover, used by the email share; it stays empty when there are no
     * covers, which picks the sendEMail overload without an image.
     */
    private String imgURL = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_word_royal_detail);
        binding.txtBtnShared.setText(staticlabel.getTxt_btn_shared().getTextLanguage());

        Intent it = getIntent();
        // A null intent and a missing extra both end in finish() in the else branch below.
        if(it!=null&&it.hasExtra("RoyalWord")) {

            String strRoyalWord = it.getStringExtra("RoyalWord");
            Gson gson = new Gson();
            entity = gson.fromJson(strRoyalWord, RoyalwordlistItemEntity.class);
            if(entity==null) {
                finish();
                return;
            }
            //init coverbanners
            ArrayList<CoverBean> arrBannerFromWeb =  entity.getCover();
            // With an empty cover list the banner frame is hidden, and imgURL keeps its empty
            // start value.
            if(arrBannerFromWeb.size()>0) {

                // Seeded with the first cover because onPageSelected is called only when the user
                // moves to another page, not for the page shown first.
                imgURL = entity.getCover().get(0).getImage().getImgview().getImage().getTextLanguage();
                homeBannerAdapter = new PagerCoverAdapter(getSupportFragmentManager(),arrBannerFromWeb);

                binding.pager.setAdapter(homeBannerAdapter);
                binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        imgIndex = position;
                        // The position indexes the same cover list the adapter was built from, so
                        // imgURL matches the page on screen.
                        imgURL = entity.getCover().get(position).getImage().getImgview().getImage().getTextLanguage();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                binding.circleIndicator.setViewPager(binding.pager);
                // The height is set after a layout pass because the frame's measured width is not
                // known before then.
                binding.frameBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ImageProperty logoProperty = entity.getCover().get(0).getImage().getImgview();
                        int imgHeight = logoProperty.getHeight();
                        int imgWidth = logoProperty.getWidth();
                        // A zero width becomes 1 so the division below cannot fail; the height
                        // then works out to frame width times image height.
                        imgWidth = (imgWidth==0)?1:imgWidth;
                        // Removed before changing layout params, because setLayoutParams starts a
                        // new layout pass that would call this listener again.
                        binding.frameBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int widthSize = binding.frameBanner.getMeasuredWidth();
                        // The height keeps the first cover's ratio in integer math: a 1080 px
                        // frame with a 1200x800 image gives 1080*800/1200 = 720.
                        int heightSize = (int) Math.floor(widthSize * imgHeight / imgWidth);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthSize,heightSize);
                        binding.frameBanner.setLayoutParams(params);
                    }
                });
            }else{
                binding.frameBanner.setVisibility(View.GONE);
            }

            //init content body
            arrContentBody = entity.getBody();
            Resources r = getResources();
            // On tablets the body gets an extra 16 dp of left padding (32 px at density 2.0); on
            // phones it adds 0.
            int px = (isTablet())? (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP , 16, r.getDisplayMetrics()):0;
            try {
                binding.body.setPadding(binding.body.getPaddingLeft()+px, binding.body.getPaddingTop(), binding.body.getPaddingRight(), binding.body.getPaddingBottom());
            } catch (Exception e) {
                e.printStackTrace();
            }

            binding.body.setKeepLeft(true);
            binding.body.setBodyData(arrContentBody);
            binding.body.setActivity(this);

            //init header
            binding.txtWordroyalHeader.setText(staticlabel.getTxt_wordroyal_header().getTextLanguage());
            binding.txtWordroyalWord.setText(staticlabel.getTxt_wordroyal_word().getTextLanguage());
            binding.txtHeader.setText(entity.getTitle().getTextLanguage());


            binding.btnShareFB.setOnClickListener(this);
            binding.btnShareEMail.setOnClickListener(this);
            // INVISIBLE hides the gallery button but keeps its space in the row, unlike GONE.
            binding.btnShareGallery.setVisibility(View.INVISIBLE);

        }else{

            finish();
            return;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so that this slide-out animation takes the place of the default exit
        // transition.
        overridePendingTransition(R.anim.no_change, R.anim.push_out_right);
    }

    @Override
    public void onClick(View v) {

        // The share link and the analytics labels are built from the entry id; for id 42 the
        // Facebook label is "wordroyaldetails_facebook_42".
        String shareUrl = "https://share.example/royalword/" + entity.getId();
        Log.w("urlShare",shareUrl);

        if( v == binding.btnShareFB) {
            this.setAnalyticsSocialSharing(getPageName() + "_facebook_" + entity.getId());

            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentTitle(entity.getSharedfacebook().getTitle().getTextLanguage())
                    .setContentDescription(entity.getSharedfacebook().getDescription().getTextLanguage())
                    .setImageUrl(Uri.parse(entity.getSharedfacebook().getImage().getImgview().getImage().getTextLanguage()))
                    .setContentUrl(Uri.parse(shareUrl))
                    .build();
            ShareDialog dlg = new ShareDialog(this);
            dlg.show(content);
        }else if(v==binding.btnShareEMail) {
            this.setAnalyticsSocialSharing(getPageName() + "_email_" + entity.getId());

            // CRLF line breaks in the mail text become <br/> tags.
            String mailBody = entity.getSharedemail().getBody().getTextLanguage().replace("\r\n","<br/>");
            String mailSubject = entity.getSharedemail().getSubject().getTextLanguage();
            // An empty imgURL means there was no cover, so the overload without an image is used.
            if(TextUtils.isEmpty(imgURL)){
                sendEMail(mailSubject,mailBody,shareUrl);
            }else{
                sendEMail(imgURL,mailSubject,mailBody,shareUrl);
            }
        }

    }

    @Override
    String getPageName() {
        return "wordroyaldetails";
    }


    /**
     * Each viewType binds a single view: 0 the header, 1 the text, 2 the image. The other two
     * fields stay null, and any other type binds nothing.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        TextView text;
        TextView header;
        ImageView image;

        ViewHolder(View itemView, int viewType) {
            super(itemView);
            switch (viewType){
                case 0:{
                    header =  (TextView) itemView.findViewById(R.id.header);
                    break;
                }
                case 1:{
                    text =  (TextView) itemView.findViewById(R.id.text);
                    break;
                }
                case 2:{
                    image =  (ImageView) itemView.findViewById(R.id.image);
                    break;
                }
            }


        }
    }
}

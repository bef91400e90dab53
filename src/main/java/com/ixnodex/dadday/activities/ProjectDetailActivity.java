/*
 * Shows one project received as a JSON extra. The screen has a swipeable cover banner sized to the
 * first cover's aspect ratio, a body of content blocks, and Facebook and email share buttons.
 * onCreate parses the extra, builds the pager and the body, and sends both button clicks to
 * onClick. The pager listener keeps imgURL on the cover currently on screen, so the email share
 * uses whichever image the user last viewed. The activity closes itself when the extra is missing
 * or parses to null.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.adapter.PagerCoverAdapter;
import com.ixnodex.dadday.databinding.ActivityProjectDetailBinding;
import com.ixnodex.dadday.entity.BodyBean;
import com.ixnodex.dadday.entity.CoverBean;
import com.ixnodex.dadday.entity.ProjectEntity;

import java.util.ArrayList;

public class ProjectDetailActivity extends CoreActivity implements View.OnClickListener {
    ActivityProjectDetailBinding binding;

    /**
     * Starts as an empty bean so the field is not null before parsing, and is replaced by the
     * parsed project in onCreate.
     */
    private ProjectEntity.DataBean.ProjectlistBean eventEntity = new ProjectEntity.DataBean.ProjectlistBean();
    private PagerCoverAdapter homeBannerAdapter;
    /**
     * Image link of the cover currently shown. It stays empty when the project has no covers,
     * which makes onClick send the email without an image.
     */
    private String imgURL = "";
    private int imgIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_detail);

        binding.txtBtnShared.setText(staticlabel.getTxt_btn_shared().getTextLanguage());


        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("json")) {
            String json = intent.getStringExtra("json");
            eventEntity = new Gson().fromJson(json, ProjectEntity.DataBean.ProjectlistBean.class);

            if (eventEntity == null) {
                finish();
                return;
            }

            ArrayList<CoverBean> _covers = eventEntity.getCover();
            if (_covers.size() > 0) {

                // Page zero is displayed first without any page-selected event, so imgURL is
                // seeded from it here.
                this.imgURL = eventEntity.getCover().get(0).getImage().getImgview().getImage().getTextLanguage();

                homeBannerAdapter = new PagerCoverAdapter(getSupportFragmentManager(), _covers);
                binding.pager.setAdapter(homeBannerAdapter);
                binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // imgIndex and imgURL are updated together each time the user settles on a
                        // page.
                        imgIndex = position;

                        // Reads from the same cover list the adapter was built with, so the
                        // position always indexes an existing entry.
                        imgURL = eventEntity.getCover().get(position)
                                .getImage()
                                .getImgview()
                                .getImage()
                                .getTextLanguage();

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                binding.circleIndicator.setViewPager(binding.pager);
                // The banner's measured width is only known after layout, so its height is
                // computed in a global layout callback.
                binding.frameBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Size the banner to the first cover's aspect ratio
                        CoverBean coverBean = eventEntity.getCover().get(0);
                        int height = coverBean.getImage().getImgview().getHeight();
                        int width = coverBean.getImage().getImgview().getWidth();
                        // Guards against dividing by zero when a cover has no width. The height
                        // then becomes the image height times the view width.
                        if (width == 0)
                            width = 1;
                        // Removed before resizing so this runs once; setting new layout params
                        // causes another layout pass that would otherwise call it again.
                        binding.frameBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int vWidth = binding.frameBanner.getMeasuredWidth();
                        // The arithmetic is integer, so the quotient is already truncated before
                        // floor. For example, an 800 high by 1200 wide cover in a 1080 px view
                        // gives 800*1080/1200 = 720 px.
                        int vHeight = Double.valueOf(Math.floor((height * vWidth) / width)).intValue();
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(vWidth, vHeight);
                        binding.frameBanner.setLayoutParams(param);
                    }
                });


            } else {
                // With no covers the banner is hidden and imgURL stays empty.
                binding.frameBanner.setVisibility(View.GONE);
            }


            ArrayList<BodyBean> bodyList = eventEntity.getBody();
            Resources r = getResources();
            int spacePX = 0;
            // Tablets add 16dp to the body's existing left padding, for example 32 px at density
            // 2.0. Phones keep the padding unchanged.
            if (isTablet()) {
                spacePX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, r.getDisplayMetrics());
            }
            try {
                int spaceLeft = spacePX + binding.body.getPaddingLeft();
                binding.body.setPadding(spaceLeft,
                        binding.body.getPaddingTop(),
                        binding.body.getPaddingRight(),
                        binding.body.getPaddingBottom());
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.body.setKeepLeft(true);
            binding.body.setBodyData(bodyList);
            binding.body.setActivity(this);

            binding.txtHeader.setText(staticlabel.getTxt_project_header().getTextLanguage());


            binding.btnShareFB.setOnClickListener(this);
            binding.btnShareEMail.setOnClickListener(this);

            // Gallery sharing is not offered here. INVISIBLE still reserves the button's space in
            // the layout, unlike GONE.
            binding.btnShareGallery.setVisibility(View.INVISIBLE);

        } else {

            finish();
        }


    }

    @Override
    public void onClick(View v) {
        // Both share paths link to the same page, keyed by the project id.
        String shareUrlwww = "https://share.example/project/" + eventEntity.getId();

        if (v == binding.btnShareFB) {
            // The analytics key joins page name, channel and id, for example
            // "projectdetails_facebook_42".
            this.setAnalyticsSocialSharing(getPageName() + "_facebook_" + eventEntity.getId());

            String urlStr = eventEntity.getSharedfacebook().getImage().getImgview().getImage().getTextLanguage();

            Uri uri = null;
            // Falls back to a fixed default icon when the project has no Facebook image.
            if (TextUtils.isEmpty(urlStr)) {
                uri = Uri.parse("https://share.example/assets/landingpage/dad/img/icon-mom.png");
            } else {
                uri = Uri.parse(urlStr);
            }

            String descriptionStr = eventEntity.getSharedfacebook().getDescription().getTextLanguage();
            // When the description text is empty, the text stored under the description's image
            // field is used instead.
            if (TextUtils.isEmpty(descriptionStr)) {
                descriptionStr = eventEntity.getSharedfacebook().getDescription().getImage().getTextLanguage();
            }
            Log.d("ShareFB", "description : " + descriptionStr);

            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentDescription(descriptionStr)
                    .setContentTitle(eventEntity.getSharedfacebook().getTitle().getTextLanguage())
                    .setImageUrl(uri)
                    .setContentUrl(Uri.parse(shareUrlwww))
                    .build();

            ShareDialog dialog = new ShareDialog(this);
            dialog.show(content);

        } else if (v == binding.btnShareEMail) {
            this.setAnalyticsSocialSharing(getPageName() + "_email_" + eventEntity.getId());

            // CRLF pairs become <br/> tags so the body keeps its line breaks as markup. Lone
            // newlines are left as they are.
            String bodyStr = eventEntity.getSharedemail().getBody().getTextLanguage()
                    .replace("\r\n", "<br/>");

            String imgStr = this.imgURL;
            String subjectStr = eventEntity.getSharedemail().getSubject().getTextLanguage();

            // The overload without an image is chosen when no cover is selected.
            if (TextUtils.isEmpty(imgStr)) {
                sendEMail(subjectStr, bodyStr, shareUrlwww);
            } else {
                sendEMail(imgStr, subjectStr, bodyStr, shareUrlwww);
            }


        }
    }

    @Override
    public void onBackPressed() {


        super.onBackPressed();

        // Called after super so the closing transition slides out to the right. This mirrors the
        // pull_in_right used when the list opens this screen.
        overridePendingTransition(R.anim.no_change, R.anim.push_out_right);
    }


    @Override
    String getPageName() {
        return "projectdetails";
    }
}

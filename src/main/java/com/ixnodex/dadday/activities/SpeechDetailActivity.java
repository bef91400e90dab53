/*
 * Shows one speech category, passed in as JSON, as a swipeable pager of speeches and lets the user
 * share the speech on screen. onCreate parses the "json" intent extra into a category bean and
 * builds the pager from the category's speeches and pictures; a missing intent, missing extra or
 * null parse result finishes the activity instead. A page listener keeps the paging label and the
 * share fields (two texts, a picture index and a picture URL) in step with the selected page.
 * onClick packs those fields into a MasterDataEntity, serializes it with Gson and hands it to
 * ShareViewBigActivity.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.adapter.PagerDetailSpeechCustomAdapter;
import com.ixnodex.dadday.databinding.ActivitySpeechDetailCustomBinding;
import com.ixnodex.dadday.entity.MasterDataEntity;
import com.ixnodex.dadday.entity.SpeechEntity;

import java.util.ArrayList;

public class SpeechDetailActivity extends CoreActivity implements View.OnClickListener {

    private ActivitySpeechDetailCustomBinding binding;
    private PagerDetailSpeechCustomAdapter pagerDetailSpeechAdapter;

    /**
     * Both lists are replaced by the bean's own lists in onCreate, and details.size() is the total
     * shown in the paging label.
     */
    private ArrayList<SpeechEntity.DataBean.CategorylistBean.SpeechlistBean> details = new ArrayList<>();
    private ArrayList<SpeechEntity.DataBean.CategorylistBean.PictureBean> cover = new ArrayList<>();

    private SpeechEntity.DataBean.CategorylistBean catEntity;

    /**
     * Share state for the current page, read by onClick; imgIndex and imgURL follow the speech
     * page position, and the empty strings are what gets shared when a lookup fails.
     */
    private int imgIndex = 0;
    private String imgURL = "";
    private String shareWord1 = "";
    private String shareWord2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speech_detail_custom);

        binding.btnShare.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("json")) {
                String json = intent.getStringExtra("json");

                catEntity = (new Gson()).fromJson(json, SpeechEntity.DataBean.CategorylistBean.class);
                if (catEntity == null) {
                    finish();
                } else {
                    cover = catEntity.getPicture();
                    details = catEntity.getSpeechlist();

                    // The pager, label and listener are only set up when the category has at least
                    // one speech; with an empty list the header is still filled in and the share
                    // fields keep their defaults.
                    if(details.size() > 0) {
                        // If the first lookup throws, the second is skipped, so both share texts
                        // stay empty.
                        try {
                            shareWord1 = catEntity.getSpeechlist().get(0).getDetails_shared().getTextLanguage();
                            shareWord2 = catEntity.getSpeechlist().get(0).getDetails2_shared().getTextLanguage();
                        }catch (Exception e){

                        }

                        try {
                            imgURL = catEntity.getPicture().get(0).getImg().getImgview().getImage();
                        }catch (Exception e){

                        }

                        // The label counts from one: with 5 speeches the first page shows "1 / 5".
                        binding.txtPaging.setText(("1 / " + details.size()));

                        pagerDetailSpeechAdapter = new PagerDetailSpeechCustomAdapter(getSupportFragmentManager(), details, cover);

                        binding.pagerDetail.setAdapter(pagerDetailSpeechAdapter);

                        binding.pagerDetail.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Position is zero-based, so selecting position 2 of 5 shows "3 /
                                // 5".
                                binding.txtPaging.setText((position + 1) + " / " + details.size());

                                // As on the first page, a missing shared text or picture leaves
                                // the empty default.
                                shareWord1 = "";
                                shareWord2 = "";
                                try {
                                    shareWord1 = catEntity.getSpeechlist().get(position).getDetails_shared().getTextLanguage();
                                    shareWord2 = catEntity.getSpeechlist().get(position).getDetails2_shared().getTextLanguage();
                                }catch (Exception e){

                                }

                                // The picture is picked by the same position as the speech, so
                                // speech page 3 shares picture 3; with fewer pictures than
                                // speeches the lookup below throws and imgURL stays empty.
                                imgIndex = position;

                                imgURL = "";
                                try {
                                    imgURL = catEntity.getPicture().get(position).getImg().getImgview().getImage();
                                }catch (Exception e){

                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    }

                    binding.txtHeader.setText(staticlabel.getTxt_speech_header().getTextLanguage());

                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    String getPageName() {
        return "speechview";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_change, R.anim.push_out_right);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnShare) {
            // The event name repeats imgIndex twice, e.g. "speechview_btn_send_2_2" while index 2
            // is shown.
            setAnalyticsButtonPress(getPageName() + "_" + "btn_send_" + imgIndex + "_" + imgIndex);

            MasterDataEntity mdata = new MasterDataEntity();
            mdata.setShareTitle(staticlabel.getTxt_speech_header().getTextLanguage());
            mdata.setShareWord1(shareWord1);
            mdata.setShareWord2(shareWord2);
            mdata.setImgIndex(imgIndex);
            mdata.setImgURL(imgURL);
            mdata.setType(staticlabel.getTxt_speech_header().getTextLanguage());
            mdata.setFromPageName(getPageName());

            // The share screen receives everything as one JSON string under the same "json" key
            // this activity reads in onCreate.
            String json = new Gson().toJson(mdata);

            Intent intent = new Intent(SpeechDetailActivity.this, ShareViewBigActivity.class);
            intent.putExtra("json", json);
            startActivity(intent);
        }
    }
}

/*
 * Shows a speech category from a JSON intent extra with two independent pagers: a cover pager of
 * pictures with a circle indicator, and a detail pager of speeches with an "n / total" label. The
 * cover pager sets imgIndex and imgURL while the detail pager sets the two share texts, so the
 * shared picture and the shared text can come from different positions. A one-shot layout listener
 * resizes the banner to the first picture's aspect ratio once its width is known. onClick
 * serializes the current share fields into a MasterDataEntity and starts ShareViewActivity; a
 * missing intent, extra or parsed bean finishes the activity instead.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.adapter.PagerCoverSpeechAdapter;
import com.ixnodex.dadday.adapter.PagerDetailSpeechAdapter;
import com.ixnodex.dadday.databinding.ActivitySpeechDetailBinding;
import com.ixnodex.dadday.entity.MasterDataEntity;
import com.ixnodex.dadday.entity.SpeechEntity;

import java.util.ArrayList;
import java.util.List;

public class SpeechDetailCustomActivity extends CoreActivity implements View.OnClickListener {

    private ActivitySpeechDetailBinding binding;
    private PagerCoverSpeechAdapter pagerCoverSpeechAdapter;
    private PagerDetailSpeechAdapter pagerDetailSpeechAdapter;

    /**
     * Replaced by the category's speech list in onCreate; its size is the total in the paging
     * label.
     */
    private ArrayList<SpeechEntity.DataBean.CategorylistBean.SpeechlistBean> details = new ArrayList<>();

    private SpeechEntity.DataBean.CategorylistBean catEntity;

    /**
     * Share state read by onClick: imgIndex and imgURL come from the cover pager, shareWord1 and
     * shareWord2 from the detail pager.
     */
    private int imgIndex = 0;
    private String imgURL = "";
    private String shareWord1 = "";
    private String shareWord2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speech_detail);

        binding.btnShare.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("json")) {
                String json = intent.getStringExtra("json");

                catEntity = (new Gson()).fromJson(json, SpeechEntity.DataBean.CategorylistBean.class);
                if (catEntity == null) {
                    finish();
                } else {
                    List<SpeechEntity.DataBean.CategorylistBean.PictureBean> cover = catEntity.getPicture();
                    // With no pictures the banner is hidden, no cover pager is built and imgURL
                    // stays empty.
                    if (cover.size() > 0) {
                        // Seeds the URL with the first picture so sharing before any swipe uses
                        // picture 0.
                        imgURL = catEntity.getPicture().get(0).getImg().getImgview().getImage();

                        pagerCoverSpeechAdapter = new PagerCoverSpeechAdapter(getSupportFragmentManager(), cover);
                        binding.pager.setAdapter(pagerCoverSpeechAdapter);

                        binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
                            @Override
                            public void onPageScrollStateChanged(int state) { }

                            @Override
                            public void onPageSelected(int position) {
                                imgIndex = position;
                                imgURL = catEntity.getPicture().get(position).getImg().getImgview().getImage();
                            }
                        });

                        binding.circleIndicator.setViewPager(binding.pager);

                        // Size the banner to the first picture's aspect ratio once the layout is measured
                        binding.frameBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        SpeechEntity.DataBean.CategorylistBean.PictureBean img = catEntity.getPicture().get(0);
                                        int imgH = img.getImg().getImgview().getHeight();
                                        int imgW = img.getImg().getImgview().getWidth();
                                        // A zero width is replaced by 1 so the division below
                                        // cannot divide by zero; the height then becomes
                                        // screenWidth * imgH.
                                        if (imgW == 0) {
                                            imgW = 1;
                                        }
                                        // Removing the listener first makes the resize run once,
                                        // even though setting new layout params causes another
                                        // layout pass.
                                        binding.frameBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        int screenWidth = binding.frameBanner.getMeasuredWidth();
                                        // Scales the picture's height to the banner's measured
                                        // width: width 1080 with an 800x600 picture gives 1080 *
                                        // 600 / 800 = 810. The division is between ints, so the
                                        // value is already truncated before Math.floor.
                                        int imageHeight = Double.valueOf(Math.floor(((screenWidth * imgH) / imgW))).intValue();
                                        // Fixes the banner to the measured width and the computed
                                        // height.
                                        binding.frameBanner.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, imageHeight));
                                    }
                                }
                        );
                    } else {
                        binding.frameBanner.setVisibility(View.GONE);
                    }

                    details = catEntity.getSpeechlist();
                    // When the category has no speeches the banner is hidden as well, and the
                    // share texts stay empty.
                    if(details.size() > 0) {
                        // Seeds the share texts from the first speech so sharing before any swipe
                        // uses speech 0; these lookups assume both shared-text objects are
                        // present.
                        shareWord1 = catEntity.getSpeechlist().get(0).getDetails3_shared().getTextLanguage();
                        shareWord2 = catEntity.getSpeechlist().get(0).getDetails4_shared().getTextLanguage();

                        // The label counts from one: 4 speeches start as "1 / 4".
                        binding.txtPaging.setText(("1 / " + details.size()));

                        pagerDetailSpeechAdapter = new PagerDetailSpeechAdapter(getSupportFragmentManager(), details);

                        binding.pagerDetail.setAdapter(pagerDetailSpeechAdapter);

                        binding.pagerDetail.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Position is zero-based, so selecting position 3 of 4 shows "4 /
                                // 4".
                                binding.txtPaging.setText((position + 1) + " / " + details.size());

                                shareWord1 = catEntity.getSpeechlist().get(position).getDetails3_shared().getTextLanguage();
                                shareWord2 = catEntity.getSpeechlist().get(position).getDetails4_shared().getTextLanguage();
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    } else {
                        binding.frameBanner.setVisibility(View.GONE);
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
            MasterDataEntity mdata = new MasterDataEntity();
            mdata.setShareTitle(staticlabel.getTxt_speech_header().getTextLanguage());
            mdata.setShareWord1(shareWord1);
            mdata.setShareWord2(shareWord2);
            mdata.setImgIndex(imgIndex);
            mdata.setImgURL(imgURL);
            mdata.setType(staticlabel.getTxt_speech_header().getTextLanguage());
            mdata.setFromPageName(getPageName());

            String json = new Gson().toJson(mdata);

            Intent intent = new Intent(SpeechDetailCustomActivity.this, ShareViewActivity.class);
            // The JSON goes under the same "json" key that onCreate reads from its own intent.
            intent.putExtra("json", json);
            startActivity(intent);
        }
    }
}

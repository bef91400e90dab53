/*
 * Shows a pager of biographies fetched from the server, preceded by two placeholder pages at
 * positions 0 and 1. Page changes update the header text, share button visibility, current item
 * and image URL. Share serializes the current item into MasterDataEntity JSON for
 * SharePostcardViewActivity. From a biography page, back first jumps to page 1, and only a second
 * press within 2 seconds leaves the screen.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.adapter.PagerBioAdapter;
import com.ixnodex.dadday.callback.OnBioListSelectedListener;
import com.ixnodex.dadday.databinding.ActivityBioBinding;
import com.ixnodex.dadday.entity.BioEntity;
import com.ixnodex.dadday.entity.CoverBean;
import com.ixnodex.dadday.entity.MasterDataEntity;
import com.ixnodex.dadday.rest.RestClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BioActivity extends CoreActivity implements OnBioListSelectedListener, View.OnClickListener, ViewPager.OnPageChangeListener {

    private ActivityBioBinding binding;
    private PagerBioAdapter bioAdapter;

    /**
     * Set by the first back press on a biography page and cleared by a Handler after 2000 ms; a
     * back press while it is set exits.
     */
    private boolean doubleBackToExitPressedOnce;
    /**
     * Set only in onPageSelected for positions 2 and up; it is read by share, whose button is
     * visible only on those pages.
     */
    private BioEntity.DataBean.BiographlistBean item;

    /**
     * Pager model in which indices 0 and 1 are placeholders, so a pager position indexes this list
     * directly.
     */
    private ArrayList<BioEntity.DataBean.BiographlistBean> entities = new ArrayList<>();

    /**
     * First cover image URL of the current page; reset on every page change.
     */
    private String imgURL = "";
    /**
     * Holds the pager position, not the biography index.
     */
    private int imgIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bio);


        doubleBackToExitPressedOnce = false;
        binding.txtBioHeader.setText(staticlabel.getTxt_bio_header().getTextLanguage());
        binding.btnShare.setOnClickListener(this);
        // INVISIBLE keeps the button's layout space while it is hidden on the placeholder pages.
        binding.btnShare.setVisibility(View.INVISIBLE);
        getServiceBio();
    }

    @Override
    public void onClickBack(View view) {

        this.setAnalyticsButtonPress(this.getPageName() + "_back");

        // On pages 0 or 1, back exits at once with the slide-out transition.
        if (binding.pager.getCurrentItem() <= 1) {
            finish();
            overridePendingTransition(R.anim.no_change, R.anim.push_out_right);

        } else {
            if (doubleBackToExitPressedOnce) {

                finish();
                overridePendingTransition(R.anim.no_change, R.anim.push_out_right);

                return;
            }

            this.doubleBackToExitPressedOnce = true;

            // E.g. pressing back at position 5 scrolls smoothly to page 1; pressing again within 2
            // s exits.
            binding.pager.setCurrentItem(1, true);

            // The Handler is created on the main thread, so the reset runs there too.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onBackPressed() {

        // Same two-step rule for the system back key, without the analytics event or the custom
        // transition.
        if (binding.pager.getCurrentItem() <= 1) {
            super.onBackPressed();
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }

            this.doubleBackToExitPressedOnce = true;

            binding.pager.setCurrentItem(1, true);

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    void getServiceBio() {

        //SHOW LOADING
        showLoading();

        RestClient restClient = new RestClient();

        Call<BioEntity> call = restClient.getApiGsonService().biograph();
        call.enqueue(new Callback<BioEntity>() {
            @Override
            public void onResponse(Call<BioEntity> call, Response<BioEntity> response) {
                if (response.isSuccessful() && response != null) {

                    BioEntity bioEntity = response.body();

                    if (bioEntity.getMeta().getCode() == 200) {

                        ArrayList<BioEntity.DataBean.BiographlistBean> biographlistBeen = bioEntity.getData().getBiographlist();

                        //HEADER AND COVER PAGES COME BEFORE THE BIOGRAPHIES
                        entities.add(new BioEntity.DataBean.BiographlistBean(0));
                        // The placeholder pages are added ahead of the fetched biographies so that
                        // those start at index 2.
                        entities.add(new BioEntity.DataBean.BiographlistBean(1));
                        entities.addAll(biographlistBeen);

                        // The entity's list is replaced with the combined list so the adapter and
                        // entities share the same indices.
                        bioEntity.getData().setBiographlist(entities);
                        bioAdapter = new PagerBioAdapter(getSupportFragmentManager(), bioEntity.getData());
                        binding.pager.setAdapter(bioAdapter);
                        // The listener is added after the adapter so selection callbacks refer to
                        // a populated list.
                        binding.pager.addOnPageChangeListener(BioActivity.this);


                        if (entities.get(0).getCover().size() > 1) {
                            imgURL = entities.get(0).getCover().get(0).getImage().getImgview().getImage()
                                    .getTextLanguage();
                        }

                        dismissLoading();

                        // Returning here skips the shared error tail below.
                        return;
                    } else {

                        // A non-200 response with a message shows that message; without a message
                        // it falls through to the generic error below.
                        if (!TextUtils.isEmpty(bioEntity.getData().getMessage())) {

                            dismissLoading();

                            showAlertDialogMessage(bioEntity.getData().getMessage());

                            return;
                        }
                    }
                }

                // Reached for an unsuccessful HTTP response or a non-200 response with an empty
                // message.
                dismissLoading();

                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }

            @Override
            public void onFailure(Call<BioEntity> call, Throwable t) {

                dismissLoading();

                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }
        });
    }

    @Override
    String getPageName() {
        return "coverbio";
    }

    @Override
    public void onArticleSelected(int index) {
        // The index counts biographies only, so +2 skips the placeholder pages; e.g. index 0 opens
        // page 2.
        binding.pager.setCurrentItem(index + 2, true);
    }

    @Override
    public void onClick(View v) {

        // item is set by the time the button is visible, since it is shown only for positions of 2
        // and above.
        if (v == binding.btnShare) {

            MasterDataEntity masterDataEntity = new MasterDataEntity();
            masterDataEntity.setShareTitle(staticlabel.getTxt_bio_header().getTextLanguage());
            masterDataEntity.setId(item.getId());
            masterDataEntity.setTitle(item.getThumbnail().getDetail());
            masterDataEntity.setCaption(item.getCaption());
            masterDataEntity.setSaveimage(item.getSaveimage());
            masterDataEntity.setSharedemail(item.getSharedemail());
            masterDataEntity.setSharedfacebook(item.getSharedfacebook());
            // Carries the pager position, so its value includes the two placeholder pages.
            masterDataEntity.setImgIndex(imgIndex);

            masterDataEntity.setImgURL(this.imgURL);

            masterDataEntity.setPostcard(item.getPostcard());
            masterDataEntity.setFromPageName(this.getPageName());
            // The type is the localized bio header text, the same text used as the share title.
            masterDataEntity.setType(staticlabel.getTxt_bio_header().getTextLanguage());
            Gson gson = new Gson();
            String json = gson.toJson(masterDataEntity);

            //INTENT SHARE
            Intent intentShare = new Intent(BioActivity.this, SharePostcardViewActivity.class);
            intentShare.putExtra("json", json);
            startActivity(intentShare);
        }
    }

    @Override
    public void onPageSelected(int position) {

        imgURL = "";

        imgIndex = position;

        // Placeholder pages restore the generic header and hide share without changing item.
        if (position <= 1) {

            //HEADER OR COVER PAGE
            binding.txtBioHeader.setText(staticlabel.getTxt_bio_header().getTextLanguage());
            binding.btnShare.setVisibility(View.INVISIBLE);

        } else {

            binding.btnShare.setVisibility(View.VISIBLE);

            // The header shows the biography's thumbnail detail text, and a single space is set
            // when that text is empty.
            String detail = entities.get(position).getThumbnail().getDetail().getTextLanguage();
            if (TextUtils.isEmpty(detail)) {
                binding.txtBioHeader.setText(" ");
            } else {
                binding.txtBioHeader.setText(detail);
            }

            // Only the first cover's image is shared; a biography without covers keeps an empty
            // URL.
            if (entities.get(position).getCover().size() > 0) {
                imgURL = entities.get(position).getCover().get(0).getImage().getImgview().getImage()
                        .getTextLanguage();
            } else {
                imgURL = "";
            }

            item = entities.get(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

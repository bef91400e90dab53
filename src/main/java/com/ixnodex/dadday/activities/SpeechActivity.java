/*
 * Fetches the speech categories with Retrofit and lays their thumbnails out in a grid of
 * columnSize images per row inside viewFrame. Each thumbnail stores its list index as a tag, and a
 * tap uses that index to serialize the category with Gson and open one of two detail screens,
 * chosen by the custom flag. The grid is built only after a successful response with meta code
 * 200; other outcomes show an alert with the server message or an internet error.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import as.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.entity.SpeechEntity;
import com.ixnodex.dadday.rest.RestClient;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class SpeechActivity extends CoreActivity {

    @InjectView(R.id.txt_header)
    TextView txtHeader;

    @InjectView(R.id.viewFrame)
    LinearLayout viewFrame;

    /**
     * Sets both how many thumbnails go in a row and where rows break.
     */
    int columnSize = 3;

    /**
     * Replaced with the server's list on success; the click listeners read from it by the index
     * held in each tag.
     */
    private ArrayList<SpeechEntity.DataBean.CategorylistBean> items = new ArrayList<>();


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speech);
        ButterKnife.inject(this);
        txtHeader.setText(staticlabel.getTxt_speech_header().getTextLanguage());
        getServiceSpeechCategory();
    }

    void getServiceSpeechCategory() {
        showLoading();
        new RestClient().getApiGsonService().speech().enqueue(new retrofit2.Callback<SpeechEntity>() {
            @Override
            public void onResponse(Call<SpeechEntity> call, Response<SpeechEntity> response) {
                // The body is read only after isSuccessful passes, and its meta code then decides
                // whether there is data to show.
                if (response.isSuccessful() && response != null) {
                    SpeechEntity speechEntity = response.body();
                    if (speechEntity.getMeta().getCode() == 200) {
                        items = speechEntity.getData().getCategorylist();
                        // Posting to viewFrame runs the build on the main thread once the frame
                        // can take children.
                        viewFrame.post(runAddViews);
                    } else {
                        // The server's message is shown when present, with the generic internet
                        // error as the fallback.
                        if (!TextUtils.isEmpty(speechEntity.getData().getMessage())) {
                            showAlertDialogMessage(speechEntity.getData().getMessage());
                        } else {
                            showAlertDialogMessage(getString(R.string.txt_error_internet));
                        }
                    }
                } else {
                    showAlertDialogMessage(getString(R.string.txt_error_internet));

                }
            }

            @Override
            public void onFailure(Call<SpeechEntity> call, Throwable t) {
                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }
        });
    }

    Runnable runAddViews = new Runnable() {
        @Override public void run() {
            createAndAddViews();
        }
    };

    void createAndAddViews() {

        // This first inflate is replaced at i == 0, so with an empty list nothing is added to the
        // frame.
        LinearLayout layoutHorizontal = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.item_linear, null);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding reads the icon's size without loading its pixels, and that height
        // is used for every thumbnail.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.iconone,
                options);
        int imageHeight = options.outHeight;

        int countList = items.size();
        for (int i = 0; i < countList; i++) {

            // A new row starts at indexes 0, 3, 6 and so on.
            if (i % columnSize == 0) {
                // สร้าง Layout แนวนอน
                layoutHorizontal = (LinearLayout) LayoutInflater.from(this)
                        .inflate(R.layout.item_linear, null);
            }

            ImageView imageView = (ImageView) LayoutInflater.from(this)
                    .inflate(R.layout.item_image_v2, null);
            LinearLayout.LayoutParams imageParams =
                    new LinearLayout.LayoutParams(0, imageHeight);
            imageParams.weight = 1;
            imageView.setLayoutParams(imageParams);

            //Set DataImage
            String pathImage = items.get(i).getThumb().getImgview().getImage().getTextLanguage();

            if (pathImage.isEmpty()) {
                imageView.setImageResource(R.drawable.transparent);
            } else {
                Picasso.with(this).load(pathImage).into(imageView);
            }

            // Tag holds the item index as a String
            imageView.setTag(String.valueOf(i));
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The tag is read back instead of capturing the loop variable, so each
                    // listener finds its own item.
                    int i = Integer.parseInt((String) v.getTag());
                    SpeechEntity.DataBean.CategorylistBean selectedItem = items.get(i);
                    setAnalyticsButtonPress("speech_thumb_" + selectedItem.getId());
                    Gson gson = new Gson();
                    String json = gson.toJson(selectedItem);

                    //Custom
                    if (selectedItem.getCustom() == 1) {
                        Intent intent = new Intent(SpeechActivity.this, SpeechDetailCustomActivity.class);
                        intent.putExtra("json", json);
                        startActivity(intent);
                    } else { //Normal
                        Intent intent = new Intent(SpeechActivity.this, SpeechDetailActivity.class);
                        intent.putExtra("json", json);
                        startActivity(intent);
                    }
                    overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);

                }
            });
            layoutHorizontal.addView(imageView);

            // A row is added when it is full or the list ends; for example, seven items add rows
            // at i = 2, 5 and 6, the last holding one image.
            if (i % columnSize == columnSize - 1
                    || i == countList - 1) {
                // Row complete: add it to the frame
                viewFrame.addView(layoutHorizontal);
            }

        }

        // Loading is dismissed only after the whole grid is built.
        dismissLoading();
    }

    @Override
    String getPageName() {
        return "speech";
    }
}

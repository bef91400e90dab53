/*
 * Lists royal word categories as a grid of image tiles and offers a keyword search. onCreate binds
 * the views, wires the close and search buttons and calls getServiceWordCategory. That request
 * replaces items with the server's category list and posts runnableAddView to viewFrame, which
 * runs createAndAddViews to build the tiles. Both a keyword search and a tile tap open
 * RoyalWordListActivity, passing either the keyword or the category id and title.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import as.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.entity.RoyalWordCategoryEntity;
import com.ixnodex.dadday.entity.RoyalwordCategorylistEntity;
import com.ixnodex.dadday.rest.RestClient;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoyalWordCategoryActivity extends CoreActivity {

    /**
     * Number of tiles per row; both row-break checks in createAndAddViews derive from it.
     */
    int columnSize = 2;

    @InjectView(R.id.btnClose)
    ImageView btnClose;
    @InjectView(R.id.txt_wordroyal_header)
    TextView txtWordroyalHeader;
    @InjectView(R.id.viewFrame)
    LinearLayout viewFrame;
    @InjectView(R.id.txtEmptry)
    TextView txtEmptry;
    @InjectView(R.id.edtKeyword)
    EditText edtKeyword;
    @InjectView(R.id.btnSearch)
    ImageView btnSearch;
    private ArrayList<RoyalwordCategorylistEntity> items = new ArrayList<>();

    @Override
    String getPageName() {
        return "wordroyalcategory";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_royal_category);
        ButterKnife.inject(this);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtWordroyalHeader.setText(staticlabel.getTxt_wordroyal_header().getTextLanguage());
        edtKeyword.setHint(staticlabel.getTxt_wordroyal_input().getTextLanguage());
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank keyword shows an alert built from the input label instead of opening the
                // list screen.
                if (edtKeyword.getText() == null || TextUtils.isEmpty(edtKeyword.getText().toString())) {
                    showAlertDialogMessage("กรุณา"+ staticlabel.getTxt_wordroyal_input().getTextLanguage());
                } else {
                    Intent intent = new Intent(RoyalWordCategoryActivity.this, RoyalWordListActivity.class);
                    intent.putExtra("keyword",edtKeyword.getText().toString());
                    startActivity(intent);
                }
            }
        });
        getServiceWordCategory();

    }

    /**
     * Loads categories and triggers tile building on success; a non-200 code shows the server
     * message if there is one, otherwise the generic internet error.
     */
    void getServiceWordCategory() {
        showLoading();
        RestClient client = new RestClient();
        client.getApiGsonService().royalwordcategory().enqueue(new Callback<RoyalWordCategoryEntity>() {
            @Override
            public void onResponse(Call<RoyalWordCategoryEntity> call, Response<RoyalWordCategoryEntity> response) {
                if (response.isSuccessful() && response != null) {
                    RoyalWordCategoryEntity entity = response.body();
                    if (entity.getMeta().getCode() == 200) {
                        // Replaces items rather than appending to it, so the tiles reflect only
                        // this response.
                        items = entity.getData().getCategorylist();
                        // Posting to viewFrame runs the view building on the UI thread after work
                        // already queued for that view.
                        viewFrame.post(runnableAddView);
                        return;
                    } else {
                        if (!TextUtils.isEmpty(entity.getData().getMessage())) {
                            showAlertDialogMessage(entity.getData().getMessage());
                            return;
                        }
                    }
                }
                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }

            @Override
            public void onFailure(Call<RoyalWordCategoryEntity> call, Throwable t) {
                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }
        });
    }

    /**
     * Lays items out in rows of columnSize tiles: with 5 items and columnSize 2, rows hold items
     * 0–1, 2–3 and 4.
     */
    void createAndAddViews() {
        LinearLayout rowView;
        // The row inflated before the loop is replaced at i = 0, so with zero items nothing is
        // added to viewFrame.
        rowView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_linear, null);
        int imageSize = items.size();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds makes decodeResource fill only the size fields without allocating a
        // bitmap, so outHeight gives the tile height from the drawable.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.wordiconfour, options);
        int imageHeight = options.outHeight;
        for (int i = 0; i < imageSize; i++) {
            if (i % columnSize == 0) {
                rowView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_linear, null);
            }
            ImageView imageView = (ImageView) LayoutInflater.from(this).inflate(R.layout.item_image_v2, null);
            // Width 0 with weight 1 splits the row's width equally among its tiles.
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(0, imageHeight);
            layoutParam.weight = 1;
            imageView.setLayoutParams(layoutParam);
            String urlImage = items.get(i).getThumb().getImgview().getImage().getTextLanguage();
            // An empty URL shows a transparent drawable rather than a Picasso load.
            if (urlImage.isEmpty())
                imageView.setImageResource(R.drawable.transparent);
            else
                Picasso.with(this).load(urlImage).into(imageView);
            // The tag stores the item index as a string; the click handler parses it back to look
            // up the category in items.
            imageView.setTag(String.valueOf(i));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = Integer.parseInt((String) v.getTag());
                    Intent intent = new Intent(RoyalWordCategoryActivity.this, RoyalWordListActivity.class);
                    intent.putExtra("id",items.get(position).getId());
                    intent.putExtra("title",items.get(position).getTitle().getTextLanguage());
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);
                }
            });
            rowView.addView(imageView);
            // A row is attached when it fills up or when the last item is placed, so a partial
            // final row is still shown.
            if (i % columnSize == columnSize - 1 || i == imageSize - 1) {
                viewFrame.addView(rowView);
            }
        }
        dismissLoading();
    }

    /**
     * Wraps createAndAddViews so it can be posted to viewFrame from the network callback.
     */
    Runnable runnableAddView = new Runnable() {
        @Override
        public void run() {
            createAndAddViews();
        }
    };

}

/*
 * Displays today's event, which arrives as JSON in the EVENT_TODAY intent extra. onCreate injects
 * the views, parses the extra with Gson and closes the screen when the extra is absent or parses
 * to null. Otherwise it fills the body, labels and date, and builds a cover banner pager whose
 * height is scaled to the first cover image's aspect ratio once layout has run. Read more passes
 * the same JSON on to TodayDetailActivity and closes this screen, while OK simply closes it.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import as.BodyView;
import as.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.adapter.PagerCoverAdapter;
import com.ixnodex.dadday.entity.CoverBean;
import com.ixnodex.dadday.entity.EventEntity;
import com.ixnodex.dadday.entity.ImageProperty;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class AlertTodayActivity extends CoreActivity {

    @InjectView(R.id.txt_alert_today_header)
    TextView txtAlertTodayHeader;
    @InjectView(R.id.txt_date_show)
    TextView txtDateShow;
    @InjectView(R.id.body)
    BodyView body;
    @InjectView(R.id.btnReadMore)
    ImageView btnReadMore;
    @InjectView(R.id.btnOk)
    ImageView btnOk;
    @InjectView(R.id.txt_btn_ok)
    TextView txtBtnOk;

    @InjectView(R.id.pager)
    ViewPager pager;
    @InjectView(R.id.circleIndicator)
    CircleIndicator circleIndicator;
    @InjectView(R.id.frameBanner)
    LinearLayout frameBanner;

    /**
     * Created only when the event has at least one cover.
     */
    PagerCoverAdapter homeBannerAdapter;

    /**
     * Set once in onCreate and read again later by the banner's layout listener.
     */
    private EventEntity eventEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alert_today);
        // Must follow setContentView so the injector finds the views in the inflated layout.
        ButterKnife.inject(this);

        Intent intent = getIntent();
        if (null != intent && intent.hasExtra("EVENT_TODAY")) {
            String json = intent.getStringExtra("EVENT_TODAY");
            Gson gson = new Gson();
            eventEntity = gson.fromJson(json, EventEntity.class);
            // A null parse result closes the screen before any view is filled.
            if (null == eventEntity) {
                finish();
                return;
            }

            body.setBodyData(eventEntity.getBody());

            ArrayList<CoverBean> cover = eventEntity.getCover();

            // With no covers, the banner frame is hidden (GONE) and takes no space.
            if (cover.size() > 0) {

                homeBannerAdapter = new PagerCoverAdapter(getSupportFragmentManager(), cover);
                pager.setAdapter(homeBannerAdapter);
                // The indicator is attached after the adapter is set so it can count the pages.
                circleIndicator.setViewPager(pager);

                // The frame's measured width is known only after a layout pass, so sizing is
                // deferred to a global-layout listener.
                frameBanner.getViewTreeObserver().addOnGlobalLayoutListener
                        (new ViewTreeObserver.OnGlobalLayoutListener() {

                            @Override
                            public void onGlobalLayout() {
                                // The aspect ratio comes from the first cover's declared image
                                // size, not from a loaded bitmap.
                                ImageProperty img = eventEntity.getCover().get(0).getImage().getImgview();
                                int height = img.getHeight();
                                int width = img.getWidth();

                                Double newHeight;

                                //AVOID DIVISION BY ZERO
                                if (width == 0) {
                                    width = 1;
                                }

                                //REMOVE LISTENER
                                frameBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                int widthLimit = frameBanner.getMeasuredWidth();

                                //SCALE HEIGHT TO THE MEASURED WIDTH
                                newHeight = Math.floor(height * widthLimit / width);

                                int finalHeightApply = newHeight.intValue();
                                frameBanner.setLayoutParams(new LinearLayout.LayoutParams(widthLimit, finalHeightApply));

                            }
                        });

            } else {
                frameBanner.setVisibility(View.GONE);
            }

            // The header and button labels come from the inherited staticlabel texts; the date
            // comes from the event.
            txtAlertTodayHeader.setText(staticlabel.getTxt_alert_today_header().getTextLanguage());
            txtDateShow.setText(eventEntity.getDate_show().getTextLanguage());
            txtBtnOk.setText(staticlabel.getTxt_btn_ok().getTextLanguage());

            btnReadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    setAnalyticsButtonPress("alert_txt_viewmore");

                    // Reuses the raw extra rather than re-serializing eventEntity, so the detail
                    // screen receives the JSON unchanged.
                    String json = getIntent().getStringExtra("EVENT_TODAY");

                    // Finishing first keeps this alert off the back stack behind the detail
                    // screen.
                    finish();

                    Intent intent = new Intent(AlertTodayActivity.this, TodayDetailActivity.class);
                    intent.putExtra("EVENT_TODAY", json);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);

                }
            });

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    setAnalyticsButtonPress("alert_txt_btn_ok");

                    finish();
                }
            });

        } else {
            finish();
        }

    }

    @Override
    String getPageName() {
        return "alerttoday";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Replaces the default exit animation with a slide out to the right.
        overridePendingTransition(R.anim.no_change, R.anim.push_out_right);
    }
}

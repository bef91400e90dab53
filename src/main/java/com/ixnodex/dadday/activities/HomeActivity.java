/*
 * Home screen: it lists the events returned by the todayinhistorybydate call for today's date,
 * shows a banner pager sized to the first banner image's aspect ratio, and opens the menu, event
 * details and today alert. onCreate wires the views and then calls getServiceToday, whose callback
 * hands the first event list to InitTodayEvent. That task copies the rows off the main thread. In
 * onPostExecute it fills the shared entities list, refreshes the adapter and dismisses the loading
 * dialog shown by getServiceToday. Back must be pressed twice within two seconds to leave.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.adapter.HomeAdapter;
import com.ixnodex.dadday.adapter.PagerHomeBannerAdapter;
import com.ixnodex.dadday.databinding.ActivityHomeBinding;
import com.ixnodex.dadday.entity.EventEntity;
import com.ixnodex.dadday.entity.HomeEntity;
import com.ixnodex.dadday.entity.HomeTodayEntity;
import com.ixnodex.dadday.helper.AppPreferences;
import com.ixnodex.dadday.rest.RestClient;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends CoreActivity {
    /**
     * Set by the first Back press and cleared by a Handler 2000 ms later; a second press while it
     * is set exits.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Shared by the adapter, the item click handler and InitTodayEvent.onPostExecute, which is the
     * only place it is filled.
     */
    private ArrayList<EventEntity> entities = new ArrayList<>();
    ActivityHomeBinding dataBinding;

    PagerHomeBannerAdapter homeBannerAdapter;
    HomeAdapter adapter;

    /**
     * Defaults to true; when true, InitTodayEvent opens AlertTodayActivity after loading.
     * CoreActivity.onClickHome passes false.
     */
    private boolean show_today = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        Bundle bundle = getIntent().getExtras();
        // The extra is read only when present, so a launch without it keeps the default true.
        if(bundle != null && bundle.containsKey("show_today")){
            show_today = bundle.getBoolean("show_today");
        }

        dataBinding.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAnalyticsTouchCell("home_menu");
                Intent intent = new Intent(HomeActivity.this, MenuActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up, R.anim.no_change);
            }
        });

        // The adapter shows the entities list. InitTodayEvent adds its rows to it and calls
        // notifyDataSetChanged() in onPostExecute.
        adapter = new HomeAdapter(this, entities);
        dataBinding.listview.setAdapter(adapter);
        dataBinding.listview.setEmptyView(dataBinding.txtEmptry);
        dataBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped event is sent to TodayDetailActivity as a Gson JSON string under
                // "EVENT_TODAY".
                EventEntity entity = entities.get(position);
                setAnalyticsTouchCell("home_listtoday_"+entity.getId());

                Gson gson = new Gson();
                String str = gson.toJson(entity);
                Intent intent = new Intent(HomeActivity.this, TodayDetailActivity.class);
                intent.putExtra("EVENT_TODAY", str);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);
            }
        });

        homeBannerAdapter = new PagerHomeBannerAdapter(getSupportFragmentManager());
        dataBinding.pager.setAdapter(homeBannerAdapter);
        // The indicator is bound after the pager has its adapter.
        dataBinding.circleIndicator.setViewPager(dataBinding.pager);

        // staticlabel is loaded in CoreActivity.onCreate, which runs in super.onCreate above.
        dataBinding.txtAlertTodayHeader.setText(staticlabel.getTxt_alert_today_header().getTextLanguage());
        dataBinding.txtBtnMenu.setText(staticlabel.getTxt_btn_menu().getTextLanguage());

        // Once the banner frame is laid out, its height is set so the frame keeps the first banner
        // image's aspect ratio at the frame's measured width. The listener removes itself, so this
        // runs on the first layout only.
        dataBinding.frameBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                HomeEntity homeEntity = AppPreferences.getInstance().getHomeEntry();
                HomeEntity.DataBean.BannerlistBean bannerlistBean = homeEntity.getData().getBannerlist().get(0);
                int origin_h = bannerlistBean.getImage().getImgview().getHeight();
                int origin_w = bannerlistBean.getImage().getImgview().getWidth();
                // A zero width becomes 1 so the division below never divides by zero.
                if (origin_w == 0) {
                    origin_w = 1;
                }
                dataBinding.frameBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int new_w = dataBinding.frameBanner.getMeasuredWidth();
                // The stored width and height are the frame's measured size before the new height
                // is applied.
                AppPreferences.getInstance().setScreenW(new_w);
                int new_h = dataBinding.frameBanner.getMeasuredHeight();
                AppPreferences.getInstance().setScreenH(new_h);

                // The product is divided in integer arithmetic before floor, so the result is
                // truncated: a 600 by 301 image in a 1080-wide frame gives 325080 / 600 = 541.
                new_h = Double.valueOf(Math.floor((origin_h * new_w) / origin_w)).intValue();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new_w, new_h);
                dataBinding.frameBanner.setLayoutParams(layoutParams);
            }
        });

        getServiceToday();
    }

    @Override
    String getPageName() {
        return "home";
    }

    /**
     * The first press shows a toast and opens a 2000 ms window. A second press inside that window
     * runs the normal back handling, which CoreActivity follows with its exit animation.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * Requests today's date, formatted as yyyy-MM-dd, while the loading dialog shows. A 200 meta
     * code with at least one list passes the first list to InitTodayEvent, and a 200 with no list
     * just dismisses loading. A non-200 code with a message shows that message. Other outcomes
     * show the internet error text, and every alert dismisses loading first.
     */
    void getServiceToday() {
        showLoading();
        RestClient restClient = new RestClient();
        String date = DateFormat.format("yyyy-MM-dd", new Date()).toString();
        restClient.getApiGsonService().todayinhistorybydate(date).enqueue(new Callback<HomeTodayEntity>() {
            @Override
            public void onResponse(Call<HomeTodayEntity> call, Response<HomeTodayEntity> response) {
                if (response != null && response.isSuccessful()) {
                    HomeTodayEntity entity = response.body();
                    if (entity.getMeta().getCode() == 200) {
                        ArrayList<ArrayList<EventEntity>> dataList = entity.getData().getTodayinhistorylist();
                        if (dataList.size() > 0) {
                            new InitTodayEvent().execute(dataList.get(0));
                        } else {
                            dismissLoading();
                        }
                        // The 200 path returns here so it never reaches the generic error below.
                        return;
                    } else {
                        if (!TextUtils.isEmpty(entity.getData().getMessage())) {
                            showAlertDialogMessage(entity.getData().getMessage());
                            return;
                        }
                    }
                }

                // Reached when the response is null or an HTTP error, or when a non-200 code
                // arrives with an empty message.
                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }

            @Override
            public void onFailure(Call<HomeTodayEntity> call, Throwable t) {
                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }
        });
    }

    /**
     * Copies the event rows in the background and returns the first row as Gson JSON, or an empty
     * string when there are none; AlertTodayActivity receives that string.
     */
    class InitTodayEvent extends AsyncTask<ArrayList<EventEntity>, Void, String> {
        // The rows are gathered here and reach the adapter's list on the main thread only.
        private final ArrayList<EventEntity> rows = new ArrayList<>();

        @Override
        protected String doInBackground(ArrayList<EventEntity>... arrayLists) {
            ArrayList<EventEntity> dataList = arrayLists[0];
            for (int i = 0; i < dataList.size(); i++) {
                rows.add(dataList.get(i));
            }

            if (rows.size() > 0) {
                EventEntity entity = rows.get(0);
                Gson gson = new Gson();
                return gson.toJson(entity);
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // The shared list changes only here, on the main thread, followed at once by
            // notifyDataSetChanged so the adapter sees the new rows.
            entities.addAll(rows);
            adapter.notifyDataSetChanged();
            dismissLoading();

            // The alert opens even when s is empty because the list had no rows.
            if(show_today){
                Intent intent = new Intent(HomeActivity.this, AlertTodayActivity.class);
                intent.putExtra("EVENT_TODAY", s);
                startActivity(intent);
            }
        }
    }
}

/*
 * Loads the "today in history" entries for the device's current date and shows them as one flat
 * list of date headers and events. onCreate connects the adapter to the shared entities list and
 * starts the request. A code-200 response passes its day list to InitTodayEvent, which flattens it
 * in doInBackground and appends the rows in onPostExecute. Tapping a row sends that event as JSON
 * to the detail screen.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import as.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.adapter.TodayAdapter;
import com.ixnodex.dadday.entity.EventEntity;
import com.ixnodex.dadday.entity.TodayInhistoryEntity;
import com.ixnodex.dadday.entity.TodayinhistorylistEntity;
import com.ixnodex.dadday.rest.RestClient;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodayActivity extends CoreActivity {

    @InjectView(R.id.txt_alert_today_header)
    TextView txtAlertTodayHeader;
    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;

    private TodayAdapter mAdapter;

    /**
     * This list is passed to the adapter and indexed by the click handler. onPostExecute appends
     * to it and then calls notifyDataSetChanged.
     */
    private ArrayList<EventEntity> entities = new ArrayList<>();
    @InjectView(R.id.txtEmptry)
    TextView txtEmptry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today);
        ButterKnife.inject(this);


        mAdapter = new TodayAdapter(this, entities);
        mAdapter.setOnItemTodayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The tapped view's layout position indexes entities directly, so headers and
                // events share one index space. For example, tapping the third row reads
                // entities.get(2).
                int itemPosition = recyclerView.getChildLayoutPosition(view);

                EventEntity item = entities.get(itemPosition);
                setAnalyticsTouchCell("today_listtoday_" + item.getId());
                // The item is passed to the detail screen as a Gson JSON string in the EVENT_TODAY
                // extra, not as the object itself.
                Gson gson = new Gson();
                String strData = gson.toJson(item);

                Intent intent = new Intent(TodayActivity.this, TodayDetailActivity.class);
                intent.putExtra("EVENT_TODAY", strData);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);

            }
        });

        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        getServiceToday();
    }

    /**
     * showLoading here is paired with the dismissLoading call in InitTodayEvent.onPostExecute.
     */
    void getServiceToday() {

        showLoading();
        RestClient restClient = new RestClient();
        // The pattern gives a four-digit year, a two-digit month and a two-digit day, taken from
        // the device clock in its default time zone. That string is the request's date.
        String senDate = DateFormat.format("yyyy-MM-dd", new Date()).toString();

        final Call<TodayInhistoryEntity> call = restClient.getApiGsonService().todayInHistory(senDate);
        call.enqueue(new Callback<TodayInhistoryEntity>() {
            @Override
            public void onResponse(Call<TodayInhistoryEntity> call, Response<TodayInhistoryEntity> response) {
                if (response.isSuccessful() && response != null) {
                    TodayInhistoryEntity body = response.body();
                    // A meta code of 200 passes the day list on. Otherwise the server's message is
                    // shown when present, else the generic internet-error text.
                    if (body.getMeta().getCode() == 200) {
                        ArrayList<TodayinhistorylistEntity> todayentitys = body.getData().getTodayinhistorylist();
                        new InitTodayEvent().execute(todayentitys);

                    } else {//Error
                        if (!TextUtils.isEmpty(body.getData().getMessage())) {
                            showAlertDialogMessage(body.getData().getMessage());
                            return;
                        }
                        showAlertDialogMessage(getString(R.string.txt_error_internet));
                    }
                } else {
                    showAlertDialogMessage(getString(R.string.txt_error_internet));
                }
            }

            @Override
            public void onFailure(Call<TodayInhistoryEntity> call, Throwable t) {
                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }
        });
    }

    @Override
    String getPageName() {
        return "alerttoday";
    }

    class InitTodayEvent extends AsyncTask<ArrayList<TodayinhistorylistEntity>, Void, String> {
        // The rows are gathered here and reach the adapter's list on the main thread only.
        private final ArrayList<EventEntity> rows = new ArrayList<>();

        @Override
        protected String doInBackground(ArrayList<TodayinhistorylistEntity>... params) {
            ArrayList<TodayinhistorylistEntity> entitys = params[0];

            // Example: two days with 3 and 0 events give 5 rows, the first header, its 3 events,
            // then the second header alone. Each header carries only template 0 and that day's
            // date_show.
            for (int i = 0; i < entitys.size(); i++) {
                ArrayList<EventEntity> events = entitys.get(i).getEvent();
                // Date header row followed by that date's events
                EventEntity header = new EventEntity();
                header.setTemplate(0);
                header.setDate_show(entitys.get(i).getDate_show());

                // onPostExecute appends these to entities, after any rows already present.
                rows.add(header);
                for (int j = 0; j < events.size(); j++) {
                    rows.add(events.get(j));
                }
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            entities.addAll(rows);
            mAdapter.notifyDataSetChanged();
            // The empty view replaces the list only when no rows exist at all. An empty day list
            // therefore shows it, but a single day with no events still adds its header and keeps
            // the list shown.
            if (entities.size() == 0) {
                txtEmptry.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            dismissLoading();
        }
    }

}

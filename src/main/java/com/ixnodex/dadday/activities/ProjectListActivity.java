/*
 * Lists the projects of one category. onCreate parses the category from a JSON extra and fills the
 * header texts. getService then fetches that category's projects and appends them to items, which
 * the list adapter reads from. Tapping a row serializes that project back to JSON and opens
 * ProjectDetailActivity with it. The activity closes when the extra is absent or parses to null.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.adapter.ProjectListAdapter;
import com.ixnodex.dadday.databinding.ActivityProjectListBinding;
import com.ixnodex.dadday.entity.ProjectCategorylistEntity;
import com.ixnodex.dadday.entity.ProjectEntity;
import com.ixnodex.dadday.rest.RestClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectListActivity extends CoreActivity {
    private ActivityProjectListBinding binding;
    /**
     * Shared by the adapter and the network callback. The callback appends to it and then notifies
     * the adapter.
     */
    private ArrayList<ProjectEntity.DataBean.ProjectlistBean> items = new ArrayList<ProjectEntity.DataBean.ProjectlistBean>();
    private ProjectCategorylistEntity eventEntity;

    ProjectListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_project_list);


        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("json")) {

            String json = intent.getStringExtra("json");
            eventEntity = new Gson().fromJson(json, ProjectCategorylistEntity.class);

            if (eventEntity == null) {
                finish();
                return;
            }

            binding.txtHeader.setText(staticlabel.getTxt_project_header().getTextLanguage());
            binding.txtSubHeader.setText(staticlabel.getTxt_project_texttime().getTextLanguage());
            binding.txtTitle.setText(eventEntity.getTitle().getTextLanguage());
            binding.txtCaption.setText(eventEntity.getCaption().getTextLanguage());

            // enqueue returns at once and Retrofit delivers callbacks on the main thread after
            // onCreate finishes. So the adapter created below already exists when the response
            // arrives.
            getService();


            // The blank spacer footer is added as non-selectable, so it never fires item clicks.
            // Positions passed to onItemClick therefore index items directly.
            View view = getLayoutInflater().inflate(R.layout.item_space, binding.listview, false);
            adapter = new ProjectListAdapter(this, items);
            binding.listview.addFooterView(view, null, false);
            binding.listview.setAdapter(adapter);

            binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The detail screen rebuilds the bean from this JSON under the same "json" key
                    // it checks for.
                    String json = new Gson().toJson(items.get(position));

                    Intent intent = new Intent(ProjectListActivity.this, ProjectDetailActivity.class);
                    intent.putExtra("json", json);
                    startActivity(intent);
                    // Pulls in from the right, paired with the push-out animation the detail
                    // screen uses on back.
                    overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);
                }
            });

        } else {
            finish();
        }
    }

    void getService() {
        // Every path through both callbacks dismisses the loading indicator before returning or
        // showing an alert.
        showLoading();
        new RestClient().getApiGsonService().project(eventEntity.getId()).enqueue(new Callback<ProjectEntity>() {
            @Override
            public void onResponse(Call<ProjectEntity> call, Response<ProjectEntity> response) {
                if (response.isSuccessful()) {
                    if (response != null) {

                        ProjectEntity entity = response.body();
                        // Only meta code 200 counts as success. Other codes show the server's
                        // message when it is non-empty. Anything else, such as an unsuccessful
                        // HTTP status or an empty message, falls through to the generic connection
                        // error.
                        if (entity.getMeta().getCode() == 200) {
                            // Appends rather than replaces, so each call adds to the existing
                            // rows.
                            items.addAll(entity.getData().getProjectlist());
                            adapter.notifyDataSetChanged();

                            dismissLoading();
                            return;
                        } else if (!TextUtils.isEmpty(entity.getData().getMessage())) {
                            dismissLoading();
                            showAlertDialogMessage(entity.getData().getMessage());
                            return;
                        }


                    }
                }

                dismissLoading();
                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }

            @Override
            public void onFailure(Call<ProjectEntity> call, Throwable t) {
                // A failed request shows the same generic message as an unusable response.
                dismissLoading();
                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }
        });
    }

    @Override
    String getPageName() {
        return "projectlist";
    }
}

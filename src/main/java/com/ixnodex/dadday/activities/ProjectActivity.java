/*
 * Project category screen that sets its header labels from the static labels and reads the
 * category list cached in preferences. It builds one tappable row per category inside frameList,
 * inflating the rows in a posted runnable after onCreate returns. Tapping a row turns its category
 * into JSON and opens ProjectListActivity with it as the "json" extra.
 */
package com.ixnodex.dadday.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.adapter.ProjectAdapter;
import com.ixnodex.dadday.databinding.ActivityProjectBinding;
import com.ixnodex.dadday.databinding.ItemProjectTimeBinding;
import com.ixnodex.dadday.entity.ProjectCategorylistEntity;
import com.ixnodex.dadday.helper.AppPreferences;

import java.util.ArrayList;

public class ProjectActivity extends CoreActivity {

    ActivityProjectBinding binding;
    ProjectAdapter adapter;
    private ArrayList<ProjectCategorylistEntity> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project);

        binding.txtHeader.setText(staticlabel.getTxt_project_header().getTextLanguage());
        binding.txtSubHeader.setText(staticlabel.getTxt_project_texttime().getTextLanguage());

        items = AppPreferences.getInstance().getProjectCategory().getData().getCategorylist();
        // post queues the runnable on the view's message queue, so the rows are added after
        // onCreate rather than inside it.
        binding.frameList.post(runnable);

    }


    Runnable runnable = new Runnable() {
        @Override
        public void run() {


            addBodyView();
        }
    };

    void addBodyView() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // only the first item gets the first thumbnail
        boolean isThum1 = true;
        for (ProjectCategorylistEntity entity : items) {
            // Inflating with attachToRoot set to true appends each row to frameList, so rows
            // appear in list order.
            ItemProjectTimeBinding vbidning = DataBindingUtil.inflate(inflater, R.layout.item_project_time, binding.frameList, true);

            if (isThum1) {
                vbidning.image.setImageResource(R.drawable.projectthumone);
            } else {
                vbidning.image.setImageResource(R.drawable.projectthumtwo);
            }

            String txtTitle = entity.getTitle().getTextLanguage();
            // TextUtils.isEmpty treats both null and empty text as empty, and either case shows a
            // dash.
            if (TextUtils.isEmpty(txtTitle)) {
                vbidning.title.setText("-");
            } else {
                vbidning.title.setText(txtTitle);
            }

            String txtCaption = entity.getCaption().getTextLanguage();
            if (TextUtils.isEmpty(txtCaption)) {
                vbidning.caption.setText("-");
            } else {
                vbidning.caption.setText(txtCaption);
            }

            isThum1 = false;
            // The entity is kept as the row's tag so the click listener can read which category
            // was tapped.
            vbidning.getRoot().setTag(entity);
            vbidning.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Gson turns the tagged category into a JSON string, because the category is
                    // passed to the next screen as text.
                    String json = new Gson().toJson(v.getTag());


                    Intent intent = new Intent(ProjectActivity.this, ProjectListActivity.class);
                    intent.putExtra("json", json);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);
                }
            });

        }
    }

    @Override
    String getPageName() {
        return "projectcategory";
    }
}

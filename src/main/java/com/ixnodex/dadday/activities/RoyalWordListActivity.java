/*
 * Lists royal words in one of two modes. In category mode an "id" extra triggers a single fetch,
 * and a title header goes before the words. In keyword mode a "keyword" extra drives a paged
 * search: the first page loads on create and later pages load on a bottom pull. Both responses
 * pass through InitDataWordByCat, which adds the rows to the adapter's list on the main thread.
 * Tapping a row sends that item as JSON to RoyalWordDetailActivity. A new search replaces this
 * screen with a fresh instance.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.adapter.RoyalWordAdapter;
import com.ixnodex.dadday.databinding.ActivityWordRoyalWordlistBinding;
import com.ixnodex.dadday.entity.RoyalWordSearchEntity;
import com.ixnodex.dadday.entity.RoyalwordCategorylistEntity;
import com.ixnodex.dadday.entity.RoyalwordEntity;
import com.ixnodex.dadday.entity.RoyalwordlistItemEntity;
import com.ixnodex.dadday.rest.RestClient;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoyalWordListActivity extends CoreActivity {

    ActivityWordRoyalWordlistBinding binding;
    private RoyalWordAdapter mAdapter;
    int columnSize = 2;

    /**
     * The adapter's backing list; this class appends rows and never removes any, so search pages
     * pile up in order.
     */
    private ArrayList<RoyalwordlistItemEntity> items = new ArrayList<>();
    /**
     * The next search page to request; it starts at 1 and goes up only after a page comes back
     * with words.
     */
    private int currentPage = 1;
    /**
     * An empty keyword means category mode, where getServiceWordByKeyword returns without a
     * request.
     */
    private String keyword = "";
    /**
     * The category title; when set, InitDataWordByCat puts a header row before the words. It stays
     * null in keyword mode.
     */
    private String catTiele;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_word_royal_wordlist);

        Intent it = getIntent();
        // An intent with neither extra loads nothing, and the list stays empty.
        if(it == null) {
            finish();
            return;
        }else if(it.hasExtra("id")){
            int CatID = it.getIntExtra("id",0);
            catTiele = it.getStringExtra("title");
            getServiceWordByCatID(CatID);
        }else if(it.hasExtra("keyword")){
            keyword = it.getStringExtra("keyword");
        }

        binding.txtWordroyalHeader.setText(staticlabel.getTxt_wordroyal_header().getTextLanguage());

        binding.edtKeyword.setHint(staticlabel.getTxt_wordroyal_input().getTextLanguage());
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field only raises an alert built from the input label, and no search
                // starts.
                if(binding.edtKeyword.getText()==null || TextUtils.isEmpty(binding.edtKeyword.getText().toString())) {
                    showAlertDialogMessage("กรุณา" + staticlabel.getTxt_wordroyal_input().getTextLanguage());
                    return;
                }

                // The current screen finishes before the new one starts, so the results replace it
                // instead of stacking. The new instance reads "keyword" and starts again from page
                // 1 with an empty list.
                finish();

                Intent it = new Intent(RoyalWordListActivity.this,RoyalWordListActivity.class);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                it.putExtra("keyword",binding.edtKeyword.getText().toString());
                startActivity(it);
            }
        });

        mAdapter = new RoyalWordAdapter(this, items);
        mAdapter.setOnItemTodayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The layout position equals the index in items because the adapter was built on
                // that same list.
                int viewPosition = binding.recyclerView.getChildLayoutPosition(v);
                RoyalwordlistItemEntity entity = items.get(viewPosition);

                Gson gson = new Gson();
                // Sent as a JSON string, which the detail screen parses back with Gson.
                String royalword = gson.toJson(entity); //Convert to String
                Intent i = new Intent(RoyalWordListActivity.this, RoyalWordDetailActivity.class);
                i.putExtra("RoyalWord", royalword);
                startActivity(i);
                // Slides in from the right, matching the slide-out the detail screen uses on back.
                overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);

            }
        });


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(mAdapter);
        // Pulling up from the bottom of the list asks for the next search page.
        binding.activityMainSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTTOM);
        binding.activityMainSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getServiceWordByKeyword();
            }
        });
        // In category mode the call below returns at once and clears this spinner, while the
        // category fetch shows its own loading.
        binding.activityMainSwipeRefreshLayout.setRefreshing(true);
        getServiceWordByKeyword();
    }

    void getServiceWordByKeyword() {
        // A category list has no keyword and comes whole from getServiceWordByCatID.
        if (TextUtils.isEmpty(keyword)) {
            binding.activityMainSwipeRefreshLayout.setRefreshing(false);
            return;
        }

        RestClient client = new RestClient();

        Call<RoyalWordSearchEntity> call = client.getApiGsonService().royalwordsearch(keyword, currentPage);
        call.enqueue(new Callback<RoyalWordSearchEntity>() {
            @Override
            public void onResponse(Call<RoyalWordSearchEntity> call, Response<RoyalWordSearchEntity> response) {
                if (response.isSuccessful()) {
                    if (response != null) {
                        RoyalWordSearchEntity entity = response.body();
                        // A meta code of 200 means success. An empty page only stops the spinner
                        // and leaves currentPage unchanged, so the next pull asks for the same
                        // page again.
                        if (entity.getMeta().getCode() == 200) {
                            if(entity.getData().getRoyalwordlist().size()==0){
                                binding.activityMainSwipeRefreshLayout.setRefreshing(false);
                            }else{
                                // The page number moves forward before the rows are added: after
                                // page 1 loads, the next pull asks for page 2.
                                currentPage++;
                                new InitDataWordByCat().execute(entity.getData().getRoyalwordlist());
                            }
                            dismissLoading();
                            return;
                        } else {
                            binding.activityMainSwipeRefreshLayout.setRefreshing(false);
                            // A server message is shown in place of the generic error; an empty
                            // message falls through to the internet error below.
                            if(!TextUtils.isEmpty(entity.getData().getMessage())){
                                showAlertDialogMessage(entity.getData().getMessage());
                                return;
                            }
                        }
                    }
                }
                // Reached on an HTTP error, or on a non-200 code that has no message.
                binding.activityMainSwipeRefreshLayout.setRefreshing(false);
                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }

            @Override
            public void onFailure(Call<RoyalWordSearchEntity> call, Throwable t) {
                binding.activityMainSwipeRefreshLayout.setRefreshing(false);
                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }
        });
    }

    /**
     * Loads a whole category in one request, with no paging. On success the loading indicator
     * shown here is dismissed by InitDataWordByCat.
     */
    void getServiceWordByCatID(final int CatID) {

        showLoading();
        RestClient client = new RestClient();

        Call<RoyalwordEntity> call = client.getApiGsonService().royalword(CatID);
        call.enqueue(new Callback<RoyalwordEntity>() {
            @Override
            public void onResponse(Call<RoyalwordEntity> call, Response<RoyalwordEntity> response) {
                if (response.isSuccessful()) {
                    if (response != null) {
                        RoyalwordEntity entity = response.body();
                        if (entity.getMeta().getCode() == 200) {
                            new InitDataWordByCat().execute(entity.getData().getRoyalwordlist());
                            return;
                        } else {
                            if(!TextUtils.isEmpty(entity.getData().getMessage())){
                                showAlertDialogMessage(entity.getData().getMessage());
                                return;
                            }
                        }
                    }
                }
                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }

            @Override
            public void onFailure(Call<RoyalwordEntity> call, Throwable t) {
                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }
        });
    }

    @Override
    String getPageName() {
        return "wordroyal";
    }

    /**
     * Flattens category groups into rows, with a template-0 header carrying each group's title
     * before that group's words: two groups of 3 and 2 words give 7 rows.
     */
    class InitDataWordByKeyword extends AsyncTask<ArrayList<RoyalwordCategorylistEntity>,Void,String> {

        @Override
        protected String doInBackground(ArrayList<RoyalwordCategorylistEntity>[] params) {

            ArrayList<RoyalwordCategorylistEntity> arrRoyalwordCategorylistEntity = params[0];
            for(int i = 0; i < arrRoyalwordCategorylistEntity.size(); i++)
            {
                RoyalwordlistItemEntity entitySectionHeader = new RoyalwordlistItemEntity();
                entitySectionHeader.setTemplate(0);
                entitySectionHeader.setCategoryTitle(arrRoyalwordCategorylistEntity.get(i).getTitle().getTextLanguage());
                items.add(entitySectionHeader);
                items.addAll(arrRoyalwordCategorylistEntity.get(i).getRoyalwordlist());
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            mAdapter.notifyDataSetChanged();
            dismissLoading();
        }
    }

    /**
     * Handles both category results and search pages. In search mode catTiele is null, so no
     * header row is added.
     */
    class InitDataWordByCat extends AsyncTask<ArrayList<RoyalwordlistItemEntity>,Void,String> {
        // The rows are gathered here and reach the adapter's list on the main thread only.
        private final ArrayList<RoyalwordlistItemEntity> rows = new ArrayList<>();

        @Override
        protected String doInBackground(ArrayList<RoyalwordlistItemEntity>[] params) {
            ArrayList<RoyalwordlistItemEntity> arrWord = params[0];
            // When a category title is set, a template-0 header goes before the words. The rows
            // are appended at the end of items.
            if(!TextUtils.isEmpty(catTiele)){
                RoyalwordlistItemEntity entitySectionHeader = new RoyalwordlistItemEntity();
                entitySectionHeader.setTemplate(0);
                entitySectionHeader.setCategoryTitle(catTiele);
                rows.add(0,entitySectionHeader);
            }
            rows.addAll(arrWord);
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The rows join items only here, on the main thread, where the adapter learns of them.
            items.addAll(rows);
            mAdapter.notifyDataSetChanged();
            // Stops the bottom-pull spinner once the new rows are on screen.
            binding.activityMainSwipeRefreshLayout.setRefreshing(false);
            dismissLoading();
        }
    }
}

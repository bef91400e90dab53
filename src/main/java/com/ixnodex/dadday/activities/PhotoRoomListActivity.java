/*
 * Paged photo list for one of two rooms, chosen by the index extra. getService takes that room's
 * photo data from preferences if it is cached, and otherwise fetches it from the API and caches
 * it. Either way the photo list goes to InitData, which groups it into pages of four off the main
 * thread. InitData then attaches the page adapter to the pager and hides the loading indicator.
 */
package com.ixnodex.dadday.activities;

import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.adapter.PagerPhotoPageAdapter;
import com.ixnodex.dadday.databinding.ActivityPhotoroomBinding;
import com.ixnodex.dadday.entity.PhotoEntity;
import com.ixnodex.dadday.entity.PhotoRoomPageEntity;
import com.ixnodex.dadday.helper.AppPreferences;
import com.ixnodex.dadday.rest.RestClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class PhotoRoomListActivity extends CoreActivity {


    ImageView btnClose;
    private PagerPhotoPageAdapter pagerPhotoRoomAdapter;
    private ActivityPhotoroomBinding binding;
    int index = 0;//0=king , 1=job
    ArrayList<PhotoRoomPageEntity> roomPageEntity = new ArrayList<>();
    private ArrayList<PhotoEntity.DataBean.PhotolistBean> photoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photoroom);
        binding.setLabel(staticlabel);

        Bundle bundle = getIntent().getExtras();
        // The room index is required, so without it the screen closes before any loading starts.
        if (bundle == null || !bundle.containsKey("index")) {
            finish();
            return;
        }
        index = bundle.getInt("index", 0);

        getService();

    }

    void getService() {

        // The loading indicator stays up until InitData finishes or an error dialog is shown.
        showLoading();
        PhotoEntity photo;
        if (index == 0) {
            photo = AppPreferences.getInstance().getPhoto1();
        } else {
            photo = AppPreferences.getInstance().getPhoto2();
        }

        // check set has data on perference
        if(photo==null){
            // The API is called only when nothing is cached, and it is passed the same index.
            new RestClient().getApiGsonService().photograph(index).enqueue(new retrofit2.Callback<PhotoEntity>() {
                @Override
                public void onResponse(Call<PhotoEntity> call, Response<PhotoEntity> response) {

                    if (response.isSuccessful() && response != null) {

                        PhotoEntity body = response.body();

                        // A meta code of 200 counts as success: the list is kept, the whole
                        // response is cached in the slot for this index, and paging starts.
                        if (body.getMeta().getCode() == 200) {
                            photoList = body.getData().getPhotolist();
                            if (index == 0) {
                                AppPreferences.getInstance().setPhoto1(body);
                            } else {
                                AppPreferences.getInstance().setPhoto2(body);
                            }

                            new InitData().execute();
                            return;
                        }
                        // Any other code shows the server's message if it has one. An empty
                        // message falls through to the generic internet error below.
                        if (!TextUtils.isEmpty(body.getData().getMessage())) {
                            dismissLoading();
                            showAlertDialogMessage(body.getData().getMessage());
                            return;
                        }
                    }

                    // Reached for unsuccessful responses and for non-200 bodies that carry no
                    // message.
                    dismissLoading();
                    showAlertDialogMessage(getString(R.string.txt_error_internet));
                }

                @Override
                public void onFailure(Call<PhotoEntity> call, Throwable t) {
                    dismissLoading();
                    showAlertDialogMessage(getString(R.string.txt_error_internet));
                }
            });
        }else {
            photoList=photo.getData().getPhotolist();
            new InitData().execute();
        }
    }


    @Override
    String getPageName() {
        if (index == 0) {
            return "kingroomphotos";
        } else {
            return "jobroomphotos";
        }
    }

    class InitData extends AsyncTask<Void, Void, Void> {

        // splits the photo list into pages of four
        @Override
        protected Void doInBackground(Void... voids) {
            ArrayList<PhotoEntity.DataBean.PhotolistBean> page = new ArrayList<>();

            for (int i = 0; i < photoList.size(); i++) {

                // A new page starts at positions 0, 4, 8 and so on, and a page is stored when it
                // gets its fourth photo. With 10 photos the loop stores two pages of four, and the
                // last two photos are left in page.
                int mod = i % 4;
                if (mod == 0) {
                    page = new ArrayList<>();
                }
                // Each photo records its position in the whole list, not its position within its
                // page.
                photoList.get(i).index = i;
                page.add(photoList.get(i));
                if (mod == 3) {

                    roomPageEntity.add(new PhotoRoomPageEntity(page));
                }
            }
            // Stores the last, partly filled page. With a multiple of four, including an empty
            // list, every page is already stored and nothing more is added.
            if (photoList.size() % 4 != 0) {
                roomPageEntity.add(new PhotoRoomPageEntity(page));
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // This runs on the main thread, so the adapter can be attached here once paging is
            // done.
            pagerPhotoRoomAdapter = new PagerPhotoPageAdapter(getSupportFragmentManager(),roomPageEntity,index);
            binding.pager.setAdapter(pagerPhotoRoomAdapter);
            dismissLoading();
        }
    }
}

/*
 * Shows the about-us page. On creation it inflates the data-bound layout, shows a loading
 * indicator and requests the about-us content asynchronously through RestClient. When the response
 * is successful and its meta code is 200, the body of the first list entry replaces bodyList and
 * is handed to the body view. Any other outcome shows an alert message instead.
 */
package com.ixnodex.dadday.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.databinding.ActivityAboutBinding;
import com.ixnodex.dadday.entity.AboutusEntity;
import com.ixnodex.dadday.entity.BodyBean;
import com.ixnodex.dadday.rest.RestClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutActivity extends CoreActivity {

    private ActivityAboutBinding binding;
    /**
     * Body blocks passed to the body view; cleared before each refill so repeated loads don't
     * accumulate entries.
     */
    private ArrayList<BodyBean> bodyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);

        // The indicator stays up until the callback reaches the meta-code-200 branch.
        showLoading();
        getServiceAbout();
    }

    @Override
    String getPageName() {
        return "aboutus";
    }

    public void getServiceAbout() {

        RestClient restClient = new RestClient();

        // enqueue runs the call off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so they can touch views directly.
        Call<AboutusEntity> call = restClient.getApiGsonService().aboutus();

        call.enqueue(new Callback<AboutusEntity>() {
            @Override
            public void onResponse(Call<AboutusEntity> call, Response<AboutusEntity> response) {
                if (response.isSuccessful() && response != null) {

                    AboutusEntity aboutusEntity = response.body();

                    // A successful HTTP response is not enough: the payload's own meta code must
                    // be 200 before its data is used.
                    if (aboutusEntity.getMeta().getCode() == 200) {

                        ArrayList<AboutusEntity.DataBean.AboutuslistBean> aboutuslistBeen = aboutusEntity.getData().getAboutuslist();

                        // Only the first about-us entry is shown; an empty list leaves the body
                        // view unchanged but still dismisses loading.
                        if (aboutuslistBeen.size() > 0) {

                            bodyList.clear();
                            bodyList.addAll(aboutuslistBeen.get(0).getBody());

                            //set bodyList
                            binding.body.setBodyData(bodyList);
                        }

                        dismissLoading();

                    } else {

                        // The server's message is preferred; TextUtils.isEmpty treats null and ""
                        // alike, so either falls back to the generic internet error.
                        if (!TextUtils.isEmpty(aboutusEntity.getData().getMessage())) {

                            showAlertDialogMessage(aboutusEntity.getData().getMessage());

                        } else {
                            showAlertDialogMessage(getString(R.string.txt_error_internet));
                        }
                    }

                } else {
                    // Non-2xx HTTP responses get the generic internet error.
                    showAlertDialogMessage(getString(R.string.txt_error_internet));
                }
            }

            @Override
            public void onFailure(Call<AboutusEntity> call, Throwable t) {

                // Network and conversion failures end here with the same generic message.
                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }
        });
    }

}

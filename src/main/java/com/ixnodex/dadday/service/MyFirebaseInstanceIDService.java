/*
 * Handles a refreshed Firebase registration token by saving it, together with the device's Android
 * ID, in AppPreferences and then reporting both to the server through RxApi.pushnotification. The
 * request is queued on a new RestClient, and its outcome is not used.
 */
package com.ixnodex.dadday.service;

import android.provider.Settings;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.ixnodex.dadday.entity.Commond;
import com.ixnodex.dadday.helper.AppPreferences;
import com.ixnodex.dadday.rest.RestClient;
import com.ixnodex.dadday.rest.RxApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseIIDService";

    /**
     * The library calls this when it issues a new token; the token is read from FirebaseInstanceId
     * rather than passed in as an argument.
     */
    @Override
    public void onTokenRefresh() {
        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token received");
        sendRegistrationToServer(refreshedToken);

    }

    private void sendRegistrationToServer(String token) {
        // Stores the device id and token locally and registers them with the server
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.d(TAG, "android_id: " +android_id);
        // The preferences are written before the network call, so the stored values are kept even
        // when the request fails.
        AppPreferences.getInstance().setAcndroidID(android_id);
        AppPreferences.getInstance().setFcmToken(token);

        RestClient restClient = new RestClient();
        RxApi rxApi = restClient.getApiGsonService();
        retrofit2.Call<Commond> call = rxApi.pushnotification(android_id,token);
        // enqueue runs the request off the calling thread, and both callbacks are empty, so
        // neither the response nor an error reaches the app.
        call.enqueue(new Callback<Commond>() {
            @Override
            public void onResponse(Call<Commond> call, Response<Commond> response) {

            }

            @Override
            public void onFailure(Call<Commond> call, Throwable t) {

            }
        });
    }
}

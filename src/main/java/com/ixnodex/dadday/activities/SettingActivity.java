/*
 * Settings screen with three controls. The notification button flips its label, stores the new
 * state, and reports it to the server together with the device's ANDROID_ID and the Firebase
 * token. The location button opens a dialog that leads to the app's system details page. The
 * language button stores the other of "th" and "en" and then calls onClickHome.
 */
package com.ixnodex.dadday.activities;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.databinding.ActivitySettingBinding;
import com.ixnodex.dadday.entity.Commond;
import com.ixnodex.dadday.helper.AppPreferences;
import com.ixnodex.dadday.rest.RestClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingActivity extends CoreActivity {
    ActivitySettingBinding binding;
    /**
     * The label now shown; it is compared with one fixed label, so any other stored text counts as
     * off and the next tap turns it on.
     */
    String statusNoti;
    String language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        statusNoti = AppPreferences.getInstance().getNotiStatus();
        language = AppPreferences.getInstance().getLanguage();

        binding.btnNoti.setText(statusNoti);
        binding.btnNoti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int status=0;
                if(statusNoti.equals("เปิด")){
                    statusNoti = "ปิด";
                    status =0;
                }else{
                    statusNoti = "เปิด";
                    status =1;
                }
                binding.btnNoti.setText(statusNoti);
                // On is stored as an empty string and off as "0".
                AppPreferences.getInstance().setNotiStatus(status == 1 ? "" : "0");
                // The preference is already changed by this point, and the server call's result
                // does not undo it.
                getServiceRegisterPush(status);



            }
        });

        binding.btnLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
                builder.setTitle("กรุณาแก้ไข App permission ให้สามารถใช้งานตำแหน่งของคุณได้")
                        .setMessage("โดยสามารถเข้าไปแก้ไขได้ ที่ Setting > Apps > Permissions > Location ")
                        .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                startInstalledAppDetailsActivity();
                            }
                        });

                // Create the AlertDialog object and show it
                AlertDialog dlg = builder.create();
                dlg.show();
            }
        });


        binding.txtLanguageLabel.setText(staticlabel.getTxt_setting_language().getTextLanguage());
        // Any stored language other than "th", ignoring case, shows the English label.
        if(language.equalsIgnoreCase("th")){
            binding.btnLanguage.setText(staticlabel.getTxt_thai().getTextLanguage());
        }else{
            binding.btnLanguage.setText(staticlabel.getTxt_english().getTextLanguage());
        }
        binding.btnLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice uses the language read in onCreate; this field is not updated on the
                // tap.
                if(language.equalsIgnoreCase("th")){
                    AppPreferences.getInstance().setLanguage("en");
                    onClickHome(v);
                }else{
                    AppPreferences.getInstance().setLanguage("th");
                    onClickHome(v);
                }
            }
        });
    }


    void getServiceRegisterPush(final int status) {
        showLoading();
        final String device_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Log.d("MyFirebaseIIDService", "android_id: " + device_id);


        // If either the device id or the token is empty, the request is skipped and loading is
        // dismissed.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // Only whether a token exists is logged, not the token itself.
        Log.d("MyFirebaseIIDService", "Refreshed token present: " + !TextUtils.isEmpty(refreshedToken));
        final String push_token = refreshedToken;

        if(TextUtils.isEmpty(device_id)||TextUtils.isEmpty(push_token)){
            dismissLoading();
            return;
        }

        RestClient client = new RestClient();
        Call<Commond> call = client.getApiGsonService().setpushstatus(device_id, push_token,status);
        call.enqueue(new Callback<Commond>() {
            @Override
            public void onResponse(Call<Commond> call, Response<Commond> response) {
                // The response body is ignored; success and failure both only dismiss loading.
                dismissLoading();
            }

            @Override
            public void onFailure(Call<Commond> call, Throwable t) {
                dismissLoading();
            }
        });

    }

    @Override
    String getPageName() {
        return "setting";
    }
}

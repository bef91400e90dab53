/*
 * Shows a splash screen while six startup requests fill the app's stored preferences, then fades
 * in the artwork and opens the next screen. onCreate checks the storage permission and, when it is
 * granted, calls loadIntroPage, which starts the six requests. Each success, or each cached skip,
 * adds one to countServiceSuccess, and the one that reaches apiCount posts runFadeIn. runFadeIn
 * fades the progress bar out and the images in, then schedules runApp two seconds later. runApp
 * picks the home or intro screen from a stored flag and finishes the splash. The shared counter,
 * the handler and the isOpening flag tie these steps together.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.entity.Commond;
import com.ixnodex.dadday.entity.HomeEntity;
import com.ixnodex.dadday.entity.IntroEntry;
import com.ixnodex.dadday.entity.ProjectCategoriesEntity;
import com.ixnodex.dadday.entity.ProvinceEntity;
import com.ixnodex.dadday.entity.StaticlabelEntity;
import com.ixnodex.dadday.helper.AppPreferences;
import com.ixnodex.dadday.rest.RestClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity shown at launch. ButterKnife.inject binds its view fields in onCreate, so they must not
 * be used before that call.
 */
public class SplashActivity extends CoreActivity {

    @InjectView(R.id.imgSplashKing)
    ImageView imgSplashKing;
    @InjectView(R.id.imgSplashLogo)
    ImageView imgSplashLogo;
    @InjectView(R.id.progress)
    ProgressBar progress;

    /**
     * The handler is created with the activity, so it uses that thread's looper. It runs runFadeIn
     * and the delayed runApp, and onDestroy removes any pending runApp from it.
     */
    Handler handler = new Handler();
    /**
     * runApp sets this flag on its first run, so a second run returns without starting another
     * activity.
     */
    boolean isOpening = false;
    /**
     * Number of startup calls loadIntroPage makes. runFadeIn goes on only when countServiceSuccess
     * equals this value exactly, so adding a call to loadIntroPage or removing one needs this
     * number changed to match.
     */
    int apiCount = 6;

    /**
     * Opens the next screen once, with the same fade transition either way: HomeActivity when
     * AppPreferences says how-to-play was viewed, otherwise IntroActivity.
     */
    Runnable runApp = new Runnable() {
        @Override
        public void run() {
            if (!isOpening) {
                isOpening = true;

                if (AppPreferences.getInstance().isViewedHowtoplay()) {
                    // finish runs before startActivity in both branches, so the splash leaves the
                    // back stack and Back from the next screen does not return here.
                    finish();
                    Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                    startActivity(intent);
                    // overridePendingTransition comes after startActivity so that the fade applies
                    // to this switch.
                    overridePendingTransition(R.anim.fadeout, R.anim.fadein);
                } else {
                    finish();
                    Intent intent = new Intent(SplashActivity.this, IntroActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadeout, R.anim.fadein);
                }



            }
        }
    };
    /**
     * Counts startup calls that ended in success, plus cached skips. It starts at 0 and reaches
     * apiCount when each of the six calls has added one.
     */
    private int countServiceSuccess = 0;

    /**
     * Does nothing until all six calls have counted. For example, with provinces and categories
     * already stored, the two skips add 2 during loadIntroPage and the four network successes
     * bring the count to 6; whichever arrives last posts this runnable.
     */
    Runnable runFadeIn = new Runnable() {
        @Override
        public void run() {

            if (countServiceSuccess != apiCount) {
                return;
            }

            // The progress bar fades out over 1000 ms. Fill-after keeps it transparent, and the
            // listener then sets it GONE so it stops taking layout space.
            Animation fadeOut = AnimationUtils.loadAnimation(SplashActivity.this, android.R.anim.fade_out);
            fadeOut.setDuration(1000);
            fadeOut.setFillAfter(true);
            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    progress.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            progress.startAnimation(fadeOut);

            // Both images share one 2000 ms fade-in. They are made VISIBLE first because onCreate
            // left them INVISIBLE.
            Animation fadeIn = AnimationUtils.loadAnimation(SplashActivity.this, android.R.anim.fade_in);
            fadeIn.setDuration(2000);
            fadeIn.setFillAfter(true);
            imgSplashKing.setVisibility(View.VISIBLE);
            imgSplashLogo.setVisibility(View.VISIBLE);
            imgSplashKing.startAnimation(fadeIn);
            imgSplashLogo.startAnimation(fadeIn);

            // runApp is posted 2000 ms later, the same length as the fade-in, so the next screen
            // opens once the images have fully appeared.
            handler.postDelayed(runApp, 2000);


        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.inject(this);

        // The progress bar shows while the startup calls run. The images are INVISIBLE rather than
        // GONE, so the layout keeps their space until they fade in.
        progress.setVisibility(View.VISIBLE);

        imgSplashKing.setVisibility(View.INVISIBLE);
        imgSplashLogo.setVisibility(View.INVISIBLE);

        // Startup calls begin here only when storage permission is already granted. Otherwise a
        // rationale dialog is shown or the permission is requested with
        // PERMISSION_WRITE_EXTERNAL_STORAGE.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {


                showDialogAlertStorage();

            } else {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_EXTERNAL_STORAGE);
            }
        } else {
            loadIntroPage();
        }

    }

    @Override
    protected void onDestroy() {
        // A splash left during the fade-in opens no next screen.
        handler.removeCallbacks(runApp);
        super.onDestroy();
    }

    /**
     * Starts all six startup calls without waiting between them. They can finish in any order, and
     * the counter, not the call order, decides when runFadeIn runs.
     */
    @Override
    public void loadIntroPage() {
        getServiceStaticlabel();
        getServiceIntro();
        getServiceHome();

        getServiceProvince();
        getServiceProjectCategory();
        getServiceRegisterPush();
    }


    @Override
    String getPageName() {
        return "splashscreen";
    }

    /**
     * Fetches the static labels and stores the body in AppPreferences. Only a successful HTTP
     * response whose meta code is 200 adds to the counter.
     */
    public void getServiceStaticlabel() {
        RestClient restClient = new RestClient();
        final Call<StaticlabelEntity> call = restClient.getApiGsonService().staticlabel();
        call.enqueue(new Callback<StaticlabelEntity>() {
            @Override
            public void onResponse(Call<StaticlabelEntity> call, Response<StaticlabelEntity> response) {
                Log.d("Splash", "onResponse : " + response);
                if (response.isSuccessful() && response != null) {
                    StaticlabelEntity body = response.body();
                    // A meta code other than 200 shows the server's message when it has one,
                    // otherwise the generic internet-error text. Neither this branch nor onFailure
                    // adds to the counter, so this run does not reach runFadeIn through this call.
                    if (body.getMeta().getCode() == 200) {


                        AppPreferences.getInstance().setStaticlabelEntity(body);


                        // The check follows each increment, so only the callback that moves the
                        // count to apiCount posts runFadeIn.
                        countServiceSuccess++;
                        if (countServiceSuccess == apiCount) {
                            handler.post(runFadeIn);
                        }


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
            public void onFailure(Call<StaticlabelEntity> call, Throwable t) {
                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }
        });
    }


    /**
     * Same pattern as getServiceStaticlabel, for the intro content, which is stored with
     * setIntroEntry.
     */
    public void getServiceIntro() {
        RestClient restClient = new RestClient();
        final Call<IntroEntry> introEntryCall = restClient.getApiGsonService().intro();
        introEntryCall.enqueue(new Callback<IntroEntry>() {
            @Override
            public void onResponse(Call<IntroEntry> call, Response<IntroEntry> response) {
                if (response.isSuccessful() && response != null) {
                    IntroEntry body = response.body();
                    if (body.getMeta().getCode() == 200) {
                        AppPreferences.getInstance().setIntroEntry(body);


                        countServiceSuccess++;
                        if (countServiceSuccess == apiCount) {
                            handler.post(runFadeIn);
                        }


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
            public void onFailure(Call<IntroEntry> call, Throwable t) {
                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }
        });


    }


    /**
     * Same pattern, for the home content, which is stored with setHomeEntry.
     */
    public void getServiceHome() {
        RestClient restClient = new RestClient();
        final Call<HomeEntity> homeEntityCall = restClient.getApiGsonService().home();
        homeEntityCall.enqueue(new Callback<HomeEntity>() {
            @Override
            public void onResponse(Call<HomeEntity> call, Response<HomeEntity> response) {
                if (response.isSuccessful() && response != null) {
                    HomeEntity body = response.body();
                    if (body.getMeta().getCode() == 200) {
                        AppPreferences.getInstance().setHomeEntry(body);


                        countServiceSuccess++;
                        if (countServiceSuccess == apiCount) {
                            handler.post(runFadeIn);
                        }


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
            public void onFailure(Call<HomeEntity> call, Throwable t) {
                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }
        });
    }

    /**
     * Requests provinces only when AppPreferences holds none. A stored value skips the request and
     * counts at once, without any network call.
     */
    public void getServiceProvince() {
        if (AppPreferences.getInstance().getProvinceEntity() == null) {
            RestClient restClient = new RestClient();
            final Call<ProvinceEntity> call = restClient.getApiGsonService().projectprovince();
            call.enqueue(new Callback<ProvinceEntity>() {
                @Override
                public void onResponse(Call<ProvinceEntity> call, Response<ProvinceEntity> response) {
                    if (response.isSuccessful() && response != null) {
                        ProvinceEntity body = response.body();
                        if (body.getMeta().getCode() == 200) {
                            AppPreferences.getInstance().setProvinceEntity(body);


                            countServiceSuccess++;
                            if (countServiceSuccess == apiCount) {
                                handler.post(runFadeIn);
                            }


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
                public void onFailure(Call<ProvinceEntity> call, Throwable t) {
                    showAlertDialogMessage(getString(R.string.txt_error_internet));
                }
            });
        } else {

            countServiceSuccess++;
            if (countServiceSuccess == apiCount) {
                handler.post(runFadeIn);
            }
        }
    }

    /**
     * Same cached-or-fetch pattern as getServiceProvince, for project categories. Its non-200 and
     * unsuccessful branches also call dismissLoading before the alert.
     */
    void getServiceProjectCategory() {
        if (AppPreferences.getInstance().getProjectCategory() == null) {
            RestClient restClient = new RestClient();
            final Call<ProjectCategoriesEntity> call = restClient.getApiGsonService().projectcategory();
            call.enqueue(new Callback<ProjectCategoriesEntity>() {
                @Override
                public void onResponse(Call<ProjectCategoriesEntity> call, Response<ProjectCategoriesEntity> response) {
                    if (response.isSuccessful() && response != null) {
                        ProjectCategoriesEntity body = response.body();
                        if (body.getMeta().getCode() == 200) {
                            AppPreferences.getInstance().setProjectCategory(body);


                            countServiceSuccess++;
                            if (countServiceSuccess == apiCount) {
                                handler.post(runFadeIn);
                            }


                        } else {//Error
                            if (!TextUtils.isEmpty(body.getData().getMessage())) {
                                showAlertDialogMessage(body.getData().getMessage());
                                return;
                            }
                            dismissLoading();
                            showAlertDialogMessage(getString(R.string.txt_error_internet));
                        }
                    } else {
                        dismissLoading();
                        showAlertDialogMessage(getString(R.string.txt_error_internet));
                    }
                }

                @Override
                public void onFailure(Call<ProjectCategoriesEntity> call, Throwable t) {
                    showAlertDialogMessage(getString(R.string.txt_error_internet));
                }
            });
        } else {
            countServiceSuccess++;
            if (countServiceSuccess == apiCount) {
                handler.post(runFadeIn);
            }
        }


    }

    /**
     * Sends ANDROID_ID and the current FCM token to the server. It counts on both response and
     * failure, so this call always advances the counter once and its result is not read.
     */
    void getServiceRegisterPush() {
        // Register the device id and push token with the server
        String acndroidid = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Log.d("MyFirebaseIIDService", "android_id: " + acndroidid);
        // getToken can return null when no token exists yet. The log records only whether one was
        // received, and a null token is still stored and sent.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("MyFirebaseIIDService", "Refreshed token: " + (refreshedToken != null ? "<received>" : null));

        // Both values are saved to AppPreferences before the request, so they are kept whatever
        // the request's outcome.
        AppPreferences.getInstance().setAcndroidID(acndroidid);
        AppPreferences.getInstance().setFcmToken(refreshedToken);

        RestClient restClient = new RestClient();
        final Call<Commond> call = restClient.getApiGsonService().pushnotification(acndroidid, refreshedToken);
        call.enqueue(new Callback<Commond>() {
            @Override
            public void onResponse(Call<Commond> call, Response<Commond> response) {

                // Counts without checking the status or the body, so any HTTP response, error
                // codes included, advances the counter.
                countServiceSuccess++;
                if (countServiceSuccess == apiCount) {
                    handler.post(runFadeIn);
                }


            }

            @Override
            public void onFailure(Call<Commond> call, Throwable t) {

                // A network failure counts too, the same as onResponse.
                countServiceSuccess++;
                if (countServiceSuccess == apiCount) {
                    handler.post(runFadeIn);
                }

            }
        });
    }


}

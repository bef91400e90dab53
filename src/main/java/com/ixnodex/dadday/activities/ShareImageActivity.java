/*
 * Shows an item's image, passed as JSON in the launching intent, and lets the user share it in
 * three ways: upload to a Facebook album, send by e-mail, or save to the gallery. onCreate parses
 * the item, loads the preview and chooses the share URL from the item's type, and onClick logs an
 * analytics event before dispatching. The Facebook path runs checkFacebookLogin, then getAlbum,
 * then createAlbum when no album has the shared app name, then shareContent2Facebook. Each step
 * starts from the previous step's asynchronous callback, and accessToken is shared across them.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.databinding.ActivityShareBinding;
import com.ixnodex.dadday.entity.MasterDataEntity;
import com.ixnodex.dadday.helper.AppPreferences;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareImageActivity extends CoreActivity implements View.OnClickListener
{
    private ActivityShareBinding binding;
    /**
     * Created in onCreate and given every activity result, so the login callback registered in
     * checkFacebookLogin can receive the outcome of the login screen.
     */
    private CallbackManager callbackManager;
    /**
     * Null until checkFacebookLogin assigns it; once it is set, later Facebook taps skip the login
     * checks and go straight to getAlbum.
     */
    private AccessToken accessToken;

    /**
     * Stays empty when the item type matches none of the five header labels, and is passed to
     * sendEMail unchanged.
     */
    private String urlShare = "";

    /**
     * Set only when the "json" extra is present; the click listeners that use it are registered
     * after it is parsed, so onClick never sees it unset.
     */
    private MasterDataEntity item;
    /**
     * Created with the activity on the main thread, so posted runnables also run on the main
     * thread.
     */
    Handler handler = new Handler();

    ImageView btnClose;

    /**
     * The album name that getAlbum searches for, ignoring case, and that createAlbum uses for a
     * new album.
     */
    private String shared_appname = "";

    /** Picasso holds its targets weakly, so each download's target is kept here while it loads. */
    private Target shareTarget, saveTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        //get intent object for data obtain
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(ShareImageActivity.this, R.layout.activity_share);
        binding.setLabel(staticlabel);

        // Read once here so that the album search and the album creation use the same name.
        shared_appname = staticlabel.getTxt_photo_shared_appname().getTextLanguage();

        callbackManager = CallbackManager.Factory.create();

        // Without extras, or without the "json" key, the activity finishes at once and no listener
        // is ever attached.
        if(getIntent().getExtras() != null)
        {
            Bundle b = getIntent().getExtras();
            if (b.containsKey("json"))
            {
                String json = b.getString("json");
                item = new Gson().fromJson(json, MasterDataEntity.class);

                String image = item.getSaveimage().getImage().getImgview().getImage().getTextLanguage();
                // An empty URL shows the transparent drawable instead of passing an empty path to
                // Picasso.
                if(image.isEmpty()){
                    binding.image.setImageResource(R.drawable.transparent);
                }else {
                    Picasso.with(this)
                            .load(image)
                            .into(binding.image);
                }

                // The type is compared with localized header labels, so it must hold the text in
                // the current language; the first match wins. For example, a type equal to the
                // project header with id 42 gives the project path with 42 appended.
                if (item.getType().equals(staticlabel.getTxt_wordroyal_header().getTextLanguage())) {
                    urlShare = "https://share.example/king/royalword/" + item.getId();
                } else if (item.getType().equals(staticlabel.getTxt_project_header().getTextLanguage())) {
                    urlShare = "https://share.example/king/project/" + item.getId();
                } else if (item.getType().equals(staticlabel.getTxt_speech_header().getTextLanguage())) {
                    urlShare = "https://share.example/king/speech/" + item.getId();
                } else if (item.getType().equals(staticlabel.getTxt_bio_header().getTextLanguage())) {
                    urlShare = "https://share.example/king/biograph/" + item.getId();
                } else if (item.getType().equals(staticlabel.getTxt_alert_today_header().getTextLanguage())) {
                    urlShare = "https://share.example/king/today/" + item.getId();
                }

                binding.txtHeader.setText(item.getShareTitle());

                binding.btnShareFB.setOnClickListener(this);
                binding.btnShareEMail.setOnClickListener(this);
                binding.btnShareGallery.setOnClickListener(this);

            }
            else
                finish();
        }
        else
            finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarding here is what lets the Facebook login result reach the callback registered on
        // callbackManager.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {

        // Each branch builds its analytics tag as page, channel and id; for page "home" and id 7
        // this gives "home_facebook_7", "home_femail_7" or "home_save_7".
        if (v == binding.btnShareFB) {
            setAnalyticsSocialSharing(item.getFromPageName() + "_facebook_" + item.getId());
            checkFacebookLogin(item.getSaveimage().getImage().getImgview().getImage().getTextLanguage());
        }else if(v == binding.btnShareEMail){
            setAnalyticsSocialSharing(item.getFromPageName() + "_femail_" + item.getId());
            sendEMail(item.getSaveimage().getImage().getImgview().getImage().getTextLanguage(), item.getSharedemail().getSubject().getTextLanguage(), item.getSharedemail().getBody().getTextLanguage(), urlShare);
        }else if(v == binding.btnShareGallery){
            setAnalyticsSocialSharing(item.getFromPageName() + "_save_" + item.getId());
            // The loading indicator appears before the posted runnable runs, which happens only
            // after this click handler returns.
            showLoading();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    String image_URL = item.getSaveimage().getImage().getImgview().getImage().getTextLanguage();
                    String photoName = "king_photo_" + item.getId();

                    saveImageToGallery(image_URL, photoName);
                }
            });
        }
    }

    /**
     * Handles three cases: a token already held goes straight to getAlbum; a non-empty stored
     * Facebook ID takes the SDK's current token and calls getAlbum, which does nothing if that
     * token is null; otherwise, with no current token, it starts login and continues from the
     * callback.
     */
    public void checkFacebookLogin(final String image_URL){
        String str_facebook_id = AppPreferences.getInstance().getFacebookID();

        if(accessToken == null) {
            // Only an exactly empty stored ID counts as absent, because String.valueOf turns a
            // null ID into the text "null", which takes this branch.
            if (!String.valueOf(str_facebook_id).equalsIgnoreCase("")) {

                accessToken = AccessToken.getCurrentAccessToken();
                getAlbum(image_URL);

            } else {

                accessToken = AccessToken.getCurrentAccessToken();
                if(accessToken == null){
                    LoginManager.getInstance().logInWithReadPermissions(ShareImageActivity.this, Arrays.asList("user_photos"));
                    LoginManager.getInstance().logInWithPublishPermissions(ShareImageActivity.this, Arrays.asList("publish_actions"));
                    // Login results arrive through onActivityResult; onCancel and onError leave
                    // accessToken null, so the next tap runs these checks again.
                    LoginManager.getInstance().registerCallback(callbackManager,
                            new FacebookCallback<LoginResult>() {

                                @Override
                                public void onSuccess(LoginResult loginResult) {

                                    accessToken = loginResult.getAccessToken();

                                    if(accessToken != null) {

                                        // Storing the user ID sends later calls, even after a
                                        // restart, through the stored-ID branch above.
                                        AppPreferences.getInstance().setFacebookID(String.valueOf(accessToken.getUserId()));

                                        getAlbum(image_URL);

                                    }
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onError(FacebookException exception) {

                                }

                            });
                }else {
                    AppPreferences.getInstance().setFacebookID(String.valueOf(accessToken.getUserId()));
                    getAlbum(image_URL);
                }
            }
        }else getAlbum(image_URL);
    }

    /**
     * Lists the user's albums and either uploads into the matching one or creates it first. It
     * does nothing when there is no token. A failed request shows the failure message; a JSON
     * error hides the loading indicator and ends the flow silently.
     */
    private void getAlbum(final String image_URL) {

        // A null token skips the request entirely, so no loading indicator is shown and nothing is
        // reported.
        if(accessToken != null) {

            showLoading();
            // The request uses the SDK's current token, while the album path is built from the
            // user ID of the accessToken field.
            GraphRequest graphRequest = new GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    "/" + accessToken.getUserId() + "/albums",
                    null,
                    HttpMethod.GET,
                    new GraphRequest.Callback() {
                        @Override
                        public void onCompleted(GraphResponse response) {
                            try {
                                String album_id = "";
                                // A failed request carries no JSON object.
                                if (response.getJSONObject() == null) {
                                    dismissLoading();
                                    showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                                    return;
                                }
                                // Only this response's "data" array is scanned; the first album
                                // whose name equals shared_appname, ignoring case, supplies
                                // album_id. A missing "data" key throws JSONException, which lands
                                // in the catch below.
                                JSONArray joAlbums = response.getJSONObject().getJSONArray("data");
                                for (int i = 0; i < joAlbums.length(); i++) {
                                    JSONObject joAlbum = joAlbums.getJSONObject(i);

                                    if(String.valueOf(joAlbum.get("name")).equalsIgnoreCase(shared_appname)){
                                        album_id = String.valueOf(joAlbum.get("id"));
                                        break;
                                    }
                                }

                                // An empty id means no album matched, so one is created before the
                                // upload.
                                if(album_id.equalsIgnoreCase(""))
                                    createAlbum(image_URL);
                                else
                                    shareContent2Facebook(album_id, image_URL);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                dismissLoading();
                            }
                        }
                    });

            graphRequest.executeAsync();
        }
    }

    /**
     * Posts a new album named shared_appname and passes its id to shareContent2Facebook. A
     * response without a JSON object passes an empty id, which makes the next step show the
     * failure message. With no token, it only hides the loading indicator.
     */
    private void createAlbum(final String image_URL) {

        if(accessToken != null) {
            try {
                JSONObject json = new JSONObject();
                json.put("name", shared_appname);

                GraphRequest graphRequest = GraphRequest.newPostRequest(
                        accessToken,
                        "/" + accessToken.getUserId() + "/albums",
                        json,
                        new GraphRequest.Callback() {
                            @Override

                            public void onCompleted(GraphResponse response) {

                                try {
                                    JSONObject obj = response.getJSONObject();

                                    if(obj != null) {

                                        // If the reply lacks "id", get throws JSONException and
                                        // the flow ends in the catch with the indicator hidden.
                                        String album_id = String.valueOf(obj.get("id"));

                                        shareContent2Facebook(album_id, image_URL);

                                    }else shareContent2Facebook("", image_URL);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    dismissLoading();
                                }


                            }
                        }
                );
                graphRequest.executeAsync();
            }catch (Exception e){
                e.printStackTrace();
            }
        }else dismissLoading();
    }

    /**
     * Downloads the image first and checks the album id only after the bitmap has arrived, so
     * every failure, including a bad id, is reported after the download.
     */
    private void shareContent2Facebook(final String album_id, final String image_URL){
        showLoading();

        Picasso.with(this)
                .load(image_URL)
                .into(shareTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        try {
                            // The text "null" can come from String.valueOf on a JSON null id, so
                            // it is treated as a missing album, just like an empty id.
                            if (album_id.equalsIgnoreCase("") || album_id.equalsIgnoreCase("null")) {
                                dismissLoading();
                                showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                                return;
                            }

                            if(accessToken != null) {

                                // Uploads the bitmap into the album with an empty caption; the
                                // album id selects where the photo goes.
                                GraphRequest graphRequest = GraphRequest.newUploadPhotoRequest(
                                        accessToken,
                                        "/" + album_id + "/photos",
                                        bitmap,
                                        "",
                                        null,
                                        new GraphRequest.Callback() {
                                            @Override
                                            public void onCompleted(GraphResponse response) {
                                                // A failed upload carries no JSON object.
                                                dismissLoading();
                                                // The presence of any JSON object in the response
                                                // counts as success.
                                                showAlertDialogMessage(response.getJSONObject() != null
                                                        ? staticlabel.getMsg_facebook_success().getTextLanguage()
                                                        : staticlabel.getMsg_facebook_fail().getTextLanguage());
                                            }
                                        }
                                );
                                graphRequest.executeAsync();
                            }else {
                                dismissLoading();
                                showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                        }
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        dismissLoading();
                        showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                    }

                    @Override
                    public void onPrepareLoad(Drawable errorDrawable) {
                    }
                });

    }

    /**
     * Downloads the image through Picasso and writes it with saveImage. A thrown exception or a
     * failed load shows the save-failure message.
     */
    public void saveImageToGallery(final String imageUrl, String photoName){
        showLoading();
        Picasso.with(this)
                .load(imageUrl)
                .into(saveTarget = new Target() {

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        try {
                            saveImage(bitmap);
                            // The success message is shown only if saveImage returns without
                            // throwing; an exception switches it to the failure message.
                            showAlertDialogMessage(staticlabel.getMsg_save_success().getTextLanguage());
                            dismissLoading();
                        }catch (Exception e){
                            e.printStackTrace();
                            dismissLoading();
                            showAlertDialogMessage(staticlabel.getMsg_save_fail().getTextLanguage());
                        }
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        dismissLoading();
                        showAlertDialogMessage(staticlabel.getMsg_save_fail().getTextLanguage());
                    }

                    @Override
                    public void onPrepareLoad(Drawable errorDrawable) {
                    }
                });
    }

    @Override
    String getPageName() {
        return "";
    }
}

/*
 * Reads a MasterDataEntity from the "json" intent extra, fills a share card with its title, text
 * and a picture loaded by Picasso, and then renders the laid-out card into a bitmap that replaces
 * the scrolling layout on screen. That captured bitmap, bitmapPostCart, is the state all share
 * paths use: the Facebook share dialog, an email through sendEMail, and a gallery save through
 * saveImage, and each path first checks it for null. A separate Graph API path starts in
 * checkFacebookLogin, which obtains an access token and calls getAlbum. getAlbum looks for an
 * album named after the localized app name and either hands its id to shareContent2Facebook or
 * calls createAlbum, which creates the album and then hands on the new id. These steps chain
 * through asynchronous callbacks, showing the loading indicator as they start and dismissing it on
 * their result branches.
 */
package com.ixnodex.dadday.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.databinding.ActivityShareViewImageBinding;
import com.ixnodex.dadday.entity.MasterDataEntity;
import com.ixnodex.dadday.helper.AppPreferences;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareViewImageActivity extends CoreActivity implements View.OnClickListener {
    /**
     * Null until checkFacebookLogin or the login callback sets it; the Graph methods check it
     * before making requests.
     */
    private AccessToken accessToken;
    /**
     * Created in onCreate and fed every activity result in onActivityResult, so login and share
     * results reach their registered callbacks.
     */
    private CallbackManager callbackManager;
    private ActivityShareViewImageBinding binding;
    private Bitmap bitmapPostCart;
    /**
     * json keeps the raw extra so the gallery save can relaunch this screen with the same item;
     * shared_appname is the album name that getAlbum compares case-insensitively and that
     * createAlbum posts.
     */
    private String json = "", shared_appname = "", urlShare = "";
    private MasterDataEntity item;
    /** Picasso holds its targets weakly, so the picture's target is kept here while it loads. */
    private Target target;
    /**
     * Created along with the activity, so it runs posted work on the main thread, where the views
     * can be changed.
     */
    Handler handler = new Handler();

    /**
     * Renders the view into a bitmap, measuring it first when it has no measured height
     *
     * @param v The view to render
     */
    public Bitmap loadBitmapFromView(View v) {
        if (v.getMeasuredHeight() >= 0) {
            Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // Laying the view out at 0,0 with its measured size puts its content at the canvas
            // origin, so draw fills the bitmap exactly.
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
            return b;
        } else {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
            return b;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_view_image);
        binding.setLabel(staticlabel);

        // The localized app name doubles as the name of the Facebook album that photos are
        // uploaded to.
        shared_appname = staticlabel.getTxt_photo_shared_appname().getTextLanguage();
        showLoading();
        // Must exist before a login callback is registered with it or onActivityResult forwards a
        // result to it.
        callbackManager = CallbackManager.Factory.create();

        Bundle extras = getIntent().getExtras();
        // Without the extra there is no item to show, and the return stops the rest of onCreate
        // from using a null item.
        if (extras == null || !extras.containsKey("json")) {
            finish();
            return;
        }
        json = extras.getString("json");
        Gson gson = new Gson();
        item = gson.fromJson(json, MasterDataEntity.class);

        // The item type is matched against localized header labels, so the branch taken depends on
        // the current language; if no label matches, urlShare keeps its empty value.
        if (item.getType().equals(staticlabel.getTxt_wordroyal_header().getTextLanguage())) {
            urlShare = "https://share.example/royalword/" + item.getId();
        } else if (item.getType().equals(staticlabel.getTxt_project_header().getTextLanguage())) {
            urlShare = "https://share.example/project/" + item.getId();
        } else if (item.getType().equals(staticlabel.getTxt_speech_header().getTextLanguage())) {
            urlShare = "https://share.example/speech/" + item.getId();
        } else if (item.getType().equals(staticlabel.getTxt_bio_header().getTextLanguage())) {
            urlShare = "https://share.example/biograph/" + item.getId();
        } else if (item.getType().equals(staticlabel.getTxt_alert_today_header().getTextLanguage())) {
            urlShare = "https://share.example/today/" + item.getId();
        } else if (item.getType().equals(staticlabel.getTxt_photo_header().getTextLanguage())) {
            urlShare = "https://share.example/photo/" + item.getId();
        }

        binding.txtHeader.setText(item.getShareTitle());
        binding.text.setText(item.getShareWord1());

        // ShareWord2 carries the picture's path or URL that Picasso loads.
        String pathImage = item.getShareWord2();
        // bitmapPostCart is only assigned in onBitmapLoaded, so with an empty image path it stays
        // null and the three share buttons report a failure.
        if (pathImage.isEmpty()) {
            binding.image.setVisibility(View.GONE);
            dismissLoading();
        } else {
            target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                    binding.image.setImageBitmap(bitmap);
                    // Waits for the next layout pass so the card is measured with the new picture
                    // in place before it is captured.
                    binding.viewShare.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override public void onGlobalLayout() {
                                    // Removed at once: the capture and the swap below start more
                                    // layout passes, which would capture the card again and again.
                                    binding.viewShare.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    showLoading();
                                    // The capture is the bitmap that all three share buttons use
                                    // from now on.
                                    bitmapPostCart = loadBitmapFromView(binding.viewShare);
                                    binding.imagePostCart.setImageBitmap(bitmapPostCart);
                                    // After 100 ms the live layout is hidden and the static
                                    // capture is shown in its place, and only then is loading
                                    // dismissed.
                                    handler.postDelayed(new Runnable() {
                                        @Override public void run() {
                                            binding.viewScroll.setVisibility(View.GONE);
                                            binding.imagePostCart.setVisibility(View.VISIBLE);
                                            dismissLoading();
                                        }
                                    }, 100);
                                }
                            });
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    dismissLoading();
                    // A failed picture load shows the Facebook failure message and leaves
                    // bitmapPostCart null.
                    showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };

            Picasso.with(this).load(pathImage).into(target);
        }

        binding.btnShareFB.setOnClickListener(this);
        binding.btnShareEMail.setOnClickListener(this);
        binding.btnShareGallery.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets LoginManager and ShareDialog deliver their results to the callbacks
        // registered on this manager.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {

        // Each button hands on the captured card, which is missing while the picture loads, when it
        // failed to load and when there is none.
        if (view == binding.btnShareFB) {
            if (bitmapPostCart == null) {
                showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                return;
            }
            // The analytics tag joins page, channel and id, for example page "home" and id 7 give
            // "home_facebook_7".
            setAnalyticsSocialSharing(item.getFromPageName() + "_facebook_" + item.getId());
            SharePhoto photo = new SharePhoto.Builder().setBitmap(bitmapPostCart).build();
            SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(photo).build();

            // The share dialog posts the captured bitmap itself as a photo, with no link or
            // caption.
            ShareDialog shareDialog = new ShareDialog(this);
            shareDialog.show(content);
        } else if (view == binding.btnShareEMail) {
            if (bitmapPostCart == null) {
                showAlertDialogMessage(staticlabel.getMsg_save_fail().getTextLanguage());
                return;
            }
            setAnalyticsSocialSharing(item.getFromPageName() + "_email_" + item.getId());
            String body = item.getSharedemail().getBody().getTextLanguage();
            String title = item.getSharedemail().getSubject().getTextLanguage();
            // CRLF pairs become HTML breaks so the line breaks survive in an HTML body, for
            // example "Hi\r\nDad" becomes "Hi<br/>Dad".
            body = body.replace("\r\n", "<br/>");

            sendEMail(bitmapPostCart, title, body);
        } else if (view == binding.btnShareGallery) {
            if (bitmapPostCart == null) {
                showAlertDialogMessage(staticlabel.getMsg_save_fail().getTextLanguage());
                return;
            }
            setAnalyticsSocialSharing(item.getFromPageName() + "_save_" + item.getId());
            showLoading();
            // Posting lets the loading indicator appear before the save runs, since both run on
            // the main thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    saveImageViewToGallery(bitmapPostCart,
                            item.getSharedemail().getSubject().getTextLanguage(), json);
                }
            });
        }
    }

    /**
     * Chooses how to get a token before the album lookup: a token already held goes straight to
     * getAlbum, a stored Facebook ID reuses the SDK's current token, and with neither a login is
     * started.
     */
    public void checkFacebookLogin() {
        String facebookID = AppPreferences.getInstance().getFacebookID();
        if (accessToken == null) {
            //ยังไม่เคยLOGIN
            if (!String.valueOf(facebookID).equalsIgnoreCase("")) {
                // No login happens here; if the SDK holds no current token, getAlbum does nothing.
                accessToken = AccessToken.getCurrentAccessToken();

                getAlbum();
            } else {

                accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken == null) {
                    // Read and publish permissions are requested as two logins, and the callback
                    // is registered on callbackManager so their results arrive through
                    // onActivityResult.
                    LoginManager.getInstance()
                            .logInWithReadPermissions(this, Arrays.asList("user_photos"));

                    LoginManager.getInstance()
                            .logInWithPublishPermissions(this, Arrays.asList("publish_actions"));

                    LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            accessToken = loginResult.getAccessToken();

                            if (accessToken != null) {
                                // Storing the user ID makes later calls skip the login branch.
                                AppPreferences.getInstance().setFacebookID(String.valueOf(accessToken.getUserId()));
                                getAlbum();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onError(FacebookException exception) {

                        }

                    });
                } else {

                    // A current token without a stored ID: the ID is saved so later calls take the
                    // stored-ID branch.
                    AppPreferences.getInstance().setFacebookID(String.valueOf(accessToken.getUserId()));

                    getAlbum();
                }

            }
        } else {

            getAlbum();
        }
    }

    private void getAlbum() {
        if (accessToken != null) {
            showLoading();
            // The request is signed with the SDK's current token while the path uses the user ID
            // from the field.
            GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), "/" + accessToken.getUserId() + "/albums", null, HttpMethod.GET,
                    new GraphRequest.Callback() {
                        public void onCompleted(GraphResponse response) {

                            try {

                                String id = "";

                                // A failed request carries no JSON object.
                                if (response.getJSONObject() == null) {
                                    dismissLoading();
                                    showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                                    return;
                                }
                                // "data" lists the user's albums; the loop stops at the first
                                // whose name matches shared_appname, ignoring case.
                                JSONArray jArray = response.getJSONObject().getJSONArray("data");
                                JSONObject jsonObject;
                                String name = "";
                                for (int i = 0; i < jArray.length(); i++) {
                                    jsonObject = jArray.getJSONObject(i);

                                    name = String.valueOf(jsonObject.get("name"));
                                    if (name.equalsIgnoreCase(shared_appname)) {
                                        id = String.valueOf(jsonObject.get("id"));
                                        break;
                                    }
                                }

                                // No match leaves id empty, so the album is created first and the
                                // upload continues from createAlbum's callback.
                                if (id.equalsIgnoreCase("")) {
                                    createAlbum();
                                } else {
                                    shareContent2Facebook(id);
                                }
                            } catch (JSONException e) {
                                // A malformed response stops the chain here and clears the loading
                                // indicator.
                                e.printStackTrace();
                                dismissLoading();
                            }

                        }
                    });

            request.executeAsync();
        }
    }

    private void createAlbum() {
        if (accessToken != null) {
            try {
                final JSONObject jsonObject = new JSONObject();
                // The album is created with the localized app name, so a later lookup in the same
                // language finds it.
                jsonObject.put("name", shared_appname);
                GraphRequest request = GraphRequest.newPostRequest(accessToken, "/" + accessToken.getUserId() + "/albums", jsonObject, new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {

                        try {
                            JSONObject obj = response.getJSONObject();

                            if (obj != null) {
                                // The created album's id is passed straight on to the upload.
                                String id = String.valueOf(obj.get("id"));
                                shareContent2Facebook(id);
                            } else {
                                // An empty id makes shareContent2Facebook show the failure
                                // message.
                                shareContent2Facebook("");
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            dismissLoading();
                        }
                    }
                });
                request.executeAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            dismissLoading();
        }
    }

    private void shareContent2Facebook(String id) {

        showLoading();

        try {
            // String.valueOf on a JSON null gives "null", so that case is treated like an empty
            // id.
            if (id.equalsIgnoreCase("") || id.equalsIgnoreCase("null")) {
                //ไม่พบหมวดหมู่รูป
                dismissLoading();
                showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
            } else {
                if (accessToken != null) {
                    // Uploads bitmapPostCart with an empty caption to the album's photos edge; the
                    // callback reports success only when the response has a JSON object.
                    GraphRequest request = GraphRequest.newUploadPhotoRequest(accessToken, "/" + id + "/photos", bitmapPostCart, "", null, new GraphRequest.Callback() {
                        @Override
                        public void onCompleted(GraphResponse response) {
                            dismissLoading();
                            // A failed upload carries no JSON object.
                            showAlertDialogMessage(response.getJSONObject() != null
                                    ? staticlabel.getMsg_facebook_success().getTextLanguage()
                                    : staticlabel.getMsg_facebook_fail().getTextLanguage());
                        }
                    });
                    request.executeAsync();
                } else {
                    dismissLoading();
                    showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
        }
    }

    /**
     * Saves the bitmap, shows a success dialog, and on OK restarts this screen with the same json
     * and no animation before finishing, so the card is built again from scratch.
     */
    public void saveImageViewToGallery(final Bitmap bitmap, String title, final String json) {
        try {

            new Handler().post(new Runnable() {
                @Override
                public void run() {

                    saveImage(bitmap);

                    // Loading is dismissed only after saveImage returns, because both steps run in
                    // the same posted task on the main thread.
                    dismissLoading();

                    AlertDialog.Builder b = new AlertDialog.Builder(ShareViewImageActivity.this);
                    b.setMessage(staticlabel.getMsg_save_success().getTextLanguage())
                            .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(ShareViewImageActivity.this, ShareViewImageActivity.class);
                                    intent.putExtra("json", json);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                    b.create().show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showAlertDialogMessage(staticlabel.getMsg_save_fail().getTextLanguage());
        }
    }

    @Override
    String getPageName() {
        return null;
    }
}

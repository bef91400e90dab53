/*
 * Builds a shareable card for one item and lets the user post it to Facebook, send it by email or
 * save it to the gallery. onCreate decodes the item from the "json" extra, fills the card layout
 * and, once the optional picture has loaded and the card is laid out, draws the card into
 * bitmapPostCart and shows that image in place of the scrollable card. The Facebook and gallery
 * buttons need that bitmap, so they report failure until the capture exists. A second Facebook
 * path runs checkFacebookLogin, getAlbum, createAlbum and shareContent2Facebook in that order,
 * sharing accessToken, shared_appname and bitmapPostCart, to upload the capture into an album
 * named after the app.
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
import android.text.Html;
import android.text.TextUtils;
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
import com.ixnodex.dadday.databinding.ActivityShareViewBinding;
import com.ixnodex.dadday.entity.MasterDataEntity;
import com.ixnodex.dadday.helper.AppPreferences;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that shows one share card and handles the Facebook, email and gallery buttons for it.
 */
public class ShareViewActivity extends CoreActivity implements View.OnClickListener {

    private ActivityShareViewBinding binding;
    /**
     * Created with the activity on the main thread, so the runnables posted here run on the main
     * thread and may touch views.
     */
    Handler handler = new Handler();
    /**
     * Page link for the email; it stays empty when the item's type matches none of the three
     * header labels.
     */
    private String urlShare = "";
    /**
     * Capture of the card, set by the layout listener in onCreate; null until the capture is made.
     */
    private Bitmap bitmapPostCart;
    /** Picasso holds its targets weakly, so the picture's target is kept here while it loads. */
    private Target target;
    /**
     * Token used by the Graph API album path; set by checkFacebookLogin or its login callback.
     */
    private AccessToken accessToken;
    private CallbackManager callbackManager;
    /**
     * Raw extra, kept so that saving to the gallery can restart this screen with the same item.
     */
    private String json = "";
    private MasterDataEntity item;
    /**
     * Localized album name, used both to find an existing album and to name a new one.
     */
    private String shared_appname = "";

    @Override
    String getPageName() {
        return null;
    }

    /**
     * Draws the view into an ARGB_8888 bitmap of its measured size after laying it out at the
     * origin. A view that has not been measured has size 0, and Bitmap.createBitmap rejects a zero
     * width or height, so call this only after a layout pass, as the global layout listeners in
     * onCreate do.
     */
    public Bitmap loadBitmapFromView(View v) {
        Bitmap b;
        // Only a negative measured height takes this branch, which measures again before drawing.
        // Otherwise both branches draw the same way.
        if (v.getMeasuredHeight() < 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
            return b;
        }

        b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.draw(c);
        return b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_view);
        binding.setLabel(staticlabel);

        // Read before anything else, because the Graph API calls compare album names against it.
        shared_appname = staticlabel.getTxt_photo_shared_appname().getTextLanguage();
        // The loader stays up until the capture replaces the card or the picture fails to load.
        showLoading();
        callbackManager = CallbackManager.Factory.create();
        Bundle extras = getIntent().getExtras();
        // Without the "json" extra there is nothing to show, so the screen closes at once.
        if (extras != null && extras.containsKey("json")) {
            json = extras.getString("json");
            item = new Gson().fromJson(json, MasterDataEntity.class);

            // The type is matched against the localized header labels, and the match picks the
            // path segment of the page link. For example, a royal word item with id 7 gets a link
            // that ends in "/royalword/7".
            if (item.getType().equals(staticlabel.getTxt_wordroyal_header().getTextLanguage())) {
                urlShare = "https://king9.apps.go.th/king/royalword/"+item.getId();
            }
            else if (item.getType().equals(staticlabel.getTxt_project_header().getTextLanguage())) {
                urlShare = "https://king9.apps.go.th/king/project/"+item.getId();
            }
            else if (item.getType().equals(staticlabel.getTxt_speech_header().getTextLanguage())) {
                urlShare = "https://king9.apps.go.th/king/speech/"+item.getId();
            }

            binding.txtHeader.setText(item.getShareTitle());
            // Empty share words hide their text view, so the captured card has no blank line for
            // them.
            if (TextUtils.isEmpty(item.getShareWord1())) {
                binding.textTop.setText(item.getShareWord1());
                binding.textTop.setVisibility(View.GONE);
            } else {
                binding.textTop.setText(item.getShareWord1());
                binding.textTop.setVisibility(View.VISIBLE);
            }
            String detail = item.getShareWord2();
            if (TextUtils.isEmpty(detail)) {
                binding.text.setText(detail);
                binding.text.setVisibility(View.GONE);
            } else {
                binding.text.setText(detail);
                binding.text.setVisibility(View.VISIBLE);
            }
            String photoURL = item.getImgURL();
            // With no picture, the card can be captured as soon as its first layout is done.
            if (photoURL.isEmpty()) {
                // The listener waits for layout so that the card has its measured size before
                // loadBitmapFromView draws it.
                binding.viewShare.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed at once: the capture and the swap below start more layout
                        // passes, which would capture the card again and again.
                        binding.viewShare.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        bitmapPostCart = loadBitmapFromView(binding.viewShare);
                        binding.imagePostCart.setImageBitmap(bitmapPostCart);
                        // The 100 ms delay lets the captured bitmap be set before the live card is
                        // hidden and the image is shown in its place.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.viewScroll.setVisibility(View.GONE);
                                binding.imagePostCart.setVisibility(View.VISIBLE);
                                dismissLoading();
                            }
                        }, 100);
                    }
                });

            } else {
                // The picture must be inside the card before the capture. The target is also kept
                // in the field so that it is not collected while the load is running.
                Picasso.with(this).load(photoURL).into(target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        binding.image.setImageBitmap(bitmap);
                        // Setting the bitmap starts a new layout pass; the capture waits for it so
                        // that the drawn card includes the picture.
                        binding.viewShare.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                binding.viewShare.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                bitmapPostCart = loadBitmapFromView(binding.viewShare);
                                binding.imagePostCart.setImageBitmap(bitmapPostCart);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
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
                        // On failure bitmapPostCart stays null, so later Facebook and gallery taps
                        // show an error instead of sharing.
                        dismissLoading();
                        showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });
            }

            binding.btnShareFB.setOnClickListener(this);
            binding.btnShareEMail.setOnClickListener(this);
            binding.btnShareGallery.setOnClickListener(this);
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes login results to the callbackManager, which delivers them to the LoginManager
        // callback registered in checkFacebookLogin.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The Facebook and gallery paths use bitmapPostCart, which holds the capture of the card; it
     * is null while the picture loads and when it failed to load.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.btnShareFB) {
            if (bitmapPostCart == null) {
                showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                return;
            }
            // Analytics label built from the source page, the channel and the id. For example,
            // page "home" and id 12 give "home_facebook_12".
            setAnalyticsSocialSharing(item.getFromPageName() + "_facebook_" + item.getId());
            SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(bitmapPostCart)
                .build();
            SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();
            // Shares the captured card as a photo through the Facebook share dialog; no token is
            // needed on this path.
            new ShareDialog(this).show(content);
        }

        else if (view == binding.btnShareEMail) {
            setAnalyticsSocialSharing(item.getFromPageName() + "_email_" + item.getId());
            String emailContent = "";
            // Line breaks in the second share words become <br/> tags. The title is stripped of
            // HTML markup with Html.fromHtml(...).toString().
            emailContent = item.getShareWord2().replace("\r\n", "<br/>");
            String photoURL = item.getImgURL();
            String emailTitle = item.getShareWord1();
            String urlPage = urlShare;

            // The sendEMail form that takes a photo URL is used only when the item has a picture.
            if (TextUtils.isEmpty(photoURL)) {
                sendEMail(Html.fromHtml(emailTitle).toString(), emailContent, urlPage);
            } else {
                sendEMail(photoURL, Html.fromHtml(emailTitle).toString(), emailContent, urlPage);
            }
        }

        else if (view == binding.btnShareGallery) {
            if (bitmapPostCart == null) {
                showAlertDialogMessage(staticlabel.getMsg_save_fail().getTextLanguage());
                return;
            }
            setAnalyticsSocialSharing(item.getFromPageName() + "_save_" + item.getId());
            showLoading();
            // Posting the save lets the loader just shown draw before the save work runs on the
            // same main thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    saveImageViewToGallery(bitmapPostCart, item.getSharedemail().getSubject().getTextLanguage(), json);
                }
            });
         }
    }

    /**
     * Makes sure a Facebook token is held and then calls getAlbum. A held token goes straight on.
     * A stored Facebook ID reuses the SDK's current token. With neither, it starts a login and
     * waits for the callback.
     */
    public void checkFacebookLogin() {
        AppPreferences pref = AppPreferences.getInstance();
        String id = pref.getFacebookID();
        if(accessToken==null){
            // String.valueOf turns a null ID into "null", which is not empty, so a null ID also
            // takes this branch. getAlbum does nothing if the current token is null.
            if(!String.valueOf(id).equalsIgnoreCase("")) {
                accessToken = AccessToken.getCurrentAccessToken();
                getAlbum();
            }else {
                accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken == null) {
                    // Read and publish permissions are asked for in turn. Only a successful login
                    // stores the user ID and continues to the album; cancel and error stop
                    // quietly.
                    LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("user_photos"));
                    LoginManager.getInstance().logInWithPublishPermissions(this, Arrays.asList("publish_actions"));
                    LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            accessToken = loginResult.getAccessToken();
                            if (accessToken != null) {
                                AppPreferences pref = AppPreferences.getInstance();
                                pref.setFacebookID(String.valueOf(accessToken.getUserId()));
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
                    // A current token without a stored ID gets its user ID stored, so later calls
                    // take the shorter branch above.
                    AppPreferences.getInstance().setFacebookID(String.valueOf(accessToken.getUserId()));
                    getAlbum();
                }
            }
        } else {
            getAlbum();
        }
    }

    /**
     * Lists the user's albums and picks the first one whose name matches shared_appname, ignoring
     * case. If none matches it creates that album; otherwise it uploads into the match.
     */
    private void getAlbum() {
        if (accessToken != null) {
            showLoading();
            GraphRequest graphRequest = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/" + accessToken.getUserId() + "/albums",
                null,
                HttpMethod.GET,
                new GraphRequest.Callback() {

                    public void onCompleted(GraphResponse response) {
                        try {
                            String album_id = "";
                            // A failed request has no JSON object, and reading it then throws. The
                            // catch below turns that into a dismissed loader with no message.
                            JSONArray items = response.getJSONObject().getJSONArray("data");
                            for (int i = 0; i < items.length(); i++) {
                                JSONObject item = items.getJSONObject(i);
                                if (String.valueOf(item.get("name")).equalsIgnoreCase(shared_appname)) {
                                    album_id = String.valueOf(item.get("id"));
                                    break;
                                }
                            }

                            if (album_id.equalsIgnoreCase("")) {
                                createAlbum();
                            } else {
                                shareContent2Facebook(album_id);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissLoading();
                        }
                    }
                }
            );
            graphRequest.executeAsync();
        }
    }

    /**
     * Posts a new album named shared_appname and uploads into it using the id that comes back.
     */
    private void createAlbum (){
        if (accessToken != null) {
            try {
                JSONObject album_details = new JSONObject();
                album_details.put("name", shared_appname);

                GraphRequest request = GraphRequest.newPostRequest(
                    accessToken,
                    "/" + accessToken.getUserId() + "/albums",
                    album_details,
                    new GraphRequest.Callback() {
                        @Override
                        public void onCompleted(GraphResponse response) {
                            try {
                                JSONObject obj = response.getJSONObject();
                                // A response without JSON passes an empty id, which
                                // shareContent2Facebook reports as a failure.
                                if (obj != null) {
                                    // A missing "id" key throws JSONException, which dismisses the
                                    // loader. A JSON null id becomes the string "null", which the
                                    // upload step also treats as failure.
                                    String id = String.valueOf(obj.get("id"));
                                    shareContent2Facebook(id);
                                } else {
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
            // Without a token no request is made, so the loader is closed here.
            dismissLoading();
        }
    }

    /**
     * Uploads bitmapPostCart to the given album and reports the result in a dialog. Empty or
     * "null" ids are rejected first, since those come from a failed album lookup or creation.
     */
    private void shareContent2Facebook (final String album_id) {
        showLoading();
        try {
            if (album_id.equalsIgnoreCase("") || album_id.equalsIgnoreCase("null")) {
                dismissLoading();
                showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
            } else {
                if (accessToken != null) {
                    // The photo is sent with an empty caption and no extra parameters.
                    GraphRequest.newUploadPhotoRequest(
                        accessToken,
                        "/" + album_id + "/photos",
                        bitmapPostCart,
                        "",
                        null,
                        new GraphRequest.Callback() {
                            @Override
                            public void onCompleted(GraphResponse response) {
                                dismissLoading();
                                // A failed upload carries no JSON object.
                                showAlertDialogMessage(response.getJSONObject() != null
                                    ? staticlabel.getMsg_facebook_success().getTextLanguage()
                                    : staticlabel.getMsg_facebook_fail().getTextLanguage());
                            }
                        }).executeAsync();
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
     * Saves the bitmap, then shows a dialog. Its OK button restarts this screen with the same json
     * and no animation and finishes this one, so the card is built fresh.
     */
    public void saveImageViewToGallery(final Bitmap bitmap, final String subject, final String json){
        try {
            // Posted again on the main thread, so the save and the dialog run after the messages
            // already queued, including the gallery button's post.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    saveImage(bitmap);
                    dismissLoading();
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ShareViewActivity.this);
                    alertDialogBuilder.setMessage(staticlabel.getMsg_save_success().getTextLanguage())
                    .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(ShareViewActivity.this, ShareViewActivity.class);
                            intent.putExtra("json", json);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            // The new screen is started before this one finishes, so the same item
                            // stays on screen.
                            startActivity(intent);
                            finish();
                        }
                    });
                    AlertDialog alert = alertDialogBuilder.create();
                    alert.show();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

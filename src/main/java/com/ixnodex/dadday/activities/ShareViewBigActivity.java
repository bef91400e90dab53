/*
 * Builds a share card from one item passed as a JSON extra, snapshots the laid-out card into a
 * bitmap and shows that bitmap in place of the scrolling card. The snapshot is taken in a layout
 * listener, either right away or after Picasso delivers the item's picture. It can then be shared
 * through the Facebook share dialog, mailed, saved to the gallery, or uploaded into a named album
 * by a Graph API chain that gets a token, finds or creates the album, then posts the photo. The
 * bitmap, token and JSON text are fields these steps share, and the dialog and gallery paths check
 * that the snapshot exists first.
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
import com.ixnodex.dadday.databinding.ActivityShareViewBigBinding;
import com.ixnodex.dadday.entity.MasterDataEntity;
import com.ixnodex.dadday.helper.AppPreferences;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Renders the card and handles the clicks of its three share buttons itself.
 */
public class ShareViewBigActivity extends CoreActivity implements View.OnClickListener {

    /**
     * Every view this screen reads or changes is reached through this generated binding.
     */
    private ActivityShareViewBigBinding binding;
    /**
     * Item parsed from the json extra; it supplies the texts, picture URL, id and analytics page
     * name.
     */
    private MasterDataEntity item;
    /**
     * Created with the activity on the main thread, so everything posted to it runs on the UI
     * thread.
     */
    Handler handler = new Handler();
    /**
     * Snapshot of the rendered card, written by the layout listeners and read by the share dialog,
     * gallery save and album upload.
     */
    private Bitmap bitmapPostCart;
    /** Picasso holds its targets weakly, so the picture's target is kept here while it loads. */
    private Target target;

    /**
     * Receives the login results that onActivityResult forwards.
     */
    private CallbackManager callbackManager;
    /**
     * Token for the Graph requests; once set, checkFacebookLogin goes straight to the album
     * lookup.
     */
    private AccessToken accessToken;
    /**
     * Link put into the email; it stays empty when the item type matches none of the three header
     * labels.
     */
    private String urlShare = "";
    /**
     * Raw extra text, kept so the screen can be reopened with the same item after a save.
     */
    private String json = "";
    /**
     * Localized album name, matched case-insensitively against the user's albums and used when
     * creating one.
     */
    private String shared_appname = "";

    @Override
    String getPageName() {
        return null;
    }

    /**
     * Lays the view out at the origin with its measured size and draws it into a new ARGB_8888
     * bitmap; at four bytes a pixel, a 1080 by 1600 card takes 6,912,000 bytes. The measured width
     * and height must be above zero, since createBitmap rejects zero dimensions, so callers wait
     * for a layout pass first.
     */
    public Bitmap loadBitmapFromView(View v) {
        if (v.getMeasuredHeight() < 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
            return b;
        }

        Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.draw(c);
        return b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and hands it the localized labels it reads.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_view_big);
        binding.setLabel(staticlabel);

        shared_appname = staticlabel.getTxt_photo_shared_appname().getTextLanguage();
        // The loading indicator stays up until the snapshot replaces the card or the picture fails
        // to load.
        showLoading();
        callbackManager = CallbackManager.Factory.create();
        Bundle data = getIntent().getExtras();

        // Without the json extra there is nothing to show, so the screen closes at once.
        if (data != null && data.containsKey("json")) {
            json = data.getString("json");

            item = new Gson().fromJson(json, MasterDataEntity.class);

            // The link is chosen by comparing the item type with the localized header labels;
            // equals makes the match exact and case-sensitive.
            if(item.getType().equals(staticlabel.getTxt_wordroyal_header().getTextLanguage())) {
                urlShare = "https://portal.example/king/royalword/" + item.getId();
            } else if(item.getType().equals(staticlabel.getTxt_project_header().getTextLanguage())) {
                urlShare = "https://portal.example/king/project/" + item.getId();
            } else if(item.getType().equals(staticlabel.getTxt_speech_header().getTextLanguage())) {
                urlShare = "https://portal.example/king/speech/" + item.getId();
            }

            binding.txtHeader.setText(item.getShareTitle());

            // Empty or null text hides the line, so the card closes up around the missing word.
            if (TextUtils.isEmpty(item.getShareWord1())) {
                binding.textTop.setText(item.getShareWord1());
                binding.textTop.setVisibility(View.GONE);
            } else {
                binding.textTop.setText(item.getShareWord1());
                binding.textTop.setVisibility(View.VISIBLE);
            }

            String shareWord2 = item.getShareWord2();
            if (TextUtils.isEmpty(shareWord2)) {
                binding.text.setText(shareWord2);
                binding.text.setVisibility(View.GONE);
            } else {
                binding.text.setText(shareWord2);
                binding.text.setVisibility(View.VISIBLE);
            }

            // isEmpty is called directly, so the item must carry a non-null picture URL; an empty
            // one means a card without a picture.
            String url = item.getImgURL();
            if (url.isEmpty()) {
                // Waits for the first layout pass so the card has a real measured size before the
                // snapshot.
                binding.viewShare.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Removed at once: the capture and the swap below start more
                                // layout passes, which would capture the card again and again.
                                binding.viewShare.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                bitmapPostCart = loadBitmapFromView(binding.viewShare);
                                binding.imagePostCart.setImageBitmap(bitmapPostCart);
                                // After 100 ms the scrolling card is hidden and the static
                                // snapshot shown in its place, which also ends the loading
                                // indicator.
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        binding.viewScroll.setVisibility(View.GONE);
                                        binding.imagePostCart.setVisibility(View.VISIBLE);
                                        dismissLoading();
                                    }
                                }, 100);
                            }
                        });
            } else {
                Picasso.with(ShareViewBigActivity.this).load(url).into(target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        // Setting the picture starts another layout, and the listener added next
                        // captures the card with the picture in it.
                        binding.image.setImageBitmap(bitmap);

                        binding.viewShare.getViewTreeObserver().addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        binding.viewShare.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        bitmapPostCart = loadBitmapFromView(binding.viewShare);
                                        binding.imagePostCart.setImageBitmap(bitmapPostCart);
                                        handler.postDelayed(new Runnable() {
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
                        // No snapshot is taken here, so the share dialog and gallery buttons later
                        // report failure too.
                        dismissLoading();
                        showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });
            }

            // Buttons are wired only once a valid item exists, so onClick can use item without a
            // null check.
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
        // Forwarding lets the login callback registered in checkFacebookLogin receive its result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.btnShareFB) {
            // Shares bitmapPostCart through the share dialog. The bitmap is null until the
            // snapshot has been taken, and stays null when the picture fails to load.
            if (bitmapPostCart == null) {
                showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                return;
            }
            // The single photo built from the snapshot is the whole share content.
            SharePhoto photo = new SharePhoto.Builder()
                    .setBitmap(bitmapPostCart)
                    .build();
            SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .build();

            ShareDialog shareDialog = new ShareDialog(this);
            shareDialog.show(content);

        } else if (view == binding.btnShareEMail) {
            // The analytics key joins page name, channel and id: page "home" and id 12 give
            // "home_email_12".
            setAnalyticsSocialSharing(item.getFromPageName() + "_email_" + item.getId());

            // Windows line breaks become HTML breaks, so "a\r\nb" turns into "a<br/>b" in the mail
            // body.
            String word = item.getShareWord2().replace("\r\n", "<br/>");

            String url = item.getImgURL();
            // The title passes through Html.fromHtml and back to plain text, which drops any
            // markup in it.
            String sharetitle = item.getShareWord1();
            String shareurl = urlShare;

            // The picture URL is passed only when the item has one, which selects the
            // four-argument sendEMail.
            if (TextUtils.isEmpty(url)) {
                sendEMail(Html.fromHtml(sharetitle).toString(), word, shareurl);
            } else {
                sendEMail(url, Html.fromHtml(sharetitle).toString(), word, shareurl);
            }
        } else if (view == binding.btnShareGallery) {
            if (bitmapPostCart == null) {
                showAlertDialogMessage(staticlabel.getMsg_save_fail().getTextLanguage());
                return;
            }
            // Same key scheme with the save channel, e.g. "home_save_12".
            setAnalyticsSocialSharing(item.getFromPageName() + "_save_" + item.getId());

            // Posting queues the save behind the current click instead of running it inside
            // onClick.
            showLoading();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // json is passed on so the screen can be reopened for the same item
                    // afterwards.
                    saveImageViewToGallery(bitmapPostCart, item.getSharedemail().getSubject().getTextLanguage(), json);
                }
            });
        }
    }

    /**
     * Gets a token by one of three paths and then starts the album lookup: a token already cached
     * in the field, a stored user ID together with the current SDK token, or a fresh login when
     * neither exists.
     */
    public void checkFacebookLogin() {
        String facebookID = AppPreferences.getInstance().getFacebookID();
        if (accessToken == null) {
            // String.valueOf turns a null stored ID into the text "null", which is not empty, so
            // that case also takes this branch; getAlbum does nothing if the current token is
            // null.
            if (!String.valueOf(facebookID).equalsIgnoreCase("")) {
                accessToken = AccessToken.getCurrentAccessToken();

                getAlbum();
            } else {
                accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken == null) {
                    // Login results come back through onActivityResult and the callback manager,
                    // so the callback registered next still receives them.
                    LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("user_photos"));
                    LoginManager.getInstance().logInWithPublishPermissions(this, Arrays.asList("publish_actions"));

                    LoginManager.getInstance().registerCallback(callbackManager,
                            new FacebookCallback<LoginResult>() {
                                @Override
                                public void onSuccess(LoginResult loginResult) {
                                    // A successful login stores the user ID, so a later call skips
                                    // the login screen.
                                    accessToken = loginResult.getAccessToken();
                                    if (accessToken != null) {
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
                    // A current token without a stored ID only needs the ID recorded before the
                    // lookup.
                    AppPreferences.getInstance().setFacebookID(String.valueOf(accessToken.getUserId()));
                    getAlbum();
                }
            }
        } else {
            getAlbum();
        }
    }

    /**
     * Lists the user's albums and takes the first whose name equals shared_appname ignoring case;
     * for albums "Trips" and "MyAlbum" with shared_appname "myalbum", the loop stops at the second
     * and uploads there, and with no match a new album is created. Without a token nothing
     * happens, not even the loading indicator.
     */
    private void getAlbum() {
        if (accessToken != null) {
            showLoading();
            GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), "/" + accessToken.getUserId() + "/albums", null, HttpMethod.GET, new GraphRequest.Callback() {
                @Override
                public void onCompleted(GraphResponse response) {
                    JSONArray data;
                    try {
                        // A failed request carries no JSON object.
                        if (response.getJSONObject() == null) {
                            dismissLoading();
                            showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                            return;
                        }
                        data = response.getJSONObject().getJSONArray("data");
                        String id = "";
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject objectData = data.getJSONObject(i);
                            String name = String.valueOf(objectData.get("name"));
                            if (name.equalsIgnoreCase(shared_appname)) {
                                id = String.valueOf(objectData.get("id"));
                                break;
                            }
                        }

                        if (id.equalsIgnoreCase("")) {
                            createAlbum();
                        } else {
                            shareContent2Facebook(id);
                        }
                    } catch (JSONException e) {
                        // A malformed response ends the chain with no message, after hiding the
                        // loading indicator.
                        e.printStackTrace();
                        dismissLoading();
                    }
                }
            });

            request.executeAsync();
        }
    }

    /**
     * Posts a new album named shared_appname and hands its id to the upload; a response with no
     * JSON object passes an empty id, which the upload turns into the failure message.
     */
    private void createAlbum() {
        if (accessToken != null) {
            try {
                JSONObject object = new JSONObject();
                object.put("name", shared_appname);

                GraphRequest request = GraphRequest.newPostRequest(accessToken, "/" + accessToken.getUserId() + "/albums", object, new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        try {
                            JSONObject success = response.getJSONObject();
                            if (success != null) {
                                // get throws JSONException when the response has no id, which ends
                                // in the catch below.
                                String id = String.valueOf(success.get("id"));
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
            dismissLoading();
        }
    }

    /**
     * Uploads only for a usable album id: the empty string and the text "null", which
     * String.valueOf gives for a JSON null, both lead to the failure message.
     */
    private void shareContent2Facebook(String albumID) {
        // Loading may already be showing from the album lookup; it is shown again for the upload.
        showLoading();
        try {
            if (!albumID.equalsIgnoreCase("") && !albumID.equalsIgnoreCase("null")) {
                if (accessToken != null) {
                    // Uploads the snapshot into the album with an empty caption. Once the request
                    // completes, the success message is shown, or the failure message when the
                    // response carries no JSON object.
                    GraphRequest request = GraphRequest.newUploadPhotoRequest(accessToken, "/" + albumID + "/photos", bitmapPostCart, "", null, new GraphRequest.Callback() {
                        @Override
                        public void onCompleted(GraphResponse graphResponse) {
                            dismissLoading();
                            showAlertDialogMessage(graphResponse.getJSONObject() != null
                                    ? staticlabel.getMsg_facebook_success().getTextLanguage()
                                    : staticlabel.getMsg_facebook_fail().getTextLanguage());
                        }
                    });

                    request.executeAsync();
                } else {
                    dismissLoading();
                    showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                }
            } else {
                dismissLoading();
                showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
            }
        } catch (Exception e) {
            e.printStackTrace();

            showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
        }
    }

    /**
     * Saves on a later main-thread turn, then shows a success dialog whose OK button reopens this
     * screen with the same json and no animation and finishes the current one, so the card is
     * rebuilt from scratch.
     */
    public void saveImageViewToGallery(Bitmap mBitmap, String textShare, String json) {
        try {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // The save runs before the loading indicator is dismissed, so the indicator
                    // covers the whole save.
                    saveImage(mBitmap);
                    dismissLoading();

                    AlertDialog.Builder builder = new AlertDialog.Builder(ShareViewBigActivity.this);
                    builder.setMessage(staticlabel.getMsg_save_success().getTextLanguage())
                            .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();

                                    Intent intent = new Intent(ShareViewBigActivity.this, ShareViewBigActivity.class);
                                    intent.putExtra("json", json);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                    builder.create().show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows a postcard for one content item passed in as JSON and turns the laid-out card view into a
 * bitmap the user can share. onCreate parses the item, picks the e-mail link from the item's type,
 * loads the optional picture with Picasso, and hooks layout passes that capture the card into
 * bitmapPostCart. The click handler hands that bitmap to a Facebook share dialog, an e-mail, or
 * the gallery. A separate Facebook path, entered through checkFacebookLogin, finds or creates an
 * album named after the app label with the Graph API and uploads the bitmap there.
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
import com.ixnodex.dadday.databinding.ActivitySharePostcardViewBinding;
import com.ixnodex.dadday.entity.MasterDataEntity;
import com.ixnodex.dadday.helper.AppPreferences;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SharePostcardBioActivity extends CoreActivity implements View.OnClickListener {

    /**
     * Created while the activity is built on the main thread, so runnables posted here run on that
     * thread and may touch views.
     */
    Handler handler = new Handler();
    private ActivitySharePostcardViewBinding binding;
    /**
     * Parsed from the "json" extra in onCreate; the buttons are wired only after it is set, so
     * every click path can read it.
     */
    private MasterDataEntity item;
    private AccessToken accessToken;
    private CallbackManager callbackManager;
    /**
     * Latest capture of viewShare, shared by the layout listeners and the share paths; it stays
     * null until the first layout pass, which the Facebook and gallery clicks check.
     */
    private Bitmap bitmapPostCart;
    /**
     * Stays empty when the item's type matches none of the header labels, and the e-mail then
     * carries an empty link.
     */
    private String urlShare = "";
    /**
     * The raw extra is kept so the gallery path can restart this screen with the same item.
     */
    private String json = "";
    /**
     * Localized album name, compared case-insensitively when looking up albums and used as the
     * name when one is created.
     */
    private String shared_appname = "";
    /** Picasso holds its targets weakly, so the picture's target is kept here while it loads. */
    private Target target;

    // Renders the view into a bitmap, measuring it first when it has no measured height.
    public Bitmap loadBitmapFromView(View v) {
        if (v.getMeasuredHeight() < 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
            return b;
        }
        // The view is laid out at its measured size from the origin and drawn into an ARGB_8888
        // bitmap of that size; Bitmap.createBitmap throws when either dimension is zero, so the
        // view needs a real measured size before this runs.
        Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.draw(c);
        return b;
    }

    @Override
    String getPageName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_postcard_view);
        binding.setLabel(staticlabel);

        shared_appname = staticlabel.getTxt_photo_shared_appname().getTextLanguage();
        // Must exist before any Facebook login starts, because onActivityResult forwards every
        // result to it.
        callbackManager = CallbackManager.Factory.create();


        // Without extras, or without a "json" key, the screen closes at once and nothing below
        // runs.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.containsKey("json")) {
                json = bundle.getString("json");
                item = new Gson().fromJson(json, MasterDataEntity.class);

                // The item's type is compared with the localized header labels, and the first
                // match picks the link path; for example a speech item with id 12 gets the speech
                // path followed by 12.
                if (item.getType().equals(staticlabel.getTxt_wordroyal_header().getTextLanguage()))
                    urlShare = "https://share.example/content/royalword/" + item.getId();
                else if (item.getType().equals(staticlabel.getTxt_project_header().getTextLanguage()))
                    urlShare = "https://share.example/content/project/" + item.getId();
                else if (item.getType().equals(staticlabel.getTxt_speech_header().getTextLanguage()))
                    urlShare = "https://share.example/content/speech/" + item.getId();
                else if (item.getType().equals(staticlabel.getTxt_bio_header().getTextLanguage()))
                    urlShare = "https://share.example/content/biograph/" + item.getId();
                else if (item.getType().equals(staticlabel.getTxt_alert_today_header().getTextLanguage()))
                    urlShare = "https://share.example/content/today/" + item.getId();

                binding.txtHeader.setText(item.getShareTitle());

                final String imgURL = item.getImgURL();
                // isEmpty is called directly, so the item must carry a non-null picture URL.
                if (imgURL.isEmpty()) {
                    // With no picture the card is captured as soon as it is laid out. The listener
                    // is never removed, so each later layout pass captures the card again and
                    // overwrites bitmapPostCart.
                    binding.viewShare.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            showLoading();
                            bitmapPostCart = loadBitmapFromView(binding.viewShare);
                            binding.imagePostCart.setImageBitmap(bitmapPostCart);
                            // After 100 ms the scroll view is hidden and the captured image shown
                            // in its place, and the loading indicator is dismissed.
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
                    // Assigning the anonymous target to the field keeps it reachable until Picasso
                    // delivers the bitmap.
                    Picasso.with(this).load(imgURL).into(target = new Target() {

                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            // The picture is set first and a new listener is added, so the next
                            // capture includes the picture.
                            binding.image.setImageBitmap(bitmap);
                            binding.viewShare.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    showLoading();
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
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                        }
                    });
                }

                // The postcard body is bound before the first layout, so the first capture already
                // contains the text.
                binding.body.setBodyData(item.getPostcard());

                binding.btnShareFB.setOnClickListener(this);
                binding.btnShareEMail.setOnClickListener(this);
                binding.btnShareGallery.setOnClickListener(this);

                // Registered for every item, so with a picture the card is captured both before
                // and after the picture arrives, and the last capture is the one shared.
                binding.viewShare.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        showLoading();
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
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding here lets the login callback registered in checkFacebookLogin receive the
        // login result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Until the first layout pass has captured the card there is none to share or save.
        if (view == binding.btnShareFB) {
            if (bitmapPostCart == null) {
                showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                return;
            }
            // The analytics key joins page name, channel and id; for example page "bio" and id 7
            // give "bio_facebook_7".
            setAnalyticsSocialSharing(item.getFromPageName()+"_facebook_"+item.getId());

            SharePhoto photo = new SharePhoto.Builder()
                    .setBitmap(bitmapPostCart)
                    .build();
            SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .build();

            // The share dialog takes the current capture only; the album upload path below is
            // separate.
            ShareDialog shareDialog = new ShareDialog(this);
            shareDialog.show(content);

        } else if (view == binding.btnShareEMail) {
            setAnalyticsSocialSharing(item.getFromPageName()+"_email_"+item.getId());

            // CRLF pairs become HTML line breaks; for example "Hi\r\nDad" becomes "Hi<br/>Dad".
            String body = item.getSharedemail().getBody().getTextLanguage().replace("\r\n", "<br/>");
            String imgURL = item.getImgURL();
            String subject = item.getSharedemail().getSubject().getTextLanguage();
            String url = urlShare;
            // The four-argument overload, with the picture URL first, is used only when the item
            // has a picture.
            if (TextUtils.isEmpty(imgURL)) {
                sendEMail(subject, body, url);
            } else {
                sendEMail(imgURL, subject, body, url);
            }

        } else if (view == binding.btnShareGallery) {
            if (bitmapPostCart == null) {
                showAlertDialogMessage(staticlabel.getMsg_save_fail().getTextLanguage());
                return;
            }
            setAnalyticsSocialSharing(item.getFromPageName()+"_save_"+item.getId());
            showLoading();
            // Posting the save lets the loading indicator show before the save work runs on the
            // main thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    saveImageViewToGallery(bitmapPostCart, item.getSharedemail().getSubject().getTextLanguage(), json);
                }
            });
        }
    }

    public void checkFacebookLogin() {
        String pref_facebook_ID = AppPreferences.getInstance().getFacebookID();
        // A token already held skips the login checks and goes straight to the album lookup.
        if (accessToken == null) {
            // String.valueOf turns a null preference into "null", which is not empty, so a missing
            // ID also takes this branch; getAlbum then does nothing if the SDK holds no token.
            if (!String.valueOf(pref_facebook_ID).equalsIgnoreCase("")) {
                accessToken = AccessToken.getCurrentAccessToken();
                getAlbum();
            } else {
                accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken == null) {
                    // Read and publish permissions are requested one after the other from the same
                    // login manager.
                    LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("user_photos"));
                    LoginManager.getInstance().logInWithPublishPermissions(this, Arrays.asList("publish_actions"));
                    // The callback is registered after the login calls; results reach it through
                    // onActivityResult. Cancel and error leave the screen unchanged.
                    LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            accessToken = loginResult.getAccessToken();
                            if (accessToken != null) {
                                // Storing the user ID makes later calls skip the login and use the
                                // SDK's current token.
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
            // The request uses the SDK's current token, while the path uses the user id from the
            // field.
            GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), "/" + accessToken.getUserId() + "/albums", null, HttpMethod.GET,
                    new GraphRequest.Callback() {
                        public void onCompleted(GraphResponse response) {
                            try {
                                String id = "";
                                JSONObject obj = response.getJSONObject();
                                // A failed request carries no JSON object.
                                if (obj == null) {
                                    dismissLoading();
                                    showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                                    return;
                                }
                                // A response without a "data" array throws JSONException, which
                                // hides the loading indicator.
                                JSONArray array = obj.getJSONArray("data");
                                // The first album whose name matches shared_appname, ignoring
                                // case, supplies the id; later matches are ignored.
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject data = array.getJSONObject(i);
                                    if (String.valueOf(data.get("name")).equalsIgnoreCase(shared_appname)) {
                                        id = String.valueOf(data.get("id"));
                                        break;
                                    }
                                }
                                // No match leads to creating the album; both branches end in
                                // shareContent2Facebook.
                                if (id.equalsIgnoreCase("")) {
                                    createAlbum();
                                } else {
                                    shareContent2Facebook(id);
                                }
                            } catch (JSONException e) {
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
                JSONObject obj = new JSONObject();
                // The new album gets the same localized name that getAlbum searches for, so the
                // next lookup finds it.
                obj.put("name", shared_appname);
                GraphRequest request = GraphRequest.newPostRequest(accessToken, "/" + accessToken.getUserId() + "/albums", obj,
                        new GraphRequest.Callback() {
                            @Override
                            public void onCompleted(GraphResponse response) {
                                try {
                                    JSONObject obj = response.getJSONObject();
                                    if (obj != null) {
                                        // The id of the new album comes from the response;
                                        // JSONObject.NULL turns into "null", which
                                        // shareContent2Facebook treats as a failure.
                                        String id = String.valueOf(obj.get("id"));
                                        shareContent2Facebook(id);
                                    } else {
                                        // An empty id makes shareContent2Facebook report the
                                        // failure.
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
            // Both an empty id and the text "null" count as no album; for example createAlbum
            // passing "" ends here with the failure message.
            if (!id.equalsIgnoreCase("") && !id.equalsIgnoreCase("null")) {
                String urlPhoto = "/" + id + "/photos";
                if (accessToken != null) {
                    // The capture goes to the album's photos edge with an empty caption.
                    GraphRequest request = GraphRequest.newUploadPhotoRequest(accessToken, urlPhoto, bitmapPostCart, "", null,
                            new GraphRequest.Callback() {
                                @Override
                                public void onCompleted(GraphResponse response) {
                                    // The loading indicator is hidden before the message dialog
                                    // opens. A failed upload carries no JSON object.
                                    dismissLoading();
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
            } else {
                dismissLoading();
                showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
        }
    }

    public void saveImageViewToGallery(final Bitmap bitmap, String subject, final String json) {
        try {
            // Posting again defers the save to a later message on the main thread, after the click
            // handler's own posted runnable has returned.
            new Handler().post(new Runnable() {
                public void run() {
                    saveImage(bitmap);
                    dismissLoading();
                    AlertDialog.Builder builder = new AlertDialog.Builder(SharePostcardBioActivity.this);
                    // The success dialog is shown only after saveImage returns and the loading
                    // indicator is dismissed.
                    builder.setMessage(staticlabel.getMsg_save_success().getTextLanguage())
                            .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    // Pressing OK restarts this screen with the same JSON and no
                                    // animation, then closes the current one, so the card is built
                                    // and captured again.
                                    Intent in = new Intent(SharePostcardBioActivity.this, SharePostcardBioActivity.class);
                                    in.putExtra("json", json);
                                    in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(in);
                                    finish();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showAlertDialogMessage(staticlabel.getMsg_save_fail().getTextLanguage());
        }
    }


}

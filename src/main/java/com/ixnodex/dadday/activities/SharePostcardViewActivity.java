/*
 * Renders a shared item's postcard, snapshots it into a bitmap, and offers that bitmap for sharing
 * to Facebook, by email or to the gallery. onCreate decodes the item from the "json" extra and
 * picks the web link by matching the item's type against localized header labels. It loads the
 * picture with Picasso when there is one, then on a layout pass draws viewShare into
 * bitmapPostCart and swaps the scroll view for the captured image. onClick reads that shared state
 * (item, urlShare, bitmapPostCart). The Graph API chain runs checkFacebookLogin, getAlbum,
 * createAlbum when needed and then shareContent2Facebook, passing an album id forward and sharing
 * the accessToken field.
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
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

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
import com.ixnodex.dadday.entity.BodyBean;
import com.ixnodex.dadday.entity.MasterDataEntity;
import com.ixnodex.dadday.helper.AppPreferences;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SharePostcardViewActivity extends CoreActivity implements View.OnClickListener {

    private ActivitySharePostcardViewBinding binding;
    /**
     * Created along with the activity on the main thread, so the delayed image swap and the
     * gallery save posted here run on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * Snapshot of viewShare. It is null until a layout pass runs after the content is ready, and
     * it stays null if the Picasso load fails; the Facebook and gallery buttons refuse to run
     * while it is null.
     */
    private Bitmap bitmapPostCart;
    private CallbackManager callbackManager;
    /**
     * Token shared by the Graph API chain: checkFacebookLogin sets it, and getAlbum, createAlbum
     * and shareContent2Facebook each stop with no request when it is null.
     */
    private AccessToken accessToken;
    /**
     * Web link for the item, passed to both sendEMail overloads; it stays empty when the type
     * matches none of the five header labels.
     */
    private String urlShare = "";
    private MasterDataEntity item;
    /**
     * Raw extra kept so the gallery dialog can restart this screen with the same item.
     */
    private String json = "";
    /**
     * Localized album name: getAlbum looks for an album with this name, and createAlbum creates
     * one with it.
     */
    private String shared_appname = "";
    /** Picasso holds its targets weakly, so the picture's target is kept here while it loads. */
    private Target target;
    @Override
    String getPageName() {
        return null;
    }
    /**
     * Draws v into a new ARGB_8888 bitmap of its measured size, laying v out at the origin first.
     * Only a negative measured height triggers a fresh WRAP_CONTENT measure; otherwise the
     * existing measure is used. So v must already have a nonzero measured width and height,
     * because Bitmap.createBitmap rejects zero sizes.
     */
    public Bitmap loadBitmapFromView(View v) {
        if (v.getMeasuredHeight() < 0) {
            v.measure(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
            return b;
        }
        Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),  Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.draw(c);
        return b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_postcard_view);
        // The label object supplies every localized string used on this screen, including the type
        // headers matched below.
        binding.setLabel(staticlabel);
        shared_appname=staticlabel.getTxt_photo_shared_appname().getTextLanguage();
        // The indicator stays up until the snapshot has been swapped in, or until the picture
        // fails to load.
        showLoading();
        // Must exist before any login starts, since onActivityResult forwards results to it.
        callbackManager = CallbackManager.Factory.create();

        Bundle extras = getIntent().getExtras();
        // Without the json extra there is no item to share, so the screen closes. The buttons are
        // wired only on this valid path.
        if(extras!=null && extras.containsKey("json")) {
            json = extras.getString("json");
            Gson gson= new Gson();
            item = gson.fromJson(json,MasterDataEntity.class);

            // The type is compared with header labels in the current language, so it must hold
            // that same localized text. For example, an item whose type equals the project header,
            // with id 42, gets the project path with 42 appended.
            if (item.getType().equals(staticlabel.getTxt_wordroyal_header().getTextLanguage())) {
                urlShare = "https://king9.apps.go.th/king/royalword/"+item.getId();
            }
            else if (item.getType().equals(staticlabel.getTxt_project_header().getTextLanguage())) {
                urlShare = "https://king9.apps.go.th/king/project/"+item.getId();
            }
            else if (item.getType().equals(staticlabel.getTxt_speech_header().getTextLanguage())) {
                urlShare = "https://king9.apps.go.th/king/speech/"+item.getId();
            }
            else if (item.getType().equals(staticlabel.getTxt_bio_header().getTextLanguage())) {
                urlShare = "https://king9.apps.go.th/king/biograph/"+item.getId();
            }
            else if (item.getType().equals(staticlabel.getTxt_alert_today_header().getTextLanguage())) {
                urlShare = "https://king9.apps.go.th/king/today/"+item.getId();
            }

            binding.txtHeader.setText(item.getShareTitle());
            // Only the first postcard entry is read for its template, so the list must hold at
            // least one entry.
            ArrayList<BodyBean> bodyBean = item.getPostcard();

            String imgURL = item.getImgURL();
            //template 2 takes its image from the postcard body
            if (bodyBean.get(0).getTemplate() == 2) {
                // For template 2, every link in this nested image chain must be non-null, or
                // onCreate throws.
                imgURL = bodyBean.get(0).getImage().getImage().getImgview().getImage().getTextLanguage();
            }

            // With no picture the view can be snapshotted as soon as it is laid out. Otherwise the
            // snapshot waits until Picasso has set the picture, so that the bitmap includes it.
            if (imgURL.isEmpty()) {
                // The listener stays registered, so each later layout pass of viewShare takes a
                // fresh snapshot and schedules the swap again.
                binding.viewShare.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        showLoading();
                        bitmapPostCart = loadBitmapFromView(binding.viewShare);
                        binding.imagePostCart.setImageBitmap(bitmapPostCart);
                        // After 100 ms the live scroll view is hidden, the captured image is shown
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
            }
            else {
                // Assigning the target to the field keeps it strongly reachable until the load
                // calls back.
                Picasso.with(this).load(imgURL).into(target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        binding.image.setImageBitmap(bitmap);

                        //create bitmap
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
                        // On failure no snapshot is taken, so bitmapPostCart stays null and the
                        // Facebook and gallery buttons report a failure.
                        dismissLoading();
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });
            }

            binding.body.setShowImg(false);
            // The body view gets every postcard entry, with its own image display turned off.
            binding.body.setBodyData(bodyBean);

            binding.btnShareFB.setOnClickListener(this);
            binding.btnShareEMail.setOnClickListener(this);
            binding.btnShareGallery.setOnClickListener(this);
        }else{//invalid
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Facebook SDK so that the login callback registered in
        // checkFacebookLogin fires.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // The Facebook button shares through the SDK's share dialog and does not use the Graph API
        // chain below.
        if(v==binding.btnShareFB){
            if (bitmapPostCart == null) {
                showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                return;
            }
            // The analytics key joins the source page, the channel and the id; for example, page
            // "home" and id 12 give "home_facebook_12".
            setAnalyticsSocialSharing(item.getFromPageName()+"_facebook_"+item.getId());
            Log.w("Shared today", "FB clicked");
            Log.w("Title", item.getTitle().getTh());
            Log.w("Caption", item.getCaption().getTh());
            Log.w("Img url", item.getImgURL());

            // The photo is the captured postcard, checked above: it is null until a layout pass
            // has captured it, and for good when the image failed to load.
            SharePhoto photo = new SharePhoto.Builder()
                    .setBitmap(bitmapPostCart)
                    .build();

            final SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .build();
            ShareDialog fbShareDialog = new ShareDialog(this);
            fbShareDialog.show(content);
        }else if(v==binding.btnShareEMail){
            setAnalyticsSocialSharing(item.getFromPageName()+"_email_"+item.getId());
            // Each CRLF pair becomes a <br/> tag; a lone newline is left as it is.
            String message = item.getSharedemail().getBody().getTextLanguage();
            message=message.replace("\r\n","<br/>");

            // The plain item image URL picks the overload, not the template-2 image chosen in
            // onCreate; an empty or null URL sends without an image.
            String url = item.getImgURL();
            String subject= item.getSharedemail().getSubject().getTextLanguage();
            if (TextUtils.isEmpty(url)) {
                sendEMail(subject,message,urlShare);
            }
            else {
                sendEMail(url,subject,message,urlShare);
            }

        }else if(v==binding.btnShareGallery){
            if (bitmapPostCart == null) {
                showAlertDialogMessage(staticlabel.getMsg_save_fail().getTextLanguage());
                return;
            }
            setAnalyticsSocialSharing(item.getFromPageName()+"_save_"+item.getId());
            // The indicator is shown first, and the save is posted so that it runs on a later pass
            // of the main loop.
            showLoading();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    saveImageViewToGallery(bitmapPostCart,item.getSharedemail().getSubject().getTextLanguage(),json);
                }
            });
        }
    }

    /**
     * Ensures there is a token, then continues to getAlbum. It uses the field's token if it is
     * set; otherwise it takes the SDK's current token. It starts a login only when there is no
     * stored Facebook ID and no current token.
     */
    public void checkFacebookLogin() {
        String facebookID=AppPreferences.getInstance().getFacebookID();
        if(accessToken==null) {
            // String.valueOf turns a null stored ID into "null", so only an empty stored ID counts
            // as missing.
            if (!String.valueOf(facebookID).equalsIgnoreCase("")) {
                accessToken = AccessToken.getCurrentAccessToken();
                getAlbum();
            }else{
                accessToken = AccessToken.getCurrentAccessToken();
                if(accessToken==null) {
                    // Both login requests are started before the callback is registered. The
                    // callback then stores the user ID and continues to getAlbum only when the
                    // result carries a token.
                    LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("user_photos"));
                    LoginManager.getInstance().logInWithPublishPermissions(this, Arrays.asList("publish_actions"));
                    LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            Log.w("loginResult", loginResult.toString());
                            accessToken = loginResult.getAccessToken();
                            if (accessToken != null) {
                                AppPreferences.getInstance().setFacebookID(String.valueOf(accessToken.getUserId()));
                                getAlbum();
                            } else {
                                Log.w("loginResult token","null");
                            }
                        }

                        @Override
                        public void onCancel() {
                            Log.w("Today Fb ","Cancel");
                        }

                        @Override
                        public void onError(FacebookException error) {
                            Log.w("today Fb loginResult", error.toString());
                        }
                    });
                }else{
                    // A current token already exists, so its user ID is stored and the login is
                    // skipped.
                    AppPreferences.getInstance().setFacebookID(String.valueOf(accessToken.getUserId()));
                    getAlbum();
                }
            }
        }else{
            getAlbum();
        }
    }

    //GET THE FACEBOOK ALBUM
    private void getAlbum() {
        // The album list is requested with the SDK's current token, while the path uses the user
        // ID from the field's token.
        if (accessToken!=null) {//check token
            showLoading();
            new GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    "/" + accessToken.getUserId() + "/albums",
                    null,
                    HttpMethod.GET,
                    new GraphRequest.Callback() {
                        public void onCompleted(GraphResponse response) {

                            try {
                                String idAlbum = "";
                                // A failed request carries no JSON object.
                                if (response.getJSONObject() == null) {
                                    dismissLoading();
                                    showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                                    return;
                                }
                                JSONArray arr = response.getJSONObject().getJSONArray("data");
                                // Scans the returned data array, and the first album whose name
                                // matches shared_appname, ignoring case, wins.
                                for (int i = 0; i < arr.length(); i++) {
                                    JSONObject json_obj = arr.getJSONObject(i);
                                    if (String.valueOf(json_obj.get("name")).equalsIgnoreCase(shared_appname)) {
                                        idAlbum = String.valueOf(json_obj.get("id"));

                                        break;
                                    }
                                }
                                // No match means the album does not exist yet. It is created, and
                                // the upload continues from createAlbum's callback.
                                if (idAlbum.equalsIgnoreCase("")) {
                                    createAlbum();
                                } else {
                                    shareContent2Facebook(idAlbum);
                                }
                            } catch (JSONException e) {
                                // A missing data, name or id field lands here: the indicator is
                                // dismissed, but no message is shown.
                                e.printStackTrace();
                                dismissLoading();
                            }
                        }
                    }
            ).executeAsync();
        }
    }
    /**
     * Posts a new album named shared_appname, then passes the new album's id to
     * shareContent2Facebook. With a null token it only dismisses the indicator.
     */
    private void createAlbum() {
        try {
            if (accessToken!=null) {
                JSONObject parameter = new JSONObject();
                parameter.put("name", shared_appname);
                GraphRequest.newPostRequest(
                        accessToken,
                        "/" + accessToken.getUserId() + "/albums",
                        parameter,
                        new GraphRequest.Callback() {
                            public void onCompleted(GraphResponse response) {

                                try {
                                    JSONObject json_obj = response.getJSONObject();
                                    if(json_obj!=null) {
                                        // JSONObject.get returns JSONObject.NULL for a null id,
                                        // which String.valueOf turns into "null";
                                        // shareContent2Facebook rejects that as well as the empty
                                        // string.
                                        String idAlbum = String.valueOf(json_obj.get("id"));
                                        shareContent2Facebook(idAlbum);
                                    }else{
                                        // With no JSON object the create has failed, and the empty
                                        // id makes shareContent2Facebook show the failure message.
                                        shareContent2Facebook("");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    dismissLoading();
                                }
                            }
                        }
                ).executeAsync();
            }else{
                dismissLoading();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uploads bitmapPostCart into the given album and reports success or failure in a dialog. It
     * rejects an empty id, the text "null" and a null token with the failure message before any
     * request.
     */
    private void shareContent2Facebook(String fbAlbumID) {
        showLoading();
        try {
            if(!fbAlbumID.equalsIgnoreCase("") && !fbAlbumID.equalsIgnoreCase("null")) {
                if (accessToken!=null) {
                    // The captured bitmap is uploaded with an empty caption into the album's
                    // photos edge.
                    GraphRequest.newUploadPhotoRequest(accessToken, "/" + fbAlbumID + "/photos", bitmapPostCart, "", null, new GraphRequest.Callback() {
                        public void onCompleted(GraphResponse response) {
                            dismissLoading();
                            // A failed upload carries no JSON object.
                            showAlertDialogMessage(response.getJSONObject() != null
                                    ? staticlabel.getMsg_facebook_success().getTextLanguage()
                                    : staticlabel.getMsg_facebook_fail().getTextLanguage());
                        }
                    }).executeAsync();
                }else{
                    dismissLoading();
                    showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
                }

            }else{
                dismissLoading();
                showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
            }
        }catch (Exception e){
            e.printStackTrace();
            // The indicator shown at the top of this method is not dismissed on this path.
            showAlertDialogMessage(staticlabel.getMsg_facebook_fail().getTextLanguage());
        }
    }

    /**
     * Posts the save to a new Handler on the caller's looper, which is the main one when called
     * from onClick. The save therefore runs on a later loop pass, after the loading indicator has
     * been drawn.
     */
    public void saveImageViewToGallery(final Bitmap bitmap,final String label,final String json){
        try{
            new Handler().post(new Runnable(){
                @Override
                public void run(){
                    saveImage(bitmap);
                    dismissLoading();
                    AlertDialog.Builder builder = new AlertDialog.Builder(SharePostcardViewActivity.this);
                    builder.setMessage(staticlabel.getMsg_save_success().getTextLanguage())
                            .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    // Pressing OK restarts this screen with the same json extra
                                    // and no animation, then finishes this instance, so the
                                    // postcard is built again from scratch.
                                    Intent intent = new Intent(SharePostcardViewActivity.this, SharePostcardViewActivity.class);
                                    intent.putExtra("json", json);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                    AlertDialog dialog=builder.create();
                    dialog.show();
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
            showAlertDialogMessage(staticlabel.getMsg_save_fail().getTextLanguage());
        }
    }
}

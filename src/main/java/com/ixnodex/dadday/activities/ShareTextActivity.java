/*
 * Shows an item's share title, its email body rendered as HTML, its web link and an optional
 * picture, and shares them as a snapshot image to Facebook or as an email. onCreate decodes the
 * item from the "json" extra and fills the views. The snapshot of viewShare is taken only when a
 * share or save runs, so it holds whatever has loaded by then. The gallery button is hidden, and a
 * completed save closes the screen.
 */
package com.ixnodex.dadday.activities;

import android.content.DialogInterface;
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
import android.view.WindowManager;

import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.databinding.ActivityShareTextBinding;
import com.ixnodex.dadday.entity.MasterDataEntity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class ShareTextActivity extends CoreActivity implements View.OnClickListener {
    private ActivityShareTextBinding binding;
    private String urlShare = "";
    private MasterDataEntity item;
    /**
     * Filled on demand by the Facebook and gallery paths from the current state of viewShare.
     */
    private Bitmap bitmapPostCart = null;
    private Handler handler = new Handler();
    /** Picasso holds its targets weakly, so the picture's target is kept here while it loads. */
    private Target target;

    /**
     * Draws v into a new ARGB_8888 bitmap of its measured size. Because only a negative measured
     * height causes a fresh measure, v must already be measured with a nonzero size, or
     * Bitmap.createBitmap throws.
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_text);
        binding.setLabel(staticlabel);

        Bundle extras = getIntent().getExtras();
        if(extras!=null && extras.containsKey("json")) {
            Gson gson= new Gson();
            String json = extras.getString("json");
            item = gson.fromJson(json, MasterDataEntity.class);

            // Only the first two header types get a link. Any other type leaves urlShare empty, so
            // the link view shows nothing and the email carries an empty link.
            if (item.getType().equals(staticlabel.getTxt_wordroyal_header().getTextLanguage())) {
                urlShare = "https://king9.apps.go.th/king/royalword/" + item.getId();
            } else if (item.getType().equals(staticlabel.getTxt_project_header().getTextLanguage())) {
                urlShare = "https://king9.apps.go.th/king/project/" + item.getId();
            }

            binding.txtHeader.setText(item.getShareTitle());
            String text = item.getSharedemail().getBody().getTextLanguage();
            // CRLF pairs become <br/> tags because Html.fromHtml treats raw newlines as plain
            // spaces.
            text = text.replace("\r\n", "<br/>");
            binding.text.setText(Html.fromHtml(text));
            binding.link.setText(urlShare);

            String imgURL = item.getImgURL();
            // With no picture, both the image and its border are removed from layout, so a
            // snapshot holds only text.
            if (imgURL.isEmpty()) {
                binding.image.setVisibility(View.GONE);
                binding.borderimage.setVisibility(View.GONE);
            }
            else {
                // Assigning the target to the field keeps it strongly reachable until the load
                // calls back.
                Picasso.with(this).load(imgURL).into(target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        binding.image.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });
            }

            binding.btnShareFB.setOnClickListener(this);
            binding.btnShareEMail.setOnClickListener(this);
            // The gallery button still takes up space but cannot be seen, and no click listener is
            // set on it here.
            binding.btnShareGallery.setVisibility(View.INVISIBLE);
        }else{//invalid
            finish();
        }
    }

    @Override
    String getPageName() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if(v==binding.btnShareFB){
            // The analytics key joins the source page, "_facebook_" and the id, for example
            // "home_facebook_12".
            setAnalyticsSocialSharing(item.getFromPageName()+"_facebook_"+item.getId());
            // The view is captured here, as for the gallery save: by now it has been laid out.
            bitmapPostCart = loadBitmapFromView(binding.viewShare);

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
            String message = item.getSharedemail().getBody().getTextLanguage();
            message=message.replace("\r\n","<br/>");

            // The plain image URL picks the overload; an empty or null URL sends without an image.
            String url = item.getImgURL();
            String subject= item.getSharedemail().getSubject().getTextLanguage();
            if (TextUtils.isEmpty(url)) {
                sendEMail(subject,message,urlShare);
            }
            else {
                sendEMail(url,subject,message,urlShare);
            }
        }else if(v==binding.btnShareGallery){
            setAnalyticsSocialSharing(item.getFromPageName()+"_save_"+item.getId());
            showLoading();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    saveImageViewToGallery();
                }
            });
        }
    }

    /**
     * On a later pass of the main loop, captures viewShare as it stands, saves the bitmap and
     * shows a success dialog whose OK button closes the screen. The try covers only the posting of
     * this work.
     */
    public void saveImageViewToGallery(){
        try{
            new Handler().post(new Runnable(){
                @Override
                public void run(){

                    bitmapPostCart = loadBitmapFromView(binding.viewShare);


                    saveImage(bitmapPostCart);
                    dismissLoading();
                    AlertDialog.Builder builder = new AlertDialog.Builder(ShareTextActivity.this);
                    builder.setMessage(staticlabel.getMsg_save_success().getTextLanguage())
                            .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    ShareTextActivity.this.finish();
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

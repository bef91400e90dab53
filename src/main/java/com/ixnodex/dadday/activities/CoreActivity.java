/*
 * Base activity that the app's screens extend for shared behaviour: analytics events, slide
 * transitions on leaving, runtime permission prompts for storage and location, a reusable loading
 * dialog, alert dialogs, mail sharing and saving bitmaps to external storage. onCreate loads the
 * static label set and logs a page view named by the subclass's getPageName, and every later event
 * name is prefixed with that page. Location checks lead to the project list or a settings prompt.
 * onRequestPermissionsResult routes grant results to goToProjectList or to the loadMap and
 * loadIntroPage hooks, which subclasses may override. Loading and alert dialogs share one
 * ProgressDialog field, and alerts dismiss it before showing.
 */
package com.ixnodex.dadday.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.entity.LabelEntity;
import com.ixnodex.dadday.fragment.dialog.SearchProjectDialogFragment;
import com.ixnodex.dadday.helper.AppPreferences;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;

public abstract class CoreActivity extends FragmentActivity {

    /**
     * Created on the first showLoading call and reused afterwards, so showLoading and
     * dismissLoading act on the same dialog.
     */
    private ProgressDialog progressDialog;
    // Picasso holds a target weakly, so the mail's image target is kept here while it loads.
    private Target emailTarget;
    /**
     * Set in onCreate before setAnalyticsPage runs; every analytics helper below uses it.
     */
    protected FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Label texts used in dialogs and views; left null if reading them from AppPreferences throws
     * in onCreate.
     */
    public LabelEntity staticlabel;

    /**
     * Request codes passed to requestPermissions; onRequestPermissionsResult switches on them to
     * tell which prompt answered.
     */
    protected final int PERMISSION_WRITE_EXTERNAL_STORAGE = 1;
    protected final int PERMISSION_LOCATION = 2;
    /**
     * Set to true only when both location permissions are granted through the prompt in this
     * activity.
     */
    protected boolean canAccessLocation = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception while reading the stored labels is swallowed, so onCreate continues with
        // staticlabel still null.
        try{
            staticlabel = AppPreferences.getInstance().getStaticlabelEntity().getData();
        }catch(Exception e){

        }
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // getPageName is called here, inside super.onCreate, before the subclass's own onCreate
        // body runs.
        setAnalyticsPage();
    }

    /**
     * Logs a screen view and a PAGE event for the subclass's page name; nothing is logged when
     * that name is null or empty.
     */
    public void setAnalyticsPage() {
        if (!TextUtils.isEmpty(getPageName())) {

            mFirebaseAnalytics.setCurrentScreen(this, getPageName(), null);

            setAnalyticsByCategoryActionLabel("PAGE", getPageName(), "");
        }
    }

    /**
     * Same as the overload above but for a caller-supplied name; the event name's prefix still
     * comes from getPageName.
     */
    public void setAnalyticsPage(String pageName) {
        if (!TextUtils.isEmpty(pageName)) {

            mFirebaseAnalytics.setCurrentScreen(this, pageName, null);

            setAnalyticsByCategoryActionLabel("PAGE", pageName, "");
        }
    }

    /**
     * Package-private, so only subclasses in this package can implement it; the returned name
     * prefixes every event built by setAnalyticsByCategoryActionLabel.
     */
    abstract String getPageName();

    /**
     * Logs two events: a fixed "UIAction" event with the button name under "ButtonPress", and a
     * page-prefixed event. On the home page, "home_back" yields
     * "home_UIAction_ButtonPress_home_back".
     */
    public void setAnalyticsButtonPress(String btn_name) {

        Bundle bundle = new Bundle();
        bundle.putString("ButtonPress", btn_name);
        mFirebaseAnalytics.logEvent("UIAction", bundle);

        setAnalyticsByCategoryActionLabel("UIAction", "ButtonPress", btn_name);
    }

    public void setAnalyticsTouchCell(String id) {
        setAnalyticsByCategoryActionLabel("UIAction", "TouchCell", id);
    }

    public void setAnalyticsSocialSharing(String label) {
        setAnalyticsByCategoryActionLabel("SocialSharing", "ButtonPress", label);
    }

    /**
     * Joins page, category, action and label with underscores, so a PAGE event on "home" with an
     * empty label is named "home_PAGE_home_"; the three parts are also sent as parameters.
     */
    public void setAnalyticsByCategoryActionLabel(String category, String action, String label) {
        String event = String.format("%s_%s_%s_%s", getPageName(), category, action, label);

        Bundle bundle = new Bundle();
        bundle.putString("CATEGORY", category);
        bundle.putString("ACTION", action);
        bundle.putString("LABEL", label);

        mFirebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * Masks screenLayout down to its size bits, so a large or xlarge configuration returns true
     * and small or normal returns false.
     */
    public boolean isTablet() {
        // Both large and xlarge layouts count as a tablet.
        boolean xlarge = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    /**
     * onBackPressed and finish both play the slide-out-to-the-right animation when this activity
     * leaves.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_change, R.anim.push_out_right);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_change, R.anim.push_out_right);
    }

    /**
     * Logs the back press with a page-prefixed name before finishing.
     */
    public void onClickBack(View v) {
        setAnalyticsButtonPress(getPageName() + "_back");
        finish();
        overridePendingTransition(R.anim.no_change, R.anim.push_out_right);
    }

    /**
     * CLEAR_TOP removes the activities above an existing HomeActivity in the task. The show_today
     * false extra makes HomeActivity skip opening AlertTodayActivity. This activity then finishes.
     */
    public void onClickHome(View v) {
        setAnalyticsButtonPress(getPageName() + "_home");

        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("show_today", false);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the project list directly when either location permission is already held. Only when
     * both are missing does it prompt, or show the settings dialog after an earlier denial.
     */
    public void onClickSearchProject(View view){
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){

                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Permission was denied before: send the user to the app settings.
                    showDialogAlertLocation();
                }else {
                    // The answer arrives in onRequestPermissionsResult under PERMISSION_LOCATION.
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                            PERMISSION_LOCATION);
                }

        }else{
            goToProjectList();
        }
    }

    /**
     * Routes permission answers by request code; an empty grantResults array means the request was
     * cancelled and is handled as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // A storage grant calls the loadIntroPage hook; a denial or cancellation shows the
            // storage settings dialog.
            case PERMISSION_WRITE_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadIntroPage();
                } else {
                    // permission denied
                    showDialogAlertStorage();
                }
                return;
            }
            // Both requested location permissions must be granted to set canAccessLocation. Any
            // other answer still continues: to loadMap on the map screen and to the project list
            // elsewhere.
            case PERMISSION_LOCATION:{
                if ((grantResults.length >= 2)
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    canAccessLocation = true;
                    goToProjectList();
                    return;
                } else {
                    if(CoreActivity.this instanceof ProjectSearchMapActivity){
                        loadMap();
                    }else{
                        goToProjectList();
                    }
                }
            }

        }
    }

    /**
     * The OK button dismisses the dialog and opens this app's system settings page, which also
     * finishes this activity.
     */
    public void showDialogAlertStorage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("กรุณาแก้ไข App permission ให้สามารถเขียนข้อมูลได้")
                .setMessage("โดยสามารถเข้าไปแก้ไขได้ ที่ Setting > Apps > Permissions > Storage")
                .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startInstalledAppDetailsActivity();
                    }
                });
        builder.create().show();
    }

    /**
     * Unlike the storage dialog, OK finishes this activity first and then opens the settings page
     * through startInstalledAppDetailsActivity.
     */
    public void showDialogAlertLocation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("กรุณาแก้ไข App permission ให้สามารถใช้งานตำแหน่งของคุณได้")
                .setMessage("โดยสามารถเข้าไปแก้ไขได้ ที่ Setting > Apps > Permissions > Location ")
                .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        CoreActivity.this.finish();
                        startInstalledAppDetailsActivity();
                    }
                });
        builder.create().show();
    }

    /**
     * Opens the system details screen for this package through a "package:" URI. NEW_TASK starts
     * it outside this task, and NO_HISTORY and EXCLUDE_FROM_RECENTS keep it off the back stack and
     * recents; this activity then finishes.
     */
    public void startInstalledAppDetailsActivity(){
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.setData(Uri.parse("package:" + getPackageName()));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(i);
        finish();
    }

    /**
     * Empty hooks. onRequestPermissionsResult calls them after a storage grant and after a denied
     * location prompt on the map screen, and subclasses override them to act.
     */
    public void loadIntroPage(){

    }

    public void loadMap(){
    }

    /**
     * Both navigators start their screen with NEW_TASK and the slide-in-from-right animation,
     * without finishing this activity.
     */
    public void goToProjectMap(View view) {
        Intent intent = new Intent(this, ProjectSearchMapActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);
    }

    public void goToProjectList() {
        Intent intent = new Intent(this, ProjectSearchListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);
    }

    /**
     * Creates the dialog once with an empty title, indeterminate false and cancelable true, then
     * reshows that same instance when it is hidden. Exceptions are ignored, so calls never throw.
     */
    public void showLoading() {
        try {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(this, "", "Loading...", false, true);
            } else if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception exc) {
        }
    }

    /**
     * Does nothing when no dialog exists or it is hidden; exceptions are ignored.
     */
    public void dismissLoading() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception exc) {
        }
    }

    /**
     * Uses an empty title.
     */
    protected void showAlertDialogMessage(String msg) {
        showAlertDialogMessage("", msg);
    }

    /**
     * Dismisses the loading dialog first, so a request that ends in an error alert needs no
     * separate dismissLoading call. Any exception while building or showing the dialog is ignored.
     */
    protected void showAlertDialogMessage(String header, String msg) {
        try {
            dismissLoading();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(header)
                    .setMessage(msg)
                    .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        } catch (Exception exc) {

        }
    }

    /**
     * An empty image URL shows a toast and stops. Otherwise the loading dialog stays up while
     * Picasso fetches the image. On success the image is stored in MediaStore and attached to a
     * mailto intent whose body is the detail text, two line breaks and a link to share_url; on
     * failure an alert shows the save-fail label.
     */
    public void sendEMail(final String imageUrl, final String subject, final String detail, final String share_url) {
        if (TextUtils.isEmpty(imageUrl)) {
            Toast.makeText(CoreActivity.this, "กรุณาลองใหม่อีกครั้ง", Toast.LENGTH_SHORT).show();
            return;
        }

        showLoading();
        // Each call replaces the target held from the previous call.
        Picasso.with(this).load(imageUrl).into(emailTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                StringBuffer sb = new StringBuffer();
                sb.append(detail).append("<br/><br/>");
                sb.append("อ่านต่อที่เว็บไซต์ <a href='" + share_url + "'>" + share_url + "</a>");

                // insertImage stores the bitmap with an empty title and returns its content URI as
                // a string, which is parsed into the attachment URI.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "", null);
                Uri screenshotUri = Uri.parse(path);

                dismissLoading();

                // ACTION_SENDTO with a "mailto:" URI offers only mail apps; the HTML body is
                // passed as the Spanned that Html.fromHtml returns.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(sb.toString()));
                startActivity(intent);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                dismissLoading();
                showAlertDialogMessage(staticlabel.getMsg_save_fail().getTextLanguage());
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        });
    }

    /**
     * Same mail flow for a bitmap already in hand, with the plain detail as the body and no link.
     * It dismisses any loading dialog the caller has shown.
     */
    public void sendEMail(Bitmap bitmap, final String subject, final String detail) {
            StringBuffer sb = new StringBuffer();
            sb.append(detail);

            String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "", null);
            Uri screenshotUri = Uri.parse(path);

            dismissLoading();

            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
            intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(sb.toString()));
            startActivity(intent);
    }

    /**
     * Sends the detail and share link as a mail body with no attachment.
     */
    public void sendEMail(final String subject, final String detail, final String share_url) {

        StringBuffer sb = new StringBuffer();
        sb.append(detail).append("<br/><br/>");
        sb.append("อ่านต่อที่เว็บไซต์ <a href='" + share_url + "'>" + share_url + "</a>");

        dismissLoading();

        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(sb.toString()));
        startActivity(intent);

    }

    /**
     * Writes the bitmap as a PNG into a folder named after the app under external storage, for
     * example "<app name>_123.png" when currentTimeMillis is 123. It then asks the media scanner
     * to index the file so gallery apps can see it. A write failure logs the trace and shows the
     * save-fail label. PNG is lossless, so the quality value 100 is ignored.
     */
    public void saveImage(Bitmap bitmap) {
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/" + getString(R.string.app_name));
        myDir.mkdirs();
        long ts = System.currentTimeMillis();
        String fileName = getString(R.string.app_name) + "_" + ts;
        String fileImage = fileName + ".png";
        File file = new File(myDir, fileImage);
        // The name holds a millisecond timestamp, so an existing file is replaced only when two
        // saves fall in the same millisecond.
        if (file.exists()) file.delete();

        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showAlertDialogMessage(staticlabel.getMsg_save_fail().getTextLanguage());
        }
    }

    /**
     * Removes any dialog already shown under the "dialog" tag and adds the transaction to the back
     * stack, so Back pops it and dismisses the new dialog.
     */
    public void onClickOpenSearchProjectDialog(View view){
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        DialogFragment dialogFragment = SearchProjectDialogFragment.newInstance();
        // The dialog is shown under the tag "dialog", the same tag looked up above, in the
        // transaction that removes the previous one.
        dialogFragment.show(ft, "dialog");
    }
}

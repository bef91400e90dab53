/*
 * Robolectric tests for ShareImageActivity, and for the postcard and text screens that share its
 * flows. setUp builds the screen from a MasterDataEntity assembled out of the first photo of
 * photograph(0). The Facebook tests check sign-in and album upload by reading /me/albums through a
 * GraphRequest. Other tests cover mail and saving to external storage, and failure reports when no
 * card exists or the token is gone. Picasso loads are checked to still arrive after a forced gc.
 * Waits use TestBackend.await or awaitRunning, together with ShareActivitiesTest.shows and
 * shownMessage, which only match a dialog that is still showing.
 */
package com.ixnodex.dadday.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.TestBackend;
import com.ixnodex.dadday.entity.LabelEntity;
import com.ixnodex.dadday.entity.MasterDataEntity;
import com.ixnodex.dadday.entity.PhotoEntity;
import com.ixnodex.dadday.helper.AppPreferences;
import com.ixnodex.dadday.rest.RestClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareImageActivityTest {

    /**
     * The label data stored in setUp. The tests compare dialog texts against it.
     */
    private LabelEntity label;
    /**
     * The photo share screen, built fresh for each test.
     */
    private ShareImageActivity share;

    /** Starts the screen with the extra the photo gallery builds for the room's first photo. */
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        RestClient rest = new RestClient();
        // The labels must be stored before the screen is built, because the screen reads its texts
        // from AppPreferences.
        AppPreferences.getInstance().setStaticlabelEntity(rest.getApiGsonService().staticlabel().execute().body());
        label = AppPreferences.getInstance().getStaticlabelEntity().getData();
        // Takes the first photo of page 0 of the photo listing.
        PhotoEntity.DataBean.PhotolistBean photo = rest.getApiGsonService().photograph(0).execute().body()
                .getData().getPhotolist().get(0);
        MasterDataEntity item = new MasterDataEntity();
        // Both shareTitle and type take the photo header label.
        item.setShareTitle(label.getTxt_photo_header().getTextLanguage());
        item.setId(photo.getId());
        item.setTitle(photo.getTitle());
        item.setShareWord1(photo.getDescription().getTextLanguage());
        // shareWord2 holds the photo's image URL, which is the picture the screen loads.
        item.setShareWord2(photo.getImg().getImgview().getImage());
        item.setSaveimage(photo.getSaveimage());
        item.setSharedemail(photo.getSharedemail());
        item.setType(label.getTxt_photo_header().getTextLanguage());
        item.setFromPageName("sharedphotos");
        Intent intent = new Intent().putExtra("json", new Gson().toJson(item));
        share = Robolectric.buildActivity(ShareImageActivity.class, intent).setup().get();
    }

    /**
     * Returns null unless the latest dialog is currently showing. A dismissed dialog therefore
     * never satisfies a wait, unlike Screens.dialogMessage, which returns "" and ignores
     * isShowing.
     */
    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The biography postcard's extra, its picture at a URL that no cache holds yet. */
    private static Intent uncachedBiography(String tag) throws InterruptedException {
        MasterDataEntity item = new Gson().fromJson(ShareActivitiesTest.biographyShare().getStringExtra("json"), MasterDataEntity.class);
        // The appended query makes each call's URL new, for example "...?save" followed by the
        // nanoTime value. Neither Picasso's cache nor an earlier test holds that URL yet, so a
        // real load starts.
        item.setImgURL(item.getImgURL() + "?" + tag + System.nanoTime());
        return new Intent().putExtra("json", new Gson().toJson(item));
    }

    /** Photo counts of the signed-in user's albums named after the app, read from the Graph stand-in. */
    private List<Integer> appAlbums() throws Exception {
        List<Integer> counts = new ArrayList<>();
        // A one-element array lets the callback lambda hand its result out.
        JSONObject[] answer = new JSONObject[1];
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/albums", null, HttpMethod.GET,
                response -> answer[0] = response.getJSONObject()).executeAsync();
        // Idling the main looper lets the request complete and run its callback, so answer[0] is
        // set before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        JSONArray albums = answer[0].getJSONArray("data");
        for (int i = 0; i < albums.length(); i++) {
            // Every album whose name equals the app-name label is counted. The list size is how
            // many such albums exist, and each entry is that album's photo count.
            if (albums.getJSONObject(i).getString("name").equals(label.getTxt_photo_shared_appname().getTextLanguage())) {
                counts.add(albums.getJSONObject(i).getInt("count"));
            }
        }
        return counts;
    }

    @Test
    public void facebookSignsInCreatesTheAppAlbumOnceAndUploadsIntoIt() throws Exception {
        String success = label.getMsg_facebook_success().getTextLanguage();
        share.findViewById(R.id.btnShareFB).performClick();
        // The first click also signs in, so a token must exist once success shows.
        TestBackend.await(() -> success.equals(shownMessage()));
        assertNotNull(AccessToken.getCurrentAccessToken());
        List<Integer> first = appAlbums();
        // Exactly one app album after the first upload.
        assertEquals(1, first.size());

        // Dismissed so that the second wait needs a new success dialog.
        ShadowDialog.getLatestDialog().dismiss();
        share.findViewById(R.id.btnShareFB).performClick();
        TestBackend.await(() -> success.equals(shownMessage()));
        List<Integer> second = appAlbums();
        assertEquals(1, second.size());
        // Still one album, with one more photo: the second upload reuses the album rather than
        // creating another.
        assertEquals(first.get(0) + 1, (int) second.get(0));
    }

    @Test
    public void mailCarriesThePhotoAndSaveWritesItUnderTheAppFolder() throws Exception {
        share.findViewById(R.id.btnShareEMail).performClick();
        Intent mail = Screens.started(share);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail carries the photo as EXTRA_STREAM and has a text body.
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNotNull(mail.getCharSequenceExtra(Intent.EXTRA_TEXT));

        File folder = new File(Environment.getExternalStorageDirectory(), share.getString(R.string.app_name));
        String saved = label.getMsg_save_success().getTextLanguage();
        share.findViewById(R.id.btnShareGallery).performClick();
        TestBackend.await(() -> saved.equals(shownMessage()));
        // One click writes exactly one file in the app folder.
        assertEquals(1, folder.list().length);
    }

    @Test
    public void galleryCardOnTheSameExtraIsDrawnAndMailedAsTheAttachment() throws Exception {
        // ShareViewImageActivity runs on the photo screen's own extra and takes its picture from
        // shareWord2.
        ShareViewImageActivity card = ShareActivitiesTest.drawn(ShareViewImageActivity.class, share.getIntent());
        card.findViewById(R.id.btnShareEMail).performClick();
        Intent mail = Screens.started(card);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void failedUploadsSavesAndAlbumListingsAreReportedAsFailures() throws Exception {
        String fail = label.getMsg_facebook_fail().getTextLanguage();
        // Signs in first, so that a token exists for the upload checks that follow.
        ShareActivitiesTest.shows(label.getMsg_facebook_success().getTextLanguage(), () -> share.findViewById(R.id.btnShareFB).performClick());
        // the postcards are not drawn yet, so there is no card and the upload and save fail
        Intent intent = ShareActivitiesTest.biographyShare();
        // create() alone skips start and resume. The postcards never lay out or draw their card,
        // so both save and upload have nothing to send.
        SharePostcardViewActivity view = Robolectric.buildActivity(SharePostcardViewActivity.class, intent).create().get();
        SharePostcardBioActivity bio = Robolectric.buildActivity(SharePostcardBioActivity.class, intent).create().get();
        ShareActivitiesTest.shows(label.getMsg_save_fail().getTextLanguage(), () -> view.findViewById(R.id.btnShareGallery).performClick());
        ShareActivitiesTest.shows(label.getMsg_save_fail().getTextLanguage(), () -> bio.findViewById(R.id.btnShareGallery).performClick());
        ShareActivitiesTest.shows(fail, view::checkFacebookLogin);
        ShareActivitiesTest.shows(fail, bio::checkFacebookLogin);
        // the token runs out, so the album listing fails
        AccessToken.setCurrentAccessToken(null);
        // With the token cleared, the photo screen's Facebook button reports failure as well.
        ShareActivitiesTest.shows(fail, () -> share.findViewById(R.id.btnShareFB).performClick());
        ShareActivitiesTest.shows(fail, view::checkFacebookLogin);
        ShareActivitiesTest.shows(fail, bio::checkFacebookLogin);
    }

    @Test
    public void picturesCollectedWhileLoadingStillArrive() throws Exception {
        MasterDataEntity biography = new Gson().fromJson(uncachedBiography("save").getStringExtra("json"), MasterDataEntity.class);
        // Saves from an uncached URL, so the picture is still loading when the gc below runs.
        share.saveImageToGallery(biography.getImgURL(), "collected");
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the loading, while the picture comes
        System.gc(); // Picasso holds its targets weakly
        // Success after the gc shows the load still completed and the file was written.
        TestBackend.awaitRunning(() -> label.getMsg_save_success().getTextLanguage().equals(shownMessage()));

        for (Class<? extends CoreActivity> type : Arrays.asList(SharePostcardViewActivity.class, SharePostcardBioActivity.class)) {
            // A tag per screen type gives each postcard a fresh URL and a load of its own.
            CoreActivity postcard = Robolectric.buildActivity(type, uncachedBiography(type.getSimpleName())).setup().get();
            System.gc();
            ImageView picture = postcard.findViewById(R.id.image);
            TestBackend.awaitRunning(() -> picture.getDrawable() != null);
        }
    }

    @Test
    public void textScreenShowsLineBreaksAndItsPictureAndSharesItsCard() throws Exception {
        Intent intent = uncachedBiography("text");
        MasterDataEntity item = new Gson().fromJson(intent.getStringExtra("json"), MasterDataEntity.class);
        // The body is set through setTh with a CR LF break. The screen is expected to show it with
        // a lone LF.
        item.getSharedemail().getBody().setTh("one\r\ntwo");
        ShareTextActivity text = Robolectric.buildActivity(ShareTextActivity.class,
                new Intent().putExtra("json", new Gson().toJson(item))).setup().get();
        System.gc();
        ImageView picture = text.findViewById(R.id.image);
        TestBackend.awaitRunning(() -> picture.getDrawable() != null);
        assertEquals("one\ntwo", ((TextView) text.findViewById(R.id.text)).getText().toString());

        text.findViewById(R.id.btnShareFB).performClick();
        // The Facebook button hands a card bitmap to the share dialog.
        assertNotNull(((SharePhotoContent) ShareDialog.lastShown).getPhotos().get(0).getBitmap());
    }
}

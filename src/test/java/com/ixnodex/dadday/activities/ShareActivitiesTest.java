/*
 * Robolectric tests that drive the share screens against TestBackend. Each test loads the static
 * labels, then reaches a share screen in one of two ways: by clicking through Menu to Bio or
 * Speech and then Share, or by building the screen straight from a hand-made "json" extra. The
 * tests then wait, with TestBackend.await or awaitRunning, until the card image is visible or a
 * dialog shows an expected label. They compare the drawn bitmap and the labels with what
 * ShareDialog.lastShown, the mail intent and the external storage folder receive. The static
 * helpers drawn, biographyShare and shows are also used by ShareImageActivityTest.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.TestBackend;
import com.ixnodex.dadday.entity.MasterDataEntity;
import com.ixnodex.dadday.entity.SharedemailBean;
import com.ixnodex.dadday.helper.AppPreferences;
import com.ixnodex.dadday.rest.RestClient;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URI;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareActivitiesTest {

    @Before
    public void setUp() throws Exception {
        // The backend must be running before any RestClient call. picture() calls start() again
        // later, only to get its base URL.
        TestBackend.start();
        // The screens take their dialog texts from these labels, and the assertions compare
        // against the same labels. They must therefore be stored, synchronously through execute(),
        // before any screen is built.
        AppPreferences.getInstance().setStaticlabelEntity(
                new RestClient().getApiGsonService().staticlabel().execute().body());
    }

    /** Lets the clock run until the card has been drawn and shown in place of the live layout. */
    static <T extends CoreActivity> T drawn(Class<T> type, Intent intent) throws InterruptedException {
        // setup() runs create, start and resume, but the card is only drawn later, once its
        // picture has loaded.
        T share = Robolectric.buildActivity(type, intent).setup().get();
        // awaitRunning advances the looper clock while it polls. A visible imagePostCart is the
        // sign that the card bitmap has been put in place.
        TestBackend.awaitRunning(() -> share.findViewById(R.id.imagePostCart).getVisibility() == View.VISIBLE);
        return share;
    }

    /** The share screen that BioActivity opens for the second biography of the list. */
    static Intent biographyShare() throws InterruptedException {
        // Clicking the bio button only records the start intent. BioActivity is then built from
        // that intent, so it gets whatever extras the menu put in it.
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        menu.findViewById(R.id.btnMenuBio).performClick();
        BioActivity bio = Robolectric.buildActivity(BioActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // An adapter on the pager shows that the biography list has arrived from the backend, so
        // the list rows can now be clicked.
        TestBackend.await(() -> ((ViewPager) bio.findViewById(R.id.pager)).getAdapter() != null);
        ((ViewGroup) bio.findViewById(R.id.bioList)).getChildAt(1).performClick();
        // Runs the work posted by the row click, so the second biography is the selected one
        // before Share is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        bio.findViewById(R.id.btnShare).performClick();
        // The intent is returned without being started, so each caller can build whichever share
        // screen it is testing on the same extra.
        return shadowOf(bio).getNextStartedActivity();
    }

    @Test
    public void biographyPostcardIsDrawnThenSharedToFacebookByMailAndToGallery() throws Exception {
        Intent intent = biographyShare();
        // The expected subject and body come from the extra's own sharedemail, so the checks
        // follow whatever data the backend served.
        SharedemailBean email = new Gson().fromJson(intent.getStringExtra("json"), MasterDataEntity.class).getSharedemail();
        SharePostcardViewActivity share = drawn(SharePostcardViewActivity.class, intent);

        View card = share.findViewById(R.id.viewShare);
        Bitmap drawn = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.imagePostCart)).getDrawable()).getBitmap();
        // The card bitmap has exactly the laid-out size of viewShare, so it is a snapshot of that
        // view at its real size.
        assertEquals(card.getWidth(), drawn.getWidth());
        assertEquals(card.getHeight(), drawn.getHeight());
        // Once the card is shown, the scrollable live layout is hidden.
        assertEquals(View.GONE, share.findViewById(R.id.viewScroll).getVisibility());

        share.findViewById(R.id.btnShareFB).performClick();
        // assertSame requires the very same Bitmap object the screen displays, not a second
        // rendering of it.
        assertSame(drawn, ((SharePhotoContent) ShareDialog.lastShown).getPhotos().get(0).getBitmap());

        share.findViewById(R.id.btnShareEMail).performClick();
        // started() waits with the clock running, because the mail intent may only be started
        // after posted work has run.
        Intent mail = Screens.started(share);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(email.getSubject().getTextLanguage(), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        // The body must start with the label body and carry the link to the biography picked in
        // biographyShare, which is the second in the list.
        assertTrue(text, text.startsWith(email.getBody().getTextLanguage()) && text.contains("/biograph/2"));
        // the biography's one cover rides along
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));

        // The folder is resolved before the click: external storage, under the app_name string.
        File folder = new File(Environment.getExternalStorageDirectory(), share.getString(R.string.app_name));
        share.findViewById(R.id.btnShareGallery).performClick();
        String saved = AppPreferences.getInstance().getStaticlabelEntity().getData().getMsg_save_success().getTextLanguage();
        // The file count is checked only after the success message shows, so the write has
        // finished by then.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && saved.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        // Exactly one entry, so one click wrote a single PNG.
        assertEquals(1, folder.list().length);
        assertTrue(folder.list()[0].endsWith(".png"));

        ((ViewGroup) share.findViewById(R.id.view_header)).getChildAt(0).performClick();
        // The first child of the header acts as the back control and finishes the screen.
        assertTrue(share.isFinishing());
    }

    @Test
    public void postcardBioAndTextScreensRunOnTheBiographyExtra() throws Exception {
        Intent intent = biographyShare();
        SharedemailBean email = new Gson().fromJson(intent.getStringExtra("json"), MasterDataEntity.class).getSharedemail();
        // The bio postcard is drawn from the same extra that the postcard view uses above.
        SharePostcardBioActivity postcard = drawn(SharePostcardBioActivity.class, intent);
        assertNotNull(((ImageView) postcard.findViewById(R.id.imagePostCart)).getDrawable());

        // ShareTextActivity needs no drawn card for these checks. It shows the mail body and mails
        // with the extra's subject.
        ShareTextActivity text = Robolectric.buildActivity(ShareTextActivity.class, intent).setup().get();
        assertEquals(email.getBody().getTextLanguage(), ((TextView) text.findViewById(R.id.text)).getText().toString());
        text.findViewById(R.id.btnShareEMail).performClick();
        assertEquals(email.getSubject().getTextLanguage(), Screens.started(text).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** A share item whose picture (imgURL, and shareWord2 for ShareViewImageActivity) is at url. */
    private static Intent shareItem(String url) {
        // Only the picture fields carry data. type and shareWord1 are empty strings, so one item
        // serves all three card screens.
        MasterDataEntity item = new MasterDataEntity();
        item.setType("");
        item.setShareWord1("");
        item.setImgURL(url);
        item.setShareWord2(url);
        return new Intent().putExtra("json", new Gson().toJson(item));
    }

    private static String picture(String name) throws Exception {
        // An absolute path in resolve() replaces any path in the base URL. Whatever
        // TestBackend.start() returns, the picture ends up under the server root's /img/.
        return URI.create(TestBackend.start()).resolve("/img/" + name).toString();
    }

    /** Runs the action, waits, the clock running, until it shows the message, and closes it. */
    static void shows(String message, Runnable action) throws InterruptedException {
        // The action runs first, so a dialog it raises synchronously is still caught. An empty
        // action waits for a dialog the screen raises on its own.
        action.run();
        TestBackend.awaitRunning(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && message.equals(Screens.dialogMessage()));
        // Dismissing is required: when two calls in a row expect the same message, the second wait
        // would otherwise match the old dialog at once.
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void cardsAreDrawnOnceThoughCollectedWhileTheirPictureLoads() throws Exception {
        String url = picture("photo.png");
        for (Class<? extends CoreActivity> type : Arrays.asList(ShareViewActivity.class, ShareViewBigActivity.class, ShareViewImageActivity.class)) {
            // Clears Picasso's memory cache for the URL, so every screen type really loads over
            // the network and leaves a window for the gc below.
            Picasso.with(RuntimeEnvironment.getApplication()).invalidate(url);
            CoreActivity share = Robolectric.buildActivity(type, shareItem(url)).setup().get();
            System.gc(); // Picasso holds targets weakly
            ImageView card = share.findViewById(R.id.imagePostCart);
            TestBackend.awaitRunning(() -> card.getVisibility() == View.VISIBLE);
            Bitmap drawn = ((BitmapDrawable) card.getDrawable()).getBitmap();
            // A new layout pass followed by a second of clock time gives any redraw a chance to
            // happen. assertSame then proves the original bitmap is still in place.
            card.requestLayout(); // a later layout pass draws no new card
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertSame(type.getName(), drawn, ((BitmapDrawable) card.getDrawable()).getBitmap());
        }
    }

    @Test
    public void cardsWithoutTheirPictureSaySoAndShareNoEmptyCard() throws Exception {
        String fail = AppPreferences.getInstance().getStaticlabelEntity().getData().getMsg_facebook_fail().getTextLanguage();
        String saveFail = AppPreferences.getInstance().getStaticlabelEntity().getData().getMsg_save_fail().getTextLanguage();
        // The backend serves no missing.png, so the picture load fails and the card is never
        // drawn.
        Intent failing = shareItem(picture("missing.png"));
        // lastShown is static and is set by earlier tests, so it is cleared before checking that
        // no share dialog opens.
        ShareDialog.lastShown = null;
        for (Class<? extends CoreActivity> type : Arrays.asList(ShareViewActivity.class, ShareViewBigActivity.class, ShareViewImageActivity.class)) {
            CoreActivity share = Robolectric.buildActivity(type, failing).setup().get();
            // The failed load reports the Facebook failure message on its own, with no click.
            shows(fail, () -> { });
            // With no card, the Facebook button repeats the failure instead of opening the share
            // dialog. The gallery button reports a save failure.
            shows(fail, () -> share.findViewById(R.id.btnShareFB).performClick());
            shows(saveFail, () -> share.findViewById(R.id.btnShareGallery).performClick());
        }
        assertNull(ShareDialog.lastShown);

        // With an empty URL no picture load starts at all.
        ShareViewImageActivity none = Robolectric.buildActivity(ShareViewImageActivity.class, shareItem("")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the latest dialog, the loading one, is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading
        // Mailing without a card reports the save failure, and no mail activity is started.
        shows(saveFail, () -> none.findViewById(R.id.btnShareEMail).performClick());
        assertNull(shadowOf(none).getNextStartedActivity());
    }

    @Test
    public void failedFacebookUploadAndAlbumListingAreReportedAsFailures() throws Exception {
        String fail = AppPreferences.getInstance().getStaticlabelEntity().getData().getMsg_facebook_fail().getTextLanguage();
        // Each screen's load failure is caught and dismissed first, so the later waits only match
        // dialogs raised by checkFacebookLogin.
        ShareViewActivity view = Robolectric.buildActivity(ShareViewActivity.class, shareItem(picture("missing.png"))).setup().get();
        shows(fail, () -> { });
        ShareViewBigActivity big = Robolectric.buildActivity(ShareViewBigActivity.class, shareItem(picture("missing.png"))).setup().get();
        shows(fail, () -> { });
        ShareViewImageActivity image = Robolectric.buildActivity(ShareViewImageActivity.class, shareItem("")).setup().get();
        // no card to upload, so the upload fails
        shows(fail, view::checkFacebookLogin);
        shows(fail, big::checkFacebookLogin);
        shows(fail, image::checkFacebookLogin);
        // signed out, the album listing fails
        AccessToken.setCurrentAccessToken(null);
        shows(fail, big::checkFacebookLogin);
        shows(fail, image::checkFacebookLogin);
    }

    @Test
    public void speechCardIsDrawnWithItsPictureAndMailedWithIt() throws Exception {
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        // The third menu button opens SpeechActivity. The first cell of the first grid row then
        // opens SpeechDetailActivity.
        menu.findViewById(R.id.btnMenu3).performClick();
        SpeechActivity speech = Robolectric.buildActivity(SpeechActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        ViewGroup grid = speech.findViewById(R.id.viewFrame);
        // Waits until the grid holds at least one row, filled from the backend.
        TestBackend.await(() -> grid.getChildCount() > 0);
        ((ViewGroup) grid.getChildAt(0)).getChildAt(0).performClick();
        SpeechDetailActivity detail = Robolectric.buildActivity(SpeechDetailActivity.class, shadowOf(speech).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.btnShare).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        MasterDataEntity data = new Gson().fromJson(intent.getStringExtra("json"), MasterDataEntity.class);

        // The Big card is drawn on the extra built by the detail screen's share button.
        ShareViewBigActivity share = drawn(ShareViewBigActivity.class, intent);
        assertNotNull(((ImageView) share.findViewById(R.id.image)).getDrawable());
        // The top text shows shareWord1 as stored.
        assertEquals(data.getShareWord1(), ((TextView) share.findViewById(R.id.text_top)).getText().toString());
        share.findViewById(R.id.btnShareEMail).performClick();
        Intent mail = Screens.started(share);
        // The subject is the HTML-to-text form of shareWord1; for example, "<b>Hi</b>" becomes
        // "Hi".
        assertEquals(Html.fromHtml(data.getShareWord1()).toString(), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The mail carries an attachment, EXTRA_STREAM.
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}

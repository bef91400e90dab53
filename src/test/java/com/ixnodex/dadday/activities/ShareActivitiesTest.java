package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.TestBackend;
import com.ixnodex.dadday.helper.AppPreferences;
import com.ixnodex.dadday.rest.RestClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareActivitiesTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        AppPreferences.getInstance().setStaticlabelEntity(
                new RestClient().getApiGsonService().staticlabel().execute().body());
    }

    /** Lets the clock run until the card has been drawn and shown in place of the live layout. */
    private static <T extends CoreActivity> T drawn(Class<T> type, Intent intent) throws InterruptedException {
        T share = Robolectric.buildActivity(type, intent).setup().get();
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return share.findViewById(R.id.imagePostCart).getVisibility() == View.VISIBLE;
        });
        return share;
    }

    @Test
    public void biographyPostcardIsDrawnThenSharedToFacebookByMailAndToGallery() throws Exception {
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        menu.findViewById(R.id.btnMenuBio).performClick();
        BioActivity bio = Robolectric.buildActivity(BioActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> ((android.support.v4.view.ViewPager) bio.findViewById(R.id.pager)).getAdapter() != null);
        ((android.view.ViewGroup) bio.findViewById(R.id.bioList)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        bio.findViewById(R.id.btnShare).performClick();
        SharePostcardViewActivity share = drawn(SharePostcardViewActivity.class, shadowOf(bio).getNextStartedActivity());

        View card = share.findViewById(R.id.viewShare);
        Bitmap drawn = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.imagePostCart)).getDrawable()).getBitmap();
        assertEquals(card.getWidth(), drawn.getWidth());
        assertEquals(card.getHeight(), drawn.getHeight());
        assertEquals(View.GONE, share.findViewById(R.id.viewScroll).getVisibility());

        share.findViewById(R.id.btnShareFB).performClick();
        assertSame(drawn, ((SharePhotoContent) ShareDialog.lastShown).getPhotos().get(0).getBitmap());

        share.findViewById(R.id.btnShareEMail).performClick();
        Intent mail = Screens.started(share);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("การศึกษา", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        assertTrue(text, text.startsWith("จากแอปวันพ่อ") && text.contains("/biograph/2"));
        // the biography has one cover, so no image rides along (the text-only e-mail)
        assertNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));

        File folder = new File(Environment.getExternalStorageDirectory(), share.getString(R.string.app_name));
        share.findViewById(R.id.btnShareGallery).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && folder.list() != null && folder.list().length == 1);
        assertTrue(folder.list()[0].endsWith(".png"));
    }
}

/*
 * Drives the app's first launch in Robolectric against the backend whose base URL setUp records.
 * One test checks that a first run stores every piece of master data and the Firebase token before
 * the intro opens. Another walks the splash screen's storage permission request through a denial
 * and then a grant. A third points the app at an unknown service and at an unreachable port, and
 * checks that the splash stays put with the error shown. The last walks the intro pages and its OK
 * button through to Home.
 */
package com.ixnodex.dadday.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.TestBackend;
import com.ixnodex.dadday.helper.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1 start and J2 intro. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Kept so that failingStartShowsTheMessageAndStays can put the process-wide dadday.baseUrl
     * property back after changing it.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        base = TestBackend.start();
    }

    @Test
    public void firstRunLoadsEverythingAndOpensIntro() throws Exception {
        Screens.startApp(IntroActivity.class);
        AppPreferences preferences = AppPreferences.getInstance();
        assertNotNull(preferences.getStaticlabelEntity());
        assertNotNull(preferences.getIntroEntry());
        assertNotNull(preferences.getHomeEntry());
        assertNotNull(preferences.getProvinceEntity());
        assertNotNull(preferences.getProjectCategory());
        // The stored token must equal the one Firebase reports now, so the start-up run saved it.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), preferences.getFcmToken());
    }

    @Test
    public void splashAsksForStorageBeforeLoading() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Robolectric records permission requests instead of showing a system prompt; the last one
        // gives the code and the names that the splash asked with.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        // The results below reuse code 1 and the requested names so that they answer this request.
        // A denial must leave a dialog whose message ends with the settings path for storage.
        splash.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(Screens.dialogMessage().endsWith("Permissions > Storage"));

        // The splash is expected to go on to the intro only after the grant.
        splash.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Screens.next(splash, IntroActivity.class);
        // the images faded in before the splash moved on
        assertEquals(View.VISIBLE, splash.imgSplashKing.getVisibility());
        assertEquals(View.VISIBLE, splash.imgSplashLogo.getVisibility());
    }

    @Test
    public void failingStartShowsTheMessageAndStays() throws Exception {
        // Granted up front so that the splash skips the prompt and goes straight to loading.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Read from resources so that the expected text follows the app's own string rather than a
        // copy in the test.
        String internet = RuntimeEnvironment.getApplication().getString(R.string.txt_error_internet);
        // the stand-in's own answer for an unknown service, then no server at all
        String[][] cases = {{base + "nosuch/", "No such service: nosuch/"}, {"http://127.0.0.1:1/", internet}};
        try {
            for (String[] c : cases) {
                // Set before each splash is created so that the splash loads from this case's URL.
                System.setProperty("dadday.baseUrl", c[0]);
                SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
                // Loading is asynchronous, so the check is polled until the dialog shows the
                // expected text.
                TestBackend.await(() -> Screens.dialogMessage().contains(c[1]));
                // Five seconds of main-looper time are run so that any delayed move to the next
                // screen would already have happened before the checks.
                shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(5));
                assertFalse(splash.isFinishing());
                assertNull(shadowOf(splash).getNextStartedActivity());
            }
        } finally {
            // Restored even when an assertion fails, because the property is process-wide and
            // later tests load from it.
            System.setProperty("dadday.baseUrl", base);
        }
    }

    @Test
    public void introShowsItsPagesAndOkOpensHomeForGood() throws Exception {
        IntroActivity intro = (IntroActivity) Screens.startApp(IntroActivity.class);
        // The page count comes from the intro data stored during start-up. More than one page is
        // needed for the pager and indicator checks to show anything.
        int pages = AppPreferences.getInstance().getIntroEntry().getData().getIntrolist().size();
        assertTrue(pages > 1);
        assertEquals(pages, intro.pager.getAdapter().getCount());
        assertEquals(pages, intro.indicator.getChildCount());
        // The first fragment is the first page; its caption must be the stored caption in the
        // current language.
        TextView caption = intro.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.txtIntroPager);
        assertEquals(AppPreferences.getInstance().getIntroEntry().getData().getIntrolist().get(0).getCaption().getTextLanguage(),
                caption.getText().toString());
        assertEquals("ตกลง", intro.txtBtnOk.getText().toString());

        intro.btnOk.performClick();
        // OK finishes the intro, so going back does not return to it.
        assertTrue(intro.isFinishing());
        // Home's today pop-up is taken first, so that the second start's screen is the splash's
        Screens.started(Screens.next(intro, HomeActivity.class));
        // A second start must now reach Home without showing the intro again.
        Screens.startApp(HomeActivity.class);
    }
}

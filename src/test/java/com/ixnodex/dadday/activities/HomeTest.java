package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.TestBackend;
import com.ixnodex.dadday.entity.EventEntity;
import com.ixnodex.dadday.helper.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3 home, J4 today pop-up, J24 analytics. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @Test
    public void homeListsOneDaysEventsAndOpensTheTappedOne() throws Exception {
        HomeActivity home = Screens.home();
        // The number of banner pages must equal the banners in the home entry stored in
        // AppPreferences.
        assertEquals(AppPreferences.getInstance().getHomeEntry().getData().getBannerlist().size(),
                home.dataBinding.pager.getAdapter().getCount());
        int rows = home.adapter.getCount();
        assertTrue(rows > 0);
        // Every row must share row 0's display date, because the list holds a single day.
        for (int i = 0; i < rows; i++) {
            assertEquals(home.adapter.getItem(0).getDate_show().getTextLanguage(),
                    home.adapter.getItem(i).getDate_show().getTextLanguage());
        }
        // populateItems makes the shadow ListView create its child rows, so getChildAt(0) has a
        // view to read.
        shadowOf(home.dataBinding.listview).populateItems();
        TextView detail = home.dataBinding.listview.getChildAt(0).findViewById(R.id.txtDetail);
        assertEquals(home.adapter.getItem(0).getThumbnail().getDetail().getTextLanguage(), detail.getText().toString());

        shadowOf(home.dataBinding.listview).performItemClick(rows - 1);
        TodayDetailActivity detailScreen = Screens.next(home, TodayDetailActivity.class);
        // The event travels as JSON in EVENT_TODAY, and event() parses it back so the ids can be
        // compared.
        assertEquals(home.adapter.getItem(rows - 1).getId(), event(detailScreen.getIntent()).getId());
    }

    @Test
    public void eventsReachTheListOnTheMainThreadAndAnHttpErrorShowsTheMessage() throws Exception {
        Screens.home();
        // the rows are built on a worker that this test runs by hand
        List<Runnable> worker = new ArrayList<>();
        // AsyncTask work is collected in this list instead of running, so the test decides when
        // the worker runs.
        ShadowPausedAsyncTask.overrideExecutor(worker::add);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        TestBackend.await(() -> !worker.isEmpty());
        // Runs the first queued task on the test thread, which builds the rows.
        worker.get(0).run();
        // the list view's adapter is untouched until the main thread takes the rows
        assertEquals(0, home.adapter.getCount());
        // Idling the main looper delivers the posted rows, and only then does the adapter fill.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.adapter.getCount() > 0);

        // start() returns the running server's base URL without starting a second server.
        String base = TestBackend.start();
        System.setProperty("dadday.baseUrl", base.replace("/api/", "/none/")); // HTTP 404
        try {
            Robolectric.setupActivity(HomeActivity.class);
            // The new Home requests from the broken path and must show the internet error text as
            // a dialog message.
            TestBackend.await(() -> Screens.dialogMessage().equals(home.getString(R.string.txt_error_internet)));
        } finally {
            System.setProperty("dadday.baseUrl", base);
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        HomeActivity home = Screens.home();
        home.onBackPressed();
        // The first press only warns.
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // 2.1 s passes, longer than the 2 s window, so the next press counts as a first press
        // again.
        shadowOf(home.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        // This press comes within 2 s of the previous one, so the screen exits.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void todayPopUpShowsTheFirstEventAndLeadsToItsDetail() throws Exception {
        HomeActivity home = Screens.home();
        EventEntity first = home.adapter.getItem(0);
        // Screens.alert holds the intent Home started for the pop-up, and the pop-up is built from
        // it here.
        AlertTodayActivity alert = Robolectric.buildActivity(AlertTodayActivity.class, Screens.alert).setup().get();
        assertEquals(first.getId(), event(Screens.alert).getId());
        assertEquals("วันนี้ในอดีต", alert.txtAlertTodayHeader.getText().toString());
        assertEquals(first.getDate_show().getTextLanguage(), alert.txtDateShow.getText().toString());
        // The pop-up's pager has one page per cover image of the event.
        assertEquals(first.getCover().size(), alert.pager.getAdapter().getCount());
        // The body gets one view per body part plus one more; for example, three parts give four
        // children.
        TestBackend.await(() -> alert.body.getChildCount() == first.getBody().size() + 1);

        alert.btnReadMore.performClick();
        assertTrue(alert.isFinishing());
        // Read more passes the same event JSON to the screen it opens.
        assertEquals(Screens.alert.getStringExtra("EVENT_TODAY"),
                Screens.started(alert).getStringExtra("EVENT_TODAY"));

        // A second pop-up built from the same intent checks the OK button, which closes the pop-up
        // without starting anything.
        AlertTodayActivity again = Robolectric.buildActivity(AlertTodayActivity.class, Screens.alert).setup().get();
        again.btnOk.performClick();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void popUpWithoutAnEventCloses() {
        // Home sends "" when its list is empty.
        for (Intent intent : new Intent[]{new Intent(), new Intent().putExtra("EVENT_TODAY", "")}) {
            intent.setClassName("com.ixnodex.dadday", AlertTodayActivity.class.getName());
            // Both a missing extra and an empty one must finish the pop-up during setup.
            assertTrue(Robolectric.buildActivity(AlertTodayActivity.class, intent).setup().get().isFinishing());
        }
    }

    @Test
    public void screensLogPagesButtonsCellsAndSharing() throws Exception {
        // The log is cleared first so that only this test's events are compared.
        FirebaseAnalytics.log.clear();
        HomeActivity home = Screens.home();
        home.dataBinding.btnMenu.performClick();
        MenuActivity menu = Screens.next(home, MenuActivity.class);
        menu.btnClose.performClick();
        // Called directly, so a share is logged without opening a share screen.
        home.setAnalyticsSocialSharing("facebook");
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.log) {
            // For screen_view events the firebase_screen parameter is appended, so the list tells
            // the screens apart.
            names.add(event.name + (event.name.equals("screen_view") ? ":" + event.params.getString("firebase_screen") : ""));
        }
        // The trail starts at splash and intro, so Screens.home() runs the app from its start.
        // Each screen logs screen_view and then a PAGE event, and some taps log a bare UIAction
        // before the named event.
        assertEquals("[screen_view:splashscreen, splashscreen_PAGE_splashscreen_, screen_view:intro, intro_PAGE_intro_, "
                + "UIAction, intro_UIAction_ButtonPress_intro_txt_btn_ok, screen_view:home, home_PAGE_home_, "
                + "home_UIAction_TouchCell_home_menu, screen_view:menu, menu_PAGE_menu_, "
                + "UIAction, menu_UIAction_ButtonPress_menu_btn_close, home_SocialSharing_ButtonPress_facebook]",
                names.toString());
    }

    /**
     * Parses an intent's EVENT_TODAY extra back into an EventEntity.
     */
    static EventEntity event(Intent intent) {
        return new Gson().fromJson(intent.getStringExtra("EVENT_TODAY"), EventEntity.class);
    }
}

package com.ixnodex.dadday.activities;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import as.BodyView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8 about, J9 settings, J10 back and home controls. */
@RunWith(RobolectricTestRunner.class)
public class AboutSettingTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /**
     * Reaches Menu the way a user does, from Home's menu button.
     */
    private static MenuActivity menu() throws InterruptedException {
        HomeActivity home = Screens.home();
        home.dataBinding.btnMenu.performClick();
        return Screens.next(home, MenuActivity.class);
    }

    @Test
    public void aboutShowsTheAboutUsBody() throws Exception {
        MenuActivity menu = menu();
        menu.btnMenuAbout.performClick();
        BodyView body = Screens.next(menu, AboutActivity.class).findViewById(R.id.body);
        TestBackend.await(() -> body.getChildCount() == 4);
        assertEquals("เกี่ยวกับแอป", ((TextView) body.getChildAt(0)).getText().toString());
    }

    @Test
    public void settingsKeepPushStateAndSwitchLanguage() throws Exception {
        MenuActivity menu = menu();
        menu.btnSetting.performClick();
        SettingActivity setting = Screens.next(menu, SettingActivity.class);
        String udid = Settings.Secure.getString(setting.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Expected button labels: labels[i] is the state before tap i and labels[i + 1] the state
        // after it, so the sequence runs on, off, on.
        String[] labels = {"เปิด", "ปิด", "เปิด"};
        for (int i = 0; i < 2; i++) {
            assertEquals(labels[i], setting.binding.btnNoti.getText().toString());
            setting.binding.btnNoti.performClick();
            assertEquals(labels[i + 1], setting.binding.btnNoti.getText().toString());
            // Tap 0 turns push off, so the second field of the device record must read "0"; tap 1
            // turns it back on and must read "1".
            String status = i == 0 ? "0" : "1";
            TestBackend.await(() -> status.equals(Screens.device(udid)[1]));
            // A freshly built SettingActivity must show the state the last tap left, which shows
            // that the state is stored outside the activity.
            setting = Robolectric.setupActivity(SettingActivity.class);
        }
        assertEquals("เปิด", setting.binding.btnNoti.getText().toString());

        setting.binding.btnLocation.performClick();
        // The location button opens a dialog that points the user to the system's location
        // permission.
        assertTrue(Screens.dialogMessage().endsWith("Permissions > Location "));

        assertEquals("ภาษา", setting.binding.txtLanguageLabel.getText().toString());
        assertEquals("ไทย", setting.binding.btnLanguage.getText().toString());
        setting.binding.btnLanguage.performClick();
        // Switching the language finishes Settings and starts Home, whose menu label must then be
        // in English.
        assertTrue(setting.isFinishing());
        HomeActivity english = Screens.next(setting, HomeActivity.class);
        assertEquals("Menu", english.dataBinding.txtBtnMenu.getText().toString());
        // A new Settings screen shows the language that was stored, so the switch persists.
        assertEquals("English", Robolectric.setupActivity(SettingActivity.class).binding.btnLanguage.getText().toString());
    }

    @Test
    public void backAndHomeControlsOfTheLayouts() throws Exception {
        Screens.home();
        Class<?>[] screens = {AboutActivity.class, SettingActivity.class, TodayActivity.class};
        Intent toHome = null;
        for (Class<?> screen : screens) {
            // Each screen is built twice, because the back press finishes the first copy.
            CoreActivity back = (CoreActivity) Robolectric.setupActivity(screen.asSubclass(Activity.class));
            // As bar() reads them, child 0 of the bar is the back control and child 2 is the home
            // control.
            bar(back, 0).performClick();
            assertTrue(back.isFinishing());
            String page = back.getPageName();
            // The event name puts the page name on both sides of the action; for a page named p it
            // is p_UIAction_ButtonPress_p_back.
            assertEquals(page + "_UIAction_ButtonPress_" + page + "_back", last());

            CoreActivity home = (CoreActivity) Robolectric.setupActivity(screen.asSubclass(Activity.class));
            bar(home, 2).performClick();
            assertTrue(home.isFinishing());
            assertEquals(page + "_UIAction_ButtonPress_" + page + "_home", last());
            toHome = shadowOf(home).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
            // FLAG_ACTIVITY_CLEAR_TOP returns to an existing Home and closes the screens above it.
            assertTrue((toHome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
        // Home reached this way does not pop today's event up again.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        // Waits for the events to load, because the pop-up would follow them, then idles the
        // looper so any posted start would already have run before the check.
        TestBackend.await(() -> home.adapter.getCount() > 0);
        shadowOf(home.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    private static View bar(Activity screen, int index) {
        // The content frame's first child is the layout root, and the root's first child is the
        // top bar.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return ((ViewGroup) root.getChildAt(0)).getChildAt(index);
    }

    private static String last() {
        // The name of the newest logged event, which is the one the tapped control just sent.
        return FirebaseAnalytics.log.get(FirebaseAnalytics.log.size() - 1).name;
    }
}

/*
 * Robolectric test of the menu screen. The home screen's menu button leads to MenuActivity, whose
 * close button finishes it without starting anything else. Each section button finishes the menu
 * and starts exactly one target activity. TestBackend.start() runs before the test.
 */
package com.ixnodex.dadday.activities;

import android.app.Activity;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5 menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @Test
    public void menuOpensEachSectionAndCloses() throws Exception {
        HomeActivity home = Screens.home();
        home.dataBinding.btnMenu.performClick();
        MenuActivity menu = Screens.next(home, MenuActivity.class);
        menu.btnClose.performClick();
        assertTrue(menu.isFinishing());
        // A null next intent shows that closing only finishes the menu and opens nothing.
        assertNull(shadowOf(menu).getNextStartedActivity());

        // Each row pairs a button id with the activity class it must start; the casts in the loop
        // rely on that order.
        Object[][] sections = {{R.id.btnMenuBio, BioActivity.class}, {R.id.btnMenuPhoto, PhotoRoomActivity.class},
                {R.id.btnMenu3, SpeechActivity.class}, {R.id.btnMenuToday, TodayActivity.class},
                {R.id.btnMenuProject, ProjectActivity.class}, {R.id.btnMenuWordRoyal, RoyalWordCategoryActivity.class},
                {R.id.btnMenu7, AboutActivity.class}, {R.id.btnSetting, SettingActivity.class}};
        for (Object[] section : sections) {
            // A fresh menu is built for each section, because every click finishes the menu it was
            // made on.
            MenuActivity again = Robolectric.setupActivity(MenuActivity.class);
            again.findViewById((Integer) section[0]).performClick();
            assertTrue(again.isFinishing());
            assertEquals(((Class<?>) section[1]).getName(),
                    shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

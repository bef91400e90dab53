package com.ixnodex.dadday.activities;

import android.app.Activity;

import com.ixnodex.dadday.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @Test
    public void flow() throws Exception {
        IntroActivity intro = (IntroActivity) Screens.startApp(IntroActivity.class);
        System.out.println("INTRO pages " + intro.pager.getAdapter().getCount() + " " + intro.txtIntroHeader.getText());
        intro.btnOk.performClick();
        HomeActivity home = Screens.next(intro, HomeActivity.class);
        AlertTodayActivity alert = Screens.next(home, AlertTodayActivity.class);
        System.out.println("HOME rows " + home.adapter.getCount() + " alert " + alert.txtDateShow.getText());
        home.dataBinding.btnMenu.performClick();
        MenuActivity menu = Screens.next(home, MenuActivity.class);
        menu.btnMenuToday.performClick();
        TodayActivity today = Screens.next(menu, TodayActivity.class);
        TestBackend.await(() -> today.recyclerView.getAdapter().getItemCount() > 0);
        System.out.println("TODAY rows " + today.recyclerView.getAdapter().getItemCount());
    }
}

package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.TestBackend;
import com.ixnodex.dadday.entity.MasterDataEntity;
import com.ixnodex.dadday.helper.AppPreferences;
import com.ixnodex.dadday.rest.RestClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BioActivityTest {

    private BioActivity bio;
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // The labels are fetched synchronously with execute(), because the cover and the header
        // read them from AppPreferences as they are built.
        AppPreferences.getInstance().setStaticlabelEntity(
                new RestClient().getApiGsonService().staticlabel().execute().body());
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        menu.findViewById(R.id.btnMenuBio).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        bio = Robolectric.buildActivity(BioActivity.class, next).setup().get();
        pager = bio.findViewById(R.id.pager);
        TestBackend.await(() -> pager.getAdapter() != null);
    }

    @Test
    public void listOpensBiographyWithBodyAndShareOpensPostcard() throws Exception {
        // cover, list, then the stand-in's three biographies
        assertEquals(5, pager.getAdapter().getCount());
        ViewGroup list = bio.findViewById(R.id.bioList);
        // There is one row per pager page minus the two local pages: 5 − 2 = 3.
        assertEquals(3, list.getChildCount());
        // Share stays hidden on the first page.
        assertEquals(View.INVISIBLE, bio.findViewById(R.id.btnShare).getVisibility());

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 maps to pager page 1 + 2 = 3, because the fragment reports indexes counted from
        // the first biography.
        assertEquals(3, pager.getCurrentItem());
        String title = ((TextView) list.getChildAt(1).findViewById(R.id.txtBioTitle)).getText().toString();
        assertEquals(title, ((TextView) bio.findViewById(R.id.txt_bio_header)).getText().toString());
        // FragmentPagerAdapter tags each page's fragment as android:switcher:<pager
        // id>:<position>, so this lookup finds the fragment on page 3.
        Fragment detail = bio.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":3");
        assertTrue(((ViewGroup) detail.getView().findViewById(R.id.body)).getChildCount() > 0);
        assertTrue(((ViewPager) detail.getView().findViewById(R.id.pager)).getAdapter().getCount() > 0);

        bio.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(bio).getNextStartedActivity();
        assertEquals(SharePostcardViewActivity.class.getName(), share.getComponent().getClassName());
        MasterDataEntity data = new Gson().fromJson(share.getStringExtra("json"), MasterDataEntity.class);
        // These are the id and image index the card must carry for the biography shown on page 3.
        assertEquals(2, data.getId());
        assertEquals(3, data.getImgIndex());
        // the stand-in's biographies have one cover each: the card gets it
        assertTrue(data.getImgURL().endsWith("/img/cover.png"));
    }

    @Test
    public void backStepsToListFirstThenLeaves() throws Exception {
        // deep in: the first press goes back to the list and stays
        pager.setCurrentItem(3);
        bio.onBackPressed();
        assertEquals(1, pager.getCurrentItem());
        assertFalse(bio.isFinishing());

        // after 2 s a press counts as a first press again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        pager.setCurrentItem(4);
        // The bar's back handler is called directly with no view, and it must follow the same
        // rules as onBackPressed.
        bio.onClickBack(null);
        assertEquals(1, pager.getCurrentItem());
        assertFalse(bio.isFinishing());

        // within 2 s the second press leaves, even from a biography page
        pager.setCurrentItem(2);
        // This press comes within 2 s of the one before it, so it leaves even though page 2 is a
        // biography page.
        bio.onClickBack(null);
        assertTrue(bio.isFinishing());
    }

    @Test
    public void backOnListPageLeavesAtOnce() {
        // Page 1 is the list itself, so there is nothing to step back to and the first press
        // finishes the screen.
        pager.setCurrentItem(1);
        bio.onBackPressed();
        assertTrue(bio.isFinishing());
    }
}

/*
 * Robolectric tests for the speech screens. setUp opens SpeechActivity from the menu's third
 * button and waits for the category grid. The tests check which detail screen each cell opens, the
 * paging counter, and the MasterDataEntity the share button passes on. open() and share() read the
 * next started intent from the shadow without starting it, and the detail screens are then built
 * from those intents.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.TestBackend;
import com.ixnodex.dadday.entity.MasterDataEntity;
import com.ixnodex.dadday.entity.SpeechEntity;
import com.ixnodex.dadday.helper.AppPreferences;
import com.ixnodex.dadday.rest.RestClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpeechActivityTest {

    /**
     * The speech screen and the first grid row, both set up fresh for each test.
     */
    private SpeechActivity speech;
    private ViewGroup row;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        AppPreferences.getInstance().setStaticlabelEntity(
                new RestClient().getApiGsonService().staticlabel().execute().body());
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        menu.findViewById(R.id.btnMenu3).performClick();
        speech = Robolectric.buildActivity(SpeechActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        ViewGroup frame = speech.findViewById(R.id.viewFrame);
        // The grid is filled from the backend, so the wait runs until a row exists.
        TestBackend.await(() -> frame.getChildCount() > 0);
        row = (ViewGroup) frame.getChildAt(0);
    }

    /** Taps grid cell i and returns the detail screen it opens. */
    private Intent open(int i) {
        // i must be a cell of the first row. The intent is returned unstarted, and is null if the
        // click starts nothing.
        row.getChildAt(i).performClick();
        return shadowOf(speech).getNextStartedActivity();
    }

    private static MasterDataEntity share(CoreActivity detail, Class<?> expected) {
        // Checks that the share button targets the expected screen, then decodes the extra it
        // sends.
        detail.findViewById(R.id.btnShare).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return new Gson().fromJson(intent.getStringExtra("json"), MasterDataEntity.class);
    }

    @Test
    public void gridOpensCategoryByCustomFlagAndCustomSharesToShareView() {
        // the stand-in's three categories fill one row of three
        assertEquals(3, row.getChildCount());
        // Cell 0 is a plain category and opens SpeechDetailActivity. Cell 1 has custom set to 1
        // and opens the custom detail screen.
        assertEquals(SpeechDetailActivity.class.getName(), open(0).getComponent().getClassName());
        Intent custom = open(1);
        assertEquals(SpeechDetailCustomActivity.class.getName(), custom.getComponent().getClassName());
        SpeechEntity.DataBean.CategorylistBean category =
                new Gson().fromJson(custom.getStringExtra("json"), SpeechEntity.DataBean.CategorylistBean.class);
        assertEquals(1, category.getCustom());

        SpeechDetailCustomActivity detail = Robolectric.buildActivity(SpeechDetailCustomActivity.class, custom).setup().get();
        // Idling builds the pager's pages, so page 0 and its txtDetail exist.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = ((ViewPager) detail.findViewById(R.id.pagerDetail)).getChildAt(0).findViewById(R.id.txtDetail);
        assertEquals(category.getSpeechlist().get(0).getDetails3().getTextLanguage(), text.getText().toString());
        // The custom screen shares details3_shared as shareWord1, to ShareViewActivity.
        assertEquals(category.getSpeechlist().get(0).getDetails3_shared().getTextLanguage(),
                share(detail, ShareViewActivity.class).getShareWord1());
    }

    @Test
    public void pagingCounterAndShareFollowTheSpeechPage() {
        Intent intent = open(0);
        SpeechEntity.DataBean.CategorylistBean category =
                new Gson().fromJson(intent.getStringExtra("json"), SpeechEntity.DataBean.CategorylistBean.class);
        int count = category.getSpeechlist().size();
        // At least two speeches are needed, so that moving to the last page changes the counter.
        assertTrue(count > 1);
        SpeechDetailActivity detail = Robolectric.buildActivity(SpeechDetailActivity.class, intent).setup().get();
        TextView paging = detail.findViewById(R.id.txtPaging);
        // The counter is one-based: with 4 speeches it reads "1 / 4", and after setCurrentItem(3)
        // it reads "4 / 4".
        assertEquals("1 / " + count, paging.getText().toString());

        ((ViewPager) detail.findViewById(R.id.pagerDetail)).setCurrentItem(count - 1);
        assertEquals(count + " / " + count, paging.getText().toString());
        MasterDataEntity data = share(detail, ShareViewBigActivity.class);
        // imgIndex stays zero-based. The shared text and the picture URL both come from that same
        // index.
        assertEquals(count - 1, data.getImgIndex());
        assertEquals(category.getSpeechlist().get(count - 1).getDetails_shared().getTextLanguage(), data.getShareWord1());
        assertEquals(category.getPicture().get(count - 1).getImg().getImgview().getImage(), data.getImgURL());
    }

    @Test
    public void aLaterPageWithoutItsPictureOrSharedTextSharesEmptyDefaults() {
        SpeechEntity.DataBean.CategorylistBean category =
                new Gson().fromJson(open(0).getStringExtra("json"), SpeechEntity.DataBean.CategorylistBean.class);
        // one picture fewer than speeches, and no shared text on the last speech
        int last = category.getSpeechlist().size() - 1;
        // Removing the last picture leaves one picture fewer than speeches, so the last page has
        // no picture. Its shared text is also set to null.
        category.getPicture().remove(last);
        category.getSpeechlist().get(last).setDetails_shared(null);
        Intent intent = new Intent().putExtra("json", new Gson().toJson(category));
        SpeechDetailActivity detail = Robolectric.buildActivity(SpeechDetailActivity.class, intent).setup().get();
        ((ViewPager) detail.findViewById(R.id.pagerDetail)).setCurrentItem(last);
        // Runs the page change so the share button acts on the last page.
        shadowOf(Looper.getMainLooper()).idle();
        MasterDataEntity data = share(detail, ShareViewBigActivity.class);
        assertEquals(last, data.getImgIndex());
        // The missing picture and the null shared text both come through as empty strings.
        assertEquals("", data.getShareWord1());
        assertEquals("", data.getImgURL());
    }
}

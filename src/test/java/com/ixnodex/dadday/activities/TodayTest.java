/*
 * Covers the today-in-history list and its event detail screen against the test backend. The list
 * is reached from Home through the menu. Date rows have view type 0 and event rows type 1, and
 * each date row is followed by at least one event. A second test runs the row-building worker by
 * hand to show that rows reach the adapter only through the main looper. A third serves an empty
 * events file from a separate BackendServer. The last opens an event from Home and shares its last
 * cover as a postcard.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.TestBackend;
import com.ixnodex.dadday.databinding.ActivityHomeDetailBinding;
import com.ixnodex.dadday.entity.CoverBean;
import com.ixnodex.dadday.entity.EventEntity;
import com.ixnodex.dadday.entity.MasterDataEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6 today in history, J7 event detail. */
@RunWith(RobolectricTestRunner.class)
public class TodayTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @Test
    public void todayGroupsEventsUnderDateRowsAndOpensOne() throws Exception {
        HomeActivity home = Screens.home();
        home.dataBinding.btnMenu.performClick();
        MenuActivity menu = Screens.next(home, MenuActivity.class);
        menu.btnMenuToday.performClick();
        TodayActivity today = Screens.next(menu, TodayActivity.class);
        RecyclerView.Adapter<?> rows = today.recyclerView.getAdapter();
        // Rows load asynchronously, and the loop below needs all of them.
        TestBackend.await(() -> rows.getItemCount() > 0);
        // The list must open with a date row, type 0.
        assertEquals(0, rows.getItemViewType(0));
        // From index 1 on, any row that is not an event must directly follow an event, so two date
        // rows never touch. For the types 0,1,1,0,1, index 3 passes because index 2 is 1.
        for (int i = 1; i < rows.getItemCount(); i++) {
            // a date row is never empty: events follow it
            assertTrue(rows.getItemViewType(i) == 1 || rows.getItemViewType(i - 1) == 1);
        }
        // The list also has to end with an event, so the last date row is not empty either.
        assertEquals(1, rows.getItemViewType(rows.getItemCount() - 1));
        // Child 0 is laid out as the first date row, so it carries the date text.
        TextView date = today.recyclerView.getChildAt(0).findViewById(R.id.txtDate);
        assertTrue(date.getText().length() > 0);
        // With rows present, the empty-list text stays hidden.
        assertEquals(View.GONE, today.txtEmptry.getVisibility());

        // Child 1 is an event row, because a date row is always followed by one; clicking it opens
        // the detail.
        today.recyclerView.getChildAt(1).performClick();
        Screens.next(today, TodayDetailActivity.class);
    }

    @Test
    public void rowsReachTheListOnTheMainThread() throws Exception {
        Screens.home();
        // the rows are built on a worker that this test runs by hand
        List<Runnable> worker = new ArrayList<>();
        // AsyncTask work is handed to this list instead of a thread, so none of it runs until the
        // test calls it.
        ShadowPausedAsyncTask.overrideExecutor(worker::add);
        TodayActivity today = Robolectric.setupActivity(TodayActivity.class);
        // Waits until the activity has submitted its task.
        TestBackend.await(() -> !worker.isEmpty());
        // Runs only the background part. The result is posted to the main looper, which has not
        // been idled yet.
        worker.get(0).run();
        // the recycler view's adapter is untouched until the main thread takes the rows
        assertEquals(0, today.recyclerView.getAdapter().getItemCount());
        // Idling the main looper delivers the posted result, after which the adapter has rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(today.recyclerView.getAdapter().getItemCount() > 0);
    }

    @Test
    public void todayWithNoEventsShowsTheEmptyText() throws Exception {
        // a stand-in whose sample data holds no events
        File dir = Files.createTempDirectory("noevents").toFile();
        // A temporary basedir with stubs/server/data/events.json holding an empty array is the
        // folder this BackendServer is started from.
        File data = new File(dir, "stubs/server/data");
        // mkdirs returns false when it created nothing, which would leave the write below without
        // a folder.
        assertTrue(data.mkdirs());
        Files.write(new File(data, "events.json").toPath(), "[]".getBytes());
        String basedir = System.getProperty("basedir", ".");
        // basedir is switched only around this start and restored straight after, so other servers
        // keep the usual data folder.
        System.setProperty("basedir", dir.getPath());
        BackendServer empty = BackendServer.start(0);
        System.setProperty("basedir", basedir);
        // TestBackend.start gives the URL to restore afterwards. dadday.baseUrl is then pointed at
        // the empty server so that TodayActivity loads from it.
        String base = TestBackend.start();
        System.setProperty("dadday.baseUrl", empty.baseUrl());
        try {
            TodayActivity today = Robolectric.setupActivity(TodayActivity.class);
            // With no events, the empty text appears and the list is hidden.
            TestBackend.await(() -> today.txtEmptry.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, today.recyclerView.getVisibility());
        } finally {
            System.setProperty("dadday.baseUrl", base);
            // Stopped in finally so that the server ends even if the wait times out.
            empty.stop();
        }
    }

    @Test
    public void detailShowsCoversAndBodyAndSharesTheShownCover() throws Exception {
        HomeActivity home = Screens.home();
        // The event behind list position 0, read before the click so that the detail can be
        // checked against it.
        EventEntity event = home.adapter.getItem(0);
        // performItemClick with a null view and id 0 still reaches the list's item-click listener
        // for position 0.
        home.dataBinding.listview.performItemClick(null, 0, 0);
        TodayDetailActivity detail = Screens.next(home, TodayDetailActivity.class);
        // The detail's layout uses data binding, so its binding is recovered from the first child
        // of the content frame.
        ActivityHomeDetailBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        List<CoverBean> covers = event.getCover();
        assertEquals(covers.size(), binding.pager.getAdapter().getCount());
        // The body holds one child per body entry plus one more, and it fills in asynchronously.
        // For three body entries the wait ends at four children.
        TestBackend.await(() -> binding.body.getChildCount() == event.getBody().size() + 1);

        // Moving to the last cover checks that sharing takes the cover on screen, not the first
        // one.
        binding.pager.setCurrentItem(covers.size() - 1);
        binding.btnShare.performClick();
        Intent share = Screens.started(detail);
        assertEquals(SharePostcardViewActivity.class.getName(), share.getComponent().getClassName());
        // The json extra is parsed back, and its id, image index and image URL must match the
        // event and the cover at covers.size() - 1, for example index 2 when there are three
        // covers.
        MasterDataEntity card = new Gson().fromJson(share.getStringExtra("json"), MasterDataEntity.class);
        assertEquals(event.getId(), card.getId());
        assertEquals(covers.size() - 1, card.getImgIndex());
        assertEquals(covers.get(covers.size() - 1).getImage().getImgview().getImage().getTextLanguage(), card.getImgURL());
    }
}

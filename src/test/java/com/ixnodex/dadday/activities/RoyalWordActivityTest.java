/*
 * Robolectric tests of the royal word screens. A category grid opens a word list by category id,
 * and a keyword box refuses an empty entry and otherwise opens a keyword list that pages on
 * pull-up. A word opens its detail, which shows covers and a body and shares by Facebook and by
 * e-mail. Other checks cover three cases: rows built on an AsyncTask worker reach the adapter only
 * once the main looper runs; offline, a category list shows a single alert; and a failed keyword
 * search shows the internet error and stops the refresh spinner.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.TestBackend;
import com.ixnodex.dadday.entity.RoyalwordlistItemEntity;
import com.ixnodex.dadday.helper.AppPreferences;
import com.ixnodex.dadday.rest.RestClient;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RoyalWordActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // The labels are fetched synchronously, so AppPreferences holds them before any screen is
        // built.
        AppPreferences.getInstance().setStaticlabelEntity(
                new RestClient().getApiGsonService().staticlabel().execute().body());
    }

    private static RecyclerView.Adapter<?> words(RoyalWordListActivity list) {
        return ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter();
    }

    @Test
    public void gridOpensCategoryWordsAndKeywordSearchPagesOnPullUp() throws Exception {
        RoyalWordCategoryActivity categories = Robolectric.setupActivity(RoyalWordCategoryActivity.class);
        ViewGroup frame = categories.findViewById(R.id.viewFrame);
        // three categories in rows of two
        TestBackend.await(() -> frame.getChildCount() == 2);
        ((ViewGroup) frame.getChildAt(1)).getChildAt(0).performClick();
        Intent byCategory = shadowOf(categories).getNextStartedActivity();
        assertEquals(3, byCategory.getIntExtra("id", 0));
        RoyalWordListActivity list = Robolectric.buildActivity(RoyalWordListActivity.class, byCategory).setup().get();
        // the category's title row, then its two words
        TestBackend.await(() -> words(list).getItemCount() == 3);
        // View type 0 marks the title row that heads the list.
        assertEquals(0, words(list).getItemViewType(0));

        // Resetting the dialog record first makes getLatestDialog return the refusal.
        ShadowDialog.reset();
        categories.findViewById(R.id.btnSearch).performClick();
        // With the keyword box empty, nothing starts, and the alert joins a fixed prefix with the
        // input label.
        assertNull(shadowOf(categories).getNextStartedActivity());
        assertEquals("กรุณา" + categories.staticlabel.getTxt_wordroyal_input().getTextLanguage(),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ((EditText) categories.findViewById(R.id.edtKeyword)).setText("คำสอน");
        categories.findViewById(R.id.btnSearch).performClick();
        Intent byKeyword = shadowOf(categories).getNextStartedActivity();
        assertEquals("คำสอน", byKeyword.getStringExtra("keyword"));

        // all six words carry the keyword: five on the first page, the sixth on pull-up
        RoyalWordListActivity found = Robolectric.buildActivity(RoyalWordListActivity.class, byKeyword).setup().get();
        TestBackend.await(() -> words(found).getItemCount() == 5);
        SwipyRefreshLayout.OnRefreshListener pullUp = ReflectionHelpers.getField(
                found.findViewById(R.id.activity_main_swipe_refresh_layout), "mListener");
        // Calling the listener with BOTTOM acts as a pull-up.
        pullUp.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        TestBackend.await(() -> words(found).getItemCount() == 6);

        RecyclerView recycler = found.findViewById(R.id.recycler_view);
        // Idling lays out the recycler so that getChildAt(0) returns a row view.
        shadowOf(Looper.getMainLooper()).idle();
        recycler.getChildAt(0).performClick();
        Intent detail = shadowOf(found).getNextStartedActivity();
        assertEquals(RoyalWordDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first row is a TextView whose text must equal the title carried in the RoyalWord
        // extra.
        assertEquals(((TextView) recycler.getChildAt(0)).getText().toString(), new Gson()
                .fromJson(detail.getStringExtra("RoyalWord"), RoyalwordlistItemEntity.class).getTitle().getTextLanguage());
    }

    @Test
    public void categoryRowsReachTheListOnTheMainThreadWithoutASearchAndAFailedSearchStopsTheSpinner() throws Exception {
        // the rows are built on a worker that this test runs by hand
        List<Runnable> worker = new ArrayList<>();
        // overrideExecutor hands each AsyncTask to the list instead of running it, so the test
        // decides when the worker runs.
        ShadowPausedAsyncTask.overrideExecutor(worker::add);
        Intent byCategory = new Intent().putExtra("id", 3).putExtra("title", "หมวด");
        RoyalWordListActivity list = Robolectric.buildActivity(RoyalWordListActivity.class, byCategory).setup().get();
        TestBackend.await(() -> !worker.isEmpty());
        // Running the worker builds the rows, but the adapter stays empty until the result posted
        // to the main looper is run by the idle below.
        worker.get(0).run();
        assertEquals(0, words(list).getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, words(list).getItemCount());
        // The loading dialog is dismissed once the rows have arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The URL returned by TestBackend.start() is kept as base and written back in finally, so
        // later code reaches the backend again.
        String base = TestBackend.start();
        // Pointing the base URL at port 1 of the loopback address makes the requests fail.
        System.setProperty("dadday.baseUrl", "http://127.0.0.1:1/");
        try {
            // offline, the category's own request alone fails: no keyword search runs beside it
            ShadowDialog.reset();
            Robolectric.buildActivity(RoyalWordListActivity.class, byCategory).setup();
            Supplier<Long> alerts = () -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count();
            TestBackend.await(() -> alerts.get() > 0);
            // The sleep and idle give any second request time to fail and show its own alert;
            // exactly one alert may have appeared.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, (long) alerts.get());

            RoyalWordListActivity found = Robolectric.buildActivity(RoyalWordListActivity.class,
                    new Intent().putExtra("keyword", "คำสอน")).setup().get();
            // The shown dialog's text must be the internet error string.
            TestBackend.await(() -> Screens.dialogMessage().equals(found.getString(R.string.txt_error_internet)));
            assertFalse(((SwipyRefreshLayout) found.findViewById(R.id.activity_main_swipe_refresh_layout)).isRefreshing());
        } finally {
            System.setProperty("dadday.baseUrl", base);
        }
    }

    @Test
    public void detailShowsCoversAndBodyAndSharesTheWordLink() throws Exception {
        RoyalwordlistItemEntity word =
                new RestClient().getApiGsonService().royalword(1).execute().body().getData().getRoyalwordlist().get(0);
        Intent intent = new Intent().putExtra("RoyalWord", new Gson().toJson(word));
        RoyalWordDetailActivity detail = Robolectric.buildActivity(RoyalWordDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(word.getCover().size(), ((ViewPager) detail.findViewById(R.id.pager)).getAdapter().getCount());
        assertTrue(((ViewGroup) detail.findViewById(R.id.body)).getChildCount() > 0);
        assertEquals(word.getTitle().getTextLanguage(), ((TextView) detail.findViewById(R.id.txt_header)).getText().toString());

        detail.findViewById(R.id.btnShareFB).performClick();
        ShareLinkContent shown = (ShareLinkContent) ShareDialog.lastShown;
        assertEquals("https://share.example/royalword/" + word.getId(), shown.getContentUrl().toString());

        // the picture is fetched anew: the loading stays meanwhile, and the screen holds the
        // target that Picasso keeps only weakly
        TestBackend.awaitRunning(() -> ((ImageView) detail.findViewById(R.id.imgIntroPager)).getDrawable() != null);
        // Invalidating the cover URL in Picasso's cache forces the e-mail share to fetch the
        // picture again.
        Picasso.with(detail).invalidate(word.getCover().get(0).getImage().getImgview().getImage().getTextLanguage());
        detail.findViewById(R.id.btnShareEMail).performClick();
        // The loading dialog stays up while the picture loads.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        for (int i = 0; i < 3; i++) {
            // Three collections with short pauses give a weakly held target the chance to be
            // cleared before the mail intent is read.
            System.gc();
            Thread.sleep(50);
        }
        Intent mail = Screens.started(detail);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(word.getSharedemail().getSubject().getTextLanguage(), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // EXTRA_STREAM must hold the attachment.
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}

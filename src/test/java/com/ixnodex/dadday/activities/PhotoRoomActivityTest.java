/*
 * Robolectric tests of the photo rooms. The menu opens a two-room screen, and each door starts a
 * room list. The list shows thumbnails four to a page, and a thumbnail starts a gallery whose
 * share button starts the share screen with the photo as JSON. Setup loads the static labels
 * through RestClient and clears both rooms' kept photo lists in AppPreferences. The first test
 * therefore fetches its own list, and the second plants one with keepPhotos before opening a room.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.TestBackend;
import com.ixnodex.dadday.entity.MasterDataEntity;
import com.ixnodex.dadday.entity.PhotoEntity;
import com.ixnodex.dadday.helper.AppPreferences;
import com.ixnodex.dadday.rest.RestClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoRoomActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // The labels are fetched synchronously with execute(), so AppPreferences holds them before
        // any screen is built.
        AppPreferences.getInstance().setStaticlabelEntity(
                new RestClient().getApiGsonService().staticlabel().execute().body());
        // the rooms' photo lists are kept in memory for the life of the process
        AppPreferences.getInstance().setPhoto1(null);
        AppPreferences.getInstance().setPhoto2(null);
    }

    /** Starts the room list for a room and waits until its pages are built. */
    private static PhotoRoomListActivity openRoom(Intent intent) throws Exception {
        PhotoRoomListActivity list = Robolectric.buildActivity(PhotoRoomListActivity.class, intent).setup().get();
        ViewPager pager = list.findViewById(R.id.pager);
        // A pager without an adapter means the room's pages are not built yet, so
        // TestBackend.await polls until one is set.
        TestBackend.await(() -> pager.getAdapter() != null);
        return list;
    }

    private static View page(PhotoRoomListActivity list, int position) {
        // FragmentPagerAdapter tags each page fragment as android:switcher:<pager id>:<position>,
        // so this tag finds the page at a position. A page the adapter has not created yet yields
        // no fragment, which is why the tests move the pager to a page before reading it.
        Fragment page = list.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        return page.getView();
    }

    @Test
    public void doorOpensRoomAndThumbnailOpensGalleryThatShares() throws Exception {
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        menu.findViewById(R.id.btnMenuPhoto).performClick();
        PhotoRoomActivity rooms = Robolectric.buildActivity(PhotoRoomActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        assertEquals(2, ((ViewPager) rooms.findViewById(R.id.pager)).getAdapter().getCount());

        rooms.findViewById(R.id.door_left).performClick();
        // Idling the main looper for 1100 ms lets work posted with a delay up to that long run,
        // here the start of the room list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent roomIntent = shadowOf(rooms).getNextStartedActivity();
        assertEquals(PhotoRoomListActivity.class.getName(), roomIntent.getComponent().getClassName());
        // The left door is room index 0.
        assertEquals(0, roomIntent.getIntExtra("index", -1));
        assertTrue(rooms.isFinishing());

        PhotoRoomListActivity list = openRoom(roomIntent);
        // Room 0's list was stored in photo1 while the list opened. Pages hold four photos, so (n
        // + 3) / 4 rounds up; for example, 9 photos give 3 pages.
        int photos = AppPreferences.getInstance().getPhoto1().getData().getPhotolist().size();
        assertEquals((photos + 3) / 4, ((ViewPager) list.findViewById(R.id.pager)).getAdapter().getCount());
        // imgL2 is the second thumbnail of the first page, so the gallery must open at position 1.
        page(list, 0).findViewById(R.id.imgL2).performClick();
        Intent galleryIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(PhotoRoomGalleryActivity.class.getName(), galleryIntent.getComponent().getClassName());

        PhotoRoomGalleryActivity gallery = Robolectric.buildActivity(PhotoRoomGalleryActivity.class, galleryIntent).setup().get();
        ViewPager pager = gallery.findViewById(R.id.pager);
        assertEquals(photos, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        Fragment shown = gallery.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1");
        shown.getView().findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ShareViewImageActivity.class.getName(), share.getComponent().getClassName());
        // The share intent carries the photo as JSON, and its id must match the second photo of
        // room 0.
        assertEquals(AppPreferences.getInstance().getPhoto1().getData().getPhotolist().get(1).getId(),
                new Gson().fromJson(share.getStringExtra("json"), MasterDataEntity.class).getId());
    }

    /** A kept list of n photos for the second room, each with a thumbnail. */
    private static void keepPhotos(int n) {
        // This builds minimal PhotoEntity JSON: meta code 200 and n photos with ids counting up
        // from 100, each with a thumbnail image.
        StringBuilder json = new StringBuilder("{\"meta\":{\"code\":200},\"data\":{\"photolist\":[");
        for (int i = 0; i < n; i++) {
            json.append(i == 0 ? "" : ",").append("{\"id\":").append(100 + i)
                    .append(",\"thumb\":{\"imgview\":{\"image\":\"thumb.png\"}}}");
        }
        AppPreferences.getInstance().setPhoto2(new Gson().fromJson(json + "]}}", PhotoEntity.class));
    }

    @Test
    public void photosFallIntoPagesOfFour() throws Exception {
        // Index 1 selects the second room, whose list is photo2, the one keepPhotos fills.
        Intent intent = new Intent().putExtra("index", 1);

        keepPhotos(8);
        // Eight photos fill exactly two pages of four.
        assertEquals(2, ((ViewPager) openRoom(intent).findViewById(R.id.pager)).getAdapter().getCount());

        keepPhotos(9);
        PhotoRoomListActivity list = openRoom(intent);
        ViewPager pager = list.findViewById(R.id.pager);
        // Nine photos give (9 + 3) / 4 = 3 pages, and the last page holds only the photo at index
        // 8.
        assertEquals(3, pager.getAdapter().getCount());
        // Moving to page 2 makes the adapter create that page's fragment so page() can find it.
        pager.setCurrentItem(2);
        View last = page(list, 2);
        // With a single photo on the last page, the first slot shows and the second is hidden but
        // keeps its space (INVISIBLE, not GONE).
        assertEquals(View.VISIBLE, last.findViewById(R.id.imgL1).getVisibility());
        assertEquals(View.INVISIBLE, last.findViewById(R.id.imgL2).getVisibility());
        last.findViewById(R.id.imgL1).performClick();
        // the tapped photo keeps its place in the whole list
        assertEquals(8, shadowOf(list).getNextStartedActivity().getIntExtra("currentIndex", -1));
    }
}

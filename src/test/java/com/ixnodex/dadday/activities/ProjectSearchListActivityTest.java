/*
 * Robolectric tests of project search. The list shows each project's distance from a simulated
 * device location, sorts by name or by distance, pages on pull-up and filters through a search
 * dialog. The map shows the same projects as markers, together with the device. Setup stores
 * labels, categories, provinces, name sort and an empty project list in AppPreferences, grants
 * location permissions and simulates a fix. Helpers read list rows without the footer, fire the
 * pull-up listener directly, and drive the search dialog, returning the alert text when a search
 * is refused.
 */
package com.ixnodex.dadday.activities;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.TestBackend;
import com.ixnodex.dadday.entity.ProjectEntity.DataBean.ProjectlistBean;
import com.ixnodex.dadday.helper.AppPreferences;
import com.ixnodex.dadday.rest.RestClient;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectSearchListActivityTest {

    /**
     * One location object is shared: setup simulates it, and the list test computes expected
     * distances from it.
     */
    private final Location here = new Location(LocationManager.GPS_PROVIDER);

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        AppPreferences prefs = AppPreferences.getInstance();
        prefs.setStaticlabelEntity(new RestClient().getApiGsonService().staticlabel().execute().body());
        prefs.setProjectCategory(new RestClient().getApiGsonService().projectcategory().execute().body());
        prefs.setProvinceEntity(new RestClient().getApiGsonService().projectprovince().execute().body());
        prefs.setProjectSortBy("name");
        // The project list starts empty, which the map test relies on for "nothing listed yet".
        prefs.setProjectList(new ArrayList<>());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the device stands in Bangkok
        here.setLatitude(13.7563);
        here.setLongitude(100.5018);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
    }

    private static List<ProjectlistBean> rows(ListView listview) {
        List<ProjectlistBean> rows = new ArrayList<>();
        for (int i = 0; i < listview.getAdapter().getCount() - 1; i++) { // the last row is the footer
            // getItemAtPosition returns the adapter's item, which is a project bean for every row
            // except the footer.
            rows.add((ProjectlistBean) listview.getItemAtPosition(i));
        }
        return rows;
    }

    private static void pullUp(CoreActivity screen) {
        // The listener field is read by reflection. Calling it with BOTTOM acts as a pull-up
        // without any touch gesture.
        SwipyRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(
                screen.findViewById(R.id.activity_main_swipe_refresh_layout), "mListener");
        listener.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
    }

    private static String alert() {
        // An alert's text sits in the platform view android.R.id.message of the latest dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Opens the search dialog from the screen's search bar, fills it and submits; returns the refusal, if any. */
    private static String search(CoreActivity screen, String name, int province, int category) {
        ((View) screen.findViewById(R.id.txt_project_search).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is a fragment added under the tag "dialog"; the idle before this lets that
        // transaction commit.
        View dialog = screen.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        ((EditText) dialog.findViewById(R.id.edtName)).setText(name);
        ((Spinner) dialog.findViewById(R.id.spinnerProvince)).setSelection(province);
        ((Spinner) dialog.findViewById(R.id.spinnerCategory)).setSelection(category);
        // Idling lets the spinners' selection callbacks run before submit.
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the dialog record makes getLatestDialog reflect only what submit shows.
        ShadowDialog.reset();
        dialog.findViewById(R.id.btnSubmit).performClick();
        // a refusal is an alert; the map's loading dialog is none
        return ShadowDialog.getLatestDialog() instanceof AlertDialog ? alert() : null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths
    public void listShowsDistancesFromTheDeviceSortsByNameOrDistanceAndPagesOnPullUp() throws Exception {
        ProjectActivity projects = Robolectric.setupActivity(ProjectActivity.class);
        // The search handler is called directly with a null view, without any click.
        projects.onClickSearchProject(null);
        ProjectSearchListActivity list = Screens.next(projects, ProjectSearchListActivity.class);
        ListView listview = list.findViewById(R.id.listview);
        // five rows a page on the stand-in, six projects in all
        TestBackend.await(() -> rows(listview).size() == 5);
        // on a phone-sized screen the bar above leaves the list room for its rows
        assertTrue(listview.getHeight() > 0);
        // The second page adds the sixth and last project.
        pullUp(list);
        TestBackend.await(() -> rows(listview).size() == 6);

        List<ProjectlistBean> byName = rows(listview);
        for (int i = 0; i < byName.size(); i++) {
            ProjectlistBean p = byName.get(i);
            // distanceBetween writes metres into element 0. The row shows kilometres as a string,
            // matched here to within 0.002 km, that is 2 m.
            float[] metres = new float[1];
            Location.distanceBetween(p.getLocation().getLatitudeDouble(), p.getLocation().getLongitudeDouble(),
                    here.getLatitude(), here.getLongitude(), metres);
            assertEquals(metres[0] / 1000, Double.parseDouble(p.getLocation().getDistance()), 0.002);
            if (i > 0) {
                // Sorting by name means the thumbnail detail texts never decrease from row to row.
                assertTrue(byName.get(i - 1).getThumbnail().getDetail().getTextLanguage()
                        .compareTo(p.getThumbnail().getDetail().getTextLanguage()) <= 0);
            }
        }

        // The sort button switches to distance: distances must not decrease, and the choice is
        // saved in AppPreferences.
        list.findViewById(R.id.btnProjectSort).performClick();
        List<ProjectlistBean> byDistance = rows(listview);
        for (int i = 1; i < byDistance.size(); i++) {
            assertTrue(Double.parseDouble(byDistance.get(i - 1).getLocation().getDistance())
                    <= Double.parseDouble(byDistance.get(i).getLocation().getDistance()));
        }
        assertEquals("distance", AppPreferences.getInstance().getProjectSortBy());
    }

    @Test
    public void searchDialogRefusesEmptyFieldsThenFiltersByProvinceAndCategoryAndPagesAnew() throws Exception {
        ProjectSearchListActivity list = Robolectric.setupActivity(ProjectSearchListActivity.class);
        ListView listview = list.findViewById(R.id.listview);
        TestBackend.await(() -> rows(listview).size() == 5);
        pullUp(list);
        TestBackend.await(() -> rows(listview).size() == 6);

        // spinner rows: 0 = choose (refused), 1 = all, then the stored provinces / categories
        assertEquals("กรุณาระบุชื่อโครงการ", search(list, "", 4, 3));
        assertEquals("กรุณาระบุจังหวัด", search(list, "โครงการ", 0, 3));
        assertEquals("กรุณาระบุทศวรรษ", search(list, "โครงการ", 4, 0));
        // province 30 (Phetchaburi) and category 2: project 3 alone
        assertEquals(null, search(list, "โครงการ", 4, 3));
        // After a successful search the list must shrink to exactly project id 3.
        TestBackend.await(() -> rows(listview).size() == 1 && rows(listview).get(0).getId() == 3);

        // a new search starts again from its first page, and pull-up asks for its second
        search(list, "โครงการ", 1, 1);
        TestBackend.await(() -> rows(listview).size() == 5);
        pullUp(list);
        TestBackend.await(() -> rows(listview).size() == 6);
    }

    @Test
    public void listSearchesOnTheFirstFixWhenNoneWasKnownAndFetchesNothingMoreOnReturn() throws Exception {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Clearing every provider's last fix leaves the screen with no known location at start.
        for (String provider : manager.getAllProviders()) {
            shadowOf(manager).setLastKnownLocation(provider, null);
        }
        ActivityController<ProjectSearchListActivity> controller = Robolectric.buildActivity(ProjectSearchListActivity.class).setup();
        ListView listview = controller.get().findViewById(R.id.listview);
        // Idling lets creation finish before the first fix arrives.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(manager).simulateLocation(here);
        TestBackend.await(() -> rows(listview).size() == 5);
        // A non-null distance shows the search used the fix that arrived after creation.
        assertTrue(rows(listview).get(0).getLocation().getDistance() != null);

        // back from a project: the screen restarts, its list stays as it was
        controller.pause().stop().restart().start().resume();
        SwipyRefreshLayout swipe = controller.get().findViewById(R.id.activity_main_swipe_refresh_layout);
        // Any refresh must end first; then the count must still be five, with nothing reloaded or
        // appended.
        TestBackend.await(() -> !swipe.isRefreshing());
        assertEquals(5, rows(listview).size());
    }

    private static List<String> markers(ProjectSearchMapActivity map) {
        // getMapAsync delivers the map through a callback. The one-element array lets the lambda
        // store it, and idling runs the callback.
        GoogleMap[] shown = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> shown[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        for (Marker marker : shown[0].getMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    @Test
    public void mapShowsProjectlocationOrTheListAsMarkersWithTheDeviceAndSearchesThroughTheDialog() throws Exception {
        ProjectSearchMapActivity map = Robolectric.setupActivity(ProjectSearchMapActivity.class);
        // nothing listed yet: all six from projectlocation, and the device's position
        TestBackend.await(() -> markers(map).size() == 7);
        assertTrue(markers(map).contains("ตำแหน่งของคุณ"));

        // Province row 4 and category row 3 leave a single project.
        assertEquals(null, search(map, "โครงการ", 4, 3));
        // After the search, the map holds exactly the found project's marker, with no device
        // marker.
        TestBackend.await(() -> markers(map).equals(Arrays.asList("โครงการฟาร์มริมทะเล")));

        // the search result is now the list a new map shows
        ProjectSearchMapActivity again = Robolectric.setupActivity(ProjectSearchMapActivity.class);
        // A new map shows the kept search result plus the device: two markers.
        TestBackend.await(() -> markers(again).size() == 2);
        assertTrue(markers(again).containsAll(Arrays.asList("โครงการฟาร์มริมทะเล", "ตำแหน่งของคุณ")));
    }
}

/*
 * Lists projects from a paged search service, works out each project's distance from the device,
 * and orders the list by name or by distance. onStart connects a Google Play services location
 * client, and its connection callbacks start the first search. That search runs right away when
 * there is a last known fix, waits for onLocationChanged when there is none, and runs without
 * location when permission or the connection is missing. Each successful response appends its page
 * to arrLocation, which the adapter shares, moves currentpage forward and re-sorts the whole list.
 * Pulling up from the bottom of the list requests the next page with the stored keyword and
 * filters, and AppPreferences keeps the chosen sort order, the last fix and the merged list.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.adapter.ProjectSearchListAdapter;
import com.ixnodex.dadday.databinding.ActivityProjectSearchListBinding;
import com.ixnodex.dadday.entity.ProjectEntity;
import com.ixnodex.dadday.fragment.dialog.SearchProjectDialogFragment;
import com.ixnodex.dadday.helper.AppPreferences;
import com.ixnodex.dadday.rest.RestClient;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This one object receives search submissions from the dialog, location fixes, and client
 * connection events.
 */
public class ProjectSearchListActivity extends CoreActivity implements SearchProjectDialogFragment.OnSubmitSearchProject, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    ActivityProjectSearchListBinding binding;
    /**
     * The adapter holds this same list instance and it is changed in place (clear, addAll, sort)
     * before notifyDataSetChanged, so assigning a new list here would detach the adapter from the
     * data.
     */
    private ArrayList<ProjectEntity.DataBean.ProjectlistBean> arrLocation = new ArrayList<>();
    private Location myLocation = null;
    /**
     * Next page to request. It stays 1 until a page loads successfully, so other methods use
     * currentpage == 1 to mean that nothing is listed yet.
     */
    private int currentpage = 1;
    private String keyword = "";
    private int province_id,cat_id;

    ProjectSearchListAdapter adapter;

    private GoogleApiClient mGoogleApiClient;
    private boolean mRequestingLocationUpdates = false;
    /**
     * Fix used to compute distances; it is null until onConnected or onLocationChanged supplies
     * one.
     */
    private Location mLastLocation = null;
    private LocationRequest mLocationRequest;
    /**
     * Holds "name" or "distance"; onCreate reads it from AppPreferences and the sort button
     * toggles it.
     */
    private String sortBy = "name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_project_search_list);

        myLocation = AppPreferences.getInstance().getLastLocation();

        binding.txtHeader.setText(staticlabel.getTxt_project_header().getTextLanguage());
        binding.txtProjectSearch.setText(staticlabel.getTxt_project_search().getTextLanguage());

        View v = getLayoutInflater().inflate(R.layout.item_space, binding.listview, false);

        // Restores the saved order. Only the label is set here; the list is sorted when data
        // arrives, through projectSort.
        sortBy = AppPreferences.getInstance().getProjectSortBy();
        if(sortBy.equalsIgnoreCase("name")){
            binding.txtProjectSort.setText("เรียงตามตัวอักษร");
        }else{
            binding.txtProjectSort.setText("เรียงตามระยะห่าง");
        }

        binding.btnProjectSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between the two orders and re-sorts the projects already loaded, without
                // making a new request.
                if(sortBy.equalsIgnoreCase("name")){
                    AppPreferences.getInstance().setProjectSortBy("distance");
                    sortBy = "distance";
                }else{
                    AppPreferences.getInstance().setProjectSortBy("name");
                    sortBy = "name";
                }
                projectSort();
            }
        });

        adapter = new ProjectSearchListAdapter(this,arrLocation,staticlabel);
        // The footer row is added before setAdapter and is not selectable. Because it comes after
        // the items, list positions stay equal to arrLocation indices, which the click handler
        // relies on.
        binding.listview.addFooterView(v, null, false);
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Passes the tapped project to ProjectDetailActivity as JSON in the "json" extra.
                Gson gson = new Gson();
                String jsonCurProject = gson.toJson(arrLocation.get(i));
                Intent intent = new Intent(ProjectSearchListActivity.this, ProjectDetailActivity.class);
                intent.putExtra("json", jsonCurProject);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);
            }
        });

        binding.activityMainSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTTOM);
        // A pull from the bottom re-submits with the stored filters and currentpage. After a
        // successful load, currentpage is already the next page, so results are appended, not
        // replaced.
        binding.activityMainSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                onSubmitSearchProject();
            }
        });

        // Sets the initial search state: a one-space keyword, 0 for both filters, and page 1. No
        // request is made here; it comes from the client callbacks once onStart connects.
        binding.activityMainSwipeRefreshLayout.setRefreshing(true);
        keyword = " ";
        province_id = 0;
        cat_id = 0;
        currentpage = 1;

        // Asks for high-accuracy fixes every 10 s, at most every 5 s. onLocationChanged removes
        // updates after the first fix, so each connection takes only one fix.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);

        showLoading();


        // Either fine or coarse permission counts as granted.
        boolean permissionLocation = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ||ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (!permissionLocation) {
            // When a rationale is due, no permission request is made and the client is built
            // anyway.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                loadMap();
            } else {
                // loadMap is not called on this path, so mGoogleApiClient stays null at this
                // point.
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION},
                        PERMISSION_LOCATION);
            }
        } else {
            // canAccessLocation comes from the base class and gates the location-driven first
            // search in onConnected and onLocationChanged.
            canAccessLocation = true;
            loadMap();
        }

    }

    /**
     * Sorts arrLocation in place by sortBy, sets the label and the saved preference, then
     * refreshes the adapter and scrolls to the top. It runs after every page load, so the whole
     * accumulated list is re-sorted, not only the new page.
     */
    void projectSort(){
        if(sortBy.equalsIgnoreCase("distance")){
            AppPreferences.getInstance().setProjectSortBy("distance");
            binding.txtProjectSort.setText("เรียงตามระยะห่าง");
            if(arrLocation.size()>0){
                Collections.sort(arrLocation, new Comparator<ProjectEntity.DataBean.ProjectlistBean>() {
                    @Override
                    public int compare(ProjectEntity.DataBean.ProjectlistBean o1, ProjectEntity.DataBean.ProjectlistBean o2) {
                        // A missing distance becomes "z", which parseDouble rejects, so the
                        // fallback compares text. 'z' sorts after any digit, so projects without a
                        // distance go last. For example, "z" against "2.346" throws,
                        // "z".compareTo("2.346") is positive, and the "2.346" project comes first;
                        // two "z" values compare equal.
                        String value2 = o2.getLocation().getDistance();
                        if(TextUtils.isEmpty(value2)){
                            value2 = "z";
                        }
                        String value1 = o1.getLocation().getDistance();
                        if(TextUtils.isEmpty(value1)){
                            value1 = "z";
                        }
                        // compare distances numerically; fall back to text order for missing or unparsable values
                        try {
                            // A numeric compare puts "10.000" after "9.500", which text order
                            // would reverse.
                            return Double.compare(Double.parseDouble(value1), Double.parseDouble(value2));
                        } catch (NumberFormatException ex) {
                            return value1.compareTo(value2);
                        }
                    }
                });
            }
        }else {
            AppPreferences.getInstance().setProjectSortBy("name");
            binding.txtProjectSort.setText("เรียงตามตัวอักษร");
            if(arrLocation.size()>0){
                Collections.sort(arrLocation, new Comparator<ProjectEntity.DataBean.ProjectlistBean>() {
                    @Override
                    public int compare(ProjectEntity.DataBean.ProjectlistBean o1, ProjectEntity.DataBean.ProjectlistBean o2) {
                        // Name order uses the thumbnail detail text with String.compareTo, which
                        // is case-sensitive and orders by UTF-16 code units, not by locale
                        // collation.
                        String value2 = o2.getThumbnail().getDetail().getTextLanguage();

                        String value1 = o1.getThumbnail().getDetail().getTextLanguage();

                        return value1.compareTo(value2);
                    }
                });
            }


        }
        // Runs even when the list is empty, for example after page 1 has cleared it.
        adapter.notifyDataSetChanged();
        binding.listview.smoothScrollToPosition(0);
    }

    @Override
    public void loadMap() {
        // Builds the client only once. onStart and onStop connect and disconnect it, and this
        // activity receives all of its callbacks.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    /**
     * Repeats the last search with the stored keyword, filters and page. Pull-to-load-more and the
     * location and connection callbacks use it.
     */
    void onSubmitSearchProject(){
        onSubmitSearchProject(keyword,province_id,cat_id,currentpage);
    }

    @Override
    public void onSubmitSearchProject(String keyword,int province_id,int cat_id, int currentpage) {
        if(currentpage == 1){
            arrLocation.clear();
            adapter.notifyDataSetChanged();
        }
        this.keyword = keyword;
        this.province_id = province_id;
        this.cat_id = cat_id;
        this.currentpage = currentpage;

        binding.activityMainSwipeRefreshLayout.setRefreshing(true);
        RestClient api = new RestClient();
        // The call is asynchronous. Retrofit on Android delivers onResponse and onFailure on the
        // main thread, so both may update views directly.
        Call<ProjectEntity> call = api.getApiGsonService().projectsearch(keyword, cat_id, province_id, currentpage);
        call.enqueue(new retrofit2.Callback<ProjectEntity>() {
            @Override
            public void onResponse(retrofit2.Call<ProjectEntity> call, retrofit2.Response<ProjectEntity> response) {

                binding.activityMainSwipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful() && response != null) {
                    ProjectEntity entity = response.body();
                    // The page counter moves forward on every successful HTTP response, even when
                    // the meta code is not 200.
                    ProjectSearchListActivity.this.currentpage++;
                    if (entity.getMeta().getCode() == 200) {
                        ArrayList<ProjectEntity.DataBean.ProjectlistBean> arrtmp = entity.getData().getProjectlist();
                        //pre process to calculate distance from the last known location
                        for(int i =0;i<arrtmp.size();i++) {
                            try {
                                double tmpLat = arrtmp.get(i).getLocation().getLatitudeDouble();
                                double tmpLng = arrtmp.get(i).getLocation().getLongitudeDouble();
                                // Only projects with a latitude above zero get a distance
                                // computed; the others keep whatever distance the response held,
                                // and an empty one sorts last.
                                if (tmpLat > 0) {
                                    Location locationA = new Location("point A");
                                    locationA.setLatitude(tmpLat);
                                    locationA.setLongitude(tmpLng);
                                    Location locationB = new Location("point B");

                                    // If mLastLocation is still null, this line throws. The catch
                                    // logs it, that project gets no computed distance, and the
                                    // loop goes on to the next project.
                                    locationB.setLatitude(mLastLocation.getLatitude());
                                    locationB.setLongitude(mLastLocation.getLongitude());
                                    // Converts metres to kilometres and formats with three
                                    // decimals under Locale.US, so the separator is a dot that
                                    // parseDouble in the comparator can read. For example, 2345.6
                                    // m becomes "2.346".
                                    float distance = locationA.distanceTo(locationB) / 1000;
                                    arrtmp.get(i).getLocation().setDistance(String.format(Locale.US, "%.3f", distance));
                                }
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }

                        // Appends the new page, then re-sorts and saves the whole list.
                        arrLocation.addAll(arrtmp);
                        projectSort();
                        AppPreferences.getInstance().setProjectList(arrLocation);
                        adapter.notifyDataSetChanged();
                        binding.listview.smoothScrollToPosition(0);
                        dismissLoading();

                        // The empty-result message appears only when the list is empty in total,
                        // so an empty later page on a non-empty list shows nothing.
                        if(arrLocation.size() == 0)
                        {
                            showAlertDialogMessage("ไม่พบข้อมูลที่ต้องการ");
                        }
                    } else {
                        // For a non-200 meta code, shows the server's message if there is one,
                        // otherwise the generic network error text.
                        if (!TextUtils.isEmpty(entity.getData().getMessage())) {
                            dismissLoading();
                            showAlertDialogMessage(entity.getData().getMessage());
                            return;
                        }
                        showAlertDialogMessage(getString(R.string.txt_error_internet));
                    }
                } else {
                    showAlertDialogMessage(getString(R.string.txt_error_internet));
                }

            }

            @Override
            public void onFailure(retrofit2.Call<ProjectEntity> call, Throwable t) {
                binding.activityMainSwipeRefreshLayout.setRefreshing(false);

                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }
        });
    }


    @Override
    protected void onStart() {

        // The client exists only after loadMap has run; the catch covers connect being called
        // before that.
        try {
            mGoogleApiClient.connect();
        }catch (Exception ex){
            ex.printStackTrace();
        }

        super.onStart();
    }

    @Override
    protected void onStop() {
        try {
            mGoogleApiClient.disconnect();
        }catch (Exception ex){
            ex.printStackTrace();
        }

        super.onStop();
    }

    /**
     * Registers this activity for fused location fixes. Permission is checked again because
     * requesting updates without it throws a SecurityException.
     */
    protected void startLocationUpdates() {
        mRequestingLocationUpdates = true;

        Log.e("LoadctionDebug", "startLocationUpdates  ");

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Location permission failed", Toast.LENGTH_SHORT).show();
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);

    }

    @Override
    public void onLocationChanged(Location location) {
        Log.e("LoadctionDebug", "onLocationChanged  : " + location);
        // This is a one-shot fix: it is stored and then updates are removed. Without a fix at
        // connection time, onConnected left the first search to this fix.
        mRequestingLocationUpdates = false;
        boolean searchWaiting = mLastLocation == null && canAccessLocation && currentpage == 1;
        mLastLocation = location;

        // Saved so that a later onCreate can read it back through getLastLocation.
        AppPreferences.getInstance().setLastLocation(mLastLocation);

        stopLocationUpdates();
        if (searchWaiting) {
            onSubmitSearchProject();
        }
    }

    protected void stopLocationUpdates() {

        Log.e("LoadctionDebug", "stopLocationUpdates  ");
        try {
            // Any failure while removing updates is only logged.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Without permission the search still runs, and projects are left without a computed
        // distance. Only the first connection searches: page 1 has not loaded until then, and a
        // reconnection, as on returning from a project, keeps the pages already listed.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (currentpage == 1) onSubmitSearchProject();
            return;
        }
        startLocationUpdates();
        // This may return null, in which case the first search waits for onLocationChanged.
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

        if (mLastLocation != null) {
            AppPreferences.getInstance().setLastLocation(mLastLocation);

            // Once page 1 has loaded, a new fix only updates mLastLocation, which later pages then
            // use.
            if(canAccessLocation && currentpage == 1){
            onSubmitSearchProject();
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // If the connection drops or fails before page 1 has loaded, the search runs anyway, so
        // the screen is filled even without distances.
        if (currentpage == 1) onSubmitSearchProject();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        if (currentpage == 1) onSubmitSearchProject();
    }

    @Override
    String getPageName() {
        // Fixed page name returned to the base class hook.
        return "projectmaplist";
    }
}

/*
 * Shows project locations as markers on a Google map and replaces them with the results of a
 * project search. onCreate sets up a location request and checks permission, and loadMap builds a
 * GoogleApiClient and asks for the map. onMapReady then calls getService, which fills arrLocation
 * from the list cached in AppPreferences or from the projectlocation endpoint and posts addMap.
 * Once the client connects, location updates start and the last known position gets its own
 * marker; onLocationChanged keeps the first fix and stops updates. Marker changes go through
 * handler on the main thread, so the removeMap a search posts runs before the addMap its response
 * posts.
 */
package com.ixnodex.dadday.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.adapter.ProjectSearchListAdapter;
import com.ixnodex.dadday.databinding.ActivityProjectSearchMapBinding;
import com.ixnodex.dadday.entity.ProjectEntity;
import com.ixnodex.dadday.fragment.dialog.SearchProjectDialogFragment;
import com.ixnodex.dadday.helper.AppPreferences;
import com.ixnodex.dadday.rest.RestClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectSearchMapActivity extends CoreActivity implements
        GoogleMap.OnInfoWindowClickListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener, SearchProjectDialogFragment.OnSubmitSearchProject {
    ActivityProjectSearchMapBinding binding;
    ProjectSearchListAdapter adapter;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Marker for the device's own position, set only by addMarkersMyLocation; addMarkers declares
     * a local of the same name, so project markers never overwrite this field.
     */
    private Marker mLastMarker;
    LatLng lastLtLng = new LatLng(13.0110725, 96.9948402);
    /**
     * Built in the instance initializer, so it is bound to the thread that constructs the activity
     * (the main thread), and every Runnable posted to it touches the map there.
     */
    Handler handler;

    {
        handler = new Handler();
    }

    /**
     * Holds every marker put on the map, both project markers and the own-position marker; addMap
     * fits the camera to all of them and removeMap clears them.
     */
    ArrayList<Marker> markersList = new ArrayList<>();
    /**
     * Removes each marker from the map, then empties the list so the next addMap computes bounds
     * only over the new markers.
     */
    Runnable removeMap = new Runnable() {
        @Override
        public void run() {
            for (Marker marker : markersList) {
                marker.remove();
            }
            markersList.clear();
        }
    };

    private GoogleMap mMap;
    private Location mLastLocation = null;
    private LocationRequest mLocationRequest;
    private boolean mRequestingLocationUpdates = false;
    /**
     * Projects to draw; getService and the search callback append to it, so it has to be cleared
     * before a fresh fill, as onSubmitSearchProject does.
     */
    private ArrayList<ProjectEntity.DataBean.ProjectlistBean> arrLocation = new ArrayList<>();

    /**
     * Adds one marker per project with usable coordinates, then animates the camera to frame all
     * markers once the map has loaded.
     */
    Runnable addMap = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < arrLocation.size(); i++) {
                ProjectEntity.DataBean.ProjectlistBean itemProject = arrLocation.get(i);
                double latitude = itemProject.getLocation().getLatitudeDouble();
                double longitude = itemProject.getLocation().getLongitudeDouble();
                // Coordinates at or below 1 count as missing: a project at 13.7, 100.5 gets a
                // marker, while one stored as 0, 0 or with any negative value is skipped.
                if (latitude > 1 && longitude > 1) {
                    addMarkers(new LatLng(latitude, longitude), itemProject.getName_project().getTextLanguage());
                }
            }
            // builder.build() throws IllegalStateException when no position was included, for
            // example when every project is filtered out and there is no own-position marker; the
            // catch then leaves the camera where it was.
            try {
                if (arrLocation.size() > 0) {
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    // Loops over markersList rather than arrLocation, so the own-position marker,
                    // when present, also lies inside the bounds.
                    for (Marker marker : markersList) {
                        builder.include(marker.getPosition());
                    }
                    LatLngBounds bounds = builder.build();
                    int padding = 200; // offset from edges of the map in pixels
                    // newLatLngBounds with padding needs the map to have been laid out, which is
                    // why the animation waits for onMapLoaded; cu is a field so that callback can
                    // reach it.
                    cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                    mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                        @Override
                        public void onMapLoaded() {
                            dismissLoading();
                            mMap.animateCamera(cu);
                        }
                    });

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Dismisses the loading indicator at once; the map-loaded callback dismisses it again
            // if it fires later.
            dismissLoading();
        }
    };
    private CameraUpdate cu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_search_map);
        binding.txtHeader.setText(staticlabel.getTxt_project_header().getTextLanguage());
        binding.txtProjectSearch.setText(staticlabel.getTxt_project_search().getTextLanguage());
        // High-accuracy updates at 10000 ms, no faster than 5000 ms; because onLocationChanged
        // stops updates after its first call, this yields one fix per connection.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Set the update interval
        mLocationRequest.setInterval(10000);
        // Set the fastest update interval
        mLocationRequest.setFastestInterval(5000);

        // Only when neither fine nor coarse access is granted. If a rationale should be shown, the
        // map loads without setting canAccessLocation, so no own-position marker is drawn;
        // otherwise permission is requested and the map is not loaded on this path.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(ProjectSearchMapActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                loadMap();
            } else {
                // PERMISSION_LOCATION identifies this request in the permission result callback.
                ActivityCompat.requestPermissions(ProjectSearchMapActivity.this,
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        PERMISSION_LOCATION);
            }

        } else {
            // Either permission is enough to allow the own-position marker.
            canAccessLocation = true;
            loadMap();
        }

    }

    @Override
    public void loadMap() {
        // The client is created once; later calls reuse it and only ask for the map again, and
        // getMapAsync answers through onMapReady.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap mMap) {
        // The parameter shadows the field, so this assignment is what makes the map available to
        // addMap, checkReady and addMarkersMyLocation.
        this.mMap = mMap;
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.setOnInfoWindowClickListener(this);
        mMap.setContentDescription("Map with lots of markers.");
        // Project loading starts only now because addMap and addMarkers call methods on mMap.
        getService();
    }

    /**
     * Returns without a marker unless location access was granted; the zoom-6 camera move can
     * later be replaced by the bounds animation in addMap.
     */
    private void addMarkersMyLocation(LatLng latLng) {
        if (!canAccessLocation) {
            return;
        }
        mLastMarker = mMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title("ตำแหน่งของคุณ"));
        markersList.add(mLastMarker);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 6));
        mLastMarker.showInfoWindow();

    }

    private void addMarkers(LatLng latLng, String title) {
        Marker mLastMarker = mMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(title));
        markersList.add(mLastMarker);
    }

    /**
     * Same effect as removeMap, but runs immediately instead of through handler.
     */
    private void removeMarkers() {
        for (int i = 0; i < markersList.size(); i++) {
            markersList.get(i).remove();
        }
        markersList.clear();
    }

    /**
     * Shows a toast and returns false while onMapReady has not yet stored the map.
     */
    private boolean checkReady() {
        if (mMap == null) {
            Toast.makeText(this, "map_not_ready", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    @Override
    protected void onStart() {
        // Wrapped because mGoogleApiClient stays null when onCreate took the permission-request
        // path without calling loadMap; the exception is only logged.
        try {
            mGoogleApiClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStart();
    }


    @Override
    protected void onStop() {
        try {
            mGoogleApiClient.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onStop();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        // Returns without starting updates or drawing a marker when neither location permission is
        // granted.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startLocationUpdates();

        if (checkReady()) {

            // getLastLocation can return null when no fix is known yet; then only the later
            // onLocationChanged fix is stored, and no own-position marker is drawn.
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (mLastLocation != null) {
                AppPreferences.getInstance().setLastLocation(mLastLocation);
                if (canAccessLocation)
                    addMarkersMyLocation(new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude()));
            }
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // A failed connection shows the result in a toast and closes the screen.
        Toast.makeText(ProjectSearchMapActivity.this, "แผนที่มีปัญหา :  " + connectionResult, Toast.LENGTH_SHORT).show();
        finish();
    }


    @Override
    public void onLocationChanged(Location location) {
        Log.e("LoadctionDebug", "onLocationChanged  : " + location);
        // Keeps the first fix, stores it in AppPreferences and stops further updates; the map is
        // not redrawn for it.
        mRequestingLocationUpdates = false;
        mLastLocation = location;
        AppPreferences.getInstance().setLastLocation(mLastLocation);
        stopLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    protected void startLocationUpdates() {
        mRequestingLocationUpdates = true;

        Log.e("LoadctionDebug", "startLocationUpdates  ");
        // Permission is checked again because requestLocationUpdates needs it; without it a toast
        // is shown and no updates are requested.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Location permission failed", Toast.LENGTH_SHORT).show();
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);

    }

    protected void stopLocationUpdates() {
        Log.e("LoadctionDebug", "stopLocationUpdates  ");
        // Exceptions from removing updates, such as a client that is no longer connected, are
        // logged instead of propagated.
        try {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fills arrLocation and posts addMap, fetching from the server only when the cached list is
     * empty.
     */
    void getService() {
        showLoading();
        // Appends the cached list; a non-empty cache skips the network call entirely.
        arrLocation.addAll(AppPreferences.getInstance().getProjectList());
        if (arrLocation.size() > 0) {
            handler.post(addMap);
        } else {
            RestClient client = new RestClient();
            client.getApiGsonService().projectlocation().enqueue(new Callback<ProjectEntity>() {
                @Override
                public void onResponse(Call<ProjectEntity> call, Response<ProjectEntity> response) {
                    if (response.isSuccessful() && response != null) {
                        ProjectEntity entity = response.body();
                        if (entity.getMeta().getCode() == 200) {
                            ArrayList<ProjectEntity.DataBean.ProjectlistBean> listProject = entity.getData().getProjectlist();
                            arrLocation.addAll(listProject);
                            // Caches the fetched list so that later visits draw from
                            // AppPreferences without a request.
                            AppPreferences.getInstance().setProjectList(arrLocation);
                            handler.post(addMap);
                            return;
                        } else {
                            // A non-200 code with a message shows that message; an empty message
                            // falls through to the generic internet error below.
                            if (!TextUtils.isEmpty(entity.getData().getMessage())) {
                                dismissLoading();
                                showAlertDialogMessage(entity.getData().getMessage());
                                return;
                            }
                        }
                    }

                    dismissLoading();
                    showAlertDialogMessage(getString(R.string.txt_error_internet));

                }

                @Override
                public void onFailure(Call<ProjectEntity> call, Throwable t) {
                    showAlertDialogMessage(getString(R.string.txt_error_internet));
                }
            });
        }
    }

    @Override
    String getPageName() {
        return "projectmap";
    }

    @Override
    public void onSubmitSearchProject(String keyword, int province_id, int cat_id, int page) {
        showLoading();
        // removeMap is queued before the list is cleared; since handler runs posts in order, it
        // always runs before the addMap posted by this response.
        handler.post(removeMap);
        arrLocation.clear();
        RestClient client = new RestClient();
        // projectsearch takes the category before the province, and the request always asks for
        // page 1 whatever page is passed in.
        client.getApiGsonService().projectsearch(keyword, cat_id, province_id, 1).enqueue(new Callback<ProjectEntity>() {
            @Override
            public void onResponse(Call<ProjectEntity> call, Response<ProjectEntity> response) {
                if (response.isSuccessful() && response != null) {
                    ProjectEntity entity = response.body();
                    if (entity.getMeta().getCode() == 200) {
                        ArrayList<ProjectEntity.DataBean.ProjectlistBean> listProject = entity.getData().getProjectlist();
                        arrLocation.addAll(listProject);
                        // Overwrites the cached project list with the search results, so a later
                        // getService on this screen starts from them.
                        AppPreferences.getInstance().setProjectList(arrLocation);
                        // An empty result shows a fixed message instead of posting addMap, leaving
                        // the map without project markers.
                        if (arrLocation.size() > 0)
                            handler.post(addMap);
                        else showAlertDialogMessage("ไม่พบข้อมูลที่ต้องการ");
                        return;
                    } else {
                        if (!TextUtils.isEmpty(entity.getData().getMessage())) {
                            dismissLoading();
                            showAlertDialogMessage(entity.getData().getMessage());
                            return;
                        }
                    }
                }
                dismissLoading();
                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }

            @Override
            public void onFailure(Call<ProjectEntity> call, Throwable t) {
                showAlertDialogMessage(getString(R.string.txt_error_internet));
            }
        });
    }
}

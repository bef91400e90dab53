// Stand-in for com.google.android.gms.maps.model.Marker (Google Play services maps, which can't
// be had here): a marker kept by the stand-in GoogleMap until removed.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private final LatLng position;
    private final String title;

    public Marker(GoogleMap map, LatLng position, String title) {
        this.map = map;
        this.position = position;
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /** The stand-in map draws no info windows. */
    public void showInfoWindow() {
    }

    public void remove() {
        map.removeMarker(this);
    }
}

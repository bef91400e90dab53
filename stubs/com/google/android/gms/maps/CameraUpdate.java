// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Play services maps, which can't
// be had here): a camera move, which the stand-in map, having no camera, takes and ignores.
package com.google.android.gms.maps;

public final class CameraUpdate {

    CameraUpdate() {
    }
}

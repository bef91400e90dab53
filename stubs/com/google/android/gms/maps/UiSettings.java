// Stand-in for com.google.android.gms.maps.UiSettings (Google Play services maps, which can't be
// had here): the stand-in map shows no controls, so it takes the settings and keeps none.
package com.google.android.gms.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}

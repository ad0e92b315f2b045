/*
 * STAND-IN, not Google Maps. A plain local replacement for the Maps SDK class of the same name:
 * a marker the GoogleMap stand-in keeps, as its MarkerOptions gave it.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}

/*
 * STAND-IN, not Google Maps. A plain local replacement for the Maps SDK class of the same name:
 * where the camera of the GoogleMap stand-in points, and at what zoom.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

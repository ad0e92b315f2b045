/*
 * STAND-IN, not Google Maps. A plain local replacement for the Maps SDK class of the same name:
 * a camera move to a target, with a zoom level or none (keep the current one).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

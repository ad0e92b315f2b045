/*
 * STAND-IN, not Google Maps. A plain local replacement for the Maps SDK class of the same name:
 * a marker icon, here only its colour hue.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}

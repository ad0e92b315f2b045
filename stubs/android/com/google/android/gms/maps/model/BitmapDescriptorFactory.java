/*
 * STAND-IN, not Google Maps. A plain local replacement for the Maps SDK class of the same name,
 * with only the default coloured marker the app asks for.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    public static final float HUE_ORANGE = 30.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}

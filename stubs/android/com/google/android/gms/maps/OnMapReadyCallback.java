/*
 * STAND-IN, not Google Maps. A plain local replacement for the Maps SDK callback of the same name
 * (the Maps renderer and its servers cannot be had here); see MapFragment.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

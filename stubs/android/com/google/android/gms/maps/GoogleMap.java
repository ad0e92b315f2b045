/*
 * STAND-IN, not Google Maps. A plain local replacement for the Maps SDK class of the same name
 * (nothing is drawn and no tiles are loaded): it keeps the markers and the camera it is given and
 * hands map taps, which its MapFragment reports, to the click listener.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private OnMapClickListener clickListener;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target, update.zoom == null ? camera.zoom : update.zoom);
    }

    /** Moves at once; the stand-in has nothing to animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    /** Stand-in only (the SDK has no such call): the markers added so far, for checks. */
    public List<Marker> getMarkers() {
        return markers;
    }

    /** A tap on the map's view, reported at the camera's target. */
    void click() {
        if (clickListener != null) {
            clickListener.onMapClick(camera.target);
        }
    }
}

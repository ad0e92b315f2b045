/*
 * Reads the coordinates and name from the launching intent in onCreate, titles the toolbar with
 * the name, and asks the map fragment for its map. When onMapReady fires, it places an orange
 * marker at that point and centres the camera there. The fields are set before getMapAsync is
 * called, so the callback reads filled values. The back arrow and the system back key both close
 * the screen with a right-slide animation that mirrors the left-slide played on entry.
 */
package com.fenritra.android.Contact;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenritra.android.R;

/**
 * Full-screen map of the company position. Contact_us_Activity passes the extras "lat", "log"
 * (longitude) and "cname" (company name, the marker title).
 */
public class MapActivity extends AppCompatActivity implements OnMapReadyCallback, View.OnClickListener {

    private double lat;
    private double lon;
    private String CompanyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        // A missing extra gives 0.0, so without "lat" and "log" the marker sits at latitude 0,
        // longitude 0.
        lat = getIntent().getDoubleExtra("lat", 0.0);
        lon = getIntent().getDoubleExtra("log", 0.0);
        // Without a "cname" extra this is null, and the toolbar title shows no text.
        CompanyName = getIntent().getStringExtra("cname");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ImageView BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setOnClickListener(this);
        ((TextView) toolbar.findViewById(R.id.App_Title)).setText(CompanyName);

        ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng position = new LatLng(lat, lon);
        googleMap.addMarker(new MarkerOptions().position(position).title(CompanyName)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)));
        // moveCamera jumps to the point without animating, at zoom level 15.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            // Called right after finish so the exit uses the right-slide pair instead of the
            // default transition.
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Run after super.onBackPressed has finished the screen, so the same exit animation plays
        // as with the toolbar arrow.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}

/*
 * Checks the contact screen and its map: which entry fills the details, how empty values are
 * hidden, where the marker and camera go, the tap through to MapActivity, and the failure,
 * session-out and network cases. Tests that need other server data call restartServer before
 * loginAs, so the session is created on the server the screen will use. mapOf waits for the map
 * fragment's map to hold a marker, and text reads a TextView's current text.
 */
package com.fenritra.android.Contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.android.AppTest;
import com.fenritra.android.Login.LoginActivity;
import com.fenritra.android.R;
import com.fenritra.android.Utils.AppPreference;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

public class ContactUsTest extends AppTest {

    /** The map of a screen's map fragment, once it holds a marker. */
    private GoogleMap mapOf(android.app.Activity activity) {
        // The array lets the callback lambda store the map, because a lambda can only capture
        // effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // getMapAsync may answer later, and the marker appears only after the contact reply is
        // applied, so both are waited for.
        waitFor(() -> map[0] != null && !map[0].getMarkers().isEmpty());
        return map[0];
    }

    private String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheFirstEntryHidesEmptyValuesAndMarksTheMap() throws Exception {
        // The Bengaluru office, which has no website, comes first.
        restartServer(data -> {
            JsonArray contacts = data.getAsJsonArray("contacts");
            // remove(0) returns the first entry and add appends it, so with two entries the pair
            // swaps order.
            contacts.add(contacts.remove(0));
        });
        loginAs("asha2024", "pass1234");
        Contact_us_Activity activity = Robolectric.buildActivity(Contact_us_Activity.class).setup().get();
        // The contact layout turns visible once the reply has been applied.
        waitFor(() -> activity.findViewById(R.id.contactlayout).getVisibility() == View.VISIBLE);

        assertEquals("Fenritra Services, Bengaluru office", text(activity, R.id.contact_us_demo_cmpanyname));
        assertEquals("3rd floor, 9 Residency Road, Bengaluru 560025", text(activity, R.id.contact_address));
        assertEquals("blr@fenritra.example", text(activity, R.id.contact_emailId));
        assertEquals("080-2500400", text(activity, R.id.contact_us_Customercare));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_title_custcare_id).getVisibility());
        // An empty website leaves both the value and its label INVISIBLE, keeping their space,
        // rather than GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.contact_us_website).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.text_web_textview).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.contact_us_demo_progressBar).getVisibility());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.contact_recyclerview)).getAdapter().getItemCount());

        GoogleMap map = mapOf(activity);
        Marker marker = map.getMarkers().get(0);
        assertEquals("Fenritra Services, Bengaluru office", marker.getTitle());
        assertEquals(12.9716, marker.getPosition().latitude, 1e-9);
        assertEquals(77.5946, marker.getPosition().longitude, 1e-9);
        assertEquals(12.9716, map.getCameraPosition().target.latitude, 1e-9);
        // The camera is centred on the marker at zoom 10.
        assertEquals(10f, map.getCameraPosition().zoom, 0f);
    }

    @Test
    public void tappingTheMapOpensMapActivityWithTheMarker() throws Exception {
        loginAs("asha2024", "pass1234");
        Contact_us_Activity activity = Robolectric.buildActivity(Contact_us_Activity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.contactlayout).getVisibility() == View.VISIBLE);
        mapOf(activity);

        // With the default data order, the first contact entry's details are passed on through the
        // extras checked below.
        activity.getFragmentManager().findFragmentById(R.id.map).getView().performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), intent.getComponent().getClassName());
        // The extras lat, log and cname carry the marker's position and title.
        assertEquals(18.5204, intent.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(73.8567, intent.getDoubleExtra("log", 0), 1e-9);
        assertEquals("Fenritra Services Pvt. Ltd.", intent.getStringExtra("cname"));

        // Building MapActivity from that intent checks that it places its marker from those
        // extras.
        MapActivity mapActivity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        Marker marker = mapOf(mapActivity).getMarkers().get(0);
        assertEquals("Fenritra Services Pvt. Ltd.", marker.getTitle());
        assertEquals(18.5204, marker.getPosition().latitude, 1e-9);
        assertEquals(73.8567, marker.getPosition().longitude, 1e-9);
    }

    @Test
    public void failedReplySessionOutAndNetworkError() throws Exception {
        // Failed reply: the server has no contact details; its Reason shows and the screen closes.
        restartServer(data -> data.add("contacts", new JsonArray()));
        loginAs("asha2024", "pass1234");
        Contact_us_Activity failed = Robolectric.buildActivity(Contact_us_Activity.class).setup().get();
        waitFor(failed::isFinishing);
        assertEquals("No contact details found", ShadowToast.getTextOfLatestToast());

        // Session out: a stale session leads to the login screen.
        new AppPreference(RuntimeEnvironment.getApplication()).setUserSessionId("expired");
        Contact_us_Activity sessionOut = Robolectric.buildActivity(Contact_us_Activity.class).setup().get();
        waitFor(() -> shadowOf(sessionOut).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(sessionOut).getNextStartedActivity().getComponent().getClassName());

        // Network error: nothing answers on the port; the message shows and the screen closes.
        int closedPort;
        // Opening and closing a socket on port 0 gives a port with no listener, so the request
        // fails instead of getting a reply.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("member.services.url", "http://127.0.0.1:" + closedPort);
        Contact_us_Activity offline = Robolectric.buildActivity(Contact_us_Activity.class).setup().get();
        waitFor(offline::isFinishing);
        assertEquals("please try later", ShadowToast.getTextOfLatestToast());
        // The progress bar is hidden again on the error path as well.
        assertTrue(offline.findViewById(R.id.contact_us_demo_progressBar).getVisibility() == View.GONE);
    }
}

/*
 * Drives the shared manager's country, state and district lookups against the test server and
 * checks which listener callbacks fire and which lists the manager then holds. Each test registers
 * three listeners that append a fixed tag per callback to calls. It then sends requests and waits
 * for the expected tag before reading the parsed result from the manager. restartServer can change
 * the served data before listeners are registered, so the tests can serve names with an ampersand,
 * an empty district array or a different geo API user list.
 */
package com.fenritra.android.Country_State_District;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.fenritra.android.AppTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CountryStateDistManagerTest extends AppTest {

    /** Records every callback by name. */
    private final List<String> calls = new ArrayList<>();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Registers a new listener of each kind on the singleton; the getters used afterwards only
     * hold the new result once the matching success tag is in calls.
     */
    private void register() {
        CountryStateDist_Manager manager = CountryStateDist_Manager.getInstance();
        manager.registerCountryListener(new ResponseCountryListener() {
            public void onCountryResponseReceived() { calls.add("country"); }
            public void onCountryResponseFailed() { calls.add("countryFailed"); }
            public void onCountrySessionOutResponseReceived() { calls.add("countrySessionOut"); }
            public void onCountryErrorresponse() { calls.add("countryError"); }
        });
        manager.registerStateListener(new ResponseStateListener() {
            public void onStateResponseReceived() { calls.add("state"); }
            public void onStateResponseFailed() { calls.add("stateFailed"); }
            public void onStateSessionOutResponseReceived() { calls.add("stateSessionOut"); }
            public void onStateErrorresponse() { calls.add("stateError"); }
        });
        manager.registerDistListener(new ResponseDistListener() {
            public void onDistResponseReceived() { calls.add("dist"); }
            public void onDistResponseFailed() { calls.add("distFailed"); }
            public void onDistSessionOutResponseReceived() { calls.add("distSessionOut"); }
            public void onDistErrorresponse() { calls.add("distError"); }
        });
    }

    @Test
    public void countryStateAndDistrictListsReachTheListeners() {
        register();
        CountryStateDist_Manager manager = CountryStateDist_Manager.getInstance();

        manager.sendCountryRequest(context, "asha2024", "");
        // Replies are handled off the calling thread, so the list getter is read only after the
        // success tag has arrived.
        waitFor(() -> calls.contains("country"));
        assertEquals(List.of("India", "Nepal"), manager.getcountryobject().getCountry().stream()
                .map(c -> c.getCountry_Name()).collect(Collectors.toList()));

        // Asking for Nepal rather than India shows that the country argument selects which states
        // come back.
        manager.sendStateRequest(context, "asha2024", "", "Nepal");
        waitFor(() -> calls.contains("state"));
        assertEquals(List.of("Bagmati", "Gandaki"), manager.getstateobject().getState().stream()
                .map(State::getState_Name).collect(Collectors.toList()));

        manager.sendDistRequest(context, "asha2024", "", "India", "Karnataka");
        waitFor(() -> calls.contains("dist"));
        assertEquals(List.of("Bengaluru Urban", "Mysuru"), manager.getdistobject().getDistrict().stream()
                .map(District::getDistrict_Name).collect(Collectors.toList()));
    }

    @Test
    public void namesWithReservedCharactersAndAnEmptyDistrictListReachTheListeners() throws Exception {
        // Adds under India a state name containing "&" and a state with an empty district array,
        // and adds a whole country with "&" in its name whose two states have no districts.
        restartServer(data -> {
            JsonObject india = data.getAsJsonObject("countries").getAsJsonObject("India");
            india.add("Jammu & Kashmir", JsonParser.parseString("[\"Srinagar\", \"Jammu\"]"));
            india.add("Ladakh", new JsonArray());
            data.getAsJsonObject("countries").add("Trinidad & Tobago",
                    JsonParser.parseString("{\"Port of Spain\": [], \"Tobago\": []}"));
        });
        register();
        CountryStateDist_Manager manager = CountryStateDist_Manager.getInstance();

        // The reply listing exactly two states shows the country name reached the server whole and
        // was not cut at the "&".
        manager.sendStateRequest(context, "asha2024", "", "Trinidad & Tobago");
        waitFor(() -> calls.contains("state"));
        assertEquals(List.of("Port of Spain", "Tobago"), manager.getstateobject().getState().stream()
                .map(State::getState_Name).collect(Collectors.toList()));

        manager.sendDistRequest(context, "asha2024", "", "India", "Jammu & Kashmir");
        waitFor(() -> calls.contains("dist"));
        assertEquals(List.of("Srinagar", "Jammu"), manager.getdistobject().getDistrict().stream()
                .map(District::getDistrict_Name).collect(Collectors.toList()));

        // A state with no districts is still a success.
        calls.clear();
        manager.sendDistRequest(context, "asha2024", "", "India", "Ladakh");
        // Waits for any callback rather than for "dist", so a failure tag also ends the wait and
        // then fails the exact-list check.
        waitFor(() -> !calls.isEmpty());
        assertEquals(List.of("dist"), calls);
        assertEquals(0, manager.getdistobject().getDistrict().size());
    }

    @Test
    public void refusedApiSessionReachesTheSessionOutCallbacks() throws Exception {
        // The geo-lookup server knows only Training's API user, not this manager's.
        restartServer(data -> {
            // Replaces the served geo API user list with this single entry, so every lookup the
            // manager sends is refused and should come back as a session-out.
            JsonObject user = new JsonObject();
            user.addProperty("Id", "ABCD1234");
            user.addProperty("Pass", "ABCD12");
            JsonArray users = new JsonArray();
            users.add(user);
            data.add("geoApiUsers", users);
        });

        register();
        CountryStateDist_Manager manager = CountryStateDist_Manager.getInstance();
        // The three requests are sent without waiting in between, and containsAll accepts the
        // session-out tags in any order.
        manager.sendCountryRequest(context, "asha2024", "");
        manager.sendStateRequest(context, "asha2024", "", "India");
        manager.sendDistRequest(context, "asha2024", "", "India", "Delhi");
        waitFor(() -> calls.containsAll(List.of("countrySessionOut", "stateSessionOut", "distSessionOut")));
    }
}

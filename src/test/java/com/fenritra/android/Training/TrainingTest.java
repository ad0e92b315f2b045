/*
 * Exercises the training screen's cascade of country spinner, state spinner and submit against the
 * test server. Choosing a country fills the state spinner, and submitting hides the spinner row
 * and button while the request runs. A successful reply fills an expandable list whose group rows
 * expand into venue, trainer and time details, while a failed reply must restore the spinner row
 * and button. One test calls Training_Manager directly to check that a network error for a request
 * with no training listener only raises a toast.
 */
package com.fenritra.android.Training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenritra.android.AppTest;
import com.fenritra.android.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class TrainingTest extends AppTest {

    /**
     * Set by open() and read by the helpers, so open() must run before state() or chooseState().
     */
    private Training_Activity activity;

    /**
     * Reads the name of the State item at the given position of the state spinner's adapter.
     */
    private String state(int position) {
        return ((State) ((Spinner) activity.findViewById(R.id.training_franchiees_spinner)).getAdapter()
                .getItem(position)).getState_Name();
    }

    /** Picks a state once the state spinner holds the given list; lets its selection land. */
    private void chooseState(String first, int position) {
        Spinner states = activity.findViewById(R.id.training_franchiees_spinner);
        // Waiting for the expected first state, not just a non-empty adapter, keeps a list left
        // over from the previously chosen country from being picked.
        waitFor(() -> states.getAdapter() != null && states.getAdapter().getCount() > 0 && state(0).equals(first));
        states.setSelection(position);
        // Idling the main looper lets the selection callback run before the caller continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Training_Activity open() throws Exception {
        loginAs("asha2024", "pass1234");
        activity = Robolectric.buildActivity(Training_Activity.class).setup().get();
        Spinner countries = activity.findViewById(R.id.training_franchiees_spinner_country);
        // The country adapter is set only once the country list reply arrives, so every test
        // starts after that point.
        waitFor(() -> countries.getAdapter() != null);
        return activity;
    }

    @Test
    public void countryLoadsStatesAndSubmitListsTrainingsThatExpand() throws Exception {
        open();
        Spinner countries = activity.findViewById(R.id.training_franchiees_spinner_country);
        assertEquals(2, countries.getAdapter().getCount());
        assertEquals("India", ((Country) countries.getAdapter().getItem(0)).getCountry_Name());

        // Each country chosen loads its own states.
        chooseState("Maharashtra", 0);
        countries.setSelection(1);
        chooseState("Bagmati", 0);
        assertEquals("Gandaki", state(1));
        countries.setSelection(0);
        chooseState("Maharashtra", 0);

        // Submitting hides the submit button and spinner row, as asserted below, while the list
        // adapter arrives asynchronously.
        activity.findViewById(R.id.training_submit_button).performClick();
        ExpandableListView list = activity.findViewById(R.id.training_list);
        waitFor(() -> list.getExpandableListAdapter() != null);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals(View.GONE, activity.findViewById(R.id.training_submit_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.training_spinner_layout).getVisibility());

        // Idling lets the ExpandableListView lay out its group rows before children are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View group = list.getChildAt(0);
        assertEquals("1.", text(group, R.id.training_serial_textview));
        assertEquals("Product basics", text(group, R.id.training_heading_textview));
        // Venue city and training date are joined by a comma, the date shown as day, short month
        // and year.
        assertEquals("Pune, 14 Mar 2025", text(group, R.id.venue_city_textview));

        // Clicking group 0 expands it, so its detail row becomes child 1, right below the group
        // row.
        list.performItemClick(group, 0, list.getItemIdAtPosition(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View child = list.getChildAt(1);
        assertEquals("Introduction to all plans.", text(child, R.id.training_details_textview));
        assertEquals("Hall 2, 5 FC Road", text(child, R.id.venue_add_textview));
        assertEquals("Pune,Maharashtra,India", text(child, R.id.venue_state_textview));
        assertEquals("Meera Joshi", text(child, R.id.training_trainer_textview));
        // Contact person and number share one text view, split by a line break.
        assertEquals("Anil Patil\nContact no. 9822004400", text(child, R.id.training_contact_person_textview));
        assertEquals("10:00 - 13:00", text(child, R.id.training_time_textview));
    }

    @Test
    public void failedReplyShowsReasonAndBringsBackStateRowAndSubmit() throws Exception {
        open();
        // Position 2 of the first country's states is a state for which the server has no
        // training.
        chooseState("Maharashtra", 2);
        assertEquals("Delhi", state(2));

        activity.findViewById(R.id.training_submit_button).performClick();
        // The spinner row is hidden at once on submit, before any reply.
        assertEquals(View.GONE, activity.findViewById(R.id.training_spinner_layout).getVisibility());
        // The failure reply brings the row back, after which the toast carries the server's reason
        // and the progress bar is hidden again.
        waitFor(() -> activity.findViewById(R.id.training_spinner_layout).getVisibility() == View.VISIBLE);
        assertEquals("No training sessions in Delhi, India", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.training_submit_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.training_progressBar).getVisibility());
    }

    @Test
    public void chosenCountryWithReservedCharactersLoadsItsStatesAndTrainings() throws Exception {
        // Adds a country whose name contains an ampersand, with one state, and a training copied
        // from the fourth existing entry but moved to that country, so the request parameters must
        // carry the reserved character intact.
        restartServer(data -> {
            data.getAsJsonObject("countries").add("Trinidad & Tobago", JsonParser.parseString("{\"Tobago\": []}"));
            JsonObject training = data.getAsJsonArray("trainings").get(3).getAsJsonObject().deepCopy();
            training.addProperty("TrainingDate", "06/15/2025");
            training.addProperty("VenueCity", "Scarborough");
            training.addProperty("VenueState", "Tobago");
            training.addProperty("VenueCountry", "Trinidad & Tobago");
            data.getAsJsonArray("trainings").add(training);
        });
        open();
        ((Spinner) activity.findViewById(R.id.training_franchiees_spinner_country)).setSelection(2);
        chooseState("Tobago", 0);

        activity.findViewById(R.id.training_submit_button).performClick();
        ExpandableListView list = activity.findViewById(R.id.training_list);
        waitFor(() -> list.getExpandableListAdapter() != null);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The copied training's TrainingDate, given as MM/dd/yyyy, appears after the city as day,
        // short month and year.
        assertEquals("Scarborough, 15 Jun 2025", text(list.getChildAt(0), R.id.venue_city_textview));
    }

    @Test
    public void networkErrorForARequestWhoseListenerIsUnsetIsDropped() throws Exception {
        open();
        chooseState("Maharashtra", 0);
        // Only the training listener is removed; the country listener is registered again, so the
        // coming error meets a live country listener but no training listener.
        Training_Manager.getInstance().deregisterTrainingListener();
        Training_Manager.getInstance().registerTrainingCountryListener(activity);
        // With the server stopped, the request sent next fails at the network level.
        server.stop();
        Training_Manager.getInstance().sendTrainingRequest(activity, "asha2024", "India", "Delhi", "");
        // The expected outcome is the toast alone; the activity must stay open.
        waitFor(() -> " your are in network error responce".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}

package com.fenritra.android.Training;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenritra.android.AppTest;
import com.fenritra.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class TrainingTest extends AppTest {

    private Training_Activity activity;

    private String state(int position) {
        return ((State) ((Spinner) activity.findViewById(R.id.training_franchiees_spinner)).getAdapter()
                .getItem(position)).getState_Name();
    }

    /** Picks a state once the state spinner holds the given list; lets its selection land. */
    private void chooseState(String first, int position) {
        Spinner states = activity.findViewById(R.id.training_franchiees_spinner);
        waitFor(() -> states.getAdapter() != null && states.getAdapter().getCount() > 0 && state(0).equals(first));
        states.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Training_Activity open() throws Exception {
        loginAs("asha2024", "pass1234");
        activity = Robolectric.buildActivity(Training_Activity.class).setup().get();
        Spinner countries = activity.findViewById(R.id.training_franchiees_spinner_country);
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

        activity.findViewById(R.id.training_submit_button).performClick();
        ExpandableListView list = activity.findViewById(R.id.training_list);
        waitFor(() -> list.getExpandableListAdapter() != null);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals(View.GONE, activity.findViewById(R.id.training_submit_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.training_spinner_layout).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View group = list.getChildAt(0);
        assertEquals("1.", text(group, R.id.training_serial_textview));
        assertEquals("Product basics", text(group, R.id.training_heading_textview));
        assertEquals("Pune, 14 Mar 2025", text(group, R.id.venue_city_textview));

        list.performItemClick(group, 0, list.getItemIdAtPosition(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View child = list.getChildAt(1);
        assertEquals("Introduction to all plans.", text(child, R.id.training_details_textview));
        assertEquals("Hall 2, 5 FC Road", text(child, R.id.venue_add_textview));
        assertEquals("Pune,Maharashtra,India", text(child, R.id.venue_state_textview));
        assertEquals("Meera Joshi", text(child, R.id.training_trainer_textview));
        assertEquals("Anil Patil\nContact no. 9822004400", text(child, R.id.training_contact_person_textview));
        assertEquals("10:00 - 13:00", text(child, R.id.training_time_textview));
    }

    @Test
    public void failedReplyShowsReasonAndBringsBackStateRowAndSubmit() throws Exception {
        open();
        chooseState("Maharashtra", 2);
        assertEquals("Delhi", state(2));

        activity.findViewById(R.id.training_submit_button).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.training_spinner_layout).getVisibility());
        waitFor(() -> activity.findViewById(R.id.training_spinner_layout).getVisibility() == View.VISIBLE);
        assertEquals("No training sessions in Delhi, India", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.training_submit_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.training_progressBar).getVisibility());
    }
}

/*
 * Exercises the feedback screen through its subject field, message field and submit button. A
 * valid grievance should show a toast with the server's grievance number and close the screen. It
 * should also leave a matching first entry in the member's notifications, which the test reads
 * back with a direct post using the stored login name and session id. Blank input should only show
 * a toast and send nothing.
 */
package com.fenritra.android.Feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import com.fenritra.android.AppTest;
import com.fenritra.android.R;
import com.fenritra.android.Utils.AppPreference;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class FeedbackActivityTest extends AppTest {

    /**
     * Fills both fields and clicks submit; the input checks run inside the click, while any server
     * call it starts completes later.
     */
    private void submit(FeedbackActivity activity, String subject, String message) {
        ((EditText) activity.findViewById(R.id.feedback_subject_edittext)).setText(subject);
        ((EditText) activity.findViewById(R.id.feedback_message_edittext)).setText(message);
        activity.findViewById(R.id.feedback_submit_button).performClick();
    }

    @Test
    public void grievanceIsStoredWithItsNumber() throws Exception {
        loginAs("asha2024", "pass1234");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        submit(activity, "Late payout", "My payout for March has not arrived.");
        // The activity finishing marks that the server reply was handled, so the toast and the
        // stored notification are checked only after it.
        waitFor(activity::isFinishing);

        assertEquals("Your grievance is registered as No. GRV1001", ShadowToast.getTextOfLatestToast());
        AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
        JSONObject stored = post("Notifications.php", new JSONObject().put("LoginName", preference.getUserName())
                .put("SesId", preference.getUserSessionId()).toString()).getJSONArray("Notifications").getJSONObject(0);
        assertEquals("Grievance GRV1001", stored.getString("Title"));
        assertEquals("We received your grievance: Late payout", stored.getString("Description"));
    }

    @Test
    public void anEmptySubjectOrMessageShowsItsMessageAndSendsNothing() throws Exception {
        loginAs("asha2024", "pass1234");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        // A subject of one space is rejected like an empty one; the toasts are checked right after
        // each click because validation happens before any request.
        submit(activity, " ", "My payout has not arrived.");
        assertEquals("Please enter subject.", ShadowToast.getTextOfLatestToast());
        submit(activity, "Late payout", "");
        assertEquals("Please enter message.", ShadowToast.getTextOfLatestToast());

        // A hidden progress bar and an activity that is still open show that neither rejected
        // click started a request.
        assertEquals(View.GONE, activity.findViewById(R.id.feedback_progressBar).getVisibility());
        assertFalse(activity.isFinishing());
    }
}

/*
 * Checks the change-password screen against the replacement server. A good change closes the
 * screen, and afterwards only the new password logs in. Each bad entry shows its own message, and
 * a wrong current password leaves the form open. submit fills the three fields and presses the
 * button; login posts straight to the server and returns the reply's ReasonCode, where 1 means
 * accepted.
 */
package com.fenritra.android.ChangePassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.EditText;

import com.fenritra.android.AppTest;
import com.fenritra.android.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordActivityTest extends AppTest {

    /**
     * Fills current, new and confirm in that order, then submits.
     */
    private void submit(ChangePasswordActivity activity, String current, String next, String confirm) {
        ((EditText) activity.findViewById(R.id.change_password_current_edittext)).setText(current);
        ((EditText) activity.findViewById(R.id.change_password_new_edittext)).setText(next);
        ((EditText) activity.findViewById(R.id.change_password_confirm_edittext)).setText(confirm);
        activity.findViewById(R.id.change_password_submit_button).performClick();
    }

    /**
     * Bypasses the app so the password can be checked without changing the stored session.
     */
    private String login(String password) throws Exception {
        return post("Login.php", new JSONObject().put("LoginName", "asha2024").put("Pwd", password)
                .put("V", "7.0").toString()).getString("ReasonCode");
    }

    @Test
    public void nextLoginNeedsTheNewPassword() throws Exception {
        loginAs("asha2024", "pass1234");
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();

        submit(activity, "pass1234", "newpass9", "newpass9");
        waitFor(activity::isFinishing);

        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        // Code 1 means the login was accepted; after the change, the old password gets some other
        // code.
        assertEquals("1", login("newpass9"));
        assertNotEquals("1", login("pass1234"));
    }

    @Test
    public void eachBadEntryHasItsMessageAndAWrongCurrentPasswordKeepsTheForm() throws Exception {
        loginAs("asha2024", "pass1234");
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        View progress = activity.findViewById(R.id.change_password_progressBar);

        // The next three entries are refused on the screen without a request: empty fields, a '#'
        // that is neither letter nor digit, and a confirmation that does not match. The progress
        // bar therefore stays hidden.
        submit(activity, "pass1234", "", "");
        assertEquals("Please enter all the data.", ShadowToast.getTextOfLatestToast());
        submit(activity, "pass1234", "new#pass", "new#pass");
        assertEquals("Invalid Login Id / Password!", ShadowToast.getTextOfLatestToast());
        submit(activity, "pass1234", "newpass9", "newpass8");
        assertEquals("New password and confirm password do not match.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, progress.getVisibility());

        // A wrong current password passes the screen's checks and is refused by the server. The
        // progress bar hiding again marks that the reply has been handled.
        submit(activity, "wrong123", "newpass9", "newpass9");
        waitFor(() -> progress.getVisibility() == View.GONE);
        assertEquals("Old password is wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.change_password_layout).getVisibility());
        assertFalse(activity.isFinishing());
        // The server still accepts the old password, so nothing was changed.
        assertEquals("1", login("pass1234"));
    }
}

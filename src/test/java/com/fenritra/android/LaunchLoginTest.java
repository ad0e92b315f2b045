/*
 * Covers launch and login. The splash screen opens login, opens home with the stored flags, or
 * closes after a refused session. The login form checks input, shows server reasons and stores the
 * member, and the forgot-password and forgot-user-name dialogs check their fields before asking
 * the server. Helpers type and click, then wait for a started intent or a toast, because replies
 * arrive after the click returns. Stopping the server shows each request path recovering from
 * network errors by showing the form again.
 */
package com.fenritra.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenritra.android.Login.ForgotUnameResponcelistener;
import com.fenritra.android.Login.LoginActivity;
import com.fenritra.android.Login.LoginManager;
import com.fenritra.android.Network.NetworkManager;
import com.fenritra.android.Splash.SplashActivity;
import com.fenritra.android.Utils.AppPreference;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 4, jobs 1-4: launch, log in, forgot password and forgot user name. */
public class LaunchLoginTest extends AppTest {

    /**
     * Built on the same application context the screens use, so values they store can be read
     * here.
     */
    private AppPreference preference;

    @Before
    public void setUp() {
        preference = new AppPreference(RuntimeEnvironment.getApplication());
        // Granted before any activity is built, so the screens find the phone-state permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    private Intent nextStarted(Activity activity) {
        // Waits with peek, which leaves the intent in place, then pops it with get so the caller
        // receives it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Waits for any toast, so tests that need a new one call ShadowToast.reset first; otherwise an
     * earlier validation toast would end the wait.
     */
    private String toastOnceShown() {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Builds a fresh login screen on each call, fills the name and password, and clicks login; the
     * input checks have run when the click returns.
     */
    private LoginActivity login(String name, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.login_user_name_edittext)).setText(name);
        ((TextView) activity.findViewById(R.id.login_user_password_edittext)).setText(password);
        activity.findViewById(R.id.login_Here_button).performClick();
        return activity;
    }

    /**
     * Clicks the link that opens a forgot dialog, takes the latest dialog, fills both of its
     * fields and presses the positive button; the forgot-user-name tests pass an empty login id.
     */
    private AlertDialog openDialog(LoginActivity activity, int link, String mobile, String loginId) {
        activity.findViewById(link).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtForgetMobNoId)).setText(mobile);
        ((EditText) dialog.findViewById(R.id.edtForgetLoginId)).setText(loginId);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void launchWithoutSavedLoginOpensLogin() {
        // No login is saved, so the splash screen starts the login screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void launchWithSavedSessionOpensHomeWithFlagsAndStoresToken() throws Exception {
        loginAs("asha2024", "pass1234");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent home = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("A", home.getStringExtra("Appointment"));
        assertEquals("Y", home.getStringExtra("Admin_Approval"));
        assertEquals("Y", home.getStringExtra("KYC"));
        // The registration token stored during launch is expected to start with "local-".
        assertTrue(preference.getRegistrationId().startsWith("local-"));
    }

    @Test
    public void launchWithRefusedSessionClearsLoginAndCloses() {
        // The server refuses this session, so launch must clear all three values and finish
        // without starting any screen.
        preference.setUserName("asha2024");
        preference.setUserSereverName("Asha Verma");
        preference.setUserSessionId("stale-session");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        assertEquals("", preference.getUserName());
        assertEquals("", preference.getUserServerName());
        assertEquals("", preference.getUserSessionId());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void emptyLoginNameShowsItsMessageAndShake() {
        // With an empty name, the screen shows a toast, sets an error on the name layout and
        // starts an animation on the button; the password layout gets no error because a password
        // is given.
        LoginActivity activity = login("", "pass1234");
        assertEquals("Please enter login name.", ShadowToast.getTextOfLatestToast());
        assertEquals("Enter Login name", ((TextInputLayout) activity.findViewById(R.id.login_text_layout)).getError());
        assertNotNull(activity.findViewById(R.id.login_Here_button).getAnimation());

        assertNull(((TextInputLayout) activity.findViewById(R.id.password_text_layout)).getError());
    }

    @Test
    public void wrongPasswordShowsReasonAndClearedForm() {
        LoginActivity activity = login("asha2024", "wrong999");
        // The form is hidden as soon as the request is sent and shown again once the reason
        // arrives, with both fields emptied.
        assertEquals(View.GONE, activity.findViewById(R.id.login_layout).getVisibility());
        assertEquals("Wrong login name or password", toastOnceShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.login_progress_bar).getVisibility());
        assertEquals("", ((TextView) activity.findViewById(R.id.login_user_name_edittext)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.login_user_password_edittext)).getText().toString());
    }

    @Test
    public void rightPasswordStoresMemberOpensHomeAndSuggestsTheName() {
        LoginActivity activity = login("asha2024", "pass1234");
        Intent home = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("A", home.getStringExtra("Appointment"));
        assertEquals("Welcome Asha Verma", ShadowToast.getTextOfLatestToast());
        // A successful login stores the login name and a non-empty session id.
        assertEquals("asha2024", preference.getUserName());
        assertFalse(preference.getUserSessionId().isEmpty());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals("Asha Verma", ((TextView) main.findViewById(R.id.userNameTxt)).getText().toString());
        assertEquals("asha.verma@example.com", ((TextView) main.findViewById(R.id.emailTextView)).getText().toString());
        assertEquals("Field Officer", ((TextView) main.findViewById(R.id.DesignTextView)).getText().toString());

        // A new login screen offers the stored name as the first autocomplete suggestion.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AutoCompleteTextView name = again.findViewById(R.id.login_user_name_edittext);
        assertEquals("asha2024", name.getAdapter().getItem(0));
    }

    @Test
    public void sessionOutReplyToLoginOpensLoginInNewTask() {
        LoginActivity activity = login("asha2024", "wrong999");
        toastOnceShown();
        // A reason code "2" reply to a LOGIN request starts the login screen from the application
        // context, while the current login activity is not finished.
        LoginManager.getInstance().onNetworkResponseReceived("{\"ReasonCode\":\"2\",\"Reason\":\"x\"}",
                NetworkManager.RequestType.LOGIN);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Masks the flags so only the new-task and clear-task bits are compared, and any other
        // flags are ignored.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forgotPasswordChecksFieldsAndShowsServerAnswer() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Checks run in turn: both fields empty gives "Please Enter all the data.", "asha" is an
        // invalid login id, and "98765" fails the 10-digit rule; the dialog stays open through all
        // three.
        AlertDialog dialog = openDialog(activity, R.id.forgot_password_textview, "", "");
        assertEquals("Please Enter all the data.", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edtForgetLoginId)).setText("asha");
        ((EditText) dialog.findViewById(R.id.edtForgetMobNoId)).setText("9876543210");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Invalid Login Id.", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edtForgetLoginId)).setText("asha2024");
        ((EditText) dialog.findViewById(R.id.edtForgetMobNoId)).setText("98765");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Enter 10 digit Mobile No.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Reset so that toastOnceShown waits for the server's reply rather than returning the last
        // validation toast.
        ShadowToast.reset();
        ((EditText) dialog.findViewById(R.id.edtForgetMobNoId)).setText("9876543210");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        // The reply quotes the last four digits of the mobile number: 9876543210 ends in 3210.
        assertEquals("Your password has been sent by SMS to your mobile ending 3210", toastOnceShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_layout).getVisibility());

        ShadowToast.reset();
        // A mobile number that does not match this login id gets the server's mismatch reason.
        openDialog(activity, R.id.forgot_password_textview, "9000000000", "asha2024");
        assertEquals("Mobile number does not match our records", toastOnceShown());
    }

    @Test
    public void forgotUserNameChecksMobileAndShowsServerAnswer() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Five digits give the 10-digit message, and "98765abcde" has ten characters but not all
        // of them are digits, so it is invalid.
        AlertDialog dialog = openDialog(activity, R.id.forgot_username_textview, "98765", "");
        assertEquals("Please Enter registerd 10 digit Mobile No.", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edtForgetMobNoId)).setText("98765abcde");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Invalid Mobile No.!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ShadowToast.reset();
        ((EditText) dialog.findViewById(R.id.edtForgetMobNoId)).setText("9123456780");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // 9123456780 is quoted by its last four digits, 6780.
        assertEquals("Your login name has been sent by SMS to your mobile ending 6780", toastOnceShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_layout).getVisibility());
    }

    @Test
    public void forgotUserNameReplyReachesItsListenerWithNoLoginListener() {
        // With no login listener registered, the forgot-user-name reply must still reach its own
        // listener.
        LoginManager.getInstance().deregisterLoginListener();
        // A one-element array lets the anonymous listener record the outcome that the test reads.
        String[] answer = new String[1];
        LoginManager.getInstance().registerForgotUnameResponcelistener(new ForgotUnameResponcelistener() {
            public void onForgotUserNameResponseReceived() { answer[0] = "received"; }
            public void onForgotUserNameResponseFailed() { answer[0] = "failed"; }
            public void onForgotUserNameErrorresponse() { answer[0] = "error"; }
        });
        LoginManager.getInstance().sendForgotUsernameRequest(RuntimeEnvironment.getApplication(), "9123456780");
        waitFor(() -> answer[0] != null);
        assertEquals("received", answer[0]);
    }

    @Test
    public void networkErrorsShowTheLoginFormAgain() {
        // With the server stopped, each of the three requests fails on the network; the form is
        // hidden when the request is sent and shown again on the error.
        server.stop();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View form = activity.findViewById(R.id.login_layout);
        openDialog(activity, R.id.forgot_password_textview, "9876543210", "asha2024");
        assertEquals(View.GONE, form.getVisibility());
        waitFor(() -> form.getVisibility() == View.VISIBLE);
        assertEquals("please try later", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.login_progress_bar).getVisibility());

        openDialog(activity, R.id.forgot_username_textview, "9876543210", "");
        assertEquals(View.GONE, form.getVisibility());
        waitFor(() -> form.getVisibility() == View.VISIBLE);

        ((TextView) activity.findViewById(R.id.login_user_name_edittext)).setText("asha2024");
        ((TextView) activity.findViewById(R.id.login_user_password_edittext)).setText("pass1234");
        activity.findViewById(R.id.login_Here_button).performClick();
        waitFor(() -> form.getVisibility() == View.VISIBLE);
        // A network failure on login shows a different message from forgot-password's "please try
        // later" and also clears the name field.
        assertEquals("check your Internet Connection! please try Again", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) activity.findViewById(R.id.login_user_name_edittext)).getText().toString());
    }
}

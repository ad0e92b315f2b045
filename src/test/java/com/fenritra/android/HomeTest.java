/*
 * Checks the home screen, which is built from an intent that may carry an Appointment extra. Its
 * twelve numbered cards and matching drawer rows must start the expected screens, and the header
 * photo is either decoded or falls back to the default drawable. The tests also cover rate-app
 * opening the store or the web listing, a pending appointment showing the agreement dialog and
 * sending the answer, and logout clearing the stored login. Helpers build the activity, click a
 * drawer row through its adapter view and pop the next started intent. Server replies arrive
 * asynchronously, so the tests wait on toasts, on finishing or on a changed manager response.
 */
package com.fenritra.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.fenritra.android.Certificate.CertificateListActivity;
import com.fenritra.android.Certificate.RegisterCertificateActivity;
import com.fenritra.android.ChangePassword.ChangePasswordActivity;
import com.fenritra.android.Contact.Contact_us_Activity;
import com.fenritra.android.DrawerPhotoImage.DisplayImageManager;
import com.fenritra.android.DrawerPhotoImage.DisplayImageResponsePojo;
import com.fenritra.android.FAQs.FAQActivity;
import com.fenritra.android.Feedback.FeedbackActivity;
import com.fenritra.android.Login.LoginActivity;
import com.fenritra.android.Logout.LogoutManager;
import com.fenritra.android.Network.NetworkManager;
import com.fenritra.android.News.NewsActivity;
import com.fenritra.android.Notification.NotificationActivity;
import com.fenritra.android.Training.Training_Activity;
import com.fenritra.android.UpdateProfile.KycImageUploadActivity;
import com.fenritra.android.UpdateProfile.OtherDetailsActivity;
import com.fenritra.android.UpdateProfile.UpdateProfileActivity;
import com.fenritra.android.Utils.AppPreference;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 4, jobs 5-8: the home screen's cards, drawer, header photo, rate app, agreement and logout. */
public class HomeTest extends AppTest {

    /**
     * Ids start at 1 and array indexes at 0, so the card with id cardview n must start CARDS[n-1].
     * In ROW_CARD, drawer row 3 maps to index 4, RegisterCertificateActivity, which is card 5.
     */
    private static final Class<?>[] CARDS = {UpdateProfileActivity.class, KycImageUploadActivity.class,
            OtherDetailsActivity.class, ChangePasswordActivity.class, RegisterCertificateActivity.class,
            CertificateListActivity.class, FAQActivity.class, FeedbackActivity.class, NotificationActivity.class,
            Contact_us_Activity.class, Training_Activity.class, NewsActivity.class};
    /** Drawer row i opens CARDS[ROW_CARD[i]]: rows 3-5 are cards 5, 6 and 4. */
    private static final int[] ROW_CARD = {0, 1, 2, 4, 5, 3, 6, 7, 8, 9, 10, 11};

    /**
     * Passing null leaves the extra out entirely, which the agreement test uses to check that a
     * missing value opens no dialog.
     */
    private MainActivity home(String appointment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (appointment != null) intent.putExtra("Appointment", appointment);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private void clickRow(MainActivity main, int row) {
        ListView list = main.findViewById(R.id.left_drawer_list);
        // The row view comes from the adapter rather than from the laid-out list, so rows outside
        // the visible area can still be clicked; the row index is passed as both position and id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    private String started(MainActivity main) {
        // Pops the next recorded start, so consecutive calls return different intents; with
        // nothing started, getComponent would be called on null and throw.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    private void waitForToast(String text) {
        waitFor(() -> ShadowToast.showedToast(text));
    }

    @Test
    public void cardsDrawerRowsAndPhotoOpenTheirScreens() throws Exception {
        loginAs("asha2024", "pass1234");
        MainActivity main = home("A");
        for (int i = 0; i < CARDS.length; i++) {
            // Card ids are resolved by name, from cardview1 to cardview12; cards 13 and 14 are
            // tested separately as rate-app and logout.
            main.findViewById(main.getResources().getIdentifier("cardview" + (i + 1), "id", main.getPackageName()))
                    .performClick();
            assertEquals("card " + (i + 1), CARDS[i].getName(), started(main));
        }
        for (int row = 0; row < ROW_CARD.length; row++) {
            clickRow(main, row);
            assertEquals("row " + row, CARDS[ROW_CARD[row]].getName(), started(main));
        }
        main.findViewById(R.id.profileImahge).performClick();
        assertEquals(KycImageUploadActivity.class.getName(), started(main));
        ListView list = main.findViewById(R.id.left_drawer_list);
        // Position 13 is the last drawer row; its label joins "Log Out" with the member's name
        // from the server.
        TextView last = list.getAdapter().getView(13, null, list).findViewById(R.id.drawer_txt_Name);
        assertEquals("Log Out Asha Verma", last.getText().toString());
    }

    @Test
    public void headerPhotoIsDecodedOrDefault() throws Exception {
        loginAs("asha2024", "pass1234");
        MainActivity main = home("A");
        RoundedImageView photo = main.findViewById(R.id.profileImahge);
        // A drawable made from a resource reports that resource id, and -1 means it was decoded
        // from data, so the wait ends only once the member's own photo replaces the default. The
        // decoded image is 8 pixels wide.
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable
                && shadowOf(photo.getDrawable()).getCreatedFromResId() == -1);
        assertEquals(8, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());

        // Keeping the first response lets the test wait until the second login yields a new
        // response object, instead of reading the old one.
        DisplayImageResponsePojo first = DisplayImageManager.getInstance().getDisplayImageResponse();
        loginAs("rkumar1988", "kumar123");
        MainActivity other = home("A");
        waitFor(() -> DisplayImageManager.getInstance().getDisplayImageResponse() != first);
        RoundedImageView otherPhoto = other.findViewById(R.id.profileImahge);
        assertEquals(R.drawable.default_user_image_512, shadowOf(otherPhoto.getDrawable()).getCreatedFromResId());
        // This member's reply carries "0" as the profile photo, and the header then shows the
        // default 512 drawable.
        assertEquals("0", DisplayImageManager.getInstance().getDisplayImageResponse().getProfilePhoto());
    }

    @Test
    public void rateAppOpensStoreElseWebListing() throws Exception {
        loginAs("asha2024", "pass1234");
        MainActivity main = home("A");
        main.findViewById(R.id.cardview13).performClick();
        // Activity resolution is not yet being checked, so the market intent is recorded as
        // started.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.fenritra.android"), store.getData());

        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.fenritra.android");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Registers a handler only for the web URL and then turns on resolution checks, so the
        // market intent has no handler and the click must fall back to the web listing.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Drawer row 12 is the rate-app entry, matching card 13.
        clickRow(main, 12);
        assertEquals(web, shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void pendingAppointmentAsksForAgreementAndSendsAnswer() throws Exception {
        loginAs("rkumar1988", "kumar123");
        AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
        // The stored appointment text fills the dialog body, and the dialog title shows the login
        // name.
        preference.setAppointmentData("Appointment letter for Ravi");
        // "P" marks a pending appointment, and it is the value that opens the agreement dialog
        // here.
        home("P");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("rkumar1988", ((TextView) dialog.findViewById(R.id.title_dialig_id_for_IBD_Id)).getText().toString());
        assertEquals("Appointment letter for Ravi",
                ((TextView) dialog.findViewById(R.id.Appointment_Data_txt)).getText().toString());
        dialog.findViewById(R.id.btn_agreement_agree_id).performClick();
        assertFalse(dialog.isShowing());
        waitForToast("Thank you, your acceptance is recorded");
        // Reads the state back from the server: after the member agrees, the Appointment value
        // there is "A".
        JSONObject check = post("LoggedInCheck.php", new JSONObject().put("LoginName", "rkumar1988")
                .put("SesId", preference.getUserSessionId()).toString());
        assertEquals("A", check.getString("Appointment"));

        // assertSame shows that "A" and a missing extra created no new dialog.
        home("A");
        assertSame(dialog, ShadowDialog.getLatestDialog());
        home(null);
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // The disagree path is checked with "D", and the toast confirms that the answer was sent.
        home("D");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agreement_disagree_id).performClick();
        waitForToast("Your disagreement is recorded");
    }

    @Test
    public void logoutClearsLoginAndOpensDeviceHome() throws Exception {
        loginAs("asha2024", "pass1234");
        AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
        // Saved before logout to show that logout keeps the autocomplete suggestion while clearing
        // the name, server name and session id.
        preference.setautoCompleteSuggestionUserName("asha2024");
        MainActivity main = home("A");
        main.findViewById(R.id.cardview14).performClick();
        waitFor(main::isFinishing);
        assertTrue(ShadowToast.showedToast("You have been logged out"));
        assertEquals("", preference.getUserName());
        assertEquals("", preference.getUserServerName());
        assertEquals("", preference.getUserSessionId());
        assertEquals("asha2024", preference.getautoCompleteSuggestionUserName());
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Logout leaves the app by starting the device home screen, not the login screen.
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void logoutSessionOutFailureAndNetworkError() throws Exception {
        AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
        preference.setUserName("asha2024");
        // The server does not know this session, so logout gets a session-out reply: the login
        // screen opens and home is not finished.
        preference.setUserSessionId("unknown-session");
        MainActivity main = home("A");
        clickRow(main, 13);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), started(main));
        assertFalse(main.isFinishing());

        // Feeds a reason code "0" reply straight to the manager; its Reason text is toasted and
        // the stored session id stays unchanged.
        LogoutManager.getInstance().onNetworkResponseReceived("{\"ReasonCode\":\"0\",\"Reason\":\"Busy\"}",
                NetworkManager.RequestType.LOGOUT);
        assertTrue(ShadowToast.showedToast("Busy"));
        assertEquals("unknown-session", preference.getUserSessionId());

        // With the server stopped, the logout request fails on the network, the generic toast
        // appears and home stays open.
        server.stop();
        main.findViewById(R.id.cardview14).performClick();
        waitForToast("please try later");
        assertFalse(main.isFinishing());
    }
}

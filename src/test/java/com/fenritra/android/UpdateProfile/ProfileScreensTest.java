/*
 * Tests the three profile screens, member profile, KYC documents with bank details, and recipient
 * details, against the test server after a login. Each screen is opened through loaded(), which
 * waits for the form to show and its progress bar to hide, or loadedCascade(), which also waits
 * for the country, state and district cascade to settle on a district. The image helpers play the
 * picker dialog, the permission request and the gallery or camera app through Robolectric shadows,
 * writing real JPEG files that the screens decode. member() reads back what the server stored, so
 * submitted values can be checked after a save or a rejection.
 */
package com.fenritra.android.UpdateProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenritra.android.AppTest;
import com.fenritra.android.Login.LoginActivity;
import com.fenritra.android.R;
import com.fenritra.android.Utils.AppPreference;
import com.google.gson.JsonArray;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

public class ProfileScreensTest extends AppTest {

    @Test
    public void profileLoadsMemberDataAndLocksFieldsAfterKyc() throws Exception {
        loginAs("asha2024", "pass1234");
        UpdateProfileActivity a = loaded(UpdateProfileActivity.class);
        assertEquals("asha2024", text(a, R.id.login));
        assertEquals("Asha Verma", text(a, R.id.FullName));
        assertEquals("12 Lake Road", text(a, R.id.Address));
        assertEquals("05/11/1990", text(a, R.id.Dob));
        // Dob text is day/month/year, so age(1990, 11, 5) reads the same date with month 11 and
        // day 5; computing it from today keeps the assertion true whatever day the test runs.
        assertEquals(age(1990, 11, 5), text(a, R.id.Age));
        assertEquals("Yes", text(a, R.id.KYCDone));
        // Spinner contents are compared as the adapter draws them, through rows(), not as raw
        // adapter items.
        assertEquals(List.of("Mrs.", "Mr.", "Ms.", "Dr."), rows(a.findViewById(R.id.Title_spinner)));
        assertEquals(List.of("India", "Nepal"), rows(a.findViewById(R.id.Country_Spinner)));
        // With KYC done, the identity and address fields, the country and title spinners and the
        // calendar button are disabled, while email and mobile stay editable.
        for (int id : new int[]{R.id.FullName, R.id.Dob, R.id.Address, R.id.city, R.id.pin, R.id.Country_Spinner,
                R.id.Title_spinner, R.id.dob_calender_image}) {
            assertFalse(a.findViewById(id).isEnabled());
        }
        assertTrue(a.findViewById(R.id.Email).isEnabled());
        assertTrue(a.findViewById(R.id.MobNo).isEnabled());
    }

    @Test
    public void countryThenStateLoadTheNextListFromTheServer() throws Exception {
        loginAs("rkumar1988", "kumar123");
        UpdateProfileActivity a = loaded(UpdateProfileActivity.class);
        Spinner country = a.findViewById(R.id.Country_Spinner), state = a.findViewById(R.id.state_spinner),
                dist = a.findViewById(R.id.District_spinner);
        // A selected district marks the end of the initial cascade; before that the state list may
        // still be loading.
        waitFor(() -> selected(dist).equals("Bengaluru Urban"));
        assertEquals(List.of("Karnataka", "Maharashtra", "Delhi"), rows(state));

        // Choosing the second country must reload states, select the first one and then load its
        // districts, each step from a server reply.
        country.setSelection(1);
        waitFor(() -> selected(state).equals("Bagmati") && selected(dist).equals("Kathmandu"));
        assertEquals(List.of("Bagmati", "Gandaki"), rows(state));
        // Picking the second state replaces the district list with that state's districts only.
        state.setSelection(1);
        waitFor(() -> rows(dist).equals(List.of("Kaski")));
    }

    @Test
    public void calendarSetsDateOfBirthAndAgeAndWarnsUnder18() throws Exception {
        loginAs("rkumar1988", "kumar123");
        UpdateProfileActivity a = loaded(UpdateProfileActivity.class);
        a.findViewById(R.id.dob_calender_image).performClick();
        // Clicking the calendar image opens a DatePickerDialog, fetched as the most recent dialog.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker opened = dialog.getDatePicker();
        // DatePicker months are 0-based, so month 1 here is the second month of the stored birth
        // date.
        assertEquals(List.of(1988, 1, 20), List.of(opened.getYear(), opened.getMonth(), opened.getDayOfMonth()));

        // pickDate takes a 0-based month, so 0 becomes "01" in the dd/MM/yyyy text and 1 in age().
        pickDate(dialog, 1995, 0, 15);
        assertEquals("15/01/1995", text(a, R.id.Dob));
        assertEquals(age(1995, 1, 15), text(a, R.id.Age));
        // An adult birth date raises no toast at all.
        assertEquals(0, ShadowToast.shownToastCount());

        // A year ten back from now gives an age of 9 or 10, under 18; the warning toasts but date
        // and age are still filled in.
        int young = LocalDate.now().getYear() - 10;
        a.findViewById(R.id.dob_calender_image).performClick();
        pickDate((DatePickerDialog) ShadowDialog.getLatestDialog(), young, 0, 15);
        assertEquals("Age should be greater than 18 years", ShadowToast.getTextOfLatestToast());
        assertEquals("15/01/" + young, text(a, R.id.Dob));
        assertEquals(age(young, 1, 15), text(a, R.id.Age));
    }

    @Test
    public void validProfileIsStoredAndOpensKyc() throws Exception {
        loginAs("rkumar1988", "kumar123");
        // loadedCascade waits until a district is selected, so the submitted form carries a full
        // country, state and district.
        UpdateProfileActivity a = loadedCascade(UpdateProfileActivity.class);
        set(a, R.id.Address2, "Block C");
        set(a, R.id.Email, "ravi@example.org");
        set(a, R.id.MobNo, "9000011111");
        a.findViewById(R.id.update_button).performClick();
        // The screen finishes only after a successful save reply, which also starts the KYC
        // screen.
        waitFor(a::isFinishing);
        assertEquals("Profile saved", ShadowToast.getTextOfLatestToast());
        assertEquals(KycImageUploadActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // A fresh screen reloads from the server, so matching values show the save was stored.
        UpdateProfileActivity again = loaded(UpdateProfileActivity.class);
        assertEquals("Block C", text(again, R.id.Address2));
        assertEquals("ravi@example.org", text(again, R.id.Email));
        assertEquals("9000011111", text(again, R.id.MobNo));
    }

    @Test
    public void profileFieldThatFailsItsCheckShowsItsMessageAndSendsNothing() throws Exception {
        loginAs("rkumar1988", "kumar123");
        UpdateProfileActivity a = loadedCascade(UpdateProfileActivity.class);
        // rkumar's stored Address2 is empty.
        assertRejected(a, "Please Enter Address2!");
        set(a, R.id.Address2, "Block C");
        set(a, R.id.city, "B");
        // Each earlier field has been corrected before the next bad value is set, so every message
        // belongs to one field; a one-letter city is under the 2-character minimum.
        assertRejected(a, "Enter Min. 2 to Max. 50 Characters of City!");
        set(a, R.id.city, "Bengaluru");
        set(a, R.id.pin, "56A001");
        // A letter makes the PIN fail the digit check even though its length is in range.
        assertRejected(a, "Enter Min. 5 to Max. 10 Digits of PIN / ZIP Code!");
        set(a, R.id.pin, "560001");
        set(a, R.id.MobNo, "912345678");
        // Nine digits fall one short of the 10-digit minimum.
        assertRejected(a, "Enter Min. 10 Digits of Mobile No.!");
        set(a, R.id.MobNo, "9123456780");
        set(a, R.id.Dob, "");
        // An empty birth date is caught before any format check.
        assertRejected(a, "Enter Date of Birth!");
        set(a, R.id.Dob, "5/11/1990");
        // A day without a leading zero passes the local checks, so the request is sent and the
        // format complaint comes from the server's reply; that toast arrives asynchronously, hence
        // waitFor rather than assertRejected.
        a.findViewById(R.id.update_button).performClick();
        waitFor(() -> "Date of birth must be MM/dd/yyyy".equals(ShadowToast.getTextOfLatestToast()));
        // Address2 is still empty on the server, so the rejected request stored nothing, not even
        // the corrected Address2.
        assertEquals("", member("Emp_Modify_Form_Part1.php").getString("Address2"));
    }

    @Test
    public void kycLoadsDocumentsAndBankFieldsShowingOnlyStoredImages() throws Exception {
        loginAs("asha2024", "pass1234");
        KycImageUploadActivity a = loaded(KycImageUploadActivity.class);
        // The stored self photo is the only image shown, 8 pixels wide; every other image view
        // stays hidden because nothing is stored for it.
        assertEquals(8, shown(a, R.id.imageview_Self_photo_id).getWidth());
        for (int id : new int[]{R.id.imageview_Aadhar_card_id, R.id.pan_card_image, R.id.imageview_Address_proof_id,
                R.id.checque_image, R.id.Education_image, R.id.Experience_image}) {
            assertEquals(View.GONE, a.findViewById(id).getVisibility());
        }
        assertEquals("ABCPV1234K", text(a, R.id.PAN));
        assertEquals("FNCB0000101", text(a, R.id.IFSC));
        assertEquals("Fenritra Cooperative Bank", text(a, R.id.AcBank));
        // The stored account type is drawn first, ahead of the placeholder and the other types.
        assertEquals(List.of("Savings", "Please Select Account Type", "Current", "Salary"), rows(a.findViewById(R.id.AcType)));
        assertEquals("Yes", text(a, R.id.KYCDone));
        // KYC done locks the PAN field and the photo button.
        assertFalse(a.findViewById(R.id.PAN).isEnabled());
        assertFalse(a.findViewById(R.id.btn_self_photo_id).isEnabled());
    }

    @Test
    public void elevenCharacterIfscFillsBankAndBranchOrShowsTheServersReason() throws Exception {
        loginAs("rkumar1988", "kumar123");
        KycImageUploadActivity a = loaded(KycImageUploadActivity.class);
        set(a, R.id.IFSC, "SVGB0001001");
        waitFor(() -> text(a, R.id.AcBank).equals("Southern Village Bank"));
        assertEquals("MG Road", text(a, R.id.AcBr));

        set(a, R.id.IFSC, "ABCD0123456");
        // An unknown code clears both fields and toasts the server's reason.
        waitFor(() -> text(a, R.id.AcBank).isEmpty());
        assertEquals("No bank found for IFSC ABCD0123456", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, R.id.AcBr));
    }

    @Test
    public void galleryAndCameraImagesReplaceKycImagesAndAreWhatIsSubmitted() throws Exception {
        loginAs("rkumar1988", "kumar123");
        KycImageUploadActivity a = loaded(KycImageUploadActivity.class);
        // An interrupted permission request comes first to check the button still works
        // afterwards; choose() then pops the next request, so the interrupted one must have
        // started nothing more.
        interruptAsk(a, R.id.btn_self_photo_id);
        ShadowActivity.IntentForResult pick = choose(a, R.id.btn_self_photo_id, R.id.gallery_id);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery answers with the content URI of a 64x48 image inserted into the media store.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(galleryImage(a, 64, 48)));

        ShadowActivity.IntentForResult shot = choose(a, R.id.get_pan_card, R.id.camera_id);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The camera app writes into the URI the screen put in EXTRA_OUTPUT and returns no data
        // intent, so the screen must read the file it chose itself.
        write(a, shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), 40, 30);
        shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, null);

        assertEquals(64, shown(a, R.id.imageview_Self_photo_id).getWidth());
        assertEquals(40, shown(a, R.id.pan_card_image).getWidth());
        // A 40x30 shot tagged to turn 90 degrees is expected 30 wide, which shows the screen
        // applies the EXIF orientation.
        shootTurned(a, R.id.btn_Aadhar_card_id);
        assertEquals(30, shown(a, R.id.imageview_Aadhar_card_id).getWidth());
        // A picked entry that is gone from the media store.
        ShadowActivity.IntentForResult gone = choose(a, R.id.btn_Address_proof_id, R.id.gallery_id);
        // Entry 999 was never inserted, so the query behind it finds nothing and the screen must
        // report no image.
        shadowOf(a).receiveResult(gone.intent, Activity.RESULT_OK, new Intent().setData(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("999").build()));
        assertEquals("You haven't picked any Image", ShadowToast.getTextOfLatestToast());

        fillValidKyc(a);
        a.findViewById(R.id.update_button).performClick();
        waitFor(a::isFinishing);
        // member() reads what the server stored for the second form part; each image comes back as
        // Base64 JPEG text.
        JSONObject kyc = member("Emp_Modify_Form_Part2.php");
        assertEquals(64, stored(kyc, "Existing_SelfPhoto").getWidth());
        assertEquals(40, stored(kyc, "Existing_PancardPhoto").getWidth());
        assertEquals(30, stored(kyc, "Existing_AadharPhoto").getWidth());
        // The cheque image was never set, so its stored value is "0".
        assertEquals("0", kyc.getString("Existing_ChequePhoto"));
        // The home header shows the photo Self_PhotoDisplay answers.
        assertEquals(kyc.getString("Existing_SelfPhoto"), member("Self_PhotoDisplay.php").getString("ProfilePhoto"));
    }

    @Test
    public void kycChecksRejectBadFieldsAndAValidSubmitOpensRecipientDetails() throws Exception {
        loginAs("rkumar1988", "kumar123");
        KycImageUploadActivity a = loaded(KycImageUploadActivity.class);
        fillValidKyc(a);
        // Each case names a field, the bad value and the message expected; the AcType case ignores
        // its value and selects position 0.
        String[][] cases = {
                {"PAN", "ABC123", "Enter Min. 10 to Max. 50 Characters of P.A.N.!"},
                {"Aadhar", "", "Please Enter Aadhar  Details!"},
                {"Aadhar", "12341234123", "Enter 12 Digits Aadhar No.!"},
                {"AcNo", "", "Please Enter Account Number!"},
                {"AcType", "0", "Please Select AccountType!"},
                {"AcNo", "55-0001", "Enter Min. 1 to Max. 50 Characters of A/c No.!"},
                {"IFSC", "", "Please Enter IFSC!"},
                {"IFSC", "SVGB00010", "Enter Min. 11 to Max. 16 Characters of IFSC!"}};
        for (String[] c : cases) {
            // Re-filling before each case makes only the one field under test invalid.
            fillValidKyc(a);
            switch (c[0]) {
                case "PAN": set(a, R.id.PAN, c[1]); break;
                case "Aadhar": set(a, R.id.Aadhar_no_id_edittext, c[1]); break;
                case "AcNo": set(a, R.id.AcNo, c[1]); break;
                case "AcType": select(a.findViewById(R.id.AcType), 0); break;
                default: set(a, R.id.IFSC, c[1]);
            }
            assertRejected(a, c[2]);
        }
        fillValidKyc(a);
        a.findViewById(R.id.update_button).performClick();
        waitFor(a::isFinishing);
        assertEquals("KYC details saved", ShadowToast.getTextOfLatestToast());
        assertEquals(OtherDetailsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        KycImageUploadActivity again = loaded(KycImageUploadActivity.class);
        assertEquals("ABCPK5678L", text(again, R.id.PAN));
        // After reloading, the saved account type is drawn as the spinner's first row.
        assertEquals("Savings", rows(again.findViewById(R.id.AcType)).get(0));
    }

    @Test
    public void recipientDetailsLoadCascadeTakeAnIdProofAndAreStored() throws Exception {
        loginAs("rkumar1988", "kumar123");
        OtherDetailsActivity a = loadedCascade(OtherDetailsActivity.class);
        // The recipient's stored status, ID proof type and name load into the form, and no
        // education image is stored yet.
        assertEquals("Father", selected(a.findViewById(R.id.Recipient_status)));
        assertEquals("Voter ID", selected(a.findViewById(R.id.RcpIdProofType_Spinner)));
        assertEquals("Suresh Kumar", text(a, R.id.Recipient_Name));
        assertEquals(View.GONE, a.findViewById(R.id.Education_image).getVisibility());

        Spinner state = a.findViewById(R.id.state_spinner), dist = a.findViewById(R.id.District_spinner);
        // Selecting by text keeps the test independent of where that state sits in the list.
        select(state, rows(state).indexOf("Delhi"));
        waitFor(() -> selected(dist).equals("New Delhi"));
        set(a, R.id.Recipient_Name, "Meena Kumar");
        // As with the KYC images, an interrupted permission request comes first to check the
        // button still works after it.
        interruptAsk(a, R.id.Education_button);
        ShadowActivity.IntentForResult pick = choose(a, R.id.Education_button, R.id.gallery_id);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(galleryImage(a, 50, 20)));
        assertEquals(50, shown(a, R.id.Education_image).getWidth());

        a.findViewById(R.id.update_button).performClick();
        waitFor(a::isFinishing);
        assertEquals("Recipient details saved", ShadowToast.getTextOfLatestToast());

        // Reloading with loadedCascade shows the saved name, the recipient's own cascade and the
        // stored image.
        OtherDetailsActivity again = loadedCascade(OtherDetailsActivity.class);
        assertEquals("Meena Kumar", text(again, R.id.Recipient_Name));
        // The member's own profile state is Karnataka: the lists follow the recipient's (Mem_Recp "R").
        assertEquals("Delhi", selected(again.findViewById(R.id.state_spinner)));
        assertEquals("New Delhi", selected(again.findViewById(R.id.District_spinner)));
        assertEquals(50, shown(again, R.id.Education_image).getWidth());

        // A second submit with a turned 40x30 camera shot replaces the stored education image, so
        // the reloaded screen shows it 30 wide.
        shootTurned(again, R.id.Education_button);
        again.findViewById(R.id.update_button).performClick();
        waitFor(again::isFinishing);
        assertEquals(30, shown(loadedCascade(OtherDetailsActivity.class), R.id.Education_image).getWidth());
    }

    @Test
    public void recipientWithoutStatusIsRejected() throws Exception {
        restartServer(data -> {
            // Prepends an empty status so the spinner can hold a blank choice.
            JsonArray statuses = new JsonArray();
            statuses.add("");
            statuses.addAll(data.getAsJsonArray("recipientStatuses"));
            data.add("recipientStatuses", statuses);
        });
        loginAs("rkumar1988", "kumar123");
        OtherDetailsActivity a = loadedCascade(OtherDetailsActivity.class);
        Spinner status = a.findViewById(R.id.Recipient_status);
        select(status, rows(status).indexOf(""));
        // A blank status is caught locally, before any request.
        assertRejected(a, "Please Enter Recipient(Do you have Recipient ?)!");
    }

    @Test
    public void expiredSessionSendsEachScreenToLogin() throws Exception {
        loginAs("rkumar1988", "kumar123");
        AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
        // Logging out on the server ends the session while the app still holds its id, so every
        // screen's first request is refused.
        post("Logout.php", new JSONObject().put("LoginName", preference.getUserName())
                .put("SesId", preference.getUserSessionId()).toString());
        for (Class<? extends Activity> screen : List.of(UpdateProfileActivity.class, KycImageUploadActivity.class,
                OtherDetailsActivity.class)) {
            Activity a = Robolectric.buildActivity(screen).setup().get();
            waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
            Intent login = shadowOf(a).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            // The login intent must carry FLAG_ACTIVITY_CLEAR_TASK, so back cannot return to the
            // refused screen.
            assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        }
    }

    @Test
    public void stateAndDistrictNetworkFailuresReachTheirScreens() throws Exception {
        loginAs("rkumar1988", "kumar123");
        UpdateProfileActivity profile = loadedCascade(UpdateProfileActivity.class);
        OtherDetailsActivity recipient = loadedCascade(OtherDetailsActivity.class);
        // Both screens are fully loaded before the server stops, so only the requests triggered by
        // the next selections fail.
        server.stop();

        // A new country asks for its states; the network failure must toast and finish the profile
        // screen.
        select(profile.findViewById(R.id.Country_Spinner), 1);
        waitFor(profile::isFinishing);
        assertEquals("please try later", ShadowToast.getTextOfLatestToast());

        // On the recipient screen the state change asks for districts, and that failure ends the
        // screen the same way.
        select(recipient.findViewById(R.id.state_spinner), 1);
        waitFor(recipient::isFinishing);
        assertEquals("please try later", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The form layout turning visible with the progress bar gone marks the end of the screen's
     * load request; all three screens share these ids.
     */
    private <T extends Activity> T loaded(Class<T> screen) {
        T a = Robolectric.buildActivity(screen).setup().get();
        waitFor(() -> a.findViewById(R.id.editprolayout).getVisibility() == View.VISIBLE
                && a.findViewById(R.id.profile_progressBar).getVisibility() == View.GONE);
        return a;
    }

    /**
     * The district spinner is last in the cascade, so a selected district means the country and
     * state replies have also been applied.
     */
    private <T extends Activity> T loadedCascade(Class<T> screen) {
        T a = loaded(screen);
        waitFor(() -> !selected(a.findViewById(R.id.District_spinner)).isEmpty());
        return a;
    }

    /** Submits and checks the message; the progress bar shows only once a request is sent. */
    private void assertRejected(Activity a, String message) {
        a.findViewById(R.id.update_button).performClick();
        // Idling runs the click handler's local checks; a rejected form posts nothing, so no
        // further wait is needed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.profile_progressBar).getVisibility());
        // A rejected form keeps the screen open.
        assertFalse(a.isFinishing());
    }

    /**
     * Fills every KYC field with values that pass the local checks, as the final successful submit
     * in the checks test shows.
     */
    private void fillValidKyc(Activity a) {
        set(a, R.id.PAN, "ABCPK5678L");
        set(a, R.id.Aadhar_no_id_edittext, "432143214321");
        set(a, R.id.AcNo, "5550001");
        set(a, R.id.IFSC, "SVGB0001001");
        Spinner type = a.findViewById(R.id.AcType);
        // Selecting by row text holds even when the stored type changes the row order.
        select(type, rows(type).indexOf("Savings"));
    }

    /** Taps a picker button, then camera or gallery in the dialog, and grants the permissions asked. */
    private ShadowActivity.IntentForResult choose(Activity a, int button, int choice) {
        a.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        // The first activity started for a result after the choice is the permission request; its
        // names say which permissions the screen asked for.
        Intent ask = shadowOf(a).getNextStartedActivityForResult().intent;
        String[] names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Granting them on the application shadow makes the screen's later permission checks see
        // them as held.
        shadowOf(a.getApplication()).grantPermissions(names);
        // A zero-filled results array of the same length reports each permission as granted, since
        // PERMISSION_GRANTED is 0.
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
        // With permissions granted the screen starts the gallery or camera intent, returned for
        // the caller to answer.
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /** Taps a picker button, then camera, and ends the permission request as an interrupted one ends: with no results. */
    private void interruptAsk(Activity a, int button) {
        a.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_id).performClick();
        // A cancelled result with no data carries neither permission names nor results.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
    }

    /** Takes a 40x30 camera picture whose EXIF tag says to turn it a quarter, as a phone held upright does. */
    private void shootTurned(Activity a, int button) throws Exception {
        ShadowActivity.IntentForResult shot = choose(a, button, R.id.camera_id);
        // write() returns the file behind the camera's output URI, so the EXIF tag lands on the
        // same file the screen will read.
        ExifInterface exif = new ExifInterface(write(a, shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), 40, 30).getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, null);
    }

    /** What the gallery app hands back: an image of the given size in the device's media store. */
    private static Uri galleryImage(Activity a, int width, int height) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "picked");
        // write() then finds the file behind this new entry through its DATA column.
        Uri uri = a.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        write(a, uri, width, height);
        return uri;
    }

    /** Writes an image into the file behind a media store entry, as the camera app does. */
    private static File write(Activity a, Uri uri, int width, int height) throws Exception {
        File file;
        // The DATA column holds the file path behind the media store entry; the first row is read.
        try (Cursor cursor = a.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            file = new File(cursor.getString(0));
        }
        // The parent directory may not exist yet, and ImageIO needs it to create the file.
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(1, 1, 0xFF8800);
        // The image is encoded with the JDK's ImageIO, apart from Android's bitmap classes.
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** The bitmap an image view shows; it must be visible. */
    private static Bitmap shown(Activity a, int id) {
        ImageView view = a.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        // The view must hold a BitmapDrawable; its bitmap's width is what the tests compare with
        // the size written.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static BufferedImage stored(JSONObject answer, String key) throws Exception {
        // The MIME decoder skips line breaks and other characters outside the Base64 alphabet that
        // the stored text may contain.
        return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(answer.getString(key))));
    }

    private JSONObject member(String file) throws Exception {
        AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
        // The stored login name and session id make the server answer for the logged-in member.
        return post(file, new JSONObject().put("LoginName", preference.getUserName())
                .put("SesId", preference.getUserSessionId()).toString());
    }

    private static void pickDate(DatePickerDialog dialog, int year, int month, int day) {
        dialog.updateDate(year, month, day);
        // Pressing the positive button fires the dialog's date-set listener, and idling runs it
        // before the caller's assertions.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String age(int year, int month, int day) {
        // Period.between counts whole years only, so a birthday still to come this year is not yet
        // counted.
        return String.valueOf(Period.between(LocalDate.of(year, month, day), LocalDate.now()).getYears());
    }

    private static void set(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of each row of a spinner, as its adapter draws them. */
    private static List<String> rows(Spinner spinner) {
        List<String> rows = new ArrayList<>();
        // Checking the adapter in the loop condition returns an empty list for a spinner not yet
        // filled.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getCount(); i++) {
            // getView with a null convertView builds each row fresh, giving the text the screen
            // would draw.
            rows.add(rowText(spinner.getAdapter().getView(i, null, spinner)));
        }
        return rows;
    }

    private static String selected(Spinner spinner) {
        int position = spinner.getSelectedItemPosition();
        // Returns "" when nothing is selected (position -1) or no adapter is set, so waits can
        // compare with equals without null checks.
        return position < 0 || spinner.getAdapter() == null ? "" : rows(spinner).get(position);
    }

    private static String rowText(View row) {
        // Depth-first: the first TextView found anywhere in the row supplies its text.
        if (row instanceof TextView) return ((TextView) row).getText().toString();
        for (int i = 0; row instanceof ViewGroup && i < ((ViewGroup) row).getChildCount(); i++) {
            String text = rowText(((ViewGroup) row).getChildAt(i));
            if (text != null) return text;
        }
        // Null means the row holds no TextView; rows() would then add null to its list.
        return null;
    }
}

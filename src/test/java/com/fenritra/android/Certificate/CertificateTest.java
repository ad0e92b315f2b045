/*
 * Drives the certificate screens against the replacement server: registering, listing, opening the
 * claim-form link, modifying, the sales request screen, and the failure paths. Each test logs in
 * with loginAs, builds an activity, and waits with waitFor until the server reply is applied. It
 * then acts on the views and checks both what the screen shows and what the server stored, reading
 * the stored data directly through session, certificates and photo. answerPicker and pickDate play
 * through the dialogs and activity results behind the photo and date buttons. Tests mount external
 * storage before picking photos.
 */
package com.fenritra.android.Certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.android.AppTest;
import com.fenritra.android.Login.LoginActivity;
import com.fenritra.android.R;
import com.fenritra.android.Utils.AppPreference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.util.Base64;

import javax.imageio.ImageIO;

public class CertificateTest extends AppTest {
    /**
     * Base64 image that the modify test stores as certificate 1's photo before the edit screen
     * opens.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGM4UaGBFTEMLQkAUtVaAV8W4QQAAAAASUVORK5CYII=";
    /**
     * Zero is PackageManager.PERMISSION_GRANTED; there is one entry for each name in PERMS, in the
     * same order.
     */
    private static final int[] GRANTED = {0, 0, 0};
    private static final String[] PERMS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private AppPreference pref() {
        return new AppPreference(RuntimeEnvironment.getApplication());
    }

    /**
     * The credentials come from AppPreference, so loginAs must have run first; callers add fields
     * to the returned object before posting.
     */
    private JSONObject session() throws Exception {
        return new JSONObject().put("LoginName", pref().getUserName()).put("SesId", pref().getUserSessionId());
    }

    private JSONArray certificates() throws Exception {
        // Reads the list straight from the server, bypassing the screens, to check what was
        // stored.
        return post("Certificates.php", session().toString()).getJSONArray("CertificateData");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Presses the photo button and the camera or gallery choice, grants the permission request, then
     * answers the picker with a 64x32 image file the test made, or with a media row already gone when
     * not readable. The camera's photo is marked as taken turned a quarter.
     */
    private void answerPicker(Activity a, int button, boolean camera, boolean readable) throws Exception {
        // Two activity results are answered in turn: first the permission request that the choice
        // starts, then the camera or gallery intent started once permission comes back granted.
        a.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(camera ? R.id.camera_id : R.id.gallery_id).performClick();
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        // Robolectric delivers a permission answer as an activity result that carries these two
        // extras.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, PERMS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, GRANTED));
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // The camera writes to the media row the screen made; a gallery pick is a row already there.
        ContentResolver resolver = a.getContentResolver();
        Uri uri = camera ? (Uri) picker.getParcelableExtra(MediaStore.EXTRA_OUTPUT)
                : resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        // The image is twice as wide as it is high, so a quarter turn shows later as a height of
        // twice the width.
        Bitmap bitmap = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(camera ? 0xFF3366CC : 0xFFCC6633);
        File file;
        // The DATA column gives the file path behind the media row, which is where the JPEG is
        // written.
        try (Cursor row = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            file = new File(row.getString(0));
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Deleting the row after writing keeps the file but leaves the uri unresolvable, which the
        // tests expect the screen to answer with "please try later".
        if (!readable) {
            resolver.delete(uri, null, null);
        }
        // Only the camera photo gets an EXIF orientation of a 90-degree turn, which the tests
        // expect to be undone before upload.
        if (camera) {
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
            exif.saveAttributes();
        }
        // The camera result carries no intent, since the photo is already at the EXTRA_OUTPUT uri;
        // the gallery result carries the picked uri as its data.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, camera ? null : new Intent().setData(uri));
    }

    /** A certificate's photo as the server stores it. */
    private BufferedImage photo(String cerId, String key) throws Exception {
        // Takes the Base64 image stored under key in the first row of the modify reply and decodes
        // it with ImageIO, so a test can measure its size.
        String image = post("Modify_Certificates.php", session().put("CerId", cerId).toString())
                .getJSONArray("ModifyCertData").getJSONObject(0).getString(key);
        return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(image)));
    }

    private void pickDate(Activity a, int button, int year, int month, int day) {
        a.findViewById(button).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so a month argument of 2 is the third month.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date-set callback, so the field is filled before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CertificateListActivity openList() {
        CertificateListActivity list = Robolectric.buildActivity(CertificateListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.customer_recyclerview);
        // Waits for both the adapter and a laid-out first row, so that row(list, 0) does not get a
        // null view holder.
        waitFor(() -> recycler.getAdapter() != null && recycler.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private View row(Activity list, int position) {
        // Only rows that are already laid out have a view holder; any other position gives null,
        // and this line then throws.
        return ((RecyclerView) list.findViewById(R.id.customer_recyclerview)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void registerCertificate() throws Exception {
        loginAs("asha2024", "pass1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        RegisterCertificateActivity a = Robolectric.buildActivity(RegisterCertificateActivity.class).setup().get();
        Spinner company = a.findViewById(R.id.Company_Spinner);
        waitFor(() -> company.getAdapter() != null);
        // The count is the number of entries in the adapter built from the server's company reply.
        assertEquals(3, company.getAdapter().getCount());
        assertEquals(View.GONE, a.findViewById(R.id.profile_progressBar).getVisibility());
        // Position 1, the second entry, is stored further down as CompanyNo 2.
        company.setSelection(1);

        // Update before any date is picked: the number check answers, the app stays.
        a.findViewById(R.id.update_button).performClick();
        assertEquals("Please Enter Certificate No.", ShadowToast.getTextOfLatestToast());

        // Month index 2 is the third month. The screen shows the picked date day first, while the
        // server stores DOC month first, as the checks further down show.
        pickDate(a, R.id.doc_calender_image, 2024, 2, 5);
        pickDate(a, R.id.dom_calender_image, 2030, 11, 9);
        assertEquals("05/03/2024", text(a, R.id.DOC));

        // A picked image that cannot be read is reported.
        answerPicker(a, R.id.Certificate_button, false, false);
        assertEquals("please try later", ShadowToast.getTextOfLatestToast());
        // The readable gallery pick replaces the failed one, then the camera pick fills the claim
        // photo.
        answerPicker(a, R.id.Certificate_button, false, true);
        answerPicker(a, R.id.Claim_button, true, true);
        assertEquals(View.VISIBLE, a.findViewById(R.id.Certificate_image).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.Claim_image).getVisibility());

        // An empty certificate number is refused on the screen and nothing is sent.
        a.findViewById(R.id.update_button).performClick();
        assertEquals("Please Enter Certificate No.", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Still only the one certificate the data starts with.
        assertEquals(1, certificates().length());

        ((EditText) a.findViewById(R.id.Cer_No)).setText("CERT2002");
        ((EditText) a.findViewById(R.id.inv_amt)).setText("1200");
        ((EditText) a.findViewById(R.id.claim_no)).setText("CF2002");
        a.findViewById(R.id.update_button).performClick();
        // The screen finishes only after the server's success reply arrives.
        waitFor(a::isFinishing);
        assertEquals("Certificate CERT2002 registered", ShadowToast.getTextOfLatestToast());

        // Index 1 is the new certificate, stored after the one the data starts with.
        JSONObject stored = certificates().getJSONObject(1);
        assertEquals("CERT2002", stored.getString("CerNo"));
        assertEquals("2", stored.getString("CompanyNo"));
        assertEquals("03/05/2024", stored.getString("DOC"));
        assertEquals("12/09/2030", stored.getString("DOM"));
        assertEquals("1200", stored.getString("AmtInv"));
        assertEquals("CF2002", stored.getString("ClaimFormNo"));
        // Y shows that a photo was uploaded for that field.
        assertEquals("Y", stored.getString("CertUpload"));
        assertEquals("Y", stored.getString("ClaimFUpload"));
        // The camera photo, taken turned a quarter, is stored upright as the screen showed it.
        BufferedImage claim = photo(stored.getString("CerId"), "ClaimFUpload");
        // The 64x32 photo turned upright is 32x64, so its height is twice its width.
        assertEquals(claim.getWidth() * 2, claim.getHeight());
    }

    @Test
    public void listShowsEveryCertificateWithTwoButtons() throws Exception {
        loginAs("asha2024", "pass1234");
        // Registers a second certificate directly on the server so the list has two rows;
        // Company_Srno 3 appears on the row as Company No: 3.
        post("Emp_RegisterCertificate.php", session().put("Certificate_No", "CERT3003").put("Company_Srno", 3)
                .put("DOC", "02/01/2025").put("DOM", "02/01/2030").put("InvAmt", "900").put("MatAmt", "1400").toString());
        CertificateListActivity list = openList();
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.customer_recyclerview)).getAdapter().getItemCount());
        assertEquals("Certificate", text(list, R.id.App_Title));
        assertEquals(View.GONE, list.findViewById(R.id.contact_us_demo_progressBar).getVisibility());

        // Row 1 can be laid out after row 0, so it is waited for separately.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.customer_recyclerview)).findViewHolderForAdapterPosition(1) != null);
        View row = row(list, 1);
        assertEquals("Certificate No: CERT3003", ((TextView) row.findViewById(R.id.cert_row_no)).getText().toString());
        assertEquals("Company No: 3", ((TextView) row.findViewById(R.id.cert_row_company)).getText().toString());
        assertEquals("DOM: 02/01/2030", ((TextView) row.findViewById(R.id.cert_row_dom)).getText().toString());
        assertEquals("Maturity: 1400", ((TextView) row.findViewById(R.id.cert_row_mat_amt)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.cert_row_forward_button).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.cert_row_arrow_button).getVisibility());
    }

    @Test
    public void forwardButtonOpensTheClaimFormInACustomTab() throws Exception {
        loginAs("asha2024", "pass1234");
        String link = certificates().getJSONObject(0).getString("ClaimFormDownloadLink");
        CertificateListActivity list = openList();
        row(list, 0).findViewById(R.id.cert_row_forward_button).performClick();

        // A custom tab starts as a plain ACTION_VIEW intent with the link as its data;
        // CustomTabsIntent adds the session extra and the title-visibility extra.
        Intent tab = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(link, tab.getDataString());
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        assertEquals(CustomTabsIntent.SHOW_PAGE_TITLE, tab.getIntExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, 0));
    }

    @Test
    public void modifyLoadsTheRowAndStoresTheChange() throws Exception {
        loginAs("asha2024", "pass1234");
        // Gives certificate 1 a stored certificate image and no claim image, so the edit screen
        // shows one photo and hides the other.
        post("Modify_Certificates_Submit.php", session().put("CerId", "1").put("Certificate_No", "CERT1001")
                .put("Company_Srno", 3).put("DOC", "01/15/2024").put("DOM", "01/15/2029").put("InvAmt", "5000")
                .put("MatAmt", "7500").put("base64_String_CertImage", PNG).toString());
        CertificateListActivity list = openList();
        row(list, 0).findViewById(R.id.cert_row_arrow_button).performClick();
        // The edit screen is then built from this same intent, so it receives the extras the list
        // row put in it.
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(ModifyCertActivity.class.getName(), edit.getComponent().getClassName());

        ModifyCertActivity m = Robolectric.buildActivity(ModifyCertActivity.class, edit).setup().get();
        // The form is filled only once the server's row has been applied.
        waitFor(() -> text(m, R.id.Cer_No).equals("CERT1001"));
        assertEquals("01/15/2029", text(m, R.id.DOM));
        assertEquals("7500", text(m, R.id.amt_mat));
        assertEquals(View.VISIBLE, m.findViewById(R.id.Certificate_image).getVisibility());
        assertEquals(View.GONE, m.findViewById(R.id.Claim_image).getVisibility());
        Spinner company = m.findViewById(R.id.Company_Spinner);
        // The spinner adapter holds CompanyNo items, so the first item's company name can be read
        // directly.
        assertEquals("Fenritra Savings Bond", ((CompanyNo) company.getAdapter().getItem(0)).getCompany_Name());

        // Edit with the number and a date emptied: the number check answers, the app stays.
        EditText number = m.findViewById(R.id.Cer_No), doc = m.findViewById(R.id.DOC);
        number.setText("");
        doc.setText("");
        m.findViewById(R.id.update_button).performClick();
        assertEquals("Please Enter Certificate No.", ShadowToast.getTextOfLatestToast());
        number.setText("CERT1001");
        doc.setText("01/15/2024");

        // An unreadable gallery pick is reported; a photo taken turned a quarter is sent upright.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        answerPicker(m, R.id.Claim_button, false, false);
        assertEquals("please try later", ShadowToast.getTextOfLatestToast());
        // The camera pick replaces the certificate image that was loaded from the server.
        answerPicker(m, R.id.Certificate_button, true, true);

        company.setSelection(1);
        ((EditText) m.findViewById(R.id.amt_mat)).setText("8000");
        ((EditText) m.findViewById(R.id.claim_no)).setText("CF1001");
        // Waits until the spinner reports the new position before submitting, so the update sends
        // the changed company.
        waitFor(() -> company.getSelectedItemPosition() == 1);
        m.findViewById(R.id.update_button).performClick();
        waitFor(m::isFinishing);
        assertEquals("Certificate CERT1001 updated", ShadowToast.getTextOfLatestToast());

        // A newly built list screen reloads from the server, so it shows the stored changes.
        View row = row(openList(), 0);
        assertEquals("Maturity: 8000", ((TextView) row.findViewById(R.id.cert_row_mat_amt)).getText().toString());
        assertEquals("Company No: 1", ((TextView) row.findViewById(R.id.cert_row_company)).getText().toString());
        assertEquals("Y", certificates().getJSONObject(0).getString("CertUpload"));
        BufferedImage cert = photo("1", "CertUpload");
        // The same quarter-turn check as in the register test, here on the certificate photo.
        assertEquals(cert.getWidth() * 2, cert.getHeight());
        assertEquals("CF1001", certificates().getJSONObject(0).getString("ClaimFormNo"));
    }

    @Test
    public void salesRequestLoadsCategoriesAndChecksTheMobile() throws Exception {
        loginAs("asha2024", "pass1234");
        ProductCatActivity a = Robolectric.buildActivity(ProductCatActivity.class).setup().get();
        Spinner category = a.findViewById(R.id.Category_spinner1);
        waitFor(() -> category.getAdapter() != null);
        // The count is the number of entries in the adapter built from the server's category
        // reply.
        assertEquals(3, category.getAdapter().getCount());
        assertEquals(View.GONE, a.findViewById(R.id.product_progressBar).getVisibility());
        assertTrue(a.findViewById(R.id.action_bar_back_button).isEnabled());

        EditText mobile = a.findViewById(R.id.mob_No1);
        // Ten characters that include a space fail the ten-digit check, so the field stays
        // editable.
        mobile.setText("98765 4321");
        a.findViewById(R.id.procedd_mobile_check).performClick();
        assertEquals("Enter 10 Digits Mobile NO", ShadowToast.getTextOfLatestToast());
        assertTrue(mobile.isEnabled());
        mobile.setText("9876543210");
        a.findViewById(R.id.procedd_mobile_check).performClick();
        // A valid ten-digit number locks the field.
        assertFalse(mobile.isEnabled());
    }

    @Test
    public void reasonCodesAndNetworkErrorReachTheirCallbacks() throws Exception {
        loginAs("asha2024", "pass1234");
        // Failed (code 0): an unknown certificate; the Reason shows and the edit screen closes.
        ModifyCertActivity missing = Robolectric.buildActivity(ModifyCertActivity.class,
                new Intent().putExtra("CertIdEnq", "999").putExtra("CertNoEnq", "X")).setup().get();
        waitFor(missing::isFinishing);
        assertEquals("Certificate not found", ShadowToast.getTextOfLatestToast());

        // Failed on register: a number already registered.
        RegisterCertificateActivity dup = Robolectric.buildActivity(RegisterCertificateActivity.class).setup().get();
        waitFor(() -> ((Spinner) dup.findViewById(R.id.Company_Spinner)).getAdapter() != null);
        ((EditText) dup.findViewById(R.id.Cer_No)).setText("CERT1001");
        ((EditText) dup.findViewById(R.id.DOC)).setText("01/02/2024");
        ((EditText) dup.findViewById(R.id.DOM)).setText("01/02/2029");
        dup.findViewById(R.id.update_button).performClick();
        waitFor(dup::isFinishing);
        assertEquals("Certificate CERT1001 is already registered", ShadowToast.getTextOfLatestToast());

        // Session out (code 2): the login screen opens.
        pref().setUserSessionId("expired");
        CertificateListActivity stale = Robolectric.buildActivity(CertificateListActivity.class).setup().get();
        waitFor(() -> shadowOf(stale).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(stale).getNextStartedActivity().getComponent().getClassName());

        // Network error: nothing answers; the message shows and the screen closes.
        int closedPort;
        // Opening and closing a socket on port 0 gives a port that was free and now has no
        // listener, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Only screens built after this line use the closed port, and the @After step clears the
        // property.
        System.setProperty("member.services.url", "http://127.0.0.1:" + closedPort);
        ProductCatActivity offline = Robolectric.buildActivity(ProductCatActivity.class).setup().get();
        waitFor(offline::isFinishing);
        assertEquals("please try later", ShadowToast.getTextOfLatestToast());
        assertTrue(offline.findViewById(R.id.action_bar_back_button).isEnabled());
    }
}

/*
 * Loads the recipient details for the logged-in user from the server, fills an edit form with
 * them, and sends the edited values back as an update. All network work goes through the
 * ProfileManager singleton: the activity registers itself as a listener, issues a request, and
 * later reads the parsed result back from ProfileManager inside the matching callback. Picking a
 * country triggers a state request, and picking a state triggers a district request, so the three
 * location spinners fill one after another. The ID-proof picture can come from the camera or the
 * gallery, after a runtime permission round-trip; it is downscaled, shown, and kept as a base64
 * JPEG string that goes into the update request.
 */
package com.fenritra.android.UpdateProfile;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.fenritra.android.Country_State_District.Country_Response_Object;
import com.fenritra.android.R;
import com.fenritra.android.Utils.AppPreference;
import com.fenritra.android.Utils.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import me.drakeet.support.toast.ToastCompat;

/**
 * Implements one load listener, one update listener, one state listener and one district listener,
 * so ProfileManager can report each kind of request back here through success, failure,
 * session-out and error callbacks.
 */
public class OtherDetailsActivity extends AppCompatActivity implements View.OnClickListener, OtherDetailsUpdateResponcelistner,
        OtherDetailsResponcelistener, ResponseStateListener, ResponseDistListener {
    private final String TAG = OtherDetailsActivity.class.getSimpleName();
    private ProgressBar mProgressBar;
    private Uri mImageCaptureUri;
    /**
     * Permission request codes; onRequestPermissionsResult uses them to decide whether the camera
     * or the gallery opens once all three permissions are granted.
     */
    private static final int CAMERA_REQUEST_CODE_ASK_PERMISSIONS = 4547; //camera
    private static final int GALLERY_REQUEST_CODE_ASK_PERMISSIONS = 8547; //GALLERY
    private Toolbar toolbar;
    private ImageView BackButton;
    private LinearLayout profilelayout;
    /**
     * Path of the most recently loaded picture: the MediaStore file path for a gallery pick, or
     * the app's own saved JPEG copy after a camera shot.
     */
    private String imagePath = "";
    private Spinner RcpIdProofType_Spinner, Recipient_status_Spinner;
    /**
     * ID-proof image sent with the update. getprofiledata first sets it to the server's existing
     * photo string, so an update without a new pick sends that value back unchanged; a camera or
     * gallery pick replaces it.
     */
    private String base64_String_RcpIdProofImage;
    private String base64_String_ExperienceImage;
    private String string_exsting_Education_photo, string_exsting_Experience_photo;
    private String fullname, address2, address1, MobNo, Recp_city;
    /**
     * Activity-result codes: camera shots use 1 and 2 and gallery picks use 1501 and 1502, so
     * onActivityResult can tell both the source and the target image apart.
     */
    private static final int RESULT_GALLERY_EXPERIENCE_IMG = 1502;
    private static final int RESULT_EDUCATION_PIC = 1;
    private static final int RESULT_GALLERY_EDUCATION_IMG = 1501;
    private static final int RESULT_EXPERIENCE_PIC = 2;

    private ImageView Experience_proof_img;
    /**
     * camaeraGalleryPermissionFlag is 1 for camera and 2 for gallery; cameragalleryflag is 11 or
     * 22 and picks the activity-result code; imageViewSetFlag is 111 or 222 and picks which image
     * view and base64 field a loaded picture goes to.
     */
    private int camaeraGalleryPermissionFlag, imageViewSetFlag, cameragalleryflag;
    private Button Experience_proof;
    private boolean validationok;
    private String SesId, username;
    private Spinner bloodGpSpinner, Actype, NomineeSpinner, titleSpinner;
    private TextView AppTitleTextView;
    private RelativeLayout updateLoader;
    private Button Edit, R_IdProof_Proof;
    private OtherDetailsResponcePojo mOtherDetailsResponcePojo;
    /**
     * Output slot of getdecodebase64Image, which stores its bitmap here instead of returning it.
     */
    Bitmap decodedByte;
    private ImageView R_IdProof_Proof_img;
    private Spinner statespinner, DistSpinner, CountrySpineer;
    private Country_Response_Object mCountry_response_object;
    private String R_IdProofType_String, Recipient_status, Recp_Reason;
    private Dist_Response_pojo mDist_Response_pojo;
    private DistrictAdapter mDistAdapter;
    private StateAdapter mStateAdapter;
    private State_Response_pojo mState_Response_pojo;
    private CountryAdapter mCountryAdapter;
    /**
     * Country, State and District are set only by the spinner listeners; updateprofile sends them
     * and getDistDetails reads Country, so they stay null until the matching list has loaded and
     * an item is selected.
     */
    private String State, Country, District, Recp_Id_Proof_No;

    private EditText Address1, Address2, NomName, KYCDone,
            Recp_city_edt, Recipient_Name_edt, MobNo_edt, FullName, LoginName, Password, Pin1, PhRes, Email, Recipient_status_edt, Recp_Id_Proof_No_edt, Recp_Reason_edt, City;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, and the toolbar must be found
        // before its title and back button are looked up inside it.
        setContentView(R.layout.activity_other_details);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mProgressBar = findViewById(R.id.profile_progressBar);
        toolbar = findViewById(R.id.toolbar);
        profilelayout = findViewById(R.id.editprolayout);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Recipient Details");
        updateLoader = findViewById(R.id.updateLoader);
        Edit = findViewById(R.id.update_button);
        R_IdProof_Proof = findViewById(R.id.Education_button);
        Experience_proof = findViewById(R.id.Experience_button);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setVisibility(View.VISIBLE);
        R_IdProof_Proof_img = findViewById(R.id.Education_image);
        // The edit texts and spinners are looked up before any callback can fill them from the
        // server data.
        FindId_All_edittext();
        setAllSpinnerAdapter();

        // username and SesId must be read before the load request below, which passes them as
        // arguments.
        getValues_from_apppreference();

        // The form stays hidden behind the progress bar until a load callback makes updateLoader
        // visible again.
        updateLoader.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        toggleProgress(true);
        Edit.setOnClickListener(this);
        R_IdProof_Proof.setOnClickListener(this);
        BackButton.setOnClickListener(this);
        // The listener is registered before the request is sent, so the result callback reaches
        // this activity.
        ProfileManager.getInstance().registerOtherDetailsResponcelistener(this);
        ProfileManager.getInstance().sendOtherDetailsProfileRequest(this, username, SesId);
    }

    public void FindId_All_edittext() {
        Address1 = findViewById(R.id.Address);
        Address2 = findViewById(R.id.Address2);
        Recp_city_edt = findViewById(R.id.Recp_city);
        Recipient_Name_edt = findViewById(R.id.Recipient_Name);
        MobNo_edt = findViewById(R.id.MobNo);
        Recp_Id_Proof_No_edt = findViewById(R.id.Recp_Id_Proof_No);
        Recp_Reason_edt = findViewById(R.id.Recp_Reason);
    }

    public void setAllSpinnerAdapter() {
        RcpIdProofType_Spinner = findViewById(R.id.RcpIdProofType_Spinner);
        Recipient_status_Spinner = findViewById(R.id.Recipient_status);
        statespinner = findViewById(R.id.state_spinner);
        DistSpinner = findViewById(R.id.District_spinner);
        CountrySpineer = findViewById(R.id.Country_Spinner);
    }

    /**
     * While show is true, the toolbar back button is disabled so it cannot be used while a request
     * is in flight; the system back key is still handled by onBackPressed.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        // The slide-out animation mirrors the slide-in animation set in onCreate.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    public void getValues_from_apppreference() {
        // Reads the stored login name and session id that every ProfileManager request in this
        // activity sends with it.
        AppPreference appPreference = new AppPreference(OtherDetailsActivity.this);
        username = appPreference.getUserName();
        SesId = appPreference.getUserSessionId();
        Log.i("TAG", "" + appPreference.getUserName());
    }

    /**
     * Reads the trimmed text of every field into the string fields, checks that a recipient status
     * has been chosen, and only then shows the progress bar and sends all values, including the
     * selected country, state, district, ID-proof type and base64 image, as one update request.
     */
    public void updateprofile() {
        fullname = Recipient_Name_edt.getText().toString().trim();
        address1 = Address1.getText().toString().trim();
        address2 = Address2.getText().toString().trim();
        Recp_city = Recp_city_edt.getText().toString().trim();
        MobNo = MobNo_edt.getText().toString().trim();
        Recp_Id_Proof_No = Recp_Id_Proof_No_edt.getText().toString().trim();
        Recp_Reason = Recp_Reason_edt.getText().toString().trim();

        validationok = true;

        // The recipient status is the only value checked here; every other field may be empty and
        // is still sent. The two branches show the same message apart from the final exclamation
        // mark, and only the API 25 branch also logs.
        if (Recipient_status.toString().trim().isEmpty()) {
            validationok = false;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                Toast.makeText(getApplicationContext(), "Please Enter Recipient(Do you have Recipient ?)", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Please Enter Recipient(Do you have Recipient ?)!", Toast.LENGTH_LONG).show();
            }
        }

        if (validationok) {

            // The form is hidden again while the update runs; the update-failed callback shows it
            // again, while the other update callbacks finish the activity.
            updateLoader.setVisibility(View.INVISIBLE);
            toggleProgress(true);
            Log.e(TAG, "updateprofileKYCCCCCCCCCCCCCCCCCCSendReqqqqqqqqqqqqqqqqqq: ");

            // The update listener is registered right before the send so the result callback comes
            // back here.
            ProfileManager.getInstance().registerOtherDetailsUpdateResponcelistner(this);
            ProfileManager.getInstance().sendOtherDetailsProfileUpdateRequest(this, username, SesId, Recipient_status, fullname, MobNo, R_IdProofType_String, Recp_Id_Proof_No, address1, address2, Country, State, District, Recp_city, Recp_Reason, base64_String_RcpIdProofImage);
        }
    }

    /**
     * Copies the loaded server data into the form. It decodes the existing ID-proof photo, fills
     * the text fields, and builds the status, ID-proof-type and country spinners from the lists in
     * the response, each with a listener that stores the selected item's value in a field.
     */
    public void getprofiledata() {
        base64_String_RcpIdProofImage = mOtherDetailsResponcePojo.getExisting_RecpIdProof_Photo();
        // The string "0" marks that no ID-proof photo is stored; the image view then gets a
        // default picture and is hidden. Any other value is treated as base64 and decoded.
        if (base64_String_RcpIdProofImage.equals("0")) {
            R_IdProof_Proof_img.setImageResource(R.drawable.default_user_image_512);
            R_IdProof_Proof_img.setVisibility(View.GONE);
        } else {
            getdecodebase64Image(base64_String_RcpIdProofImage);
            R_IdProof_Proof_img.setVisibility(View.VISIBLE);
            R_IdProof_Proof_img.setImageBitmap(decodedByte);
        }
        Recp_city_edt.setText(mOtherDetailsResponcePojo.getR_City());
        Recipient_Name_edt.setText(mOtherDetailsResponcePojo.getR_Name());
        MobNo_edt.setText(mOtherDetailsResponcePojo.getR_MobNo());
        Recp_Id_Proof_No_edt.setText(mOtherDetailsResponcePojo.getR_IdProof_No());
        Recp_Reason_edt.setText(mOtherDetailsResponcePojo.getR_Reason());
        Address1.setText(mOtherDetailsResponcePojo.getR_Address_1());
        Address2.setText(mOtherDetailsResponcePojo.getR_Address_2());
        // Setting an adapter normally makes the spinner select position 0 and call its listener
        // once on layout, so Recipient_status and the other spinner-backed fields get the first
        // list item without user action.
        RecipientStatusAdapter mStatusAdapter = new RecipientStatusAdapter(getApplicationContext(), mOtherDetailsResponcePojo.getRecipientStatus());
        Recipient_status_Spinner.setAdapter(mStatusAdapter);
        Recipient_status_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter was built from, so the adapter
                // order and this lookup must stay the same.
                Recipient_status = mOtherDetailsResponcePojo.getRecipientStatus().get(position).getRecipient_Status();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        RCpIdProofAdapter mAdapter = new RCpIdProofAdapter(getApplicationContext(), mOtherDetailsResponcePojo.getR_IdProof_Type());
        RcpIdProofType_Spinner.setAdapter(mAdapter);
        RcpIdProofType_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                R_IdProofType_String = mOtherDetailsResponcePojo.getR_IdProof_Type().get(position).getRecp_IdProof();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Log.e(TAG, "onCountryResponseReceived: " + mOtherDetailsResponcePojo);

        //Country
        Log.e(TAG, "onTrainingCountryResponseReceived: " + mOtherDetailsResponcePojo.getCountry());


        // Selecting a country starts the location chain: its name is stored and a state request is
        // sent for it, so the first country in the list triggers a state load as soon as the
        // spinner lays out.
        mCountryAdapter = new CountryAdapter(OtherDetailsActivity.this, mOtherDetailsResponcePojo.getCountry());
        CountrySpineer.setAdapter(mCountryAdapter);
        CountrySpineer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Country = mOtherDetailsResponcePojo.getCountry().get(position).getCountry_Name();
                getStateDetails(Country);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Base64.decode turns the text into bytes, and BitmapFactory.decodeByteArray returns null when
     * those bytes are not a decodable image.
     */
    private void getdecodebase64Image(String base64Image) {
        byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
        decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    /**
     * Dispatches the taps registered in onCreate; 11 and 22 tell openDialogCameraGalleryprofilepic
     * which image the chosen picture is for.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.update_button) {
            updateprofile();
        } else if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (v.getId() == R.id.Education_button) {
            openDialogCameraGalleryprofilepic(11);
        } else if (v.getId() == R.id.Experience_button) {
            openDialogCameraGalleryprofilepic(22);
        }
    }

    /**
     * Records which source was asked for (1 camera, 2 gallery). Below API 23 permissions are
     * granted at install, so it returns true and the caller opens the source directly. On API 23
     * and above both branches request the three permissions and return false, so the camera or
     * gallery opens only from onRequestPermissionsResult after all three are granted.
     */
    private boolean requestPermission(int ReqCode) {
        camaeraGalleryPermissionFlag = ReqCode;
        // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the sum
        // of the three checks equals PERMISSION_GRANTED only when all three are granted. For
        // example, with storage write denied the sum is 0 + 0 - 1 = -1, which selects the first
        // branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow+
            if (ActivityCompat.checkSelfPermission(OtherDetailsActivity.this, Manifest.permission.CAMERA) + ActivityCompat.checkSelfPermission(OtherDetailsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) + ActivityCompat.checkSelfPermission(OtherDetailsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (camaeraGalleryPermissionFlag == 1) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
                }
                return false;
            } else {
                if (camaeraGalleryPermissionFlag == 1) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Shows a two-choice dialog. Each choice dismisses it and either opens the source at once,
     * below API 23, or waits for the permission result.
     */
    private void openDialogCameraGalleryprofilepic(int imgflag) {
        // Stored in a field because the camera or gallery may be opened later from
        // onRequestPermissionsResult, which needs to know which image the pick is for.
        cameragalleryflag = imgflag;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View promptsView = inflater.inflate(R.layout.act_dialoglayout_cameragallery, null);
        TextView camera_id = promptsView.findViewById(R.id.camera_id);
        TextView gallery_id = promptsView.findViewById(R.id.gallery_id);
        AlertDialog.Builder builder = new AlertDialog.Builder(OtherDetailsActivity.this);
        builder.setView(promptsView);
        final AlertDialog alert = builder.create();
        alert.show();
        camera_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if (requestPermission(1)) {
                    openCamera();
                }
            }
        });
        gallery_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if (requestPermission(2)) {
                    openGallery();
                }
            }
        });

        builder.setCancelable(true);
    }

    /**
     * Opens the system image picker. The request code carries the target, 1501 for the ID proof
     * and 1502 for the experience image; any other flag starts nothing.
     */
    private void openGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (cameragalleryflag == 11) {
            startActivityForResult(photoPickerIntent, RESULT_GALLERY_EDUCATION_IMG);
        } else if (cameragalleryflag == 22) {
            startActivityForResult(photoPickerIntent, RESULT_GALLERY_EXPERIENCE_IMG);
        }

    }

    /**
     * Inserts an empty MediaStore image row with a timestamped title to get a content Uri, then
     * asks the camera app to write its full-size photo there through EXTRA_OUTPUT. The Uri is kept
     * in a field because onActivityResult reads the photo back through it.
     */
    private void openCamera() {
        String fileName = "temp_image_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        mImageCaptureUri = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Log.d("mImageuri", mImageCaptureUri + "");
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
        // The request code tells onActivityResult which image view gets the photo, 1 for the ID
        // proof and 2 for the experience image.
        if (cameragalleryflag == 11) {
            startActivityForResult(intent, RESULT_EDUCATION_PIC);
        } else if (cameragalleryflag == 22) {
            startActivityForResult(intent, RESULT_EXPERIENCE_PIC);
        }
    }

    /**
     * Compresses at JPEG quality 100; Base64.DEFAULT wraps the output with line breaks every 76
     * characters.
     */
    private String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Resolves a content Uri to a file path by reading the MediaStore DATA column of the first
     * row; it returns null for a null Uri or when the query returns no cursor.
     */
    public String getPath(Uri contentUri) {
        if (contentUri == null) {
            return null;
        }
        String filePath = null;
        String[] filePathColumn = {
                MediaStore.Images.Media.DATA
        };
        Cursor cursor = getContentResolver().query(contentUri,
                filePathColumn, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            cursor.moveToFirst();
            filePath = cursor.getString(columnIndex);
            cursor.close();
            Log.d("temp_path", filePath);
        }
        return filePath;
    }

    /**
     * Decodes a file at a reduced size. A first pass with inJustDecodeBounds reads only the
     * dimensions, and the loop then halves them until both are below 1024. For example, 4000x3000
     * becomes 2000x1500 (scale 2) and then 1000x750 (scale 4), so the second decode uses
     * inSampleSize 4.
     */
    public Bitmap decodeFile3(String path, int imageViewSetFlag) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        // Only the flags 111 and 222 set a limit, and both use 1024.
        int REQUIRED_SIZE = 0;
        if (imageViewSetFlag == 111) {
            REQUIRED_SIZE = 1024;
        } else if (imageViewSetFlag == 222) {
            REQUIRED_SIZE = 1024;
        }
        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        int scale = 1;
        // Scale grows in powers of two, matching the power-of-two sample sizes that BitmapFactory
        // uses.
        while (width_tmp >= REQUIRED_SIZE || height_tmp >= REQUIRED_SIZE) {
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        return BitmapFactory.decodeFile(path, o2);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // The indices follow the order of the array passed to requestPermissions: CAMERA,
        // READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE. An interrupted request delivers an empty
        // array, which counts as denied.
        boolean camera_accepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        boolean read_external_accepted = grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED;
        boolean write_external_accepted = grantResults.length > 2 && grantResults[2] == PackageManager.PERMISSION_GRANTED;
        // Either request code is handled the same way: if any of the three permissions is missing,
        // a rationale dialog is shown, but only when the system reports that a rationale should be
        // shown for at least one of them; otherwise nothing happens. When all three are granted,
        // the camera or gallery opens.
        switch (requestCode) {
            case CAMERA_REQUEST_CODE_ASK_PERMISSIONS:
                if (!write_external_accepted || !read_external_accepted || !camera_accepted) {
                    if (ActivityCompat
                            .shouldShowRequestPermissionRationale(OtherDetailsActivity.this, Manifest.permission.CAMERA)
                            || ActivityCompat
                            .shouldShowRequestPermissionRationale(OtherDetailsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            || ActivityCompat
                            .shouldShowRequestPermissionRationale(OtherDetailsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // OK repeats the same three-permission request with the same code, so the
                        // result comes back to this case again.
                        showMessageOKCancel(
                                "You need to allow access to both the permissions",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            ActivityCompat.requestPermissions(
                                                    OtherDetailsActivity.this,
                                                    new String[]{
                                                            Manifest.permission.CAMERA,
                                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                    CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
                                        }
                                    }
                                });
                    }
                } else {
                    // openCamera reads cameragalleryflag, which was set when the dialog was
                    // opened, to pick the result code.
                    openCamera();
                }

                break;
            case GALLERY_REQUEST_CODE_ASK_PERMISSIONS:
                if (!write_external_accepted || !read_external_accepted || !camera_accepted) {
                    if (ActivityCompat
                            .shouldShowRequestPermissionRationale(OtherDetailsActivity.this, Manifest.permission.CAMERA)
                            || ActivityCompat
                            .shouldShowRequestPermissionRationale(OtherDetailsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            || ActivityCompat
                            .shouldShowRequestPermissionRationale(OtherDetailsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showMessageOKCancel(
                                "It is necessary to allow both the permissions to use these features ",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            ActivityCompat.requestPermissions(
                                                    OtherDetailsActivity.this,
                                                    new String[]{
                                                            Manifest.permission.CAMERA,
                                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                    GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
                                        }
                                    }
                                });
                    }
                } else {
                    // openGallery likewise reads cameragalleryflag to pick the result code.
                    openGallery();
                }

                break;


            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Cancel has no listener, so it only closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(OtherDetailsActivity.this).setMessage(message)
                .setPositiveButton("OK", okListener).setNegativeButton("Cancel", null).create().show();
    }

    /**
     * Camera results check only RESULT_OK because the photo was written to mImageCaptureUri;
     * gallery results also need the returned Intent, whose data is the picked image's Uri. Any
     * cancel shows a toast, and any exception thrown while loading shows the same message in its
     * place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // For camera results the image view is made visible before loading, and flag 111 or
            // 222 tells the loader which view and base64 field to fill.
            if (requestCode == RESULT_EDUCATION_PIC && resultCode == Activity.RESULT_OK) {
                R_IdProof_Proof_img.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(111);
            } else if (requestCode == RESULT_EXPERIENCE_PIC && resultCode == Activity.RESULT_OK) {
                Experience_proof_img.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(222);
            } else if (requestCode == RESULT_GALLERY_EDUCATION_IMG && resultCode == RESULT_OK
                    && null != data) {
                callGalleryImageloadingFunction(111, data.getData());

            } else if (requestCode == RESULT_GALLERY_EXPERIENCE_IMG && resultCode == RESULT_OK
                    && null != data) {
                callGalleryImageloadingFunction(222, data.getData());

            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    Log.e(TAG, "onComplete: ");
                    ToastCompat.makeText(OtherDetailsActivity.this, "You haven't picked any Image", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(OtherDetailsActivity.this, "You haven't picked any Image", Toast.LENGTH_LONG).show();
                }
            }

        } catch (Exception e) {
            // Exceptions from the loaders, such as a failed decode or query, end up here rather
            // than crashing the activity.
            Utility.showMessage(OtherDetailsActivity.this, "You haven't picked any Image");
        }

    }

    /**
     * Looks up the picked image's file path through the DATA column, downsamples it with
     * decodeFile3, shows it in the target view, and stores its base64 JPEG in the matching field.
     * If the query returns no cursor, imagePath keeps its previous value.
     */
    private void callGalleryImageloadingFunction(int imageViewSetFlag, Uri selectedImage) {
        this.imageViewSetFlag = imageViewSetFlag;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(selectedImage,
                filePathColumn, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath = cursor.getString(columnIndex);
            cursor.close();
        }
        if (this.imageViewSetFlag == 111) {
            R_IdProof_Proof_img.setVisibility(View.VISIBLE);
            Bitmap b = decodeFile3(imagePath, 111);
            R_IdProof_Proof_img.setImageBitmap(b);
            base64_String_RcpIdProofImage = bitmapToBase64(b);
        } else if (this.imageViewSetFlag == 222) {
            Experience_proof_img.setVisibility(View.VISIBLE);
            Bitmap b = decodeFile3(imagePath, 222);
            Experience_proof_img.setImageBitmap(b);
            base64_String_ExperienceImage = bitmapToBase64(b);
        }
        System.out.println("file path " + imagePath);

        Log.e(TAG, "base64_String_chequeImage: " + base64_String_ExperienceImage);

    }

    /**
     * Loads the camera photo from mImageCaptureUri. It turns the bitmap upright by its EXIF
     * orientation, shows it, saves a JPEG copy under the WINFS folder on external storage, points
     * imagePath at that copy, and stores the base64 of the turned bitmap. If the Uri does not
     * resolve to a path, nothing is loaded.
     */
    private void callCameraImageloadingFunction(int imageViewSetFlag) {
        this.imageViewSetFlag = imageViewSetFlag;
        imagePath = getPath(mImageCaptureUri);
        if (imagePath != null) {
            Log.d("filepath", imagePath + "  _path");
            Matrix matrix = new Matrix();
            ExifInterface ei = null;
            try {
                ei = new ExifInterface(imagePath);

                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                // Only 90 and 180 add a rotation; any other orientation value leaves the matrix as
                // identity, so createBitmap below returns the image unturned.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_NORMAL:
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        Log.d("rotation", "90");
                        matrix.postRotate(90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        Log.d("rotation", "180");
                        matrix.postRotate(180);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.d("filepath", imagePath + "  _path");
            // The size limit is taken from the parameter, which holds the same 111 or 222 as the
            // field.
            Bitmap b = decodeFile3(imagePath, imageViewSetFlag);
            // The decoded bitmap is turned by the EXIF rotation once; the preview, the saved file and
            // the upload all use that copy.
            b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
            if (this.imageViewSetFlag == 111) {
                R_IdProof_Proof_img.setImageBitmap(b);

            } else if (this.imageViewSetFlag == 222) {
                Experience_proof_img.setImageBitmap(b);
            }

            OutputStream stream = null;
            File file = null;
            try {
                File photoDir = null;
                // The folder is created only when external storage is mounted, while the file path
                // below is built either way; any failure while writing is caught and only printed.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    photoDir = new File(Environment.getExternalStorageDirectory(),
                            "WINFS");
                }
                if (photoDir != null && !photoDir.exists()) {
                    photoDir.mkdirs();
                }
                String storage = Environment.getExternalStorageDirectory()
                        .toString();
                file = new File(storage + "/WINFS", "temp"
                        + System.currentTimeMillis() + ".jpeg");
                if (!file.exists()) {
                    file.createNewFile();
                    Log.d("file", "create");
                }
                stream = new FileOutputStream(file);
                // The bitmap written to the file is taken back from the image view, which was just
                // given the turned bitmap b, so the file and the upload hold the same pixels.
                if (this.imageViewSetFlag == 111) {
                    BitmapDrawable drawable = (BitmapDrawable) R_IdProof_Proof_img.getDrawable();
                    drawable.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, stream);
                } else if (this.imageViewSetFlag == 222) {
                    BitmapDrawable drawable = (BitmapDrawable) Experience_proof_img.getDrawable();
                    drawable.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, stream);
                }

                stream.flush();
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            imagePath = file.getAbsolutePath();

            //getting base64 image so that we can send this to server ...
            if (this.imageViewSetFlag == 111) {
                // Only the camera copy is encoded; the saved file is not read back for the upload.
                base64_String_RcpIdProofImage = bitmapToBase64(b);
            } else if (this.imageViewSetFlag == 222) {
                base64_String_ExperienceImage = bitmapToBase64(b);
            }
        }
    }

    /**
     * Hides the progress bar, shows the form, takes the parsed data from ProfileManager, and fills
     * the form with it through getprofiledata.
     */
    @Override
    public void onOtherDetailsResponseReceived() {
        Log.i(TAG, "onProfileResponseReceived");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mOtherDetailsResponcePojo = ProfileManager.getInstance().getOtherDetailsObject();
        getprofiledata();
    }

    /**
     * Shows the server's reason when one is present, otherwise a generic message, and then closes
     * the activity, since the form cannot be used without the loaded data.
     */
    @Override
    public void onOtherDetailsResponseFailed() {
        Log.i(TAG, "onProFILEResponseFailed");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mOtherDetailsResponcePojo = ProfileManager.getInstance().getOtherDetailsObject();
        // The null and empty checks let a failure with no parsed body fall back to the generic
        // message.
        if (mOtherDetailsResponcePojo != null && mOtherDetailsResponcePojo.getReason() != null && !mOtherDetailsResponcePojo.getReason().isEmpty()) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(OtherDetailsActivity.this, mOtherDetailsResponcePojo.getReason(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(OtherDetailsActivity.this, mOtherDetailsResponcePojo.getReason(), Toast.LENGTH_LONG).show();
            }
        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(OtherDetailsActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(OtherDetailsActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
            }
        }
        finish();
    }

    /**
     * An expired session hides the progress bar and hands off to Utility.LoginRedirect.
     */
    @Override
    public void onOtherDetailsSessionOutResponseReceived() {
        Log.i(TAG, "onProfileSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    /**
     * A transport-level error picks its message by whether the device has Internet access, then
     * closes the activity.
     */
    @Override
    public void onOtherDetailsErrorresponse() {
        Log.i(TAG, "onProfileErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(OtherDetailsActivity.this)) {
            Utility.showMessage(OtherDetailsActivity.this, "please try later");
        } else {
            Utility.showMessage(OtherDetailsActivity.this,
                    "No Internet Access");
        }
        finish();
    }

    private OtherDetailsUpdateResponcePojo mOtherDetailsUpdateResponcePojo;

    /**
     * A successful update shows the server's reason text, or the generic message when it is empty,
     * and then closes the activity.
     */
    @Override
    public void onOtherDetailsUpdateResponseReceived() {
        Log.i(TAG, "onProFILEResponseFailed");
        toggleProgress(false);
        mOtherDetailsUpdateResponcePojo = ProfileManager.getInstance().getOtherDetailsUpdateObject();
        if (mOtherDetailsUpdateResponcePojo.getReason() != null && !mOtherDetailsUpdateResponcePojo.getReason().isEmpty()) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(OtherDetailsActivity.this, mOtherDetailsUpdateResponcePojo.getReason(), Toast.LENGTH_LONG).show();

            } else {
                Toast.makeText(OtherDetailsActivity.this, mOtherDetailsUpdateResponcePojo.getReason(), Toast.LENGTH_LONG).show();
            }
        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(OtherDetailsActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(OtherDetailsActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
            }
        }
        finish();
    }

    /**
     * Unlike the success case, this also makes the form visible again before the activity closes.
     */
    @Override
    public void onOtherDetailsUpdateResponseFailed() {
        Log.i(TAG, "onProFILEResponseFailed");
        toggleProgress(false);
        mOtherDetailsUpdateResponcePojo = ProfileManager.getInstance().getOtherDetailsUpdateObject();
        updateLoader.setVisibility(View.VISIBLE);
        if (mOtherDetailsUpdateResponcePojo.getReason() != null && !mOtherDetailsUpdateResponcePojo.getReason().isEmpty()) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(OtherDetailsActivity.this, mOtherDetailsUpdateResponcePojo.getReason(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(OtherDetailsActivity.this, mOtherDetailsUpdateResponcePojo.getReason(), Toast.LENGTH_LONG).show();
            }
        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(OtherDetailsActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(OtherDetailsActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
            }
        }
        finish();
    }

    /**
     * Handled the same way as the load session-out callback.
     */
    @Override
    public void onOtherDetailsUpdateSessionOutResponseReceived() {
        Log.i(TAG, "onProfileSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    /**
     * Same handling as the load error callback, including closing the activity.
     */
    @Override
    public void onOtherDetailsUpdateErrorresponse() {
        Log.i(TAG, "onProfileErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(OtherDetailsActivity.this)) {
            Utility.showMessage(OtherDetailsActivity.this, "please try later");
        } else {
            Utility.showMessage(OtherDetailsActivity.this,
                    "No Internet Access");
        }
        finish();
    }

    /**
     * Registers for the state result and requests the states of the given country; the answer
     * arrives in onStateResponseReceived or one of the other state callbacks.
     */
    private void getStateDetails(String country) {
        ProfileManager.getInstance().registerStateListener(OtherDetailsActivity.this);
        ProfileManager.getInstance().sendStateRequest(OtherDetailsActivity.this, username, SesId, country, "R");

    }

    /**
     * Builds the district spinner from the returned list; its listener stores the selected
     * district name that the update request sends.
     */
    @Override
    public void onDistResponseReceived() {
        mDist_Response_pojo = ProfileManager.getInstance().getdistobject();
        Log.e(TAG, "DistrictRecv: " + mDist_Response_pojo.getDistrict());
        mDistAdapter = new DistrictAdapter(OtherDetailsActivity.this, mDist_Response_pojo.getDistrict());
        DistSpinner.setAdapter(mDistAdapter);
        DistSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                District = mDist_Response_pojo.getDistrict().get(position).getDistrict_Name();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Shows the reason or a generic message but keeps the activity open, so the user can pick
     * another state to retry.
     */
    @Override
    public void onDistResponseFailed() {
        mDist_Response_pojo = ProfileManager.getInstance().getdistobject();
        if (mDist_Response_pojo.getReason() != null && !mDist_Response_pojo.getReason().isEmpty()) {
            Toast.makeText(OtherDetailsActivity.this, mDist_Response_pojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(OtherDetailsActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDistSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);

    }

    /**
     * A transport-level error here closes the whole activity, the same as a load error.
     */
    @Override
    public void onDistErrorresponse() {
        toggleProgress(false);
        if (Utility.isInternet(OtherDetailsActivity.this)) {
            Utility.showMessage(OtherDetailsActivity.this, "please try later");
        } else {
            Utility.showMessage(OtherDetailsActivity.this,
                    "No Internet Access");
        }
        finish();

    }


    /**
     * Builds the state spinner from the returned list. Selecting a state stores its name and
     * requests that state's districts, so the first state also triggers a district load once the
     * spinner lays out.
     */
    @Override
    public void onStateResponseReceived() {
        mState_Response_pojo = ProfileManager.getInstance().getstateobject();
        //State
        Log.e(TAG, "onTrainingCountryResponseReceived: " + mState_Response_pojo.getState());


        mStateAdapter = new StateAdapter(OtherDetailsActivity.this, mState_Response_pojo.getState());
        statespinner.setAdapter(mStateAdapter);
        statespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                State = mState_Response_pojo.getState().get(position).getState_Name();
                getDistDetails(State);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Sends the stored Country together with the given state, so Country must already be set by
     * the country spinner.
     */
    private void getDistDetails(String state) {
        ProfileManager.getInstance().registerDistListener(OtherDetailsActivity.this);
        ProfileManager.getInstance().sendDistRequest(OtherDetailsActivity.this, username, SesId, Country, state, "R");

    }

    /**
     * Shows the reason or a generic message and keeps the form open, so another country can be
     * chosen to retry.
     */
    @Override
    public void onStateResponseFailed() {
        mState_Response_pojo = ProfileManager.getInstance().getstateobject();
        if (mState_Response_pojo.getReason() != null && !mState_Response_pojo.getReason().isEmpty()) {
            Toast.makeText(OtherDetailsActivity.this, mState_Response_pojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(OtherDetailsActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same session-out handling as the other request types.
     */
    @Override
    public void onStateSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);

    }

    /**
     * Same error handling as the district error callback, ending with finish().
     */
    @Override
    public void onStateErrorresponse() {
        toggleProgress(false);
        if (Utility.isInternet(OtherDetailsActivity.this)) {
            Utility.showMessage(OtherDetailsActivity.this, "please try later");
        } else {
            Utility.showMessage(OtherDetailsActivity.this,
                    "No Internet Access");
        }
        finish();

    }

}

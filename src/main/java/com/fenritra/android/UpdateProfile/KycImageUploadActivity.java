/*
 * Lets a signed-in user review and submit KYC details: PAN, Aadhar number, bank account fields and
 * photos of several documents. onCreate reads the user name and session id from AppPreference and
 * asks ProfileManager for the stored KYC data. onProfileResponseReceived then fills the form
 * through getprofiledata and shows stored images decoded from base64. Each document button opens a
 * camera-or-gallery dialog; the chosen picture returns through onActivityResult, is downscaled by
 * decodeFile3 and kept as a base64 JPEG in a per-document field. The update button validates the
 * form in updateprofile and sends the fields plus those strings, and ProfileManager answers
 * through the listener callbacks.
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
import android.text.Editable;
import android.text.TextWatcher;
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
 * Acts as its own click listener and as the listener for three ProfileManager request kinds: the
 * KYC fetch (ProfileResponseListener), the KYC upload (EditProResponseListener) and the IFSC
 * lookup (IFSCResponseListener). For each kind this class implements received, failed, session-out
 * and error callbacks.
 */
public class KycImageUploadActivity extends Activity implements View.OnClickListener, ProfileResponseListener, EditProResponseListener, IFSCResponseListener {

    private final String TAG = KycImageUploadActivity.class.getSimpleName();
    /**
     * Starts true in each updateprofile call and is cleared by the first failing check; the upload
     * is sent only while it stays true.
     */
    private boolean validationok;
    Bitmap bitmap;
    /**
     * acType is set only by the spinner's selection listener in getprofiledata.
     * base64_String_self_Photo holds "0" when no photo is stored, the stored base64 image from the
     * fetch, or a newly picked photo re-encoded as a base64 JPEG; its value at submit time is what
     * updateprofile uploads.
     */
    private String SesId, username, pan, acNo, acType, login, fullname, acBr, acBank,
            ifsc, aadharcard, base64_String_self_Photo;
    /**
     * Request codes for ActivityCompat.requestPermissions; onRequestPermissionsResult uses them to
     * decide whether to open the camera or the gallery once the grant arrives.
     */
    private static final int CAMERA_REQUEST_CODE_ASK_PERMISSIONS = 4547;
    private static final int GALLERY_REQUEST_CODE_ASK_PERMISSIONS = 8547;
    /**
     * Camera request codes, one per document. They stay in 1 to 7, so onActivityResult can tell
     * them apart from the gallery codes in the 1500s.
     */
    private static int RESULT_pan = 2;
    private static int RESULT_cheque = 3;
    private static final int RESULT_AADHAR_PIC = 4;
    private static final int RESULT_ADDRESS_PIC = 5;
    private static final int RESULT_EDUCATION_PIC = 6;
    private static final int RESULT_EXPERIENCE_PIC = 7;

    private static final int RESULT_CAMERA_PIC = 1;
    /**
     * Gallery request codes, one per document; openGallery picks one from cameragalleryflag and
     * onActivityResult maps it back to an image flag.
     */
    private static final int RESULT_GALLERY_PROFILE_IMG = 1501;
    private static final int RESULT_GALLERY_PAN_IMG = 1502;
    private static final int RESULT_GALLERY_CHEQUEE_IMG = 1503;
    private static final int RESULT_GALLERY_AADHAR_IMG = 1504;
    private static final int RESULT_GALLERY_ADDRESS_IMG = 1505;
    private static final int RESULT_GALLERY_EDUCATION_IMG = 1506;
    private static final int RESULT_GALLERY_EXPERIENCE_IMG = 1507;
    private Button Edit, getpanpic, getchequepic,
            btn_Aadhar_Card, btn_Address_proof, btn_Self_Photo, Education_Proof, Experience_proof;
    /**
     * Of these, only the education and experience strings are assigned in this class, both to "0"
     * in getprofiledata.
     */
    private String string_existing_SelfPhoto, string_existing_AadharPhoto, string_existing_PancardPhoto, string_existing_AddressPhoto, string_existing_ChequePhoto,
            string_exsting_Education_photo, string_exsting_Experience_photo;

    private EditText LoginName, FullName, Address, Pin1, MobNo, Email, PhRes, Password, NomName,
            City, Dist, Country, AadharNumber, PAN, AcNo, AcBr, IFSC, KYCDone, AcBank;
    private Spinner Actype;
    private AcTypeAdapter mAcTypeAdapter;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    private ImageView BackButton, Pan_imageview, Adahar_Card_imageview, Address_proof_imageview,
            self_photo_imageview, Cheque_imageview, Education_Proof_img, Experience_proof_img;
    /**
     * Which document the open dialog is for: 11 self photo, 22 PAN, 33 cheque, 44 Aadhar, 55
     * address proof, with 66 and 77 mapped to education and experience codes. It is set by
     * openDialogCameraGalleryprofilepic and read later by openCamera or openGallery, possibly
     * after a permission round trip, so it must keep its value in between.
     */
    private int cameragalleryflag;
    /**
     * File path of the last picked or captured image; callCameraImageloadingFunction replaces it
     * with the path of the saved rotated copy.
     */
    private String imagePath = "";
    /**
     * Which document a returned image belongs to, in the loaders' scheme: 111 self photo, 222
     * Aadhar, 333 PAN, 444 address proof, 555 cheque, 666 education, 777 experience. The order
     * differs from cameragalleryflag (22 is PAN but 222 is Aadhar); onActivityResult does the
     * translation.
     */
    private int imageViewSetFlag;
    /**
     * Base64 JPEG strings per document. The PAN, cheque, Aadhar and address ones start from the
     * fetched values and are overwritten when the user picks a new picture.
     */
    private String base64_String_panImage, base64_String_chequeImage, base64_String_Adahar_Card, base64_String_Address_proof, base64_String_EduImage, base64_String_ExperienceImage;
    /**
     * Content Uri made by openCamera for the camera to write into. callCameraImageloadingFunction
     * resolves it to a file path after the capture returns, so it must still hold the value from
     * the matching openCamera call.
     */
    private Uri mImageCaptureUri;
    /**
     * 1 means camera and any other value means gallery; it chooses which permission request code
     * is used.
     */
    private int camaeraGalleryPermissionFlag;
    /**
     * Output slot of getdecodebase64Image. Callers read it straight after the call, so each read
     * sees only the most recent decode, or null when the bytes were not an image.
     */
    Bitmap decodedByte;
    private ProfileResponsePojo mProfileResponsePojo;
    private EditProResponsePojo mEditProResponsePojo;
    private RelativeLayout updateLoader;
    private LinearLayout profilelayout;
    private String Extention;
    private IFSCResponsePojo mIFSCResponsePojo;

    /**
     * Wires views and click handlers, then starts the KYC fetch. getValues_from_apppreference must
     * run before sendGetKYCImagesRequest because the request uses username and SesId. The fetch
     * listener is registered before the send so the response reaches this activity; the form
     * itself is filled later, in getprofiledata.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageupload);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mProgressBar = (ProgressBar) findViewById(R.id.profile_progressBar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        profilelayout = (LinearLayout) findViewById(R.id.editprolayout);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText(" KYC Compliance");
        updateLoader = (RelativeLayout) findViewById(R.id.updateLoader);

        Edit = (Button) findViewById(R.id.update_button);
        getpanpic = (Button) findViewById(R.id.get_pan_card);
        btn_Aadhar_Card = (Button) findViewById(R.id.btn_Aadhar_card_id);
        btn_Address_proof = (Button) findViewById(R.id.btn_Address_proof_id);
        btn_Self_Photo = (Button) findViewById(R.id.btn_self_photo_id);
        getchequepic = (Button) findViewById(R.id.cheque_leaf_button);
        Education_Proof = (Button) findViewById(R.id.Education_button);
        Experience_proof = (Button) findViewById(R.id.Experience_button);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setVisibility(View.VISIBLE);
        Pan_imageview = (ImageView) findViewById(R.id.pan_card_image);
        Adahar_Card_imageview = (ImageView) findViewById(R.id.imageview_Aadhar_card_id);
        Address_proof_imageview = (ImageView) findViewById(R.id.imageview_Address_proof_id);
        self_photo_imageview = (ImageView) findViewById(R.id.imageview_Self_photo_id);
        Cheque_imageview = (ImageView) findViewById(R.id.checque_image);
        Education_Proof_img = (ImageView) findViewById(R.id.Education_image);
        Experience_proof_img = (ImageView) findViewById(R.id.Experience_image);

        FindId_All_edittext();
        setAllSpinnerAdapter();
        getValues_from_apppreference();
        // Hidden while the fetch is in flight; the profile callbacks make it visible again.
        updateLoader.setVisibility(View.INVISIBLE);
        ProfileManager.getInstance().registerGetKYCImagesListener(this);
        ProfileManager.getInstance().sendGetKYCImagesRequest(KycImageUploadActivity.this, username, SesId);
        mProgressBar.setVisibility(View.VISIBLE);
        // Shows the tinted spinner and disables the toolbar back button until a callback calls
        // toggleProgress(false).
        toggleProgress(true);
        Edit.setOnClickListener(this);
        getpanpic.setOnClickListener(this);
        btn_Aadhar_Card.setOnClickListener(this);
        btn_Address_proof.setOnClickListener(this);
        btn_Self_Photo.setOnClickListener(this);
        getchequepic.setOnClickListener(this);
        Education_Proof.setOnClickListener(this);
        Experience_proof.setOnClickListener(this);
        BackButton.setOnClickListener(this);
        // Registered ahead of any lookup: lookups start only from the IFSC text watcher that
        // getprofiledata adds after the fetch returns.
        ProfileManager.getInstance().registerIFSCcodeListener(this);
    }

    /**
     * Binds the form's text fields; this must run before getprofiledata, updateprofile or the IFSC
     * watcher touch them.
     */
    public void FindId_All_edittext() {
        LoginName = (EditText) findViewById(R.id.login);
        FullName = (EditText) findViewById(R.id.FullName);
        AadharNumber = (EditText) findViewById(R.id.Aadhar_no_id_edittext);
        PAN = (EditText) findViewById(R.id.PAN);
        AcNo = (EditText) findViewById(R.id.AcNo);
        AcBr = (EditText) findViewById(R.id.AcBr);
        IFSC = (EditText) findViewById(R.id.IFSC);
        KYCDone = (EditText) findViewById(R.id.KYCDone);
        AcBank = (EditText) findViewById(R.id.AcBank);
    }

    /**
     * Only binds the spinner. Its adapter is created in getprofiledata because the account type
     * list comes from the fetch response.
     */
    public void setAllSpinnerAdapter(){
        Actype = (Spinner) findViewById(R.id.AcType);
    }
    /**
     * Shows or hides the progress spinner and ties the toolbar back button to it, so the user
     * cannot leave through the toolbar while a request runs. The hardware back key is handled
     * separately by onBackPressed.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            // Tints the indeterminate drawable each time it is shown, multiplying its colors with
            // R.color.progressbarcolor.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    /**
     * Plays the right-slide exit animation after the default back handling finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Loads the user name and session id that every ProfileManager request in this class sends.
     */
    public void getValues_from_apppreference() {
        AppPreference mAppPreference = new AppPreference(KycImageUploadActivity.this);
        username = mAppPreference.getUserName();
        SesId = mAppPreference.getUserSessionId();
        Log.i("TAG", "" + mAppPreference.getUserName());
    }

    /**
     * Validates the form and, if it passes, sends the upload. The checks form one else-if chain,
     * so only the first failure is reported: a 9-character PAN gives the PAN toast even if IFSC is
     * also empty. On success it copies the trimmed text fields into the string fields and sends
     * them with five base64 images.
     */
    public void updateprofile() {
        validationok = true;
        // The whole chain runs only when PAN has text. With an empty PAN, validationok stays true
        // and the form is sent without checking the Aadhar, account or IFSC fields.
        if (!PAN.getText().toString().trim().isEmpty()) {
            // Utility.AlphaNumeric_Text_Check receives the trimmed text with the lower and upper
            // bounds quoted in each toast, here 10 and 50.
            if (!Utility.AlphaNumeric_Text_Check(PAN.getText().toString().trim(), 10, 50)) {
                validationok = false;
                // On API 25 (N_MR1) most checks show the message through ToastCompat; every other
                // API level uses plain Toast. The same split recurs in the callbacks below.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    Log.e(TAG, "onComplete: ");
                    ToastCompat.makeText(getApplicationContext(), "Enter Min. 10 to Max. 50 Characters of P.A.N.!", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Enter Min. 10 to Max. 50 Characters of P.A.N.!", Toast.LENGTH_LONG).show();
                }
            } else if (AadharNumber.getText().toString().trim().isEmpty()) {
                validationok = false;
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    Log.e(TAG, "onComplete: ");
                    Toast.makeText(getApplicationContext(), "Please Enter Aadhar Details!", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Please Enter Aadhar  Details!", Toast.LENGTH_LONG).show();
                }
            } else if (!Utility.AlphaNumeric_Text_Check(AadharNumber.getText().toString().trim(), 12, 12)) {
                validationok = false;
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    Log.e(TAG, "onComplete: ");
                    ToastCompat.makeText(getApplicationContext(), "Enter  12 Digits Aadhar No.!", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Enter 12 Digits Aadhar No.!", Toast.LENGTH_LONG).show();
                }
            } else if (AcNo.getText().toString().trim().isEmpty()) {
                validationok = false;
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    Log.e(TAG, "onComplete: ");
                    ToastCompat.makeText(getApplicationContext(), "Please Enter Account Number!", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Please Enter Account Number!", Toast.LENGTH_LONG).show();
                }
            } else if ("Please Select Account Type".equals(acType)) {
                validationok = false;
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    Log.e(TAG, "onComplete: ");
                    ToastCompat.makeText(getApplicationContext(), "Please Select AccountType!", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Please Select AccountType!", Toast.LENGTH_LONG).show();
                }
            } else if (!Utility.AlphaNumeric_Text_Check(AcNo.getText().toString().trim(), 1, 50)) {
                validationok = false;
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    Log.e(TAG, "onComplete: ");
                    ToastCompat.makeText(getApplicationContext(), "Enter Min. 1 to Max. 50 Characters of A/c No.!", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Enter Min. 1 to Max. 50 Characters of A/c No.!", Toast.LENGTH_LONG).show();
                }
            } else if (IFSC.getText().toString().trim().isEmpty()) {
                validationok = false;
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    Log.e(TAG, "onComplete: ");
                    ToastCompat.makeText(getApplicationContext(), "Please Enter IFSC!", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Please Enter IFSC!", Toast.LENGTH_LONG).show();
                }
            } else if (!Utility.AlphaNumeric_Text_Check(IFSC.getText().toString().trim(), 11, 16)) {
                validationok = false;
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    Log.e(TAG, "onComplete: ");
                    ToastCompat.makeText(getApplicationContext(), "Enter Min. 11 to Max. 16 Characters of IFSC!", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Enter Min. 11 to Max. 16 Characters of IFSC!", Toast.LENGTH_LONG).show();
                }

            }
        }
        if (validationok) {
            // Keeps the form loader hidden and the spinner shown until one of the upload callbacks
            // runs.
            updateLoader.setVisibility(View.INVISIBLE);
            toggleProgress(true);
            fullname = FullName.getText().toString().trim();
            login = LoginName.getText().toString().trim();
            pan = PAN.getText().toString().trim();
            acNo = AcNo.getText().toString().trim();
            acBr = AcBr.getText().toString().trim();
            acBank = AcBank.getText().toString().trim();
            ifsc = IFSC.getText().toString().trim();
            aadharcard = AadharNumber.getText().toString().trim();
            Log.e(TAG, "updateprofile: ");
            Log.e(TAG, "updateprofileKYCCCCCCCCCCCCCCCCCCSendReqqqqqqqqqqqqqqqqqq: ");
            // Sends the self photo, Aadhar, PAN, address proof and cheque strings; the education
            // and experience strings are not part of this request. Each string is "0", the value
            // fetched in getprofiledata, or a newly picked image.
            ProfileManager.getInstance().sendUploadKYCImagesRequest(KycImageUploadActivity.this, username, SesId, pan, acNo, acType,
                    acBank, acBr, ifsc, aadharcard, base64_String_self_Photo, base64_String_Adahar_Card, base64_String_panImage,
                    base64_String_Address_proof, base64_String_chequeImage);

        }
    }

    /**
     * Fills the form from mProfileResponsePojo, which onProfileResponseReceived sets just before
     * calling this. Stored images go into the base64 fields, so a later update resends them
     * unchanged, and into the image views. The string "0" marks a missing image and hides its
     * view. A completed KYC locks the inputs; otherwise an IFSC watcher is attached for bank
     * lookups.
     */
    public void getprofiledata() {
        base64_String_self_Photo = mProfileResponsePojo.getExisting_SelfPhoto();
        base64_String_Adahar_Card = mProfileResponsePojo.getExisting_AadharPhoto();
        base64_String_Address_proof = mProfileResponsePojo.getExisting_AddressPhoto();
        base64_String_panImage = mProfileResponsePojo.getExisting_PancardPhoto();
        base64_String_chequeImage = mProfileResponsePojo.getExisting_ChequePhoto();
        // Education and experience have no stored value here, so they are set to "0" and their
        // views always start hidden.
        string_exsting_Education_photo = "0";
        string_exsting_Experience_photo = "0";

        AcBank.setText(mProfileResponsePojo.getAcBank());

        Log.e(TAG, "getprofiledataaaaaa: " + base64_String_self_Photo);
        // Any value other than "0" is treated as base64 image data and decoded.
        if (base64_String_self_Photo.equals("0")) {
            self_photo_imageview.setImageResource(R.drawable.default_user_image_512);
            self_photo_imageview.setVisibility(View.GONE);
        } else {
            // Decodes into the shared decodedByte field, which the line after next displays.
            getdecodebase64Image(base64_String_self_Photo);
            self_photo_imageview.setVisibility(View.VISIBLE);
            self_photo_imageview.setImageBitmap(decodedByte);
        }

        if (base64_String_Adahar_Card.equals("0")) {
            Adahar_Card_imageview.setImageResource(R.drawable.default_user_image_512);
            Adahar_Card_imageview.setVisibility(View.GONE);
        } else {
            getdecodebase64Image(base64_String_Adahar_Card);
            Adahar_Card_imageview.setVisibility(View.VISIBLE);
            Adahar_Card_imageview.setImageBitmap(decodedByte);
        }


        if (base64_String_Address_proof.equals("0")) {
            Address_proof_imageview.setImageResource(R.drawable.default_user_image_512);
            Address_proof_imageview.setVisibility(View.GONE);
        } else {
            getdecodebase64Image(base64_String_Address_proof);
            Address_proof_imageview.setVisibility(View.VISIBLE);
            Address_proof_imageview.setImageBitmap(decodedByte);
        }


        if (base64_String_panImage.equals("0")) {
            Pan_imageview.setImageResource(R.drawable.default_user_image_512);
            Pan_imageview.setVisibility(View.GONE);
        } else {
            getdecodebase64Image(base64_String_panImage);
            Pan_imageview.setVisibility(View.VISIBLE);
            Pan_imageview.setImageBitmap(decodedByte);
        }

        if (base64_String_chequeImage.equals("0")) {
            Cheque_imageview.setImageResource(R.drawable.default_user_image_512);
            Cheque_imageview.setVisibility(View.GONE);
        } else {
            getdecodebase64Image(base64_String_chequeImage);
            Cheque_imageview.setVisibility(View.VISIBLE);
            Cheque_imageview.setImageBitmap(decodedByte);
        }


        if (string_exsting_Education_photo.equals("0")) {
            Education_Proof_img.setImageResource(R.drawable.default_user_image_512);
            Education_Proof_img.setVisibility(View.GONE);
        } else {
            getdecodebase64Image(string_exsting_Education_photo);
            Education_Proof_img.setVisibility(View.VISIBLE);
            Education_Proof_img.setImageBitmap(decodedByte);
        }

        if (string_exsting_Experience_photo.equals("0")) {
            Experience_proof_img.setImageResource(R.drawable.default_user_image_512);
            Experience_proof_img.setVisibility(View.GONE);
        } else {
            getdecodebase64Image(string_exsting_Experience_photo);
            Experience_proof_img.setVisibility(View.VISIBLE);
            Experience_proof_img.setImageBitmap(decodedByte);
        }

        LoginName.setText(username);
        FullName.setText(mProfileResponsePojo.getFullName());
        // KYCDone "Y" disables the text fields, the account type spinner and the five document
        // buttons. Any other value shows "No" and leaves them editable.
        if (mProfileResponsePojo.getKYCDone().equals("Y")) {
            KYCDone.setText("Yes");
            KYCDone.setEnabled(false);
            PAN.setEnabled(false);
            AcNo.setEnabled(false);
            Actype.setEnabled(false);
            AcBank.setEnabled(false);
            AcBr.setEnabled(false);
            IFSC.setEnabled(false);
            getpanpic.setEnabled(false);
            btn_Aadhar_Card.setEnabled(false);
            btn_Address_proof.setEnabled(false);
            btn_Self_Photo.setEnabled(false);
            getchequepic.setEnabled(false);
            AadharNumber.setEnabled(false);
        } else {
            KYCDone.setText("No");
            KYCDone.setEnabled(false);
            // The watcher is attached before IFSC.setText below, so filling in a stored
            // 11-character IFSC fires one lookup right away and refreshes branch and bank.
            IFSC.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only a length of exactly 11 triggers the lookup. Typing a 12th character
                    // sends nothing, and going from 12 back to 11 sends again.
                    if(s.length()==11) {
                        ProfileManager.getInstance().sendIFSCRequest(KycImageUploadActivity.this, username, SesId, IFSC.getText().toString().trim());
                    }
                    // Shorter text clears branch and bank so they never show values for a
                    // different IFSC.
                    if(s.length()<11)
                    {
                        AcBr.setText("");
                        AcBank.setText("");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        // These setText calls run after the KYC branch, so a locked form still shows the stored
        // values.
        PAN.setText(mProfileResponsePojo.getPAN());
        AcNo.setText(mProfileResponsePojo.getAcNo());
        AcNo.setText(mProfileResponsePojo.getAcNo());
        AcBr.setText(mProfileResponsePojo.getAcBr());



        IFSC.setText(mProfileResponsePojo.getIFSC());

        AadharNumber.setText(mProfileResponsePojo.getAadharCard());


        // The adapter shows the account type list from the response; the listener below reads the
        // same list by position.
        mAcTypeAdapter = new AcTypeAdapter(getApplicationContext(), mProfileResponsePojo.getAcType());
        Actype.setAdapter(mAcTypeAdapter);

        Actype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes into getAcType(), the list the adapter was built on, so
                // both must keep the same order.
                acType = mProfileResponsePojo.getAcType().get(position).getAc_Type();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Reveals the form layout once the fields above are filled.
        profilelayout.setVisibility(View.VISIBLE);
    }

    /**
     * Decodes a base64 string to bytes and then to a Bitmap, leaving the result in decodedByte
     * instead of returning it. BitmapFactory.decodeByteArray gives null for bytes that are not an
     * image.
     */
    private void getdecodebase64Image(String base64Image) {
        byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
        decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    /**
     * Dispatches by view id. Each document button passes its cameragalleryflag value (11, 22, 33,
     * 44, 55) to the picker dialog.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.update_button) {
            // The upload listener is registered on every press, just before the request can be
            // sent, so its callbacks come back here.
            ProfileManager.getInstance().registerUploadKYCImagesListener(this);
            updateprofile();
        } else if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (v.getId() == R.id.btn_self_photo_id) {
            openDialogCameraGalleryprofilepic(11);
        } else if (v.getId() == R.id.get_pan_card) {
            openDialogCameraGalleryprofilepic(22);
        } else if (v.getId() == R.id.cheque_leaf_button) {
            openDialogCameraGalleryprofilepic(33);
        } else if (v.getId() == R.id.btn_Aadhar_card_id) {
            openDialogCameraGalleryprofilepic(44);
        } else if (v.getId() == R.id.btn_Address_proof_id) {
            openDialogCameraGalleryprofilepic(55);
        }
    }

    /**
     * Stores which picker is wanted and returns true only when the caller may open it now, which
     * happens only below API 23 (M). On API 23 and later it asks for camera, read storage and
     * write storage and returns false whether or not they are granted. In that case the picker is
     * opened from onRequestPermissionsResult instead.
     */
    private boolean requestPermission(int camaeraGalleryPermissionFlag) {

        this.camaeraGalleryPermissionFlag = camaeraGalleryPermissionFlag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // checkSelfPermission returns 0 for granted and -1 for denied, so the sum equals
            // PERMISSION_GRANTED (0) only when all three are granted. For example, camera granted
            // with both storage permissions denied gives 0 - 1 - 1 = -2.
            if (ActivityCompat.checkSelfPermission(KycImageUploadActivity.this, Manifest.permission.CAMERA)
                    + ContextCompat.checkSelfPermission(KycImageUploadActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    + ContextCompat.checkSelfPermission(KycImageUploadActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                // The request code records camera (flag 1) or gallery, so the result handler knows
                // which picker to open.
                if (this.camaeraGalleryPermissionFlag == 1)
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE },
                            CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
                else
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE },
                            GALLERY_REQUEST_CODE_ASK_PERMISSIONS);


                return false;
            } else {

                if (this.camaeraGalleryPermissionFlag == 1)
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE },
                            CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
                else
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE },
                            GALLERY_REQUEST_CODE_ASK_PERMISSIONS);

                return false;
            }

        }

        // Below API 23 permissions are granted at install, so the picker opens straight away.
        return true;
    }

    /**
     * Shows a custom dialog with camera and gallery choices for one document. The flag is stored
     * first because the choice may be carried out later, after a permission request.
     */
    private void openDialogCameraGalleryprofilepic(int cameragalleryflag) {
        this.cameragalleryflag = cameragalleryflag;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialoglayout = inflater.inflate(R.layout.act_dialoglayout_cameragallery, null);

        final TextView cameratext = (TextView) dialoglayout.findViewById(R.id.camera_id);
        final TextView gallerytext = (TextView) dialoglayout.findViewById(R.id.gallery_id);


        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setView(dialoglayout);


        final AlertDialog alert = builder.create();
        alert.show();
        cameratext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // On API 23 and later requestPermission returns false and the camera is opened by
                // onRequestPermissionsResult; below that it opens here.
                if (requestPermission(1))
                    openCamera();

            }
        });
        gallerytext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if (requestPermission(2))
                    openGallery();


            }
        });
        builder.setCancelable(true);

    }

    /**
     * Starts the system image picker on external images, with a request code chosen from
     * cameragalleryflag; a flag outside 11 to 77 starts nothing.
     */
    private void openGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (cameragalleryflag == 11) {
            startActivityForResult(photoPickerIntent, RESULT_GALLERY_PROFILE_IMG);
        } else if (cameragalleryflag == 22) {
            startActivityForResult(photoPickerIntent, RESULT_GALLERY_PAN_IMG);
        } else if (cameragalleryflag == 33) {
            startActivityForResult(photoPickerIntent, RESULT_GALLERY_CHEQUEE_IMG);
        } else if (cameragalleryflag == 44) {
            startActivityForResult(photoPickerIntent, RESULT_GALLERY_AADHAR_IMG);
        } else if (cameragalleryflag == 55) {
            startActivityForResult(photoPickerIntent, RESULT_GALLERY_ADDRESS_IMG);
        } else if (cameragalleryflag == 66) {
            startActivityForResult(photoPickerIntent, RESULT_GALLERY_EDUCATION_IMG);
        } else if (cameragalleryflag == 77) {
            startActivityForResult(photoPickerIntent, RESULT_GALLERY_EXPERIENCE_IMG);
        }
    }

    /**
     * Asks the camera app to write a full-size photo into a new MediaStore entry. The Uri is kept
     * in mImageCaptureUri because the capture result carries no image;
     * callCameraImageloadingFunction reads the file back through that Uri.
     */
    private void openCamera() {
        // The title is made unique per call by the millisecond timestamp.
        final String fileName = "temp_image_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        // Inserting a row into EXTERNAL_CONTENT_URI gives a content Uri the camera app can write
        // to.
        mImageCaptureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Log.d("mImageuri", "" + mImageCaptureUri);


        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
        // Picks the camera request code from the flag; onActivityResult uses it to choose the
        // image view and a flag from 111 to 777.
        if (cameragalleryflag == 11) {
            startActivityForResult(cameraIntent, RESULT_CAMERA_PIC);
        } else if (cameragalleryflag == 22) {
            startActivityForResult(cameraIntent, RESULT_pan);
        } else if (cameragalleryflag == 33) {
            startActivityForResult(cameraIntent, RESULT_cheque);
        }
        if (cameragalleryflag == 44) {
            startActivityForResult(cameraIntent, RESULT_AADHAR_PIC);
        } else if (cameragalleryflag == 55) {
            startActivityForResult(cameraIntent, RESULT_ADDRESS_PIC);
        } else if (cameragalleryflag == 66) {
            startActivityForResult(cameraIntent, RESULT_EDUCATION_PIC);
        } else if (cameragalleryflag == 77) {
            startActivityForResult(cameraIntent, RESULT_EXPERIENCE_PIC);
        }
    }

    /**
     * Fills branch and bank from the lookup result stored in ProfileManager, then logs each field
     * of it.
     */
    @Override
    public void onIFSCResponseReceived() {
        mIFSCResponsePojo = ProfileManager.getInstance().getIFSCResponsePojo();
        AcBr.setText(mIFSCResponsePojo.getBank_Branch());
        AcBank.setText(mIFSCResponsePojo.getBank_Name());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getReason());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getReasonCode());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_Name());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_IFSC());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getStringBank_MICR());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_Branch());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_Address());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_Contact());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_City());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_District());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_State());

    }

    /**
     * Shows the lookup's reason and clears branch and bank, so no stale bank stays beside a
     * rejected IFSC.
     */
    @Override
    public void onIFSCResponseFailed() {
        mIFSCResponsePojo = ProfileManager.getInstance().getIFSCResponsePojo();
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            Log.e(TAG, "onComplete: ");
            ToastCompat.makeText(getApplicationContext(), mIFSCResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getApplicationContext(), mIFSCResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        }
        AcBr.setText("");
        AcBank.setText("");
    }

    /**
     * A session timeout hides the spinner and hands over to Utility.LoginRedirect.
     */
    @Override
    public void onIFSCSessionOutResponseReceived() {
        Log.i(TAG, "onIFSCSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(KycImageUploadActivity.this);

    }

    /**
     * On a network or server error, shows a message chosen by Utility.isInternet and then closes
     * the activity.
     */
    @Override
    public void onIFSCErrorresponse() {
        Log.i(TAG, "onEditProfileErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(KycImageUploadActivity.this))
            Utility.showMessage(this, "please try later ");
        else
            Utility.showMessage(this, "No Internet Access");
        finish();

    }

    /**
     * Reads the fetched KYC object from ProfileManager and fills the form; this is the only caller
     * of getprofiledata.
     */
    @Override
    public void onProfileResponseReceived() {
        Log.i(TAG, "onProfileResponseReceived");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mProfileResponsePojo = ProfileManager.getInstance().getGetKYCImagesObject();
        getprofiledata();
    }

    /**
     * Shows the server's reason, or a generic message when the reason is null or empty, then
     * closes the activity because the form cannot be filled.
     */
    @Override
    public void onProfileResponseFailed() {
        Log.i(TAG, "onProFILEResponseFailed");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mProfileResponsePojo = ProfileManager.getInstance().getGetKYCImagesObject();
        if (mProfileResponsePojo.getReason() != null && !mProfileResponsePojo.getReason().isEmpty()) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(KycImageUploadActivity.this, mProfileResponsePojo.getReason(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(KycImageUploadActivity.this, mProfileResponsePojo.getReason(), Toast.LENGTH_LONG).show();
            }
        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(KycImageUploadActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(KycImageUploadActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
            }
        }
        finish();

    }

    /**
     * Same session-out handling as the IFSC callback: spinner off, then Utility.LoginRedirect.
     */
    @Override
    public void onProfileSessionOutResponseReceived() {
        Log.i(TAG, "onProfileSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(KycImageUploadActivity.this);

    }

    /**
     * On an error while fetching, shows a message chosen by connectivity, then closes the
     * activity.
     */
    @Override
    public void onProfileErrorresponse() {
        Log.i(TAG, "onProfileErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(KycImageUploadActivity.this))
            Utility.showMessage(this, "please try later");
        else
            Utility.showMessage(this, "No Internet Access");
        finish();
    }

    /**
     * Handles a finished upload. A null reason gives a generic toast; otherwise the reason is
     * shown and OtherDetailsActivity is started. In both cases this activity then closes.
     */
    @Override
    public void OnEditProResponseReceived() {
        Log.i(TAG, "OnEditProResponseReceived");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mEditProResponsePojo = ProfileManager.getInstance().getUploadKYCImagesObject();
        if (mEditProResponsePojo.getReason() == null) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(KycImageUploadActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(KycImageUploadActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
            }

        } else {

            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(KycImageUploadActivity.this, mEditProResponsePojo.getReason(), Toast.LENGTH_LONG).show();
                startActivity(new Intent(KycImageUploadActivity.this,OtherDetailsActivity.class));
            } else {
                Toast.makeText(KycImageUploadActivity.this, mEditProResponsePojo.getReason(), Toast.LENGTH_LONG).show();
                startActivity(new Intent(KycImageUploadActivity.this,OtherDetailsActivity.class));
            }
        }
        finish();
    }

    /**
     * Handles a rejected upload by showing the reason or a generic message, but leaves the
     * activity open so the user can correct the form and press update again.
     */
    @Override
    public void OnEditProResponseFailed() {
        Log.i(TAG, "OnEditProResponseFailed");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mEditProResponsePojo = ProfileManager.getInstance().getUploadKYCImagesObject();
        if (mEditProResponsePojo.getReason() != null) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                Toast.makeText(KycImageUploadActivity.this, mEditProResponsePojo.getReason(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(KycImageUploadActivity.this, mEditProResponsePojo.getReason(), Toast.LENGTH_LONG).show();
            }
        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                Toast.makeText(KycImageUploadActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(KycImageUploadActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * When the session times out during upload, turns the spinner off and hands over to
     * Utility.LoginRedirect.
     */
    @Override
    public void onEditProSessionOutResponseReceived() {
        Log.i(TAG, "onEditProSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(KycImageUploadActivity.this);
    }

    /**
     * On an upload error, shows a connectivity-based message, then closes the activity, which
     * discards the picked images held in its fields.
     */
    @Override
    public void onEditProfileErrorresponse() {
        Log.i(TAG, "onEditProfileErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(KycImageUploadActivity.this))
            Utility.showMessage(this, "please try later ");
        else
            Utility.showMessage(this, "No Internet Access");
        finish();
    }

    /**
     * Encodes a bitmap as JPEG at quality 100 and returns it as base64. Base64.DEFAULT wraps lines
     * with newline characters, so the string contains line breaks.
     */
    private String bitmapToBase64(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }


    /**
     * Turns a content Uri into a file path by reading the MediaStore DATA column of the first row.
     * Returns null for a null Uri or when the query returns no cursor.
     */
    public String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }

        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        String path = null;
        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndex(MediaStore.Images.Media.DATA);
            // Assumes the query matched a row; the Uri comes from openCamera's insert.
            cursor.moveToFirst();
            path = cursor.getString(column_index);
            cursor.close();
            Log.d("temp_path", path);
        }
        return path;
    }

    /**
     * Decodes an image file at reduced size. It first reads only the dimensions, then halves them
     * and doubles the sample size until both are below reqsize. Example: a 4000 x 3000 photo with
     * reqsize 2048 halves once to 2000 x 1500, so inSampleSize is 2 and the bitmap is about 2000 x
     * 1500.
     */
    public Bitmap decodeFile3(String filePath, int camflag) {
        Bitmap bitmap = null;

        final BitmapFactory.Options options = new BitmapFactory.Options();

        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // reqsize is 2048 for the flags listed here and 0 for any other flag.
        int reqsize = 0;
        if (camflag == 111 || camflag == 222 || camflag == 333
                || camflag == 444 || camflag == 555 || camflag == 555
                || camflag == 666) {

            reqsize = 2048;
        }

        int scale = 1;
        int width_tmp = options.outWidth;
        int height_tmp = options.outHeight;
        Log.e(TAG, "adharwidth_tmp: " + width_tmp);
        Log.e(TAG, "adharheight_tmp: " + height_tmp);


        // Halve the dimensions until both fall below the target size
        while (width_tmp >= reqsize || height_tmp >= reqsize) {

            width_tmp /= 2;
            height_tmp /= 2;

            scale *= 2;
            Log.e(TAG, "decodeFile3hvvvv: " + width_tmp + " h--" + height_tmp);
        }

        // Turns off bounds-only mode so the second decode returns pixels.
        options.inJustDecodeBounds = false;

        // The sample size stays a power of two, which BitmapFactory uses as is; a value of 4 keeps
        // one pixel in four along each side.
        options.inSampleSize = scale;

        // Decodes the file again, now subsampled; callers show and encode this result.
        bitmap = BitmapFactory.decodeFile(filePath, options);
        int bitmapsize = bitmap.getByteCount();
        Log.e(TAG, "bitmap123: " + bitmapsize);

        return bitmap;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean isPermissionAccessCamera = false;
        boolean isPermissionAccessFile = false;
        boolean isPermissionAccessWriteFile = false;
        // Indices 0, 1 and 2 follow the order CAMERA, READ_EXTERNAL_STORAGE,
        // WRITE_EXTERNAL_STORAGE used in every request array in this class. Reordering one array
        // without the others would misread the grants. An interrupted request delivers an empty
        // array, which counts as denied.
        isPermissionAccessCamera = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        isPermissionAccessFile = grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED;
        isPermissionAccessWriteFile = grantResults.length > 2 && grantResults[2] == PackageManager.PERMISSION_GRANTED;
        // The picker opens only when all three grants are present. If any is denied and the system
        // still allows a rationale, a dialog explains, and its OK button asks again with the same
        // code, so a new grant returns here.
        switch (requestCode) {
            case CAMERA_REQUEST_CODE_ASK_PERMISSIONS:
                if (isPermissionAccessWriteFile && isPermissionAccessFile && isPermissionAccessCamera) {
                    openCamera();
                } else {
                    // shouldShowRequestPermissionRationale is false once the user has chosen not
                    // to be asked again. In that case nothing further happens and the picker stays
                    // closed.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(KycImageUploadActivity.this, Manifest.permission.CAMERA)
                            || ActivityCompat.shouldShowRequestPermissionRationale(KycImageUploadActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(KycImageUploadActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showMessageOKCancel(
                                "You need to allow access to both the permissions",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            ActivityCompat.requestPermissions(KycImageUploadActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE },
                                                    CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
                                        }
                                    }
                                });
                        // Returns before the break; the retry runs only if the user presses OK.
                        return;
                    }
                }
                break;
            case GALLERY_REQUEST_CODE_ASK_PERMISSIONS:
                if (isPermissionAccessWriteFile && isPermissionAccessFile && isPermissionAccessCamera) {
                    openGallery();
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(KycImageUploadActivity.this, Manifest.permission.CAMERA)
                            || ActivityCompat.shouldShowRequestPermissionRationale(KycImageUploadActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(KycImageUploadActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showMessageOKCancel(
                                "It is necessary to allow both the permissions to use these features ",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            ActivityCompat.requestPermissions(KycImageUploadActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE },
                                                    GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
                                        }
                                    }
                                });
                        return;
                    }
                }
                break;
            default:
                // Other request codes go to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Two-button dialog; Cancel has no listener and only dismisses it.
     */
    private void showMessageOKCancel(String message,
                                     DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(KycImageUploadActivity.this)
                .setMessage(message).setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null).create().show();
    }

    /**
     * Routes each returned picture to its loader. Camera codes map to flags 111 to 777 and need no
     * Intent data, because the image was written to mImageCaptureUri. Gallery codes also require
     * data, since the picked image's Uri comes from data.getData().
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if (requestCode == RESULT_CAMERA_PIC && resultCode == RESULT_OK) {

                self_photo_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(111);


            } else if (requestCode == RESULT_AADHAR_PIC && resultCode == RESULT_OK) {


                Adahar_Card_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(222);


            } else if (requestCode == RESULT_pan && resultCode == RESULT_OK) {


                Pan_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(333);


            } else if (requestCode == RESULT_ADDRESS_PIC && resultCode == RESULT_OK) {


                Address_proof_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(444);


            } else if (requestCode == RESULT_cheque && resultCode == RESULT_OK) {


                Cheque_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(555);


            } else if (requestCode == RESULT_EDUCATION_PIC && resultCode == RESULT_OK) {


                Education_Proof_img.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(666);


            } else if (requestCode == RESULT_EXPERIENCE_PIC && resultCode == RESULT_OK) {


                Experience_proof_img.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(777);


            } else if (requestCode == RESULT_GALLERY_PROFILE_IMG && resultCode == RESULT_OK
                    && null != data) {
                callGalleryImageloadingFunction(111, data.getData());

            } else if (requestCode == RESULT_GALLERY_AADHAR_IMG && resultCode == RESULT_OK && null != data) {
                callGalleryImageloadingFunction(222, data.getData());
            } else if (requestCode == RESULT_GALLERY_PAN_IMG && resultCode == RESULT_OK && null != data) {
                callGalleryImageloadingFunction(333, data.getData());
            } else if (requestCode == RESULT_GALLERY_ADDRESS_IMG && resultCode == RESULT_OK && null != data) {
                callGalleryImageloadingFunction(444, data.getData());
            } else if (requestCode == RESULT_GALLERY_CHEQUEE_IMG && resultCode == RESULT_OK && null != data) {
                callGalleryImageloadingFunction(555, data.getData());
            } else if (requestCode == RESULT_GALLERY_EDUCATION_IMG && resultCode == RESULT_OK && null != data) {
                callGalleryImageloadingFunction(666, data.getData());
            } else if (requestCode == RESULT_GALLERY_EXPERIENCE_IMG && resultCode == RESULT_OK && null != data) {
                callGalleryImageloadingFunction(777, data.getData());
            } else if (resultCode == RESULT_CANCELED) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    Log.e(TAG, "onComplete: ");
                    ToastCompat.makeText(this, "You haven't picked any Image", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, "You haven't picked any Image", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            // Any exception from loading, decoding or encoding is caught here and shown with the
            // same message as a cancel.
            Utility.showMessage(this, "You haven't picked any Image");
        }
    }

    /**
     * Resolves a picked gallery Uri to a file path, decodes it through decodeFile3, shows it in
     * the view chosen by camflag and stores its base64 JPEG in the matching field. Unlike the
     * camera path, this path applies no EXIF rotation.
     */
    private void callGalleryImageloadingFunction(int camflag, Uri selectedImage) {
        this.imageViewSetFlag = camflag;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};

        // Get the cursor
        Cursor cursor = getContentResolver().query(
                selectedImage, filePathColumn, null, null, null);
        // Move to first row
        if (cursor != null) {
            // Reads the DATA column of the first row; if the query gives no cursor, imagePath
            // keeps its previous value.
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath = cursor.getString(columnIndex);
            cursor.close();
        }
        // Each branch decodes with decodeFile3, shows the bitmap and stores its base64; the flag
        // passed to decodeFile3 selects its target size.
        if (imageViewSetFlag == 111) {
            self_photo_imageview.setVisibility(View.VISIBLE);
            Bitmap bitmap = decodeFile3(imagePath, 111);
            // Takes the text after the last dot, so "/sdcard/DCIM/a.jpg" gives "jpg". It is set
            // only for the self photo.
            Extention = imagePath.substring(imagePath.lastIndexOf(".") + 1);
            self_photo_imageview.setImageBitmap(bitmap);
            base64_String_self_Photo = bitmapToBase64(bitmap);
        } else if (imageViewSetFlag == 222) {
            Adahar_Card_imageview.setVisibility(View.VISIBLE);
            Bitmap bitmap = decodeFile3(imagePath, 222);
            Adahar_Card_imageview.setImageBitmap(bitmap);
            base64_String_Adahar_Card = bitmapToBase64(bitmap);
        } else if (imageViewSetFlag == 333) {
            Pan_imageview.setVisibility(View.VISIBLE);
            Bitmap bitmap = decodeFile3(imagePath, 333);
            Pan_imageview.setImageBitmap(bitmap);
            base64_String_panImage = bitmapToBase64(bitmap);
        } else if (imageViewSetFlag == 444) {
            Address_proof_imageview.setVisibility(View.VISIBLE);
            Bitmap bitmap = decodeFile3(imagePath, 444);
            Address_proof_imageview.setImageBitmap(bitmap);
            base64_String_Address_proof = bitmapToBase64(bitmap);
        } else if (imageViewSetFlag == 555) {
            Cheque_imageview.setVisibility(View.VISIBLE);
            Bitmap bitmap = decodeFile3(imagePath, 666);
            Cheque_imageview.setImageBitmap(bitmap);
            base64_String_chequeImage = bitmapToBase64(bitmap);
        } else if (imageViewSetFlag == 666) {
            Education_Proof_img.setVisibility(View.VISIBLE);
            Bitmap bitmap = decodeFile3(imagePath, 666);
            Education_Proof_img.setImageBitmap(bitmap);
            base64_String_EduImage = bitmapToBase64(bitmap);
        } else if (imageViewSetFlag == 777) {
            Experience_proof_img.setVisibility(View.VISIBLE);
            Bitmap bitmap = decodeFile3(imagePath, 777);
            Experience_proof_img.setImageBitmap(bitmap);
            base64_String_ExperienceImage = bitmapToBase64(bitmap);
        }
        System.out.println("file path " + imagePath);
        Log.e(TAG, "base64_String_chequeImage: " + base64_String_chequeImage);
    }

    /**
     * Loads the photo the camera wrote to mImageCaptureUri, turns it upright from its EXIF tag and
     * shows it. It then saves a JPEG copy under the app's files directory and stores the base64
     * for the document chosen by camflag. It does nothing when the Uri gives no path.
     */
    private void callCameraImageloadingFunction(int camflag) {
        this.imageViewSetFlag = camflag;

        imagePath = getPath(mImageCaptureUri);
        if (imagePath != null) {
            Log.d("filepath", imagePath + "  _path");

            Bitmap bitmap_1;
            Matrix mat = new Matrix();

            try {
                ExifInterface exif = new ExifInterface(imagePath);
                // The default 1 is the normal orientation in the EXIF standard and is used when
                // the tag is missing. ROTATE_90 and ROTATE_180 become rotations; ROTATE_270, flips
                // and read failures leave the matrix unrotated.
                int orientation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, 1);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        Log.d("rotation", "90");
                        mat.postRotate(90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        Log.d("rotation", "180");
                        mat.postRotate(180);
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.d("filepath", imagePath + "  _path");
            // The image is decoded at reduced size first, so the rotation below works on the
            // smaller bitmap.
            bitmap_1 = decodeFile3(imagePath, imageViewSetFlag);

            // bitmap_1 is turned by the EXIF rotation once; the preview, the saved copy and the
            // upload below all use it.
            bitmap_1 = Bitmap.createBitmap(bitmap_1, 0, 0, bitmap_1.getWidth(), bitmap_1.getHeight(), mat, true);
            // The rotated bitmap goes to the view for camflag; the file write below reads it back
            // from that view's drawable.
            if (imageViewSetFlag == 111) {
                self_photo_imageview.setImageBitmap(bitmap_1);
            } else if (imageViewSetFlag == 222) {
                Adahar_Card_imageview.setImageBitmap(bitmap_1);
            } else if (imageViewSetFlag == 333) {
                Pan_imageview.setImageBitmap(bitmap_1);
            } else if (imageViewSetFlag == 444) {
                Address_proof_imageview.setImageBitmap(bitmap_1);
            } else if (imageViewSetFlag == 555) {
                Cheque_imageview.setImageBitmap(bitmap_1);
            } else if (imageViewSetFlag == 666) {
                Education_Proof_img.setImageBitmap(bitmap_1);
            } else if (imageViewSetFlag == 777) {
                Experience_proof_img.setImageBitmap(bitmap_1);
            }
            File file = null;
            try {
                // Copies go in a WINFS folder inside the app's private files directory, which is
                // created on first use.
                File photoDir = new File(getFilesDir(), "WINFS");

                if (!photoDir.exists()) {
                    photoDir.mkdirs();

                }
                // A millisecond timestamp makes each name new, so createNewFile normally creates a
                // file and older copies stay in the folder.
                file = new File(photoDir, "temp"
                        + System.currentTimeMillis() + ".jpeg");

                if (!file.exists()) {
                    file.createNewFile();
                    Log.d("file", "create");
                }

                // The bitmap is taken from the image view set above, so it is the rotated,
                // downscaled picture, written as JPEG at quality 100.
                OutputStream fOut = new FileOutputStream(file);
                if (imageViewSetFlag == 111)
                    ((BitmapDrawable) self_photo_imageview.getDrawable())
                            .getBitmap().compress(Bitmap.CompressFormat.JPEG, 100,
                            fOut);
                else if (imageViewSetFlag == 222)
                    ((BitmapDrawable) Adahar_Card_imageview.getDrawable())
                            .getBitmap().compress(Bitmap.CompressFormat.JPEG, 100,
                            fOut);
                else if (imageViewSetFlag == 333)
                    ((BitmapDrawable) Pan_imageview.getDrawable())
                            .getBitmap().compress(Bitmap.CompressFormat.JPEG, 100,
                            fOut);
                else if (imageViewSetFlag == 444)
                    ((BitmapDrawable) Address_proof_imageview.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                else if (imageViewSetFlag == 555)
                    ((BitmapDrawable) Cheque_imageview.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                else if (imageViewSetFlag == 666)
                    ((BitmapDrawable) Education_Proof_img.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                else if (imageViewSetFlag == 777)
                    ((BitmapDrawable) Experience_proof_img.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, fOut);


                // Flush and close run only if compress returns without throwing; any exception is
                // printed and the base64 step still runs.
                fOut.flush();
                fOut.close();

            } catch (Exception e) {
                e.printStackTrace();
            }

            // imagePath now names the saved copy instead of the MediaStore file.
            imagePath = file.getAbsolutePath();
            // The base64 strings are built from the turned bitmap_1, so the server gets the picture
            // as shown and saved above.
            if (imageViewSetFlag == 111) {
                base64_String_self_Photo = bitmapToBase64(bitmap_1);
            } else if (imageViewSetFlag == 222) {
                base64_String_Adahar_Card = bitmapToBase64(bitmap_1);
            } else if (imageViewSetFlag == 333) {
                base64_String_panImage = bitmapToBase64(bitmap_1);
            } else if (imageViewSetFlag == 444) {
                base64_String_Address_proof = bitmapToBase64(bitmap_1);
            } else if (imageViewSetFlag == 555) {
                base64_String_chequeImage = bitmapToBase64(bitmap_1);
            } else if (imageViewSetFlag == 666) {
                base64_String_chequeImage = bitmapToBase64(bitmap_1);
            } else if (imageViewSetFlag == 777) {
                base64_String_chequeImage = bitmapToBase64(bitmap_1);
            }


        }
    }

}

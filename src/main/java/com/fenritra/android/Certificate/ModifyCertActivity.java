/*
 * Shows an edit form for one certificate. onCreate reads the certificate id and number from the
 * launching intent and the user name and session id from AppPreference, then asks
 * CertificateManager for the certificate details and the product categories. The callbacks for the
 * details response fill the text fields, the company spinner and the two images. The user can
 * replace the certificate or claim form image from the camera or the gallery. Each new image is
 * shown, downsampled, and re-encoded as Base64 JPEG into the field that submitCertificate sends
 * with the other values. Failure and error callbacks show a message and finish the screen, and
 * session-out callbacks hand over to Utility.LoginRedirect.
 */
package com.fenritra.android.Certificate;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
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
import android.widget.DatePicker;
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

import com.fenritra.android.R;
import com.fenritra.android.Utils.AppPreference;
import com.fenritra.android.Utils.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import me.drakeet.support.toast.ToastCompat;

// This class accepts input values from the user to send an edit certificate request and handles the responses.
// The user can upload a certificate image and a claim form image.

public class ModifyCertActivity extends Activity implements View.OnClickListener, ModifyCerListener,ModifySubmitCerListener,ProductCatResponseListener {

    /**
     * Log tag built from the class's simple name and used by most log calls here; a few calls log
     * under their own literal tags instead.
     */
    private final String TAG = ModifyCertActivity.class.getSimpleName();


//  ImageView variable
    private ImageView BackButton;
    /**
     * Tapping either calendar icon opens a DatePickerDialog whose listener writes an MM/DD/YYYY
     * string into DOC_edt or DOM_edt.
     */
    private ImageView Cal_Doc_Image;
    private ImageView Cal_Dom_Image;

//EditText id variable
    private EditText Certificate_No_edt;
    /**
     * The edit texts are filled from the server in showCertificateData and read back, trimmed, in
     * submitCertificate.
     */
    private EditText ClaimForm_No_edt;
    private EditText InvAmt_edt;
    private EditText MatAmt_edt;
    private EditText DOC_edt;
    private EditText DOM_edt;

//    TextView variable....

    private TextView AppTitleTextView;

//    Button Variables......
    private Button Edit;
    /**
     * Both photo buttons open the same camera/gallery chooser, with flag 11 for the certificate
     * image and 22 for the claim form image.
     */
    private Button Certificate_Photo;
    private Button ClaimForm_Photo;

//    ImageView variabes....

    private ImageView Certificate_Photo_img;
    /**
     * Besides showing the image, these views hold the rotated camera bitmap that
     * callCameraImageloadingFunction later saves to a file and encodes for upload.
     */
    private ImageView ClaimForm_Photo_img;


//Linear layout variables

    private LinearLayout profilelayout;

//Relative layout variables

    private RelativeLayout updateLoader;

//Spinner  variables....

    private Spinner Company_Spinner;
    private Spinner Mar_Status_Spinner;

//    ProgressBar variabale


    private ProgressBar mProgressBar;

//  Toolbar variables......


    private Toolbar toolbar;


//  Adapter variables......

    private ProductCatAdapter mProductCatAdapter;
    /**
     * Built in showCertificateData from the company list in the details response, not from a
     * separate request.
     */
    private MemCampanyAdapter mMemCampanyAdapter;


//  Strings Variables.....


    private int Company_Srno;
    private String Company_data;
    private String SesId;
    private String username;
    private String Certificate_No;
    private String ClaimForm_No;
    /**
     * Certificate id taken from the details response and sent back on submit, as distinct from
     * CerId, which came from the intent and is used only to fetch the details.
     */
    private String Certificate_Id;
    /**
     * Both values come from the intent extras "CertIdEnq" and "CertNoEnq" and stay null if the
     * intent has no extras.
     */
    private String CerId;
    private String CerNo;
    private String InvAmt;
    private String MatAmt;


    /**
     * Date strings after submitCertificate reshapes the DOC and DOM fields. These are the values
     * sent to the server.
     */
    private String DOC;
    private String DOM;
    /**
     * These start as the server's image strings, or "0" when there is no image. A camera or
     * gallery pick replaces them with a new Base64 JPEG.
     */
    private String base64_String_CertImage;
    private String base64_String_ClaimImage;


//POJO variables

    private ModifyCerResponcePojo mModifyCerResponcePojo;
    private ModifySubmitCerResponcePojo mModifySubmitCerResponcePojo;
    private ProductCatResponsePojo mProductCatResponsePojo;

    /**
     * Reset to true on every submit and cleared when the certificate number is empty. Only a true
     * value lets the request go out.
     */
    private boolean validationok;


    //Calendar variables....

    private int mYear, mMonth, mDay, mHour, mMinute;
    private int calDay;
    private int calMonth;
    private int calYear;

    /**
     * The DOM picker's counterpart of mYear, mMonth and mDay, filled the same way when that picker
     * opens.
     */
    private int mYear1, mMonth1, mDay1;



    private String string_exsting_Education_photo;
    private String string_exsting_Experience_photo;

    /**
     * MediaStore entry created in openCamera for the camera app to write into. It is kept in a
     * field because the photo is read back only in the later onActivityResult callback.
     */
    private Uri mImageCaptureUri;

    /**
     * Request codes that tell onActivityResult which image was requested and whether it came from
     * the camera or the gallery.
     */
    private static final int RESULT_CERTIFICATE_PIC = 1;
    private static final int RESULT_CLAIM_PIC = 2;

    private static final int RESULT_GALLERY_CERTIFICATE_IMG = 1501;
    private static final int RESULT_GALLERY_CLAIM_IMG = 1502;


    /**
     * File path of the last picked or captured image. The camera path overwrites it with the path
     * of the re-saved copy.
     */
    private String imagePath = "";

    /**
     * Permission request codes. onRequestPermissionsResult uses them to decide whether to open the
     * camera or the gallery once access is granted.
     */
    private final static int CAMERA_REQUEST_CODE_ASK_PERMISSIONS = 4547;
    private final static int GALLERY_REQUEST_CODE_ASK_PERMISSIONS = 8547;

    /**
     * 1 for the camera and 2 for the gallery, set by requestPermission to choose which request
     * code is used.
     */
    private int camaeraGalleryPermissionFlag;

    /**
     * Output slot of getdecodebase64Image. Callers read it right after each decode, so each decode
     * overwrites the previous bitmap.
     */
    Bitmap decodedByte;
    /**
     * 111 marks the certificate image and 222 the claim form image. It routes the decoded bitmap
     * to the matching view and Base64 field.
     */
    private int imageViewSetFlag;
    /**
     * 11 or 22 from the button that was tapped. It is stored because openCamera or openGallery may
     * run later, from the permission callback.
     */
    private int cameragalleryflag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chosee_reg_list);

        // Slide-in animation for entering; the back paths use the matching slide-out pair.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mProgressBar = (ProgressBar) findViewById(R.id.profile_progressBar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        profilelayout = (LinearLayout) findViewById(R.id.editprolayout);

        // The title and back button live inside the toolbar, so they are looked up on the toolbar
        // rather than on the whole layout.
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Edit Certificate");

        updateLoader = (RelativeLayout) findViewById(R.id.updateLoader);

        Edit = (Button) findViewById(R.id.update_button);

        Cal_Doc_Image = (ImageView) findViewById(R.id.doc_calender_image);
        Cal_Dom_Image = (ImageView) findViewById(R.id.dom_calender_image);

        Certificate_Photo = (Button) findViewById(R.id.Certificate_button);
        ClaimForm_Photo = (Button) findViewById(R.id.Claim_button);

        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setVisibility(View.VISIBLE);

        Certificate_Photo_img = (ImageView)findViewById(R.id.Certificate_image);
        ClaimForm_Photo_img = (ImageView)findViewById(R.id.Claim_image);

        // The field lookups must happen before any server callback arrives, since
        // showCertificateData writes into these views.
        FindId_All_edittext();

        setAllSpinnerAdapter();
        // The intent extras and the stored user name and session id must be read before the two
        // requests that follow, which pass them as arguments.
        getintentdata();
        getValues_from_apppreference();
        updateLoader.setVisibility(View.VISIBLE);

        mProgressBar.setVisibility(View.VISIBLE);
        // The progress bar shows and the toolbar back button is disabled until a response callback
        // calls toggleProgress(false). With two requests in flight, the first reply to arrive
        // hides it.
        toggleProgress(true);

        Edit.setOnClickListener(this);
        Certificate_Photo.setOnClickListener(this);
        ClaimForm_Photo.setOnClickListener(this);
        Cal_Doc_Image.setOnClickListener(this);
        Cal_Dom_Image.setOnClickListener(this);
        BackButton.setOnClickListener(this);


        //registering for modify certificate...
        CertificateManager.getInstance().registerModifyCerListener(this);
        //Calling modify certificate function to get  details of single certificate
        CertificateManager.getInstance().sendModifyCerRequest(this, username, SesId,CerId, CerNo);

        //registering for Product category...
        CertificateManager.getInstance().registerProductCatListener(this);
        //Calling Product category function to get product categories
        CertificateManager.getInstance().sendProductCatRequest(this, username,SesId);




    }

    /**
     * Reads the certificate id and number that the launching screen put into the intent. The casts
     * throw ClassCastException if either extra is not a String.
     */
    private void getintentdata() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            CerId = (String) extras.get("CertIdEnq");
            CerNo = (String) extras.get("CertNoEnq");
        }
    }

    /**
     * Looks up the image views and edit texts so that showCertificateData and submitCertificate
     * can read and write them.
     */
    public void FindId_All_edittext()
    {
        Certificate_Photo_img = (ImageView)findViewById(R.id.Certificate_image);
        ClaimForm_Photo_img = (ImageView)findViewById(R.id.Claim_image);
        Certificate_No_edt = (EditText)findViewById(R.id.Cer_No);
        ClaimForm_No_edt = (EditText)findViewById(R.id.claim_no);
        InvAmt_edt =(EditText)findViewById(R.id.inv_amt);
        MatAmt_edt =(EditText)findViewById(R.id.amt_mat);
        DOC_edt = (EditText)findViewById(R.id.DOC);
        DOM_edt =(EditText)findViewById(R.id.DOM);

    }

    /**
     * Only looks up the spinner. Its adapter is attached later in showCertificateData, once the
     * company list has arrived.
     */
    public void setAllSpinnerAdapter()
    {
        Company_Spinner = (Spinner)findViewById(R.id.Company_Spinner);
    }

    /**
     * Shows a tinted indeterminate spinner and disables the toolbar back button while a request
     * runs. Passing false hides it and enables the button again. The hardware back key is not
     * affected.
     */
    private void toggleProgress(boolean progressDisplayFlag) {
        if (progressDisplayFlag) {
            // MULTIPLY blends the progressbarcolor resource into the drawable's existing colours
            // to tint it.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    //this on backpressed override method ..............................................
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide-out-to-the-right animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    //this function is to get values from appPreference...............................

    public void getValues_from_apppreference() {
        // Every request in this screen carries this user name and session id.
        AppPreference mAppPreference = new AppPreference(this);
        username = mAppPreference.getUserName();
        SesId = mAppPreference.getUserSessionId();

        Log.i("TAG", "" + mAppPreference.getUserName());

    }


    /**
     * Reshapes both date fields, checks that a certificate number is present, then gathers the
     * other fields and sends the whole record, including both image strings, through
     * CertificateManager.
     */
    public void submitCertificate() {
        String docText = DOC_edt.getText().toString().trim();
        // Ten characters or more, as in the MM/DD/YYYY shape the date pickers write, keep
        // characters 0-1, 3-4 and 6-9 with "/" between them, so "12-31-2023" becomes "12/31/2023".
        // Shorter text, such as an empty field, is sent as it is.
        DOC = docText;
        if (docText.length() >= 10) {
            DOC = docText.substring(0, 2) + "/" + docText.substring(3, 5) + "/" + docText.substring(6, 10);
        }
        Log.e(TAG, "DOC: "+DOC);

        String domText = DOM_edt.getText().toString().trim();
        // This uses the same ten-character rule as DOC.
        DOM = domText;
        if (domText.length() >= 10) {
            DOM = domText.substring(0, 2) + "/" + domText.substring(3, 5) + "/" + domText.substring(6, 10);
        }

        // The certificate number is the only required field. Empty claim number, amounts or dates
        // are sent as empty strings.
        validationok = true;
        if (Certificate_No_edt.getText().toString().trim().isEmpty()) {
            validationok = false;
            // On Android 7.1 (API 25) the toast goes through ToastCompat; every other release uses
            // the platform Toast.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(getApplicationContext(), "Please Enter Certificate No.!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Please Enter Certificate No.", Toast.LENGTH_LONG).show();
            }
        }

        if (validationok) {
            // The progress shown here is cleared by the submit callbacks, which then finish the
            // screen or redirect to login.
            updateLoader.setVisibility(View.INVISIBLE);

            toggleProgress(true);
            // Company_Srno and Certificate_Id are not read here. They come from the spinner
            // listener and the earlier details response.
            Certificate_No = Certificate_No_edt.getText().toString().trim();
            ClaimForm_No = ClaimForm_No_edt.getText().toString().trim();
            InvAmt = InvAmt_edt.getText().toString().trim();
            MatAmt = MatAmt_edt.getText().toString().trim();



            //Calling Modify submit certificate function for send updated single certificate  details
            Log.e(TAG, "updateprofileKYCCCCCCCCCCCCCCCCCCSendReqqqqqqqqqqqqqqqqqq: ");
            CertificateManager.getInstance().registerModifyCerSubmitListener(this);
            // Any image the user has not replaced is sent back exactly as the server returned it.
            // That includes the "0" marker for no image, because showCertificateData copied the server
            // strings into these fields.
            CertificateManager.getInstance().sendModifySubmitCerRequest(this,username,SesId, Certificate_No, ClaimForm_No, Certificate_Id,Company_Srno, DOC, InvAmt,DOM,MatAmt,base64_String_CertImage,base64_String_ClaimImage);


        }
    }


    //get Modified certificate response of singly certificated Entered by user

    public void showCertificateData()
    {
        // Uses only the first entry of the response's certificate list; get(0) throws if that list
        // is empty.
        base64_String_CertImage=mModifyCerResponcePojo.getModifyCertData().get(0).getCertUpload();
        base64_String_ClaimImage=mModifyCerResponcePojo.getModifyCertData().get(0).getClaimFUpload();

        // For "0" the view gets the default drawable and is hidden, while the "0" string stays in
        // the upload field.
        if(base64_String_CertImage.equals("0")) {
            Certificate_Photo_img.setImageResource(R.drawable.default_user_image_512);
            Certificate_Photo_img.setVisibility(View.GONE);
        }

        else {
            // The decode writes into decodedByte, which the next lines read, so this call must
            // come before setImageBitmap.
            getdecodebase64Image(base64_String_CertImage);
            Certificate_Photo_img.setVisibility(View.VISIBLE);
            Certificate_Photo_img.setImageBitmap(decodedByte);
        }

        if(base64_String_ClaimImage.equals("0")) {
            ClaimForm_Photo_img.setImageResource(R.drawable.default_user_image_512);
            ClaimForm_Photo_img.setVisibility(View.GONE);
        }

        else
        {
            getdecodebase64Image(base64_String_ClaimImage);
            ClaimForm_Photo_img.setVisibility(View.VISIBLE);
            ClaimForm_Photo_img.setImageBitmap(decodedByte);
        }


        // Dates are shown as the server sent them. submitCertificate reshapes them only if they
        // are ten characters or longer.
        Certificate_No_edt.setText(mModifyCerResponcePojo.getModifyCertData().get(0).getCerNo());
        ClaimForm_No_edt.setText(mModifyCerResponcePojo.getModifyCertData().get(0).getClaimFormNo());
        InvAmt_edt.setText(mModifyCerResponcePojo.getModifyCertData().get(0).getAmtInv());
        MatAmt_edt.setText(mModifyCerResponcePojo.getModifyCertData().get(0).getMatAmt());
        DOC_edt.setText(mModifyCerResponcePojo.getModifyCertData().get(0).getDOC());
        DOM_edt.setText(mModifyCerResponcePojo.getModifyCertData().get(0).getDOM());
        // This is the id that goes back in the submit request.
        Certificate_Id = mModifyCerResponcePojo.getModifyCertData().get(0).getCerId();
        //loading list of member companies in spinner

        Log.e(TAG, "getprofiledata: "+mModifyCerResponcePojo.getModifyCertData().get(0).getCompanyNo());
        // The adapter and the selection listener below index the same company list, so a spinner
        // position maps directly to a list entry.
        mMemCampanyAdapter = new MemCampanyAdapter(this, mModifyCerResponcePojo.getModifyCertData().get(0).getCompanyNo());
        Company_Spinner.setAdapter(mMemCampanyAdapter);
        Company_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Looks up the selected company by spinner position and keeps its number for the
                // submit request.
                Company_Srno = mModifyCerResponcePojo.getModifyCertData().get(0).getCompanyNo().get(position).getCompany_No();
                Log.e(TAG, "Company_Srno: "+Company_Srno);
                Company_data = mModifyCerResponcePojo.getModifyCertData().get(0).getCompanyNo().get(position).getCompany_Name();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Decodes a Base64 string into a bitmap in decodedByte. Base64.DEFAULT accepts the line breaks
     * that bitmapToBase64 writes. BitmapFactory returns null for bytes that are not an image, so
     * the view then shows nothing.
     */
    private void getdecodebase64Image(String path) {
        //decode base64 string to image
        byte[] imageBytes = Base64.decode(path, Base64.DEFAULT);
        decodedByte = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }


    //define onclick listner.......................................................................

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view: update, back, either photo button, or either
        // calendar icon.
        if(v.getId()==R.id.update_button){


            submitCertificate();
        }else if(v.getId()==R.id.action_bar_back_button){
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }

        else if(v.getId()==R.id.Certificate_button){
            // 11 tags the certificate image; openGallery and openCamera map it to their request
            // codes 1501 and 1.
            openDialogCameraGallery(11);
        }

        else if(v.getId()==R.id.Claim_button){
            // 22 tags the claim form image, which maps to request codes 1502 and 2.
            openDialogCameraGallery(22);
        }


        else if (v.getId() == R.id.doc_calender_image) {
            // Process to get Current Date
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            // Calendar months are zero-based, as DatePickerDialog expects, so they are passed
            // without adjustment.
            DatePickerDialog dpd = new DatePickerDialog(this, new onDateSetListner(), mYear, mMonth, mDay);

            dpd.show();
        }
        else if (v.getId() == R.id.dom_calender_image) {
            // Process to get Current Date
            final Calendar c = Calendar.getInstance();
            mYear1 = c.get(Calendar.YEAR);
            mMonth1= c.get(Calendar.MONTH);
            mDay1 = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog dpd = new DatePickerDialog(this, new onDateDomSetListner(), mYear1, mMonth1, mDay1);

            dpd.show();
        }

    }

    //=========================Uplode image from camera and galary================================

    private boolean requestPermission(int permissionFlag) {
        // Returns true only below API 23, where the caller opens the camera or gallery at once.
        // From API 23 both branches send the same request and return false, so opening happens in
        // onRequestPermissionsResult.
        this.camaeraGalleryPermissionFlag = permissionFlag;
        // Check the SDK version and whether the permission has already been granted
        // or denied

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int camera = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int read_external_storage = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int write_external_storage = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum of the three results
            // is 0 only when all three are granted.
            if (camera +
                    read_external_storage + write_external_storage != PackageManager.PERMISSION_GRANTED) {


                if (this.camaeraGalleryPermissionFlag == 1) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
                }
            }
            else {
                // camera or gallery is opened from onRequestPermissionsResult
                if (this.camaeraGalleryPermissionFlag == 1) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Stores which image is being replaced, then shows a dialog with camera and gallery options.
     * Each option closes the dialog before asking for permission.
     */
    private void openDialogCameraGallery(int cameragalleryflag) {
        this.cameragalleryflag = cameragalleryflag;
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.act_dialoglayout_cameragallery, null);
        final TextView camera_txtview = (TextView) view.findViewById(R.id.camera_id);
        final TextView gallery_txtview = (TextView) view.findViewById(R.id.gallery_id);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        alert.show();
        camera_txtview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                if (requestPermission(1))
                    openCamera();
            }
        });
        gallery_txtview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                if (requestPermission(2))
                    openGallery();
            }
        });
        builder.setCancelable(true);
    }

    /**
     * Opens the system picker over external images. The stored flag selects the request code, and
     * a flag other than 11 or 22 starts nothing.
     */
    private void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (cameragalleryflag == 11)
            startActivityForResult(galleryIntent, RESULT_GALLERY_CERTIFICATE_IMG);
        else if (cameragalleryflag == 22)
            startActivityForResult(galleryIntent, RESULT_GALLERY_CLAIM_IMG);
    }

    /**
     * Inserts an empty MediaStore image row titled with the current milliseconds and asks the
     * camera app to write the full photo to that Uri through EXTRA_OUTPUT. The result intent is
     * therefore not used; the photo is read back through mImageCaptureUri.
     */
    private void openCamera() {
        // Define the file-name to save photo taken by Camera activity
        String fileName = "temp_image_" + String.valueOf(System.currentTimeMillis()) + ".jpg";
        // Create the parameters for the intent
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        // put Uri to store image while Camera activity in foreground
        mImageCaptureUri = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Starting intent to get Camera activity...
        Log.d("mImageuri", mImageCaptureUri + "");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                mImageCaptureUri);
        // start Intent
        if (cameragalleryflag == 11)
            startActivityForResult(intent, RESULT_CERTIFICATE_PIC);
        else if (cameragalleryflag == 22)
            startActivityForResult(intent, RESULT_CLAIM_PIC);
    }


    /**
     * Compresses to JPEG at quality 100 and Base64-encodes it. DEFAULT flags wrap lines, so the
     * string is about four thirds of the JPEG size plus line breaks.
     */
    private String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Looks up the file path in the DATA column of the MediaStore row for the Uri. A null Uri or a
     * null cursor gives null, which makes callCameraImageloadingFunction skip processing.
     */
    public String getPath(Uri uri) {
        String temp_path = null;
        if (uri == null) {
            return null;
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            temp_path = cursor.getString(column_index);
            cursor.close();
            Log.d("temp_path", temp_path);
        }
        return temp_path;

    }

    /**
     * Reads the image bounds first, chooses a power-of-two sample size, then decodes for real with
     * it, so a large photo is never decoded at full size.
     */
    public Bitmap decodeFile3(String path, int processFlag) {
        // Sample your file so that the decoder can generate an optimized smaller image
        BitmapFactory.Options bo = new BitmapFactory.Options();

        // Decodes only the image bounds and stores the width and height in Options.
        bo.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, no pixels are decoded; only outWidth and outHeight are
        // filled.
        BitmapFactory.decodeFile(path, bo);

        // Flags 111 and 222, the only values passed here, cap the decoded size near 1024 pixels
        // per side.
        int DESIREDWIDTH = 1024;
        if (processFlag != 111 && processFlag != 222) {
            DESIREDWIDTH = 0;
        }

        // halve the bounds until both are below the desired size
        int width_tmp = bo.outWidth, height_tmp = bo.outHeight;
        int scale = 1;
        // The test is greater-or-equal, so a side of exactly 1024 still halves. A 1024x768 image
        // goes to 512x384 with scale 2.
        while (width_tmp >= DESIREDWIDTH || height_tmp >= DESIREDWIDTH) {
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }

        // Decode bitmap with inSampleSize set
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        // Each halving doubles the sample size. For example, a 4000x3000 photo is decoded at 4 and
        // comes back as 1000x750, about one sixteenth of the pixels; a smaller image keeps its size.
        o2.inSampleSize = scale;
        return BitmapFactory.decodeFile(path, o2);
    }

    //this application code for requesting permission for camera,read write storage
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean camera = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        boolean read_external_storage = grantResults[1] == PackageManager.PERMISSION_GRANTED;
        boolean write_external_storage = grantResults[2] == PackageManager.PERMISSION_GRANTED;

        switch (requestCode) {
            case CAMERA_REQUEST_CODE_ASK_PERMISSIONS:
                // All three grants together open the camera for the image chosen earlier in
                // cameragalleryflag.
                if (camera && write_external_storage && read_external_storage) {
                    openCamera();
                    return;
                } else {
                    // If the platform recommends a rationale for any of the three permissions, OK
                    // asks again with the same code and Cancel does nothing. Without a rationale
                    // the case breaks and nothing opens.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showMessageOKCancel("You need to allow access to both the permissions",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            ActivityCompat.requestPermissions(ModifyCertActivity.this,
                                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                    CAMERA_REQUEST_CODE_ASK_PERMISSIONS);

                                        }
                                    }
                                });
                        return;
                    }

                }
                break;

            case GALLERY_REQUEST_CODE_ASK_PERMISSIONS:
                // Same rule as the camera case, but a full grant opens the gallery instead.
                if (write_external_storage && read_external_storage && camera) {
                    openGallery();
                    return;

                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showMessageOKCancel("It is necessary to allow both the permissions to use these features ",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            ActivityCompat.requestPermissions(ModifyCertActivity.this,
                                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                    GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
                                        }
                                    }
                                });
                        return;
                    }
                }
                break;

            // Request codes not issued here go to the superclass.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The Cancel button has no listener, so it only closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    // this application code for on result of image selection from gallery or
    // camera
    // to set to imageview
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera results do not check data, because the photo is already at mImageCaptureUri.
        // Gallery results need data for the picked Uri.
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception while loading an image is caught and reported here, so the screen stays
        // open and the previous upload string is kept.
        try {


        if (requestCode == RESULT_CERTIFICATE_PIC && resultCode == Activity.RESULT_OK) {
            Certificate_Photo_img.setVisibility(View.VISIBLE);
            callCameraImageloadingFunction(111);
        } else if (requestCode == RESULT_CLAIM_PIC && resultCode == Activity.RESULT_OK) {
            ClaimForm_Photo_img.setVisibility(View.VISIBLE);
            callCameraImageloadingFunction(222);
        } else if (requestCode == RESULT_GALLERY_CERTIFICATE_IMG && resultCode == Activity.RESULT_OK
                && null != data) {


            callGalleryImageloadingFunction(111, data.getData());
        } else if (requestCode == RESULT_GALLERY_CLAIM_IMG && resultCode == Activity.RESULT_OK
                && null != data) {
            callGalleryImageloadingFunction(222, data.getData());
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(this, "You haven't picked any Image", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "You haven't picked any Image", Toast.LENGTH_LONG).show();
            }
        }
        } catch (Exception e) {
            // The fallback message is shown through Utility.showMessage.
            Utility.showMessage(this, "please try later");
        }

    }


    /**
     * Resolves the picked Uri to a file path, decodes it downsampled, shows it, and replaces the
     * matching Base64 upload string. If the cursor is null, imagePath keeps its previous value.
     */
    private void callGalleryImageloadingFunction(int imageflagset, Uri selectedImageUri) {
        this.imageViewSetFlag = imageflagset;
        // from gallery
        String[] filePathColumn = {MediaStore.Images.Media.DATA};

        // Get the cursor
        Cursor cursor = getContentResolver().query(selectedImageUri,
                filePathColumn, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath = cursor.getString(columnIndex);
            cursor.close();
        }

        //111 means certificate image upload, 222 means claim form image upload
        if (imageViewSetFlag == 111) {
            Certificate_Photo_img.setVisibility(View.VISIBLE);
            Bitmap bitmap = decodeFile3(imagePath, 111);
            Certificate_Photo_img.setImageBitmap(bitmap);
            base64_String_CertImage = bitmapToBase64(bitmap);
        } else if (imageViewSetFlag == 222) {
            ClaimForm_Photo_img.setVisibility(View.VISIBLE);
            Bitmap bitmap = decodeFile3(imagePath, 222);
            ClaimForm_Photo_img.setImageBitmap(bitmap);
            base64_String_ClaimImage = bitmapToBase64(bitmap);
        }


        System.out.println("file path " + imagePath);

        Log.e(TAG, "base64_String_chequeImage: " + base64_String_ClaimImage);
    }


    /**
     * Reads back the photo the camera wrote, rotates it by its EXIF orientation, shows it, saves a
     * copy under external storage, and encodes the shown bitmap as the matching upload string. A
     * null path skips all of this.
     */
    private void callCameraImageloadingFunction(int imageflagset)
    {
        this.imageViewSetFlag = imageflagset;
        File file = null;

        imagePath = getPath(mImageCaptureUri);

        if (imagePath != null) {


            Log.d("filepath", imagePath + "  _path");
            Matrix matrixForRotate = new Matrix();

            try {
                ExifInterface exif = new ExifInterface(
                        imagePath);
                // A photo without an orientation tag reads as ORIENTATION_NORMAL and is not
                // rotated.
                int orientation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);

                // Only 90, 180 and 270 degree EXIF orientations are applied. Any other value leaves
                // the identity matrix, so the image stays as decoded.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {

                    Log.d("rotation", "90");
                    matrixForRotate.postRotate(90);

                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {

                    Log.d("rotation", "180");
                    matrixForRotate.postRotate(180);

                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    matrixForRotate.postRotate(270);
                }
            } catch (IOException e) {
                // If the EXIF tag cannot be read, the matrix stays identity and the photo is used
                // unrotated.
                e.printStackTrace();
            }
            Log.d("filepath", imagePath + "  _path");
            // The bitmap is downsampled before rotation, so createBitmap works on the smaller
            // copy.
            Bitmap bitmap = decodeFile3(
                    imagePath, imageViewSetFlag);


            // Only the rotated copy goes to the ImageView and, through it, to the saved file and the
            // upload string at the end of this method.
            if (imageViewSetFlag == 111) {
                Certificate_Photo_img.setImageBitmap(
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap
                                        .getWidth(), bitmap
                                        .getHeight(),
                                matrixForRotate, true));
            } else if (imageViewSetFlag == 222) {
                ClaimForm_Photo_img.setImageBitmap(
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap
                                        .getWidth(), bitmap
                                        .getHeight(),
                                matrixForRotate, true));
            }

            // Create a media file name
            try {

                // this folder is to generate the app data path file
                String folder_main = "Dhanwantari";

                File f = null;

                // The folder is created only when external storage is mounted, but the target path
                // below is built either way.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {

                    f = new File(Environment.getExternalStorageDirectory(),
                            folder_main);


                }
                if (f != null && !f.exists()) {


                    f.mkdirs();

                }

                String imput_local_storage_path = Environment
                        .getExternalStorageDirectory().toString();


                // Generate Root Directory
                String root = imput_local_storage_path + "/" + folder_main;

                // Each capture gets a new "temp" file named with the current milliseconds, so
                // earlier copies are not overwritten.
                file = new File(root, "temp" + System.currentTimeMillis()
                        + ".jpeg");


                if (!file.exists()) {
                    file.createNewFile();
                    Log.d("file", "create");
                }

                // The bitmap written out is the rotated one that the ImageView holds, not the
                // unrotated decode.
                FileOutputStream fOut = new FileOutputStream(file);
                if (imageViewSetFlag == 111) {
                    ((BitmapDrawable) Certificate_Photo_img.getDrawable()).getBitmap().compress(
                            Bitmap.CompressFormat.JPEG, 100, fOut);

                } else if (imageViewSetFlag == 222) {
                    ((BitmapDrawable) ClaimForm_Photo_img.getDrawable()).getBitmap().compress(
                            Bitmap.CompressFormat.JPEG, 100, fOut);

                }

                fOut.flush();
                fOut.close();

            } catch (Exception e) {
                // A write failure is only printed. Processing continues with the in-memory bitmap,
                // so the upload string is still produced.
                e.printStackTrace();
            }

            // imagePath now points at the re-saved copy rather than the camera's MediaStore file.
            imagePath = file.getAbsolutePath();


            if (imageViewSetFlag == 111) {
                // ImageView.setImageBitmap wraps the bitmap in a BitmapDrawable, which makes this
                // cast hold after the setImageBitmap calls above.
                base64_String_CertImage = bitmapToBase64(((BitmapDrawable) Certificate_Photo_img.getDrawable()).getBitmap());
            } else if (imageViewSetFlag == 222) {
                base64_String_ClaimImage = bitmapToBase64(((BitmapDrawable) ClaimForm_Photo_img.getDrawable()).getBitmap());
            }

        }
    }


//    Method for receive response onModify certificate.....
    @Override
    public void onModifyCerResponseReceived() {
        // Hides the progress, fetches the parsed details held by the CertificateManager singleton,
        // and fills the form from them.
        toggleProgress(false);
        mModifyCerResponcePojo = CertificateManager.getInstance().getModifyCertObject();
        showCertificateData();
    }

    @Override
    public void onModifyCerResponseFailed() {
        // Shows the server's reason if present, otherwise a generic message, and closes the
        // screen, since there is nothing to edit.
        Log.i(TAG, "onProductCatResponseFailed");
        toggleProgress(false);
        mModifyCerResponcePojo = CertificateManager.getInstance().getModifyCertObject();
        if(mModifyCerResponcePojo.getReason()!=null&&!mModifyCerResponcePojo.getReason().isEmpty())
        {
           Utility.showMessage(this,mModifyCerResponcePojo.getReason());

        }
        else
        {
            Utility.showMessage(this,"please try later");
        }
        finish();
    }

    @Override
    public void onModifyCerSessionOutResponseReceived() {
        // The session-out case for the details request goes to Utility.LoginRedirect.
        toggleProgress(false);
        Log.i(TAG, "onSessionOutResponseReceived");
        Utility.LoginRedirect(this);
    }

    @Override
    public void onModifyCerErrorresponse() {
        // Chooses the message by Utility.isInternet, so a missing connection gets its own text,
        // then closes the screen.
        toggleProgress(false);
        if(Utility.isInternet(this))
        {
            Utility.showMessage(this, "please try later");

        }
        else
        {
            Utility.showMessage(this, "No Internet Access");

        }
        finish();
    }


    //Method for receive response after Modify some certificate Manually.......


    @Override
    public void onModifyCerSubmitResponseReceived() {
        // Every submit reply ends the screen. The server's reason, or a fallback text, is shown as
        // a toast first.
        toggleProgress(false);

        mModifySubmitCerResponcePojo = CertificateManager.getInstance().getModifySubmitCerObject();
        Log.e(TAG, "onMobileResponserReceived: " + mModifySubmitCerResponcePojo.getReason());

        if (mModifySubmitCerResponcePojo.getReason() != null && !mModifySubmitCerResponcePojo.getReason().isEmpty()) {
            Toast.makeText(this, mModifySubmitCerResponcePojo.getReason(), Toast.LENGTH_LONG).show();
        }
        else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();

        }
        finish();

    }

    @Override
    public void onModifyCerSubmitResponseFailed() {
        // Shows the same reason-or-fallback toast as the success path and finishes. The progress
        // is not toggled here, so it ends with the screen.
        mModifySubmitCerResponcePojo = CertificateManager.getInstance().getModifySubmitCerObject();
        Log.e(TAG, "onMobileResponseFailed: " + mModifySubmitCerResponcePojo.getReason());
        if (mModifySubmitCerResponcePojo.getReason() != null && !mModifySubmitCerResponcePojo.getReason().isEmpty()) {
            Toast.makeText(this, mModifySubmitCerResponcePojo.getReason(), Toast.LENGTH_LONG).show();
        }
        else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();

        }
        finish();

    }

    @Override
    public void onModifyCerSubmitSessionOutResponseReceived() {
        // The session-out case for the submit request also goes to Utility.LoginRedirect.
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onModifyCerSubmitErrorresponse() {
        // Same connection-aware message as the details error path, then the screen closes.
        toggleProgress(false);
        if(Utility.isInternet(this))
        {
            Utility.showMessage(this, "please try later");

        }
        else
        {
            Utility.showMessage(this, "No Internet Access");

        }
        finish();
    }



//    Method for receive response for accept data from user input....

    @Override
    public void onProductCatResponseReceived() {
        // Hides the progress and keeps the parsed category response. Logging its first entry
        // throws if the category list is empty.
        Log.i(TAG, "onProductCatResponseReceived");
        toggleProgress(false);
        mProductCatResponsePojo= CertificateManager.getInstance().getProductCatobject();
        Log.e(TAG, "onTrainingCountryResponseReceived: "+mProductCatResponsePojo.getCatData().get(0).getProdCatName());


    }

    @Override
    public void onProductCatResponseFailed() {
        // A failed category request closes the edit screen, even if the certificate details
        // loaded.
        Log.i(TAG, "onProductCatResponseFailed");
        toggleProgress(false);
        mProductCatResponsePojo= CertificateManager.getInstance().getProductCatobject();
        if(mProductCatResponsePojo.getReason()!=null&&!mProductCatResponsePojo.getReason().isEmpty())
        {
            Utility.showMessage(this,mProductCatResponsePojo.getReason());

        }
        else
        {
            Utility.showMessage(this,"please try later");
        }
        finish();
    }

    @Override
    public void onSessionOutResponseReceived() {
        // Session-out for the category request, handled the same way as for the other two
        // requests.
        toggleProgress(false);
        Log.i(TAG, "onSessionOutResponseReceived");
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductCatErrorresponse() {
        // Category request errors also end the screen, after the connection-aware message.
        toggleProgress(false);
        if(Utility.isInternet(this))
        {
            Utility.showMessage(this, "please try later");

        }
        else
        {
            Utility.showMessage(this, "No Internet Access");

        }
        finish();
    }

    /**
     * Writes the picked date into DOM_edt as zero-padded MM/DD/YYYY.
     */
    class onDateDomSetListner implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            String dayText, paddedMonth, monthText, paddedDay;
            dayText = String.valueOf(day);
            monthText = String.valueOf(month + 1);


            paddedMonth = monthText;
            paddedDay = dayText;
            // The month from the picker is zero-based, so month 0 to 8 (January to September) gets
            // a leading zero. Month 2, day 5, year 2024 gives "03/05/2024". That is ten
            // characters, which is the shape submitCertificate slices.
            if (month < 9) {
                paddedMonth = "0" + monthText;
            }

            // Days 1 to 9 get a leading zero, so every day part is two characters wide.
            if (day < 10) {
                paddedDay = "0" + dayText;
            }
            String pickedDate = paddedMonth + "/" + paddedDay + "/" + year;


            GregorianCalendar pickedCal = new GregorianCalendar(year, month, day);

            Calendar cal18 = new GregorianCalendar();
            cal18.add(Calendar.YEAR, -18);
            if (cal18.before(pickedCal)) {
                Log.e(TAG, "onDateSet: " + cal18);
            }


            DOM_edt.setText(pickedDate);


        }

    }


    /**
     * Same formatting as onDateDomSetListner, but the result goes into DOC_edt.
     */
    class onDateSetListner implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            String dayText, paddedMonth, monthText, paddedDay;
            dayText = String.valueOf(day);
            monthText = String.valueOf(month + 1);


            paddedMonth = monthText;
            paddedDay = dayText;
            // Month index 11 with day 9 gives "12/09/" followed by the four-digit year.
            if (month < 9) {
                paddedMonth = "0" + monthText;
            }

            if (day < 10) {
                paddedDay = "0" + dayText;
            }
            String pickedDate = paddedMonth + "/" + paddedDay + "/" + year;


            GregorianCalendar pickedCal = new GregorianCalendar(year, month, day);

            Calendar cal18 = new GregorianCalendar();
            cal18.add(Calendar.YEAR, -18);
            if (cal18.before(pickedCal)) {
                Log.e(TAG, "onDateSet: " + cal18);
            }


            // Only the field text changes here. DOC itself is set from this text when the user
            // submits.
            DOC_edt.setText(pickedDate);


        }

    }




}

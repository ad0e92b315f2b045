/*
 * Drives a form that registers a certificate. On start it asks CertificateManager for product
 * categories and fills the company spinner from the reply. The user then types numbers and
 * amounts, picks two dates, and attaches a certificate image and a claim form image from the
 * camera or gallery. Each image is downscaled, shown in its ImageView and kept in a field as a
 * base64 JPEG string, and the spinner keeps the chosen category serial number. On submit the
 * certificate number is checked, both dates are reordered, and all fields go to
 * CertificateManager; its callbacks show the server's reason and close the screen. Numeric flags
 * (11/22, then 111/222) carry which image is being handled through the dialog, permission and
 * activity-result steps.
 */
package com.fenritra.android.Certificate;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import java.io.OutputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;

import me.drakeet.support.toast.ToastCompat;

/**
 * Receives both product-category and registration callbacks from CertificateManager. Each callback
 * takes no arguments, so the result is read back through CertificateManager's getters when it
 * fires.
 */
public class RegisterCertificateActivity extends Activity implements View.OnClickListener, regCustListener, ProductCatResponseListener {
    private TextView AppTitleTextView;
    private Toolbar toolbar;
    private Spinner Company_Spinner;
    private Spinner Mar_Status_Spinner;
    private LinearLayout profilelayout;
    private RelativeLayout updateLoader;
    private ProgressBar mProgressBar;
    private Button Certificate_Photo,ClaimForm_Photo;
    private ImageView Certificate_Photo_img,ClaimForm_Photo_img;

    private  String ClaimForm_No;
    /**
     * Request values are copied from the form only when submit passes validation. DOC and DOM hold
     * either the reordered MM/dd/yyyy text or an empty string.
     */
    private  String DOC,DOM,Certificate_No,MatAmt,InvAmt;
    private EditText Certificate_No_edt,ClaimForm_No_edt,InvAmt_edt,MatAmt_edt,DOC_edt,DOM_edt;
    /**
     * Catalogue serial number of the spinner's selected entry. It stays 0 until the category list
     * arrives and an item is selected, and whatever it holds is what submit sends.
     */
    private int Company_Srno;
    private String Company_data;
    /**
     * Starting date for each picker, refilled from today's date every time a calendar icon is
     * tapped; the DOC picker uses the unsuffixed set and the DOM picker the set ending in 1.
     */
    private  int mYear, mMonth,mYear1,mMonth1, mDay,mDay1,mHour,mMinute, calMonth, calYear, calDay;
    private ImageView Cal_Doc_Image,Cal_Dom_Image;
    private final String TAG = RegisterCertificateActivity.class.getSimpleName();
    private ImageView BackButton;
    /**
     * Latest reply objects, fetched from CertificateManager inside the callbacks rather than
     * passed in.
     */
    private CertificateRegResponcePojo mCertificateRegResponcePojo;
    private Button Edit;
    private boolean validationok;
    /**
     * Both image strings start as "0" and are replaced by base64 JPEG text once an image is
     * attached, so a form submitted without a picture sends "0" in that slot.
     */
    private String base64_String_CertImage = "0";
    private String base64_String_ClaimImage = "0";


    private String SesId;
    private String username;

    Bitmap decodedByte;
    /**
     * Permission request codes. They tell onRequestPermissionsResult whether to open the camera or
     * the gallery once access is granted.
     */
    private static final int CAMERA_REQUEST_CODE_ASK_PERMISSIONS = 4547;
    private static final int GALLERY_REQUEST_CODE_ASK_PERMISSIONS = 8547;
    /**
     * Activity-result codes come as a certificate and a claim variant for both gallery and camera,
     * so onActivityResult learns both the source and the target ImageView from the code alone.
     */
    private static final int RESULT_GALLERY_CERTIFICATE_IMG = 1501;
    private static final int RESULT_GALLERY_CLAIM_IMG = 1502;
    private static final int RESULT_CERTIFICATE_PIC = 1;
    private static final int RESULT_CLAIM_PIC = 2;
    /**
     * Content URI the camera writes its photo to. openCamera sets it and it is read back after the
     * capture result arrives, so only one capture at a time can be tracked.
     */
    private Uri mImageCaptureUri;
    /**
     * 1 means camera and any other value means gallery; it chooses which request code the
     * permission request carries.
     */
    private int camaeraGalleryPermissionFlag;
    private String imagePath = "";
    private String string_exsting_Education_photo;
    private String string_exsting_Experience_photo;
    /**
     * 11 targets the certificate image and 22 the claim form image. It is set when the chooser
     * dialog opens and read later by openCamera and openGallery.
     */
    private int cameragalleryflag;
    /**
     * 111 or 222, the same target expressed in the form that decodeFile3 and the two loading
     * methods use.
     */
    private int imageViewSetFlag;
    private ProductCatAdapter mProductCatAdapter;
    private ProductCatResponsePojo mProductCatResponsePojo;
    /**
     * Views are looked up before listeners are attached. Credentials are read from preferences
     * before the category request because username and SesId go into it. The listener is
     * registered before the request is sent so the reply reaches this activity. The progress bar
     * and the disabled back button remain until a category callback calls toggleProgress(false).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_customer);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mProgressBar=(ProgressBar)findViewById(R.id.profile_progressBar);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        profilelayout=(LinearLayout)findViewById(R.id.editprolayout);

        AppTitleTextView=(TextView)toolbar.findViewById(R.id.App_Title);

        AppTitleTextView.setText("Register New Certificate");
        updateLoader=(RelativeLayout)findViewById(R.id.updateLoader);
        Edit=(Button)findViewById(R.id.update_button);
        Cal_Doc_Image=(ImageView) findViewById(R.id.doc_calender_image);
        Cal_Dom_Image=(ImageView) findViewById(R.id.dom_calender_image);
        Certificate_Photo=(Button)findViewById(R.id.Certificate_button);
        ClaimForm_Photo=(Button)findViewById(R.id.Claim_button);

        BackButton=(ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setVisibility(View.VISIBLE);

        Certificate_Photo_img=(ImageView)findViewById(R.id.Certificate_image);
        ClaimForm_Photo_img=(ImageView)findViewById(R.id.Claim_image);

        FindId_All_edittext();
        setAllSpinnerAdapter();
        getValues_from_apppreference();
        updateLoader.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        toggleProgress(true);
        Edit.setOnClickListener(this);
        Certificate_Photo.setOnClickListener(this);
        ClaimForm_Photo.setOnClickListener(this);
        Cal_Doc_Image.setOnClickListener(this);
        Cal_Dom_Image.setOnClickListener(this);
        BackButton.setOnClickListener(this);
        CertificateManager.getInstance().registerProductCatListener(this);
        CertificateManager.getInstance().sendProductCatRequest(this,username,SesId);

    }

    /**
     * Binds the six form fields. submitCertificate and the date listeners read and write them, so
     * this must run before either can be triggered.
     */
    public void FindId_All_edittext(){
        Certificate_No_edt=(EditText)findViewById(R.id.Cer_No);
        ClaimForm_No_edt=(EditText)findViewById(R.id.claim_no);
        InvAmt_edt=(EditText)findViewById(R.id.inv_amt);
        MatAmt_edt=(EditText)findViewById(R.id.amt_mat);
        DOC_edt=(EditText)findViewById(R.id.DOC);
        DOM_edt=(EditText)findViewById(R.id.DOM);
    }


    /**
     * Only binds the spinner here; its adapter is set in onProductCatResponseReceived once the
     * categories arrive.
     */
    public void setAllSpinnerAdapter(){
        Company_Spinner=(Spinner)findViewById(R.id.Company_Spinner);



    }

    /**
     * While loading, the bar is tinted with the app colour and shown, and the toolbar back button
     * is disabled; the system back key is not affected by this flag.
     */
    private void toggleProgress(boolean loading) {
        if (loading) {

            mProgressBar.getIndeterminateDrawable().setColorFilter(this.getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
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
     * Reads the stored user name and session id that every CertificateManager request from this
     * screen carries.
     */
    public void getValues_from_apppreference() {
        AppPreference mAppPreference = new AppPreference(this); //for local use of Application :Passed context
        username = mAppPreference.getUserName();
        SesId = mAppPreference.getUserSessionId();
        Log.i("TAG", "" + mAppPreference.getUserName());
    }


    /**
     * Only the certificate number is required; every other field is sent as typed, empty or not.
     * On API level 25 (N_MR1) the warning goes through ToastCompat instead of Toast. When
     * validation passes, the field values are copied into the request members, and the
     * registration listener is registered just before sending so the reply callbacks land here.
     */
    public void submitCertificate() {

        // A picked date holds dd/MM/yyyy as written by the date listeners. These substrings
        // reorder that to MM/dd/yyyy for the request, so day 07 of month 09 becomes 09/07 followed
        // by the year. A date not yet picked is empty and is sent as it is.
        String fullDate=DOC_edt.getText().toString().trim();
        DOC=fullDate;
        if (!fullDate.isEmpty()) {
            String dt=fullDate.substring(0, 2);
            String mon=fullDate.substring(3, 5);
            String yr=fullDate.substring(6, 10);
            DOC=mon+"/"+dt+"/"+yr;
        }
        Log.e(TAG, "DOCDateit: "+DOC);

        String fullDate1=DOM_edt.getText().toString().trim();
        DOM=fullDate1;
        if (!fullDate1.isEmpty()) {
            String dt1=fullDate1.substring(0, 2);
            String mon1=fullDate1.substring(3, 5);
            String yr1=fullDate1.substring(6, 10);
            DOM=mon1+"/"+dt1+"/"+yr1;
        }

        validationok=true;

        if(Certificate_No_edt.getText().toString().trim().isEmpty()){
            validationok=false;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(getApplicationContext(), "Please Enter Certificate No.!", Toast.LENGTH_LONG).show();
            }else{
            Toast.makeText(getApplicationContext(),"Please Enter Certificate No.",Toast.LENGTH_LONG).show();
             }
        }

        if(validationok){
            // The loader overlay is hidden and the progress bar shown again until one of the
            // registration callbacks arrives.
            updateLoader.setVisibility(View.INVISIBLE);
            toggleProgress(true);
            Certificate_No = Certificate_No_edt.getText().toString().trim();
            ClaimForm_No=ClaimForm_No_edt.getText().toString().trim();
            InvAmt=InvAmt_edt.getText().toString().trim();
            MatAmt=MatAmt_edt.getText().toString().trim();
            Log.e(TAG, "updateprofileKYCCCCCCCCCCCCCCCCCCSendReqqqqqqqqqqqqqqqqqq: ");
            CertificateManager.getInstance().registerCustRegListener(this);
            // Arguments go in this order: certificate number, claim number, category serial, DOC,
            // invoice amount, DOM, maturity amount, then the certificate and claim image strings.
            CertificateManager.getInstance().sendCustRegRequest(this, username, SesId, Certificate_No,ClaimForm_No,Company_Srno,DOC,InvAmt,DOM,MatAmt,base64_String_CertImage,base64_String_ClaimImage);

        }
    }

    /**
     * Turns a base64 string back into a bitmap held in decodedByte. Base64.DEFAULT matches the
     * flag that bitmapToBase64 encodes with.
     */
    private void getdecodebase64Image(String base64_String_CertImage){
        byte[] decodedString = Base64.decode(base64_String_CertImage, Base64.DEFAULT);
        decodedByte  = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

    }


    /**
     * Dispatches by view id: submit, toolbar back, the two image buttons (11 for certificate, 22
     * for claim), and the two calendar icons. Each icon opens a picker at today's date with its
     * own listener, so the chosen date lands in the matching field.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.update_button){
            submitCertificate();

        } else if (v.getId() == R.id.action_bar_back_button) {
            // The toolbar back button finishes directly, using the same exit animation as the
            // system back key.
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }else if (v.getId() == R.id.Certificate_button){
            openDialogCameraGallery(11);
        }
        else if (v.getId() == R.id.Claim_button){
            openDialogCameraGallery(22);
        }
        else if (v.getId() == R.id.doc_calender_image) {
            Calendar cal = Calendar.getInstance();
            mYear = cal.get(Calendar.YEAR);
            mMonth = cal.get(Calendar.MONTH);
            mDay = cal.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dpd = new DatePickerDialog(this, new onDateSetListner(), mYear, mMonth, mDay);
            dpd.show();
        }
        else if (v.getId() == R.id.dom_calender_image) {
            Calendar cal = Calendar.getInstance();
                mYear1 = cal.get(Calendar.YEAR);
                mMonth1 = cal.get(Calendar.MONTH);
                mDay1 = cal.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dpd = new DatePickerDialog(this, new onDateDomSetListner(), mYear1, mMonth1, mDay1);
            dpd.show();
        }
    }

    /***************************************************** Camera Permission **********************************/
    private boolean requestPermission(int permissionFlag) {
        // Returns true only below API 23, where permissions are granted at install, so the caller
        // opens the camera or gallery at once. From API 23 on, the request for the camera and both
        // storage permissions is issued on either branch and false is returned, so the picker
        // opens from onRequestPermissionsResult. The stored flag picks the request code; 1 gives
        // the camera code.
        camaeraGalleryPermissionFlag = permissionFlag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasCameraPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int hasReadExternalStoragePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int hasWriteExternalStoragePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when all
            // three are granted; for example, one denial makes it -1.
            if ((hasCameraPermission + hasReadExternalStoragePermission + hasWriteExternalStoragePermission) != PackageManager.PERMISSION_GRANTED) {
                if (camaeraGalleryPermissionFlag == 1) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
                }
            } else {
                if (camaeraGalleryPermissionFlag == 1) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
                }
            }
            return false;
        }
        return true;
    }

    private void openDialogCameraGallery(int flag) {

        // The target flag is saved before the dialog shows because the picker is opened later from
        // callbacks that don't carry it. Each choice dismisses the dialog first, then opens the
        // camera or gallery directly only when requestPermission returns true.
        cameragalleryflag = flag;
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialoglayout = inflater.inflate(R.layout.act_dialoglayout_cameragallery, null);
        TextView Camera_txt = (TextView) dialoglayout.findViewById(R.id.camera_id);
        TextView Gallery_txt = (TextView) dialoglayout.findViewById(R.id.gallery_id);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialoglayout);

        final AlertDialog alert = builder.create();
        alert.show();

        Camera_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if (requestPermission(1)) {
                    openCamera();
                }
            }
        });
        Gallery_txt.setOnClickListener(new View.OnClickListener() {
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
     * Launches ACTION_PICK over MediaStore images, and the result code names the target image; a
     * flag other than 11 or 22 starts nothing.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (cameragalleryflag == 11) {
            startActivityForResult(intent, RESULT_GALLERY_CERTIFICATE_IMG);
        } else if (cameragalleryflag == 22) {
            startActivityForResult(intent, RESULT_GALLERY_CLAIM_IMG);
        }
    }


    /**
     * Inserts a MediaStore image row titled with the current time to obtain a URI, and passes that
     * URI as EXTRA_OUTPUT. The camera then writes the full photo there rather than into the result
     * intent, which is why onActivityResult reads mImageCaptureUri instead of data.
     */
    private void openCamera() {
        String imgStr = "temp_image_" + String.valueOf(System.currentTimeMillis()) + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, imgStr);
        mImageCaptureUri = getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Log.d("mImageuri", mImageCaptureUri + "");
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
        if (cameragalleryflag == 11) {
            startActivityForResult(intent, RESULT_CERTIFICATE_PIC);
        } else if (cameragalleryflag == 22) {
            startActivityForResult(intent, RESULT_CLAIM_PIC);
        }

    }
    /****************************************** END CAMERA PERMISSION ****************************************************/
    /****************************************** Convert to base64 string method ****************************************************/
    private String bitmapToBase64(Bitmap bitmap) {
        // Encodes as quality 100 JPEG, then base64 with DEFAULT flags, which breaks the output
        // into lines.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }
    /****************************************** End Convert Bitmap to base64 string method **************************************/
    /****************************************** Get Image path ****************************************************/
    public String getPath(Uri uri){
        // Maps a content URI to a file path through the MediaStore DATA column. A null URI or a
        // null cursor gives null, which callCameraImageloadingFunction treats as nothing to load.
        String temp_path = null;
        if (uri == null) {
            return null;
        } else {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                temp_path = cursor.getString(column_index);
                cursor.close();
                Log.d("temp_path", temp_path);
            }
        }
        return temp_path;
    }
    /****************************************** End get Image path ****************************************************/
    /****************************************** Decode file image ****************************************************/
    public Bitmap decodeFile3(String path, int processFlag) {
        // Decode image size
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions into options, so no pixel memory is allocated
        // before the sample size is chosen.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // The callers here pass 111 or 222, so the limit is 1024. A side of exactly 1024 still
        // halves: 1024x768 becomes 512x384 with SCALE 2.
        int imageSize = 1024;
        if (processFlag != 111 && processFlag != 222) {
            imageSize = 0;
        }
        int outWidth = options.outWidth;

        int outHeight = options.outHeight;
        Log.e(TAG, "decodeFile3WWWWW: "+outWidth+"W :H :"+outHeight+"S: ");
        int c = 1;

        int SCALE = 1;
        // Halve the bounds until both are below the limit
        while (outWidth >= imageSize || outHeight >= imageSize) {
            outWidth = outWidth / 2;
            outHeight = outHeight / 2;
            SCALE *= 2;
            Log.e(TAG, "Scale" + SCALE + " c:" + c);
        }

        // decode with inSampleSize
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        // Each halving above doubles the sample size. A 4000x3000 photo is decoded at inSampleSize
        // 4 as 1000x750, one sixteenth of the pixels, while an image under the limit keeps its
        // size; that bitmap is what gets shown and base64 encoded.
        options2.inSampleSize = SCALE;
        Log.e(TAG, "decodeFile3WWWWW: "+outWidth+"W :H :"+outHeight+" S: "+SCALE);
        // This second pass decodes pixels at 1/SCALE of each side, and SCALE is always a power of
        // two, the sample size BitmapFactory honours exactly.
        return BitmapFactory.decodeFile(path, options2);
    }
    /****************************************** Decode file image ****************************************************/

    /****************************************** Permission Result ****************************************************/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // The three results are read by position in the order they were requested: camera, read
        // storage, then write storage. Both request codes follow the same logic. If all three are
        // granted, the matching picker opens. Otherwise, if the system would show a rationale for
        // any of the three, a dialog offers to ask again with the same code; if not, nothing more
        // happens.
        boolean c = false, r = false, w = false;
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            c = true;
        }
        if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            r = true;
        }
        if (grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            w = true;
        }

        switch (requestCode) {
            case CAMERA_REQUEST_CODE_ASK_PERMISSIONS:
                if (w && r && c) {
                    openCamera();
                    break;
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // OK repeats the request with the camera code, so a grant that comes later
                        // still ends in openCamera; Cancel only closes the dialog.
                        showMessageOKCancel("You need to allow access to both the permissions",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            ActivityCompat.requestPermissions(RegisterCertificateActivity.this, new String[]{Manifest.permission.CAMERA,
                                                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                    CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
                                        }
                                    }
                                });
                        return;
                    }
                    break;
                }
            case GALLERY_REQUEST_CODE_ASK_PERMISSIONS:
                if (w && r && c) {
                    openGallery();
                    break;
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showMessageOKCancel("It is necessary to allow both the permissions to use these features ",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            ActivityCompat.requestPermissions(RegisterCertificateActivity.this, new String[]{Manifest.permission.CAMERA,
                                                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                    GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
                                        }
                                    }
                                });
                        return;
                    }
                    break;
                }
            // Any other request code goes to the default handling.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Cancel has no listener, so declining just closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", onClickListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /****************************************** OnActivity Result ****************************************************/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera results are not checked for data because the photo is already at
        // mImageCaptureUri, while gallery results need the returned intent for the picked URI. A
        // cancelled result shows the same toast whatever its request code. Any exception while
        // loading an image is caught and replaced with a generic message.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == RESULT_CERTIFICATE_PIC && resultCode == RESULT_OK) {
                Certificate_Photo_img.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(111);
            } else if (requestCode == RESULT_CLAIM_PIC && resultCode == RESULT_OK) {

                ClaimForm_Photo_img.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(222);

            } else if (requestCode == RESULT_GALLERY_CERTIFICATE_IMG && resultCode == RESULT_OK && data != null) {
                Uri selectedImage = data.getData();
                callGalleryImageloadingFunction(111, selectedImage);

            } else if (requestCode == RESULT_GALLERY_CLAIM_IMG && resultCode == RESULT_OK && data != null) {
                Uri selectedImage = data.getData();
                callGalleryImageloadingFunction(222, selectedImage);

            }
                // Condition to check for User Cancelled from access the gallery
            else if(resultCode == RESULT_CANCELED){
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    Log.e(TAG, "onComplete: ");
                    ToastCompat.makeText(this, "You haven't picked any Image", Toast.LENGTH_LONG).show();
                }else{
                Toast.makeText(this, "You haven't picked any Image", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            Utility.showMessage(this, "please try later");
        }
    }
    /****************************************** End OnActivity Result ****************************************************/

    private void callGalleryImageloadingFunction(int flag, Uri selectedImage) {
        // Resolves the picked URI to a file path through the DATA column, then decodes a
        // downscaled bitmap, shows it and stores its base64 form. If the cursor is null, imagePath
        // keeps the value left by an earlier load.
        imageViewSetFlag = flag;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath = cursor.getString(columnIndex);
            cursor.close();
        }
        // No EXIF rotation is applied on this gallery path, so the uploaded bitmap is the decoded
        // one as it is.
        if (imageViewSetFlag == 111) {
            Certificate_Photo_img.setVisibility(View.VISIBLE);
            Bitmap bitmap=decodeFile3(imagePath,111);
            Certificate_Photo_img.setImageBitmap(bitmap);
            base64_String_CertImage = bitmapToBase64(bitmap);

        } else if (imageViewSetFlag == 222) {
            ClaimForm_Photo_img.setVisibility(View.VISIBLE);
            Bitmap bitmap=decodeFile3(imagePath,222);
            ClaimForm_Photo_img.setImageBitmap(bitmap);
            base64_String_ClaimImage = bitmapToBase64(bitmap);
        }
        System.out.println("file path "+imagePath);
        Log.e(TAG, "base64_String_ClaimImage: "+base64_String_ClaimImage);
    }

    /*============================================== CallCameraFunction  ==================================================*/
    private void callCameraImageloadingFunction(int flag) {
        // Loads the photo the camera wrote to mImageCaptureUri for target 111 or 222. If the URI
        // has no file path, nothing is shown or stored and that base64 field keeps its old value.
        imageViewSetFlag = flag;
        Bitmap mBitmap = null;
        imagePath = getPath(mImageCaptureUri);
        if (imagePath != null) {

        Log.d("filepath", imagePath+"  _path");

        // The matrix is built from EXIF and later applied in createBitmap, so the ImageView holds
        // an upright copy.
        Matrix matrix = new Matrix();
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            // The 90, 180 and 270 degree EXIF orientations rotate the matrix. Any other value, or
            // an EXIF read that throws, leaves the identity matrix, so the bitmap is shown as
            // decoded.
            int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (rotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    Log.d("rotation","90");
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    Log.d("rotation","180");
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270);
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d("filepath", imagePath+"  _path");
        // Decoding happens at reduced size first and rotation afterwards, so the rotation only
        // works on the downscaled pixels.
        mBitmap = decodeFile3(imagePath, imageViewSetFlag);
            if (imageViewSetFlag == 111) {
                // createBitmap with filtering set to true smooths the rotated pixels, and the
                // result replaces any earlier image in that view.
                Certificate_Photo_img.setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true));
            } else if(imageViewSetFlag==222) {
                ClaimForm_Photo_img.setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true));
            }

        // Writes the displayed bitmap as a quality 100 JPEG into a folder under the external
        // storage root, creating the folder when storage is mounted. Any failure is printed and
        // skipped, so the upload string below is still produced.
        OutputStream fileOutStream = null;
        File file = null;
        try {
            File root = null;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                 root = new File(Environment.getExternalStorageDirectory(), "Dhanwantari");
            }
            if (root != null && !root.exists()) {
                root.mkdirs();
            }
            String sdCard = Environment.getExternalStorageDirectory().toString();
            // The millisecond timestamp in the file name gives each capture its own file.
            file = new File(sdCard + "/Dhanwantari", "temp" + System.currentTimeMillis() + ".jpeg");
            if (!file.exists()) {
                file.createNewFile();
                Log.d("file","create");
            }
            fileOutStream = new FileOutputStream(file);
            if (imageViewSetFlag == 111) {
                Bitmap bitmap = ((BitmapDrawable) Certificate_Photo_img.getDrawable()).getBitmap();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutStream);

            }else if(imageViewSetFlag==222){
                Bitmap bitmap = ((BitmapDrawable) ClaimForm_Photo_img.getDrawable()).getBitmap();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutStream);

            }

            fileOutStream.flush();
            fileOutStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // From here imagePath points at the saved copy rather than at the MediaStore file.
        imagePath = file.getAbsolutePath();
        // The upload is the rotated copy that the ImageView shows.
        if (imageViewSetFlag == 111) {
            base64_String_CertImage = bitmapToBase64(((BitmapDrawable) Certificate_Photo_img.getDrawable()).getBitmap());
        } else if(imageViewSetFlag==222) {
            base64_String_ClaimImage = bitmapToBase64(((BitmapDrawable) ClaimForm_Photo_img.getDrawable()).getBitmap());
        }
        }
    }

    /*============================================== End CallCameraFunction ==================================================*/


//=======================================For getting RegCust Response  ==========================================================

    @Override
    public void onCustomerRegResponseReceived() {
        // Both outcomes close the form: the server's reason is shown when present, otherwise a
        // generic retry message.
        toggleProgress(false);
        mCertificateRegResponcePojo = CertificateManager.getInstance().getCustRegObject();
        Log.e(TAG, "onMobileResponserReceived: "+mCertificateRegResponcePojo.getReason());
        if (mCertificateRegResponcePojo.getReason() != null && !mCertificateRegResponcePojo.getReason().isEmpty()) {
            Toast.makeText(this, mCertificateRegResponcePojo.getReason(), Toast.LENGTH_LONG).show();
        }else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();

    }

    @Override
    public void onCustomerRegResponseFailed() {
        // Reports the reason the same way as the success callback, then closes the form.
        mCertificateRegResponcePojo = CertificateManager.getInstance().getCustRegObject();
        Log.e(TAG, "onMobileResponseFailed: "+mCertificateRegResponcePojo.getReason());
        if (mCertificateRegResponcePojo.getReason() != null && !mCertificateRegResponcePojo.getReason().isEmpty()) {
            Toast.makeText(this, mCertificateRegResponcePojo.getReason(), Toast.LENGTH_LONG).show();
        }else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();

    }

    @Override
    public void onCustomerRegSessionOutResponseReceived() {
        // An expired session stops the progress bar and hands off to Utility.LoginRedirect.
        toggleProgress(false);
        Utility.LoginRedirect(this);

    }

    @Override
    public void onCustomerRegErrorresponse() {
        // Connectivity is checked when the error arrives, which picks between the no-internet
        // message and the generic one; the form then closes.
        toggleProgress(false);
        if (Utility.isInternet(this))
            Utility.showMessage(this, "please try later");
        else
            Utility.showMessage(this, "No Internet Access");
        finish();

    }

    @Override
    public void onProductCatResponseReceived() {
        Log.i(TAG, "onProductCatResponseReceived");
        // Ends the startup loading state, builds the spinner adapter from the category list and
        // installs the selection listener.
        toggleProgress(false);
        mProductCatResponsePojo = CertificateManager.getInstance().getProductCatobject();

        Log.e(TAG, "onTrainingCountryResponseReceived: "+mProductCatResponsePojo.getCatData().get(0).getProdCatName());
        mProductCatAdapter = new ProductCatAdapter(this, mProductCatResponsePojo.getCatData());
        Company_Spinner.setAdapter(mProductCatAdapter);
        Company_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter was built from, so the stored serial
                // and name match the row the user sees.
                Company_Srno = mProductCatResponsePojo.getCatData().get(position).getCatSrNo();
                Company_data = mProductCatResponsePojo.getCatData().get(position).getProdCatName();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onProductCatResponseFailed() {
        Log.i(TAG, "onProductCatResponseFailed");
        toggleProgress(false);
        // A failed category load shows the server's reason, or a generic message when there is
        // none, and then closes the form.
        mProductCatResponsePojo = CertificateManager.getInstance().getProductCatobject();
        if (mProductCatResponsePojo.getReason() != null && !mProductCatResponsePojo.getReason().isEmpty())
            Utility.showMessage(this, mProductCatResponsePojo.getReason());
        else
            Utility.showMessage(this, "please try later");
        finish();
    }

    @Override
    public void onSessionOutResponseReceived() {
        // A session timeout on the category request stops the progress bar and goes to the login
        // redirect.
        toggleProgress(false);
        Log.i(TAG, "onSessionOutResponseReceived");
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductCatErrorresponse() {
        // Same handling as the registration error callback: the message depends on connectivity,
        // then the form closes.
        toggleProgress(false);
        if (Utility.isInternet(this))
            Utility.showMessage(this, "please try later");
        else
            Utility.showMessage(this, "No Internet Access");
        finish();
    }


    /*************************** Calendar Listener date from **********************************************************/
    class onDateSetListner implements DatePickerDialog.OnDateSetListener {
        /**
         * Writes the date into the DOC field. The month argument is zero-based, so it is
         * incremented and padded: day 5 with month index 8 becomes 05/09 followed by the year.
         */
        @Override
        public void onDateSet(DatePicker view, int year,
                              int month, int day) {

            String dayText = String.valueOf(day);
            String monthText = String.valueOf(month + 1);
            if (month<9){
                monthText = "0" + monthText;
            }

            // Days under 10 get a leading zero so the text is always dd/MM/yyyy, the fixed layout
            // that submitCertificate's substrings depend on.
            if (day < 10) {
                dayText = "0" + dayText;
            }
            String pickedDate = dayText + "/" + monthText + "/" + year;


            // The picked date is compared with today minus 18 years, but the result only writes a
            // log line; every picked date, however recent, goes into the field.
            GregorianCalendar pickedCal = new GregorianCalendar(year, month, day);

            Calendar cal18 = new GregorianCalendar();
            cal18.add(Calendar.YEAR, -18);

            if (cal18.before(pickedCal)) {
                Log.e(TAG, "onDateSet: " + cal18);
            }
            DOC_edt.setText(pickedDate);
        }
    }

    class onDateDomSetListner implements DatePickerDialog.OnDateSetListener {
        /**
         * Formats the date exactly as onDateSetListner does but writes to the DOM field, so both
         * dates reach submitCertificate in the same dd/MM/yyyy layout.
         */
        @Override
        public void onDateSet(DatePicker view, int year,
                              int month, int day) {

            String dayText = String.valueOf(day);
            String monthText = String.valueOf(month + 1);
            // month<9 catches indices 0 to 8, which are months 1 to 9 and need a leading zero;
            // index 9 becomes "10" with no padding.
            if (month<9){
                monthText = "0" + monthText;
            }

            if (day < 10) {
                dayText = "0" + dayText;
            }
            String pickedDate = dayText + "/" + monthText + "/" + year;

            GregorianCalendar pickedCal = new GregorianCalendar(year, month, day);

            Calendar cal18 = new GregorianCalendar();
            cal18.add(Calendar.YEAR, -18);

            if (cal18.before(pickedCal)) {
                Log.e(TAG, "onDateSet: " + cal18);
            }
            DOM_edt.setText(pickedDate);
        }
    }
}

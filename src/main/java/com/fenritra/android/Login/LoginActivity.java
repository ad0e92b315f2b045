/*
 * Runs the login screen. It checks the typed login name and password, asks for the phone-state
 * permission needed to read a device id, and hands the request to the LoginManager singleton.
 * LoginManager answers through the three listener interfaces this activity registers in onCreate.
 * Two dialogs collect data for forgotten-password and forgotten-username requests in the same way.
 * Each request hides the form and shows the progress bar, and each callback reads the reply object
 * from LoginManager and brings the form back; a successful login copies the reply into
 * AppPreference and replaces the task with MainActivity.
 */
package com.fenritra.android.Login;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.fenritra.android.MainActivity;
import com.fenritra.android.R;
import com.fenritra.android.Utils.AppPreference;
import com.fenritra.android.Utils.Utility;

import java.util.ArrayList;

import me.drakeet.support.toast.ToastCompat;

@SuppressWarnings("deprecation")

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, ForgotPasswordResponseListener, LoginResponseListener, ForgotUnameResponcelistener {

    private final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Sent as the last argument of every sendLoginRequest call.
     */
    private final String LOGIN_VERSION = "7.0";
    /**
     * Ties the READ_PHONE_STATE requests made in getDeviceId_2 and onClick to the matching case in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 121;
    private TextInputLayout loginidtextInputLayout, passwordextInputLayout;
    private AutoCompleteTextView user_name;
    /**
     * Stays null until the permission is granted and the id has been read, either in getDeviceId_2
     * or in onRequestPermissionsResult.
     */
    private String Device_id;
    private Button log_in;
    private ImageView mImageviewLogin;
    /**
     * Shared by the login button and both dialogs: each sets it true before its format checks,
     * sets it false on the first failure, and sends its request only while it is still true.
     */
    private boolean validationok;
    private RelativeLayout mRelativeLoginLayout;
    private EditText user_password;
    /**
     * username and password hold the trimmed field text that is used for the checks and sent;
     * autocomplete_username keeps the untrimmed login text.
     */
    private String username, password, autocomplete_username;
    private TextView forgot_password, forgot_Uname;
    private ProgressBar mProgressBar;
    /**
     * animZoomIn plays once on the logo; animshake is loaded again on every invalid login tap.
     */
    private Animation animZoomIn, animshake;
    /**
     * Keeps the data of the last successful login, whose saved login name seeds the autocomplete
     * list in onCreate.
     */
    AppPreference appPreference;
    /**
     * Each of these two fields holds the latest reply fetched from LoginManager inside the
     * matching forgot callbacks.
     */
    private ForgetResponsePojo mForgotPasswordResponsePojo;
    private ForgetResponceUnamePojo mForgotUnameResponsePojo;
    /**
     * Set in getDeviceId_2, which onCreate calls before any permission request, so
     * onRequestPermissionsResult can use it after a grant.
     */
    TelephonyManager telephonyManager;
    ArrayList<String> listAutoCompleteSuggestion;
    /**
     * Vibration timing in milliseconds for invalid input; with repeat -1 it plays once: wait 60,
     * vibrate 120, pause 180, vibrate 240, pause 300.
     */
    long[] pattern = {60, 120, 180, 240, 300};

    /* TODO: <<<<<<-------------- Life Cycle Methods ------------->>>>>>> */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Slides this screen in; onBackPressed plays the reverse pair when leaving.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        // Must be created before the adapter below, which wraps this same list.
        listAutoCompleteSuggestion = new ArrayList<>();
        appPreference = new AppPreference(this);

        /* TODO: Initialize Views*/
        loginidtextInputLayout = (TextInputLayout) findViewById(R.id.login_text_layout);
        passwordextInputLayout = (TextInputLayout) findViewById(R.id.password_text_layout);
        mImageviewLogin = (ImageView) findViewById(R.id.login_logo_image);
        user_name = (AutoCompleteTextView) findViewById(R.id.login_user_name_edittext);
        user_password = (EditText) findViewById(R.id.login_user_password_edittext);
        log_in = (Button) findViewById(R.id.login_Here_button);
        forgot_password = (TextView) findViewById(R.id.forgot_password_textview);
        forgot_Uname = (TextView) findViewById(R.id.forgot_username_textview);
        mProgressBar = (ProgressBar) findViewById(R.id.login_progress_bar);
        mRelativeLoginLayout = (RelativeLayout) findViewById(R.id.login_layout);


        /* TODO: AutoCompleteTextView For LoginName*/
        listAutoCompleteSuggestion.add(appPreference.getautoCompleteSuggestionUserName());
        // The list gets exactly one entry, the login name saved by the last successful login, so
        // that is the only suggestion offered.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, listAutoCompleteSuggestion);
        user_name.setAdapter(adapter);
        // Suggestions drop down only once at least two characters are typed.
        user_name.setThreshold(2);
        user_name.setAdapter(adapter);

        /* TODO: <<<<<<-------------- Listeners & Interfaces ------------->>>>>>> */
        getDeviceId_2();
        // Registering here lets LoginManager call onLoginResponseReceived, onLoginResponseFailed
        // or onLoginErrorresponse after sendLoginRequest; the next two lines do the same for the
        // two forgot flows.
        LoginManager.getInstance().registerLoginListener(this);
        LoginManager.getInstance().registerForgotPasswordListener(this);//Forgot Password Response
        LoginManager.getInstance().registerForgotUnameResponcelistener(this);  //Forgot Username Response
        // All three views share onClick, which switches on the view id.
        forgot_password.setOnClickListener(this);
        forgot_Uname.setOnClickListener(this);
        log_in.setOnClickListener(this);

        /* TODO: <<<<<<-------------- Animation Zoomin ------------->>>>>>> */
        getAnimation();

    }


    /**
     * TODO: ZoomIn Animation For Image
     */

    private void getAnimation() {
        // Loaded with the application context and started once, so the logo zooms in as the screen
        // opens.
        animZoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        mImageviewLogin.startAnimation(animZoomIn);
    }



  /* TODO: Getting Device ID Method level 2 */

    private String getDeviceId_2() {
        // On Android M and later, the id is read only if READ_PHONE_STATE is already granted.
        // Otherwise the permission is requested and Device_id keeps its old value, which is null
        // before any grant, so the caller gets null. The user's answer arrives in
        // onRequestPermissionsResult, which reads the id there.
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /* TODO: Checking Marshmallow permission */
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE_ASK_PERMISSIONS);
            } else {
                /* TODO: Permission already granted, read the device ID*/
                Device_id = telephonyManager.getDeviceId();
            }
        } else {
            // Below M, permissions are granted at install time, so the id is read straight away.
            Device_id = telephonyManager.getDeviceId();
        }
        return Device_id;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {

        // Only REQUEST_CODE_ASK_PERMISSIONS is handled here; every other code goes to the
        // superclass.
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:

                // An empty result array means the request was interrupted, and it is handled like
                // a denial.
                if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {

                    /*
                     * TODO: Permission granted, read the device ID
                     */

                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

                        /* TODO: still no permission, so leave without reading the device ID */

                        return;

                    }
                    // Storing the id here lets the next login request use it; the user still has
                    // to tap Login again, because the tap that raised the request returned early.
                    Device_id = telephonyManager.getDeviceId();

                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                    /* TODO: API 25 uses ToastCompat */
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                        Log.e(TAG, "onComplete: ");
                        ToastCompat.makeText(LoginActivity.this, "Permission Denied !you cannot login ", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, "Permission Denied !you cannot login ", Toast.LENGTH_LONG).show();
                    }

                }
                // After a denial where the user chose not to be asked again,
                // shouldShowRequestPermissionRationale returns false, so that case reaches this
                // point without any message.
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permission, grantResult);
                break;
        }
    }


    /* TODO: <<<<<<-------------- Button Click Listeners ------------->>>>>>> */
    @Override
    public void onClick(final View view) {
        // Each case either opens a dialog or runs the login checks; ids outside these three cases
        // do nothing.
        switch (view.getId()) {
            case R.id.forgot_password_textview:
                openForgotPasswordDialog();
                break;

            case R.id.forgot_username_textview:

                openForgotUserNameDialog();

                break;


            /* TODO: <<<<<<-------------- Login Button ------------->>>>>>> */
            case R.id.login_Here_button:
                /* TODO: checking  For Permission */
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

                    // The tap ends here, and the grant is handled in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE_ASK_PERMISSIONS);
                    return;
                }

                // Clears errors from an earlier attempt, so only the current problems show.
                passwordextInputLayout.setError(null);
                loginidtextInputLayout.setError(null);
                // This local AppPreference shadows the field and supplies the registration id for
                // the request.
                final AppPreference appPreference = new AppPreference(this);

                password = user_password.getText().toString().trim();
                username = user_name.getText().toString().trim();
                autocomplete_username = user_name.getText().toString();

                // Nothing is checked or sent unless Utility.isInternet reports a connection.
                if (Utility.isInternet(this)) {

                    /*TODO: Login id and password Validation Using Vibration */

                    if (password.isEmpty() && username.isEmpty()) {
                        // All four invalid branches give the same feedback: the vibration pattern,
                        // a shake of the Login button and a message; field errors are set only for
                        // empty fields.
                        Vibrator mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        if (mVibrator != null) {
                            mVibrator.vibrate(pattern, -1);
                        }
                        animshake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                        log_in.startAnimation(animshake);
                        loginidtextInputLayout.setError("Enter Login name");
                        passwordextInputLayout.setError("Enter Password");
                        Utility.showMessage(this, "Please enter all the data.");

                    } else if (username.isEmpty()) {
                        Vibrator mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        if (mVibrator != null) {
                            mVibrator.vibrate(pattern, -1);
                        }
                        animshake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                        log_in.startAnimation(animshake);
                        loginidtextInputLayout.setError("Enter Login name");
                        Utility.showMessage(this, "Please enter login name.");

                    } else if (password.isEmpty()) {
                        Vibrator mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        if (mVibrator != null) {
                            mVibrator.vibrate(pattern, -1);
                        }
                        animshake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                        log_in.startAnimation(animshake);
                        passwordextInputLayout.setError("Enter Password");
                        Utility.showMessage(this, "Please enter password.");

                    } else if (password.length() < 6 || user_name.length() < 8) {
                        Vibrator mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        if (mVibrator != null) {
                            mVibrator.vibrate(pattern, -1);
                        }
                        animshake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                        log_in.startAnimation(animshake);
                        Utility.showMessage(this, "Invalid Login Id.... / Password!");

                    } else {
                        if (!password.isEmpty() && !username.isEmpty()) {
                            // Starts true; the format checks below clear it at the first failure,
                            // and only a pair that passes both reaches the request.
                            validationok = true;
                            // The login name goes to Utility.AlphaNumeric_Text_Check with 8 and
                            // 12, the password with 6 and 10; both failures show the same text, so
                            // the toast does not say which field was wrong.
                            if (!Utility.AlphaNumeric_Text_Check(username, 8, 12)) {
                                validationok = false;
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                                    ToastCompat.makeText(getApplicationContext(), "Invalid Login Id / Password!", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(getApplicationContext(), "Invalid Login Id / Password!", Toast.LENGTH_LONG).show();
                                }

                            } else if (!Utility.AlphaNumeric_Text_Check(password, 6, 10)) {
                                validationok = false;
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                                    ToastCompat.makeText(getApplicationContext(), "Invalid Login Id / Password!", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(getApplicationContext(), "Invalid Login Id / Password!", Toast.LENGTH_LONG).show();
                                }

                            }
                            if (validationok) {
                                // The progress bar shows before the request goes out, and the form
                                // stays hidden until a callback makes it visible again.
                                // getDeviceId_2 is called again for the request, and because the
                                // permission was confirmed at the top of this case, it reads the
                                // current id.
                                this.toggleProgress(true);
                                /* TODO: <<<<<<-------------- Send Login Request with params ------------->>>>>>> */
                                LoginManager.getInstance().sendLoginRequest(this, username, password, getDeviceId_2(), (appPreference.getRegistrationId()), LOGIN_VERSION);
                                mRelativeLoginLayout.setVisibility(View.GONE);
                                mProgressBar.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                } else {
                    Utility.showMessage(this, "No Internet Access");
                }


                break;


        }
    }



    /* TODO: <<<<<<-------------- Life Cycle ------------->>>>>>> */

    @Override
    public void onBackPressed() {
        // Closes the screen with the slide-out pair, the reverse of the one used in onCreate.
        Log.i(TAG, "onBackPressed");
        finish();
        /* TODO:transition*/
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        super.onBackPressed();

    }


    /* TODO: <<<<<<-------------- On Response Listeners  Login Response------------->>>>>>> */
    @Override
    public void onLoginResponseReceived() {
        // Runs after a successful login; the reply is read from the LoginManager singleton, not
        // passed in.
        Log.i(TAG, "onLoginResponseReceived");
        this.toggleProgress(false);
        mRelativeLoginLayout.setVisibility(View.VISIBLE);
        /* TODO: On Getting LoginResponsePojo to LoginResponsePojo class. */
        LoginResponsePojo loginobject = LoginManager.getInstance().getLoginobject();
        // The login name is saved twice, as the autocomplete suggestion loaded by the next
        // onCreate and as the current user name; the session id and the other reply fields are
        // stored after it.
        appPreference.setautoCompleteSuggestionUserName(loginobject.getLoginName());
        appPreference.setUserName(loginobject.getLoginName());
        appPreference.setUserSereverName(loginobject.getMemName());
        appPreference.setDesignationName(loginobject.getDesignation());
        appPreference.setEmailId(loginobject.getEmailId());
        appPreference.setUserSessionId(loginobject.getSesId());
        appPreference.setAppointmentData(loginobject.getAppointmentData());
        Log.i(TAG, "Login Name: " + appPreference.getUserName());
        Log.i(TAG, "Mem Name: " + appPreference.getUserServerName());
        Log.i(TAG, "Ses Id : " + appPreference.getAppointmentData());

        // The server's Reason text is shown briefly, through ToastCompat on API 25 as elsewhere in
        // this class.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastCompat.makeText(LoginActivity.this, loginobject.getReason(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(LoginActivity.this, loginobject.getReason(), Toast.LENGTH_SHORT).show();
        }
        /* TODO: pass the account status to Main Activity in a new task*/
        Intent intent = new Intent(this, MainActivity.class);
        // Appointment, Admin_Approval and KYC are passed to MainActivity as extras.
        intent.putExtra("Appointment", loginobject.getAppointment());
        intent.putExtra("Admin_Approval", loginobject.getAdmin_Approval());
        intent.putExtra("KYC", loginobject.getKYC());
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back in MainActivity does
        // not return here; finish then ends this instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLoginResponseFailed() {

        Log.i(TAG, "onLoginResponseFailed");
        this.toggleProgress(false);
        // Even on failure, the reply object is read from LoginManager, because its Reason is what
        // gets shown.
        LoginResponsePojo loginobject = LoginManager.getInstance().getLoginobject();
        /* TODO: show the server reason, or a generic message when there is none */
        if (loginobject.getReason() != null) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(LoginActivity.this, loginobject.getReason(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(LoginActivity.this, loginobject.getReason(), Toast.LENGTH_LONG).show();
            }

        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(LoginActivity.this, "please try Again!!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(LoginActivity.this, "please try Again!!", Toast.LENGTH_LONG).show();
            }

        }
        // Shows the form again and clears both fields, so the next attempt starts empty.
        mRelativeLoginLayout.setVisibility(View.VISIBLE);
        user_name.setText("");
        user_password.setText("");
    }

    @Override
    public void onLoginErrorresponse() {
        // The message is chosen by checking the connection again now: with a connection the user
        // is told to retry, without one that there is no access.
        this.toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "check your Internet Connection! please try Again");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        mRelativeLoginLayout.setVisibility(View.VISIBLE);
        user_name.setText("");
        user_password.setText("");

    }



    /*  TODO: <<<<<<--------Forgot Password Interface on Response Listeners ------------->>>>>>> */
    @Override
    public void onForgotPasswordResponseReceived() {
        Log.i(TAG, "onForgotPasswordResponseReceived");
        // The reply has to be fetched from LoginManager before its Reason can be shown.
        mForgotPasswordResponsePojo = LoginManager.getInstance().getForgotObject();
        this.toggleProgress(false);
        mRelativeLoginLayout.setVisibility(View.VISIBLE);
        Toast.makeText(this, mForgotPasswordResponsePojo.getReason(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onForgotPasswordResponseFailed() {
        Log.i(TAG, "onForgotPasswordResponseFailed");
        this.toggleProgress(false);
        // Unlike a failed login, the fields are not cleared here; the form is only shown again.
        mForgotPasswordResponsePojo = LoginManager.getInstance().getForgotObject();
        mRelativeLoginLayout.setVisibility(View.VISIBLE);
        /*TODO: Setting Error to Forgot Password */
        if (mForgotPasswordResponsePojo.getReason() == null) {
            Utility.showMessage(this, "please try later");
        } else {
            Toast.makeText(this, mForgotPasswordResponsePojo.getReason(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onForgotErrorresponse() {
        this.toggleProgress(false);
        // Uses the same connection recheck as onLoginErrorresponse, but with a connection the text
        // is "please try later".
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        // The dialog was closed before sending, so only the form needs to come back.
        mRelativeLoginLayout.setVisibility(View.VISIBLE);

    } /*  TODO: <<<<<<--------Forgot Username Interface on Response Listeners ------------->>>>>>> */

    @Override
    public void onForgotUserNameResponseReceived() {
        Log.i(TAG, "onForgotPasswordResponseReceived");
        // Fetches the forgot-username reply kept by LoginManager, and its Reason is shown as is.
        mForgotUnameResponsePojo = LoginManager.getInstance().getForgotUnameObject();
        this.toggleProgress(false);
        mRelativeLoginLayout.setVisibility(View.VISIBLE);
        Toast.makeText(this, mForgotUnameResponsePojo.getReason(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onForgotUserNameResponseFailed() {
        Log.i(TAG, "onForgotPasswordResponseFailed");
        this.toggleProgress(false);
        // Fetches the reply first, because a null Reason selects the fallback text below.
        mForgotUnameResponsePojo = LoginManager.getInstance().getForgotUnameObject();
        mRelativeLoginLayout.setVisibility(View.VISIBLE);
        /*TODO: Setting Error to Forgot Username */
        if (mForgotUnameResponsePojo.getReason() == null) {
            Utility.showMessage(this, "please try later");
        } else {
            Toast.makeText(this, mForgotUnameResponsePojo.getReason(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onForgotUserNameErrorresponse() {
        // Mirrors onForgotErrorresponse for the username request.
        this.toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        mRelativeLoginLayout.setVisibility(View.VISIBLE);
    }

    /* TODO: Progress Bar */

    private void toggleProgress(boolean show) {
        /* TODO: show progress */
        if (show) {
            // Each time the bar is shown, its spinner drawable is tinted with progressbarcolor by
            // multiplying colors; hiding uses GONE so the bar takes no layout space.
            mProgressBar.getIndeterminateDrawable().setColorFilter(this.getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }


    /* TODO: <<<<<<<--------------- Forgot Password Dialog --------------->>>>>>> */

    private void openForgotPasswordDialog() {
        /* TODO: Setting View and inflating layout inside dialog*/
        final View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.forgot_password_dialog, null);
        // Both fields belong to the inflated dialog view, not the activity layout, so they are
        // looked up on that view.
        final EditText edtForgetLoginId = (EditText) view.findViewById(R.id.edtForgetLoginId);
        final EditText edtForgetMobileNo = (EditText) view.findViewById(R.id.edtForgetMobNoId);
        /*  TODO:    Forgot password dialog*/
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setView(view);
        // The empty listener only makes the Submit button exist; the real handler is attached
        // after show below, so the dialog stays open when validation fails.
        builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        // Back presses and outside taps cannot close it; only Cancel or a submit that passes the
        // checks does.
        builder.setCancelable(false);

        /*TODO: Positive Button Listener of Forget Password Dialog  */
        final AlertDialog dialog = builder.create();
        // show must come first, because getButton returns null until the dialog is shown.
        dialog.show();
        /*  TODO: <<<<<<-------------- Positive Button Dalog Listener ------------->>>>>>> */
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View Onview) {
                String forget_mobno = edtForgetMobileNo.getText().toString().trim();
                String ForgetLoginId = edtForgetLoginId.getText().toString().trim();
                /*  TODO: checking login id and mobile number validation on positive button click */
                Log.i(TAG, " ForgetLoginId : " + ForgetLoginId);
                Log.i(TAG, " forget_mobno : " + forget_mobno);
                // The checks run in order and stop at the first failure: login id "abc12345" with
                // mobile "12345" passes the id length test and fails with "Enter 10 digit Mobile
                // No.".
                if (forget_mobno.isEmpty() && ForgetLoginId.isEmpty()) {
                    Utility.showMessage(LoginActivity.this, "Please Enter all the data.");
                } else if (ForgetLoginId.isEmpty() || ForgetLoginId.length() < 8) {
                    Utility.showMessage(LoginActivity.this, "Invalid Login Id.");
                } else if (forget_mobno.isEmpty() || forget_mobno.length() < 10) {
                    Utility.showMessage(LoginActivity.this, "Enter 10 digit Mobile No.");
                } else {
                    if (!forget_mobno.isEmpty() && !ForgetLoginId.isEmpty()) {
                        // Formats are checked next: the login id with AlphaNumeric_Text_Check and
                        // 8, 12, the number with Semi_Numeric_Digit_Check and 10, 10; either
                        // failure shows one shared message.
                        validationok = true;
                        if (!Utility.AlphaNumeric_Text_Check(ForgetLoginId, 8, 12)) {
                            validationok = false;
                            Toast.makeText(getApplicationContext(), "Invalid Login Id / Mobile No.!", Toast.LENGTH_LONG).show();
                        } else if (!Utility.Semi_Numeric_Digit_Check(forget_mobno, 10, 10)) {
                            validationok = false;
                            Toast.makeText(getApplicationContext(), "Invalid Login Id / Mobile No.!", Toast.LENGTH_LONG).show();

                        }
                        if (validationok) {
                            // Hides the form and closes the dialog before sending, so the
                            // callbacks only have to restore the form and the progress bar.
                            mRelativeLoginLayout.setVisibility(View.GONE);
                            dialog.dismiss();
                            LoginActivity.this.toggleProgress(true);
                            /* on done api call for forgot password response to network layer*/
                            LoginManager.getInstance().sendForgotPasswordRequest(LoginActivity.this, ForgetLoginId, forget_mobno);
                        }
                    }
                }
            }
        });
    }

    /**
     * Follows the same dialog pattern as openForgotPasswordDialog with the forgot_username_dialog
     * layout, but only the mobile number is checked and sent.
     */
    private void openForgotUserNameDialog() {
        /* TODO: Setting View and inflating layout inside dialog*/
        Log.e(TAG, "openForgotUserNameDialog: ");
        final View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.forgot_username_dialog, null);
        final EditText edtForgetLoginId = (EditText) view.findViewById(R.id.edtForgetLoginId);
        final EditText edtForgetMobileNo = (EditText) view.findViewById(R.id.edtForgetMobNoId);
        /* TODO:  Forgot username dialog initialization*/
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setView(view);
        builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancel closes the dialog without a request, because setCancelable(false) below
                // blocks the other ways of closing it.
                dialogInterface.dismiss();
            }
        });
        /* TODO:Dialog is not closed by outside click or back */
        builder.setCancelable(false);
        /* TODO:Show Positive Button Dialogue Box*/
        final AlertDialog dialog = builder.create();
        // Shown before getButton, so the Submit button exists and its handler can be replaced.
        dialog.show();
        /*  TODO: <<<<<<-------------- Positive Dalog Listener ------------->>>>>>> */
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View Onview) {
                String forget_mobno = edtForgetMobileNo.getText().toString().trim();
                String ForgetLoginId = edtForgetLoginId.getText().toString().trim();
                /*  TODO: checking mobile number validation */
                Log.i(TAG, " ForgetLoginId : " + ForgetLoginId);
                Log.i(TAG, " forget_mobno : " + forget_mobno);
                // A number shorter than 10 characters, such as 9 digits, stops here; a
                // 10-character number moves on to Semi_Numeric_Digit_Check with 10, 10.
                if (forget_mobno.isEmpty() || forget_mobno.length() < 10) {
                    Utility.showMessage(LoginActivity.this, "Please Enter registerd 10 digit Mobile No.");
                } else {
                    if (!forget_mobno.isEmpty()) {
                        validationok = true;
                        if (!Utility.Semi_Numeric_Digit_Check(forget_mobno, 10, 10)) {
                            validationok = false;
                            Toast.makeText(getApplicationContext(), "Invalid Mobile No.!", Toast.LENGTH_LONG).show();
                        }
                        if (validationok) {
                            // Sending hides the form and closes the dialog; the onForgotUserName
                            // callbacks bring the form back.
                            mRelativeLoginLayout.setVisibility(View.GONE);
                            dialog.dismiss();
                            LoginActivity.this.toggleProgress(true);
                            /* on done api call for forgot username response to network layer*/
                            LoginManager.getInstance().sendForgotUsernameRequest(LoginActivity.this, forget_mobno);
                        }
                    }
                }
            }
        });
    }


}

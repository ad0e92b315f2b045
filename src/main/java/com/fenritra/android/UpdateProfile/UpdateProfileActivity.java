/*
 * Shows the signed-in user's profile in an editable form and sends the edited values back through
 * the ProfileManager singleton. onCreate reads the user name and session id, registers this
 * activity as the profile listener and requests the profile. The reply is bound into the views by
 * getprofiledata, which also fills the title and country spinners. Choosing a country requests its
 * states, and choosing a state requests its districts, which sets the Country, State and dist
 * fields that updateprofile later validates and sends. Each request's listener is registered just
 * before the request goes out, and session-out callbacks send the user to login.
 */
package com.fenritra.android.UpdateProfile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.util.Log;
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

import androidx.appcompat.widget.Toolbar;

import com.fenritra.android.Country_State_District.Country_Response_Object;
import com.fenritra.android.R;
import com.fenritra.android.Utils.AppPreference;
import com.fenritra.android.Utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import me.drakeet.support.toast.ToastCompat;

/**
 * Implements one listener interface per request kind (profile load, profile edit, state list,
 * district list), so that ProfileManager can call back into this screen once each request has been
 * registered and sent.
 */
public class UpdateProfileActivity extends Activity implements View.OnClickListener, ProfileResponseListener, EditProResponseListener, ResponseStateListener, ResponseDistListener {

    private final String TAG = UpdateProfileActivity.class.getSimpleName();

    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton, CalenderImage;
    private EditText dob;
    /**
     * Date of birth parts as numbers, filled from the loaded profile in getprofiledata; the month
     * is 1-based, so onClick subtracts one before handing it to DatePickerDialog.
     */
    private int calDay, calMonth, calYear;
    private EditText LoginName, FullName, Email, City, Age, Pin1, PhRes, MobNo, KYCDone, NomName, Password, Address1, Address2;
    private ArrayList<com.fenritra.android.Country_State_District.Country> mCountry;
    private Dist_Response_pojo mDist_response_object;
    private Country_Response_Object mCountry_response_object;
    private State_Response_pojo mState_response_object;
    private RelativeLayout updateLoader;
    /**
     * Names picked in the state, country and district spinners; each stays null until its
     * spinner's selection callback runs.
     */
    private String State, Country, dist;
    private ProgressBar mProgressBar;
    private EditProResponsePojo mEditProResponsePojo;
    private Button Edit;
    private LinearLayout profilelayout;
    private AccBankAdapter mAccBankAdapter;
    private AcTypeAdapter mAcTypeAdapter;
    private String acBank, acNo, ifsc, acBr, acType, pan, aadharcard, nomName, nomRel, String_BloodGp;
    private BloodGpAdapter mBloodGpAdapter;
    /**
     * Trimmed copies of the form text, taken by updateprofile just before it validates and sends
     * them.
     */
    private String phRes, mobNo, email, age, pin1, city, address, address1, address2, country, state1, District;
    private TitleAdapter mTitleAdapter;
    private Edit_profile_ResponcePojo mEditProfileResponsePojo;
    private Spinner Actype, NomineeSpinner, statespinner, DistSpinner, bloodGpSpinner, CountrySpineer, titleSpinner;
    private StateAdapter mStateAdapter;
    private CountryAdapter mCountryAdapter;
    private DistrictAdapter mDistAdapter;
    private RelationshipAdapter mRelationshipAdapter;
    /**
     * Title comes from the title spinner, username and SesId from AppPreference, and DOB holds the
     * month/day/year text built for the edit request.
     */
    private String  Title,  username, SesId, DOB, Passwd;
    private TextView Doj;
    /**
     * Passed unchanged with every state and district request.
     */
    private String Mem_Recp = "M";
    private TextView Ref_ID, Emp_Desg;
    /**
     * Reset to true at the start of each updateprofile call and set false by whichever check fails
     * first.
     */
    private boolean validationok;
    private String string_existing_SelfPhoto;
    private String string_existing_AddressPhoto;
    private String string_existing_ChequePhoto;
    private String string_existing_AadharPhoto;
    private String string_existing_PancardPhoto;

    private int camaeraGalleryPermissionFlag;
    private String imagePath = "";
    private Uri mImageCaptureUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);
        // Slides the screen in; onBackPressed and the toolbar back button play the reverse
        // animations.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mProgressBar = findViewById(R.id.profile_progressBar);
        toolbar = findViewById(R.id.toolbar);
        profilelayout = findViewById(R.id.editprolayout);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Edit/Update Profile");
        updateLoader = findViewById(R.id.updateLoader);
        Edit = findViewById(R.id.update_button);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setVisibility(View.VISIBLE);
        CalenderImage = findViewById(R.id.dob_calender_image);
        FindId_All_edittext();
        setAllSpinnerAdapter();
        getValues_from_apppreference();
        // The update area stays hidden until a profile response arrives and makes it visible.
        updateLoader.setVisibility(View.INVISIBLE);
        // Registered before the request is sent, so the reply reaches this activity.
        ProfileManager.getInstance().registerProfileListener(this);
        ProfileManager.getInstance().sendProfileRequest(this, username, SesId);
        mProgressBar.setVisibility(View.VISIBLE);
        // Besides showing the bar, this disables the toolbar back button until a response turns
        // progress off.
        toggleProgress(true);
        Edit.setOnClickListener(this);
        BackButton.setOnClickListener(this);
        CalenderImage.setOnClickListener(this);
    }

    /**
     * Showing tints the bar's indeterminate drawable and disables the toolbar back button; hiding
     * removes the bar from layout with GONE and enables the button again.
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

    /**
     * Builds a two-second fade for entering the window and a two-second slide for returning from
     * it.
     */
    private void setupWindowAnimations() {
        Fade fade = new Fade();
        fade.setDuration(2000);
        getWindow().setEnterTransition(fade);
        Slide slideTransition = new Slide();
        slideTransition.setDuration(2000);
        getWindow().setReturnTransition(slideTransition);
    }

    /**
     * Lets the superclass close the screen, then plays the right-hand exit animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Binds the text fields and read-only labels; getprofiledata and updateprofile both
     * dereference these views, so this must run first in onCreate.
     */
    public void FindId_All_edittext() {
        LoginName = findViewById(R.id.login);
        FullName = findViewById(R.id.FullName);
        Email = findViewById(R.id.Email);
        City = findViewById(R.id.city);
        Age = findViewById(R.id.Age);
        Pin1 = findViewById(R.id.pin);
        PhRes = findViewById(R.id.PhRes);
        MobNo = findViewById(R.id.MobNo);
        NomName = findViewById(R.id.co_applicant_name);
        Address1 = findViewById(R.id.Address);
        Address2 = findViewById(R.id.Address2);
        dob = findViewById(R.id.Dob);
        KYCDone = findViewById(R.id.KYCDone);
        Doj = findViewById(R.id.DOJ_Done);
        Ref_ID = findViewById(R.id.Ref_EmpId_Name_Done);
        Emp_Desg = findViewById(R.id.Emp_Desig_Done);
    }

    /**
     * Only looks up the spinners; their adapters are attached later, once the profile, state and
     * district data arrive.
     */
    public void setAllSpinnerAdapter() {
        NomineeSpinner = findViewById(R.id.nominee_relation_type_spinner);
        statespinner = findViewById(R.id.state_spinner);
        DistSpinner = findViewById(R.id.District_spinner);
        CountrySpineer = findViewById(R.id.Country_Spinner);
        titleSpinner = findViewById(R.id.Title_spinner);
    }

    /**
     * Reads the stored user name and session id that every profile, state, district and edit
     * request sends.
     */
    public void getValues_from_apppreference() {
        AppPreference appPreference = new AppPreference(UpdateProfileActivity.this);
        username = appPreference.getUserName();
        SesId = appPreference.getUserSessionId();
        Log.i("TAG", "" + appPreference.getUserName());
        Log.i("TAG", "" + appPreference.getUserSessionId());
    }

    /**
     * Collects the form, runs the checks in a fixed order and stops at the first one that fails,
     * showing a single toast for it. Only when every check passes does it show progress and send
     * the edit request; the reply then arrives in one of the edit callbacks.
     */
    public void updateprofile() {
        fullname = FullName.getText().toString().trim();
        login = LoginName.getText().toString().trim();
        DOB = dob.getText().toString().trim();
        // A filled field holds day/month/year, as written by onDateSet and getprofiledata, and must
        // be in the 10-character two-digit form. Day and month swap places, so the request gets
        // month/day/year. For example, 05/11/1990 is sent as
        // 11/05/1990. A shorter field is sent as typed, and an empty one is left for the
        // date-of-birth check below.
        if (DOB.length() >= 10) {
            String day = DOB.substring(0, 2);
            String month = DOB.substring(3, 5);
            String year = DOB.substring(6, 10);
            DOB = month + "/" + day + "/" + year;
        }
        email = Email.getText().toString().trim();
        address1 = Address1.getText().toString().trim();
        address2 = Address2.getText().toString().trim();
        city = City.getText().toString().trim();
        age = Age.getText().toString().trim();
        pin1 = Pin1.getText().toString().trim();
        phRes = PhRes.getText().toString().trim();
        mobNo = MobNo.getText().toString().trim();
        nomName = NomName.getText().toString().trim();
        // Each failing branch below sets this back to false, so it is only true if no branch
        // matched.
        validationok = true;
        if (DOB.isEmpty()) {
            validationok = false;
            // On API level 25 (N_MR1) the toast goes through ToastCompat; on all other levels the
            // plain Toast is used. The same split repeats for every message in this screen.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.makeText(getApplicationContext(), "Enter Date of Birth!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Enter Date of Birth!", Toast.LENGTH_LONG).show();
            }
        } else if (address1.isEmpty()) {
            validationok = false;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.makeText(getApplicationContext(), "Please Enter Address1!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Please Enter Address1!", Toast.LENGTH_LONG).show();
            }
        } else if (address2.isEmpty()) {
            validationok = false;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.makeText(getApplicationContext(), "Please Enter Address2!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Please Enter Address2!", Toast.LENGTH_LONG).show();
            }
        } else if (!Utility.uf_AlphaNumeric_Address_Check(address1, 2, 499)) {
            validationok = false;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.makeText(getApplicationContext(), "Enter Min. 2 to Max. 499 Characters of Address!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Enter Min. 2 to Max. 499 Characters of Address!", Toast.LENGTH_LONG).show();
            }
        } else if (!Utility.uf_AlphaNumeric_Address_Check(address2, 2, 499)) {
            validationok = false;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.makeText(getApplicationContext(), "Enter Min. 2 to Max. 499 Characters of Address!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Enter Min. 2 to Max. 499 Characters of Address!", Toast.LENGTH_LONG).show();
            }
        } else if (city.isEmpty()) {
            validationok = false;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.makeText(getApplicationContext(), "Please Enter City!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Please Enter City!", Toast.LENGTH_LONG).show();
            }
        } else if (!Utility.uf_AlphaNumeric_Address_Check(city, 2, 50)) {
            validationok = false;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.makeText(getApplicationContext(), "Enter Min. 2 to Max. 50 Characters of City!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Enter Min. 2 to Max. 50 Characters of City!", Toast.LENGTH_LONG).show();
            }
        } else if (!Utility.uf_AlphaNumeric_Address_Check(dist, 2, 50)) {
            validationok = false;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.makeText(getApplicationContext(), "Enter Min. 2 to Max. 50 Characters of District!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Enter Min. 2 to Max. 50 Characters of District!", Toast.LENGTH_LONG).show();
            }
        } else if (!Utility.uf_AlphaNumeric_Address_Check(Country, 2, 50)) {
            validationok = false;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.makeText(getApplicationContext(), "Enter Min. 2 to Max. 50 Characters of Country!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Enter Min. 2 to Max. 50 Characters of Country!", Toast.LENGTH_LONG).show();
            }
        } else if (pin1.isEmpty()) {
            validationok = false;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.makeText(getApplicationContext(), "Enter PIN / ZIP Code!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Enter PIN / ZIP Code!", Toast.LENGTH_LONG).show();
            }
        } else if (!Utility.Semi_Numeric_Digit_Check(pin1, 5, 10)) {
            validationok = false;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.makeText(getApplicationContext(), "Enter Min. 5 to Max. 10 Digits of PIN / ZIP Code!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Enter Min. 5 to Max. 10 Digits of PIN / ZIP Code!", Toast.LENGTH_LONG).show();
            }
        } else if (mobNo.isEmpty()) {
            validationok = false;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.makeText(getApplicationContext(), "Enter Mobile No!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Enter Mobile No!", Toast.LENGTH_LONG).show();
            }
        } else if (!Utility.Semi_Numeric_Digit_Check(mobNo, 10, 10)) {
            validationok = false;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.makeText(getApplicationContext(), "Enter Min. 10 Digits of Mobile No.!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Enter Min. 10 Digits of Mobile No.!", Toast.LENGTH_LONG).show();
            }
        }else if (validationok) {
            updateLoader.setVisibility(View.INVISIBLE);
            toggleProgress(true);
            // The login sent is the text of the LoginName field, which getprofiledata fills with
            // the stored user name; Title, Country, State and dist come from the spinner
            // listeners.
            ProfileManager.getInstance().sendEditProfileRequest(this, login, SesId, Title, DOB, age, email, address1, address2, Country, State, dist, city, pin1, phRes, fullname, mobNo);
        }

    }

    /**
     * Set by updateprofile from the full name and login fields and passed on to the edit request.
     */
    private String fullname, login;

    /**
     * Copies the loaded profile into the views and builds the title and country spinners; it needs
     * mEditProfileResponsePojo to be set, which onProfileResponseReceived does just before calling
     * it.
     */
    public void getprofiledata() {
        Doj.setText(mEditProfileResponsePojo.getDOJ());
        LoginName.setText(username);
        FullName.setText(mEditProfileResponsePojo.getFullName());
        Email.setText(mEditProfileResponsePojo.getEmail());
        City.setText(mEditProfileResponsePojo.getCity());
        Pin1.setText(mEditProfileResponsePojo.getPinCode());
        PhRes.setText(mEditProfileResponsePojo.getEmergency_ContNo());
        MobNo.setText(mEditProfileResponsePojo.getMobNo());
        Address1.setText(mEditProfileResponsePojo.getAddress1());
        Address2.setText(mEditProfileResponsePojo.getAddress2());
        Age.setText(mEditProfileResponsePojo.getAge());
        // The formatted date is read by position as month/day/year and needs at least ten
        // characters. For example, 04/23/1990 gives month 04 and day 23, and the field shows
        // 23/04/1990.
        String vdate = Utility.ShowSalesDate(mEditProfileResponsePojo.getDob());
        String month = vdate.substring(0, 2);
        String day = vdate.substring(3, 5);
        String year = vdate.substring(6, 10);
        Log.i(TAG, " forfmatted vdate" + month + "/ " + day + "/" + year);
        dob.setText(day + "/" + month + "/" + year);
        // Integer.parseInt drops the leading zero, so "04" becomes 4; calMonth stays 1-based.
        calDay = Integer.parseInt(day);
        calMonth = Integer.parseInt(month);
        calYear = Integer.parseInt(year);
        // Replaces the age set from the server above with one computed from the date of birth.
        String age = getAge(calYear, calMonth, calDay);
        Age.setText(age);
        Log.e(TAG, "age: " + age);
        // A status of "Y" locks the identity and address inputs, including the spinners and the
        // calendar icon; any other value only marks KYC as "No" and locks that field.
        if (mEditProfileResponsePojo.getKYC_Status().equals("Y")) {
            KYCDone.setText("Yes");
            titleSpinner.setEnabled(false);
            FullName.setEnabled(false);
            dob.setEnabled(false);
            Age.setEnabled(false);
            Address1.setEnabled(false);
            Address1.setEnabled(false);
            City.setEnabled(false);
            CountrySpineer.setEnabled(false);
            statespinner.setEnabled(false);
            DistSpinner.setEnabled(false);
            Pin1.setEnabled(false);
            NomName.setEnabled(false);
            NomineeSpinner.setEnabled(false);
            KYCDone.setEnabled(false);
            CalenderImage.setEnabled(false);
        } else {
            KYCDone.setText("No");
            KYCDone.setEnabled(false);
        }
        // The spinner and the selection callback use the same title list, so the selected position
        // indexes straight into it.
        mTitleAdapter = new TitleAdapter(getApplicationContext(), mEditProfileResponsePojo.getTitle());
        titleSpinner.setAdapter(mTitleAdapter);
        titleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Title = mEditProfileResponsePojo.getTitle().get(position).getTitle();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        /*Set Country Spinner*/
        Log.e(TAG, "onTrainingCountryResponseReceived: " + mEditProfileResponsePojo.getCountry());
        // Android spinners usually report their first item once laid out, so the listener below
        // can fire without a touch and start the state request for the first country.
        mCountryAdapter = new CountryAdapter(UpdateProfileActivity.this, mEditProfileResponsePojo.getCountry());
        CountrySpineer.setAdapter(mCountryAdapter);
        CountrySpineer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Storing the country before getStateDetails matters, because getDistDetails later
                // reads this field for the district request.
                Country = mEditProfileResponsePojo.getCountry().get(position).getCountry_Name();
                getStateDetails(Country);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The form is made visible only after all fields and the first spinners are bound.
        profilelayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // The edit listener is registered on every tap, before validation, so it is in place
        // whichever way updateprofile ends.
        if (view.getId() == R.id.update_button) {
            ProfileManager.getInstance().registerEditProfileListener(this);
            updateprofile();
        } else if (view.getId() == R.id.dob_calender_image) {
            // DatePickerDialog takes a 0-based month, so the stored 1-based month is reduced by
            // one.
            DatePickerDialog dialog = new DatePickerDialog(this, new onDateSetListner(), calYear, calMonth - 1, calDay);
            dialog.show();
        } else if (view.getId() == R.id.action_bar_back_button) {
            // Plays the animations in reverse order before finish closes the screen.
            overridePendingTransition(R.anim.trans_left_out, R.anim.trans_left_in);
            finish();
        }
    }

    @Override
    public void onProfileResponseReceived() {
        Log.i(TAG, "onProfileResponseReceived");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mEditProfileResponsePojo = ProfileManager.getInstance().getprofileObject();
        getprofiledata();
    }

    @Override
    public void onProfileResponseFailed() {
        Log.i(TAG, "onProFILEResponseFailed");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        // The failed response carries the server's reason; the generic message is shown when it
        // has none.
        mEditProfileResponsePojo = ProfileManager.getInstance().getprofileObject();
        if (mEditProfileResponsePojo != null && mEditProfileResponsePojo.getReason() != null && !mEditProfileResponsePojo.getReason().isEmpty()) {

            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(UpdateProfileActivity.this, mEditProfileResponsePojo.getReason(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(UpdateProfileActivity.this, mEditProfileResponsePojo.getReason(), Toast.LENGTH_LONG).show();
            }
        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(UpdateProfileActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(UpdateProfileActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
            }

        }
        finish();
    }

    @Override
    public void onProfileSessionOutResponseReceived() {
        Log.i(TAG, "onProfileSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProfileErrorresponse() {
        Log.i(TAG, "onProfileErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void OnEditProResponseReceived() {
        Log.i(TAG, "OnEditProResponseReceived");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mEditProResponsePojo = ProfileManager.getInstance().getEditprofileObject();
        if (mEditProResponsePojo.getReason() == null) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(UpdateProfileActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(UpdateProfileActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
            }
        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(UpdateProfileActivity.this, mEditProResponsePojo.getReason(), Toast.LENGTH_LONG).show();
                startActivity(new Intent(UpdateProfileActivity.this, KycImageUploadActivity.class));
            } else {
                Toast.makeText(UpdateProfileActivity.this, mEditProResponsePojo.getReason(), Toast.LENGTH_LONG).show();
                startActivity(new Intent(UpdateProfileActivity.this, KycImageUploadActivity.class));
            }
        }
        finish();
    }

    @Override
    public void OnEditProResponseFailed() {
        Log.i(TAG, "OnEditProResponseFailed");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mEditProResponsePojo = ProfileManager.getInstance().getEditprofileObject();
        if ((mEditProResponsePojo.getReason() != null)) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(UpdateProfileActivity.this, mEditProResponsePojo.getReason(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(UpdateProfileActivity.this, mEditProResponsePojo.getReason(), Toast.LENGTH_LONG).show();
            }
        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                Log.e(TAG, "onComplete: ");
                ToastCompat.makeText(UpdateProfileActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(UpdateProfileActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    public void onEditProSessionOutResponseReceived() {
        Log.i(TAG, "onEditProSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onEditProfileErrorresponse() {
        Log.i(TAG, "onEditProfileErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later ");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    /**
     * Registers for the state reply first, then asks for the states of the given country.
     */
    private void getStateDetails(String country) {

        ProfileManager.getInstance().registerStateListener(this);
        ProfileManager.getInstance().sendStateRequest(this, username, SesId, country, Mem_Recp);
    }

    @Override
    public void onDistResponseReceived() {
        mDist_response_object = ProfileManager.getInstance().getdistobject();
        Log.e(TAG, "DistrictRecv: " + mDist_response_object.getDistrict());
        mDistAdapter = new DistrictAdapter(UpdateProfileActivity.this, mDist_response_object.getDistrict());
        DistSpinner.setAdapter(mDistAdapter);
        DistSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dist = mDist_response_object.getDistrict().get(position).getDistrict_Name();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Nothing is shown; the district spinner keeps its previous adapter and dist keeps its last
     * value.
     */
    @Override
    public void onDistResponseFailed() {

    }


    @Override
    public void onDistSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onDistErrorresponse() {
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onStateResponseReceived() {
        mState_response_object = ProfileManager.getInstance().getstateobject();
        Log.e(TAG, "frfrr: " + mState_response_object.getState());
        Log.e(TAG, "onTrainingCountryResponseReceived: " + mState_response_object.getState());
        mStateAdapter = new StateAdapter(UpdateProfileActivity.this, mState_response_object.getState());
        statespinner.setAdapter(mStateAdapter);
        statespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                State = mState_response_object.getState().get(position).getState_Name();
                getDistDetails(State);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The parameter shadows the State field; the country comes from the Country field set by the
     * country spinner.
     */
    private void getDistDetails(String State) {
        ProfileManager.getInstance().registerDistListener(this);
        ProfileManager.getInstance().sendDistRequest(this, username, SesId, Country, State, Mem_Recp);
    }


    @Override
    public void onStateResponseFailed() {
        mState_response_object = ProfileManager.getInstance().getstateobject();
        if (mState_response_object.getReason() != null && !mState_response_object.getReason().isEmpty()) {
            Toast.makeText(UpdateProfileActivity.this, mState_response_object.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(UpdateProfileActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onStateSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onStateErrorresponse() {
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }


    // month is 1-based here; Calendar months are 0-based
    private String getAge(int year, int month, int day) {

        // Both calendars start at the current moment; only the birth calendar's year, month and
        // day are then replaced.
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        dob.set(year, month - 1, day);
        // Starts from the plain difference of calendar years.
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        // Subtract a year when today's month and day come before the birth month and day. For
        // example, a 30-year difference with today on 10 April and a birthday on 30 May gives 29.
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }

        // For example, a birth date of 23 April 1990 checked on 10 March 2020 gives a year
        // difference of 30, and then 29 because March comes before April.
        return String.valueOf(age);
    }

    /**
     * Receives the date picked in the dialog opened from the calendar icon.
     */
    class onDateSetListner implements DatePickerDialog.OnDateSetListener {

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            // The picker's month is 0-based, so one is added and single digits are zero-padded.
            // For example, 4 March 1995 arrives as month 2 and is written as 04/03/1995.
            String day = String.valueOf(dayOfMonth);
            String mon = String.valueOf(month + 1);
            if (month < 9)
                mon = "0" + mon;
            if (dayOfMonth < 10)
                day = "0" + day;
            String date = day + "/" + mon + "/" + year;

            // cal2 is the current moment moved back 18 years; a birth date after it means an age
            // under 18 and shows a warning. The date and the age are written to the form in either
            // case.
            Calendar cal1 = new GregorianCalendar(year, month, dayOfMonth);
            Calendar cal2 = new GregorianCalendar();
            cal2.add(Calendar.YEAR, -18);
            if (cal2.before(cal1)) {
                Log.e(TAG, "onDateSet: " + cal2);
                Toast.makeText(UpdateProfileActivity.this, "Age should be greater than 18 years", Toast.LENGTH_SHORT).show();
            }

            dob.setText(date);
            // getAge expects a 1-based month, so the picker's month is raised by one again.
            String age1 = getAge(year, month + 1, dayOfMonth);
            Age.setText(age1);
            Log.e(TAG, "onDateSet1: " + age1);

        }
    }
}

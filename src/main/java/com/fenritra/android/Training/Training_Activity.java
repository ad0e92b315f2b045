/*
 * Runs the training screen in three steps, each a request through the Training_Manager singleton.
 * On create it asks for countries. Each country picked in the first spinner starts a state request
 * that fills the second spinner. Submit sends the picked country and state and shows the result in
 * an expandable list. The spinner listeners write the Country and States fields, and onClick reads
 * them. Every callback reads its parsed response back from the manager. A session-out reply
 * redirects to login, and a network error shows a message and closes the screen.
 */
package com.fenritra.android.Training;

import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenritra.android.R;
import com.fenritra.android.Utils.AppPreference;
import com.fenritra.android.Utils.Utility;

import me.drakeet.support.toast.ToastCompat;

/**
 * Implements one listener interface per request kind, so Training_Manager can call back into the
 * right group of methods for training, state and country replies.
 */
public class Training_Activity extends AppCompatActivity implements View.OnClickListener,
        TrainingResponseListener,TrainingResponseStateListener,TrainingResponseCountryListener{

    private ExpandableListView mTrainingList;
    private TrainingAdapter mTrainingAdapter;
    private Button SubmitButton;
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private RelativeLayout trainingLayout;
    private ProgressBar mProgressBar;
    private Spinner mSpinner;
    private Spinner mSpinner_Country;
    /**
     * The three response objects are fetched from the manager inside their callbacks; the spinner
     * listeners index into their lists by position, so each list must stay the one given to the
     * adapter.
     */
    private Training_Response_Object mTraining_response_object;
    private Training_State_Response_Object mTraining_state_response_object;
    private Training_Country_Response_Object mTraining_Country_response_object;

    private TrainingStateAdapter mTraingStateAdapter;
    private TrainingCountryAdapter mTraingCountryAdapter;
    /**
     * username and SessionId are read again from AppPreference before every request, so each
     * request sends the current stored values.
     */
    private String username;
    private String SessionId;
    private LinearLayout SpinnerLayout;
    private LinearLayout SpinnerLayout_country;
    private TrainingCountryAdapter nationalityAdapter;
    private final String TAG = Training_Activity.class.getSimpleName();

   private String States;
    /**
     * Set by the country spinner. It drives the state request and is sent as the country of the
     * training request.
     */
    private String Country;

    /**
     * Binds the views and toolbar, starts the country request, and only then attaches the click
     * listeners; a click cannot reach onClick before the listeners are set.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.training_activity);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mTrainingList  = (ExpandableListView) findViewById(R.id.training_list);
        SubmitButton = (Button) findViewById(R.id.training_submit_button);
        mSpinner = (Spinner) findViewById(R.id.training_franchiees_spinner);
        mSpinner_Country = (Spinner) findViewById(R.id.training_franchiees_spinner_country);
        trainingLayout = (RelativeLayout) findViewById(R.id.trainingLoader);
        SpinnerLayout_country = (LinearLayout) findViewById(R.id.training_spinner_layout_country);
        SpinnerLayout = (LinearLayout) findViewById(R.id.training_spinner_layout);
        mProgressBar = (ProgressBar) findViewById(R.id.training_progressBar);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Training & Seminars");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        // Only countries are requested here; the state spinner stays empty until the country
        // spinner reports a selection.
        getCountryDetails();

        BackButton.setOnClickListener(this);
        SubmitButton.setOnClickListener(this);

    }

    /**
     * Registers this screen as the country listener before sending; the manager drops a COUNTRY
     * reply when no country listener is set, so this order matters.
     */
    private void getCountryDetails() {
        AppPreference pref = new AppPreference(this);
        username = pref.getUserName();
        SessionId = pref.getUserSessionId();
        Training_Manager.getInstance().registerTrainingCountryListener(this);
        Training_Manager.getInstance().sendTrainingCountryRequest(this,username,SessionId);
    }


    /**
     * Same register-then-send order as the country request, and called each time the country
     * spinner reports a selection, so each pick of a country replaces the state list.
     */
    private void getStateDetails(String countryName) {
        AppPreference pref = new AppPreference(this);
        username = pref.getUserName();
        SessionId = pref.getUserSessionId();
        Training_Manager.getInstance().registerTrainingStateListener(this);
        Training_Manager.getInstance().sendTrainingStateRequest(this,username,SessionId,countryName);
    }


    @Override
    public void onClick(View v) {

        // finish() runs first, and the override then swaps the exit animation for the right-slide
        // pair.
        if((v.getId() == R.id.action_bar_back_button))
        {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);


        }
        else if(v.getId() == R.id.training_submit_button) {
            // The training listener is registered just before sending, so the reply is routed
            // here.
            AppPreference pref = new AppPreference(this);
            username = pref.getUserName();
            SessionId = pref.getUserSessionId();
            Training_Manager.getInstance().registerTrainingListener(this);
            Log.i("TAG",pref.getUserName()+"");
            Training_Manager.getInstance().sendTrainingRequest(this,username,Country,States,SessionId);
            // The state row and result layout are hidden and the progress bar is shown until a
            // training callback restores them; the country row is left as it is.
            SpinnerLayout.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
            trainingLayout.setVisibility(View.GONE);
            toggleProgress(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();



        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * On success, binds the JData list to a new TrainingAdapter, then hides submit and both
     * spinner rows so only the results stay on screen.
     */
    @Override
    public void onTrainingResponseReceived() {
        trainingLayout.setVisibility(View.VISIBLE);
        toggleProgress(false);
        mTraining_response_object = Training_Manager.getInstance().getTrainingobject();
        mTrainingAdapter = new TrainingAdapter(this,mTraining_response_object.getJData());
        mTrainingList.setAdapter(mTrainingAdapter);
        mTrainingList.setVisibility(View.VISIBLE);
        SubmitButton.setVisibility(View.GONE);
        SpinnerLayout.setVisibility(View.GONE);
        SpinnerLayout_country.setVisibility(View.GONE);


    }

    /**
     * Shows the server's Reason when it is present and non-empty, or a generic text otherwise,
     * then brings back submit and the state row so the user can try again.
     */
    @Override
    public void onTrainingResponseFailed() {

        trainingLayout.setVisibility(View.VISIBLE);
        toggleProgress(false);
        mTraining_response_object = Training_Manager.getInstance().getTrainingobject();
        if(mTraining_response_object.getReason() != null && !mTraining_response_object.getReason().isEmpty()) {
            // ToastCompat is used only on API level 25 (N_MR1); every other level uses the plain
            // Toast.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.makeText(Training_Activity.this, mTraining_response_object.getReason(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(Training_Activity.this, mTraining_response_object.getReason(), Toast.LENGTH_LONG).show();
            }


        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.makeText(Training_Activity.this, "please try later!!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(Training_Activity.this, "please try later!!", Toast.LENGTH_LONG).show();

            }
        }

        SubmitButton.setVisibility(View.VISIBLE);
        SpinnerLayout.setVisibility(View.VISIBLE);

    }

    /**
     * A session-out reply stops the progress display and hands over to Utility.LoginRedirect.
     */
    @Override
    public void onTrainingSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    /**
     * The message depends on Utility.isInternet: "please try later" when connected, "No Internet
     * Access" when not; the screen then finishes either way.
     */
    @Override
    public void onTrainingErrorresponse() {
        toggleProgress(false);
        if(Utility.isInternet(this)) {


            Utility.showMessage(this,"please try later");
        } else {
            Utility.showMessage(this,"No Internet Access");
        }
        finish();
    }

    /**
     * Showing the progress bar tints its indeterminate drawable with progressbarcolor using
     * MULTIPLY and disables the toolbar back button; hiding it enables the button again.
     */
    private void toggleProgress(boolean show) {

        if(show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {

            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);


        }
    }

    /**
     * Fills the state spinner, and its listener copies the selected row's state name into States;
     * position 2, for example, reads getState().get(2).
     */
    @Override
    public void onTrainingStateResponseReceived() {
        mTraining_state_response_object = Training_Manager.getInstance().getTrainingstateobject();
        mTraingStateAdapter = new TrainingStateAdapter(this, mTraining_state_response_object.getState());
        mSpinner.setAdapter(mTraingStateAdapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                States = mTraining_state_response_object.getState().get(position).getState_Name();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * A failed state reply only shows a plain Toast with the server reason or the generic text;
     * the spinner keeps whatever adapter it had.
     */
    @Override
    public void onTrainingStateResponseFailed() {

        mTraining_state_response_object = Training_Manager.getInstance().getTrainingstateobject();
        if(mTraining_state_response_object.getReason() != null && !mTraining_state_response_object.getReason().isEmpty()) {

            Toast.makeText(Training_Activity.this,mTraining_state_response_object.getReason(), Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(Training_Activity.this,"please try later!!", Toast.LENGTH_LONG).show();

        }

    }

    @Override
    public void onTrainingStateSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);

    }

    @Override
    public void onTrainingStateErrorresponse() {
        toggleProgress(false);
        if(Utility.isInternet(this)) {


            Utility.showMessage(this,"please try later");
        } else {
            Utility.showMessage(this,"No Internet Access");
        }
        finish();
    }

    /**
     * Fills the country spinner; each selection stores the country name in Country and at once
     * requests the states for that name.
     */
    @Override
    public void onTrainingCountryResponseReceived() {
        mTraining_Country_response_object = Training_Manager.getInstance().getTrainingcountryobject();
        Log.e(TAG, "onTrainingCountryResponseReceived: "+mTraining_Country_response_object.getCountry());
        mTraingCountryAdapter = new TrainingCountryAdapter(this, mTraining_Country_response_object.getCountry());
        mSpinner_Country.setAdapter(mTraingCountryAdapter);
        mSpinner_Country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Country = mTraining_Country_response_object.getCountry().get(position).getCountry_Name();
                getStateDetails(Country);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Like the state failure, it shows only a Toast, and the country spinner stays as it was.
     */
    @Override
    public void onTrainingCountryResponseFailed() {
        mTraining_Country_response_object = Training_Manager.getInstance().getTrainingcountryobject();
        if(mTraining_Country_response_object.getReason() != null && !mTraining_Country_response_object.getReason().isEmpty()) {

            Toast.makeText(Training_Activity.this,mTraining_Country_response_object.getReason(), Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(Training_Activity.this,"please try later!!", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onTrainingCountrySessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    /**
     * Same connectivity-based message as the other error callbacks, then the screen closes.
     */
    @Override
    public void onTrainingCountryErrorresponse() {
        toggleProgress(false);
        if(Utility.isInternet(this)) {


            Utility.showMessage(this,"please try later");
        } else {
            Utility.showMessage(this,"No Internet Access");
        }
        finish();
    }
}

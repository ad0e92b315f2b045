/*
 * Lists the signed-in user's certificates and lets each row open its claim form or start editing.
 * onCreate reads the user name and session id from AppPreference, registers with
 * CertificateManager and sends the request while a progress bar blocks the back arrow.
 * CertificateManager then calls one of four response methods. Success fills the RecyclerView.
 * Failure or a network error shows a message and closes the screen, and an expired session
 * redirects to login. Row buttons report a position, which is looked up in mAdapterData.
 */
package com.fenritra.android.Certificate;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.android.R;
import com.fenritra.android.Utils.AppPreference;
import com.fenritra.android.Utils.Utility;

import java.util.ArrayList;

public class CertificateListActivity extends AppCompatActivity implements View.OnClickListener,CertificateResponceListener,onArrowbuttonclick,Onforwardbuttonclick {
    private final String TAG = CertificateListActivity.class.getSimpleName();
    /**
     * Replaced with CertificateManager's current object in each success or failure callback.
     */
    private CertificateResponcePojo mCertificateResponcePojo;
    RecyclerView mRecyclerview;
    CertificateResponceListener mContactResponseListener;
    private LinearLayout contactlayout;
    private ProgressBar mProgressBar;
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private String  username;
    private String  SessionId;
    CertificateRecyclerViewAdapter certificateRecyclerViewAdapter;

    /**
     * Holds only the link most recently opened through onforwardbutton.
     */
    private String ClaimFormDownload_Link;

    private CertificateRecyclerViewAdapter mCustomerAdapter;
    /**
     * Row callbacks index this list by position. It lines up with the adapter because both are
     * filled from the same getCertificateData() list in onCreate's response.
     */
    private ArrayList<CertificateData> mAdapterData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        mAdapterData = new ArrayList<CertificateData>();
        mRecyclerview = (RecyclerView) findViewById(R.id.customer_recyclerview);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Certificate");

        mProgressBar = (ProgressBar) findViewById(R.id.contact_us_demo_progressBar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setOnClickListener(this);
        // Disables back navigation until a response callback calls toggleProgress(false).
        toggleProgress(true);

        AppPreference preference = new AppPreference(CertificateListActivity.this);
        username = preference.getUserName();
        SessionId = preference.getUserSessionId();


        // Registration comes before the send so the response callback reaches this activity.
        CertificateManager.getInstance().registerCustListener(this);
        CertificateManager.getInstance().sendCostomerrequest(CertificateListActivity.this,username,SessionId);

    }

    /**
     * True tints and shows the spinner and disables the back arrow. False hides it and enables the
     * arrow again.
     */
    private void toggleProgress(boolean progressVisibility) {

        if (progressVisibility) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }

    }

    /**
     * Uses the same slide-out transition as the toolbar back arrow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onCustomerResponseReceived() {
        Log.i(TAG, "onCustomerResponseReceived");
        toggleProgress(false);
        mCertificateResponcePojo = CertificateManager.getInstance().getCustomerObject();
        // The layout manager is only attached once data arrives, so the list stays empty while
        // loading.
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        mAdapterData.addAll(mCertificateResponcePojo.getCertificateData());

        mCustomerAdapter = new CertificateRecyclerViewAdapter(getApplicationContext(), mCertificateResponcePojo.getCertificateData(), this,this);

        mRecyclerview.setAdapter(mCustomerAdapter);

    }

    /**
     * Shows the server's Reason when it is non-empty, otherwise a generic retry text, then closes
     * the screen.
     */
    @Override
    public void onCustomerResponseFailed() {
        mCertificateResponcePojo = CertificateManager.getInstance().getCustomerObject();
        Log.i(TAG, "mCertificateResponcePojo");
        toggleProgress(false);
        if (mCertificateResponcePojo.getReason() != null && !mCertificateResponcePojo.getReason().isEmpty()) {
            Utility.showMessage(CertificateListActivity.this,mCertificateResponcePojo.getReason());
        } else {
            Utility.showMessage(CertificateListActivity.this,"please try again");
        }
        finish();
    }

    /**
     * Unlike the failure paths, this screen is not finished here; Utility.LoginRedirect decides
     * what happens next.
     */
    @Override
    public void onCustomerSessionOutResponseReceived() {
        Log.i(TAG, "onCustomerSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(CertificateListActivity.this);
    }

    /**
     * Checks connectivity only to choose the message; both branches close the screen.
     */
    @Override
    public void onCustomerErrorresponse() {
        Log.i(TAG, "onCustomerErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(CertificateListActivity.this)){
            Utility.showMessage(CertificateListActivity.this,"please try later");
        }else{
            Utility.showMessage(CertificateListActivity.this,"No Internet Access");
        }
        finish();
    }

    /**
     * Opens the row's claim form link in a Custom Tab with the light toolbar colour and slide
     * animations.
     */
    @Override
    public void onforwardbutton(int position) {

        ClaimFormDownload_Link = mAdapterData.get(position).getClaimFormDownloadLink();

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setShowTitle(true);
        builder.setToolbarColor(getResources().getColor(R.color.toolbar_light));
        builder.setSecondaryToolbarColor(getResources().getColor(R.color.toolbar_light));

        builder.setStartAnimations(CertificateListActivity.this, R.anim.trans_left_in, R.anim.trans_left_out);
        builder.setExitAnimations(CertificateListActivity.this, R.anim.trans_right_in, R.anim.trans_right_out);

        CustomTabsIntent customTabsIntent = builder.build();

        Log.e(TAG, "Appointment_Link: " + ClaimFormDownload_Link);

        customTabsIntent.launchUrl(CertificateListActivity.this,  Uri.parse(ClaimFormDownload_Link));
    }

    /**
     * ModifyCertActivity has to read the same "CertNoEnq" and "CertIdEnq" keys used below.
     */
    @Override
    public void onArrowbuttonclick(int position){

        Log.e(TAG, "onArrowbuttonclickmethod: " + mAdapterData.get(position).getCerNoEnc());

        String CerNoEnc = mAdapterData.get(position).getCerNoEnc();
        String CerIdEnc = mAdapterData.get(position).getCerIdEnc();

        Intent intent = new Intent(CertificateListActivity.this, ModifyCertActivity.class);
        intent.putExtra("CertNoEnq",CerNoEnc);
        intent.putExtra("CertIdEnq",CerIdEnc);

        startActivity(intent);

    }
}

/*
 * Screen that loads product categories through CertificateManager into a spinner and checks a
 * typed mobile number. onCreate reads the user name and session id from AppPreference, shows
 * progress, registers itself as the ProductCatResponseListener and then sends the request. The
 * manager later calls one of the four listener methods. On success the stored response is wrapped
 * in a ProductCatAdapter and the chosen category's serial number and name are kept in fields.
 * Failure and error replies show a message and close the screen, and a session-out reply calls
 * Utility.LoginRedirect.
 */
package com.fenritra.android.Certificate;

import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenritra.android.R;
import com.fenritra.android.Utils.AppPreference;
import com.fenritra.android.Utils.Utility;

import me.drakeet.support.toast.ToastCompat;

public class  ProductCatActivity extends AppCompatActivity implements  View.OnClickListener, ProductCatResponseListener{
    private ProductCatResponsePojo mProductCatResponsePojo;
    private ProductCatAdapter mProductCatAdapter;
    private ListView mProductCatListView;
    private final String TAG = ProductCatActivity.class.getSimpleName();
    private Spinner Category_spinner,Service_Spinner;
    private String SesId;
    private String username;
    private String Category_data1;
    /**
     * Holds 0 and Category_data1 holds null until the spinner reports a selection.
     */
    int Category_data;
    private String Service_Data;
    private String Customer_Id;
    private String Customer_Name;
    private String Service_id;
    private Float SalesCost;
    private ProgressBar mProgressBar;

    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private EditText Mob_No,Customer_id,FullName;
    private String MobNo;

    private Button proced,Mobile_chk;
    private LinearLayout Lay_Mobile_chk,Mobile_View;
    private String SendOTP = "N";

boolean validationok1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_cat);
        // Screens slide in with the left animations and slide out with the right ones in onClick
        // and onBackPressed.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mProgressBar = (ProgressBar) findViewById(R.id.product_progressBar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        Mob_No=(EditText)findViewById(R.id.mob_No1);
        Customer_id=(EditText)findViewById(R.id.Customer_id);
        FullName=(EditText)findViewById(R.id.FullName);
        proced=(Button)findViewById(R.id.proceed_register_button);
        Mobile_chk=(Button)findViewById(R.id.procedd_mobile_check);
        Lay_Mobile_chk=(LinearLayout)findViewById(R.id.linear_mobile_check);
        Mobile_View=(LinearLayout)findViewById(R.id.mobile_view);
        // BackButton lives inside the toolbar and must be found before toggleProgress runs,
        // because toggleProgress disables it; calling toggleProgress earlier would throw
        // NullPointerException.
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Sales Request");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        setSupportActionBar(toolbar);
        AppPreference appPreference=new AppPreference(ProductCatActivity.this);

        username=appPreference.getUserName();

        SesId =appPreference.getUserSessionId();

        Log.i("TAG",""+appPreference.getUserName());
        Log.i("TAG",""+appPreference.getUserSessionId());

        Category_spinner = (Spinner) findViewById(R.id.Category_spinner1);
        Service_Spinner = (Spinner) findViewById(R.id.Service_spinner1);
        mProgressBar.setVisibility(View.VISIBLE);
        toggleProgress(true);


        BackButton.setOnClickListener(this);
        proced.setOnClickListener(this);
        Mobile_chk.setOnClickListener(this);

        // The listener is registered before the request is sent, so a reply has this activity to
        // report to.
        CertificateManager.getInstance().registerProductCatListener(this);
        CertificateManager.getInstance().sendProductCatRequest(this,username,SesId);

    }

    private void toggleProgress(boolean value) {
        if(value)
        {
            // MULTIPLY tints the spinning drawable with progressbarcolor each time progress is
            // shown.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            // Back is disabled while the category request is pending and is re-enabled by
            // toggleProgress(false) in every listener callback.
            BackButton.setEnabled(false);
        }
        else
        {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {

        // Clicks are dispatched by view id, because one listener serves the back button and both
        // action buttons.
        if(view.getId()==R.id.action_bar_back_button) {
            finish();
            // The transition is applied after finish so the closing screen uses the right-slide
            // animation.
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }

        else if (view.getId()==R.id.procedd_mobile_check){
            MobNo=Mob_No.getText().toString();
            // The flag is reset on each press, so a failed earlier check does not block a later
            // valid entry.
            validationok1 =true;
            // Both numeric arguments are 10; when the check fails, a toast asks for a 10-digit
            // number.
            if (!Utility.Semi_Numeric_Digit_Check(MobNo,10,10))
            {

                validationok1=false;
                // On Android 7.1 (API 25) ToastCompat is used instead of the platform Toast; every
                // other version uses Toast.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    ToastCompat.makeText(getApplicationContext(), "Enter 10 Digits Mobile NO!", ToastCompat.LENGTH_LONG).show();

                }
                else
                {
                    Toast.makeText(getApplicationContext(),"Enter 10 Digits Mobile NO",Toast.LENGTH_LONG).show();
                }
            }


            if (validationok1) {
                // A valid number locks the field against further edits; an invalid one leaves it
                // editable.
                Mob_No.setEnabled(false);
            }



        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onProductCatResponseReceived() {
        Log.i(TAG, "onProductCatResponseReceived");
        toggleProgress(false);
        // The response is read from the CertificateManager singleton, because the callback itself
        // carries no data.
        mProductCatResponsePojo = CertificateManager.getInstance().getProductCatobject();
        Log.e(TAG, "onTrainingCountryResponseReceived: " + mProductCatResponsePojo.getCatData().get(0).getProdCatName());
        mProductCatAdapter = new ProductCatAdapter(this,mProductCatResponsePojo.getCatData());

        Category_spinner.setAdapter(mProductCatAdapter);

        // A Spinner reports its initial position 0 once laid out, so the first category is stored
        // even without a user choice.
        Category_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // The position maps straight into CatData because the adapter wraps the same list
                // in the same order.
                Category_data = mProductCatResponsePojo.getCatData().get(position).getCatSrNo();
                Category_data1 = mProductCatResponsePojo.getCatData().get(position).getProdCatName();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onProductCatResponseFailed() {
        Log.i(TAG, "onProductCatResponseFailed");
        toggleProgress(false);
        // Even on failure the manager's stored response supplies the Reason text.
        mProductCatResponsePojo = CertificateManager.getInstance().getProductCatobject();
        // The server's Reason is shown when it is non-null and non-empty; otherwise a generic
        // retry message appears.
        if (mProductCatResponsePojo.getReason() != null && !mProductCatResponsePojo.getReason().isEmpty())
            Utility.showMessage(this,mProductCatResponsePojo.getReason() );
        else
            Utility.showMessage(this,"please try later" );
        finish();
    }

    @Override
    public void onSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onSessionOutResponseReceived");
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductCatErrorresponse() {
        toggleProgress(false);
        // Utility.isInternet picks between a retry message and a no-connection message before the
        // screen closes.
        if (Utility.isInternet(this)){
            Utility.showMessage(this,"please try later" );
        } else {
            Utility.showMessage(this,"No Internet Access" );
        }
        finish();
    }

}

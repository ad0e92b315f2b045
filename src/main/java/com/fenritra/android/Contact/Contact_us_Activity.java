/*
 * Displays company contact details fetched from the server, with a map marker at the company's
 * coordinates. onCreate hides the content, shows the progress bar, registers the activity with
 * ContactManager and sends the request with the stored user name and session id. ContactManager
 * then calls back one of the four ContactResponceListener methods. On success the first contact
 * entry fills the header views and sets lat, lon and CompanyName, and only then is the map
 * requested, because onMapReady and onMapClick read those fields. Failure and error callbacks show
 * a message and finish the activity; a session-out callback goes to Utility.LoginRedirect.
 */
package com.fenritra.android.Contact;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenritra.android.R;
import com.fenritra.android.Utils.AppPreference;
import com.fenritra.android.Utils.Utility;

import java.util.ArrayList;

public class Contact_us_Activity extends AppCompatActivity implements View.OnClickListener
        ,LocationListener,
		GoogleMap.OnMapClickListener,
		ContactResponceListener,
		OnMapReadyCallback

{

	private final String TAG = Contact_us_Activity.class.getSimpleName();
	private ProgressBar mProgressBar;
	private String username;
	private String SessionId;
	private TextView AppTitleTextView;
	ContactResponceListener mContactResponseListener;
	private Toolbar toolbar;
	private ImageView BackButton;
	private TextView Comapnyname;
	private TextView Addres;
	private TextView Email;
	private TextView Websitee;
	private TextView CustomerCare;
	private LinearLayout contactlayout;
	private TextView txtcustcare;

    private TextView txtadd;

    private TextView txtweb;

    private TextView txtemail;


	private GoogleMap googleMap;
    private MapFragment mapFragment;
    private RecyclerView mRecyclerview;
	private ContactRecyclerViewAdapter mContactAdapter;
	private ArrayList<Contact_Arr> mAdapterData;
	
	/**
	 * Company name of the first contact entry, set on success; used as the marker title and
	 * snippet and passed to MapActivity as the "cname" extra.
	 */
	public String CompanyName;

    private ContactResponcePojo mContactResponcepojo;
	/**
	 * Address of the first contact entry, set on success and only logged in onMapReady.
	 */
	public String CompanyAddress;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_us);
        Log.i(TAG, "contact us activity called ");
        Log.e(TAG, "onCreate: " );
		// Slide-in animation on entry; both back paths use the reverse trans_right pair.
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
		mAdapterData = new ArrayList<Contact_Arr>();

        // lat and lon still hold their default 0.0 here; they are assigned only in
        // onContactResponseReceived.
        Log.e(TAG, "latitiued " + lat);
        Log.e(TAG, "longi " + lon);
        mProgressBar=(ProgressBar)findViewById(R.id.contact_us_demo_progressBar);
        toolbar =(Toolbar)findViewById(R.id.toolbar);
        BackButton=(ImageView)toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setVisibility (ImageView.VISIBLE);

        contactlayout=(LinearLayout)findViewById(R.id.contactlayout);
        AppTitleTextView = (TextView)toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Contact Us");


        txtcustcare=(TextView)findViewById(R.id.txt_title_custcare_id)
        ;
        txtadd=(TextView)findViewById(R.id.text_address_textview)
        ;
        txtweb=(TextView)findViewById(R.id.text_web_textview)
        ;
        txtemail=(TextView)findViewById(R.id.text_email_textview)
        ;
        Comapnyname=(TextView)findViewById(R.id.contact_us_demo_cmpanyname);
        Addres=(TextView)findViewById(R.id.contact_address);
        Email=(TextView)findViewById(R.id.contact_emailId);
        Websitee=(TextView)findViewById(R.id.contact_us_website);
        CustomerCare=(TextView)findViewById(R.id.contact_us_Customercare);


     mRecyclerview=(RecyclerView)findViewById(R.id.contact_recyclerview);


        BackButton.setOnClickListener(this);
        // Content stays invisible and the spinner runs until one of the contact callbacks calls
        // toggleProgress(false).
        contactlayout.setVisibility(View.INVISIBLE);
        toggleProgress(true);

        AppPreference preference = new AppPreference(this);
        username = preference.getUserName();
        SessionId = preference.getUserSessionId();
        // Registering first means ContactManager already holds this activity when any callback
        // fires.
        ContactManager.getInstance().registercontactListener(this);
        ContactManager.getInstance().sendcontactrequest(this,username,SessionId);

        BackButton.setOnClickListener(this);



	}
    /*Initialize map*/

    private void initilizeMap() {

        // Needs a MapFragment with id map in the contact_us layout; getMapAsync later calls
        // onMapReady on this activity, which reads lat and lon, so they must already be set when
        // this runs.
        mapFragment = ((MapFragment) getFragmentManager().findFragmentById(R.id.map));
        mapFragment.getMapAsync(this);

    }

    /**
     * true tints the indeterminate spinner with progressbarcolor using MULTIPLY, shows it and
     * disables the toolbar back button; false removes the spinner from the layout (GONE) and
     * re-enables the button. The system back key is not affected.
     */
    private void toggleProgress(boolean enable){

	    if (enable){

	        mProgressBar.getIndeterminateDrawable().setColorFilter(
	                getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);

        } else {
        mProgressBar.setVisibility(View.GONE);
        BackButton.setEnabled(true);
       }

    }



    /**
     * Coordinates of the first contact entry; 0.0 until the success callback sets them, then read
     * by onMapReady for the marker and by onMapClick for the extras.
     */
    public double lat, lon;

    /**
     * Registered in onMapReady. With connectivity it opens MapActivity, passing latitude under
     * "lat", longitude under "log" and the company name under "cname"; without connectivity it
     * only shows a message.
     */
    public void onMapClick(LatLng latLng) {

        Log.i(TAG, "onMapClick");


        if (Utility.isInternet(Contact_us_Activity.this)) {
            Intent intent = new Intent(Contact_us_Activity.this, MapActivity.class);

            Log.e(TAG, "latmapclick: " + lat);
            Log.e(TAG, "cname: " + CompanyName);
            intent.putExtra("lat", lat);
            intent.putExtra("log", lon);
            intent.putExtra("cname", CompanyName);
            startActivity(intent);
        }
        else {
            Utility.showMessage(this, "Unable to load map ,No internet Access!!");
        }






    }


	@Override
	public void onClick(View v) {
		// Only the toolbar back button is handled; it finishes the activity with the slide-out
		// animation.
		switch (v.getId()) {
		case R.id.action_bar_back_button:
			Contact_us_Activity.this.finish();
			overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
			break;

	
		}
		
	}

	/**
	 * The LocationListener methods are empty, so location events change nothing on this screen.
	 */
	@Override
	public void onLocationChanged(Location location) {


	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}
	/**
	 * Plays the same slide-out as the toolbar back button.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
	}

    @Override
    public void onMapReady(GoogleMap googleMap) {

		// A null map only produces a message; no marker or click listener is set.
		if (googleMap == null)
        {
            Utility.showMessage(this, "Sorry! unable to create maps");
        }
        else
        {

	        LatLng currentPosition = new LatLng(lat, lon);
            Log.e(TAG, "latvalue1: " + lat);
            Log.e(TAG, "latvalue1: " + lon);
			Log.e(TAG, "address: "+CompanyAddress );


            // Marker at (lat, lon) with an orange default icon, titled with CompanyName.
            Marker marker= googleMap.addMarker(new MarkerOptions()
                    .position(currentPosition).title(CompanyName)
                    .snippet(CompanyName)
                    .icon(BitmapDescriptorFactory
                            .defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)));
            // The camera jumps to the marker first, then animateCamera zooms to level 10 around
            // the same point.
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(currentPosition));

            // Tapping anywhere on the map goes to onMapClick.
            googleMap.setOnMapClickListener(this);

            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 10));

        }

    }



    /**
     * Builds the list and the header from ContactManager's stored response. Every header value
     * comes from get(0), so the contact list must hold at least one entry.
     */
    @Override
	public void onContactResponseReceived() {
		Log.i(TAG, "onNotificationsResponseReceived");
        toggleProgress(false);
        mContactResponcepojo = ContactManager.getInstance().getmContactobject();

        mRecyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

	       mAdapterData.addAll(mContactResponcepojo.getContact_Arr());
	        mContactAdapter = new ContactRecyclerViewAdapter(
	                getApplicationContext(),
	                mContactResponcepojo.getContact_Arr());
	        mRecyclerview.setAdapter(mContactAdapter);

        Comapnyname.setText(String.valueOf(mContactResponcepojo.getContact_Arr().get(0).getCompanyName()));
        Addres.setText(String.valueOf(mContactResponcepojo.getContact_Arr().get(0).getAddress()));
        Email.setText(String.valueOf(mContactResponcepojo.getContact_Arr().get(0).getEmailId()));
        Websitee.setText(String.valueOf(mContactResponcepojo.getContact_Arr().get(0).getWebsite()));
        CustomerCare.setText(String.valueOf(mContactResponcepojo.getContact_Arr().get(0).getCustomerCare()));

        String address=mContactResponcepojo.getContact_Arr().get(0).getAddress();
        String web=mContactResponcepojo.getContact_Arr().get(0).getWebsite();
        String cust=mContactResponcepojo.getContact_Arr().get(0).getCustomerCare();
        String email=mContactResponcepojo.getContact_Arr().get(0).getEmailId();

        // Each of the four fields is checked the same way: an empty string makes both its label
        // and its value INVISIBLE, which keeps their space in the layout; otherwise both are
        // shown.
        if(cust.equals(""))
        {
            txtcustcare.setVisibility(View.INVISIBLE);
            CustomerCare.setVisibility(View.INVISIBLE);
        }
        else
        {
            CustomerCare.setVisibility(View.VISIBLE);
            txtcustcare.setVisibility(View.VISIBLE);
        }

        if(email.equals(""))
        {
            Email.setVisibility(View.INVISIBLE);
            txtemail.setVisibility(View.INVISIBLE);
        }
        else
        {
            Email.setVisibility(View.VISIBLE);
            txtemail.setVisibility(View.VISIBLE);
        }

        if(address.equals(""))
        {
            txtadd.setVisibility(View.INVISIBLE);
            Addres.setVisibility(View.INVISIBLE);
        }
        else
        {
            txtadd.setVisibility(View.VISIBLE);
            Addres.setVisibility(View.VISIBLE);
        }

        if(web.equals(""))
        {
            txtweb.setVisibility(View.INVISIBLE);
            Websitee.setVisibility(View.INVISIBLE);
        }
        else
        {
            txtweb.setVisibility(View.VISIBLE);
            Websitee.setVisibility(View.VISIBLE);
        }


		// These fields must be set before initilizeMap, since the map callback builds the marker
		// from them.
		CompanyAddress=mContactResponcepojo.getContact_Arr().get(0).getAddress();
		CompanyName=mContactResponcepojo.getContact_Arr().get(0).getCompanyName();
		lat=mContactResponcepojo.getContact_Arr().get(0).getLatitude();
		lon=mContactResponcepojo.getContact_Arr().get(0).getLongitude();

        Log.e(TAG, "lattitude: " + lat);
        Log.e(TAG, "longitude: " + lon);

        initilizeMap();


        // Content is revealed only after every view has been filled.
        contactlayout.setVisibility(View.VISIBLE);

    }

	/**
	 * Shows the server's Reason when present, otherwise a generic prompt, then closes the screen.
	 */
	@Override
	public void onContactResponseFailed() {
		Log.i(TAG, "onNotificationsResponseFailed");
        toggleProgress(false);
        mContactResponcepojo = ContactManager.getInstance().getmContactobject();
        if(mContactResponcepojo.getReason()!=null) {
            Utility.showMessage(this, mContactResponcepojo.getReason());
        }
        else
        {
            Utility.showMessage(this,"please try later");

        }
        finish();
		
	}

	/**
	 * Stops the spinner and hands off to Utility.LoginRedirect; this method does not finish the
	 * activity itself.
	 */
	@Override
	public void onContactSessionOutResponseReceived() {
		Log.i(TAG, "onNotificationSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(this);
		
	}

	/**
	 * Transport failure: the message shown depends on current connectivity, then the screen
	 * closes.
	 */
	@Override
	public void onConatctErrorresponse() {
		Log.i(TAG, "onNotificationErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(Contact_us_Activity.this)) {

            Utility.showMessage(this, "please try later");

        }
        else
        {
            Utility.showMessage(this,"No Internet Access");

        }
        finish();


    }




}

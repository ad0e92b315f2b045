/*
 * Runs the home screen shown after login: a toolbar, a profile header filled from AppPreference,
 * fourteen click cards and a navigation drawer with fourteen matching entries that open the
 * feature screens, rate the app or log out. onCreate reads the saved login name, session id and
 * display details, wires the cards and drawer, and shows an agreement dialog when the
 * "Appointment" intent extra is present and not "A". Network work goes through the singleton
 * LogoutManager, AgreementManager and DisplayImageManager; this activity registers as their
 * listener, and each callback reads the manager's stored response object to update the UI.
 * onResume requests the profile photo again each time the screen returns to the foreground.
 */
package com.fenritra.android;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.transition.Explode;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.fenritra.android.Agreement.AgreementManager;
import com.fenritra.android.Agreement.AgreementResponseListener;
import com.fenritra.android.Agreement.AgreementResponsePojo;
import com.fenritra.android.Certificate.CertificateListActivity;
import com.fenritra.android.Certificate.RegisterCertificateActivity;
import com.fenritra.android.ChangePassword.ChangePasswordActivity;
import com.fenritra.android.Contact.Contact_us_Activity;
import com.fenritra.android.DrawerPhotoImage.DisplayImageManager;
import com.fenritra.android.DrawerPhotoImage.DisplayImageResponseListener;
import com.fenritra.android.DrawerPhotoImage.DisplayImageResponsePojo;
import com.fenritra.android.FAQs.FAQActivity;
import com.fenritra.android.Feedback.FeedbackActivity;
import com.fenritra.android.Logout.LogoutManager;
import com.fenritra.android.Logout.LogoutResponseListener;
import com.fenritra.android.Logout.LogoutResponsePojo;
import com.fenritra.android.News.NewsActivity;
import com.fenritra.android.Notification.NotificationActivity;
import com.fenritra.android.Training.Training_Activity;
import com.fenritra.android.UpdateProfile.KycImageUploadActivity;
import com.fenritra.android.UpdateProfile.OtherDetailsActivity;
import com.fenritra.android.UpdateProfile.UpdateProfileActivity;
import com.fenritra.android.Utils.AppPreference;
import com.fenritra.android.Utils.Utility;

import java.util.ArrayList;

/**
 * The three listener interfaces let the managers call back into this activity; no callback
 * receives data as a parameter, so each one fetches the latest response from its manager's getter.
 */
public class MainActivity extends AppCompatActivity implements LogoutResponseListener, AgreementResponseListener, DisplayImageResponseListener {
    private ViewPager viewPager;

    public String Share_Link;
    public String Promotion_Link;
    public String Appointment_Link;
    /**
     * Admin_ApprovalFlag, Appointment_flag and KYC_flag come from the launching intent's extras in
     * onCreate and are null when the extra was not supplied.
     */
    private String Admin_ApprovalFlag;
    private String Appointment_flag;
    private String KYC_flag;
    private NavDrawerListAdapter adapter;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    private ListView mDrawerList;
    private CharSequence mDrawerTitle;
    private ArrayList<NavDrawerItem> navDrawerItems;
    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private CardView CardView1, CardView2, CardView3, CardView4, CardView5, CardView6, CardView7, CardView8, CardView9, CardView10, CardView11, CardView12,CardView13, CardView14, CardView15, CardView16,CardView17, CardView18, CardView19, CardView20, CardView21, CardView22,CardView23;
    private Context context;
    private RoundedImageView profileImage;
    private LinearLayout profileLayout;
    /**
     * The login name and session id, read once in onCreate, are the credentials sent with every
     * manager request here: logout, agreement and profile photo.
     */
    private String PreferenceSessionId;
    private String PreferenceLoginName;
    private ProgressBar mProgressBar;
    private TextView emailText, Designation_Name, User_MyName;
    private String PreferenceDesignation;
    private String PreferenceUserName;
    private String username;
    private String PreferenceEmailID;
    private RelativeLayout navigationLayout;
    private Toolbar toolbar;
    private TextView AppTitleTextView, AppTitleTextView2;
    /**
     * The simple class name, used as the log tag by most Log calls here.
     */
    private final String TAG = MainActivity.class.getSimpleName();
    private LogoutResponsePojo mLogoutResponseObject;
    private AgreementResponsePojo mAgreementResponsePojo;
    private String SessionId;
    private String AppointmentData;
    /**
     * Kept as a field, but the logout callback and the agreement dialog build their own
     * AppPreference instances instead of reusing it.
     */
    AppPreference preference;
    public String SelfPhoto;
    int ReasonAppointmentStatus;
    private DisplayImageResponsePojo mDisplayImageResponsePojo;


    /**
     * Registration comes before the request so the manager already has this listener when the
     * response arrives. Because onResume runs after onCreate, PreferenceLoginName and
     * PreferenceSessionId are already loaded on the first call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DisplayImageManager.getInstance().registerDisplayImageListener(this);
        DisplayImageManager.getInstance().sendDisplayImageRequest(
                MainActivity.this,
                PreferenceLoginName,
                PreferenceSessionId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Slide-in animation on entry; onBackPressed plays the matching trans_right pair on the
        // way out.
        overridePendingTransition(R.anim.trans_left_in,
                R.anim.trans_left_out);
        // The application context is used only for getString and getPackageName, never to build
        // dialogs or views.
        context = getApplicationContext();
        toolbar = findViewById(R.id.toolbar);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView2 = (TextView) toolbar.findViewById(R.id.App_Title2);

        AppTitleTextView.setText(context.getString(R.string.Title_Name));
        Promotion_Link="https://www.google.com";

        setSupportActionBar(toolbar);
        preference = new AppPreference(this);
        // These preference values are snapshots taken at creation; later changes in AppPreference
        // are not seen until onCreate runs again, except the login name, which
        // openDialogForAgreement re-reads.
        PreferenceUserName = preference.getUserServerName();
        PreferenceLoginName = preference.getUserName();
        PreferenceSessionId = preference.getUserSessionId();
        PreferenceDesignation = preference.getDesignationName();
        PreferenceEmailID = preference.getEmailidId();
        AppointmentData = preference.getAppointmentData();

        navigationLayout = (RelativeLayout) findViewById(R.id.navListLayout);
        profileLayout = (LinearLayout) findViewById(R.id.profileLayout);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // getStringExtra returns null for a missing extra, which the agreement check at the end of
        // onCreate relies on.
        Appointment_flag = getIntent().getStringExtra("Appointment");
        Admin_ApprovalFlag = getIntent().getStringExtra("Admin_Approval");
        KYC_flag = getIntent().getStringExtra("KYC");
        profileImage = (RoundedImageView) findViewById(R.id.profileImahge);
        emailText = (TextView) findViewById(R.id.emailTextView);
        User_MyName = (TextView) findViewById(R.id.userNameTxt);
        Designation_Name = (TextView) findViewById(R.id.DesignTextView);

        CardView1 = (CardView) findViewById(R.id.cardview1);
        CardView2 = (CardView) findViewById(R.id.cardview2);
        CardView3 = (CardView) findViewById(R.id.cardview3);
        CardView4 = (CardView) findViewById(R.id.cardview4);
        CardView5 = (CardView) findViewById(R.id.cardview5);
        CardView6 = (CardView) findViewById(R.id.cardview6);
        CardView7 = (CardView) findViewById(R.id.cardview7);
        CardView8 = (CardView) findViewById(R.id.cardview8);
        CardView9 = (CardView) findViewById(R.id.cardview9);
        CardView10 = (CardView) findViewById(R.id.cardview10);
        CardView11 = (CardView) findViewById(R.id.cardview11);
        CardView12 = (CardView) findViewById(R.id.cardview12);
        CardView13 = (CardView) findViewById(R.id.cardview13);
        CardView14 = (CardView) findViewById(R.id.cardview14);







        // Logout listener registration happens once at creation, unlike the photo listener, which
        // is registered on every onResume.
        LogoutManager.getInstance().registerLogoutListener(this);
        // The header is filled only when a server name is stored; with an empty name the three
        // TextViews keep whatever text the layout gives them. onLogoutResponseReceived stores an
        // empty server name.
        if(!PreferenceUserName.isEmpty()) {
            emailText.setText(PreferenceEmailID);
            User_MyName.setText(PreferenceUserName);
            Designation_Name.setText(PreferenceDesignation);
        }
        emailText.setEnabled(false);
        emailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Tapping the round profile photo opens the same KYC upload screen as CardView2 and drawer
        // position 1.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG", "selfPhoto clicked");
                final Intent intent = new Intent(MainActivity.this, KycImageUploadActivity.class);
                startActivity(intent);
            }
        });

        profileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Card n does the same thing as drawer position n-1, with one exception: cards 4 to 6 are
        // in a different order. For example, card 4 opens ChangePasswordActivity, which is drawer
        // position 5, while card 5 matches position 3 and card 6 matches position 4. Keep both
        // mappings in step when adding a screen.
        CardView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(MainActivity.this, UpdateProfileActivity.class);
                startActivity(intent);

            }
        });
        CardView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(MainActivity.this, KycImageUploadActivity.class);
                startActivity(intent);

            }
        });
        CardView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(MainActivity.this, OtherDetailsActivity.class);
                startActivity(intent);

            }
        });
        CardView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(MainActivity.this, ChangePasswordActivity.class);
                startActivity(intent);

            }
        });
        CardView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(MainActivity.this, RegisterCertificateActivity.class);
                startActivity(intent);

            }
        });
        CardView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(MainActivity.this, CertificateListActivity.class);
                startActivity(intent);

            }
        });
        CardView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(MainActivity.this, FAQActivity.class);
                startActivity(intent);

            }
        });
        CardView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(MainActivity.this, FeedbackActivity.class);
                startActivity(intent);

            }
        });
        CardView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(MainActivity.this, NotificationActivity.class);
                startActivity(intent);

            }
        });
        CardView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(MainActivity.this, Contact_us_Activity.class);
                startActivity(intent);

            }
        });
        CardView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(MainActivity.this, Training_Activity.class);
                startActivity(intent);

            }
        });
        CardView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(MainActivity.this, NewsActivity.class);
                startActivity(intent);

            }
        });
        // Rate-the-app card, built the same way as drawer case 12. NO_HISTORY keeps the store
        // screen out of the back stack, and NEW_DOCUMENT with MULTIPLE_TASK launches it in a new
        // task each time instead of on top of this activity.
        CardView13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // No Play Store app installed: fall back to the web listing
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }


            }
        });
        // The logout request is asynchronous; its outcome arrives in one of the four onLogout
        // callbacks below.
        CardView14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                LogoutManager.getInstance().sendLogoutRequest(
                        MainActivity.this,
                        PreferenceLoginName,
                        PreferenceSessionId);
            }
        });


        // The drawer's ListView; each row's position feeds displayView through
        // DrawerItemClickListener.
        mDrawerList = (ListView) findViewById(R.id.left_drawer_list);
        // mDrawerToggle is reassigned further down.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                toolbar, R.string.openDrawer, R.string.closeDrawer) {
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }
        };
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();

        // Row order is the contract with displayView. A row's index is the switch case it
        // triggers, so inserting or moving an entry means renumbering the cases there.
        navDrawerItems = new ArrayList<NavDrawerItem>();
        navDrawerItems.add(new NavDrawerItem("Update Profile", R.drawable.icons_registration));
        navDrawerItems.add(new NavDrawerItem("Update KYC", R.drawable.icons_kyc));
        navDrawerItems.add(new NavDrawerItem("Update Recepient Details", R.drawable.icons_recepientdetails));
        navDrawerItems.add(new NavDrawerItem(" Register New Certificate", R.drawable.icons8_promoletter));
        navDrawerItems.add(new NavDrawerItem(" List of Certificates", R.drawable.icons_cert_list));
        navDrawerItems.add(new NavDrawerItem("Change Password", R.drawable.icons_password_reset));
        navDrawerItems.add(new NavDrawerItem("FAQ", R.drawable.icons_faquestion));
        navDrawerItems.add(new NavDrawerItem("Grivence", R.drawable.icons8_grivence));
        navDrawerItems.add(new NavDrawerItem("Notification", R.drawable.icons_notification));
        navDrawerItems.add(new NavDrawerItem("Contact Us", R.drawable.icons_contactus));
        navDrawerItems.add(new NavDrawerItem("Training", R.drawable.icons_trainingseminar));
        navDrawerItems.add(new NavDrawerItem("News & Events", R.drawable.icons_news));
        navDrawerItems.add(new NavDrawerItem("Rate My App", R.drawable.icons_rateapp));
        // The last row appends the stored server name, so a user named Ravi sees "Log Out Ravi".
        // With an empty name it reads just "Log Out ".
        navDrawerItems.add(new NavDrawerItem("Log Out " + PreferenceUserName, R.drawable.icons_logout));

        adapter = new NavDrawerListAdapter(this, R.layout.drawer_item_row, navDrawerItems);
        mDrawerList.setAdapter(adapter);
        // Opening or closing the drawer calls invalidateOptionsMenu, which makes the framework
        // rebuild the options menu for the new drawer state.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name,
                R.string.app_name) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
            }
        };
        // setDrawerListener holds a single listener, so this toggle takes the place of the one set
        // above. syncState then matches the toolbar's drawer icon to the drawer's current open or
        // closed state.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // An appointment not yet agreed to ("A" means agreed) asks for the agreement.
        if (Appointment_flag != null && !Appointment_flag.equals("A")) {
            // The flag comes from the intent, not from the agreement result, so the dialog appears
            // every time onCreate runs with that intent while the extra is anything other than "A"
            // (for example "D").
            openDialogForAgreement();
        }
    }

    /**
     * Builds a one-second (1000 ms) Explode animation and sets it as the window's exit transition.
     */
    private void setupWindowAnimations() {
        Explode explodeTransition;
        explodeTransition = new Explode();
        explodeTransition.setDuration(1000);
        getWindow().setExitTransition(explodeTransition);
    }

    /**
     * Base64.decode with DEFAULT flags throws IllegalArgumentException on malformed input.
     * BitmapFactory.decodeByteArray returns null when the bytes are not a decodable image, and
     * setImageBitmap(null) then leaves the view empty.
     */
    private void getdecodebase64Image(String base64Image) {
        byte[] imageBytes = Base64.decode(base64Image, Base64.DEFAULT);

        Bitmap decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

        profileImage.setImageBitmap(decodedImage);

    }

    /**
     * Builds a dialog from act_dialog_agreement_page that shows the login name and the stored
     * AppointmentData text. The dialog can only be closed with its two buttons, and each button
     * dismisses it and sends "A" or "D" through setAgreementStatus.
     */
    private void openDialogForAgreement() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.act_dialog_agreement_page, null);
        final TextView title_dialig_id_for_IBD_Id = (TextView) dialogView.findViewById(R.id.title_dialig_id_for_IBD_Id);
        final TextView Appointment_Data_txt = (TextView) dialogView.findViewById(R.id.Appointment_Data_txt);
        final Button btn_agreement_agree_id = (Button)
                dialogView.findViewById(R.id.btn_agreement_agree_id);
        final Button btn_agreement_disagree_id = (Button)
                dialogView.findViewById(R.id.btn_agreement_disagree_id);


        // Reloads the login name from storage and overwrites the field, so both the dialog title
        // and the later agreement request use the currently stored name.
        PreferenceLoginName = new AppPreference(this).getUserName();

        title_dialig_id_for_IBD_Id.setText(PreferenceLoginName);
        Appointment_Data_txt.setText(AppointmentData);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        final AlertDialog alert = builder.create();
        // Not cancelable, so the back key and taps outside the dialog do nothing; the user must
        // agree or disagree.
        alert.setCancelable(false);
        alert.show();
        btn_agreement_agree_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                alert.dismiss();
                setAgreementStatus("A");
            }
        });
        btn_agreement_disagree_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                alert.dismiss();
                setAgreementStatus("D");
            }
        });
    }

    /**
     * Forwarding to the toggle keeps the drawer indicator consistent after a configuration change.
     * The framework calls this only for changes the activity handles itself instead of being
     * recreated.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Turns a drawer position into the same action as the matching card. For example, position 3
     * opens RegisterCertificateActivity, position 12 opens the store listing and position 13 logs
     * out. Any other position starts a new MainActivity on top of this one.
     */
    private void displayView(int pos) {
        Intent intent;
        switch (pos) {
            case 0:
                intent = new Intent(MainActivity.this, UpdateProfileActivity.class);
                startActivity(intent);
                break;
            case 1:
                intent = new Intent(MainActivity.this, KycImageUploadActivity.class);
                startActivity(intent);
                break;

            case 2:
                intent = new Intent(MainActivity.this, OtherDetailsActivity.class);
                startActivity(intent);
                break;
            case 3:
                intent = new Intent(MainActivity.this, RegisterCertificateActivity.class);
                startActivity(intent);
                break;

            case 4:
                intent = new Intent(MainActivity.this, CertificateListActivity.class);
                startActivity(intent);
                break;

            case 5:
                intent = new Intent(MainActivity.this, ChangePasswordActivity.class);
                startActivity(intent);
                break;
            case 6:
                intent = new Intent(MainActivity.this, FAQActivity.class);
                startActivity(intent);
                break;
            case 7:
                intent = new Intent(MainActivity.this, FeedbackActivity.class);
                startActivity(intent);
                break;
            case 8:
                intent = new Intent(MainActivity.this, NotificationActivity.class);
                startActivity(intent);
                break;
            case 9:
                intent = new Intent(MainActivity.this, Contact_us_Activity.class);
                startActivity(intent);
                break;
            case 10:
                intent = new Intent(MainActivity.this, Training_Activity.class);
                startActivity(intent);
                break;
            case 11:
                intent = new Intent(MainActivity.this, NewsActivity.class);
                startActivity(intent);
                break;
            // Same store launch as CardView13: the market: URI first, with the web listing as the
            // fallback when no activity can handle it.
            case 12:
                final Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // No Play Store app installed: fall back to the web listing
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
                break;
            // Logout from the drawer goes through the same asynchronous manager request as
            // CardView14.
            case 13:
                LogoutManager.getInstance().sendLogoutRequest(
                        MainActivity.this,
                        PreferenceLoginName,
                        PreferenceSessionId);
                break;
            default:
                intent = new Intent(MainActivity.this, MainActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Passes the tapped row's index unchanged to displayView; the row id is ignored.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            displayView(position);
        }
    }

    /**
     * The agreement listener is registered here, right before each request, instead of in
     * onCreate, so the agreement callbacks are wired only once the user has answered the dialog.
     * Agree_DisagreeStatus is "A" or "D" as sent by the dialog buttons.
     */
    private void setAgreementStatus(String Agree_DisagreeStatus) {
        AgreementManager.getInstance().registerAgreementListener(this);

        AgreementManager.getInstance().sendAgreementRequest(
                MainActivity.this,
                PreferenceLoginName
                , PreferenceSessionId, Agree_DisagreeStatus);
    }

    /**
     * On a successful logout, shows the server's reason, clears the stored user name, server name,
     * photo id and session id, then sends the user to the device home screen and finishes this
     * activity.
     */
    @Override
    public void onLogoutResponseReceived() {
        Log.i(TAG, "onLogoutResponseReceived");
        mLogoutResponseObject = LogoutManager.getInstance().getmLogoutResponseObject();
        Toast.makeText(MainActivity.this, mLogoutResponseObject.getReason(), Toast.LENGTH_SHORT).show();
        AppPreference preference = new AppPreference(MainActivity.this);
        preference.setUserName("");
        preference.setUserSereverName("");
        preference.setSelfPhotoId("");
        preference.setUserSessionId("");
        // The autocomplete suggestion name is written back with its own value, so it survives
        // logout while the other login fields are emptied.
        preference.setautoCompleteSuggestionUserName(preference.getautoCompleteSuggestionUserName());
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        // NEW_TASK is needed because the home intent starts outside this app's task; CLEAR_TASK
        // clears the task that the home activity is launched into.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();

    }

    /**
     * A null response object means the manager stored nothing, so a generic retry message is
     * shown; otherwise the server's reason is displayed.
     */
    @Override
    public void onLogoutResponseFailed() {
        Log.i(TAG, "onLogoutResponseReceived");
        mLogoutResponseObject = LogoutManager.getInstance().getmLogoutResponseObject();
        if (mLogoutResponseObject == null) {
            Toast.makeText(MainActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(MainActivity.this, mLogoutResponseObject.getReason(), Toast.LENGTH_SHORT).show();
            Toast.makeText(MainActivity.this, "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses Utility.isInternet to tell a connectivity problem from a server-side error, and shows a
     * different message for each.
     */
    @Override
    public void onLogoutErrorresponse() {
        if (Utility.isInternet(MainActivity.this)) {
            Utility.showMessage(MainActivity.this, "please try later");
        } else {
            Utility.showMessage(MainActivity.this, "No Internet Access");
        }
    }

    /**
     * An expired session is handed to Utility.LoginRedirect; nothing in this activity's stored
     * state is cleared here.
     */
    @Override
    public void onLogoutResponseSessionOut() {
        Log.i(TAG, "onLogoutResponseSessionOut");
        Utility.LoginRedirect(MainActivity.this);

    }

    /**
     * Plays the reverse slide animation, pairing with the trans_left animation set in onCreate.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in,
                R.anim.trans_right_out);
    }

    /**
     * Both agreement outcomes show the server's reason with a long Toast; neither one changes
     * Appointment_flag or the stored AppointmentData.
     */
    @Override
    public void onAgreementResponseReceived() {
        mAgreementResponsePojo = AgreementManager.getInstance().getAgreement();
        Toast.makeText(MainActivity.this, mAgreementResponsePojo.getReason(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAgreementResponseFailed() {
        mAgreementResponsePojo = AgreementManager.getInstance().getAgreement();
        Toast.makeText(MainActivity.this, mAgreementResponsePojo.getReason(), Toast.LENGTH_LONG).show();

    }

    /**
     * Same connectivity split as onLogoutErrorresponse: "please try later" when the device has
     * internet access, "No Internet Access" otherwise.
     */
    @Override
    public void onAgreementErrorresponse() {
        Log.i(TAG, " onCompanyErrorresponse");
        if (Utility.isInternet(MainActivity.this)) {
            Utility.showMessage(MainActivity.this, "please try later");
        } else {
            Utility.showMessage(MainActivity.this, "No Internet Access");
        }
    }


    /**
     * The response's profile photo string is either the marker "0" or base64 image data. For
     * example, "0" shows the bundled default image, while any other value is decoded by
     * getdecodebase64Image. SelfPhoto keeps the last value received.
     */
    @Override
    public void onDisplayImageResponseReceived() {
        mDisplayImageResponsePojo = DisplayImageManager.getInstance().getDisplayImageResponse();

        SelfPhoto = mDisplayImageResponsePojo.getProfilePhoto();

        Log.e(TAG, "SelfPhoto: " + SelfPhoto);

        // "0" means the user has no profile photo
        if (SelfPhoto.equals("0")){
            profileImage.setImageResource(R.drawable.default_user_image_512);
        }else {
            getdecodebase64Image(SelfPhoto);
        }
    }

    /**
     * SelfPhoto is still updated from the response, but the header always falls back to the
     * default image on failure.
     */
    @Override
    public void onDisplayImageResponseFailed() {
        mDisplayImageResponsePojo = DisplayImageManager.getInstance().getDisplayImageResponse();
        SelfPhoto = mDisplayImageResponsePojo.getProfilePhoto();
        profileImage.setImageResource(R.drawable.default_user_image_512);

    }

    /**
     * On a transport or server error only the default image is set; SelfPhoto keeps its previous
     * value.
     */
    @Override
    public void onDisplayImageErrorresponse() {
        profileImage.setImageResource(R.drawable.default_user_image_512);
    }

}

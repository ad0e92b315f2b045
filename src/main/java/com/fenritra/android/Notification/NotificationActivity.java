/*
 * Fetches the member's notifications and lists them in the same row layout as news, through
 * NewsRecyclerViewAdapter. onCreate sets up the toolbar and list, shows the spinner, reads the
 * user name and session id from AppPreference, registers with NotificationManager and sends the
 * request. One of four callbacks follows. Success fills the list, session-out goes to
 * Utility.LoginRedirect, and a failure code or a network error shows a message and closes the
 * screen. Every callback first hides the spinner and enables back again.
 */
package com.fenritra.android.Notification;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.android.News.NewsRecyclerViewAdapter;
import com.fenritra.android.R;
import com.fenritra.android.Utils.AppPreference;
import com.fenritra.android.Utils.Utility;

/**
 * Notifications screen: loads the member's notifications from the server and lists them.
 */
public class NotificationActivity extends AppCompatActivity implements View.OnClickListener,
        NotificationResponseListener {

    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    private RecyclerView mRecyclerview;
    private String username;
    private String SessionId;
    /**
     * Read from NotificationManager in the success and failure callbacks, after the manager has
     * stored the parsed reply.
     */
    private NotificationResponsePojo mNotificationResponseObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_activity);
        // Entry uses the left-side animations; both ways out use the right-side pair.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mProgressBar = (ProgressBar) findViewById(R.id.notification_progressBar);
        mRecyclerview = (RecyclerView) findViewById(R.id.notification_recyclerview);
        // The adapter is attached only once the reply arrives, so until then the list has no rows.
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Notifications");

        BackButton.setOnClickListener(this);
        // Back is disabled until one of the callbacks calls toggleProgress(false).
        toggleProgress(true);

        AppPreference preference = new AppPreference(this);
        username = preference.getUserName();
        // AppPreference gives an empty string for a missing value, so these may be empty but not
        // null.
        SessionId = preference.getUserSessionId();
        // The listener is registered before the request is sent, so the reply has somewhere to go.
        NotificationManager.getInstance().registerNotificationListener(this);
        NotificationManager.getInstance().sendNotificationRequest(this, username, SessionId);
    }

    /**
     * true shows the tinted spinner and disables back; false removes the spinner and enables back.
     */
    private void toggleProgress(boolean enable) {
        if (enable) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(
                    getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            // Set after finish so it applies to this activity's exit transition.
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Gives the system back key the same exit animation as the toolbar arrow.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onNotificationResponseReceived() {
        toggleProgress(false);
        mNotificationResponseObject = NotificationManager.getInstance().getNotificationobject();
        // The entries are News_Arr, the same type the news screen shows, which lets the news
        // adapter render them unchanged. A reply without the Notifications key leaves the pojo's
        // initial empty list.
        mRecyclerview.setAdapter(new NewsRecyclerViewAdapter(this, mNotificationResponseObject.getNotifications()));
    }

    /**
     * Shows the server's reason if there is one, otherwise a generic message, then closes the
     * screen.
     */
    @Override
    public void onNotificationResponseFailed() {
        toggleProgress(false);
        mNotificationResponseObject = NotificationManager.getInstance().getNotificationobject();
        if (mNotificationResponseObject.getReason() != null) {
            Utility.showMessage(this, mNotificationResponseObject.getReason());
        } else {
            Utility.showMessage(this, "please try later");
        }
        finish();
    }

    @Override
    public void onNotificationSessionOutResponseReceived() {
        toggleProgress(false);
        // Leaves closing the screen to Utility.LoginRedirect, since this path does not call
        // finish.
        Utility.LoginRedirect(this);
    }

    @Override
    public void onNotificationErrorresponse() {
        toggleProgress(false);
        // A connected device gets the generic retry message; otherwise the user is told there is
        // no internet access.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }
}

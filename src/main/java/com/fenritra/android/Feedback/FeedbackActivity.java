/*
 * On submit, checks the two trimmed fields, then registers with FeedbackManager, posts the login
 * name, session id, subject and message, and replaces the form with a spinner. FeedbackManager
 * answers through one of four callbacks, and each first brings back the form and the back button.
 * Success shows the server's reason and closes the screen. A failed reply keeps the screen open
 * with the typed text, so the user can send again. A session-out redirects to login, and a network
 * error shows a message and closes.
 */
package com.fenritra.android.Feedback;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenritra.android.R;
import com.fenritra.android.Utils.AppPreference;
import com.fenritra.android.Utils.Utility;

/**
 * Grievance screen: a subject and a message are sent, and the server answers with the grievance
 * number in its reason.
 */
public class FeedbackActivity extends AppCompatActivity implements View.OnClickListener,
        FeedbackResponseListener {

    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    private LinearLayout feedbackLayout;
    private EditText Subject;
    private EditText Message;
    private Button SubmitButton;
    /**
     * The login name and session id are read from AppPreference at each submit, not in onCreate.
     */
    private String username;
    private String SessionId;
    /**
     * Taken from FeedbackManager inside the callbacks, which carry no arguments.
     */
    private FeedbackResponsePojo mFeedbackResponseObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_activity);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mProgressBar = (ProgressBar) findViewById(R.id.feedback_progressBar);
        feedbackLayout = (LinearLayout) findViewById(R.id.feedback_layout);
        Subject = (EditText) findViewById(R.id.feedback_subject_edittext);
        Message = (EditText) findViewById(R.id.feedback_message_edittext);
        SubmitButton = (Button) findViewById(R.id.feedback_submit_button);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Grievance");

        BackButton.setOnClickListener(this);
        // Both buttons share this activity as listener, and onClick tells them apart by view id.
        SubmitButton.setOnClickListener(this);
    }

    /**
     * true shows the tinted spinner, hides the form and disables back; false does the reverse.
     */
    private void toggleProgress(boolean enable) {
        if (enable) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(
                    getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            feedbackLayout.setVisibility(View.GONE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            feedbackLayout.setVisibility(View.VISIBLE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (v.getId() == R.id.feedback_submit_button) {
            // Trimming makes a field of only spaces count as empty; "   " becomes "" and blocks
            // the submit.
            String subject = Subject.getText().toString().trim();
            String message = Message.getText().toString().trim();

            // The subject is checked first, so with both fields empty only the subject prompt
            // appears.
            if (subject.isEmpty()) {
                Utility.showMessage(this, "Please enter subject.");
            } else if (message.isEmpty()) {
                Utility.showMessage(this, "Please enter message.");
            } else {
                AppPreference preference = new AppPreference(this);
                username = preference.getUserName();
                SessionId = preference.getUserSessionId();
                // The listener is registered before the request is sent, so the reply has somewhere to go.
                FeedbackManager.getInstance().registerFeedbackListener(this);
                FeedbackManager.getInstance().sendFeedbackRequest(this, username, SessionId, subject, message);
                // Shown after the send, hiding the form so the user cannot submit twice and
                // disabling back until a callback runs.
                toggleProgress(true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * The grievance was stored: the server's reason, with its number, is shown and the screen
     * closes.
     */
    @Override
    public void onFeedbackResponseReceived() {
        toggleProgress(false);
        mFeedbackResponseObject = FeedbackManager.getInstance().getFeedbackobject();
        // The reason is shown before finish, so the message stays visible after the screen closes.
        Utility.showMessage(this, mFeedbackResponseObject.getReason());
        finish();
    }

    /**
     * Shows the server's reason, or a generic message, and brings the form back for another try.
     */
    @Override
    public void onFeedbackResponseFailed() {
        toggleProgress(false);
        mFeedbackResponseObject = FeedbackManager.getInstance().getFeedbackobject();
        // A missing Reason key leaves null, and the generic text is shown instead. The form stays
        // open with what the user typed.
        if (mFeedbackResponseObject.getReason() != null) {
            Utility.showMessage(this, mFeedbackResponseObject.getReason());
        } else {
            Utility.showMessage(this, "please try later");
        }
    }

    @Override
    public void onFeedbackSessionOutResponseReceived() {
        toggleProgress(false);
        // No message is shown here; Utility.LoginRedirect takes the user to login.
        Utility.LoginRedirect(this);
    }

    @Override
    public void onFeedbackErrorresponse() {
        toggleProgress(false);
        // "No Internet Access" appears only when Utility.isInternet finds no connection. Otherwise
        // the error is treated as a server problem, and in both cases the screen closes.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }
}

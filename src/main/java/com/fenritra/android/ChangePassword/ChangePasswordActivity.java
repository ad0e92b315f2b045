/*
 * On submit, the screen checks the three fields locally, registers itself with
 * ChangePasswordManager, sends the request and hides the form behind a progress spinner. The
 * manager answers through one of four callbacks, and each one first restores the form with
 * toggleProgress(false). Success shows the server's reason and closes the screen. A failed reply
 * shows the reason and keeps the form for another try. Session-out hands over to
 * Utility.LoginRedirect, and a network error shows a message and closes. The login name and
 * session id are read from AppPreference at submit time, not when the screen is created.
 */
package com.fenritra.android.ChangePassword;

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
 * Change password screen: current, new and confirm fields. The new password is checked as the
 * login screen checks a password and must equal the confirmation before anything is sent.
 */
public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener,
        ChangePasswordResponseListener {

    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    private LinearLayout changePasswordLayout;
    private EditText CurrentPassword;
    private EditText NewPassword;
    private EditText ConfirmPassword;
    private Button SubmitButton;
    /**
     * Both values are refreshed from AppPreference on each submit that passes the checks.
     */
    private String username;
    private String SessionId;
    /**
     * Holds the manager's last reply, fetched only inside the callbacks.
     */
    private ChangePasswordResponsePojo mChangePasswordResponseObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_activity);
        // The left pair animates entry; the back arrow and the back key play the right pair on the
        // way out.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mProgressBar = (ProgressBar) findViewById(R.id.change_password_progressBar);
        changePasswordLayout = (LinearLayout) findViewById(R.id.change_password_layout);
        CurrentPassword = (EditText) findViewById(R.id.change_password_current_edittext);
        NewPassword = (EditText) findViewById(R.id.change_password_new_edittext);
        ConfirmPassword = (EditText) findViewById(R.id.change_password_confirm_edittext);
        SubmitButton = (Button) findViewById(R.id.change_password_submit_button);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Change Password");

        BackButton.setOnClickListener(this);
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
            changePasswordLayout.setVisibility(View.GONE);
            // Disabling the toolbar arrow stops the user leaving that way during a request, but
            // the system back key still reaches onBackPressed.
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            changePasswordLayout.setVisibility(View.VISIBLE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (v.getId() == R.id.change_password_submit_button) {
            // Trimming means surrounding spaces are never sent, and a field of only spaces counts
            // as empty.
            String oldPwd = CurrentPassword.getText().toString().trim();
            String newPwd = NewPassword.getText().toString().trim();
            String confirmPwd = ConfirmPassword.getText().toString().trim();

            // The new password follows the login screen's rule: 6 to 10 letters or digits.
            if (oldPwd.isEmpty() || newPwd.isEmpty() || confirmPwd.isEmpty()) {
                Utility.showMessage(this, "Please enter all the data.");
            } else if (!Utility.AlphaNumeric_Text_Check(newPwd, 6, 10)) {
                Utility.showMessage(this, "Invalid Login Id / Password!");
            } else if (!newPwd.equals(confirmPwd)) {
                Utility.showMessage(this, "New password and confirm password do not match.");
            } else {
                AppPreference preference = new AppPreference(this);
                username = preference.getUserName();
                SessionId = preference.getUserSessionId();
                // The listener is registered before the request is sent, so the reply has somewhere to go.
                ChangePasswordManager.getInstance().registerChangePasswordListener(this);
                ChangePasswordManager.getInstance().sendChangePasswordRequest(this, username, SessionId, oldPwd, newPwd);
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
     * The password was changed: the server's reason is shown and the screen closes.
     */
    @Override
    public void onChangePasswordResponseReceived() {
        toggleProgress(false);
        mChangePasswordResponseObject = ChangePasswordManager.getInstance().getChangePasswordobject();
        // The manager calls this only after a non-null parse with code "1", so the reply object is
        // present here.
        Utility.showMessage(this, mChangePasswordResponseObject.getReason());
        finish();
    }

    /**
     * Shows the server's reason, or a generic message, and brings the form back for another try.
     */
    @Override
    public void onChangePasswordResponseFailed() {
        toggleProgress(false);
        mChangePasswordResponseObject = ChangePasswordManager.getInstance().getChangePasswordobject();
        // A rejected reply may carry no Reason, so the fallback text covers that case.
        if (mChangePasswordResponseObject.getReason() != null) {
            Utility.showMessage(this, mChangePasswordResponseObject.getReason());
        } else {
            Utility.showMessage(this, "please try later");
        }
    }

    @Override
    public void onChangePasswordSessionOutResponseReceived() {
        toggleProgress(false);
        // No message is shown here; the session-out handling is left to LoginRedirect.
        Utility.LoginRedirect(this);
    }

    @Override
    public void onChangePasswordErrorresponse() {
        toggleProgress(false);
        // The connectivity check decides which message to show: a generic retry text when online,
        // and a no-internet text when offline.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        // Unlike a failed reply, a network error closes the screen, so the typed passwords are
        // discarded.
        finish();
    }
}

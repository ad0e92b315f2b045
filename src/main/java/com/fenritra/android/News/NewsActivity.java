/*
 * Fetches the stored user's news entries and lists them. onCreate builds the toolbar and list,
 * shows the spinner, reads the user name and session id from AppPreference, registers with
 * NewsManager and sends the request. NewsManager then calls one of four methods. Success fills the
 * RecyclerView from the parsed reply, a session-out code hands over to Utility.LoginRedirect, and
 * a failure code or a network error shows a message and closes the screen. Each callback first
 * hides the spinner and enables back again.
 */
package com.fenritra.android.News;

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

import com.fenritra.android.R;
import com.fenritra.android.Utils.AppPreference;
import com.fenritra.android.Utils.Utility;

/**
 * News & Events screen: loads the news and events from the server and lists them.
 */
public class NewsActivity extends AppCompatActivity implements View.OnClickListener,
        NewsResponseListener {

    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    private RecyclerView mRecyclerview;
    private String username;
    private String SessionId;
    /**
     * Set only in the success and failure callbacks, from the object NewsManager stored just
     * before calling back.
     */
    private NewsResponsePojo mNewsResponseObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_activity);
        // Entry uses the left-side animations; both exit paths below use the matching right-side
        // pair.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mProgressBar = (ProgressBar) findViewById(R.id.news_progressBar);
        mRecyclerview = (RecyclerView) findViewById(R.id.news_recyclerview);
        // Only the layout manager is set here; the adapter is attached when the reply arrives, so
        // the list stays empty until then.
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("News & Events");

        BackButton.setOnClickListener(this);
        // Back stays disabled while the request is pending; each of the four callbacks enables it
        // again through toggleProgress(false).
        toggleProgress(true);

        AppPreference preference = new AppPreference(this);
        // Both values come from AppPreference, whose getters give an empty string rather than null
        // when nothing is stored.
        username = preference.getUserName();
        SessionId = preference.getUserSessionId();
        // The listener is registered before the request is sent, so the reply has somewhere to go.
        NewsManager.getInstance().registerNewsListener(this);
        NewsManager.getInstance().sendNewsRequest(this, username, SessionId);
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
            // Called after finish so the right-side animation applies to this activity's closing.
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
    public void onNewsResponseReceived() {
        toggleProgress(false);
        mNewsResponseObject = NewsManager.getInstance().getNewsobject();
        // The adapter is given the reply's own list; when the News key is absent that list is the
        // empty one the pojo starts with, so the screen shows no rows.
        mRecyclerview.setAdapter(new NewsRecyclerViewAdapter(this, mNewsResponseObject.getNews()));
    }

    /**
     * Shows the server's reason if there is one, otherwise a generic message, then closes the
     * screen.
     */
    @Override
    public void onNewsResponseFailed() {
        toggleProgress(false);
        mNewsResponseObject = NewsManager.getInstance().getNewsobject();
        if (mNewsResponseObject.getReason() != null) {
            Utility.showMessage(this, mNewsResponseObject.getReason());
        } else {
            Utility.showMessage(this, "please try later");
        }
        finish();
    }

    @Override
    public void onNewsSessionOutResponseReceived() {
        toggleProgress(false);
        // Unlike the failure and error paths, this one does not call finish itself.
        Utility.LoginRedirect(this);
    }

    @Override
    public void onNewsErrorresponse() {
        toggleProgress(false);
        // On a connected device the user gets the generic retry text; without a connection the
        // message names the missing internet access instead.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }
}

/*
 * Shows a full-screen splash for two seconds and then routes the user based on the stored
 * credentials. With no stored login name or session id it opens LoginActivity. Otherwise it asks
 * SplashManager to check the session and waits for the SplashResponseListener callbacks: success
 * opens MainActivity, and failure clears the stored credentials and closes the screen. Meanwhile
 * it fetches the Firebase instance token and stores it with the app version code. The listener is
 * registered in onCreate before the timer starts and removed in onDestroy.
 */
package com.fenritra.android.Splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.fenritra.android.Login.LoginActivity;
import com.fenritra.android.MainActivity;
import com.fenritra.android.R;
import com.fenritra.android.Utils.AppPreference;

public class SplashActivity extends AppCompatActivity implements SplashResponseListener{

    private static final String TAG = SplashActivity.class.getSimpleName();
    private SplashResponseObject mSplashResponseObject;
    AppPreference preference;
    private String PreferenceLoginName, PreferenceSessionId;

    private String regId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, and the fullscreen flag hides the
        // status bar while the splash is visible.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_activity);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        // The token fetch runs asynchronously and separately from the timer below; its result is
        // only stored, never waited for.
        registerFCM();
        // Registered before the timer starts, so the reply to sendSessionRequest can reach this
        // activity through SplashManager.
        SplashManager.getInstance().registerSplashListener(this);
        Thread timerThread = new Thread() {
            public void run() {
                try {
                    // The two-second delay keeps the splash visible before any routing happens.
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Runs in finally, so routing still happens if the sleep is interrupted, but
                    // not once the screen is finishing. This code runs on the timer thread, not the
                    // main thread.
                    if (isFinishing()) return;
                    preference = new AppPreference(SplashActivity.this);
                    PreferenceLoginName = preference.getUserName();
                    PreferenceSessionId = preference.getUserSessionId();

                    // The session check is only sent when both values are stored. If either is an
                    // empty string, the user goes to the login screen, and finish keeps the splash
                    // off the back stack.
                    if ((PreferenceLoginName.isEmpty() || PreferenceSessionId.isEmpty())) {
                        Intent LoginIntent = new Intent(SplashActivity.this, LoginActivity.class);
                        startActivity(LoginIntent);
                        finish();
                    } else {
                        // SEND POST SESSION REQUEST
                        SplashManager.getInstance().sendSessionRequest(SplashActivity.this,PreferenceLoginName,PreferenceSessionId);
                    }
                }
            }
        };
        timerThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // SplashManager is a shared instance that holds this listener, so clearing it here stops
        // later network replies from calling into a destroyed activity.
        SplashManager.getInstance().deregisterSplashListener();
    }

    private void registerFCM() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                // On failure only a warning is logged and nothing is written, so any registration
                // id stored earlier stays in place.
                if (!task.isSuccessful()) {
                    Log.w(TAG, "getInstanceId failed", task.getException());
                    return;
                } else {
                    regId = task.getResult().getToken();
                    Log.e("newToken", "token received");
                    storeRegistrationId(SplashActivity.this,regId);
                }
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1){
                    Log.e(TAG, "onComplete: " );
                }
            }
        });
    }

    /**
     * Returns the versionCode of this app's own package, which is saved next to the token.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException(e);
        }
    }
    @Override
    public void onSessionResponseReceived() {
        // Reads the reply that SplashManager parsed just before calling back. A field missing from
        // the JSON is passed on as a null extra.
        mSplashResponseObject =  SplashManager.getInstance().getSplashobject();
        Intent mainActivityIntent = new Intent(SplashActivity.this, MainActivity.class);
        mainActivityIntent.putExtra("Appointment",mSplashResponseObject.getAppointment());
        mainActivityIntent.putExtra("Admin_Approval",mSplashResponseObject.getAdmin_Approval());
        mainActivityIntent.putExtra("KYC",mSplashResponseObject.getKYC());
        startActivity(mainActivityIntent);
        // finish keeps the splash off the back stack once MainActivity is shown.
        finish();
    }

    @Override
    public void onSessionResponseFailed() {
        // Blanks the stored user name, server name and session id, so the next launch fails the
        // empty check in onCreate and goes to LoginActivity. This screen then closes without
        // opening another.
        AppPreference preference = new AppPreference(SplashActivity.this);
        preference.setUserName("");
        preference.setUserSereverName("");
        preference.setUserSessionId("");
        finish();
    }

    private void storeRegistrationId(Context context, String regId) {
        AppPreference preference = new AppPreference(SplashActivity.this);
        // Saves the version code together with the token so the two stay paired in preferences.
        preference.setAppVersion(getAppVersion(context));
        preference.setRegistrationId(regId);
        Log.i("TAG", "Reg Id stored");
        Log.i("TAG", "Preference Id stored");
    }

}

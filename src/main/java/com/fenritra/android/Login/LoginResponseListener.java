/*
 * Login callbacks for reason code "1", for codes other than "1" and "2", and for network failure.
 */
package com.fenritra.android.Login;

public interface LoginResponseListener {
    void onLoginResponseReceived();
    void onLoginResponseFailed();
    void onLoginErrorresponse();
}

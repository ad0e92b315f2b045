/*
 * Logout callbacks for reason code "1", for other codes, for code "2", and for network failure.
 */
package com.fenritra.android.Logout;

public interface LogoutResponseListener {
    void onLogoutResponseReceived();
    void onLogoutResponseFailed();
    void onLogoutResponseSessionOut();
    void onLogoutErrorresponse();
}

/*
 * Callbacks for profile and KYC-image fetches: success, failure, session end, transport error.
 */
package com.fenritra.android.UpdateProfile;

public interface ProfileResponseListener {
    void onProfileResponseReceived();
    void onProfileResponseFailed();
    void onProfileSessionOutResponseReceived();
    void onProfileErrorresponse();
}

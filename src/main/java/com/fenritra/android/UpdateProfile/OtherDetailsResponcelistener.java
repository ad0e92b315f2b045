/*
 * Declares four no-argument callbacks for the outcomes of fetching other details: received, error
 * response, failed and session out.
 */
package com.fenritra.android.UpdateProfile;

public interface OtherDetailsResponcelistener {
    public void onOtherDetailsResponseReceived();
    public void onOtherDetailsErrorresponse();
    public void onOtherDetailsResponseFailed();
    public void onOtherDetailsSessionOutResponseReceived();
}

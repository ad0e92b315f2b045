/*
 * Declares four no-argument callbacks for the outcomes of an other-details update: received, error
 * response, failed and session out.
 */
package com.fenritra.android.UpdateProfile;

public interface OtherDetailsUpdateResponcelistner {
    public void onOtherDetailsUpdateResponseReceived();
    public void onOtherDetailsUpdateErrorresponse();
    public void onOtherDetailsUpdateResponseFailed();
    public void onOtherDetailsUpdateSessionOutResponseReceived();
}

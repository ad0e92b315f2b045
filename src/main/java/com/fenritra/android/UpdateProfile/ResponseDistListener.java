/*
 * Declares four no-argument callbacks a Dist response can trigger: received, failed, error and
 * session out.
 */
package com.fenritra.android.UpdateProfile;

public interface ResponseDistListener {
    public void onDistResponseReceived();
    public void onDistResponseFailed();
    public void onDistErrorresponse();
    public void onDistSessionOutResponseReceived();
}

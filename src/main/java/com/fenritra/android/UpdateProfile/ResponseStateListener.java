/*
 * Declares four no-argument callbacks a State response can trigger: received, failed, error and
 * session out.
 */
package com.fenritra.android.UpdateProfile;

public interface ResponseStateListener {
    public void onStateResponseReceived();
    public void onStateResponseFailed();
    public void onStateErrorresponse();
    public void onStateSessionOutResponseReceived();
}

package com.fenritra.android.Certificate;

/**
 * Outcome callbacks for loading one certificate into the edit form: success, failure,
 * session-out and error.
 */
public interface ModifyCerListener {

    public void onModifyCerResponseReceived();

    public void onModifyCerResponseFailed();

    public void onModifyCerSessionOutResponseReceived();

    public void onModifyCerErrorresponse();
}

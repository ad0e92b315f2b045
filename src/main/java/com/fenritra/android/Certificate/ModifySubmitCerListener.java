/*
 * Four callbacks, one for each outcome reported after a certificate modification is submitted.
 */
package com.fenritra.android.Certificate;

public interface ModifySubmitCerListener {

    public void onModifyCerSubmitResponseReceived();

    public void onModifyCerSubmitResponseFailed();

    public void onModifyCerSubmitErrorresponse();

    public void onModifyCerSubmitSessionOutResponseReceived();
}

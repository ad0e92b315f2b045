package com.fenritra.android.Agreement;

/**
 * Outcomes from AgreementManager: reason code "2", reason code "1", network failure.
 */
public interface AgreementResponseListener {

    void onAgreementResponseReceived();
    void onAgreementResponseFailed();
    void onAgreementErrorresponse();

}

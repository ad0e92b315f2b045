package com.fenritra.android.Certificate;

/**
 * Outcome callbacks for the certificate list request: success, failure, session-out and error.
 */
public interface CertificateResponceListener {

    public void onCustomerResponseReceived();

    public void onCustomerResponseFailed();

    public void onCustomerSessionOutResponseReceived();

    public void onCustomerErrorresponse();
}

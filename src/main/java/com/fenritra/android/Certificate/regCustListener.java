/*
 * Four callbacks, one for each outcome of a customer registration request, including an expired
 * session.
 */
package com.fenritra.android.Certificate;

public interface regCustListener {
    public void onCustomerRegResponseReceived();

    public void onCustomerRegResponseFailed();

    public void onCustomerRegErrorresponse();

    public void onCustomerRegSessionOutResponseReceived();

}

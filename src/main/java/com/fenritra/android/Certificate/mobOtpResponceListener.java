/*
 * Four callbacks, one for each outcome of a mobile OTP request, including an expired session.
 */
package com.fenritra.android.Certificate;

public interface mobOtpResponceListener {
    public void onOtpResponseReceived();

    public void onOtpResponseFailed();

    public void onOtpErrorresponse();

    public void onOtpSessionOutResponseReceived();
}

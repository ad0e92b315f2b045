package com.fenritra.android.Contact;

/**
 * Outcomes of the contact details request: code 1, code 2 (session ended), any other code, and a
 * network failure.
 */
public interface ContactResponceListener {

    void onContactResponseReceived();

    void onContactResponseFailed();

    void onContactSessionOutResponseReceived();

    void onConatctErrorresponse();
}

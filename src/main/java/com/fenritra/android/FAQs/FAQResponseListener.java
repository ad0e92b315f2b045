/*
 * Callbacks a caller implements to learn how the FAQ request ended.
 */
package com.fenritra.android.FAQs;

public interface FAQResponseListener {
    void onFAQResponseReceived();

    void onFAQResponseFailed();

    void onFAQSessionOutResponseReceived();

    void onFAQErrorresponse();
}

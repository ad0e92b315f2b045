/*
 * Callbacks a caller implements to learn how a feedback submission ended.
 */
package com.fenritra.android.Feedback;

public interface FeedbackResponseListener {
    void onFeedbackResponseReceived();

    void onFeedbackResponseFailed();

    void onFeedbackSessionOutResponseReceived();

    void onFeedbackErrorresponse();
}

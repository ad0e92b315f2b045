/*
 * Callbacks a caller implements to learn how the news request ended.
 */
package com.fenritra.android.News;

public interface NewsResponseListener {
    void onNewsResponseReceived();

    void onNewsResponseFailed();

    void onNewsSessionOutResponseReceived();

    void onNewsErrorresponse();
}

package com.fenritra.android.DrawerPhotoImage;

/**
 * Received means code "1". Failed covers any other code. Errorresponse is a network error.
 */
public interface DisplayImageResponseListener {
    void onDisplayImageResponseReceived();
    void onDisplayImageResponseFailed();
    void onDisplayImageErrorresponse();
}

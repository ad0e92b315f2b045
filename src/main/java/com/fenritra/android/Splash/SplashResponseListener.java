/*
 * Callbacks SplashManager uses to report whether the stored session was accepted.
 */
package com.fenritra.android.Splash;

public interface SplashResponseListener {

    void onSessionResponseReceived();

    void onSessionResponseFailed();

}

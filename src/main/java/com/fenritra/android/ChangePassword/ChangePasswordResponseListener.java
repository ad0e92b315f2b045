/*
 * Callbacks a caller implements to learn how a password change request ended.
 */
package com.fenritra.android.ChangePassword;

public interface ChangePasswordResponseListener {
    void onChangePasswordResponseReceived();

    void onChangePasswordResponseFailed();

    void onChangePasswordSessionOutResponseReceived();

    void onChangePasswordErrorresponse();
}

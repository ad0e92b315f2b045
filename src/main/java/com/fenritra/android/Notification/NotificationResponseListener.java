/*
 * Callbacks a caller implements to learn how the notifications request ended.
 */
package com.fenritra.android.Notification;

public interface NotificationResponseListener {
    void onNotificationResponseReceived();

    void onNotificationResponseFailed();

    void onNotificationSessionOutResponseReceived();

    void onNotificationErrorresponse();
}

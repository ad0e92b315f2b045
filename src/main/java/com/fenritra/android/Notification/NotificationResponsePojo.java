package com.fenritra.android.Notification;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson target for the Notifications.php reply. "1" is success and Notifications holds the list; it
 * stays empty when the key is absent.
 */
public class NotificationResponsePojo {
    private String ReasonCode;
    private String Reason;
    private List<Notification_Arr> Notifications = new ArrayList<Notification_Arr>();

    public String getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public List<Notification_Arr> getNotifications() {
        return Notifications;
    }
}

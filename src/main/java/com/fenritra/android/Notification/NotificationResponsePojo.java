package com.fenritra.android.Notification;

import com.fenritra.android.News.News_Arr;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson target for the Notifications.php reply. "1" is success and Notifications holds the list; it
 * stays empty when the key is absent.
 */
public class NotificationResponsePojo {
    private String ReasonCode;
    private String Reason;
    private List<News_Arr> Notifications = new ArrayList<News_Arr>();

    public String getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public List<News_Arr> getNotifications() {
        return Notifications;
    }
}

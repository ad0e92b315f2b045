package com.fenritra.android.Notification;

/**
 * Gson writes these field names as the JSON keys LoginName and SesId of the Notifications.php request.
 */
public class NotificationRequestPojo {

    private String LoginName;
    private String SesId;

    public NotificationRequestPojo(String LoginName, String SesId) {
        this.LoginName = LoginName;
        this.SesId = SesId;
    }
}

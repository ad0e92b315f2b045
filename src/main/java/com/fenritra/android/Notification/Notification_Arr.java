package com.fenritra.android.Notification;

/**
 * One entry of the Notifications list; Gson fills the fields from the JSON keys of the same names.
 */
public class Notification_Arr {

    private String Title;
    private String Date;
    private String Description;

    public String getTitle() {
        return Title;
    }

    public String getDate() {
        return Date;
    }

    public String getDescription() {
        return Description;
    }
}

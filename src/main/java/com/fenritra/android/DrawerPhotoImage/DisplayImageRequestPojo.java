package com.fenritra.android.DrawerPhotoImage;

/**
 * Gson writes these field names as the JSON keys LoginName and SesId.
 */
public class DisplayImageRequestPojo {

    String LoginName;
    String SesId;

    public DisplayImageRequestPojo(String loginName, String sesId) {
        this.LoginName = loginName;
        this.SesId = sesId;
    }
}

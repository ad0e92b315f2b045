package com.fenritra.android.DrawerPhotoImage;

/**
 * Gson fills these from the JSON keys ReasonCode, Reason and ProfilePhoto. ProfilePhoto is "0" for
 * no photo, otherwise the base64 image bytes.
 */
public class DisplayImageResponsePojo {
    private String ReasonCode;
    private String Reason;
    private String ProfilePhoto;

    public String getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public String getProfilePhoto() {
        return ProfilePhoto;
    }
}

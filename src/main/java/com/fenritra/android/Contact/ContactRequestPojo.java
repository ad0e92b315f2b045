package com.fenritra.android.Contact;

/**
 * Gson writes these field names as the JSON keys LoginName and SesId of the contact request.
 */
public class ContactRequestPojo {

    String LoginName;
    String SesId;

    public ContactRequestPojo(String loginName, String sesId) {
        this.LoginName = loginName;
        this.SesId = sesId;
    }
}

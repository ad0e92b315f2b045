package com.fenritra.android.FAQs;

/**
 * Gson writes these field names as the JSON keys LoginName and SesId of the FAQs.php request.
 */
public class FAQRequestPojo {

    private String LoginName;
    private String SesId;

    public FAQRequestPojo(String LoginName, String SesId) {
        this.LoginName = LoginName;
        this.SesId = SesId;
    }
}

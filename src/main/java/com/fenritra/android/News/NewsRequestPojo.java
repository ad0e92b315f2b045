package com.fenritra.android.News;

/**
 * Gson writes these field names as the JSON keys LoginName and SesId of the NewsEvents.php request.
 */
public class NewsRequestPojo {

    private String LoginName;
    private String SesId;

    public NewsRequestPojo(String LoginName, String SesId) {
        this.LoginName = LoginName;
        this.SesId = SesId;
    }
}

package com.fenritra.android.Feedback;

/**
 * Gson writes these field names as the JSON keys of the NewQueryInsert.php request.
 */
public class FeedbackRequestPojo {

    private String LoginName;
    private String SesId;
    private String Subject;
    private String Message;

    public FeedbackRequestPojo(String LoginName, String SesId, String Subject, String Message) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.Subject = Subject;
        this.Message = Message;
    }
}

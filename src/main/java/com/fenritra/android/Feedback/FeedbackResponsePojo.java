package com.fenritra.android.Feedback;

/**
 * Gson fills these from the JSON keys ReasonCode and Reason. On "1" the Reason carries the
 * grievance number.
 */
public class FeedbackResponsePojo {
    private String ReasonCode;
    private String Reason;

    public String getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }
}

package com.fenritra.android.ChangePassword;

/**
 * Gson fills these from the JSON keys ReasonCode and Reason. "1" means the password was changed.
 */
public class ChangePasswordResponsePojo {
    private String ReasonCode;
    private String Reason;

    public String getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }
}

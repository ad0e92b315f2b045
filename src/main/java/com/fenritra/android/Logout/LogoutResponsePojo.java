/*
 * Parsed logout reply. Gson fills ReasonCode and Reason from keys of the same names and leaves
 * either one null when it is missing. LogoutManager branches on ReasonCode.
 */
package com.fenritra.android.Logout;

public class LogoutResponsePojo {
    private String ReasonCode;
    private String Reason;

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }
}

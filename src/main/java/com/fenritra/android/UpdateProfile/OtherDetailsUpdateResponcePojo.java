/*
 * Holds an update result as a String ReasonCode and Reason text; the code is a String here, not a
 * float as in OtherDetailsResponcePojo.
 */
package com.fenritra.android.UpdateProfile;

public class OtherDetailsUpdateResponcePojo {
    private String ReasonCode;
    private String Reason;

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }
}

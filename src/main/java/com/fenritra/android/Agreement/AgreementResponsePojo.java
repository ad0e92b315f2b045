/*
 * Parsed agreement check reply. Gson fills ReasonCode and Reason from JSON keys with those exact
 * names. AgreementManager branches only on ReasonCode.
 */
package com.fenritra.android.Agreement;

public class AgreementResponsePojo {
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

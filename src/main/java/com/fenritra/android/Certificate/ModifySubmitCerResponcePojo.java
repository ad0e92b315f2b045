/*
 * Holds the reply to a certificate modification submit: a numeric reason code and its reason text.
 */
package com.fenritra.android.Certificate;

public class ModifySubmitCerResponcePojo {
    /**
     * Boxed, so a reply without a code leaves it null rather than zero.
     */
    private Integer ReasonCode;

    private String Reason;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

}

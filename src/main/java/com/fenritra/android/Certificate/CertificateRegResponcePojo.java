package com.fenritra.android.Certificate;

/**
 * Response to a certificate registration: a reason code and text.
 */
public class CertificateRegResponcePojo {
    private Integer ReasonCode;

    private String Reason;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }
}

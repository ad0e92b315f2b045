package com.fenritra.android.Certificate;

import java.util.ArrayList;

/**
 * Response for the certificate list: the member's certificates with a reason code and text.
 */
public class CertificateResponcePojo {
    /**
     * Starts as an empty list, because the list screen adds all of it without a null check.
     */
    private ArrayList<CertificateData> CertificateData = new ArrayList<>();

    private Integer ReasonCode;

    private String Reason;

    public ArrayList<CertificateData> getCertificateData() {
        return CertificateData;
    }

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }
}

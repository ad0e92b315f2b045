package com.fenritra.android.Certificate;

/**
 * Request body for registering a certificate, including both images as base64 strings ("0" for
 * none).
 */
public class CertificateRegRequestPojo {
    private String LoginName;

    private String SesId;

    private String Certificate_No;

    private String ClaimFormNo;

    private Integer Company_Srno;

    private String DOC;

    private String InvAmt;

    private String DOM;

    private String MatAmt;

    private String base64_String_CertImage;

    private String base64_String_ClaimImage;

    public CertificateRegRequestPojo(String loginName, String sesId, String certificate_No, String claimFormNo, Integer company_Srno, String DOC, String invAmt, String DOM, String matAmt, String base64_String_CertImage, String base64_String_ClaimImage) {
        LoginName = loginName;
        SesId = sesId;
        Certificate_No = certificate_No;
        ClaimFormNo = claimFormNo;
        Company_Srno = company_Srno;
        this.DOC = DOC;
        InvAmt = invAmt;
        this.DOM = DOM;
        MatAmt = matAmt;
        this.base64_String_CertImage = base64_String_CertImage;
        this.base64_String_ClaimImage = base64_String_ClaimImage;
    }
}

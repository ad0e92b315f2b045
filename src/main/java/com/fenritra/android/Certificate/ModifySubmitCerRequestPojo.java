/*
 * Carries a certificate modification request: the login name and session id, the certificate
 * number and id, a company serial number, date and amount fields as text, a claim form number, and
 * two images encoded as Base64 text. The constructor fills every field except ClaimFormNo, and
 * every field also has a setter, so any value can be replaced before the object is used.
 */
package com.fenritra.android.Certificate;

public class ModifySubmitCerRequestPojo {
    private String LoginName;

    private String SesId;

    private String Certificate_No;

    private String CerId;

    /**
     * A boxed Integer, so it may be null, and unboxing a null into an int would throw
     * NullPointerException.
     */
    private Integer Company_Srno;

    private String DOC;

    private String InvAmt;

    private String DOM;

    private String MatAmt;

    private String ClaimFormNo;

    /**
     * Base64 turns every 3 bytes into 4 characters, so a 300 KB image becomes about 400 KB of text
     * and large images make the request large.
     */
    private String base64_String_CertImage;

    private String base64_String_ClaimImage;



    /**
     * ClaimFormNo is not a constructor parameter: CertificateManager sets it with setClaimFormNo.
     * Most parameters are positional Strings, so swapping two of them still compiles.
     */
    public ModifySubmitCerRequestPojo(String loginName, String sesId, String certificate_No, String cerId, Integer company_Srno, String DOC, String invAmt, String DOM, String matAmt,  String base64_String_CertImage, String base64_String_ClaimImage) {
        // Capitalised fields are assigned without this because the parameters are lowerCamel; DOC
        // and DOM share their parameter names, so only those two need this.
        LoginName = loginName;
        SesId = sesId;
        Certificate_No = certificate_No;
        CerId = cerId;
        Company_Srno = company_Srno;
        this.DOC = DOC;
        InvAmt = invAmt;
        this.DOM = DOM;
        MatAmt = matAmt;
        this.base64_String_CertImage = base64_String_CertImage;
        this.base64_String_ClaimImage = base64_String_ClaimImage;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String SesId) {
        this.SesId = SesId;
    }

    public String getCertificate_No() {
        return Certificate_No;
    }

    public void setCertificate_No(String Certificate_No) {
        this.Certificate_No = Certificate_No;
    }

    public String getCerId() {
        return CerId;
    }

    public void setCerId(String CerId) {
        this.CerId = CerId;
    }

    public Integer getCompany_Srno() {
        return Company_Srno;
    }

    public void setCompany_Srno(Integer Company_Srno) {
        this.Company_Srno = Company_Srno;
    }

    public String getDOC() {
        return DOC;
    }

    public void setDOC(String DOC) {
        this.DOC = DOC;
    }

    public String getInvAmt() {
        return InvAmt;
    }

    public void setInvAmt(String InvAmt) {
        this.InvAmt = InvAmt;
    }

    public String getDOM() {
        return DOM;
    }

    public void setDOM(String DOM) {
        this.DOM = DOM;
    }

    public String getMatAmt() {
        return MatAmt;
    }

    public void setMatAmt(String MatAmt) {
        this.MatAmt = MatAmt;
    }

    /**
     * Stays null unless setClaimFormNo is called after construction.
     */
    public String getClaimFormNo() {
        return ClaimFormNo;
    }

    public void setClaimFormNo(String ClaimFormNo) {
        this.ClaimFormNo = ClaimFormNo;
    }




    public String getBase64_String_CertImage() {
        return base64_String_CertImage;
    }

    public void setBase64_String_CertImage(String base64_String_CertImage) {
        this.base64_String_CertImage = base64_String_CertImage;
    }

    public String getBase64_String_ClaimImage() {
        return base64_String_ClaimImage;
    }

    public void setBase64_String_ClaimImage(String base64_String_ClaimImage) {
        this.base64_String_ClaimImage = base64_String_ClaimImage;
    }
}

/*
 * One certificate row as parsed from the server. Field names double as JSON keys. Every field is a
 * String, so amounts and dates keep the text the server sent and are never converted.
 * CertificateListActivity shows these in its list. It opens ClaimFormDownloadLink in a browser tab
 * and hands CerNoEnc and CerIdEnc to ModifyCertActivity for editing.
 */
package com.fenritra.android.Certificate;

public class CertificateData {

    private String ClaimFormNo;

    /**
     * Passed to Uri.parse and launched in a Custom Tab when the row's forward button is tapped, so
     * it must be a full URL.
     */
    private String ClaimFormDownloadLink;

    private String  CerNo;
    private String CerId;
    private String CompanyNo;
    private String DOC;
    private String AmtInv;
    private String DOM;
    private String MatAmt;
    private String CertUpload;
    private String ClaimFUpload;
    /**
     * CerNoEnc and CerIdEnc are forwarded unchanged as the "CertNoEnq" and "CertIdEnq" extras. The
     * plain CerNo and CerId are not used for that hand-off.
     */
    private String CerNoEnc;
    private String CerIdEnc;

    public String getCerNo() {
        return CerNo;
    }

    public void setCerNo(String cerNo) {
        CerNo = cerNo;
    }

    public String getCerId() {
        return CerId;
    }

    public void setCerId(String cerId) {
        CerId = cerId;
    }

    public String getCompanyNo() {
        return CompanyNo;
    }

    public void setCompanyNo(String companyNo) {
        CompanyNo = companyNo;
    }

    public String getDOC() {
        return DOC;
    }

    public void setDOC(String DOC) {
        this.DOC = DOC;
    }

    public String getAmtInv() {
        return AmtInv;
    }

    public void setAmtInv(String amtInv) {
        AmtInv = amtInv;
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

    public void setMatAmt(String matAmt) {
        MatAmt = matAmt;
    }

    public String getClaimFormNo() {
        return ClaimFormNo;
    }

    public void setClaimFormNo(String claimFormNo) {
        ClaimFormNo = claimFormNo;
    }

    public String getCertUpload() {
        return CertUpload;
    }

    public void setCertUpload(String certUpload) {
        CertUpload = certUpload;
    }

    public String getClaimFUpload() {
        return ClaimFUpload;
    }

    public void setClaimFUpload(String claimFUpload) {
        ClaimFUpload = claimFUpload;
    }

    public String getCerNoEnc() {
        return CerNoEnc;
    }

    public void setCerNoEnc(String cerNoEnc) {
        CerNoEnc = cerNoEnc;
    }

    public String getCerIdEnc() {
        return CerIdEnc;
    }

    public void setCerIdEnc(String cerIdEnc) {
        CerIdEnc = cerIdEnc;
    }

    public String getClaimFormDownloadLink() {
        return ClaimFormDownloadLink;
    }

    public void setClaimFormDownloadLink(String claimFormDownloadLink) {
        ClaimFormDownloadLink = claimFormDownloadLink;
    }

}

/*
 * Holds one certificate record: its number and id, dates and amounts, a claim form number and two
 * upload values, all as Strings, plus a list of CompanyNo entries.
 */
package com.fenritra.android.Certificate;

import java.util.ArrayList;

/**
 * Package-private, so only classes in this package, such as ModifyCerResponcePojo, can name this
 * type.
 */
class ModifyCertData {
    private String CerNo;

    private String CerId;

    private String DOC;

    /**
     * Amounts are kept as text, so no parsing or range check happens here and callers must convert
     * them themselves.
     */
    private String AmtInv;

    private String DOM;

    private String MatAmt;

    private String ClaimFormNo;

    private String CertUpload;

    private String ClaimFUpload;

    /**
     * Initialised to an empty list, so getCompanyNo returns a list rather than null unless
     * setCompanyNo is later given null.
     */
    private ArrayList<CompanyNo> CompanyNo=new ArrayList<>();

    public String getCerNo() {
        return CerNo;
    }

    public void setCerNo(String CerNo) {
        this.CerNo = CerNo;
    }

    public String getCerId() {
        return CerId;
    }

    public void setCerId(String CerId) {
        this.CerId = CerId;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * record.
     */
    public ArrayList<CompanyNo> getCompanyNo() {
        return CompanyNo;
    }

    public void setCompanyNo(ArrayList<CompanyNo> CompanyNo) {
        this.CompanyNo = CompanyNo;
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

    public void setAmtInv(String AmtInv) {
        this.AmtInv = AmtInv;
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

    public String getClaimFormNo() {
        return ClaimFormNo;
    }

    public void setClaimFormNo(String ClaimFormNo) {
        this.ClaimFormNo = ClaimFormNo;
    }




    public String getCertUpload() {
        return CertUpload;
    }

    /**
     * The parameter is lowerCamel while the field is capitalised, so the assignment needs no this
     * prefix.
     */
    public void setCertUpload(String certUpload) {
        CertUpload = certUpload;
    }

    public String getClaimFUpload() {
        return ClaimFUpload;
    }

    public void setClaimFUpload(String claimFUpload) {
        ClaimFUpload = claimFUpload;
    }
}

/*
 * Holds the fourteen String values of a KYC upload: login and session identifiers, PAN, account
 * number, type, bank and branch, IFSC, AadharCard and five photo fields. All values are set at
 * once through the constructor, and each can later be read or replaced through its own getter and
 * setter. Nothing is validated, so null or empty strings are stored exactly as given.
 */
package com.fenritra.android.UpdateProfile;

public class KycUploadRequestPojo {

   private String LoginName;
   private String SesId;
   private String PAN;
   private String AcNo;
   private String AcType;
   private String AcBank;
   private String AcBr;

   private String IFSC;
   private String AadharCard;
   private String Self_Photo;
    private String Aadhar_Photo;

    private String Pancard_Photo;
    private String Address_Photo;
    private String Cheque_Photo;

    /**
     * All fourteen parameters are Strings taken by position, so swapping two arguments still
     * compiles and silently stores values in the wrong fields; the parameter order here matches
     * the field order above.
     */
    public KycUploadRequestPojo(String loginName, String sesId, String PAN, String acNo,
                                String acType, String acBank, String acBr, String IFSC,
                                String aadharCard,String self_Photo,String aadhar_Photo,String pancard_Photo,
                                String address_Photo,String cheque_Photo) {
        LoginName = loginName;
        SesId = sesId;
        // The parameters PAN and IFSC have the same names as their fields, so this. is required
        // for both; without it the parameter would be assigned to itself and the field would stay
        // null.
        this.PAN = PAN;
        AcNo = acNo;
        AcType = acType;
        AcBank = acBank;
        AcBr = acBr;
        this.IFSC = IFSC;
        AadharCard = aadharCard;
        // The five photo values are stored as plain Strings; this class neither encodes nor checks
        // their contents.
        Self_Photo=self_Photo;
        Aadhar_Photo=aadhar_Photo;
        Pancard_Photo=pancard_Photo;
        Address_Photo=address_Photo;
        Cheque_Photo=cheque_Photo;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }

    public String getPAN() {
        return PAN;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }

    public String getAcNo() {
        return AcNo;
    }

    public void setAcNo(String acNo) {
        AcNo = acNo;
    }

    public String getAcType() {
        return AcType;
    }

    public void setAcType(String acType) {
        AcType = acType;
    }

    public String getAcBank() {
        return AcBank;
    }

    public void setAcBank(String acBank) {
        AcBank = acBank;
    }

    public String getAcBr() {
        return AcBr;
    }

    public void setAcBr(String acBr) {
        AcBr = acBr;
    }

    public String getIFSC() {
        return IFSC;
    }

    public void setIFSC(String IFSC) {
        this.IFSC = IFSC;
    }

    public String getSelf_Photo() {
        return Self_Photo;
    }

    public void setSelf_Photo(String self_Photo) {
        Self_Photo = self_Photo;
    }

    public String getAadhar_Photo() {
        return Aadhar_Photo;
    }

    public void setAadhar_Photo(String aadhar_Photo) {
        Aadhar_Photo = aadhar_Photo;
    }

    public String getPancard_Photo() {
        return Pancard_Photo;
    }

    public void setPancard_Photo(String pancard_Photo) {
        Pancard_Photo = pancard_Photo;
    }

    public String getAddress_Photo() {
        return Address_Photo;
    }

    public void setAddress_Photo(String address_Photo) {
        Address_Photo = address_Photo;
    }

    public String getCheque_Photo() {
        return Cheque_Photo;
    }

    public void setCheque_Photo(String cheque_Photo) {
        Cheque_Photo = cheque_Photo;
    }

    public String getAadharCard() {
        return AadharCard;
    }

    public void setAadharCard(String aadharCard) {
        AadharCard = aadharCard;
    }
}

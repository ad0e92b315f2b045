/*
 * Holds a response made of a float ReasonCode with its Reason text, a KYCDone string, the
 * R_-prefixed name, mobile number, ID proof number, address, country, district, city, reason and
 * existing photo fields, and three lists: RecipientStatus, R_IdProof_Type and Country. Each list
 * starts as an empty ArrayList, so its getter returns an empty list rather than null until a
 * setter replaces it. The getters return the stored list itself, so changes a caller makes to a
 * returned list show up in this object.
 */
package com.fenritra.android.UpdateProfile;

import java.util.ArrayList;

public class OtherDetailsResponcePojo {
    /**
     * ReasonCode is a float here, while OtherDetailsUpdateResponcePojo stores its ReasonCode as a
     * String, so the two codes cannot be compared directly.
     */
    private float ReasonCode;
    private String Reason;
    private String KYCDone;
    private String R_IdProof_No;
    /**
     * Package-private, unlike the String fields, and named the same as its element type
     * RecipientStatus; setRecipientStatus can replace the list with any list, including null.
     */
    ArrayList<RecipientStatus> RecipientStatus = new ArrayList<>();
    private String R_Name;
    private String R_MobNo;
    /**
     * Also package-private and sharing its name with its element type; it starts empty like the
     * other two lists.
     */
    ArrayList<R_IdProof_Type> R_IdProof_Type = new ArrayList<>();

    private String R_Address_1;
    private String R_Address_2;


    /**
     * There is no R_State field here, although OtherDetailsUpdateRequestPojo carries one.
     */
    private String R_Country;
    private String R_District;
    private String R_City;
    private String R_Reason;
    private String Existing_RecpIdProof_Photo;
    private ArrayList<Country> Country = new ArrayList<>();





    public float getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(float reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getKYCDone() {
        return KYCDone;
    }

    public ArrayList<Country> getCountry() {
        return Country;
    }

    public void setCountry(ArrayList<Country> country) {
        Country = country;
    }

    public void setKYCDone(String KYCDone) {
        this.KYCDone = KYCDone;
    }









    public String getR_IdProof_No() {
        return R_IdProof_No;
    }

    public void setR_IdProof_No(String r_IdProof_No) {
        R_IdProof_No = r_IdProof_No;
    }

    public ArrayList<RecipientStatus> getRecipientStatus() {
        return RecipientStatus;
    }

    public void setRecipientStatus(ArrayList<RecipientStatus> recipientStatus) {
        RecipientStatus = recipientStatus;
    }

    public String getR_Name() {
        return R_Name;
    }

    public void setR_Name(String r_Name) {
        R_Name = r_Name;
    }

    public String getR_MobNo() {
        return R_MobNo;
    }

    public void setR_MobNo(String r_MobNo) {
        R_MobNo = r_MobNo;
    }

    public ArrayList<R_IdProof_Type> getR_IdProof_Type() {
        return R_IdProof_Type;
    }

    public void setR_IdProof_Type(ArrayList<R_IdProof_Type> r_IdProof_Type) {
        R_IdProof_Type = r_IdProof_Type;
    }

    public String getR_Address_1() {
        return R_Address_1;
    }

    public void setR_Address_1(String r_Address_1) {
        R_Address_1 = r_Address_1;
    }

    public String getR_Address_2() {
        return R_Address_2;
    }

    public void setR_Address_2(String r_Address_2) {
        R_Address_2 = r_Address_2;
    }

    public String getR_Country() {
        return R_Country;
    }

    public void setR_Country(String r_Country) {
        R_Country = r_Country;
    }

    public String getR_District() {
        return R_District;
    }

    public void setR_District(String r_District) {
        R_District = r_District;
    }

    public String getR_City() {
        return R_City;
    }

    public void setR_City(String r_City) {
        R_City = r_City;
    }

    public String getR_Reason() {
        return R_Reason;
    }

    public void setR_Reason(String r_Reason) {
        R_Reason = r_Reason;
    }

    public String getExisting_RecpIdProof_Photo() {
        return Existing_RecpIdProof_Photo;
    }

    public void setExisting_RecpIdProof_Photo(String existing_RecpIdProof_Photo) {
        Existing_RecpIdProof_Photo = existing_RecpIdProof_Photo;
    }
}

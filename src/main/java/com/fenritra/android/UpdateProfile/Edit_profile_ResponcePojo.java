/*
 * Holds a profile reply: a status code and message, the DOJ and KYC status, personal and address
 * fields as Strings, and lists of Title, Country, State and District entries. The Country and
 * District lists match the types CountryAdapter and DistrictAdapter take. Country and State start
 * as empty lists, while Title and District start null, so only those two need a null check unless
 * a setter has replaced a default. List getters return the stored list itself, so changes made
 * through them alter this object.
 */
package com.fenritra.android.UpdateProfile;

import java.util.ArrayList;

public class Edit_profile_ResponcePojo {

    private int ReasonCode;
    private String Reason;
    private String DOJ;
    private String  KYC_Status;
    /**
     * The fully qualified name still resolves to the Title type; getTitle and setTitle use the
     * short name for the same class.
     */
    private ArrayList<com.fenritra.android.UpdateProfile.Title> Title;
    private String FullName;
    private String MobNo;
    private String Dob;
    private String Email;
    private String Address1;
    private String Address2;
    private String City;
    private String PinCode;
    private String Emergency_ContNo;
    /**
     * The empty default means getCountry returns a list rather than null until setCountry is given
     * null.
     */
    private ArrayList<com.fenritra.android.UpdateProfile.Country> Country=new ArrayList<>();
    private ArrayList<com.fenritra.android.UpdateProfile.State> State=new ArrayList<>();
    /**
     * No default here, so getDistrict returns null until setDistrict is called.
     */
    private ArrayList<com.fenritra.android.UpdateProfile.District> District;


    private String Age;

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        this.Age = age;
    }


     /**
      * ReasonCode is a primitive int, so an unset code reads as 0, unlike the boxed Integer in
      * EditProResponsePojo.
      */
     public void setReasonCode(int ReasonCode) { this.ReasonCode  = ReasonCode; }

     public int getReasonCode(){ return ReasonCode; }

     public void setReason(String Reason) { this.Reason = Reason; }

     public String getReason(){ return Reason; }

     public void setDOJ(String DOJ) { this.DOJ = DOJ; }

     public String getDOJ(){ return DOJ; }

     public void setTitle(ArrayList<Title> Title) { this.Title = Title; }

     public ArrayList<Title> getTitle() { return Title; }

    public void setFullName(String FullName) { this.FullName= FullName; }

    public String getFullName(){ return FullName; }

    public void setMobNo(String MobNo) { this.MobNo= MobNo; }

    public String getMobNo() { return MobNo; }

    public void setDob(String Dob) { this.Dob= Dob; }

    public String getDob(){ return Dob; }

    public void setEmail(String Email) { this.Email= Email; }

    public String getEmail(){ return Email; }

    public void setAddress1(String Address1) { this.Address1= Address1; }

    public String getAddress1() { return Address1; }

    public void setAddress2(String Address2) { this.Address2= Address2; }

    public String getAddress2(){ return Address2; }

    public void setCity(String City) { this.City= City; }

    public String getCity(){ return City; }

    public void setPinCode(String PinCode) { this.PinCode= PinCode; }

    public String getPinCode( ){
        return PinCode;
    }

    public void setEmergency_ContNo(String Emergency_ContNo) {
        this.Emergency_ContNo= Emergency_ContNo; }

    public String getEmergency_ContNo(){ return Emergency_ContNo; }

    /**
     * Returns the held list, not a copy, so adding to it changes what later getCountry calls see.
     */
    public ArrayList<Country> getCountry() {
        return Country;
    }

    public void setCountry(ArrayList<Country> Country) {
        this.Country = Country;
    }

    public ArrayList<State> getState() {
        return State;
    }

    public void setState(ArrayList<State> state) {
        State = state;
    }

    public ArrayList<District> getDistrict() {
        return District;
    }

    public void setDistrict(ArrayList<District> District) {
        this.District = District;
    }

    /**
     * KYC_Status is plain text; no set of allowed values is enforced here.
     */
    public String getKYC_Status() {
        return KYC_Status; }


    public void setKYC_Status(String KYC_Status) {
        this.KYC_Status = KYC_Status; }
}

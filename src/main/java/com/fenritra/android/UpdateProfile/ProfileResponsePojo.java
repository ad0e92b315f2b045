/*
 * Holds one profile record as plain fields: strings for the person, contact, bank, nominee and
 * status values, seven Existing_ photo strings, and five lists of choice items (BloodGp, AccTypes,
 * Title, NomRel, StatearrayList). There is no logic beyond access. Each getter returns the stored
 * reference and each setter replaces it without checks, copies or defaults. toString joins most of
 * the fields into one line of text.
 */
package com.fenritra.android.UpdateProfile;

import java.util.ArrayList;

public class ProfileResponsePojo {
    /**
     * No field has an initializer, so every value, lists included, reads as null until its setter
     * runs.
     */
    private String Existing_ExperiencePhoto;
    private String Existing_EducationPhoto;
    private String Existing_SelfPhoto;
    private String Existing_AadharPhoto;
    private String Existing_PancardPhoto;
    private String Existing_AddressPhoto;
    private String Existing_ChequePhoto;
    /**
     * The getters return these same ArrayList objects rather than copies, so a caller that adds to
     * or clears a returned list changes the list held by this object.
     */
    private ArrayList<BloodGp> BloodGp;
    private String AadharCard;
    /**
     * The field is named AcType but its elements are AccTypes; the getter and setter keep the
     * field's spelling, getAcType and setAcType.
     */
    private ArrayList<AccTypes> AcType;
    private ArrayList<Title> Title;
    private String AcBank;
    private ArrayList<NomRel> NomRel;
    /**
     * State1 holds StatearrayList items, not the State class used by State_Response_pojo and
     * StateAdapter, so a list from one cannot be passed where the other is expected.
     */
    private ArrayList<StatearrayList> State1;

    /**
     * From here on every field is a String, so values such as Dob, Pin1, MobNo and KYCDone keep
     * whatever text they were given; nothing here parses, trims or validates them.
     */
    private String PAN;

    private String MobNo;

    private String KYCDone;

    private String AcNo;

    /**
     * ReasonCode is a String here but an int in State_Response_pojo, so code that compares codes
     * from the two replies must convert one side first.
     */
    private String ReasonCode;

    private String AcBr;

    private String Passwd;

    private String Dob;

    private String City;

    private String IFSC;

    private String Email;

    private String PhRes;

    private String FullName;

    private String Address;

    private String Dist;

    private String NomName;

    private String Reason;

    private String Pin1;

    private String Country;

    public String getExisting_SelfPhoto() {
        return Existing_SelfPhoto;
    }

    /**
     * The Existing_ setters and setCountry assign the bare field name, which works because the
     * parameter starts with a lowercase letter and so does not hide the field.
     */
    public void setExisting_SelfPhoto(String existing_SelfPhoto) {
        Existing_SelfPhoto = existing_SelfPhoto;
    }

    public String getExisting_AadharPhoto() {
        return Existing_AadharPhoto;
    }

    public void setExisting_AadharPhoto(String existing_AadharPhoto) {
        Existing_AadharPhoto = existing_AadharPhoto;
    }

    public String getExisting_PancardPhoto() {
        return Existing_PancardPhoto;
    }

    public void setExisting_PancardPhoto(String existing_PancardPhoto) {
        Existing_PancardPhoto = existing_PancardPhoto;
    }

    public String getExisting_AddressPhoto() {
        return Existing_AddressPhoto;
    }

    public void setExisting_AddressPhoto(String existing_AddressPhoto) {
        Existing_AddressPhoto = existing_AddressPhoto;
    }

    public String getExisting_ChequePhoto() {
        return Existing_ChequePhoto;
    }

    public void setExisting_ChequePhoto(String existing_ChequePhoto) {
        Existing_ChequePhoto = existing_ChequePhoto;
    }

    public String getExisting_EducationPhoto() {
        return Existing_EducationPhoto;
    }

    public void setExisting_EducationPhoto(String existing_EducationPhoto) {
        Existing_EducationPhoto = existing_EducationPhoto;
    }

    public String getExisting_ExperiencePhoto() {
        return Existing_ExperiencePhoto;
    }

    public void setExisting_ExperiencePhoto(String existing_ExperiencePhoto) {
        Existing_ExperiencePhoto = existing_ExperiencePhoto;
    }

    public ArrayList<BloodGp> getBloodGp() {
        return BloodGp;
    }
    /**
     * Here the parameter has the same name as the field, so this. is required; without it the
     * statement would assign the parameter to itself and the field would stay null.
     */
    public void setBloodGp(ArrayList<BloodGp> BloodGp) {
        this.BloodGp = BloodGp;
    }
    public String getAadharCard() {
        return AadharCard;
    }
    public void setAadharCard(String AadharCard) {
        this.AadharCard = AadharCard;
    }
    public ArrayList<AccTypes> getAcType() {
        return AcType;
    }
    public void setAcType(ArrayList<AccTypes> AcType) {
        this.AcType = AcType;
    }
    public ArrayList<Title> getTitle() {
        return Title;
    }
    public void setTitle(ArrayList<Title> Title) {
        this.Title = Title;
    }
    public String getAcBank() {
        return AcBank;
    }
    public void setAcBank(String AcBank) {
        this.AcBank = AcBank;
    }
    public ArrayList<NomRel> getNomRel() {
        return NomRel;
    }
    public void setNomRel(ArrayList<NomRel> NomRel) {
        this.NomRel = NomRel;
    }
    public ArrayList<StatearrayList> getState1() {
        return State1;
    }
    public void setState1(ArrayList<StatearrayList> State1) {
        this.State1 = State1;
    }
    public String getPAN ()
    {
        return PAN;
    }

    public void setPAN (String PAN)
    {
        this.PAN = PAN;
    }

    public String getMobNo ()
    {
        return MobNo;
    }

    public void setMobNo (String MobNo)
    {
        this.MobNo = MobNo;
    }

    public String getKYCDone ()
    {
        return KYCDone;
    }

    public void setKYCDone (String KYCDone)
    {
        this.KYCDone = KYCDone;
    }

    public String getAcNo ()
    {
        return AcNo;
    }

    public void setAcNo (String AcNo)
    {
        this.AcNo = AcNo;
    }

    public String getReasonCode ()
    {
        return ReasonCode;
    }

    public void setReasonCode (String ReasonCode) {
        this.ReasonCode = ReasonCode;

    }
    public String getAcBr ()
    {
        return AcBr;
    }

    public void setAcBr (String AcBr)
    {
        this.AcBr = AcBr;
    }

    public String getPasswd ()
    {
        return Passwd;
    }

    public void setPasswd (String Passwd)
    {
        this.Passwd = Passwd;
    }

    public String getDob ()
    {
        return Dob;
    }

    public void setDob (String Dob)
    {
        this.Dob = Dob;
    }

    public String getCity ()
    {
        return City;
    }

    public void setCity (String City)
    {
        this.City = City;
    }

    public String getIFSC ()
    {
        return IFSC;
    }

    public void setIFSC (String IFSC)
    {
        this.IFSC = IFSC;
    }

    public String getEmail ()
    {
        return Email;
    }

    public void setEmail (String Email)
    {
        this.Email = Email;
    }

    public String getPhRes ()
    {
        return PhRes;
    }

    public void setPhRes (String PhRes)
    {
        this.PhRes = PhRes;
    }

    public String getFullName ()
    {
        return FullName;
    }

    public void setFullName (String FullName)
    {
        this.FullName = FullName;
    }

    public String getAddress ()
    {
        return Address;
    }

    public void setAddress (String Address)
    {
        this.Address = Address;
    }

    public String getDist ()
    {
        return Dist;
    }

    public void setDist (String Dist)
    {
        this.Dist = Dist;
    }

    public String getNomName ()
    {
        return NomName;
    }

    public void setNomName (String NomName)
    {
        this.NomName = NomName;
    }

    public String getReason ()
    {
        return Reason;
    }

    public void setReason (String Reason)
    {
        this.Reason = Reason;
    }

    public String getPin1 ()
    {
        return Pin1;
    }
    public void setPin1 (String Pin1)
    {
        this.Pin1 = Pin1;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    @Override
    public String toString()
    {
        // Built by string concatenation, so a null field prints as the text null. Each list prints
        // through ArrayList.toString, which calls each element's toString; Title and
        // StatearrayList define none, so their elements print as class name and hash code. The
        // Existing_ photo fields, BloodGp, AadharCard and Country are not in the string, so a new
        // field appears only if it is appended here by hand.
        return "ClassPojo [PAN = "+PAN+", MobNo = "+MobNo+", KYCDone = "+KYCDone+", AcType = "+AcType+", AcNo = "+AcNo+", ReasonCode = "+ReasonCode+", AcBr = "+AcBr+", Passwd = "+Passwd+", Dob = "+Dob+", Title = "+Title+", City = "+City+", IFSC = "+IFSC+", AcBank = "+AcBank+", NomRel = "+NomRel+", Email = "+Email+", PhRes = "+PhRes+", FullName = "+FullName+", Address = "+Address+", Dist = "+Dist+", State1 = "+State1+", NomName = "+NomName+", Reason = "+Reason+", Pin1 = "+Pin1+"]";
    }

}

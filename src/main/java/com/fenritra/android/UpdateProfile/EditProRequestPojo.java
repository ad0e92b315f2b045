/*
 * Holds the profile fields of an edit-profile request, every one of them a String. The constructor
 * fills the login, session, title, date of birth, age, email, address, country, state, district,
 * city, pin code and emergency-number fields. Password, full name, mobile, PAN, bank account,
 * IFSC, Aadhaar and photo fields stay null until their setters are called. Getters and setters
 * pass values straight through with no checks, so empty, padded or malformed text is passed on
 * exactly as given.
 */
package com.fenritra.android.UpdateProfile;

public class EditProRequestPojo {

    /**
     * LoginName and SesId are the first two constructor arguments; IFSCRequestPojo takes the same
     * pair.
     */
    private String LoginName;
    private String SesId;
    /**
     * Passwd and FullName have no constructor parameter, so they stay null unless setPasswd or
     * setFullName is called.
     */
    private String Passwd;
    private String Title;
    private String FullName;
    /**
     * Age and Dob are independent strings; nothing here checks that one matches the other.
     */
    private String Age;
    private String Dob;
    private String Email;
    private String Address1;
    private String Address2;
    private String Country;
    private String State;
    private String Dist;
    private String City;
    private String PinCode;
    /**
     * Filled from the constructor's phres argument and reached through getPhRes and setPhRes
     * rather than accessors named after this field.
     */
    private String Emergency_ContNo;


    /**
     * MobNo through IFSC hold mobile, PAN and bank account details that the constructor leaves
     * null.
     */
    private String MobNo;
    private String PAN;
    private String AcNo;
    private String AcType;
    private String AcBank;
    private String AcBr;
    private String IFSC;

    /**
     * The photo fields take whatever string the caller supplies; no format or encoding is checked
     * here.
     */
    private String Self_Photo;
    private String Aadhar_Photo;
    private String Pancard_Photo;
    private String Address_Photo;
    private String Cheque_Photo;
    private String Education_Photo;
    private String Experience_Photo;
    /**
     * AadharCard is separate from Aadhar_Photo and has its own getter and setter.
     */
    private String AadharCard;

    /**
     * Every parameter is a String, so swapped arguments still compile. Note the order: dob comes
     * before age, and phres becomes Emergency_ContNo.
     */
    public EditProRequestPojo(String loginName ,String sesId , String title, String dob,String age,String email,String address1,
                              String adress2, String country, String state,String dist,String city, String pinCode, String phres) {

        // Each assignment writes a different field, so their order has no effect; Age is set near
        // the end but still comes from the fifth argument, right after dob.
        this.LoginName=loginName;
        this.SesId=sesId;
        this.Title=title;
        this.Dob=dob;
        this.Email=email;
        this.Address1=address1;
        this.Address2=adress2;
        this.Country=country;
        this.State=state;
        this.Dist=dist;
        this.City=city;
        this.Age=age;
        this.PinCode=pinCode;
        this.Emergency_ContNo=phres;

    }

    /**
     * Age is kept as text, so no numeric parsing or range check applies; "34" and "abc" are stored
     * alike.
     */
    public String getAge() {
        return Age;
    }
    public void setAge(String age) {
        this.Age =age;
    }


    public String getLoginName() { return LoginName; }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName; }

    public String getSesId() { return SesId; }

    public void setSesId(String SesId) { this.SesId= SesId; }

    public String getPasswd() {  return Passwd; }

    public void setPasswd(String Passwd) {
        this.Passwd= Passwd; }

    public String getTitle() { return Title; }

    public void setTitle(String Title) {
        this.Title= Title; }

    public String getFullName() { return FullName; }

    public void setFullName(String FullName) {
        this.FullName= FullName; }

    public String getDob() {return Dob; }

    public void setDob(String Dob) {
        this.Dob= Dob; }

    public String getEmail() { return Email; }

    public void setEmail(String Email) { this.Email= Email; }

    public String getAddress1() { return Address1; }

    public void setAddress1(String Address1) {
        this.Address1 = Address1; }

    public String getAddress2() { return Address2; }

    public void setAddress2(String Address2) {
        this.Address2 = Address2; }

    public String getCity() { return City; }

    public void setCity(String City ) { this.City = City ; }

    public String getDist() { return Dist; }

    public void setDist(String Dist ){
        this.Dist  = Dist; }

    public String getState() { return State; }

    public void setState(String State) { this.State = State; }

    public String getPinCode() { return PinCode; }

    public void setPinCode(String PinCode) { this.PinCode = PinCode; }

    /**
     * Returns Emergency_ContNo under the PhRes name that matches the constructor's phres
     * parameter.
     */
    public String getPhRes() { return Emergency_ContNo; }

    public void setPhRes(String Emergency_ContNo) { this.Emergency_ContNo = Emergency_ContNo; }

    public String getMobNo() { return MobNo; }

    public void setMobNo(String MobNo) { this.MobNo = MobNo; }

    public String getPAN() { return PAN; }

    public void setPAN(String PAN) { this.PAN = PAN; }

    public String getAcNo() { return AcNo; }

    public void setAcNo(String AcNo) { this.AcNo = AcNo; }

    public String getAcType() { return AcType; }

    public void setAcType(String AcType) { this.AcType = AcType; }

    public String getAcBank() { return AcBank; }

    public void setAcBank(String AcBank) { this.AcBank = AcBank; }

    public String getAcBr() { return AcBr; }

    public void setAcBr(String AcBr) { this.AcBr = AcBr; }

    public String getIFSC() { return IFSC; }

    public void setIFSC(String IFSC) { this.IFSC = IFSC; }

    public String getSelf_Photo() { return Self_Photo; }

    public void setSelf_Photo(String Self_Photo) { this.Self_Photo = Self_Photo; }

    public String getAadhar_Photo() { return Aadhar_Photo; }

    public void setAadhar_Photo(String Aadhar_Photo) { this.Aadhar_Photo = Aadhar_Photo; }

    public String getPancard_Photo() { return Pancard_Photo; }

    public void setPancard_Photo(String Pancard_Photo) { this.Pancard_Photo = Pancard_Photo; }

    public String getAddress_Photo() { return Address_Photo; }

    public void setAddress_Photo(String Address_Photo) { this.Address_Photo = Address_Photo; }

    public String getCheque_Photo() { return Cheque_Photo; }

    public void setCheque_Photo(String Cheque_Photo) { this.Cheque_Photo = Cheque_Photo; }

    public String getEducation_Photo() { return Education_Photo; }

    public void setEducation_Photo(String Education_Photo) { this.Education_Photo = Education_Photo; }

    public String getExperience_Photo() { return Experience_Photo; }

    public void setExperience_Photo(String Experience_Photo) { this.Experience_Photo = Experience_Photo; }

    public String getAadharCard() { return AadharCard; }

    public void setAadharCard(String AadharCard) { this.AadharCard = AadharCard; }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        // The parameter is lowercase, so this unqualified Country names the field, with the same
        // effect as this.Country.
        Country = country;
    }
}

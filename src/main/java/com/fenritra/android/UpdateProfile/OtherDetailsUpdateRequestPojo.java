/*
 * Carries the fifteen String values of an other-details update: login and session identifiers,
 * then status, name, mobile number, ID proof type and number, two address lines, country, state,
 * district, city, reason and an existing ID proof photo. Its R_ fields match those of
 * OtherDetailsResponcePojo, with R_State added, while RecipientStatus and R_IdProof_Type are
 * single Strings here instead of lists. Values are set together through the constructor and each
 * can be replaced through its setter; nothing is checked.
 */
package com.fenritra.android.UpdateProfile;

public class OtherDetailsUpdateRequestPojo {
    private String LoginName;
    private String SesId;
    /**
     * A single String, whereas OtherDetailsResponcePojo holds a list of RecipientStatus, so the
     * caller passes one chosen value.
     */
    private String RecipientStatus;
    private String R_Name;
    private String R_MobNo;
    private String R_IdProof_Type;
    private String R_IdProof_No;
    private String R_Address_1;
    private String R_Address_2;
    private String R_Country;
    /**
     * Present only in this request; OtherDetailsResponcePojo has no matching field.
     */
    private String R_State;
    private String R_District;
    private String R_City;
    private String R_Reason;
    private String Existing_RecpIdProof_Photo;

    /**
     * Fifteen positional String parameters, with loginName first, sesId second and
     * existing_RecpIdProof_Photo last, so a call written in any other order stores values in the
     * wrong fields without a compile error.
     */
    public OtherDetailsUpdateRequestPojo(String loginName, String sesId, String recipientStatus, String r_Name, String r_MobNo, String r_IdProof_Type, String r_IdProof_No, String r_Address_1, String r_Address_2, String r_Country, String r_State, String r_District, String r_City, String r_Reason,String existing_RecpIdProof_Photo) {
        // SesId is assigned before LoginName, the reverse of the parameter order; each assignment
        // is independent, so this order has no effect.
        SesId = sesId;
        LoginName = loginName;
        RecipientStatus = recipientStatus;
        R_Name = r_Name;
        R_MobNo = r_MobNo;
        R_IdProof_Type = r_IdProof_Type;
        R_IdProof_No = r_IdProof_No;
        R_Address_1 = r_Address_1;
        R_Address_2 = r_Address_2;
        R_Country = r_Country;
        R_State = r_State;
        R_District = r_District;
        R_City = r_City;
        R_Reason = r_Reason;
        Existing_RecpIdProof_Photo = existing_RecpIdProof_Photo;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getRecipientStatus() {
        return RecipientStatus;
    }

    public void setRecipientStatus(String recipientStatus) {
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

    public String getR_IdProof_Type() {
        return R_IdProof_Type;
    }

    public void setR_IdProof_Type(String r_IdProof_Type) {
        R_IdProof_Type = r_IdProof_Type;
    }

    public String getR_IdProof_No() {
        return R_IdProof_No;
    }

    public void setR_IdProof_No(String r_IdProof_No) {
        R_IdProof_No = r_IdProof_No;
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

    public String getR_State() {
        return R_State;
    }

    public void setR_State(String r_State) {
        R_State = r_State;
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

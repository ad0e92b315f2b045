/*
 * Holds a parsed login reply. Gson fills it from JSON keys that match its field names exactly,
 * such as ReasonCode or Admin_Approval. Every field is a String, and a key missing from the reply
 * leaves its field null. LoginManager reads ReasonCode to choose the callback and keeps the whole
 * object for callers through getLoginobject.
 */
package com.fenritra.android.Login;

public class LoginResponsePojo {

    private String AppointmentData;

    public String getSelfPhoto() {
        return SelfPhoto;
    }

    public void setSelfPhoto(String selfPhoto) {
        SelfPhoto = selfPhoto;
    }

    /**
     * Declared after its accessors, but Gson matches fields by name, so where it sits does not
     * affect parsing.
     */
    private String SelfPhoto;
    private String KYC;
    private String Admin_Approval;
    private String MemName;
    private String LoginName;
    private String SesId;
    private String CellNo;
    /**
     * LoginManager compares this with "1" and "2" to choose success, redirect or failure.
     */
    private String ReasonCode;
    private String EmailId;
    private String Reason;
    private String Designation;
    private String Appointment;

    public String getAppointmentData() {
        return AppointmentData;
    }

    public void setAppointmentData(String appointmentData) {
        AppointmentData = appointmentData;
    }

    public String getAppointment() {
        return Appointment;
    }

    public void setAppointment(String appointment) {
        Appointment = appointment;
    }

    public String getKYC() {
        return KYC;
    }

    public void setKYC(String KYC) {
        this.KYC = KYC;
    }

    public String getAdmin_Approval() {
        return Admin_Approval;
    }

    public void setAdmin_Approval(String admin_Approval) {
        this.Admin_Approval = admin_Approval;
    }

    public String getMemName() {
        return MemName;
    }

    public void setMemName(String memName) {
        this.MemName = memName;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        this.LoginName = loginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        this.SesId = sesId;
    }

    public String getCellNo() {
        return CellNo;
    }

    public void setCellNo(String cellNo) {
        this.CellNo = cellNo;
    }

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.ReasonCode = reasonCode;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String emailId) {
        this.EmailId = emailId;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    /**
     * Includes seven of the thirteen fields; AppointmentData, SelfPhoto, KYC, Admin_Approval,
     * Designation and Appointment are left out.
     */
    @Override
    public String toString() {
        return "ClassPojo [MemName = " + MemName + ", LoginName = " + LoginName + ", SesId = " + SesId + ", CellNo = " + CellNo + ", ReasonCode = " + ReasonCode + ", EmailId = " + EmailId + ", Reason = " + Reason + "]";
    }
}

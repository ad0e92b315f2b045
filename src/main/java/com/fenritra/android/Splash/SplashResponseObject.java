/*
 * Holds the session-check reply, which Gson fills by matching the JSON keys Appointment,
 * Admin_Approval, KYC, ReasonCode and Reason to these fields; a missing key leaves its field null.
 * SplashManager decides success from ReasonCode, and SplashActivity forwards Appointment,
 * Admin_Approval and KYC to MainActivity.
 */
package com.fenritra.android.Splash;

public class SplashResponseObject {
    private String Appointment,Admin_Approval,KYC,ReasonCode,Reason;

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getAppointment() {
        return Appointment;
    }

    public void setAppointment(String Appointment) {
        this.Appointment = Appointment;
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

    public void setAdmin_Approval(String Admin_Approval) {
        this.Admin_Approval = Admin_Approval;
    }

}

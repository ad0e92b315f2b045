/*
 * Request body for the agreement check. Gson writes each field under its own name, so LoginName,
 * SesId and Appointment are the JSON keys. Renaming a field changes what the server receives.
 */
package com.fenritra.android.Agreement;

public class AgreementRequestPojo {
    private String LoginName;
    private String SesId;
    private String Appointment;

    public AgreementRequestPojo(String loginname,String sesid,String appointment){
        LoginName = loginname;
        SesId = sesid;
        Appointment = appointment;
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

    public String getAppointment() {
        return Appointment;
    }

    public void setAppointment(String appointment) {
        Appointment = appointment;
    }


}

/*
 * Holds the login name and session id that Gson serializes, keyed by these field names, into the
 * body for profile and KYC-image fetches.
 */
package com.fenritra.android.UpdateProfile;

public class ProfileRequestPojo {
    private String LoginName;
    private String SesId;

    public ProfileRequestPojo(String LoginName,String SesId){
        this.LoginName= LoginName;
        this.SesId = SesId;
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
}

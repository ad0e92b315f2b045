/*
 * Carries the logout request body. Gson writes its two fields under their own names, LoginName and
 * SesId, so renaming them changes the JSON keys sent.
 */
package com.fenritra.android.Logout;

public class LogoutRequestPojo {

    String LoginName;
    String SesId;

    public LogoutRequestPojo(String loginName, String sesId) {
        this.LoginName = loginName;
        this.SesId = sesId;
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

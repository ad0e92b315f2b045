/*
 * Holds the login name and session id that SplashManager turns into the JSON body of the session
 * POST request.
 */
package com.fenritra.android.Splash;

public class SessionPostObject{
    /**
     * Gson takes the JSON keys from these field names, so renaming LoginName or SesId changes the
     * request body.
     */
    private String LoginName;

    private String SesId;

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String SesId) {
        this.SesId = SesId;
    }


    public SessionPostObject(String LoginName, String SesId) {
        this.LoginName = LoginName;
        this.SesId = SesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

}

/*
 * Package-private value holder that pairs a login name with a session id, both set in the
 * constructor and exposed through plain getters and setters.
 */
package com.fenritra.android.Training;

class Training_State_Object {

    private String LoginName;
    private String SesId;

    public Training_State_Object(String LoginName, String SesId) {

        this.LoginName = LoginName;
        this.SesId = SesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String SesId) {
        this.SesId = SesId;
    }
}

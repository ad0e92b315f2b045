/*
 * Carries the login request body. Gson serializes its five fields under their own names, so the
 * JSON keys are LoginName, Pwd, DeviceId, GcmId and V, and renaming a field changes what is sent.
 * The constructor's argument order matches the call in LoginManager.sendLoginRequest.
 */
package com.fenritra.android.Login;

public class LoginRequestPojo {

    String LoginName;
    String Pwd;
    String DeviceId;
    String GcmId;
    String V;

    public LoginRequestPojo(String loginName, String pwd, String deviceId, String GCMId, String V) {
        this.LoginName = loginName;
        this.Pwd = pwd;
        this.DeviceId = deviceId;
        this.GcmId = GCMId;
        this.V = V;
    }


    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getPwd() {
        return Pwd;
    }

    public void setPwd(String pwd) {
        Pwd = pwd;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getGcmId() {
        return GcmId;
    }

    public void setGcmId(String gcmId) {
        GcmId = gcmId;
    }

    public String getV() {
        return V;
    }

    public void setV(String v) {
        V = v;
    }

}

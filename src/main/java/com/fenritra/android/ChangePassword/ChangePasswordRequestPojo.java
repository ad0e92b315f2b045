package com.fenritra.android.ChangePassword;

/**
 * Gson writes these field names as the JSON keys of the ChangePassword.php request.
 */
public class ChangePasswordRequestPojo {

    private String LoginName;
    private String SesId;
    private String OldPwd;
    private String NewPwd;

    public ChangePasswordRequestPojo(String LoginName, String SesId, String OldPwd, String NewPwd) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.OldPwd = OldPwd;
        this.NewPwd = NewPwd;
    }
}

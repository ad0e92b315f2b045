/*
 * Plain holder of two strings, LoginName3 and Pwd3, filled together by the constructor or one at a
 * time through the setters, with no checks or other logic.
 */
package com.fenritra.android.Login;

public class ForgetRequestPojo {
    String LoginName3;

    public ForgetRequestPojo(String loginName3, String pwd3) {
        LoginName3 = loginName3;
        this.Pwd3 = pwd3;
    }

    String Pwd3;

    public String getLoginName3() {
        return LoginName3;
    }

    public void setLoginName3(String loginName3) {
        LoginName3 = loginName3;
    }

    public String getPwd3() {
        return Pwd3;
    }

    public void setPwd3(String pwd3) {
        Pwd3 = pwd3;
    }
}

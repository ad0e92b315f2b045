/*
 * Plain holder of one mobile number string, set by the constructor or the setter, with no checks
 * applied.
 */
package com.fenritra.android.Login;

public class ForgetRequestUnamePojo {
 String Mobile_No;

    public  ForgetRequestUnamePojo(String mobile_No) {
        Mobile_No = mobile_No;
    }

    public String getMobile_No() {
        return Mobile_No;
    }

    public void setMobile_No(String mobile_No) {
        Mobile_No = mobile_No;
    }
}

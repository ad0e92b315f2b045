/*
 * Request body for a product category fetch, holding only the login name and session id.
 */
package com.fenritra.android.Certificate;

public class ProductCatRequestPojo {
    private String LoginName;

    private String SesId;

    /**
     * Both values are set here and can be replaced with the setters.
     */
    public ProductCatRequestPojo(String loginName, String sesId) {
        LoginName = loginName;
        SesId = sesId;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String SesId) {
        this.SesId = SesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }
}

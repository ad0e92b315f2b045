/*
 * Holds only the LoginName and SesId strings, set through the constructor and replaceable through
 * setters.
 */
package com.fenritra.android.UpdateProfile;

public class OtherdetailsRequestPojo {
    private String LoginName;
    private String SesId;

    /**
     * Takes loginName before sesId; both are Strings, so swapped arguments compile and land in the
     * wrong fields.
     */
    public OtherdetailsRequestPojo(String loginName, String sesId) {
        LoginName = loginName;
        SesId = sesId;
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

/*
 * Request body for the training POST; Gson serializes the four private fields under their own
 * names, LoginName, States, Country and SesId, whether or not they have a getter.
 */
package com.fenritra.android.Training;

public class Training_Post_Object {

    private String LoginName;
    private String States;
    private String Country;
    private String SesId;

    /**
     * Country comes before States in the parameter list, and sendTrainingRequest passes them in
     * that order.
     */
    public Training_Post_Object(String LoginName, String Country, String States, String SesId) {

        this.LoginName = LoginName;
        this.Country = Country;
        this.States = States;
        this.SesId = SesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public String getStates() {
        return States;
    }

    public void setStates(String States) {
        this.States = States;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }
}

/*
 * Gson target for the country reply; Training_Manager routes on ReasonCode, the activity shows
 * Reason on failure, and the Country list feeds the country spinner by position.
 */
package com.fenritra.android.Training;

import java.util.ArrayList;

public class Training_Country_Response_Object  {

    /**
     * Field names are used as JSON keys by Gson's default mapping, so renaming one changes which
     * key is read.
     */
    private Integer ReasonCode;
    private String Reason;
    private ArrayList<Country> Country = new ArrayList<Country>();

    /**
     *
     * @return
     * The ReasonCode
     */
    public Integer getReasonCode() {
        return ReasonCode;
    }

    /**
     *
     * @param ReasonCode
     * The ReasonCode
     */
    public void setReasonCode(Integer ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public ArrayList<Country> getCountry() {
        return Country;
    }

    public void setCountry(ArrayList<Country> country) {
        Country = country;
    }
}

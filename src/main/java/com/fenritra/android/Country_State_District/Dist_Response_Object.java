/*
 * Gson target for the district reply; the manager dispatches on ReasonCode and screens read
 * District for the names.
 */
package com.fenritra.android.Country_State_District;

import java.util.ArrayList;

public class Dist_Response_Object {

    /**
     * Primitive, so a missing code reads 0 and counts as failure.
     */
    private int ReasonCode;

    private String Reason;

    private ArrayList<District> District;

    public void setReasonCode (int ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public int getReasonCode () {
        return ReasonCode;
    }

    public void setReason (String Reason) {
        this.Reason = Reason;
    }

    public String getReason () {
        return Reason;
    }

    public void setDistrict (ArrayList<District> District) {
        this.District = District;
    }

    public ArrayList<District> getDistrict () {
        return District;
    }
}

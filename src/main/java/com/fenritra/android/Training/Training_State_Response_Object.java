/*
 * Gson target for the state reply; Training_Manager routes on ReasonCode, Reason is toasted on
 * failure, and the State list fills the state spinner, whose listener reads the name at the
 * selected position.
 */
package com.fenritra.android.Training;

import java.util.ArrayList;

public class Training_State_Response_Object {

    private Integer ReasonCode;
    private String Reason;
    /**
     * Starts as an empty list, so getState returns a list rather than null when the object is
     * built with its initializer.
     */
    private ArrayList<State> State = new ArrayList<State>();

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

    /**
     *
     * @return
     * The Reason
     */
    public String getReason() {
        return Reason;
    }

    /**
     *
     * @param Reason
     * The Reason
     */
    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public ArrayList<State> getState() {
        return State;
    }

    public void setState(ArrayList<State> State) {
        this.State = State;
    }

}

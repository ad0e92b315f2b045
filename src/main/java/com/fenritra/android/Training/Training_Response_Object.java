/*
 * Gson target for the training reply; ReasonCode picks the callback in Training_Manager, Reason is
 * toasted on failure, and the JData list is handed to TrainingAdapter for the expandable list.
 */
package com.fenritra.android.Training;

import java.util.ArrayList;
import java.util.List;

public class Training_Response_Object  {

    private Integer ReasonCode;
    private String Reason;
    /**
     * Starts as an empty list, so getJData returns a list rather than null when the object is
     * built with its initializer.
     */
    private List<JData> JData = new ArrayList<JData>();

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

    public List<JData> getJData() {
        return JData;
    }

    public void setJData(List<JData> JData) {
        this.JData = JData;
    }

}

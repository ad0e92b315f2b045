/*
 * Holds a reply that carries a list of ModifyCertData records, a reason code and a reason text,
 * each exposed through a plain getter and setter.
 */
package com.fenritra.android.Certificate;

import java.util.ArrayList;

public class ModifyCerResponcePojo {
    /**
     * Starts as null, unlike the CompanyNo list inside ModifyCertData, so callers must check for
     * null before iterating.
     */
    private ArrayList<ModifyCertData> ModifyCertData;

    /**
     * ReasonCode is a String here, while ModifySubmitCerResponcePojo and ProductCatResponsePojo
     * hold it as an Integer.
     */
    private String ReasonCode;

    private String Reason;

    public ArrayList<ModifyCertData> getModifyCertData() {
        return ModifyCertData;
    }

    public void setModifyCertData(ArrayList<ModifyCertData> ModifyCertData) {
        this.ModifyCertData = ModifyCertData;
    }

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    @Override
    public String toString() {
        // The record list is printed through ArrayList.toString, which calls toString on each
        // element.
        return "ClassPojo [ModifyCertData = " + ModifyCertData + ", ReasonCode = " + ReasonCode + ", Reason = " + Reason + "]";
    }
}

/*
 * Holds the product category reply: the CatData list shown by ProductCatAdapter, plus a numeric
 * reason code and reason text.
 */
package com.fenritra.android.Certificate;

import java.util.ArrayList;
import java.util.List;

public class ProductCatResponsePojo {
    /**
     * Starts as an empty list, but setCatData can replace it with null.
     */
    private List<CatData> CatData = new ArrayList<>();

    /**
     * Boxed, so a missing code stays null rather than zero.
     */
    private Integer ReasonCode;

    private String Reason;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public List<CatData> getCatData() {
        return CatData;
    }

    public void setCatData(List<CatData> CatData) {
        this.CatData = CatData;
    }

}

/*
 * Holds a reply's ReasonCode and Reason; the code is a boxed Integer, so it is null rather than 0
 * when never set, and unboxing it then throws.
 */
package com.fenritra.android.UpdateProfile;

public class EditProResponsePojo {

      private Integer ReasonCode;
      private String Reason;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {  return Reason; }

    public void setReason(String Reason) { this.Reason = Reason; }
}

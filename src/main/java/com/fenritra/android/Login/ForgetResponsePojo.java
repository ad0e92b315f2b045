/*
 * Holds a reply's ReasonCode and Reason strings, which stay null until set; toString joins both in
 * bracketed text. LoginActivity shows Reason after a forgot-password request, and a null Reason
 * selects its own fallback text.
 */
package com.fenritra.android.Login;

public class ForgetResponsePojo {
    private String ReasonCode;

    private String Reason;

    public String getReasonCode ()
    {
        return ReasonCode;
    }

    public void setReasonCode (String ReasonCode)
    {
        this.ReasonCode = ReasonCode;
    }

    public String getReason ()
    {
        return Reason;
    }

    public void setReason (String Reason)
    {
        this.Reason = Reason;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [ReasonCode = "+ReasonCode+", Reason = "+Reason+"]";
    }


}

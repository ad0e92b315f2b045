package com.fenritra.android.Country_State_District;

import java.util.ArrayList;

/**
 * Gson model for the state reply. The field names are the JSON keys; ReasonCode is read as
 * described in CountryStateDist_Manager, and an absent State key leaves an empty list.
 */
public class State_Response_Object
{
    private Integer ReasonCode;

    private String Reason;

    private ArrayList<State> State = new ArrayList<>();

    public Integer getReasonCode()
    {
        return ReasonCode;
    }

    public void setReasonCode(Integer ReasonCode)
    {
        this.ReasonCode = ReasonCode;
    }

    public String getReason()
    {
        return Reason;
    }

    public void setReason(String Reason)
    {
        this.Reason = Reason;
    }

    public ArrayList<State> getState()
    {
        return State;
    }

    public void setState(ArrayList<State> State)
    {
        this.State = State;
    }
}

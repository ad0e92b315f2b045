/*
 * Gson target for the country reply: ReasonCode decides which country callback runs, Reason
 * carries the server's text and Country lists the entries.
 */
package com.fenritra.android.Country_State_District;

import java.util.ArrayList;

public class Country_Response_Object
{
    private ArrayList<com.fenritra.android.Training.Country> Country;

    private Integer ReasonCode;

    private String Reason;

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

    /**
     * Starts with an empty list, so a reply without a Country key yields an empty list rather than
     * null, since Gson uses this no-argument constructor.
     */
    public Country_Response_Object(){

        Country = new ArrayList<>();
    }



    public ArrayList<com.fenritra.android.Training.Country> getCountry ()
    {
        return Country;
    }

    public void setCountry (ArrayList<com.fenritra.android.Training.Country> Country)
    {
        this.Country = Country;
    }


}

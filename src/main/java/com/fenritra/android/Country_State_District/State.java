/*
 * Holds one state name through a plain getter and setter pair.
 */
package com.fenritra.android.Country_State_District;

public class State
{
    private String State_Name;

    public String getState_Name ()
    {
        return State_Name;
    }

    public void setState_Name (String State_Name)
    {
        this.State_Name = State_Name;
    }


}

/*
 * Holds one country name; toString renders it inside a "ClassPojo [Country_Name = ...]" string.
 */
package com.fenritra.android.Country_State_District;

public class Country
{
    private String Country_Name;

    public String getCountry_Name()
    {
        return Country_Name;
    }

    public void setCountry_Name(String Country_Name)
    {
        this.Country_Name = Country_Name;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [Country_Name = "+Country_Name+"]";
    }
}

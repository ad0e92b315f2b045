/*
 * Holds one country name, which TrainingCountryAdapter shows through getCountry_Name on each row;
 * toString prints the name inside a ClassPojo label.
 */
package com.fenritra.android.Training;

public class Country {

    public String getCountry_Name() {
        return Country_Name;
    }

    public void setCountry_Name(String Country_Name) {
        this.Country_Name = Country_Name;
    }

    private String Country_Name;

    @Override
    public String toString()
    {
        return "ClassPojo [Country_Name = "+Country_Name+"]";
    }
}

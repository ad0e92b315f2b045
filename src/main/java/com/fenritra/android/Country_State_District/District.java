/*
 * One district entry from the district reply; DistrictAdapter shows its District_Name as row text.
 */
package com.fenritra.android.Country_State_District;

public class District
{
    private String District_Name;

    public void setDistrict_Name (String District_Name) {
        this.District_Name = District_Name;
    }

    public String getDistrict_Name () {
        return District_Name;
    }
}

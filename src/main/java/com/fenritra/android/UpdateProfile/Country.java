/*
 * Holds one country name; CountryAdapter shows it per row and Edit_profile_ResponcePojo carries a
 * list of them.
 */
package com.fenritra.android.UpdateProfile;

public class Country {
       private String Country_Name;
       public String getCountry_Name() { return Country_Name; }

       public void   setCountry_Name(String Country_Name) {
              this.Country_Name = Country_Name; }

}

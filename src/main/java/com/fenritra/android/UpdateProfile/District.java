/*
 * Holds one district name, which DistrictAdapter shows per row; it stays null until set.
 */
package com.fenritra.android.UpdateProfile;

public class District {
       private String District_Name;
       public void   setDistrict_Name(String District_Name) {
              this.District_Name = District_Name; }
       public String getDistrict_Name(){
              return District_Name; }

}

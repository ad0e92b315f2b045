/*
 * Holds one blood group string, shown as row text by BloodGpAdapter.
 */
package com.fenritra.android.UpdateProfile;

public class BloodGp {

       private String BloodGp;

       public String getBloodGp() { return BloodGp; }

       public void   setBloodGp(String BloodGp) {
              this.BloodGp = BloodGp; }

}

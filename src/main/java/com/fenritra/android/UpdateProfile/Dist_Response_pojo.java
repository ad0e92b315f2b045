/*
 * Carries a reply holding an int ReasonCode, a Reason message and a list of District entries that
 * DistrictAdapter can display. When never set, the code reads as 0 and the list as null.
 */
package com.fenritra.android.UpdateProfile;

import java.util.ArrayList;

public class Dist_Response_pojo {

       private int ReasonCode;
       private String Reason;
       private ArrayList<District> District;

       public int getReasonCode() { return ReasonCode; }

       public void setReasonCode(int ReasonCode) {
              this.ReasonCode = ReasonCode; }

       public String getReason() { return Reason; }

       public void setReason(String Reason) {
              this.Reason = Reason; }

       public ArrayList<District> getDistrict() { return District; }

       public void setDistrict(ArrayList<District> District) { this.District
                    = District; }

}

/*
 * Holds one educational qualification string with a plain getter and setter; it is null until set.
 */
package com.fenritra.android.UpdateProfile;

public class
Edu_Quali {
        private String Edu_Qualification;
        public String getEdu_Qualification() { return Edu_Qualification; }

        public void   setEdu_Qualification(String Edu_Qualification) {
                this.Edu_Qualification = Edu_Qualification; }

}

/*
 * Holds one State_Name string, the element type of ProfileResponsePojo's State1 list.
 */
package com.fenritra.android.UpdateProfile;

class StatearrayList {
    private String State_Name;
    public String getState_Name() {
        return State_Name;

    }

    public void setState_Name(String state_Name) {
        this.State_Name = state_Name;
    }
}

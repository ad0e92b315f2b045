/*
 * Holds one State_Name string; StateAdapter and State_Response_pojo use it as their list element.
 */
package com.fenritra.android.UpdateProfile;

public class State {
    private String State_Name;

    public String getState_Name() {
        return State_Name;
    }

    public void setState_Name(String state_Name) {
        State_Name = state_Name;
    }
}

/*
 * Holds one state name, shown per row by TrainingStateAdapter; the class is visible only within
 * this package.
 */
package com.fenritra.android.Training;

class State {


    public String getState_Name() {
        return State_Name;
    }

    public void setState_Name(String State_Name) {
        this.State_Name = State_Name;
    }

    private String State_Name;



}

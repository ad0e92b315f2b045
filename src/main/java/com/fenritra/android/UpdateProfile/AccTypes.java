/*
 * Holds one account type string, shown per row by AcTypeAdapter.
 */
package com.fenritra.android.UpdateProfile;

class AccTypes {
    private String Ac_Type;
    public String getAc_Type() { return Ac_Type; }
    public void   setAc_Type(String Ac_Type) {
        this.Ac_Type = Ac_Type; }

}

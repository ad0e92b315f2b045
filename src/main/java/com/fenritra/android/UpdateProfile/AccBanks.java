/*
 * Holds one bank name, the text AccBankAdapter shows per row.
 */
package com.fenritra.android.UpdateProfile;

class AccBanks {
    private String Bank_Names;
    public String getBank_Names() { return Bank_Names; }
    public void   setBank_Names(String Bank_Names) {
        this.Bank_Names = Bank_Names; }
}

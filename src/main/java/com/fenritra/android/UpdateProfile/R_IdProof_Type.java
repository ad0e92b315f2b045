/*
 * Holds one Recp_IdProof string, which RCpIdProofAdapter shows as the text of each row.
 */
package com.fenritra.android.UpdateProfile;

class R_IdProof_Type {
    private String Recp_IdProof;
    public String getRecp_IdProof() {
        return Recp_IdProof;

    }

    public void setRecp_IdProof(String recp_IdProof) {
        this.Recp_IdProof = recp_IdProof;
    }
}

/*
 * Holds one Recipient_Status string, which RecipientStatusAdapter writes as the text of each row.
 */
package com.fenritra.android.UpdateProfile;

class RecipientStatus {
    private String Recipient_Status;
    public String getRecipient_Status() {
        return Recipient_Status;

    }

    public void setRecipient_Status(String recipient_Status) {
        this.Recipient_Status = recipient_Status;
    }
}

package com.fenritra.android.Contact;

import java.util.ArrayList;

/**
 * Gson target for the contact reply. ReasonCode 1 is success and 2 is session ended; an absent
 * Contact_Arr key leaves an empty list.
 */
public class ContactResponcePojo {

    private Integer ReasonCode;
    private String Reason;
    private ArrayList<Contact_Arr> Contact_Arr = new ArrayList<Contact_Arr>();

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public ArrayList<Contact_Arr> getContact_Arr() {
        return Contact_Arr;
    }
}

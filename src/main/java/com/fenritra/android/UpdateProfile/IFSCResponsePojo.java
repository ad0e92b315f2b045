/*
 * Holds an IFSC lookup reply: a status code and message plus the bank name, IFSC, MICR, branch,
 * address, contact, city, district and state, all as Strings. Every field starts null and is
 * filled only through its setter, so a reply that lacks a field leaves the matching getter
 * returning null. There are no derived values or checks; each getter returns exactly what its
 * setter last stored.
 */
package com.fenritra.android.UpdateProfile;

public class IFSCResponsePojo {

    /**
     * ReasonCode is a boxed Integer: it is null when unset, and comparing two Integers with ==
     * tests identity outside the small cached range, so equals or a null check followed by
     * unboxing gives a reliable comparison.
     */
    private Integer ReasonCode;
    private String Reason;
    private String Bank_Name;
    private String Bank_IFSC;
    /**
     * Read and written through getStringBank_MICR and setStringBank_MICR, whose names match this
     * field.
     */
    private String StringBank_MICR;
    private String Bank_Branch;
    private String Bank_Address;
    private String Bank_Contact;
    private String Bank_City;
    private String Bank_District;
    private String Bank_State;



    public Integer getReasonCode() { return ReasonCode; }

    public void setReasonCode(Integer ReasonCode) {
        this.ReasonCode = ReasonCode; }

    public String getReason() {  return Reason; }

    public void setReason(String Reason) { this.Reason = Reason; }

    public String getBank_Name() { return Bank_Name; }

    public void setBank_Name(String Bank_Name) { this.Bank_Name = Bank_Name; }

    public String getBank_IFSC() { return Bank_IFSC; }

    public void setBank_IFSC(String Bank_IFSC) { this.Bank_IFSC = Bank_IFSC; }

    public String getStringBank_MICR() { return StringBank_MICR; }

    public void setStringBank_MICR(String StringBank_MICR) { this.StringBank_MICR = StringBank_MICR; }

    public String getBank_Branch() { return Bank_Branch; }

    public void setBank_Branch(String Bank_Branch) { this.Bank_Branch = Bank_Branch; }

    public String getBank_Address() {return Bank_Address; }

    public void setBank_Address(String Bank_Address) { this.Bank_Address = Bank_Address; }

    public String getBank_Contact() { return Bank_Contact; }

    public void setBank_Contact(String Bank_Contact) { this.Bank_Contact = Bank_Contact; }

    public String getBank_City() { return Bank_City; }

    public void setBank_City(String Bank_City) { this.Bank_City = Bank_City; }

    public String getBank_District() { return Bank_District; }

    public void setBank_District(String Bank_District) { this.Bank_District = Bank_District; }

    public String getBank_State() { return Bank_State; }

    public void setBank_State(String Bank_State) { this.Bank_State = Bank_State; }
}

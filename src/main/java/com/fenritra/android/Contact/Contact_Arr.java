package com.fenritra.android.Contact;

/**
 * One contact entry of the contact reply. The field names are the JSON keys Gson reads.
 */
public class Contact_Arr {

    private String CompanyName;
    private String Address;
    private String EmailId;
    private String Website;
    private String CustomerCare;
    private double Latitude;
    private double Longitude;

    public String getCompanyName() {
        return CompanyName;
    }

    public String getAddress() {
        return Address;
    }

    public String getEmailId() {
        return EmailId;
    }

    public String getWebsite() {
        return Website;
    }

    public String getCustomerCare() {
        return CustomerCare;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }
}

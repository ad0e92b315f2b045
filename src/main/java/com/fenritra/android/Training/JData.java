/*
 * Describes one training event as TrainingAdapter displays it. The serial number, heading, city
 * and date form the collapsed group row, and the details, address, full location, trainer, contact
 * and time fill the single child row shown on expansion. Every value except SrNo is plain text,
 * displayed as it is stored apart from the date formatting.
 */
package com.fenritra.android.Training;

public class JData {

    public Integer getSrNo() {
        return SrNo;
    }

    public void setSrNo(Integer SrNo) {
        this.SrNo = SrNo;
    }

    public String getTrainingDate() {
        return TrainingDate;
    }

    public void setTrainingDate(String TrainingDate) {
        this.TrainingDate = TrainingDate;
    }

    public String getTrainingHeading() {
        return TrainingHeading;
    }

    public void setTrainingHeading(String TrainingHeading) {
        this.TrainingHeading = TrainingHeading;
    }

    public String getTrainingDtls() {
        return TrainingDtls;
    }

    public void setTrainingDtls(String TrainingDtls) {
        this.TrainingDtls = TrainingDtls;
    }

    public String getVenueAdd() {
        return VenueAdd;
    }

    public void setVenueAdd(String VenueAdd) {
        this.VenueAdd = VenueAdd;
    }

    public String getVenueCity() {
        return VenueCity;
    }

    public void setVenueCity(String VenueCity) {
        this.VenueCity = VenueCity;
    }

    public String getVenueState() {
        return VenueState;
    }

    public void setVenueState(String VenueState) {
        this.VenueState = VenueState;
    }

    public String getVenueCountry() {
        return VenueCountry;
    }

    public void setVenueCountry(String VenueCountry) {
        this.VenueCountry = VenueCountry;
    }

    public String getVenueTime() {
        return VenueTime;
    }

    public void setVenueTime(String VenueTime) {
        this.VenueTime = VenueTime;
    }

    public String getTrainer() {
        return Trainer;
    }

    public void setTrainer(String Trainer) {
        this.Trainer = Trainer;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public void setContactPerson(String ContactPerson) {
        this.ContactPerson = ContactPerson;
    }

    public String getContactCell() {
        return ContactCell;
    }

    public void setContactCell(String ContactCell) {
        this.ContactCell = ContactCell;
    }

    /**
     * Boxed, so it can be null; TrainingAdapter appends a dot to it, so 3 shows as "3." and null
     * shows as "null.".
     */
    private Integer SrNo;
    /**
     * Raw date text, which the group row passes through Utility.ShowDate after the venue city.
     */
    private String TrainingDate;
    private String TrainingHeading;
    private String TrainingDtls;
    private String VenueAdd;
    private String VenueCity;
    /**
     * VenueCity, VenueState and VenueCountry are joined with bare commas in the child row; for
     * example Pune, Maharashtra and India show as "Pune,Maharashtra,India".
     */
    private String VenueState;
    private String VenueCountry;
    private String VenueTime;
    private String Trainer;
    /**
     * ContactPerson and ContactCell appear in one text view, with the cell number on a second line
     * after "Contact no. ".
     */
    private String ContactPerson;
    private String ContactCell;
}

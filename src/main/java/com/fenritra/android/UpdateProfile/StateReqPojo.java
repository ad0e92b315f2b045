/*
 * Bundles the values of one request: login name, session id, country and a Mem_Recp value, plus a
 * State value when the longer constructor is used. Fields have no defaults, so anything not passed
 * or set stays null.
 */
package com.fenritra.android.UpdateProfile;

public class StateReqPojo {

    private String Mem_Recp;
    private String State;
    private String LoginName;

    private String SesId;

    private String Country;

    /**
     * The four-argument form leaves State null; callers who need it use the other constructor or
     * setState afterwards.
     */
    public StateReqPojo(String loginName, String sesId, String country, String mem_recp){
        LoginName=loginName;
        SesId=sesId;
        Country=country;
        Mem_Recp=mem_recp;

    }

    /**
     * The order is login, session, country, state, then mem_recp; all five are Strings, so two
     * swapped arguments still compile and silently fill the wrong fields.
     */
    public StateReqPojo(String loginName, String sesId, String Country,String State,String mem_recp){
        LoginName=loginName;
        SesId=sesId;
        this.Country=Country;
        this.State=State;
        Mem_Recp=mem_recp;

    }

    public String getMem_Recp() {
        return Mem_Recp;
    }

    public void setMem_Recp(String mem_Recp) {
        Mem_Recp = mem_Recp;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getLoginName ()
    {
        return LoginName;
    }

    public void setLoginName (String LoginName)
    {
        this.LoginName = LoginName;
    }

    public String getSesId ()
    {
        return SesId;
    }

    public void setSesId (String SesId)
    {
        this.SesId = SesId;
    }

    public String getCountry ()
    {
        return Country;
    }

    public void setCountry (String Country)
    {
        this.Country = Country;
    }


}

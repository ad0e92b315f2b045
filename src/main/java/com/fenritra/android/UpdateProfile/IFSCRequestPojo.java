/*
 * Holds the login name, session id and IFSC code of a lookup request, taken by the constructor in
 * that order and replaceable through setters later. All three are Strings stored unchecked, so a
 * code of the wrong length or case is kept exactly as given.
 */
package com.fenritra.android.UpdateProfile;

public class IFSCRequestPojo {

    private String LoginName;
    private String SesId;
    private String IFSC_Code;

    public IFSCRequestPojo(String LoginName,String  SesId,String  IFSC_Code) {
        this.LoginName=LoginName;
        this.SesId=SesId;
        this.IFSC_Code=IFSC_Code;
            }

    public String getLoginName(){
        return LoginName;
    }
    public void setLoginName(String LoginName){
         this.LoginName =LoginName ;
    }

    public String getSesId(){
        return SesId;
    }
    public void setSesId(String SesId){
        this.SesId=SesId ;
    }

    public String getIFSC_Code() { return this.IFSC_Code;}

    public void setIFSC_Code(String IFSC_Code){ this.IFSC_Code=
            IFSC_Code ; }

}

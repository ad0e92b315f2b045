package com.fenritra.android.Certificate;

/**
 * Request body for loading one certificate into the edit form. CerId and CerNo carry the encoded
 * ids the list handed over.
 */
public class ModifyCerRequestPojo {
    private String LoginName;

    private String SesId;

    private String CerId;

    private String CerNo;

    public ModifyCerRequestPojo(String loginName, String sesId, String cerId, String cerNo) {
        LoginName = loginName;
        SesId = sesId;
        CerId = cerId;
        CerNo = cerNo;
    }
}

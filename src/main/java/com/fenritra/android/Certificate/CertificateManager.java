/*
 * Screens register one listener per certificate request kind, then call a send method, which turns
 * a request pojo into a JSON POST body and hands it to NetworkManager tagged with a RequestType.
 * NetworkManager later calls onNetworkResponseReceived or onNetworkResponseFailed with that same
 * tag. This manager then parses the reply into the matching response pojo, stores it in a field,
 * and fires the listener callback chosen by the reason code. The stored pojo is the state the two
 * halves share: a listener reads it back through its getter from inside the callback, and the next
 * reply of the same kind overwrites it. Registration has to come before the reply arrives, because
 * a reply that finds its listener field null is dropped.
 */
package com.fenritra.android.Certificate;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.fenritra.android.Network.NetworkManager;
import com.fenritra.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton that sends the certificate requests: categories, register, list, the
 * modify fetch and the modify submit. It routes each reply by RequestType to the one listener held
 * for that kind and ignores every other type.
 */
public class CertificateManager implements NetworkManagerListener {

    /**
     * Created on the first getInstance call and then kept for the life of the process, so
     * registered listeners and last replies persist from one screen to the next.
     */
    private static CertificateManager mInstance = null;
    /**
     * The five listener fields each serve exactly one RequestType; each is null until its register
     * method runs, and nothing in this class clears it again.
     */
    private ProductCatResponseListener mProductCatResponseListener;
    private regCustListener mRegCustListener;
    private CertificateResponceListener mCertificateResponceListener;
    private ModifyCerListener mModifyCerListener;
    private ModifySubmitCerListener mModifySubmitCerListener;
    /**
     * The five reply fields are null until a reply of their kind arrives while a listener is set;
     * they are overwritten even when Gson returns null, as it does for an empty reply body.
     */
    private ProductCatResponsePojo mProductCatResponsePojo;
    private CertificateRegResponcePojo mCertificateRegResponcePojo;
    private CertificateResponcePojo mCertificateResponcePojo;
    private ModifyCerResponcePojo mModifyCerResponcePojo;
    private ModifySubmitCerResponcePojo mModifySubmitCerResponcePojo;

    public static CertificateManager getInstance() {
        if (mInstance == null) {
            mInstance = new CertificateManager();
        }

        return mInstance;
    }

    /**
     * Each register method also registers this manager with NetworkManager. Only one listener per
     * kind is held, so a later registration replaces the earlier one.
     */
    public void registerProductCatListener(ProductCatResponseListener aListener) {
        NetworkManager.getInstance().registerListener(this);
        mProductCatResponseListener = aListener;
    }

    public void registerCustRegListener(regCustListener aListener) {
        NetworkManager.getInstance().registerListener(this);
        mRegCustListener = aListener;
    }

    public void registerCustListener(CertificateResponceListener aListener) {
        NetworkManager.getInstance().registerListener(this);
        mCertificateResponceListener = aListener;
    }

    public void registerModifyCerListener(ModifyCerListener aListener) {
        NetworkManager.getInstance().registerListener(this);
        mModifyCerListener = aListener;
    }

    public void registerModifyCerSubmitListener(ModifySubmitCerListener aListener) {
        NetworkManager.getInstance().registerListener(this);
        mModifySubmitCerListener = aListener;
    }

    public void sendProductCatRequest(Context aContext, String LoginName, String SesId) {
        // The category body holds only the login name and session id.
        send(aContext, NetworkManager.getProductcatUrl(), new ProductCatRequestPojo(LoginName, SesId), NetworkManager.RequestType.PRODUCTCAT);
    }

    public void sendCustRegRequest(Context aContext, String LoginName, String SesId, String Certificate_No, String ClaimFormNo, int Company_Srno, String DOC, String InvAmt, String DOM, String MatAmt, String base64_String_CertImage, String base64_String_ClaimImage) {
        // The register body is the modify-submit body without CerId, which Gson leaves out while null.
        ModifySubmitCerRequestPojo pojo = new ModifySubmitCerRequestPojo(LoginName, SesId, Certificate_No, null, Company_Srno, DOC, InvAmt, DOM, MatAmt, base64_String_CertImage, base64_String_ClaimImage);
        // The pojo constructor takes no claim form number, so it is set here before the pojo is
        // serialized.
        pojo.setClaimFormNo(ClaimFormNo);
        send(aContext, NetworkManager.getCustregUrl(), pojo, NetworkManager.RequestType.CUSTREG);
    }

    /**
     * The list request carries only the login name and session id, like the category request.
     */
    public void sendCostomerrequest(Context aContext, String LoginName, String SesId) {
        // Unlike the other URLs, this one is read through the NetworkManager instance rather than
        // a static method.
        send(aContext, NetworkManager.getInstance().getAllCustomerdetails(), new ProductCatRequestPojo(LoginName, SesId), NetworkManager.RequestType.CUSTOMER);
    }

    public void sendModifyCerRequest(Context aContext, String LoginName, String SesId, String CerId, String CerNo) {
        // Both ids are passed on exactly as the caller gives them, with no conversion here.
        send(aContext, NetworkManager.getModifyCertUrl(), new ModifyCerRequestPojo(LoginName, SesId, CerId, CerNo), NetworkManager.RequestType.MODIFYCERT);
    }

    public void sendModifySubmitCerRequest(Context aContext, String LoginName, String SesId, String Certificate_No, String ClaimFormNo, String CerId, int Company_Srno, String DOC, String InvAmt, String DOM, String MatAmt, String base64_String_CertImage, String base64_String_ClaimImage) {
        // This is the same pojo type the register call builds, but with CerId filled in, so the
        // body also names the certificate to update.
        ModifySubmitCerRequestPojo pojo = new ModifySubmitCerRequestPojo(LoginName, SesId, Certificate_No, CerId, Company_Srno, DOC, InvAmt, DOM, MatAmt, base64_String_CertImage, base64_String_ClaimImage);
        pojo.setClaimFormNo(ClaimFormNo);
        send(aContext, NetworkManager.getModifyCertSubmitUrl(), pojo, NetworkManager.RequestType.CERTSUBMIT);
    }

    /**
     * The pojo goes through Gson and is parsed back into a JSONObject. If that parse fails, the
     * request is sent with a null body.
     */
    private void send(Context aContext, String url, Object pojo, NetworkManager.RequestType aRequestType) {
        JSONObject jsonObject = null;
        try {
            // Gson writes the pojo's fields under their Java names, for example
            // {"LoginName":..,"SesId":..}. The text is then reparsed because sendJsonObjectRequest
            // takes a JSONObject, not a pojo.
            jsonObject = new JSONObject(new Gson().toJson(pojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every kind goes out as POST; the RequestType passed along is what steers the reply back
        // into the right branch below.
        NetworkManager.getInstance().sendJsonObjectRequest(aContext, Request.Method.POST, url, jsonObject, aRequestType);
    }

    /**
     * Returns the last parsed reply of this kind; listeners read it from inside their callback.
     */
    public ProductCatResponsePojo getProductCatobject() {
        return mProductCatResponsePojo;
    }

    public CertificateRegResponcePojo getCustRegObject() {
        return mCertificateRegResponcePojo;
    }

    public CertificateResponcePojo getCustomerObject() {
        return mCertificateResponcePojo;
    }

    public ModifyCerResponcePojo getModifyCertObject() {
        return mModifyCerResponcePojo;
    }

    public ModifySubmitCerResponcePojo getModifySubmitCerObject() {
        return mModifySubmitCerResponcePojo;
    }

    /**
     * Reason code 1 means success and 2 means session ended; any other code, or none, is failure.
     * A reply with no listener is dropped before parsing, so the getter keeps the previous object.
     * A null parse gives no callback.
     */
    @Override
    public void onNetworkResponseReceived(String aResponse, NetworkManager.RequestType aRequestType) {
        // A fresh Gson parses whichever response class the matching branch picks.
        Gson gson = new Gson();

        if (aRequestType == NetworkManager.RequestType.PRODUCTCAT) {
            if (mProductCatResponseListener == null) {
                return;
            }

            // The reply is stored before its code is checked, so the failure and session-out
            // callbacks can also read it through getProductCatobject.
            mProductCatResponsePojo = gson.fromJson(aResponse, ProductCatResponsePojo.class);
            if (mProductCatResponsePojo != null) {
                // For example, {"ReasonCode":2} gives code "2" and calls
                // onSessionOutResponseReceived. A reply with no ReasonCode leaves the Integer
                // null, and String.valueOf turns that into "null", which falls through to
                // onProductCatResponseFailed.
                String code = String.valueOf(mProductCatResponsePojo.getReasonCode());
                if (code.equals("1")) {
                    mProductCatResponseListener.onProductCatResponseReceived();
                } else if (code.equals("2")) {
                    mProductCatResponseListener.onSessionOutResponseReceived();
                } else {
                    mProductCatResponseListener.onProductCatResponseFailed();
                }
            }
        } else if (aRequestType == NetworkManager.RequestType.CUSTREG) {
            if (mRegCustListener == null) {
                return;
            }

            mCertificateRegResponcePojo = gson.fromJson(aResponse, CertificateRegResponcePojo.class);
            if (mCertificateRegResponcePojo != null) {
                String code = String.valueOf(mCertificateRegResponcePojo.getReasonCode());
                if (code.equals("1")) {
                    mRegCustListener.onCustomerRegResponseReceived();
                } else if (code.equals("2")) {
                    mRegCustListener.onCustomerRegSessionOutResponseReceived();
                } else {
                    mRegCustListener.onCustomerRegResponseFailed();
                }
            }
        } else if (aRequestType == NetworkManager.RequestType.CUSTOMER) {
            if (mCertificateResponceListener == null) {
                return;
            }

            mCertificateResponcePojo = gson.fromJson(aResponse, CertificateResponcePojo.class);
            if (mCertificateResponcePojo != null) {
                String code = String.valueOf(mCertificateResponcePojo.getReasonCode());
                if (code.equals("1")) {
                    mCertificateResponceListener.onCustomerResponseReceived();
                } else if (code.equals("2")) {
                    mCertificateResponceListener.onCustomerSessionOutResponseReceived();
                } else {
                    mCertificateResponceListener.onCustomerResponseFailed();
                }
            }
        } else if (aRequestType == NetworkManager.RequestType.MODIFYCERT) {
            if (mModifyCerListener == null) {
                return;
            }

            mModifyCerResponcePojo = gson.fromJson(aResponse, ModifyCerResponcePojo.class);
            if (mModifyCerResponcePojo != null) {
                String code = String.valueOf(mModifyCerResponcePojo.getReasonCode());
                if (code.equals("1")) {
                    mModifyCerListener.onModifyCerResponseReceived();
                } else if (code.equals("2")) {
                    mModifyCerListener.onModifyCerSessionOutResponseReceived();
                } else {
                    mModifyCerListener.onModifyCerResponseFailed();
                }
            }
        } else if (aRequestType == NetworkManager.RequestType.CERTSUBMIT) {
            if (mModifySubmitCerListener == null) {
                return;
            }

            mModifySubmitCerResponcePojo = gson.fromJson(aResponse, ModifySubmitCerResponcePojo.class);
            if (mModifySubmitCerResponcePojo != null) {
                String code = String.valueOf(mModifySubmitCerResponcePojo.getReasonCode());
                if (code.equals("1")) {
                    mModifySubmitCerListener.onModifyCerSubmitResponseReceived();
                } else if (code.equals("2")) {
                    mModifySubmitCerListener.onModifyCerSubmitSessionOutResponseReceived();
                } else {
                    mModifySubmitCerListener.onModifyCerSubmitResponseFailed();
                }
            }
        }
    }

    /**
     * A transport, HTTP or parse error of one of this manager's types reaches that kind's listener,
     * if one is set.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType aRequestType) {

        // At most one branch runs. A type that belongs to none of the five kinds matches nothing
        // and is ignored. Error callbacks leave the stored reply objects untouched, so each getter
        // still returns the previous reply.
        if (aRequestType == NetworkManager.RequestType.PRODUCTCAT && mProductCatResponseListener != null) {
            mProductCatResponseListener.onProductCatErrorresponse();
        } else if (aRequestType == NetworkManager.RequestType.CUSTREG && mRegCustListener != null) {
            mRegCustListener.onCustomerRegErrorresponse();
        } else if (aRequestType == NetworkManager.RequestType.CUSTOMER && mCertificateResponceListener != null) {
            mCertificateResponceListener.onCustomerErrorresponse();
        } else if (aRequestType == NetworkManager.RequestType.MODIFYCERT && mModifyCerListener != null) {
            mModifyCerListener.onModifyCerErrorresponse();
        } else if (aRequestType == NetworkManager.RequestType.CERTSUBMIT && mModifySubmitCerListener != null) {
            mModifySubmitCerListener.onModifyCerSubmitErrorresponse();
        }
    }

}

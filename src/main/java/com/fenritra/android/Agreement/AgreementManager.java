/*
 * Sends an agreement check to the server and passes the outcome to one registered
 * AgreementResponseListener. A caller registers a listener first, which also subscribes this
 * manager to NetworkManager callbacks, and then sends a request built from the login name, session
 * id and appointment. NetworkManager calls back with the request type. Only AGREEMENT responses
 * are parsed. The parsed response is kept for getAgreement and its reason code decides which
 * listener method runs.
 */
package com.fenritra.android.Agreement;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.fenritra.android.Network.NetworkManager;
import com.fenritra.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementManager implements NetworkManagerListener {

    /**
     * Created lazily on first getInstance call and then shared by every caller, so the listener
     * and last response are process-wide.
     */
    private static AgreementManager mInstance;
    private AgreementResponsePojo mAgreementResponse;
    private AgreementResponseListener mAgreementResponseListener;

    public static AgreementManager getInstance() {
        if (mInstance == null) {
            mInstance = new AgreementManager();
        }

        return mInstance;
    }

        /**
         * Only one listener is held, so a later registration replaces the earlier one. It must run
         * before sendAgreementRequest or the response is dropped.
         */
        public void registerAgreementListener(AgreementResponseListener agreementResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        mAgreementResponseListener = agreementResponseListener;
    }

    public void sendAgreementRequest(Context context, String LoginName, String SessionId, String Appointment) {

        Gson gson = new Gson();
        JSONObject jsonData = null;
        AgreementRequestPojo agreementRequestPojo = new AgreementRequestPojo(LoginName, SessionId, Appointment);

        // Gson turns the request object into a JSON string, which is then reparsed into a
        // JSONObject for the network call. If parsing throws, the stack trace is printed and
        // jsonData is passed on as null.
        try {
            jsonData = new JSONObject(gson.toJson(agreementRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getAgreementCheckUrl()
                , jsonData, NetworkManager.RequestType.AGREEMENT);
    }

    /**
     * Returns null until the first AGREEMENT response is parsed while a listener is registered.
     */
    public AgreementResponsePojo getAgreement() {
        return mAgreementResponse;

    }


    @Override
    public void onNetworkResponseReceived(String responseString, NetworkManager.RequestType requestType) {
        Gson gson = new Gson();
        // NetworkManager delivers every request type to each registered listener, so other types
        // are ignored here.
        if (requestType == NetworkManager.RequestType.AGREEMENT) {
            // Returning before parsing means mAgreementResponse keeps its previous value when
            // nobody listens.
            if (mAgreementResponseListener == null) {
                return;
            }
            mAgreementResponse = gson.fromJson(responseString, AgreementResponsePojo.class);
            if (mAgreementResponse != null) {
                // Reason code "2" counts as success and "1" as failure. Any other code is stored
                // but triggers no callback.
                if (mAgreementResponse.getReasonCode().equals("2")) {
                    mAgreementResponseListener.onAgreementResponseReceived();
                }else if (mAgreementResponse.getReasonCode().equals("1")){
                    mAgreementResponseListener.onAgreementResponseFailed();
                }

            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if(requestType == NetworkManager.RequestType.AGREEMENT){
            mAgreementResponseListener.onAgreementErrorresponse();
        }

    }
}

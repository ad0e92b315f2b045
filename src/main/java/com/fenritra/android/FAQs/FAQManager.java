/*
 * Builds the FAQ request body, hands it to NetworkManager tagged FAQ, and parses the reply into
 * FAQResponsePojo to pick one listener callback by reason code. The RequestType checks make it act
 * only on FAQ replies and errors. The parsed object is kept so the listener can pull it with
 * getFAQobject inside its callback. registerFAQListener must be called before sendFAQRequest, or a
 * reply arriving with no listener is dropped.
 */
package com.fenritra.android.FAQs;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.fenritra.android.Network.NetworkManager;
import com.fenritra.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared handler for the FAQ list request. It gets the reply from NetworkManager while
 * registered.
 */
public class FAQManager implements NetworkManagerListener {
    private static FAQManager mInstance;
    private FAQResponseListener mFAQResponseListener;
    /**
     * Replaced by every parsed FAQ reply, failed ones included, so after a failure it holds the
     * server's failure reason.
     */
    private FAQResponsePojo mFAQResponseObject;

    public static FAQManager getInstance() {
        if (mInstance == null) {
            mInstance = new FAQManager();
        }
        return mInstance;
    }

    public void registerFAQListener(FAQResponseListener aListener) {
        // Registers this manager with NetworkManager on each call; a later call replaces the
        // activity listener.
        NetworkManager.getInstance().registerListener(this);
        mFAQResponseListener = aListener;
    }

    /**
     * Sends the login name and session id as a JSON body tagged FAQ.
     */
    public void sendFAQRequest(Context aContext, String UserName, String SessionId) {
        Gson gson = new Gson();
        FAQRequestPojo requestPojo = new FAQRequestPojo(UserName, SessionId);
        // If the Gson output cannot be turned into a JSONObject, this stays null and is passed to
        // NetworkManager as is.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(requestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(aContext, Request.Method.POST, NetworkManager.getInstance().getFAQRequest(), jsonObject, NetworkManager.RequestType.FAQ);
    }

    public FAQResponsePojo getFAQobject() {
        return mFAQResponseObject;
    }

    @Override
    public void onNetworkResponseReceived(String aResponse, NetworkManager.RequestType aRequestType) {
        if (aRequestType == NetworkManager.RequestType.FAQ) {
            if (mFAQResponseListener == null) {
                return;
            }
            // Codes are compared as strings: "1" goes to received, "2" to session out, and any
            // other value, such as "0", to failed.
            mFAQResponseObject = new Gson().fromJson(aResponse, FAQResponsePojo.class);
            if (mFAQResponseObject != null) {
                if (mFAQResponseObject.getReasonCode().equals("1")) {
                    mFAQResponseListener.onFAQResponseReceived();
                } else if (mFAQResponseObject.getReasonCode().equals("2")) {
                    mFAQResponseListener.onFAQSessionOutResponseReceived();
                } else {
                    mFAQResponseListener.onFAQResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType aRequestType) {
        if (aRequestType == NetworkManager.RequestType.FAQ) {
            // A network error carries no body, so the object stored from the last reply is left
            // unchanged.
            mFAQResponseListener.onFAQErrorresponse();
        }
    }
}

/*
 * Builds a grievance request from the caller's fields, posts it through NetworkManager, and turns
 * the reply tagged FEEDBACK into one of four listener callbacks. A caller first registers a
 * listener, which also adds this singleton to NetworkManager's listeners. sendFeedbackRequest then
 * posts the JSON body, and the result comes back through onNetworkResponseReceived or
 * onNetworkResponseFailed, which ignore every other request type. A parsed reply is stored before
 * the listener is called, so the listener can read it with getFeedbackobject.
 */
package com.fenritra.android.Feedback;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.fenritra.android.Network.NetworkManager;
import com.fenritra.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared handler for the grievance request. It gets the reply from NetworkManager while
 * registered.
 */
public class FeedbackManager implements NetworkManagerListener {
    /**
     * Created on the first getInstance call; every caller then shares the same listener and last
     * reply.
     */
    private static FeedbackManager mInstance;
    /**
     * Holds one listener only; a later registration replaces the earlier one.
     */
    private FeedbackResponseListener mFeedbackResponseListener;
    /**
     * Replaced each time a FEEDBACK reply is parsed, and left unchanged when a reply is dropped.
     */
    private FeedbackResponsePojo mFeedbackResponseObject;

    public static FeedbackManager getInstance() {
        if (mInstance == null) {
            mInstance = new FeedbackManager();
        }
        return mInstance;
    }

    public void registerFeedbackListener(FeedbackResponseListener aListener) {
        NetworkManager.getInstance().registerListener(this);
        mFeedbackResponseListener = aListener;
    }

    /**
     * Sends the login name, session id, subject and message as a JSON body tagged FEEDBACK.
     */
    public void sendFeedbackRequest(Context aContext, String UserName, String SessionId, String Subject, String Message) {
        Gson gson = new Gson();
        FeedbackRequestPojo requestPojo = new FeedbackRequestPojo(UserName, SessionId, Subject, Message);
        JSONObject jsonObject = null;
        try {
            // Gson writes the pojo's field names as keys, and JSONObject reparses that string into
            // the body Volley sends. If parsing throws, jsonObject stays null and the request
            // still goes out.
            jsonObject = new JSONObject(gson.toJson(requestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(aContext, Request.Method.POST, NetworkManager.getInstance().getFeedbackRequest(), jsonObject, NetworkManager.RequestType.FEEDBACK);
    }

    public FeedbackResponsePojo getFeedbackobject() {
        return mFeedbackResponseObject;
    }

    @Override
    public void onNetworkResponseReceived(String aResponse, NetworkManager.RequestType aRequestType) {
        if (aRequestType == NetworkManager.RequestType.FEEDBACK) {
            // A reply that arrives with no listener registered is dropped before parsing, so the
            // stored object keeps its previous value.
            if (mFeedbackResponseListener == null) {
                return;
            }
            // Stored before dispatch, so that inside onFeedbackResponseReceived the listener can
            // read, for example, the Reason through getFeedbackobject.
            mFeedbackResponseObject = new Gson().fromJson(aResponse, FeedbackResponsePojo.class);
            if (mFeedbackResponseObject != null) {
                if (mFeedbackResponseObject.getReasonCode().equals("1")) {
                    mFeedbackResponseListener.onFeedbackResponseReceived();
                } else if (mFeedbackResponseObject.getReasonCode().equals("2")) {
                    mFeedbackResponseListener.onFeedbackSessionOutResponseReceived();
                } else {
                    mFeedbackResponseListener.onFeedbackResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType aRequestType) {
        if (aRequestType == NetworkManager.RequestType.FEEDBACK) {
            mFeedbackResponseListener.onFeedbackErrorresponse();
        }
    }
}

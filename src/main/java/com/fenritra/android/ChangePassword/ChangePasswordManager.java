/*
 * registerChangePasswordListener subscribes this singleton to NetworkManager and stores the screen
 * as its sole listener. sendChangePasswordRequest builds the JSON body and posts it tagged
 * CHANGEPASSWORD. When NetworkManager reports back, replies of any other type are ignored. A
 * CHANGEPASSWORD reply is parsed, stored for getChangePasswordobject, and dispatched by reason
 * code: "1" means success, "2" means session out, and anything else is a failure. The listener has
 * to be set before the reply arrives, or a received reply is dropped.
 */
package com.fenritra.android.ChangePassword;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.fenritra.android.Network.NetworkManager;
import com.fenritra.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared handler for the change-password request. It gets the reply from NetworkManager while
 * registered.
 */
public class ChangePasswordManager implements NetworkManagerListener {
    private static ChangePasswordManager mInstance;
    private ChangePasswordResponseListener mChangePasswordResponseListener;
    private ChangePasswordResponsePojo mChangePasswordResponseObject;

    public static ChangePasswordManager getInstance() {
        if (mInstance == null) {
            mInstance = new ChangePasswordManager();
        }
        return mInstance;
    }

    public void registerChangePasswordListener(ChangePasswordResponseListener aListener) {
        NetworkManager.getInstance().registerListener(this);
        mChangePasswordResponseListener = aListener;
    }

    /**
     * Sends the login name, session id, current and new password as a JSON body tagged
     * CHANGEPASSWORD.
     */
    public void sendChangePasswordRequest(Context aContext, String UserName, String SessionId, String OldPwd, String NewPwd) {
        Gson gson = new Gson();
        ChangePasswordRequestPojo requestPojo = new ChangePasswordRequestPojo(UserName, SessionId, OldPwd, NewPwd);
        // If the Gson text cannot be reparsed, this stays null and the request goes out with a
        // null body.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(requestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(aContext, Request.Method.POST, NetworkManager.getChangepasswordUrl(), jsonObject, NetworkManager.RequestType.CHANGEPASSWORD);
    }

    public ChangePasswordResponsePojo getChangePasswordobject() {
        return mChangePasswordResponseObject;
    }

    @Override
    public void onNetworkResponseReceived(String aResponse, NetworkManager.RequestType aRequestType) {
        if (aRequestType == NetworkManager.RequestType.CHANGEPASSWORD) {
            if (mChangePasswordResponseListener == null) {
                return;
            }
            // The reply is stored before dispatch so each callback can read it; an empty reply
            // parses to null, which is stored and triggers no callback.
            mChangePasswordResponseObject = new Gson().fromJson(aResponse, ChangePasswordResponsePojo.class);
            if (mChangePasswordResponseObject != null) {
                // The code is matched against the strings "1" and "2"; any other value, for
                // example "0", goes to onChangePasswordResponseFailed.
                if (mChangePasswordResponseObject.getReasonCode().equals("1")) {
                    mChangePasswordResponseListener.onChangePasswordResponseReceived();
                } else if (mChangePasswordResponseObject.getReasonCode().equals("2")) {
                    mChangePasswordResponseListener.onChangePasswordSessionOutResponseReceived();
                } else {
                    mChangePasswordResponseListener.onChangePasswordResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType aRequestType) {
        if (aRequestType == NetworkManager.RequestType.CHANGEPASSWORD) {
            // Only CHANGEPASSWORD failures are passed on, and the stored reply object is left as
            // it was.
            mChangePasswordResponseListener.onChangePasswordErrorresponse();
        }
    }
}

/*
 * Sends a logout request and turns its JSON reply into LogoutResponseListener callbacks.
 * sendLogoutRequest serializes the login name and session id with Gson and hands them to
 * NetworkManager tagged LOGOUT. NetworkManager later calls onNetworkResponseReceived or
 * onNetworkResponseFailed on this shared instance. Unlike in LoginManager, reason code "2" goes to
 * the listener as a session-out callback instead of being handled here.
 */
package com.fenritra.android.Logout;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.fenritra.android.Network.NetworkManager;
import com.fenritra.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoutManager implements NetworkManagerListener {
    private static LogoutManager mInstance;
    private LogoutResponseListener mLogoutResponseListener;
    /**
     * Last parsed logout reply, null until one arrives and overwritten by each later one.
     */
    private LogoutResponsePojo mLogoutResponseObject;


    public static LogoutManager getInstance() {
        if (mInstance == null) {
            mInstance = new LogoutManager();
        }

        return mInstance;
    }

    public void registerLogoutListener(LogoutResponseListener logoutResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        mLogoutResponseListener = logoutResponseListener;
    }

    public void deregisterLogoutListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mLogoutResponseListener = null;
    }

    /**
     * Stores no context. A conversion error leaves the body null, and the request is still sent.
     */
    public void sendLogoutRequest(Context context, String UserName, String sessionId) {
        Gson gson = new Gson();
        LogoutRequestPojo logoutRequestPojo = new LogoutRequestPojo(UserName, sessionId);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(logoutRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getLogoutRequest(), jsonObject, NetworkManager.RequestType.LOGOUT);
    }

    public LogoutResponsePojo getmLogoutResponseObject() {
        return mLogoutResponseObject;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType type) {
        // With no listener registered, every reply is dropped whatever its type. Replies not
        // tagged LOGOUT are ignored below.
        if (mLogoutResponseListener == null)
            return;
        Gson gson = new Gson();
        if (type == NetworkManager.RequestType.LOGOUT) {
            mLogoutResponseObject = gson.fromJson(response, LogoutResponsePojo.class);
            if (mLogoutResponseObject != null) {
                // For example, {"ReasonCode":"2"} calls onLogoutResponseSessionOut, while "0", or
                // any code other than "1" and "2", calls onLogoutResponseFailed.
                if (mLogoutResponseObject.getReasonCode().equals("1")) {
                    mLogoutResponseListener.onLogoutResponseReceived();
                } else if (mLogoutResponseObject.getReasonCode().equals("2")) {
                    mLogoutResponseListener.onLogoutResponseSessionOut();
                } else {
                    mLogoutResponseListener.onLogoutResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type) {
        if (type == NetworkManager.RequestType.LOGOUT) {
            mLogoutResponseListener.onLogoutErrorresponse();
        }
    }
}

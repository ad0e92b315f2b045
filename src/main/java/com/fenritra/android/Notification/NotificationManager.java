/*
 * Sends the Notifications list request for a user and routes the reply tagged NOTIFICATION to one
 * registered NotificationResponseListener. Registering a listener also adds this singleton to
 * NetworkManager's listeners. The request is then posted as JSON, and the two NetworkManager
 * callbacks ignore every other request type. A parsed reply is kept in a field before the listener
 * is called, so NotificationActivity reads it through getNotificationobject.
 */
package com.fenritra.android.Notification;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.fenritra.android.Network.NetworkManager;
import com.fenritra.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared handler for the Notifications list request. It gets the reply from NetworkManager while
 * registered.
 */
public class NotificationManager implements NetworkManagerListener {
    /**
     * Created on the first getInstance call and shared by every caller afterwards.
     */
    private static NotificationManager mInstance;
    /**
     * One listener at a time; the latest registration wins.
     */
    private NotificationResponseListener mNotificationResponseListener;
    /**
     * Overwritten by each parsed NOTIFICATION reply and kept when a reply is dropped unparsed.
     */
    private NotificationResponsePojo mNotificationResponseObject;

    public static NotificationManager getInstance() {
        if (mInstance == null) {
            mInstance = new NotificationManager();
        }
        return mInstance;
    }

    public void registerNotificationListener(NotificationResponseListener aListener) {
        // Re-registers with NetworkManager on every call, then replaces the stored listener.
        NetworkManager.getInstance().registerListener(this);
        mNotificationResponseListener = aListener;
    }

    /**
     * Sends the login name and session id as a JSON body tagged NOTIFICATION.
     */
    public void sendNotificationRequest(Context aContext, String UserName, String SessionId) {
        Gson gson = new Gson();
        NotificationRequestPojo requestPojo = new NotificationRequestPojo(UserName, SessionId);
        JSONObject jsonObject = null;
        try {
            // Gson names the keys after the pojo's fields, giving for instance
            // {"LoginName":"u1","SesId":"s1"}. JSONObject reparses it, and on a parse error the
            // body stays null.
            jsonObject = new JSONObject(gson.toJson(requestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(aContext, Request.Method.POST, NetworkManager.getInstance().getNotificationRequest(), jsonObject, NetworkManager.RequestType.NOTIFICATION);
    }

    public NotificationResponsePojo getNotificationobject() {
        return mNotificationResponseObject;
    }

    @Override
    public void onNetworkResponseReceived(String aResponse, NetworkManager.RequestType aRequestType) {
        if (aRequestType == NetworkManager.RequestType.NOTIFICATION) {
            // A reply with no registered listener is ignored before parsing.
            if (mNotificationResponseListener == null) {
                return;
            }
            mNotificationResponseObject = new Gson().fromJson(aResponse, NotificationResponsePojo.class);
            if (mNotificationResponseObject != null) {
                // Codes map as "1" to success, "2" to session-out, and anything else to failure.
                if (mNotificationResponseObject.getReasonCode().equals("1")) {
                    mNotificationResponseListener.onNotificationResponseReceived();
                } else if (mNotificationResponseObject.getReasonCode().equals("2")) {
                    mNotificationResponseListener.onNotificationSessionOutResponseReceived();
                } else {
                    mNotificationResponseListener.onNotificationResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType aRequestType) {
        if (aRequestType == NetworkManager.RequestType.NOTIFICATION) {
            mNotificationResponseListener.onNotificationErrorresponse();
        }
    }
}

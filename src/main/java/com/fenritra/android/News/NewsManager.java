/*
 * Sends the News list request for a user and passes the reply tagged NEWS on to one registered
 * NewsResponseListener. registerNewsListener adds this singleton to NetworkManager's listeners and
 * stores the listener. sendNewsRequest posts the JSON body, and the two NetworkManager callbacks
 * act only on RequestType NEWS. A parsed reply is stored before any callback, so the listener
 * reads it with getNewsobject.
 */
package com.fenritra.android.News;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.fenritra.android.Network.NetworkManager;
import com.fenritra.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared handler for the News list request. It gets the reply from NetworkManager while
 * registered.
 */
public class NewsManager implements NetworkManagerListener {
    private static NewsManager mInstance;
    private NewsResponseListener mNewsResponseListener;
    /**
     * Holds the last parsed reply; NewsActivity reads it in its success and failure callbacks.
     */
    private NewsResponsePojo mNewsResponseObject;

    public static NewsManager getInstance() {
        if (mInstance == null) {
            mInstance = new NewsManager();
        }
        return mInstance;
    }

    public void registerNewsListener(NewsResponseListener aListener) {
        // Each call registers this manager with NetworkManager again and overwrites the stored
        // listener.
        NetworkManager.getInstance().registerListener(this);
        mNewsResponseListener = aListener;
    }

    /**
     * Sends the login name and session id as a JSON body tagged NEWS.
     */
    public void sendNewsRequest(Context aContext, String UserName, String SessionId) {
        Gson gson = new Gson();
        NewsRequestPojo requestPojo = new NewsRequestPojo(UserName, SessionId);
        JSONObject jsonObject = null;
        try {
            // Example: user name "u1" and session "s1" become the body
            // {"LoginName":"u1","SesId":"s1"}. If reparsing throws, the body stays null.
            jsonObject = new JSONObject(gson.toJson(requestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(aContext, Request.Method.POST, NetworkManager.getInstance().getNewsRequest(), jsonObject, NetworkManager.RequestType.NEWS);
    }

    public NewsResponsePojo getNewsobject() {
        return mNewsResponseObject;
    }

    @Override
    public void onNetworkResponseReceived(String aResponse, NetworkManager.RequestType aRequestType) {
        if (aRequestType == NetworkManager.RequestType.NEWS) {
            // With no listener registered, the reply is not parsed and the previous stored object
            // remains.
            if (mNewsResponseListener == null) {
                return;
            }
            mNewsResponseObject = new Gson().fromJson(aResponse, NewsResponsePojo.class);
            if (mNewsResponseObject != null) {
                // ReasonCode "1" goes to success, "2" to session-out, and any other value, such as
                // "0", to failure.
                if (mNewsResponseObject.getReasonCode().equals("1")) {
                    mNewsResponseListener.onNewsResponseReceived();
                } else if (mNewsResponseObject.getReasonCode().equals("2")) {
                    mNewsResponseListener.onNewsSessionOutResponseReceived();
                } else {
                    mNewsResponseListener.onNewsResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType aRequestType) {
        if (aRequestType == NetworkManager.RequestType.NEWS) {
            mNewsResponseListener.onNewsErrorresponse();
        }
    }
}

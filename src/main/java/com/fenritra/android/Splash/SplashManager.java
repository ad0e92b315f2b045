/*
 * Sends the stored login name and session id as a JSON POST through NetworkManager and turns the
 * reply into a success or failure callback on one registered SplashResponseListener. A single
 * shared instance, created on the first getInstance call, sits between the activity and
 * NetworkManager. registerSplashListener subscribes it to NetworkManager, sendSessionRequest
 * issues the SESSION request, and the network callbacks parse the reply and keep it for
 * getSplashobject.
 */
package com.fenritra.android.Splash;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.fenritra.android.Network.NetworkManager;
import com.fenritra.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashManager implements NetworkManagerListener {

    private static SplashManager mInstance = null;
    private Context context;
    /**
     * The last parsed SESSION reply; it is null until one arrives and is replaced by each later
     * reply.
     */
    private SplashResponseObject mSplashResponseObject;
    public static SplashManager getInstance() {
        if (mInstance == null) {
            mInstance = new SplashManager();
            return mInstance;
        }
        return mInstance;
    }
    private SplashResponseListener mSplashResponseListener;

    /**
     * Only one listener is held, so a second registration replaces the first. This must run before
     * sendSessionRequest for the reply to be delivered.
     */
    public void registerSplashListener(SplashResponseListener mSplashResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mSplashResponseListener = mSplashResponseListener;
    }

    public SplashResponseObject getSplashobject(){
        return mSplashResponseObject;
    }

    public void deregisterSplashListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mSplashResponseListener = null;
    }

    public void sendSessionRequest(Context context, String LoginName, String SesId) {
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        SessionPostObject sessionPostObject = new SessionPostObject(LoginName,SesId);
        try {
            // Gson writes the object as a JSON string keyed by field names, which JSONObject then
            // reparses for the request body; a JSONException is only printed.
            jsonObject = new JSONObject(gson.toJson(sessionPostObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context,
                Request.Method.POST,NetworkManager.getInstance().getSessionRequest(), jsonObject, NetworkManager.RequestType.SESSION
        );
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        // Replies that arrive after deregisterSplashListener are dropped.
        if (mSplashResponseListener == null) return;
        Gson gson = new Gson();
        if(requestType == NetworkManager.RequestType.SESSION){
            // If parsing yields null, neither callback fires.
            mSplashResponseObject = gson.fromJson(response, SplashResponseObject.class);
            if (mSplashResponseObject != null) {
                // ReasonCode "1" counts as success; any other code, such as "0", is reported as a
                // failed session.
                if (mSplashResponseObject.getReasonCode().equals("1")) {
                    mSplashResponseListener.onSessionResponseReceived();
                }else {
                    mSplashResponseListener.onSessionResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (mSplashResponseListener == null) return;
        if (requestType == NetworkManager.RequestType.SESSION) {
            mSplashResponseListener.onSessionResponseFailed();
        }
    }
}

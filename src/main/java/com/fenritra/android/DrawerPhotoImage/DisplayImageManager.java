/*
 * Sends the drawer photo request through the shared NetworkManager and turns the DRAWERIMAGE reply
 * into a callback on the one registered listener. registerDisplayImageListener must come before
 * the reply, since it hooks this manager into NetworkManager and stores the listener. The parsed
 * reply is kept so that getDisplayImageResponse can return it once a callback has fired. Replies
 * and failures tagged with other request types pass through without effect.
 */
package com.fenritra.android.DrawerPhotoImage;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.fenritra.android.Network.NetworkManager;
import com.fenritra.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared handler for the drawer header photo. It gets the reply from NetworkManager while
 * registered.
 */
public class DisplayImageManager implements NetworkManagerListener {
    /**
     * Created on the first getInstance call and then kept for the life of the process.
     */
    private static DisplayImageManager mInstance;
    /**
     * Only one listener is held; each registration replaces the previous one.
     */
    private DisplayImageResponseListener mDisplayImageResponseListener;
    /**
     * Overwritten by each DRAWERIMAGE reply, and null before the first reply or when Gson gets an
     * empty body.
     */
    private DisplayImageResponsePojo mDisplayImageResponse;

    public static DisplayImageManager getInstance() {
        if (mInstance == null) {
            mInstance = new DisplayImageManager();
        }

        return mInstance;
    }

    /**
     * Registers this manager with NetworkManager again on every call, then stores the listener.
     */
    public void registerDisplayImageListener(DisplayImageResponseListener displayImageResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        mDisplayImageResponseListener = displayImageResponseListener;
    }

    /**
     * Sends the login name and session id as a JSON body tagged DRAWERIMAGE.
     */
    public void sendDisplayImageRequest(Context context, String UserName, String sessionId) {
        Gson gson = new Gson();
        DisplayImageRequestPojo displayImageRequestPojo = new DisplayImageRequestPojo(UserName, sessionId);
        // If serialization throws, this stays null and the request is still sent with a null body.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(displayImageRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getDisplayImageUrl(), jsonObject, NetworkManager.RequestType.DRAWERIMAGE);
    }

    public DisplayImageResponsePojo getDisplayImageResponse() {
        return mDisplayImageResponse;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType type) {
        // Replies are ignored while no listener is registered.
        if (mDisplayImageResponseListener == null)
            return;
        Gson gson = new Gson();
        if (type == NetworkManager.RequestType.DRAWERIMAGE) {
            mDisplayImageResponse = gson.fromJson(response, DisplayImageResponsePojo.class);
            // A null parse, such as from an empty reply, gives no callback at all.
            if (mDisplayImageResponse != null) {
                // The listener has no session-out callback, so every code but "1" is a failure.
                if (mDisplayImageResponse.getReasonCode().equals("1")) {
                    mDisplayImageResponseListener.onDisplayImageResponseReceived();
                } else {
                    mDisplayImageResponseListener.onDisplayImageResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type) {
        // Network failures for other request types are ignored here.
        if (type == NetworkManager.RequestType.DRAWERIMAGE) {
            mDisplayImageResponseListener.onDisplayImageErrorresponse();
        }
    }
}

package com.fenritra.android.Contact;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.fenritra.android.Network.NetworkManager;
import com.fenritra.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton that sends the contact details request and routes its reply to the one
 * registered listener.
 */
public class ContactManager implements NetworkManagerListener {

    private static ContactManager mInstance = null;
    private ContactResponceListener mContactResponceListener;
    private ContactResponcePojo mContactobject;

    public static ContactManager getInstance() {
        if (mInstance == null) {
            mInstance = new ContactManager();
        }

        return mInstance;
    }

    /**
     * Also registers this manager with NetworkManager; a later registration replaces the listener.
     */
    public void registercontactListener(ContactResponceListener aListener) {
        NetworkManager.getInstance().registerListener(this);
        mContactResponceListener = aListener;
    }

    /**
     * Posts the login name and session id as a JSON body tagged CONTACT.
     */
    public void sendcontactrequest(Context aContext, String UserName, String seesionId) {
        Gson gson = new Gson();
        ContactRequestPojo contactRequestPojo = new ContactRequestPojo(UserName, seesionId);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(contactRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(aContext, Request.Method.POST, NetworkManager.getInstance().getAllContactdetails(), jsonObject, NetworkManager.RequestType.CONTACT);
    }

    /**
     * Returns the last parsed reply; the listener reads it from inside its callback.
     */
    public ContactResponcePojo getmContactobject() {
        return mContactobject;
    }

    /**
     * Reason code 1 means success and 2 means session ended; any other code is failure. A reply
     * with no listener is dropped, and a null parse gives no callback.
     */
    @Override
    public void onNetworkResponseReceived(String aResponse, NetworkManager.RequestType aRequestType) {
        if (aRequestType == NetworkManager.RequestType.CONTACT) {
            if (mContactResponceListener == null) {
                return;
            }

            mContactobject = new Gson().fromJson(aResponse, ContactResponcePojo.class);
            if (mContactobject != null) {
                if (mContactobject.getReasonCode().intValue() == 1) {
                    mContactResponceListener.onContactResponseReceived();
                } else if (mContactobject.getReasonCode().intValue() == 2) {
                    mContactResponceListener.onContactSessionOutResponseReceived();
                } else {
                    mContactResponceListener.onContactResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType aRequestType) {
        if (aRequestType == NetworkManager.RequestType.CONTACT) {
            mContactResponceListener.onConatctErrorresponse();
        }
    }
}

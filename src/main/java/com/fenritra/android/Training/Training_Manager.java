/*
 * Singleton that sits between the training screen and NetworkManager. It sends a country GET, a
 * state GET with the country encoded in the URL, and a training POST with a Gson-built body, each
 * tagged with a RequestType. Replies come back through NetworkManagerListener, are parsed by type,
 * and are stored; ReasonCode 1 means success, 2 means session out, and any other value means
 * failure. A listener must be registered before its request is sent, and the listener reads the
 * stored object through a getter inside the callback.
 */
package com.fenritra.android.Training;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.fenritra.android.Network.NetworkManager;
import com.fenritra.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Training_Manager implements NetworkManagerListener {

    /**
     * Created on the first getInstance call and reused after that, so the stored responses and
     * listeners are shared by every caller.
     */
    private static Training_Manager mInstance =null;
    private TrainingResponseListener mTrainingResponseListener;
    private TrainingResponseStateListener mTrainingResponseStateListener;
    private TrainingResponseCountryListener mTrainingResponseCountryListener;
    private Context context;
    private Training_Response_Object  mTraining_response_object;
    private Training_State_Response_Object mTraining_state_response_object;
    private Training_Country_Response_Object mTraining_Country_response_object;

    /**
     * These two values are appended as the Id and Pass query values of the state URL only.
     */
    private static final String API_User_Id = "ABCD1234";
    private static final String API_User_Pass = "ABCD12";
    public static Training_Manager getInstance() {
        if(mInstance == null) {
            mInstance = new Training_Manager();
        }

        return mInstance;
    }

    /**
     * Each register method registers this manager with NetworkManager and replaces only the
     * listener field for its own request kind.
     */
    public void registerTrainingListener(TrainingResponseListener aListener) {
        NetworkManager.getInstance().registerListener(this);
        mTrainingResponseListener = aListener;
    }

    public void registerTrainingStateListener(TrainingResponseStateListener aListener) {
        NetworkManager.getInstance().registerListener(this);
        mTrainingResponseStateListener = aListener;
    }

    public void registerTrainingCountryListener(TrainingResponseCountryListener aListener) {
        NetworkManager.getInstance().registerListener(this);
        mTrainingResponseCountryListener = aListener;
    }

    /**
     * Removes this manager from NetworkManager and clears only the training listener; the state
     * and country listeners stay set.
     */
    public void deregisterTrainingListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mTrainingResponseListener = null;
    }

    /**
     * The body is built by turning the post object into a Gson JSON string and parsing that into a
     * JSONObject; if that parse throws, the trace is printed and a null body is passed on.
     */
    public void sendTrainingRequest(Context aContext, String UserName,String Country,String State, String seesionId) {
        Gson gson = new Gson();

        Training_Post_Object mTraining_Post_Object = new Training_Post_Object(UserName,Country,State,seesionId);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(mTraining_Post_Object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(aContext, Request.Method.POST, NetworkManager.getInstance().getTrainingRequest(), jsonObject, NetworkManager.RequestType.TRAINING);
    }

    public void sendTrainingCountryRequest(Context aContext, String UserName, String seesionId) {
        // GET with no body, tagged COUNTRY so the reply takes the country branch of
        // onNetworkResponseReceived.
        NetworkManager.getInstance().sendJsonObjectRequest(aContext, Request.Method.GET, NetworkManager.getInstance().getTrainingCountryRequest(), null, NetworkManager.RequestType.COUNTRY);
    }

    public void sendTrainingStateRequest(Context aContext, String UserName, String seesionId,String CountryName) {
        // The country name is URL-encoded right after the base URL. For example, "India" gives
        // base + "India&Id=" + id + "&Pass=" + pass.
        String finalstatereq = NetworkManager.getInstance().getTrainingStateRequest()+Uri.encode(CountryName)+"&Id="+API_User_Id+"&Pass="+API_User_Pass;
        // Tagged TRAININGSTATE so the reply is parsed as a state list.
        NetworkManager.getInstance().sendJsonObjectRequest(aContext, Request.Method.GET, finalstatereq, null, NetworkManager.RequestType.TRAININGSTATE);
    }
    /**
     * Each getter returns the last object stored for its kind, or null before the first reply of
     * that kind.
     */
    public Training_Response_Object getTrainingobject() {
        return mTraining_response_object;
    }

    public Training_State_Response_Object getTrainingstateobject() {
        return mTraining_state_response_object;
    }
    public Training_Country_Response_Object getTrainingcountryobject() {
        return mTraining_Country_response_object;
    }

    /**
     * Picks the branch by request type, and returns without parsing or storing when that type has
     * no listener. Otherwise it stores the parsed object before calling back, so the getter
     * already sees it. Example: a TRAINING reply with ReasonCode 2 calls
     * onTrainingSessionOutResponseReceived. When Gson yields null, no callback runs.
     */
    @Override
    public void onNetworkResponseReceived(String aResponse, NetworkManager.RequestType aRequestType) {
        Gson gson = new Gson();

        if (aRequestType == NetworkManager.RequestType.TRAINING) {
            if (mTrainingResponseListener == null) {
                return;
            }

            mTraining_response_object = gson.fromJson(aResponse,Training_Response_Object.class);
            if (mTraining_response_object != null) {
                if(mTraining_response_object.getReasonCode().intValue() == 1) {
                    mTrainingResponseListener.onTrainingResponseReceived();
                } else if(mTraining_response_object.getReasonCode().intValue() == 2) {
                    mTrainingResponseListener.onTrainingSessionOutResponseReceived();
                }else {
                    mTrainingResponseListener.onTrainingResponseFailed();
                }
            }
        }else if (aRequestType == NetworkManager.RequestType.COUNTRY) {
            if (mTrainingResponseCountryListener == null) {
                return;
            }

            mTraining_Country_response_object = gson.fromJson(aResponse,Training_Country_Response_Object.class);
            if (mTraining_Country_response_object != null) {
                if(mTraining_Country_response_object.getReasonCode().intValue() == 1) {
                    mTrainingResponseCountryListener.onTrainingCountryResponseReceived();
                } else if(mTraining_Country_response_object.getReasonCode().intValue() == 2) {
                    mTrainingResponseCountryListener.onTrainingCountrySessionOutResponseReceived();
                }else {
                    mTrainingResponseCountryListener.onTrainingCountryResponseFailed();
                }
            }
        }else if (aRequestType == NetworkManager.RequestType.TRAININGSTATE) {
            if (mTrainingResponseStateListener == null) {
                return;
            }

            mTraining_state_response_object = gson.fromJson(aResponse,Training_State_Response_Object.class);
            if (mTraining_state_response_object != null) {
                if(mTraining_state_response_object.getReasonCode().intValue() == 1) {
                    mTrainingResponseStateListener.onTrainingStateResponseReceived();
                } else if(mTraining_state_response_object.getReasonCode().intValue() == 2) {
                    mTrainingResponseStateListener.onTrainingStateSessionOutResponseReceived();
                }else {
                    mTrainingResponseStateListener.onTrainingStateResponseFailed();
                }
            }
        }
    }

    /**
     * Only TRAINING and TRAININGSTATE failures are forwarded, to a listener that is set; a COUNTRY
     * failure gives no callback.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType aRequestType) {

        if(aRequestType == NetworkManager.RequestType.TRAINING && mTrainingResponseListener != null) {
            mTrainingResponseListener.onTrainingErrorresponse();
        }else if(aRequestType == NetworkManager.RequestType.TRAININGSTATE && mTrainingResponseStateListener != null)
        {
            mTrainingResponseStateListener.onTrainingStateErrorresponse();

        }
    }

}

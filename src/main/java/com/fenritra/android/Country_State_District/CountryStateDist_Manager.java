/*
 * Sends the country, state and district lookup requests through NetworkManager and routes each
 * reply to the listener registered for that kind. A screen registers its listener, sends a
 * request, and in the callback reads the parsed reply through getcountryobject, getstateobject or
 * getdistobject. Replies are told apart by the RequestType tag given when sending, parsed with
 * Gson and dispatched by ReasonCode: 1 to the received callback, 2 to the session-out callback,
 * any other value to the failed callback. One shared instance holds one listener and the last
 * parsed reply per kind.
 */
package com.fenritra.android.Country_State_District;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.fenritra.android.Network.NetworkManager;
import com.fenritra.android.Network.NetworkManagerListener;

public class CountryStateDist_Manager implements NetworkManagerListener {

    private final String TAG = CountryStateDist_Manager.class.getSimpleName();
    /**
     * Created on the first getInstance call and shared by every caller afterwards.
     */
    private static CountryStateDist_Manager mInstance = null;
    /**
     * One listener per request kind; a new registration replaces the previous one.
     */
    private ResponseStateListener mResponseStateListener;
    private ResponseCountryListener mResponseCountryListener;


    private ResponseDistListener mResponseDistListener;


    private Context context;


    /**
     * Last parsed reply per kind, stored before the listener is called so the callback can fetch
     * it.
     */
    private Dist_Response_Object mDist_response_object;

    /**
     * Sent as the Id and Pass query values on state and district requests only.
     */
    private static final String API_User_Id = "YOUR_API_USER_ID";
    private static final String API_User_Pass = "YOUR_API_USER_PASS";
    private Country_Response_Object mCountry_response_object;
    private State_Response_Object mstate_response_object;



    public static  CountryStateDist_Manager getInstance() {
        if(mInstance == null) {
            mInstance = new CountryStateDist_Manager();
        }
        return mInstance;
    }

    /**
     * Each register method also registers this manager with NetworkManager, so replies reach
     * onNetworkResponseReceived.
     */
    public void registerStateListener(ResponseStateListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mResponseStateListener = listener;
    }

    public void registerCountryListener(ResponseCountryListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mResponseCountryListener = listener;
    }

    public void registerDistListener(ResponseDistListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mResponseDistListener = listener;
    }

    /**
     * GET with no body to NetworkManager's country URL; the COUNTRY tag routes the reply to the
     * country listener.
     */
    public void sendCountryRequest(Context context, String username, String sessionId)
    {
        NetworkManager.getInstance().sendJsonObjectRequest(
                context,
                Request.Method.GET,
                NetworkManager.getInstance().getTrainingCountryRequest(),
                null,
                NetworkManager.RequestType.COUNTRY);
    }

    /**
     * The country name is URL-encoded and joined to the base URL. For example, "India" gives the
     * state URL + "India&Id=" + API_User_Id + "&Pass=" + API_User_Pass.
     */
    public void sendStateRequest(Context context, String username, String sessionId, String countryName)
    {
        String completeURL = NetworkManager.getInstance().getTrainingStateRequest() + Uri.encode(countryName) +"&Id="+API_User_Id+"&Pass="+API_User_Pass;

        // The TRAININGSTATE tag selects the state branch when the reply arrives.
        NetworkManager.getInstance().sendJsonObjectRequest(
                context,
                Request.Method.GET,
                completeURL,
                null,
                NetworkManager.RequestType.TRAININGSTATE);

    }


    /**
     * Same pattern as the state request: the district URL + countryName + "&StateName=" +
     * stateName, followed by the Id and Pass parameters. Both names are URL-encoded.
     */
    public void sendDistRequest(Context context, String username, String sessionId,String countryName,String stateName)
    {
        String completeURL = NetworkManager.getInstance().getTrainingDistRequest() + Uri.encode(countryName)+ "&StateName="+ Uri.encode(stateName)+"&Id="+API_User_Id+"&Pass="+API_User_Pass;

        // The DISTRICT tag selects the district branch.
        NetworkManager.getInstance().sendJsonObjectRequest(
                context,
                Request.Method.GET,
                completeURL,
                null,
                NetworkManager.RequestType.DISTRICT);

    }


    public State_Response_Object getstateobject()
    {
        return mstate_response_object;
    }


    public Country_Response_Object getcountryobject()
    {
        return mCountry_response_object;
    }


    /**
     * Reads the stored reply's reason code before returning it, so call it only after a district
     * reply has been parsed.
     */
    public Dist_Response_Object getdistobject()
    {
        Log.e(TAG, "getdistobject: "+mDist_response_object.getReasonCode() );
        return mDist_response_object;
    }



    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType request) {

        Gson gson = new Gson();
        if (request == NetworkManager.RequestType.COUNTRY)
        {
            // With no listener the reply is dropped before parsing, and the previously stored
            // object stays.
            if (mResponseCountryListener == null)
            {
                return;
            }

            mCountry_response_object = gson.fromJson(response, Country_Response_Object.class);

            // If Gson yields null, no callback runs at all.
            if (mCountry_response_object != null)
            {
                // 1 goes to received, 2 to session-out and any other code to failed; the state and
                // district branches repeat this split.
                if (mCountry_response_object.getReasonCode() == 1)
                {
                    mResponseCountryListener.onCountryResponseReceived();

                }
                else if (mCountry_response_object.getReasonCode() == 2)
                {

                    mResponseCountryListener.onCountrySessionOutResponseReceived();

                } else
                {

                    mResponseCountryListener.onCountryResponseFailed();

                }
            }
        }else if(request == NetworkManager.RequestType.TRAININGSTATE)
        {

            if (mResponseStateListener == null)
            {
                return;
            }

            // Stored even when the listener then reports failure, so getstateobject also returns a
            // failed reply's Reason.
            mstate_response_object = gson.fromJson(response, State_Response_Object.class);

            if (mstate_response_object != null)
            {

                if (mstate_response_object.getReasonCode() == 1)
                {

                    mResponseStateListener.onStateResponseReceived();

                } else if (mstate_response_object.getReasonCode() == 2)
                {


                    mResponseStateListener.onStateSessionOutResponseReceived();

                } else
                {
                    mResponseStateListener.onStateResponseFailed();

                }
            }

        }
        else if (request == NetworkManager.RequestType.DISTRICT)
        {
            if (mResponseDistListener == null)
            {
                return;
            }

            mDist_response_object = gson.fromJson(response, Dist_Response_Object.class);

            if (mDist_response_object != null)
            {

                // ReasonCode is an int here, so a reply without it reads 0 and goes to
                // onDistResponseFailed.
                if (mDist_response_object.getReasonCode() == 1)
                {
                    // The whole list is logged, so an empty or missing list reaches the listener.
                    Log.e(TAG, "onNetworkResponseReceivedDIstrictttt: "+mDist_response_object.getDistrict());
                    mResponseDistListener.onDistResponseReceived();

                } else if (mDist_response_object.getReasonCode() == 2)
                {
                    mResponseDistListener.onDistSessionOutResponseReceived();

                } else
                {

                    mResponseDistListener.onDistResponseFailed();

                }
            }

        }

    }




    /**
     * Transport failures go to the error callback of the matching kind; other request types are
     * ignored.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if(requestType == NetworkManager.RequestType.COUNTRY)
        {
            mResponseCountryListener.onCountryErrorresponse();
        }
        else if(requestType == NetworkManager.RequestType.TRAININGSTATE)
        {
            mResponseStateListener.onStateErrorresponse();

        }
        else if(requestType == NetworkManager.RequestType.DISTRICT)
        {
            mResponseDistListener.onDistErrorresponse();
        }
    }
}

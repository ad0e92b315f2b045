/*
 * Sends login, forgot-password and forgot-username requests, and turns their JSON replies into
 * listener callbacks. Each send method builds a request object, serializes it with Gson into a
 * JSONObject and hands it to NetworkManager with a RequestType tag. NetworkManager later calls
 * onNetworkResponseReceived or onNetworkResponseFailed on this object with that same tag. A screen
 * must register its listener first, which also registers this manager with NetworkManager;
 * otherwise a reply of that type is dropped. The one shared instance keeps the last parsed reply
 * of each type and the Context from the most recent send.
 */
package com.fenritra.android.Login;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.fenritra.android.Network.NetworkManager;
import com.fenritra.android.Network.NetworkManagerListener;
import com.fenritra.android.Utils.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager implements NetworkManagerListener {
    /**
     * Created lazily by getInstance, so every caller shares its listener slots, its stored replies
     * and its stored Context.
     */
    private static LoginManager mInstance;
    /**
     * There is one listener slot per request type, and registering replaces any earlier listener
     * of that type. Replies tagged LOGIN, FORGOT_PASSWORD and FORGOT_USERNAME go to these three
     * slots in that order.
     */
    private LoginResponseListener mLoginResponseListener;
    private ForgotPasswordResponseListener mForgotPasswordResponseListener;
    private ForgotUnameResponcelistener mForgotUnameResponcelistener;

    /**
     * Last parsed reply of each type, null until one arrives. Each new reply overwrites it
     * whatever its reason code, and the getters below return it.
     */
    private LoginResponsePojo mLoginResponsePojo;
    private ForgetResponsePojo mForgetResponsePojo;
    private ForgetResponceUnamePojo mForgetUnameResponsePojo;


    /**
     * Set by each send method and read only when a reply has reason code "2", to pass its
     * application context to Utility.LoginRedirect.
     */
    private Context context;


    private static final String TAG = LoginManager.class.getSimpleName();

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static LoginManager getInstance() {
        if (mInstance == null) {
            mInstance = new LoginManager();
        }

        return mInstance;
    }

    /**
     * Registers this manager with NetworkManager so replies reach onNetworkResponseReceived, then
     * stores the screen's listener.
     */
    public void registerLoginListener(LoginResponseListener loginListener) {
        NetworkManager.getInstance().registerListener(this);
        mLoginResponseListener = loginListener;
    }

    public void deregisterLoginListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mLoginResponseListener = null;
    }

    /**
     * Clears the same login listener slot as deregisterLoginListener; there is no separate sign-up
     * slot here.
     */
    public void deregisterSignUpListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mLoginResponseListener = null;
    }


    public void registerForgotPasswordListener(ForgotPasswordResponseListener forgotPasswordResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        mForgotPasswordResponseListener = forgotPasswordResponseListener;
    }

    public void registerForgotUnameResponcelistener(ForgotUnameResponcelistener forgotUnameResponcelistener) {
        NetworkManager.getInstance().registerListener(this);
        mForgotUnameResponcelistener = forgotUnameResponcelistener;
    }

    public void deregisterForgotPasswordListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mForgotPasswordResponseListener = null;
    }


    /**
     * Stores the context, serializes the five values into a LoginRequestPojo body and POSTs it to
     * the address from getLoginRequest, tagged LOGIN. The outcome arrives later through
     * onNetworkResponseReceived or onNetworkResponseFailed.
     */
    public void sendLoginRequest(Context context, String UserName, String Pwd, String deviceId, String GCM_Id, String version) {
        this.context = context;
        Gson gson = new Gson();
        LoginRequestPojo loginRequestPojo = new LoginRequestPojo(UserName, Pwd, deviceId, GCM_Id, version);
        JSONObject jsonObject = null;
        try {
            // Gson writes the LoginRequestPojo field names as the JSON keys. If the conversion
            // throws, jsonObject stays null and the request is still sent.
            jsonObject = new JSONObject(gson.toJson(loginRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getLoginRequest(), jsonObject, NetworkManager.RequestType.LOGIN);


    }


    /**
     * Same flow as sendLoginRequest with a name and a mobile number, tagged FORGOT_PASSWORD.
     */
    public void sendForgotPasswordRequest(Context context, String Name, String MobileNo) {
        this.context = context;
        Gson gson = new Gson();
        ForgetRequestPojo forgetPojo = new ForgetRequestPojo(Name, MobileNo);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(forgetPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getForgetRequest(), jsonObject, NetworkManager.RequestType.FORGOT_PASSWORD);
    }


    /**
     * Same flow with only a mobile number, tagged FORGOT_USERNAME.
     */
    public void sendForgotUsernameRequest(Context context, String MobileNo) {
        this.context = context;
        Gson gson = new Gson();
        ForgetRequestUnamePojo forgetPojo = new ForgetRequestUnamePojo(MobileNo);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(forgetPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getForgetUnameRequest(), jsonObject, NetworkManager.RequestType.FORGOT_USERNAME);
    }


    /**
     * Inside onLoginResponseReceived this returns the reply that triggered the callback, because
     * the field is assigned before the listener is called.
     */
    public LoginResponsePojo getLoginobject() {
        return mLoginResponsePojo;
    }

    public ForgetResponsePojo getForgotObject() {
        return mForgetResponsePojo;
    }

    public ForgetResponceUnamePojo getForgotUnameObject() {
        return mForgetUnameResponsePojo;
    }


    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType type) {
        // A reply is dropped while no listener of its own type is set.
        if ((type == NetworkManager.RequestType.LOGIN && mLoginResponseListener == null)
                || (type == NetworkManager.RequestType.FORGOT_PASSWORD && mForgotPasswordResponseListener == null)
                || (type == NetworkManager.RequestType.FORGOT_USERNAME && mForgotUnameResponcelistener == null))
            return;
        // Each branch parses the body into its reply type and stores it, then picks a path by
        // reason code. "1" calls the success callback; "2" calls Utility.LoginRedirect with the
        // stored context and calls no listener method; any other value calls the failure callback.
        // For example, a LOGIN body {"ReasonCode":"1"} ends in onLoginResponseReceived, and
        // {"ReasonCode":"0"} ends in onLoginResponseFailed.
        Gson gson = new Gson();
        if (type == NetworkManager.RequestType.LOGIN) {
            mLoginResponsePojo = gson.fromJson(response, LoginResponsePojo.class);
            // A null parse result is skipped, so no callback runs for it.
            if (mLoginResponsePojo != null) {
                if (mLoginResponsePojo.getReasonCode().equals("1")) {
                    mLoginResponseListener.onLoginResponseReceived();
                } else if (mLoginResponsePojo.getReasonCode().equals("2")) {
                    Utility.LoginRedirect(context.getApplicationContext());
                } else {
                    mLoginResponseListener.onLoginResponseFailed();
                }
            }
        } else if (type == NetworkManager.RequestType.FORGOT_PASSWORD) {
            mForgetResponsePojo = gson.fromJson(response, ForgetResponsePojo.class);
            if (mForgetResponsePojo != null) {
                // Forgot-password and forgot-username replies log their code and reason text
                // before branching; login replies are not logged.
                Log.i(TAG, " Response Code : " + mForgetResponsePojo.getReasonCode());
                Log.i(TAG, " Reason  : " + mForgetResponsePojo.getReason());
                if (mForgetResponsePojo.getReasonCode().equals("1")) {
                    mForgotPasswordResponseListener.onForgotPasswordResponseReceived();
                } else if (mForgetResponsePojo.getReasonCode().equals("2")) {
                    Utility.LoginRedirect(context.getApplicationContext());
                } else {
                    mForgotPasswordResponseListener.onForgotPasswordResponseFailed();
                }

            }
        } else if (type == NetworkManager.RequestType.FORGOT_USERNAME) {
            mForgetUnameResponsePojo = gson.fromJson(response, ForgetResponceUnamePojo.class);
            if (mForgetUnameResponsePojo != null) {
                Log.i(TAG, " Response Code : " + mForgetUnameResponsePojo.getReasonCode());
                Log.i(TAG, " Reason  : " + mForgetUnameResponsePojo.getReason());
                if (mForgetUnameResponsePojo.getReasonCode().equals("1")) {
                    mForgotUnameResponcelistener.onForgotUserNameResponseReceived();
                } else if (mForgetUnameResponsePojo.getReasonCode().equals("2")) {
                    Utility.LoginRedirect(context.getApplicationContext());
                } else {
                    mForgotUnameResponcelistener.onForgotUserNameResponseFailed();
                }
            }
        }
    }


    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type) {
        // Network failures map each tag to its listener's error callback. These are separate from
        // the reason-code failure callbacks above.
        if (type == NetworkManager.RequestType.LOGIN) {
            mLoginResponseListener.onLoginErrorresponse();
        } else if (type == NetworkManager.RequestType.FORGOT_PASSWORD) {
            mForgotPasswordResponseListener.onForgotErrorresponse();
        } else if (type == NetworkManager.RequestType.FORGOT_USERNAME) {
            mForgotUnameResponcelistener.onForgotUserNameErrorresponse();
        }
    }
}

/*
 * Sends JSON requests to the member web services through a shared Volley queue and passes each
 * outcome to every registered listener. One lazily created instance holds the listener list, so
 * listeners must be registered on getInstance() before sendJsonObjectRequest is called. That
 * method builds the request, rewrites its URL through encodeUrl and queues it via AppController.
 * The success or error callback later passes the result to all listeners together with the
 * caller's RequestType. The endpoint getters pass fixed URL constants through replaceTokens, and
 * callers append any query value themselves before sending.
 */
package com.fenritra.android.Network;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenritra.android.Utils.AppController;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class NetworkManager {
    /**
     * Exposed by getTAG; the log calls in this class tag their output with the literal string
     * "TAG" instead of this value.
     */
    private static final String TAG = NetworkManager.class.getSimpleName();

    public static String getTAG() {
        return TAG;
    }

    /**
     * Shared by all callers of the singleton and kept free of duplicates by registerListener, so
     * each listener gets one callback per response, in registration order. Registering or
     * deregistering from inside a callback changes the list while the dispatch loops iterate over
     * it, and ArrayList then throws ConcurrentModificationException.
     */
    private ArrayList<NetworkManagerListener> mListeners = new ArrayList<>();

    /**
     * Register an interested party for network responses
     */
    public void registerListener(NetworkManagerListener listener) {
        // contains compares with equals, so registering the same listener twice is a no-op rather
        // than a second entry.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * De-register a listener from getting network responses
     */
    public void deRegisterListener(NetworkManagerListener listener) {
        // Removes the single entry matching by equals; a listener that was never registered leaves
        // the list unchanged.
        mListeners.remove(listener);
    }

    /**
     * Singleton instance for network manager
     */
    private static NetworkManager mInstance = null;

    /**
     * Return the singleton instance
     */
    public static NetworkManager getInstance() {
        // Created on the first call; every later call returns the same object, which lets
        // listeners registered in one place hear requests sent from another.
        if (mInstance == null) {
            mInstance = new NetworkManager();
        }
        return mInstance;
    }


    /**
     * Private constructor so singleton can be used
     */
    private NetworkManager() {
    }

    private static final String APPLICATION_JSON = "application/json";
    private static final String APPLICATION_JSON_CHARSET_UTF_8 = "application/json; charset=utf-8";
    private static final String CONTENT_TYPE = "Content-Type";

    /**
     * Called only from the success callback below; every listener receives every response
     * whichever caller sent the request, so listeners filter on requestType.
     */
    private void sendSuccessfulResponses(String response, RequestType requestType) {
        for (NetworkManagerListener listener : mListeners) {
            listener.onNetworkResponseReceived(response, requestType);
        }
    }

    /**
     * Failures carry no error detail or response body, only the requestType of the request that
     * failed.
     */
    private void sendFailedResponses(RequestType requestType) {
        for (NetworkManagerListener listener : mListeners) {
            listener.onNetworkResponseFailed(requestType);
        }
    }

    /**
     * Sends a request to specified URL and informs all registered {@link #mListeners}
     * whether the response has been successfully received or has failed.
     * <p/>
     *
     * @param mContext    {@link Context} used to show the error toast.
     * @param method      {@link com.android.volley.Request.Method} of request that needs to be send.
     * @param url         {@link String}  for target that needs to be called.
     * @param payload     {@link JSONObject}  for the request that needs to inserted as payload.
     * @param requestType {@link com.fenritra.android.Network.NetworkManager.RequestType} of request.
     */
    public void sendJsonObjectRequest(Context mContext, int method, String url, final JSONObject payload, final RequestType requestType) {

        // This final copy lets the anonymous error listener below capture the context.
        final Context context=mContext;

        // Logs only whether a payload exists, never its content.
        Log.d("TAG", "value of payload before sending request " + (payload == null ? "null" : "<hidden>"));
        // encodeUrl applies the member.services.url setting; a null payload sends no request body.
        JsonObjectRequest jsonRequest =
                new JsonObjectRequest(method, encodeUrl(url),
                        payload,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                Log.d("TAG", response.toString());
                                Log.d("TAG", "onResponse");
                                // The parsed JSONObject is turned back into a string before it is
                                // passed on, so listeners parse it again themselves.
                                sendSuccessfulResponses(response.toString(), requestType);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                error.printStackTrace();
                                Log.d("TAG", "onErrorResponse");
                                // The toast appears before listeners are told of the failure and
                                // uses the context passed to this call.
                                Toast.makeText(context," your are in network error responce",Toast.LENGTH_SHORT).show();
                                sendFailedResponses(requestType);
                            }
                        }
                ) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // A fresh map per call holding only Content-Type, so that is the only
                        // header this request itself supplies.
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put(CONTENT_TYPE, APPLICATION_JSON_CHARSET_UTF_8);
                        return headers;
                    }
                };

        // Set retry policy: 62.5 s timeout, no retries
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(62500,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // String concatenation calls the request's toString, so this logs Volley's own summary of
        // the request, not the payload.
        Log.d("TAG", "request "+jsonRequest);
        Log.i("TAG", "Body Content type : " + jsonRequest.getBodyContentType());
        // getBody returns a byte array, so this logs the array's type and identity hash, not the
        // JSON text.
        Log.i("TAG", "Body : " + jsonRequest.getBody());
        try {
            // Calls the getHeaders override above; AuthFailureError is caught only so that the
            // request is still queued if it is thrown.
            Log.i("TAG", "Headers : " + jsonRequest.getHeaders().toString());
        } catch (AuthFailureError e) {
            e.printStackTrace();
        }
        // Responses are never stored in or served from Volley's cache, so repeating a call always
        // goes to the network.
        jsonRequest.setShouldCache(false);
        // Queuing returns at once; the outcome arrives later through the two listeners above,
        // never as a return value.
        AppController.getInstance().addToRequestQueue(jsonRequest);

    }


    /**
     * The lazy .+? matches the shortest run between brackets, so in a<id>b<x> the groups are id
     * and then x, not id>b<x.
     */
    private static final Pattern mPattern = Pattern.compile("<(.+?)>");

    /**
     * None of these constants contains an angle-bracket token, so replaceTokens returns each one
     * unchanged.
     */
    private static final String QRCode_URL = "https://member-services.example/App/Member/WebServices/QRCode.php";
    private static final String LOGIN_CHECK_URL = "https://member-services.example/App/Member/WebServices/LoggedInCheck.php";
    private static final String LOGIN_URL = "https://member-services.example/App/Member/WebServices/Login.php";
    private static final String FORGET_URL = "https://member-services.example/App/Member/WebServices/ForgetPass.php";
    private static final String FORGET_USERNAME_URL = "https://member-services.example/App/Member/WebServices/ForgetUserName.php";
    private static final String LOGOUT_URL = "https://member-services.example/App/Member/WebServices/Logout.php";
    private static final String FEEDBACK_URL = "https://member-services.example/App/Member/WebServices/NewQueryInsert.php";
    private static final String TRAINING_URL = "https://member-services.example/App/Member/WebServices/Training.php";
    /**
     * Ends with an empty CountryName parameter; the caller appends the value, already encoded,
     * because encodeUrl does not escape it.
     */
    private static final String TRAINING_STATE_URL = "https://www.geo-lookup.example/Country_State_District_Master/Get_State_List_By_CountryName.php?CountryName=";

    private static final String TRAINING_DIST_URL = "https://www.geo-lookup.example/Country_State_District_Master/Get_District_List_By_StateName.php?CountryName=";

    private static final String TRAINING_COUNTRY_URL = "https://www.geo-lookup.example/Country_State_District_Master/Get_Country_List.php?Id=YOUR_API_USER_ID&Pass=YOUR_API_USER_PASS";

    private static final String This_JSon_CountryName = "INDIA";

    private static final String NOTIFICATION_URL = "https://member-services.example/App/Member/WebServices/Notifications.php";
    private static final String NEWS_URL = "https://member-services.example/App/Member/WebServices/NewsEvents.php";
    private static final String COMPANY_PROFILE_URL = "https://member-services.example/App/Member/WebServices/Profile.php";
    private static final String PROFILE_URL = "https://member-services.example/App/Member/WebServices/Emp_Modify_Form_Part1.php";
    private static final String FRANCHISEE_URL = "https://member-services.example/App/Member/WebServices/Shops.php";
    private static final String PRODUCTCAT_URL = "https://member-services.example/App/Member/WebServices/Get_Service_Cat_List.php";
    private static final String FAQ_URL = "https://member-services.example/App/Member/WebServices/FAQs.php";
    private static final String EDIT_PROFILE_URL = "https://member-services.example/App/Member/WebServices/Emp_Modify_Form_Part1_Submit.php";
    private static final String CUSTREG_URL = "https://member-services.example/App/Member/WebServices/Emp_RegisterCertificate.php";
    private static final String CONTACTUS_URL = "https://member-services.example/App/Member/WebServices/Contact_Us.php";
    private static final String CUSTOMERS_URL = "https://member-services.example/App/Member/WebServices/Certificates.php";
    private static final String DIST_LIST="https://member-services.example/App/Member/WebServices/Emp_Modify_Dist_List.php";
    private static final String STATE_LIST="https://member-services.example/App/Member/WebServices/Emp_Modify_State_List.php";
    private static final String AGREEMENT_CHECK_URL="https://member-services.example/App/Member/WebServices/Emp_Appointment.php";
    private static final String DISPLAY_IMAGE_URL="https://member-services.example/App/Member/WebServices/Self_PhotoDisplay.php";
    private static final String MODIFYCERT_URL="https://member-services.example/App/Member/WebServices/Modify_Certificates.php";
    private static final String MODIFYSUBMITCERT_URL="https://member-services.example/App/Member/WebServices/Modify_Certificates_Submit.php";
    private static final String GET_BANK_DETAILS_URL="https://member-services.example/App/Member/WebServices/AllBankDetails1.php";
    private static final String EDUCATIONGET_URL="https://member-services.example/App/Member/WebServices/Emp_Modify_Form_Part3.php";
    private static final String EDUCATIONUPDATE_URL="https://member-services.example/App/Member/WebServices/Emp_Modify_Form_Part3_Submit.php";
    private static final String GETKYCIMAGES_URL="https://member-services.example/App/Member/WebServices/Emp_Modify_Form_Part2.php";
    private static final String UPLOADKYCIMAGES_URL="https://member-services.example/App/Member/WebServices/Emp_Modify_Form_Part2_Submit.php";
    private static final String CHANGEPASSWORD_URL="https://member-services.example/App/Member/WebServices/ChangePassword.php";


    private static final String API_User_Id="YOUR_API_USER_ID";
    private static final String API_User_Pass="YOUR_API_USER_PASS";

    /**
     * Static, like the getters after RequestType, so it can be called without getInstance().
     */
    public static String getQRCodeUrl() {
        return replaceTokens(QRCode_URL);
    }

    public String getSessionRequest() {
        return replaceTokens(LOGIN_CHECK_URL);
    }

    public String getLoginRequest() {
        return replaceTokens(LOGIN_URL);
    }

    public String getForgetRequest() {
        return replaceTokens(FORGET_URL);
    }
    public String getForgetUnameRequest() {
        return replaceTokens(FORGET_USERNAME_URL);
    }

    public String getLogoutRequest() {
        return replaceTokens(LOGOUT_URL);
    }

    public String getFeedbackRequest() {
        return replaceTokens(FEEDBACK_URL);
    }

    public String getTrainingRequest() {
        return replaceTokens(TRAINING_URL);
    }

    public String getTrainingStateRequest() {
        return replaceTokens(TRAINING_STATE_URL);
    }

    public String getTrainingDistRequest() {
        return replaceTokens(TRAINING_DIST_URL);
    }
    /**
     * Unlike the other endpoints, this URL carries its Id and Pass query values in the constant
     * itself.
     */
    public String getTrainingCountryRequest() {
        return replaceTokens(TRAINING_COUNTRY_URL);
    }
    public String getNotificationRequest() {
        return replaceTokens(NOTIFICATION_URL);
    }

    public String getNewsRequest() {
        return replaceTokens(NEWS_URL);
    }

    public String getCompanyRequest() {
        return replaceTokens(COMPANY_PROFILE_URL);
    }

    public String getFAQRequest() {
        return replaceTokens(FAQ_URL);
    }

    public String getFranchiseeRequest() {
        return replaceTokens(FRANCHISEE_URL);
    }

    public String getProfileRequest() {
        return replaceTokens(PROFILE_URL);
    }

    public String getOtherDetailsProfileRequest() {
        return replaceTokens(EDUCATIONGET_URL);
    }

    public String getOtherDetailsProfileUpdateRequest() {
        return replaceTokens(EDUCATIONUPDATE_URL);
    }

    public String getProfileEditRequest() {
        return replaceTokens(EDIT_PROFILE_URL);
    }

    public String getAllContactdetails() {
        return replaceTokens(CONTACTUS_URL);
    }

    public String getAllCustomerdetails() {
        return replaceTokens(CUSTOMERS_URL);
    }

    /**
     * Replace all tokens in form of angle brackets with the values provided
     */
    private static String replaceTokens(String url, String... args) {
        // No getter in this class passes args, so pairMap stays empty and every URL comes back as
        // given.
        StringBuffer requestURLBuilder = new StringBuffer();

        // Build map of incoming key value pairs
        Map<String, String> pairMap = new HashMap<String, String>();
        for (int i = 0; i < args.length - 1; ) {
            pairMap.put(args[i], args[++i]);
        }

        // Find tokens and replace them
        Matcher matcher = mPattern.matcher(url);
        // Each find moves to the next token. A token without a value is skipped here and copied
        // unchanged by the next appendReplacement or by appendTail. With the pair id and 7, a<id>b
        // becomes a7b.
        while (matcher.find()) {
            String key = matcher.group(1);
            String replacement = pairMap.get(key);
            if (replacement != null) {
                // Replacing with an empty string and appending the value separately keeps any $ or
                // \ in the value literal; appendReplacement would otherwise read them as group
                // references and escapes.
                matcher.appendReplacement(requestURLBuilder, "");
                requestURLBuilder.append(replacement);
            }
        }
        // Copies everything after the last replaced token, including any tokens left unreplaced.
        matcher.appendTail(requestURLBuilder);
        return requestURLBuilder.toString();
    }

    /**
     * Returns the URL as a checked URI without escaping it again, so callers encode each query
     * value themselves; for example, a space in a value is passed as %20 and '&' as %26.
     */
    private String encodeUrl(String url) {
        URL parsedUrl = null;
        URI uri = null;
        try {
            parsedUrl = new URL(url);
            // The setting member.services.url sends each request to that scheme, host and port instead.
            String server = System.getProperty("member.services.url");
            // getFile keeps the path and query, and resolving that absolute path against the
            // setting drops any path the setting carries. The Login endpoint therefore keeps
            // /App/Member/WebServices/Login.php under the configured scheme, host and port, and
            // any fragment is dropped.
            if (server != null) parsedUrl = new URL(new URL(server), parsedUrl.getFile());
            // toURI escapes nothing, so an unencoded space or other illegal character in the URL
            // throws URISyntaxException here.
            uri = parsedUrl.toURI();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // The url must be absolute and parse; otherwise uri is still null here and this line
        // throws NullPointerException.
        return uri.toString();

    }

    /**
     * Carried unchanged from sendJsonObjectRequest to both listener callbacks so a listener can
     * tell which request a result belongs to; the constants have no fields or behaviour and are
     * only passed through.
     */
    public enum RequestType {
        CERTSUBMIT,
        MODIFYCERT,
        REGISTEREMPLOYEE,
        DISTRICT,
        FORGOT_USERNAME,
        MOBILENO,
        CUSTREG,
        OTP,
        EDUCATIONGET,
        EDUCATIONUPDATE,
        STATE,
        DIST,
        DRAWERIMAGE,
        AGREEMENT,
        LOGIN,
        FORGOT_PASSWORD,
        COMPANY_PROFILE,
        FEEDBACK,
        LOGOUT,
        SESSION,
        NEWS,
        NOTIFICATION,
        PROMOTION,
        APPLETTER,
        PAMOSA_FEEDBACK,
        TRAININGSTATE,
        TRAINING,
        REGISTER,
        PRODUCTCAT,
        FRANCHISEE,
        PRODUCTSUBCAT,
        PRODUCT,
        PRODUCTDETAIL,
        GENOLOGY,
        GENOLOGYDISPLAY,
        PROFILE,
        PROFILEEDIT,
        SALES,
        SALESDETAIL,
        PAYMENTSUM,
        PAYMENT_SUMMARY,
        PAYMENTSUMDETAIL,
        REPURCHASE,
        PAYSTATEMENT,
        INOVICE,
        PRODUCT_SHOWCASE,
        FAQ,
        MY_DIRECTS,
        REP_GENE_ALL_CODE,
        REP_GENE_DISPLAY,
        REP_GENE_CODE_DETAILS,
        ALL_CLUB_ID,
        ALL_CLUB_ID_LIST,
        QRCode,
        PRODUCTFRANSTATES,
        PRODUCTFRANDISTRICT,
        PRODUCTFRANNAME,
        PRODUCTIBDCODENO,
        ALL_CLUB_ID_DETAILS,
        PRODUCTFRANCODE,
        FRANPRODUCTCHECKOUT,
        FRANPRODUCTPAYMENT,
        FRANPRODUCTLIST,
        REGISTERFORM,
        IFSCCODES,
        CHKGIFTCARD,
        REGGIFTCARD,
        CONTACT,
        CUSTOMER,
        GIFTCARDREPORT,
        COUNTRY,
        CHANGEPASSWORD,
        GETREDEMPTIONBALANCE,
        GETKYCIMAGES,
        UPLOADKYCIMAGES,
        FRANPRODUCTPAYMENTMADE,

    }

    /**
     * The getters from here on are static and likewise return their constants unchanged through
     * replaceTokens.
     */
    public static String getDistList() {
        return replaceTokens(DIST_LIST);
    }

   public static String getStateList() {
        return replaceTokens(STATE_LIST);
    }

    public static String getAgreementCheckUrl() {
        return replaceTokens(AGREEMENT_CHECK_URL);
    }

    public static String getDisplayImageUrl() {
        return replaceTokens(DISPLAY_IMAGE_URL);
    }

    public static String getProductcatUrl() {
        return replaceTokens(PRODUCTCAT_URL);
    }

    public static String getCustregUrl(){ return replaceTokens(CUSTREG_URL);}

    public static String getModifyCertUrl(){ return replaceTokens(MODIFYCERT_URL);}
    public static String getModifyCertSubmitUrl(){ return replaceTokens(MODIFYSUBMITCERT_URL);}
    public static String getGetBankDetailsUrl(){ return replaceTokens(GET_BANK_DETAILS_URL);}
    public static String getGetkycimagesUrl(){ return replaceTokens(GETKYCIMAGES_URL);}
    public static String getUploadkycimagesUrl(){ return replaceTokens(UPLOADKYCIMAGES_URL);}
    public static String getChangepasswordUrl(){ return replaceTokens(CHANGEPASSWORD_URL);}


}

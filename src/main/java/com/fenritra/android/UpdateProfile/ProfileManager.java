/*
 * Sends profile, KYC-image, IFSC, other-details, state and district requests through the shared
 * NetworkManager, and turns the JSON replies into callbacks on screen listeners. Each send method
 * serializes a request object with Gson, converts it to a JSONObject and posts it with a
 * RequestType tag. NetworkManager later calls onNetworkResponseReceived or onNetworkResponseFailed
 * with that tag, and the tag picks the branch. Each branch parses the reply into a field that the
 * matching getter returns, then calls the listener slot for that type. A listener should be
 * registered before its request is sent, because a reply for an empty slot gets no callback. Two
 * slots are shared: profile and KYC-image fetches use one, and profile edit and KYC upload use the
 * other.
 */
package com.fenritra.android.UpdateProfile;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.fenritra.android.Network.NetworkManager;
import com.fenritra.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileManager implements NetworkManagerListener {
    /**
     * Created on the first getInstance call. The listener slots and stored replies below last as
     * long as this object, so a getter can return a reply that arrived for an earlier caller.
     */
    private static ProfileManager mInstance = null;
    private Context context;
    /**
     * Shared by PROFILE and GETKYCIMAGES replies. registerProfileListener and
     * registerGetKYCImagesListener both write it, and whichever ran last receives both kinds of
     * callback.
     */
    private ProfileResponseListener mProfileResponseListener;
    /**
     * Holds the latest GETKYCIMAGES reply. Its reasonCode is a string, unlike most other replies
     * here.
     */
    private ProfileResponsePojo mProfileResponsePojo;
    /**
     * Holds the latest PROFILE reply, parsed as Edit_profile_ResponcePojo; getprofileObject
     * returns it.
     */
    private Edit_profile_ResponcePojo mEditProfileResponsePojo;
    /**
     * Shared by PROFILEEDIT and UPLOADKYCIMAGES replies and filled by whichever of the two
     * register methods ran last.
     */
    private EditProResponseListener mEditProfileResponseListener;
    /**
     * Holds whichever PROFILEEDIT or UPLOADKYCIMAGES reply arrived last; getEditprofileObject and
     * getUploadKYCImagesObject both return it.
     */
    private EditProResponsePojo mEditProResponsePojo;
    private IFSCResponseListener mIFSCResponseListener;
    private IFSCResponsePojo mIFSCResponsePojo;
    private OtherDetailsResponcelistener mOtherDetailsResponcelistener;
    private OtherDetailsResponcePojo mOtherDetailsResponcePojo;
    private OtherDetailsUpdateResponcelistner mOtherDetailsUpdateResponcelistner;
    private OtherDetailsUpdateResponcePojo mOtherDetailsUpdateResponcePojo;
    private ResponseStateListener mResponseStateListener;
    private ResponseDistListener mResponseDistListener;
    private State_Response_pojo mState_Response_pojo;
    private Dist_Response_pojo mDist_Response_pojo;

    /**
     * Creates the manager on first use; every later call returns that same object, so all callers
     * share its slots and stored replies.
     */
    public static ProfileManager getInstance() {
        if (mInstance == null) {
            mInstance = new ProfileManager();
        }

        return mInstance;
    }


    /**
     * Adds this manager to NetworkManager's listeners so that NetworkManager can hand replies to
     * onNetworkResponseReceived, then fills the profile slot. Call it before sendProfileRequest.
     */
    public void  registerProfileListener(ProfileResponseListener listener) {

        NetworkManager.getInstance().registerListener(this);
        this.mProfileResponseListener = listener;
    }

    public void  deregisterProfileListener() {

        // Passes the same manager object that every register method passes, but clears only the
        // profile slot; the other slots keep their listeners.
        NetworkManager.getInstance().deRegisterListener(this);
        mProfileResponseListener = null;
    }

    public void  registerEditProfileListener(EditProResponseListener listener) {

        NetworkManager.getInstance().registerListener(this);
        this.mEditProfileResponseListener = listener;
    }

    public void   deregisterEditProfileListener() {

        // Clears only the edit slot, which registerUploadKYCImagesListener also uses.
        NetworkManager.getInstance().deRegisterListener(this);
        mEditProfileResponseListener = null;
    }

    public void  registerIFSCcodeListener(IFSCResponseListener listener) {

        NetworkManager.getInstance().registerListener(this);
        this.mIFSCResponseListener = listener;
    }

    /**
     * Fills the same slot as registerProfileListener, so a screen waiting for PROFILE replies
     * stops getting callbacks once this runs.
     */
    public void  registerGetKYCImagesListener(ProfileResponseListener listener) {

        NetworkManager.getInstance().registerListener(this);
        this.mProfileResponseListener = listener;
    }

    /**
     * Same slot as registerEditProfileListener; the later call wins.
     */
    public void  registerUploadKYCImagesListener(EditProResponseListener listener) {

        NetworkManager.getInstance().registerListener(this);
        this.mEditProfileResponseListener = listener;
    }

    public void  registerOtherDetailsResponcelistener(OtherDetailsResponcelistener listener) {

        NetworkManager.getInstance().registerListener(this);
        this.mOtherDetailsResponcelistener = listener;
    }

    public void  registerOtherDetailsUpdateResponcelistner(OtherDetailsUpdateResponcelistner listener) {

        NetworkManager.getInstance().registerListener(this);
        this.mOtherDetailsUpdateResponcelistner = listener;
    }

    /**
     * onNetworkResponseReceived checks this slot before parsing, so with no listener a STATE reply
     * does not refresh the stored state list.
     */
    public void  registerStateListener(ResponseStateListener listener) {

        NetworkManager.getInstance().registerListener(this);
        this.mResponseStateListener = listener;
    }

    public void  registerDistListener(ResponseDistListener listener) {

        NetworkManager.getInstance().registerListener(this);
        this.mResponseDistListener = listener;
    }

    /**
     * Posts the login name and session id to the profile URL with the PROFILE tag. The result
     * arrives later in onNetworkResponseReceived, not as a return value.
     */
    public void sendProfileRequest(Context context,String LoginName,String SesId) {
        JSONObject object = null;

        Gson gson = new Gson();
        ProfileRequestPojo mProfileRequestPojo = new ProfileRequestPojo(LoginName,SesId);
        // Gson produces a JSON string, which is then reparsed into the JSONObject that
        // sendJsonObjectRequest takes. If parsing throws, object stays null and that null is what
        // gets passed on as the body.
        String request = gson.toJson(mProfileRequestPojo);
        try {
            object = new JSONObject(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().
                sendJsonObjectRequest(context,
                        Request.Method.POST,
                        NetworkManager.getInstance().getProfileRequest(),object,
                        NetworkManager.RequestType.PROFILE);
    }

    /**
     * Returns the PROFILE reply stored by the last callback. It is null before any reply has
     * arrived, or when Gson produced null.
     */
    public Edit_profile_ResponcePojo getprofileObject() {
        return mEditProfileResponsePojo;
    }

    /**
     * Builds EditProRequestPojo from fourteen constructor arguments, sets FullName and MobNo
     * separately, and sends the body with the PROFILEEDIT tag.
     */
    public void sendEditProfileRequest(Context context,String LoginName,String SesId,String Title ,String Dob ,String Age ,String Email,String Address1,String Address2,String Country,String State,String Dist,String City,String PinCode,String PhRes,String FullName,String MobNo) {
        JSONObject object = null;

        Gson gson = new Gson();
        EditProRequestPojo mProRequestPojo = new EditProRequestPojo(LoginName,SesId,Title,Dob,Age,Email,Address1,Address2,Country,State,Dist,City,PinCode,PhRes);
        // FullName and MobNo are not constructor arguments, so they are set here before toJson.
        // Setting them after serialization would leave them out of the body.
        mProRequestPojo.setFullName(FullName);
        mProRequestPojo.setMobNo(MobNo);
        String request = gson.toJson(mProRequestPojo);
        try {
            object = new JSONObject(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().
                sendJsonObjectRequest(context,
                        Request.Method.POST,
                        NetworkManager.getInstance().getProfileEditRequest(),object,
                        NetworkManager.RequestType.PROFILEEDIT);
    }

    /**
     * Returns the field that both PROFILEEDIT and UPLOADKYCIMAGES overwrite, so read it inside the
     * callback before another of those requests completes.
     */
    public EditProResponsePojo getEditprofileObject() {
        return mEditProResponsePojo;
    }

    /**
     * Sends the same login-and-session body as sendProfileRequest, but to the KYC-images URL with
     * the GETKYCIMAGES tag.
     */
    public void sendGetKYCImagesRequest(Context context,String LoginName,String SesId) {
        JSONObject object = null;

        Gson gson = new Gson();
        ProfileRequestPojo mProfileRequestPojo = new ProfileRequestPojo(LoginName,SesId);
        String request = gson.toJson(mProfileRequestPojo);
        try {
            object = new JSONObject(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().
                sendJsonObjectRequest(context,
                        Request.Method.POST,
                        NetworkManager.getInstance().getGetkycimagesUrl(),object,
                        NetworkManager.RequestType.GETKYCIMAGES);
    }

    /**
     * The GETKYCIMAGES reply fires the profile listener's callbacks, so read this getter rather
     * than getprofileObject after sending this request.
     */
    public ProfileResponsePojo getGetKYCImagesObject() {
        return mProfileResponsePojo;
    }

    /**
     * Packs ID numbers, bank details and six photo strings into one KycUploadRequestPojo body with
     * the UPLOADKYCIMAGES tag; the photos travel inside that JSON.
     */
    public void sendUploadKYCImagesRequest(Context context,String LoginName,String SesId,String PAN ,String AcNo ,String AcType ,String AcBank,String AcBr,String IFSC,String AadharCard,String SelfPhoto,String AadharPhoto,String PancardPhoto,String AddressPhoto,String ChequePhoto) {
        JSONObject object = null;

        Gson gson = new Gson();
        KycUploadRequestPojo mKycUploadRequestPojo = new KycUploadRequestPojo(LoginName,SesId,PAN,AcNo,AcType,AcBank,AcBr,IFSC,AadharCard,SelfPhoto,AadharPhoto,PancardPhoto,AddressPhoto,ChequePhoto);
        String request = gson.toJson(mKycUploadRequestPojo);
        Log.d("TAG", "panimage\n");
        Log.d("TAG", "chequeimage\n");
        Log.d("TAG", "panimage\n");
        Log.d("TAG", "chequeimage\n");
        Log.d("TAG", "chequeimage\n");
        try {
            object = new JSONObject(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().
                sendJsonObjectRequest(context,
                        Request.Method.POST,
                        NetworkManager.getInstance().getUploadkycimagesUrl(),object,
                        NetworkManager.RequestType.UPLOADKYCIMAGES);
    }

    /**
     * Returns the same field as getEditprofileObject.
     */
    public EditProResponsePojo getUploadKYCImagesObject() {
        return mEditProResponsePojo;
    }

    /**
     * Sends the IFSC code along with the login and session id to the bank-details URL with the
     * IFSCCODES tag.
     */
    public void sendIFSCRequest(Context context,String LoginName,String SesId,String IFSCCode) {
        JSONObject object = null;

        Gson gson = new Gson();
        IFSCRequestPojo mIFSCRequestPojo = new IFSCRequestPojo(LoginName,SesId,IFSCCode);
        String request = gson.toJson(mIFSCRequestPojo);
        try {
            object = new JSONObject(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().
                sendJsonObjectRequest(context,
                        Request.Method.POST,
                        NetworkManager.getInstance().getGetBankDetailsUrl(),object,
                        NetworkManager.RequestType.IFSCCODES);
    }

    public IFSCResponsePojo getIFSCResponsePojo(){
        return mIFSCResponsePojo ;
    }

    /**
     * Fetches the other-details record with the EDUCATIONGET tag, and that branch parses the reply
     * as OtherDetailsResponcePojo.
     */
    public void sendOtherDetailsProfileRequest(Context context, String loginName, String sesId) {
       JSONObject object = null;

        Gson gson = new Gson();
        OtherdetailsRequestPojo mOtherdetailsRequestPojo = new OtherdetailsRequestPojo(loginName,sesId);
        String request = gson.toJson(mOtherdetailsRequestPojo);
        try {
            object = new JSONObject(request);
        } catch (JSONException e) {
           e.printStackTrace();
        }
        NetworkManager.getInstance().
                sendJsonObjectRequest(context,
                        Request.Method.POST,
                        NetworkManager.getInstance().getOtherDetailsProfileRequest(),object,
                        NetworkManager.RequestType.EDUCATIONGET);
    }

    public OtherDetailsResponcePojo getOtherDetailsObject() {
        return mOtherDetailsResponcePojo;
    }

    /**
     * Sends fifteen values in one OtherDetailsUpdateRequestPojo with the EDUCATIONUPDATE tag; the
     * reply's reasonCode is compared as a string.
     */
    public void sendOtherDetailsProfileUpdateRequest(Context context, String loginName, String sesId,String recipientStatus,String r_Name,String r_MobNo,String r_IdProof_Type,String r_IdProof_No,String r_Address_1,String r_Address_2,String r_Country,String r_State,String r_District,String r_City,String r_Reason,String existing_RecpIdProof_Photo) {
        JSONObject object = null;

        Gson gson = new Gson();
         OtherDetailsUpdateRequestPojo mOtherDetailsUpdateRequestPojo = new OtherDetailsUpdateRequestPojo(loginName,sesId,recipientStatus,r_Name,r_MobNo,r_IdProof_Type,r_IdProof_No,r_Address_1,r_Address_2,r_Country,r_State,r_District,r_City,r_Reason,existing_RecpIdProof_Photo);
        String request = gson.toJson(mOtherDetailsUpdateRequestPojo);
        try {
            object = new JSONObject(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().
                sendJsonObjectRequest(context,
                        Request.Method.POST,
                        NetworkManager.getInstance().getOtherDetailsProfileUpdateRequest(),object,
                        NetworkManager.RequestType.EDUCATIONUPDATE);
    }

    public OtherDetailsUpdateResponcePojo getOtherDetailsUpdateObject() {
        return mOtherDetailsUpdateResponcePojo;
    }

    /**
     * Uses StateReqPojo's four-argument constructor, so no State goes into the body; the reply
     * comes back with the STATE tag.
     */
    public void sendStateRequest(Context context,String LoginName,String SesId,String Country,String Mem_Recp) {
        JSONObject object = null;

        Gson gson = new Gson();
        StateReqPojo mStateReqPojo = new StateReqPojo(LoginName,SesId,Country,Mem_Recp);
        String request = gson.toJson(mStateReqPojo);
        try {
            object = new JSONObject(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().
                sendJsonObjectRequest(context,
                        Request.Method.POST,
                        NetworkManager.getInstance().getStateList(),object,
                        NetworkManager.RequestType.STATE);
    }

    /**
     * Reuses StateReqPojo through its five-argument constructor, adding State to the state-list
     * body.
     */
    public void sendDistRequest(Context context,String LoginName,String SesId,String Country,String State ,String Mem_Recp) {
        JSONObject object = null;

        Gson gson = new Gson();
        StateReqPojo mStateReqPojo = new StateReqPojo(LoginName,SesId,Country,State,Mem_Recp);
        String request = gson.toJson(mStateReqPojo);
        try {
            object = new JSONObject(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().
                sendJsonObjectRequest(context,
                        Request.Method.POST,
                        NetworkManager.getInstance().getDistList(),object,
                        NetworkManager.RequestType.DIST);
    }

    /**
     * Returns the last parsed STATE reply. It keeps its old value when a STATE reply arrives while
     * no state listener is registered.
     */
    public State_Response_pojo getstateobject(){

        return mState_Response_pojo;
    }

    /**
     * Same as getstateobject, but for the DIST reply and the dist slot.
     */
    public Dist_Response_pojo getdistobject(){
        return mDist_Response_pojo;
    }

    /**
     * Every branch follows the same rule: reasonCode 1 means success, 2 means the session ended,
     * and any other value means failure. If Gson yields null, as for an empty body, no callback
     * fires, nor does it for a listener slot that is null. STATE and DIST check their listener
     * before parsing, the others after.
     */
    @Override public void onNetworkResponseReceived(String response,NetworkManager.RequestType type) {

        Gson gson=new Gson();
        if(type== NetworkManager.RequestType.PROFILE)
        {
            // Stored before the listener check, so getprofileObject sees this reply even when no
            // profile listener is registered.
            mEditProfileResponsePojo =gson.fromJson(response,Edit_profile_ResponcePojo.class);
            if(mEditProfileResponsePojo != null && mProfileResponseListener != null){

                // Example: a reasonCode of 2 calls onProfileSessionOutResponseReceived, while a 0
                // or 5 calls onProfileResponseFailed.
                if(mEditProfileResponsePojo.getReasonCode()==1){
                    mProfileResponseListener.onProfileResponseReceived();
                }
                else if(mEditProfileResponsePojo.getReasonCode()==2){
                    mProfileResponseListener.onProfileSessionOutResponseReceived();
                }
                else {
                    mProfileResponseListener.onProfileResponseFailed();
                }


            }

        }

        else if(type== NetworkManager.RequestType.PROFILEEDIT)
        {
            // Writes the same field that an UPLOADKYCIMAGES reply also writes.
            mEditProResponsePojo =gson.fromJson(response,EditProResponsePojo.class);
            if(mEditProResponsePojo != null && mEditProfileResponseListener != null){

                if(mEditProResponsePojo.getReasonCode()==1){
                    mEditProfileResponseListener.OnEditProResponseReceived();
                }
                else if(mEditProResponsePojo.getReasonCode()==2){
                    mEditProfileResponseListener.onEditProSessionOutResponseReceived();
                }
                else {
                    mEditProfileResponseListener.OnEditProResponseFailed();
                }


            }

        }

        else if(type == NetworkManager.RequestType.IFSCCODES){
            mIFSCResponsePojo = gson.fromJson(response,IFSCResponsePojo.class);
            if(mIFSCResponsePojo != null && mIFSCResponseListener != null){

                if(mIFSCResponsePojo.getReasonCode()==1){
                    mIFSCResponseListener.onIFSCResponseReceived();
                }
                else if(mIFSCResponsePojo.getReasonCode()==2){
                    mIFSCResponseListener.onIFSCSessionOutResponseReceived();
                }
                else {
                    mIFSCResponseListener.onIFSCResponseFailed();
                }


            }
        }

        // A new if chain starts here rather than another else-if. Because type equals at most one
        // constant, at most one branch still runs per call.
        if(type== NetworkManager.RequestType.GETKYCIMAGES)
        {
            mProfileResponsePojo =gson.fromJson(response,ProfileResponsePojo.class);
            if(mProfileResponsePojo != null && mProfileResponseListener != null){

                // Here reasonCode is a string compared with equals, so "1" succeeds while a value
                // such as "01" reaches onProfileResponseFailed.
                if(mProfileResponsePojo.getReasonCode().equals("1")){
                    // This is the same callback as a PROFILE success, so the listener has to know
                    // which request it sent in order to pick the right getter.
                    mProfileResponseListener.onProfileResponseReceived();
                }
                else if(mProfileResponsePojo.getReasonCode().equals("2")){
                    mProfileResponseListener.onProfileSessionOutResponseReceived();
                }
                else {
                    mProfileResponseListener.onProfileResponseFailed();
                }


            }

        }

        else if(type== NetworkManager.RequestType.UPLOADKYCIMAGES)
        {
            // Uses the same listener slot and callbacks as PROFILEEDIT.
            mEditProResponsePojo =gson.fromJson(response,EditProResponsePojo.class);
            if(mEditProResponsePojo != null && mEditProfileResponseListener != null){

                if(mEditProResponsePojo.getReasonCode()==1){
                    mEditProfileResponseListener.OnEditProResponseReceived();
                }
                else if(mEditProResponsePojo.getReasonCode()==2){
                    mEditProfileResponseListener.onEditProSessionOutResponseReceived();
                }
                else {
                    mEditProfileResponseListener.OnEditProResponseFailed();
                }


            }

        }

        else if(type == NetworkManager.RequestType.EDUCATIONGET){
            mOtherDetailsResponcePojo = gson.fromJson(response,OtherDetailsResponcePojo.class);
            if(mOtherDetailsResponcePojo != null && mOtherDetailsResponcelistener != null){

                if(mOtherDetailsResponcePojo.getReasonCode()==1){
                    mOtherDetailsResponcelistener.onOtherDetailsResponseReceived();
                }
                else if(mOtherDetailsResponcePojo.getReasonCode()==2){
                    mOtherDetailsResponcelistener.onOtherDetailsSessionOutResponseReceived();
                }
                else {
                    mOtherDetailsResponcelistener.onOtherDetailsResponseFailed();
                }


            }
        }
        else if(type == NetworkManager.RequestType.EDUCATIONUPDATE){
            mOtherDetailsUpdateResponcePojo = gson.fromJson(response,OtherDetailsUpdateResponcePojo.class);
            if(mOtherDetailsUpdateResponcePojo != null && mOtherDetailsUpdateResponcelistner != null){

                // String comparison as in GETKYCIMAGES: only "1" and "2" are matched, and any
                // other text is treated as failure.
                if(mOtherDetailsUpdateResponcePojo.getReasonCode().equals("1")){
                    mOtherDetailsUpdateResponcelistner.onOtherDetailsUpdateResponseReceived();
                }
                else if(mOtherDetailsUpdateResponcePojo.getReasonCode().equals("2")){
                    mOtherDetailsUpdateResponcelistner.onOtherDetailsUpdateSessionOutResponseReceived();
                }
                else {
                    mOtherDetailsUpdateResponcelistner.onOtherDetailsUpdateResponseFailed();
                }


            }
        }

        else if(type == NetworkManager.RequestType.STATE){
            // Returning before parsing leaves mState_Response_pojo at its previous value, unlike
            // the branches above, which store the reply first.
            if(mResponseStateListener == null){
                return;
            }
            mState_Response_pojo = gson.fromJson(response,State_Response_pojo.class);
                if(mState_Response_pojo != null){

                    if(mState_Response_pojo.getReasonCode()==1){
                        mResponseStateListener.onStateResponseReceived();
                    }
                    else if(mState_Response_pojo.getReasonCode()==2){
                        mResponseStateListener.onStateSessionOutResponseReceived();
                    }
                    else {
                        mResponseStateListener.onStateResponseFailed();
                    }


                }
        }
        else if(type == NetworkManager.RequestType.DIST){
            // Same early return as STATE, so mDist_Response_pojo keeps its previous value.
            if(mResponseDistListener == null){
                return;
            }
            mDist_Response_pojo = gson.fromJson(response,Dist_Response_pojo.class);
            if(mDist_Response_pojo != null){

                if(mDist_Response_pojo.getReasonCode()==1){
                    mResponseDistListener.onDistResponseReceived();
                }
                else if(mDist_Response_pojo.getReasonCode()==2){
                    mResponseDistListener.onDistSessionOutResponseReceived();
                }
                else {
                    mResponseDistListener.onDistResponseFailed();
                }


            }
        }
    }
    /**
     * Transport-level failure, distinct from a reasonCode failure. A null listener slot gets no
     * callback.
     */
    @Override public void onNetworkResponseFailed(NetworkManager.RequestType type) {


        // No stored reply is touched here, so the getters still return the last parsed reply of
        // each type.
        if(type== NetworkManager.RequestType.PROFILE)
        {
            if(mProfileResponseListener != null)
                mProfileResponseListener.onProfileErrorresponse();
        }
        else if(type== NetworkManager.RequestType.PROFILEEDIT)
        {
            if(mEditProfileResponseListener != null)
                mEditProfileResponseListener.onEditProfileErrorresponse();

        }
        else if(type == NetworkManager.RequestType.IFSCCODES){
            if(mIFSCResponseListener != null)
                mIFSCResponseListener.onIFSCErrorresponse();
        }

        // GETKYCIMAGES reuses onProfileErrorresponse, the same callback a PROFILE failure fires.
        if(type== NetworkManager.RequestType.GETKYCIMAGES)
        {
            if(mProfileResponseListener != null)
                mProfileResponseListener.onProfileErrorresponse();
        }
        else if(type== NetworkManager.RequestType.UPLOADKYCIMAGES)
        {
            // UPLOADKYCIMAGES reuses the edit-profile error callback.
            if(mEditProfileResponseListener != null)
                mEditProfileResponseListener.onEditProfileErrorresponse();

        }
        else if(type == NetworkManager.RequestType.EDUCATIONGET){
            if(mOtherDetailsResponcelistener != null)
                mOtherDetailsResponcelistener.onOtherDetailsErrorresponse();
        }
        else if(type == NetworkManager.RequestType.EDUCATIONUPDATE){
            if(mOtherDetailsUpdateResponcelistner != null)
                mOtherDetailsUpdateResponcelistner.onOtherDetailsUpdateErrorresponse();
        }
        else if(type == NetworkManager.RequestType.STATE){
            if(mResponseStateListener != null)
                mResponseStateListener.onStateErrorresponse();
        }
        else if(type == NetworkManager.RequestType.DIST){
            if(mResponseDistListener != null)
                mResponseDistListener.onDistErrorresponse();
        }
    }
}

/*
 * Gives each stored member field a getter and setter over one private SharedPreferences file, all
 * as strings except the app version. Every string value passes through get and put, so the keys
 * are fixed by the constants here. Writes use apply, which updates the values in memory at once
 * and saves them to disk in the background.
 */
package com.fenritra.android.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The member's login and device data, kept in SharedPreferences so that it outlives the process.
 * String getters return "" when nothing is stored.
 */
public class AppPreference {
    /**
     * File name of the store; changing it would make every getter read an empty store.
     */
    private static final String PREF_NAME = "member_services_pref";
    private static final String USER_NAME = "user_name";
    private static final String SERVER_NAME = "server_name";
    private static final String SESSION_ID = "session_id";
    private static final String DESIGNATION = "designation";
    private static final String EMAIL_ID = "email_id";
    private static final String APPOINTMENT_DATA = "appointment_data";
    private static final String REGISTRATION_ID = "registration_id";
    private static final String APP_VERSION = "app_version";
    private static final String SUGGESTION_USER_NAME = "suggestion_user_name";
    private static final String SELF_PHOTO_ID = "self_photo_id";

    private final SharedPreferences mPreferences;

    public AppPreference(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // Supplies the empty-string default for every string getter.
        return mPreferences.getString(key, "");
    }

    private void put(String key, String value) {
        // Returns before the disk write ends, but a get right after already sees the new value.
        mPreferences.edit().putString(key, value).apply();
    }

    public String getUserName() { return get(USER_NAME); }
    public void setUserName(String value) { put(USER_NAME, value); }

    public String getUserSessionId() { return get(SESSION_ID); }
    public void setUserSessionId(String value) { put(SESSION_ID, value); }

    public String getUserServerName() { return get(SERVER_NAME); }
    /**
     * Writes the same key that getUserServerName reads.
     */
    public void setUserSereverName(String value) { put(SERVER_NAME, value); }

    public String getDesignationName() { return get(DESIGNATION); }
    public void setDesignationName(String value) { put(DESIGNATION, value); }

    public String getEmailidId() { return get(EMAIL_ID); }
    public void setEmailId(String value) { put(EMAIL_ID, value); }

    public String getAppointmentData() { return get(APPOINTMENT_DATA); }
    public void setAppointmentData(String value) { put(APPOINTMENT_DATA, value); }

    public String getRegistrationId() { return get(REGISTRATION_ID); }
    public void setRegistrationId(String value) { put(REGISTRATION_ID, value); }

    /**
     * Stored as an int through putInt, so it cannot be read through get, which reads strings.
     */
    public void setAppVersion(int value) { mPreferences.edit().putInt(APP_VERSION, value).apply(); }

    public String getautoCompleteSuggestionUserName() { return get(SUGGESTION_USER_NAME); }
    public void setautoCompleteSuggestionUserName(String value) { put(SUGGESTION_USER_NAME, value); }

    public void setSelfPhotoId(String value) { put(SELF_PHOTO_ID, value); }
}

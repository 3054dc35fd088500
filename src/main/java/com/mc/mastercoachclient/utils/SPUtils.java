/*
 * Wraps one private SharedPreferences file, MasterCoach, with typed getters and setters for
 * session and device values. These cover the login flag, user token and IDs, device token, last
 * email, notification count, last message time, chat version and first-run flag. Every setter
 * writes through apply, which updates memory at once and saves to disk in the background, so a
 * later getter sees the new value. clear ends a session by removing only some of these keys.
 */
package com.mc.mastercoachclient.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    private static final String SP_HAS_LOGIN = "SPUtils.HasLogin";
    private static final String SP_LAST_EMAIL = "SPUtils.LastEmail";
    /**
     * This key and SP_NUMBER_NOTIFICATION are public, so code elsewhere can use them with the
     * preferences from getSharedPreferences, for example to listen for changes.
     */
    public static final String SP_LAST_MESSAGE_UPDATED = "SPUtils.LastMessageCreated";
    private static final String SP_USER_TOKEN = "SPUtils.UserToken";
    private static final String SP_COACH_CLIENT_ID = "SPUtils.CoachClientId";
    private static final String SP_USER_ID = "SPUtils.UserID";
    private static final String SP_CHAT_VERSION = "SPUtils.ChatVersion";
    private static final String SP_COACH_ID = "SPUtils.CoachId";
    private static final String SP_DEVICE_TOKEN = "SPUtils.Token";
    private static final String SP_REF_ID = "SPUtils.RefID";
    public static final String SP_NUMBER_NOTIFICATION = "SPUtils.NumberNotification";
    private static final String SP_FIRST_RUN = "SPUtils.FirstRunApp";

    private final SharedPreferences sp;

    public SPUtils(Context context) {
        sp = context.getSharedPreferences("MasterCoach", Context.MODE_PRIVATE);
    }

    /**
     * Returns the live preferences object, so changes made through it are seen by these getters.
     */
    public SharedPreferences getSharedPreferences() {
        return sp;
    }

    public void setLogin(boolean isLogin) {
        sp.edit().putBoolean(SP_HAS_LOGIN, isLogin).apply();
    }

    public boolean hasLogin() {
        return sp.getBoolean(SP_HAS_LOGIN, false);
    }

    public String getUserToken() {
        // The String getters return null when the key was never stored, except
        // getLastMessageUpdated.
        return sp.getString(SP_USER_TOKEN, null);
    }

    public void setUserToken(String userToken) {
        sp.edit().putString(SP_USER_TOKEN, userToken).apply();
    }

    public String getUserId() {
        return sp.getString(SP_USER_ID, null);
    }

    public void setUserId(String userID) {
        sp.edit().putString(SP_USER_ID, userID).apply();
    }

    public String getCoachId() {
        return sp.getString(SP_COACH_ID, null);
    }

    public void setCoachId(String coachId) {
        sp.edit().putString(SP_COACH_ID, coachId).apply();
    }

    public String getCoachClientId() {
        return sp.getString(SP_COACH_CLIENT_ID, null);
    }

    public void setCoachClientId(String coachClientId) {
        sp.edit().putString(SP_COACH_CLIENT_ID, coachClientId).apply();
    }

    public String getRefId() {
        return sp.getString(SP_REF_ID, null);
    }

    public void setRefId(String refId) {
        sp.edit().putString(SP_REF_ID, refId).apply();
    }

    public boolean isFirstRun() {
        // Defaults to true, so a fresh install counts as a first run until setFirstRun(false) is
        // stored.
        return sp.getBoolean(SP_FIRST_RUN, true);
    }

    public void setFirstRun(boolean firstRun) {
        sp.edit().putBoolean(SP_FIRST_RUN, firstRun).apply();
    }

    public String getDeviceToken() {
        return sp.getString(SP_DEVICE_TOKEN, null);
    }

    public void setDeviceToken(String tokenDevice) {
        sp.edit().putString(SP_DEVICE_TOKEN, tokenDevice).apply();
    }

    public String getLastEmail() {
        return sp.getString(SP_LAST_EMAIL, null);
    }

    public void setLastEmail(String email) {
        sp.edit().putString(SP_LAST_EMAIL, email).apply();
    }

    public void setSpNumberNotification(int number) {
        sp.edit().putInt(SP_NUMBER_NOTIFICATION, number).apply();
    }

    public int getSpNumberNotifications() {
        return sp.getInt(SP_NUMBER_NOTIFICATION, 0);
    }

    public String getLastMessageUpdated() {
        // Defaults to the string "0", not null, when nothing has been saved.
        return sp.getString(SP_LAST_MESSAGE_UPDATED, "0");
    }

    public void saveLastMessageUpdated(String createdDate) {
        sp.edit().putString(SP_LAST_MESSAGE_UPDATED, createdDate).apply();
    }

    public int getChatVersion() {
        // Defaults to version 1 until a chat version is saved.
        return sp.getInt(SP_CHAT_VERSION, 1);
    }

    public void setChatVersion(int chatVersion) {
        sp.edit().putInt(SP_CHAT_VERSION, chatVersion).apply();
    }

    /**
     * Removes the login flag, user and coach IDs, notification count, last message time and chat
     * version. The user token, coach client ID, ref ID, device token, last email and first-run
     * flag stay stored. Afterwards hasLogin is false, getSpNumberNotifications is 0,
     * getLastMessageUpdated is "0" and getChatVersion is 1.
     */
    public void clear() {
        sp.edit()
                .remove(SP_HAS_LOGIN)
                .remove(SP_USER_ID)
                .remove(SP_COACH_ID)
                .remove(SP_NUMBER_NOTIFICATION)
                .remove(SP_LAST_MESSAGE_UPDATED)
                .remove(SP_CHAT_VERSION)
                .apply();
    }
}

/*
 * Notification data holder with string ids, timestamps and read flag, a messageType, and an args
 * object carrying extra fields.
 */
package com.mc.mastercoachclient.model.notification;

public class Notification {
    /**
     * Known messageType values, kept as String constants rather than an enum.
     */
    public static final String TYPE_NEW_MESSAGE = "NEW_MESSAGE";
    public static final String TYPE_REQUESTED_UPDATE_DASHBOARD = "REQUESTED_UPDATE_DASHBOARD";
    public static final String TYPE_INVITED_COMPLETE_WHEEL = "INVITED_COMPLETE_WHEEL";
    public static final String TYPE_UPDATED_DASHBOARD = "UPDATED_DASHBOARD";
    public static final String TYPE_COMPLETED_WHEEL = "COMPLETED_WHEEL";

    public String id;
    public String updated;
    public String created;
    /**
     * The read flag is stored as a String, not a boolean.
     */
    public String isRead;
    public String messageType;
    public String coachClientId;

    public NotificationArgs args;
}

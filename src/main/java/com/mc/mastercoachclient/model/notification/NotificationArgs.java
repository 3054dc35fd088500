/*
 * Extra data attached to a notification, holding only a wheel id string.
 */
package com.mc.mastercoachclient.model.notification;

public class NotificationArgs {
    public String wheelId;
}

/*
 * Generic status reply with a status code, message, type string and user id.
 */
package com.mc.mastercoachclient.model.user;

public class General {
    public int status;
    public String message;
    public String type;
    public String userId;
}

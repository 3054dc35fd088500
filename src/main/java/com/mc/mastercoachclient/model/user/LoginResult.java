/*
 * Login reply holding the Authorization token, the signed-in user and an int id.
 */
package com.mc.mastercoachclient.model.user;

public class LoginResult {
    public String Authorization;
    public User user;
    public int id;
}

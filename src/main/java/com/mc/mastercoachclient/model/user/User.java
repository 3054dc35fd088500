/*
 * Signed-in user profile with its coach-client link; chatVersion starts at 2 unless a value
 * replaces it.
 */
package com.mc.mastercoachclient.model.user;

public class User {
    public String id;
    public String coachClientId;
    public String firstName;
    public String lastName;
    public String email;
    public UserCoachClient coachClient;
    public int chatVersion = 2;
}

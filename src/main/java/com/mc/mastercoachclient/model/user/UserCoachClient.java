/*
 * Coach-client record tying the user to a coach id, with names, company and email.
 */
package com.mc.mastercoachclient.model.user;

public class UserCoachClient {
    public String coachId;
    public String id;
    public String firstName;
    public String lastName;
    public String companyName;
    public String email;
}

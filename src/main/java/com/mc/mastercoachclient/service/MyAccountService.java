/*
 * Retrofit call that fetches one user by id and parses the reply into a User.
 */
package com.mc.mastercoachclient.service;

import com.mc.mastercoachclient.model.user.User;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MyAccountService {

    @GET("users/{userId}")
    Call<User> getUser(@Path("userId") String userId);
}

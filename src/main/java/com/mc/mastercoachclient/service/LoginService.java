/*
 * Retrofit calls for signing in with email and password, and for updating a user's session with a
 * raw body.
 */
package com.mc.mastercoachclient.service;

import com.mc.mastercoachclient.model.user.LoginResult;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface LoginService {

    @FormUrlEncoded
    @POST("login")
    Call<LoginResult> login(@Field("email") String email, @Field("password") String password);

    @PUT("users/{userId}/session")
    Call<String> updateSession(@Path("userId") String userId, @Body RequestBody body);
}

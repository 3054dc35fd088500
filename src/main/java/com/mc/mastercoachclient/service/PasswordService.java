/*
 * Retrofit calls to ask for a forgotten-password message by email and to change a user's password.
 * The first discards any response body through Void; the second returns the User.
 */
package com.mc.mastercoachclient.service;

import com.mc.mastercoachclient.model.user.User;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PasswordService {

    @FormUrlEncoded
    @POST("password/forgot")
    Call<Void> forgotPassword(@Field("email") String email);

    @PUT("users/{userId}/password")
    Call<User> changePassword(@Path("userId") String userId, @Body RequestBody body);
}

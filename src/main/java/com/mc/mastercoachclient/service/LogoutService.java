/*
 * Retrofit call that posts a logout for one user id, answered with a String.
 */
package com.mc.mastercoachclient.service;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LogoutService {

    @POST("users/{userId}/logout")
    Call<String> logout(@Path("userId") String userId);
}

/*
 * Retrofit calls for a client's strength wheels under the user, coach and coach-client path. One
 * lists the wheels; the other PUTs a rating body for a single wheel and gets a String reply.
 */
package com.mc.mastercoachclient.service;

import com.mc.mastercoachclient.model.strengthWheel.Wheel;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface StrengthWheelService {

    @GET("users/{userId}/coaches/{coachId}/clients/{coachClientId}/wheels")
    Call<List<Wheel>> getWheelData(@Path("userId") String userId,
                                   @Path("coachId") String coachId,
                                   @Path("coachClientId") String coachClientId);

    /**
     * wheelId in the path selects the wheel being rated; the rating itself travels in the
     * caller-built RequestBody.
     */
    @PUT("users/{userId}/coaches/{coachId}/clients/{coachClientId}/wheels/{wheelId}/rating")
    Call<String> rateWheel(@Path("userId") String userId,
                           @Path("coachId") String coachId,
                           @Path("coachClientId") String coachClientId,
                           @Path("wheelId") String wheelId,
                           @Body RequestBody body);
}

/*
 * Retrofit calls for a client's dashboard, addressed by the user, coach and coach-client ids in
 * the path. One reads the list of actions; the other sends points with PUT and gets a String
 * reply.
 */
package com.mc.mastercoachclient.service;

import com.mc.mastercoachclient.model.dashboard.ActionDashboard;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface DashboardService {

    @GET("users/{userId}/coaches/{coachId}/clients/{coachClientId}/dashboard")
    Call<List<ActionDashboard>> getClientActionsDashboard(@Path("userId") String userId,
                                                          @Path("coachId") String coachId,
                                                          @Path("coachClientId") String coachClientId);

    /**
     * The body arrives as a ready RequestBody, so the caller picks its media type and content;
     * Retrofit sends it as given.
     */
    @PUT("users/{userId}/coaches/{coachId}/clients/{coachClientId}/dashboard/points")
    Call<String> checkPointActionsDashboard(@Path("userId") String userId,
                                            @Path("coachId") String coachId,
                                            @Path("coachClientId") String coachClientId,
                                            @Body RequestBody body);
}

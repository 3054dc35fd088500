package com.mc.mastercoachclient.service;

import com.mc.mastercoachclient.model.goal.Goal;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GoalService {

    /**
     * The last id is the dashboard action step whose goals are asked for (GoalActivity passes it).
     */
    @GET("users/{userId}/coaches/{coachId}/clients/{coachClientId}/dashboard/{dashboardId}/goals")
    Call<List<Goal>> getGoals(@Path("userId") String userId,
                              @Path("coachId") String coachId,
                              @Path("coachClientId") String coachClientId,
                              @Path("dashboardId") String dashboardId);
}

/*
 * Retrofit calls for a client's notifications, all under the same user, coach and coach-client
 * path: fetching the list, reading the unread count and clearing that count. The count path serves
 * two verbs.
 */
package com.mc.mastercoachclient.service;

import com.mc.mastercoachclient.model.notification.Notification;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface NotificationService {

    @GET("users/{userId}/coaches/{coachId}/clients/{coachClientId}/notifications")
    Call<List<Notification>> getNotifications(@Path("userId") String userId,
                                              @Path("coachId") String coachId,
                                              @Path("coachClientId") String coachClientId);

    /**
     * GET on the count path reads the number, parsed as an Integer.
     */
    @GET("users/{userId}/coaches/{coachId}/clients/{coachClientId}/notifications/count")
    Call<Integer> getNotificationNumber(@Path("userId") String userId,
                                        @Path("coachId") String coachId,
                                        @Path("coachClientId") String coachClientId);

    /**
     * DELETE on the same path as the count read resets it; the reply is parsed as a Boolean.
     */
    @DELETE("users/{userId}/coaches/{coachId}/clients/{coachClientId}/notifications/count")
    Call<Boolean> clearNotificationNumber(@Path("userId") String userId,
                                          @Path("coachId") String coachId,
                                          @Path("coachClientId") String coachClientId);
}

package com.mc.mastercoachclient.service;

import com.mc.mastercoachclient.model.chat.NewMessage;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Served by the chat host. userId is the chat id ("client.<coachClientId>"); fromDate is the
 * updatedAt of the last message already loaded, "0" for all.
 */
public interface ChatService {

    @GET("messages/{userId}")
    Call<List<NewMessage>> loadMessages(@Path("userId") String userId, @Query("fromDate") String fromDate);
}

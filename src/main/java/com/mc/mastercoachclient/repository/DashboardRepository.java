/*
 * Fetches and updates the client's action dashboard through DashboardService, exposing each call
 * as LiveData of Resource. Each method returns its LiveData at once. On the network executor it
 * then posts a loading state, sends the request with the user, coach and coach-client ids from
 * SPUtils, and posts success or error when ApiCallback reports back. Every value is set with
 * postValue because it is produced off the main thread.
 */
package com.mc.mastercoachclient.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mc.mastercoachclient.api.ApiCallback;
import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.model.dashboard.ActionDashboard;
import com.mc.mastercoachclient.service.DashboardService;
import com.mc.mastercoachclient.utils.AppExecutors;
import com.mc.mastercoachclient.utils.SPUtils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DashboardRepository {
    private final AppExecutors appExecutors;
    private final DashboardService dashboardService;
    private final MediaType mediaType;
    private final Application app;
    private final SPUtils spUtils;

    @Inject
    DashboardRepository(Application app, AppExecutors appExecutors, DashboardService dashboardService, SPUtils spUtils, MediaType mediaType){
        this.app = app;
        this.spUtils = spUtils;
        this.mediaType = mediaType;
        this.appExecutors = appExecutors;
        this.dashboardService = dashboardService;
    }

    public LiveData<Resource<List<ActionDashboard>>> getClientActionsDashboard() {
        // A new LiveData per call, so repeated calls start separate requests and each caller
        // observes only its own.
        MediatorLiveData<Resource<List<ActionDashboard>>> result = new MediatorLiveData<>();
        // The work starts off the calling thread, so the returned LiveData can hold no value until
        // the loading state is posted.
        appExecutors.networkIO().execute(() -> {
            result.postValue(Resource.loading(null));
            // The ids are read when the task runs, so they reflect whatever login last stored in
            // SPUtils.
            dashboardService
                    .getClientActionsDashboard(spUtils.getUserId(), spUtils.getCoachId(), spUtils.getCoachClientId())
                    .enqueue(new ApiCallback<List<ActionDashboard>>(app) {
                @Override
                public void onSuccess(List<ActionDashboard> actionDashboards) {
                    // A reply that arrives quickly can replace the pending loading value, since
                    // postValue delivers only the latest pending value.
                    result.postValue(Resource.success(actionDashboards));
                }

                @Override
                public void onError(String message) {
                    result.postValue(Resource.error(message));
                }
            });
        });

        return result;
    }

    /**
     * Sends one JSON array with an {id, points} object per action, in list order. An empty list
     * sends [], and a null list throws inside the executor task rather than in the caller.
     */
    public LiveData<Resource<String>> checkPointActionsDashboard(List<ActionDashboard> actionList) {
        MutableLiveData<Resource<String>> result = new MutableLiveData<>();
        appExecutors.networkIO().execute(() -> {
            result.postValue(Resource.loading(null));
            // The array is built on the worker thread, so the caller's list must not change until
            // the task has read it.
            JsonArray json = new JsonArray();
            for (ActionDashboard actionDashboard : actionList) {
                JsonObject object = new JsonObject();
                object.addProperty("id", actionDashboard.actionDashboardId);
                object.addProperty("points", actionDashboard.actionDashboardPoint);
                json.add(object);
            }
            // The body text comes from JsonArray.toString and is tagged with the injected media
            // type.
            RequestBody body = RequestBody.create(mediaType, json.toString());
            dashboardService
                    .checkPointActionsDashboard(spUtils.getUserId(), spUtils.getCoachId(), spUtils.getCoachClientId(), body)
                    .enqueue(new ApiCallback<String>(app) {
                        @Override
                        public void onSuccess(String s) {
                            // The reply is passed on as the raw String the service returns.
                            result.postValue(Resource.success(s));
                        }

                        @Override
                        public void onError(String message) {
                            result.postValue(Resource.error(message));
                        }
                    });
        });
        // Returned before the request is sent, so observers must wait for the loading and then the
        // success or error value.
        return result;
    }
}

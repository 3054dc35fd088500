/*
 * Loads the goals of one dashboard through GoalService and reports progress as LiveData of
 * Resource: loading first, then success with the goal list or error with a message. The request
 * starts on the network executor. Callbacks post their results with postValue, since they are not
 * on the main thread. app is passed to ApiCallback.
 */
package com.mc.mastercoachclient.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.mc.mastercoachclient.api.ApiCallback;
import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.model.goal.Goal;
import com.mc.mastercoachclient.service.GoalService;
import com.mc.mastercoachclient.utils.AppExecutors;
import com.mc.mastercoachclient.utils.SPUtils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;

public class GoalRepository {

    private final Application app;
    private final SPUtils spUtils;
    private final MediaType mediaType;
    private final AppExecutors appExecutors;
    private final GoalService goalService;

    @Inject
    GoalRepository(Application app, AppExecutors appExecutors, GoalService goalService, SPUtils spUtils, MediaType mediaType) {
        this.app = app;
        this.spUtils = spUtils;
        this.mediaType = mediaType;
        this.appExecutors = appExecutors;
        this.goalService = goalService;
    }

    /**
     * dashboardId goes to the service unchanged. The user, coach and coach-client ids come
     * from SPUtils when the task runs, so they must already be stored by login.
     */
    public LiveData<Resource<List<Goal>>> getGoals(String dashboardId) {
        // A new LiveData per call, so each caller sees only its own request's states and repeated
        // calls start separate requests.
        MediatorLiveData<Resource<List<Goal>>> result = new MediatorLiveData<>();
        appExecutors.networkIO().execute(() -> {
            // Loading is posted before the request is queued. postValue keeps only the latest
            // pending value, so a very fast reply can replace it before observers see it.
            result.postValue(Resource.loading(null));
            goalService.getGoals(spUtils.getUserId(), spUtils.getCoachId(),
                    spUtils.getCoachClientId(), dashboardId)
                    .enqueue(new ApiCallback<List<Goal>>(app) {
                @Override
                public void onSuccess(List<Goal> goals) {
                    result.postValue(Resource.success(goals));
                }

                @Override
                public void onError(String message) {
                    // Failures arrive only as a message string, with no goal data attached.
                    result.postValue(Resource.error(message));
                }
            });
        });
        // Returned at once, before the background task has posted anything.
        return result;
    }
}

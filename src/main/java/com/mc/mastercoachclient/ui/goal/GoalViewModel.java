/*
 * Holds the goal-loading request and its result for GoalActivity. getClientGoal posts a
 * GetGoalRequest into a trigger LiveData, and the switchMap built in the constructor turns each
 * request into the LiveData that GoalRepository.getGoals returns, which the activity observes
 * through getGetClientGoalResultLiveData.
 */
package com.mc.mastercoachclient.ui.goal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.model.goal.Goal;
import com.mc.mastercoachclient.repository.GoalRepository;
import com.mc.mastercoachclient.ui.base.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class GoalViewModel extends BaseViewModel {
    private final MutableLiveData<GetGoalRequest> getClientGoalLiveData = new MutableLiveData<>();
    private final LiveData<Resource<List<Goal>>> getClientGoalResultLiveData;

    @Inject
    GoalViewModel(final GoalRepository goalRepository) {
        // switchMap drops the previous repository source when a new request arrives, so only the
        // latest request's results reach observers; nothing loads until getClientGoal is called.
        getClientGoalResultLiveData = Transformations.switchMap(getClientGoalLiveData, req -> goalRepository.getGoals(req.dashboardId));
    }

    public void getClientGoal(String dashboardId) {
        // setValue is the main-thread LiveData update, so this must be called from the main
        // thread.
        getClientGoalLiveData.setValue(new GetGoalRequest(dashboardId));
    }

    public LiveData<Resource<List<Goal>>> getGetClientGoalResultLiveData() {
        return getClientGoalResultLiveData;
    }

    class GetGoalRequest {
        public String idClient;
        public String dashboardId;

        public GetGoalRequest(String dashboardId) {
            this.dashboardId = dashboardId;
        }
    }
}

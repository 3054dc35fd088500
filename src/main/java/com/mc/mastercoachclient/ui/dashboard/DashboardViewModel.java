/*
 * Holds the dashboard's two server calls as trigger-and-result LiveData pairs built on
 * DashboardRepository. Each result stream is a switchMap over a trigger. The load is started by
 * getClientDashboard changing the toggle trigger, which runs getClientActionsDashboard. Submission
 * is started by checkPointDashboard, which posts the list and runs checkPointActionsDashboard with
 * it. Each time a trigger changes, a new repository LiveData replaces the one the observing
 * activity was receiving.
 */
package com.mc.mastercoachclient.ui.dashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.livedata.ToggleLiveData;
import com.mc.mastercoachclient.model.dashboard.ActionDashboard;
import com.mc.mastercoachclient.repository.DashboardRepository;
import com.mc.mastercoachclient.ui.base.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class DashboardViewModel extends BaseViewModel {

    private final ToggleLiveData getClientDashboardLiveData;
    private final MutableLiveData<List<ActionDashboard>> checkPointDashboardLiveData;

    private final LiveData<Resource<List<ActionDashboard>>> getClientDashboardResultLiveData;
    private final LiveData<Resource<String>> checkPointDashboardResultLiveData;

    @Inject
    DashboardViewModel(DashboardRepository dashboardRepository) {
        getClientDashboardLiveData = new ToggleLiveData();
        checkPointDashboardLiveData = new MutableLiveData<>();

        // The trigger's value is ignored, because only its change matters for asking the
        // repository again.
        getClientDashboardResultLiveData = Transformations.switchMap(
                getClientDashboardLiveData.getLiveData(),
                input -> dashboardRepository.getClientActionsDashboard());

        // The submitted list is handed unchanged to the repository as the request data.
        checkPointDashboardResultLiveData = Transformations.switchMap(
                checkPointDashboardLiveData,
                input -> dashboardRepository.checkPointActionsDashboard(input));
    }

    public void getClientDashboard() {
        getClientDashboardLiveData.toggle();
    }

    /**
     * This is a reference check. If the current value is the same list instance, the call does
     * nothing and no new request is made.
     */
    public void checkPointDashboard(List<ActionDashboard> dashboardList) {
        if(checkPointDashboardLiveData.getValue() != dashboardList)
            checkPointDashboardLiveData.setValue(dashboardList);
    }

    public LiveData<Resource<List<ActionDashboard>>> getGetClientDashboardResultLiveData() {
        return getClientDashboardResultLiveData;
    }

    public LiveData<Resource<String>> getCheckPointDashboardResultLiveData() {
        return checkPointDashboardResultLiveData;
    }
}

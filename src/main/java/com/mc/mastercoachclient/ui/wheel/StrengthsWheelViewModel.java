/*
 * Backs the wheel list and the rating submit with two trigger-to-result chains. getWheel toggles a
 * trigger that switchMap turns into a StrengthWheelRepository.getWheels call. rateWheel posts a
 * RateWheel whose fields switchMap passes to the repository's rateWheel. Each new trigger value
 * replaces the previous repository LiveData as the source of the exposed result.
 */
package com.mc.mastercoachclient.ui.wheel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.livedata.ToggleLiveData;
import com.mc.mastercoachclient.model.strengthWheel.Competency;
import com.mc.mastercoachclient.model.strengthWheel.Wheel;
import com.mc.mastercoachclient.repository.StrengthWheelRepository;
import com.mc.mastercoachclient.ui.base.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class StrengthsWheelViewModel extends BaseViewModel {

    private final ToggleLiveData wheelListDataLiveData = new ToggleLiveData();
    private final LiveData<Resource<List<Wheel>>> wheelListDataResultLiveData;
    private final MutableLiveData<RateWheel> rateWheelLiveData = new MutableLiveData<>();
    private final LiveData<Resource<String>> rateWheelResultLiveData;

    @Inject
    StrengthsWheelViewModel(StrengthWheelRepository strengthWheelRepository) {
        // The trigger's value is ignored; only its change starts a new getWheels query.
        wheelListDataResultLiveData = Transformations.switchMap(wheelListDataLiveData.getLiveData(), input -> strengthWheelRepository.getWheels());
        rateWheelResultLiveData = Transformations.switchMap(rateWheelLiveData, rateWheel -> strengthWheelRepository.rateWheel(rateWheel.wheelId, rateWheel.competencies));
    }

    public void getWheel() {
        wheelListDataLiveData.toggle();
    }

    public void rateWheel(String wheelId, List<Competency> competencies) {
        // Wraps both arguments so that one setValue carries them into the switchMap.
        RateWheel rateWheel = new RateWheel(wheelId, competencies);
        if (rateWheelLiveData.getValue() != rateWheel) {
            rateWheelLiveData.setValue(rateWheel);
        }
    }

    public LiveData<Resource<List<Wheel>>> getWheelListDataResultLiveData() {
        return wheelListDataResultLiveData;
    }

    public LiveData<Resource<String>> getRateWheelResultLiveData() {
        return rateWheelResultLiveData;
    }

    /**
     * Holds the two request fields unchanged; the competency list reference is kept as given.
     */
    public static class RateWheel {
        final String wheelId;
        final List<Competency> competencies;

        RateWheel(String wheelId, List<Competency> competencies) {
            this.wheelId = wheelId;
            this.competencies = competencies;
        }
    }
}

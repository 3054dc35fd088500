package com.mc.mastercoachclient.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * A trigger: each toggle() flips the value, so whatever follows getLiveData() runs again. The value
 * itself carries no meaning. toggle() must be called on the main thread.
 */
public class ToggleLiveData {
    private final MutableLiveData<Boolean> liveData = new MutableLiveData<>();

    public void toggle() {
        liveData.setValue(!Boolean.TRUE.equals(liveData.getValue()));
    }

    public LiveData<Boolean> getLiveData() {
        return liveData;
    }
}

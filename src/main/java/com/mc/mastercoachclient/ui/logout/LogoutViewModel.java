/*
 * Turns a logout request into a server call and exposes its answer as LiveData. logout() flips a
 * toggle, and the switchMap built in the constructor starts a new repository call for each flip
 * once the result is observed. MainActivity calls clear() only after that answer has arrived.
 */
package com.mc.mastercoachclient.ui.logout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.livedata.ToggleLiveData;
import com.mc.mastercoachclient.repository.LogoutRepository;
import com.mc.mastercoachclient.repository.SocketRepository;
import com.mc.mastercoachclient.ui.base.BaseViewModel;

import javax.inject.Inject;

/**
 * logout() sends the server logout, which also deletes the stored messages; clear() then wipes
 * the preferences and switches the chat socket off.
 */
public class LogoutViewModel extends BaseViewModel {
    private final LogoutRepository logoutRepository;
    private final SocketRepository socketRepository;
    private final ToggleLiveData logout = new ToggleLiveData();
    private final LiveData<Resource<String>> logoutResultLiveData;

    @Inject
    LogoutViewModel(LogoutRepository logoutRepository, SocketRepository socketRepository) {
        this.logoutRepository = logoutRepository;
        this.socketRepository = socketRepository;
        // switchMap drops the previous call's LiveData whenever the toggle changes, so only the
        // latest logout reaches observers; nothing is requested until getLogoutResultLiveData()
        // has an active observer.
        logoutResultLiveData = Transformations.switchMap(logout.getLiveData(), aVoid -> logoutRepository.logout());
    }

    public void logout() {
        logout.toggle();
    }

    public void clear() {
        logoutRepository.clear();
        socketRepository.disableSocket();
    }

    public LiveData<Resource<String>> getLogoutResultLiveData() {
        return logoutResultLiveData;
    }
}

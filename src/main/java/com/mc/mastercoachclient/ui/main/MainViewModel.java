/*
 * Exposes the unread notification count to MainActivity as a LiveData taken once from the
 * notification repository in the constructor, and keeps no other state.
 */
package com.mc.mastercoachclient.ui.main;

import androidx.lifecycle.LiveData;

import com.mc.mastercoachclient.repository.NotificationRepository;
import com.mc.mastercoachclient.ui.base.BaseViewModel;
import com.mc.mastercoachclient.utils.SPUtils;

import javax.inject.Inject;

/**
 * Follows the stored unread notification count, which NotificationRepository writes on each fetch.
 */
public class MainViewModel extends BaseViewModel {
    private final LiveData<Integer> numberNotificationLiveData;

    @Inject
    MainViewModel(SPUtils spUtils, NotificationRepository notificationRepository) {
        // The getter returns this same object every time, so each observer follows one stream.
        numberNotificationLiveData = notificationRepository.getNumberNotificationChange();
    }

    LiveData<Integer> getNumberNotificationLiveData() {
        return numberNotificationLiveData;
    }
}

/*
 * Exposes four request/result pairs for notifications and the login session, all built the same
 * way: a ToggleLiveData trigger whose LiveData is switch-mapped onto a repository call. A method
 * such as getNotification calls toggle() on its trigger. When the trigger's LiveData emits,
 * switchMap starts the matching repository request and forwards its Resource values to the result
 * LiveData. Results are computed only while someone observes them, and a new emission drops the
 * previous request's source.
 */
package com.mc.mastercoachclient.ui.notification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.livedata.ToggleLiveData;
import com.mc.mastercoachclient.model.notification.Notification;
import com.mc.mastercoachclient.repository.LoginRepository;
import com.mc.mastercoachclient.repository.NotificationRepository;
import com.mc.mastercoachclient.ui.base.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class NotificationViewModel extends BaseViewModel {
    /**
     * The triggers carry no payload; only the fact that they emit matters, as the ignored aVoid
     * parameters below show.
     */
    private final ToggleLiveData getNotification = new ToggleLiveData();
    private final ToggleLiveData clearNotification = new ToggleLiveData();
    private final ToggleLiveData getNotificationNumber = new ToggleLiveData();
    private final ToggleLiveData updateSession = new ToggleLiveData();

    private final LiveData<Resource<List<Notification>>> resultGetNotificationsLiveData;
    private final LiveData<Resource<Boolean>> resultClearNotificationLiveData;
    private final LiveData<Resource<Integer>> resultGetNotificationNumberLiveData;
    private final LiveData<Resource<String>> resultUpdateSessionLiveData;

    @Inject
    public NotificationViewModel(NotificationRepository notificationRepository, LoginRepository loginRepository) {
        // The repositories are captured in these lambdas, so each trigger emission calls the
        // repository again and gets a fresh LiveData, rather than calling it once here.
        resultGetNotificationsLiveData = Transformations
                .switchMap(getNotification.getLiveData(), aVoid -> notificationRepository.getNotifications());

        resultClearNotificationLiveData = Transformations
                .switchMap(clearNotification.getLiveData(), aVoid -> notificationRepository.clearNotificationNumber());

        resultGetNotificationNumberLiveData = Transformations
                .switchMap(getNotificationNumber.getLiveData(), aVoid -> notificationRepository.getNotificationNumber());

        resultUpdateSessionLiveData = Transformations
                .switchMap(updateSession.getLiveData(), aVoid -> loginRepository.updateSession());
    }

    /**
     * This is package-private, so only classes in this package, such as NotificationActivity, can
     * start this load.
     */
    void getNotification() {
        getNotification.toggle();
    }

    void clearNotification() {
        clearNotification.toggle();
    }

    public void updateSession() {
        updateSession.toggle();
    }

    public void setGetNotificationNumber() {
        getNotificationNumber.toggle();
    }

    public LiveData<Resource<Integer>> getResultGetNotificationNumberLiveData() {
        return resultGetNotificationNumberLiveData;
    }

    LiveData<Resource<List<Notification>>> getResultGetNotificationsLiveData() {
        return resultGetNotificationsLiveData;
    }

    LiveData<Resource<Boolean>> getResultClearNotificationLiveData() {
        return resultClearNotificationLiveData;
    }

    public LiveData<Resource<String>> getResultUpdateSessionLiveData() {
        return resultUpdateSessionLiveData;
    }
}

/*
 * Talks to the notification endpoints for the current user, coach and coach-client, whose ids are
 * read from SPUtils. getNotifications() fetches the list, getNotificationNumber() fetches the
 * notification count and also stores it in shared preferences, and clearNotificationNumber() asks
 * the server to reset that count. getNumberNotificationChange() observes the stored count. A
 * successful getNotificationNumber() call therefore updates every live observer of that
 * preference, not only the caller holding the returned LiveData.
 */
package com.mc.mastercoachclient.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.mc.mastercoachclient.api.ApiCallback;
import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.livedata.SharedPreferencesLiveData;
import com.mc.mastercoachclient.model.notification.Notification;
import com.mc.mastercoachclient.service.NotificationService;
import com.mc.mastercoachclient.utils.AppExecutors;
import com.mc.mastercoachclient.utils.SPUtils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;

public class NotificationRepository {

    private final Application app;

    private final SPUtils spUtils;

    private final MediaType mediaType;

    private final AppExecutors appExecutors;

    private final NotificationService notificationService;

    @Inject
    NotificationRepository(Application app,
                           AppExecutors appExecutors,
                           SPUtils spUtils,
                           MediaType mediaType,
                           NotificationService notificationService) {
        this.app = app;
        this.spUtils = spUtils;
        this.mediaType = mediaType;
        this.appExecutors = appExecutors;
        this.notificationService = notificationService;
    }

    /**
     * Posts loading first, then a single success with the server's list or an error string.
     */
    public LiveData<Resource<List<Notification>>> getNotifications() {
        final MediatorLiveData<Resource<List<Notification>>> result = new MediatorLiveData<>();

        appExecutors.networkIO().execute(() -> {
            result.postValue(Resource.loading(null));

            // The three ids are read on the executor thread when the task runs, not when the
            // method is called. A change in SPUtils between those two moments is therefore picked
            // up.
            notificationService.getNotifications(spUtils.getUserId(), spUtils.getCoachId(), spUtils.getCoachClientId())
                    .enqueue(new ApiCallback<List<Notification>>(app) {
                        @Override
                        public void onSuccess(List<Notification> notificationList) {
                            result.postValue(Resource.success(notificationList));
                        }

                        @Override
                        public void onError(String error) {
                            result.postValue(Resource.error(error));
                        }
                    });
        });
        return result;
    }

    /**
     * Unlike getNotifications(), no loading state is posted. The LiveData has no value until the
     * server answers, then holds one success with the server's Boolean or one error.
     */
    public LiveData<Resource<Boolean>> clearNotificationNumber() {
        final MediatorLiveData<Resource<Boolean>> result = new MediatorLiveData<>();

        appExecutors.networkIO().execute(() ->
                notificationService.clearNotificationNumber(spUtils.getUserId(), spUtils.getCoachId(), spUtils.getCoachClientId())
                        .enqueue(new ApiCallback<Boolean>(app) {
                            @Override
                            public void onSuccess(Boolean success) {
                                result.postValue(Resource.success(success));
                            }

                            @Override
                            public void onError(String error) {
                                result.postValue(Resource.error(error));
                            }
                        }));

        return result;
    }

    /**
     * Returns the count through its own LiveData. The flow matches clearNotificationNumber(),
     * again with no loading state.
     */
    public LiveData<Resource<Integer>> getNotificationNumber() {
        final MediatorLiveData<Resource<Integer>> result = new MediatorLiveData<>();

        appExecutors.networkIO().execute(() ->
                notificationService.getNotificationNumber(spUtils.getUserId(), spUtils.getCoachId(), spUtils.getCoachClientId())
                        .enqueue(new ApiCallback<Integer>(app) {
                            @Override
                            public void onSuccess(Integer number) {
                                // The count is written before the result is posted, so the
                                // preference, and any SharedPreferencesLiveData built by
                                // getNumberNotificationChange(), already holds the new number. For
                                // example, if the server returns 3, the stored int becomes 3.
                                // Observers of that preference then see 3 even if nobody observes
                                // this call's result.
                                spUtils.setSpNumberNotification(number);
                                result.postValue(Resource.success(number));
                            }

                            @Override
                            public void onError(String error) {
                                result.postValue(Resource.error(error));
                            }
                        }));

        return result;
    }

    /**
     * Returns a new LiveData on each call. It reads the int under SPUtils.SP_NUMBER_NOTIFICATION,
     * the key that setSpNumberNotification writes, and yields 0 when nothing is stored.
     */
    public SharedPreferencesLiveData<Integer> getNumberNotificationChange() {
        return new SharedPreferencesLiveData.SharedPreferencesIntLiveData(spUtils.getSharedPreferences(), SPUtils.SP_NUMBER_NOTIFICATION, 0);
    }
}

/*
 * Ends a user session. logout() asks the server to log the user out, reports progress through
 * LiveData, and also deletes every stored chat message from the local Realm database. clear()
 * erases the preferences held by SPUtils. Both methods do their work on executors from
 * AppExecutors, not on the caller's thread.
 */
package com.mc.mastercoachclient.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.mc.mastercoachclient.api.ApiCallback;
import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.model.chat.NewMessage;
import com.mc.mastercoachclient.service.LogoutService;
import com.mc.mastercoachclient.utils.AppExecutors;
import com.mc.mastercoachclient.utils.SPUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Inject;
import javax.inject.Named;

public class LogoutRepository {

    private final Application app;

    private final SPUtils spUtils;

    private final AppExecutors appExecutors;

    private final LogoutService logoutService;

    private final RealmConfiguration defaultConfiguration;

    @Inject
    LogoutRepository(Application app,
                     AppExecutors appExecutors,
                     LogoutService logoutService,
                     SPUtils spUtils,
                     @Named("defaultRealmConfiguration") RealmConfiguration defaultConfiguration) {
        this.app = app;
        this.spUtils = spUtils;
        this.appExecutors = appExecutors;
        this.logoutService = logoutService;
        this.defaultConfiguration = defaultConfiguration;
    }

    /**
     * Returns at once with an empty LiveData that is filled later. Observers first see loading,
     * then either one success carrying the server's string or one error.
     */
    public LiveData<Resource<String>> logout() {
        final MediatorLiveData<Resource<String>> result = new MediatorLiveData<>();

        appExecutors.networkIO().execute(() -> {
            result.postValue(Resource.loading(null));

            logoutService.logout(spUtils.getUserId()).enqueue(new ApiCallback<String>(app) {
                @Override
                public void onSuccess(String s) {
                    result.postValue(Resource.success(s));
                }

                @Override
                public void onError(String error) {
                    result.postValue(Resource.error(error));
                }
            });

            // This deletion runs on the network thread right after the call is enqueued and does
            // not wait for the server's answer. Messages are therefore removed whether the logout
            // succeeds or fails. The Realm is opened and closed on the same thread, because Realm
            // instances are bound to the thread that opened them.
            Realm realm = Realm.getInstance(defaultConfiguration);
            realm.beginTransaction();
            // Xóa tin nhắn
            realm.delete(NewMessage.class);
            realm.commitTransaction();
            realm.close();
        });
        return result;
    }

    public void clear() {
        appExecutors.diskIO().execute(spUtils::clear);
    }
}

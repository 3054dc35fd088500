/*
 * Loads the signed-in user's account from the server. getUser() reads the user id from SPUtils and
 * enqueues the service call from the network executor. It reports loading, then either success
 * with the User or an error string, through the LiveData it returns.
 */
package com.mc.mastercoachclient.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mc.mastercoachclient.api.ApiCallback;
import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.model.user.User;
import com.mc.mastercoachclient.service.MyAccountService;
import com.mc.mastercoachclient.utils.AppExecutors;
import com.mc.mastercoachclient.utils.SPUtils;
import com.mc.mastercoachclient.utils.ValidationUtils;

import javax.inject.Inject;

import okhttp3.MediaType;

public class MyAccountRepository {

    private final SPUtils spUtils;

    private final MediaType mediaType;

    private final Application application;

    private final AppExecutors appExecutors;

    private final MyAccountService myAccountService;

    private final ValidationUtils validationUtils;

    @Inject
    MyAccountRepository(Application application,
                        AppExecutors appExecutors,
                        MyAccountService myAccountService,
                        ValidationUtils validationUtils,
                        MediaType mediaType,
                        SPUtils spUtils) {
        this.spUtils = spUtils;
        this.mediaType = mediaType;
        this.application = application;
        this.appExecutors = appExecutors;
        this.myAccountService = myAccountService;
        this.validationUtils = validationUtils;
    }

    /**
     * Creates a new LiveData on each call, so each caller gets its own request and its own result
     * stream. Repeated calls send repeated requests.
     */
    public LiveData<Resource<User>> getUser() {
        MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        appExecutors.networkIO().execute(() -> {
            // postValue is used instead of setValue because this code runs on a background
            // executor thread. Loading is posted before the request is enqueued so that it reaches
            // observers first.
            result.postValue(Resource.loading(null));
            myAccountService.getUser(spUtils.getUserId()).enqueue(new ApiCallback<User>(application) {
                @Override
                public void onSuccess(User user) {
                    result.postValue(Resource.success(user));
                }

                @Override
                public void onError(String error) {
                    result.postValue(Resource.error(error));
                }
            });
        });

        return result;
    }
}

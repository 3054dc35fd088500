/*
 * Signs the user in and registers the device session. login checks the email and password locally,
 * calls LoginService, and on success stores the token and ids in SPUtils. It then chains
 * updateSession, which sends the device platform, model, locale, app version and, when one is
 * fetched, the FCM push token. login reports success only after that session update succeeds.
 * generateKey wraps login so callers receive a loading state and then one settled Resource.
 */
package com.mc.mastercoachclient.repository;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.messaging.FirebaseMessaging;
import com.mc.mastercoachclient.BuildConfig;
import com.mc.mastercoachclient.api.ApiCallback;
import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.livedata.StaticLiveData;
import com.mc.mastercoachclient.model.user.LoginResult;
import com.mc.mastercoachclient.service.LoginService;
import com.mc.mastercoachclient.utils.AppExecutors;
import com.mc.mastercoachclient.utils.SPUtils;
import com.mc.mastercoachclient.utils.ValidationUtils;

import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRepository {

    private final Application app;
    private final SocketRepository socketRepository;

    private final SPUtils spUtils;
    private final LoginService loginService;
    private final AppExecutors appExecutors;
    private final ValidationUtils validationUtils;

    private final MediaType mediaType;

    @Inject
    LoginRepository(Application app, MediaType mediaType, AppExecutors appExecutors, LoginService loginService, ValidationUtils validationUtils, SPUtils spUtils, SocketRepository socketRepository) {
        this.app = app;
        this.mediaType = mediaType;
        this.spUtils = spUtils;
        this.appExecutors = appExecutors;
        this.loginService = loginService;
        this.validationUtils = validationUtils;
        this.socketRepository = socketRepository;
    }

    /**
     * Returns one LiveData that shows loading and then the first non-loading Resource that login
     * produces, success or error.
     */
    public LiveData<Resource<LoginResult>> generateKey(String email, String password) {
        MediatorLiveData<Resource<LoginResult>> data = new MediatorLiveData<>();
        appExecutors.networkIO().execute(() -> {
            // The task hops from the network executor to the main thread because
            // MediatorLiveData.addSource and setValue must run there, and login is called there as
            // well.
            appExecutors.mainThread().execute(() -> {
                data.postValue(Resource.loading(null));
                LiveData<Resource<LoginResult>> source = login(email, password);
                data.addSource(source, resource -> {
                    if (!resource.isLoading()) {
                        // The source is removed at its first settled value, so anything login
                        // emits afterwards no longer reaches this LiveData.
                        data.removeSource(source);
                        data.setValue(resource);
                    }
                });
            });
        });
        return data;
    }

    /**
     * Validation runs on the calling thread and stops at the first failing check, email before
     * password. A failure returns a StaticLiveData holding that error and makes no network call.
     */
    public LiveData<Resource<LoginResult>> login(String email, String password) {
        String errorMessage = validationUtils.validateEmail(email);
        if (errorMessage != null) {
            return new StaticLiveData<>(
                    Resource.error(null, null, errorMessage));
        }
        errorMessage = validationUtils.validatePassword(password);
        if (errorMessage != null) {
            return new StaticLiveData<>(
                    Resource.error(null, null, errorMessage));
        }

        // A mediator is used because the success path adds updateSession as a source.
        MediatorLiveData<Resource<LoginResult>> result = new MediatorLiveData<>();
        appExecutors.networkIO().execute(() -> {

            result.postValue(Resource.loading(null));
            loginService.login(email, password).enqueue(new ApiCallback<LoginResult>(app) {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // These values must be stored before updateSession runs, since it reads the
                    // user id and sends it with the session request.
                    spUtils.setLogin(true);
                    spUtils.setUserToken(loginResult.Authorization);
                    spUtils.setUserId(loginResult.user.id);
                    // Assumes user and user.coachClient are present; a null at either throws here,
                    // after the login flag, token and user id are already stored.
                    spUtils.setCoachId(loginResult.user.coachClient.coachId);
                    spUtils.setCoachClientId(loginResult.user.coachClientId);
                    spUtils.setLastEmail(email);
                    spUtils.setChatVersion(loginResult.user.chatVersion);

                    // Moved to the main thread because addSource on the mediator must be called
                    // there.
                    appExecutors.mainThread().execute(() -> {
                        // Only the session outcome decides the login result: success posts the
                        // saved loginResult, error posts the session's message, and loading states
                        // are ignored.
                        result.addSource(updateSession(), resource -> {
                            if (resource.isSuccessfully()) {
                                result.postValue(Resource.success(loginResult));
                            } else if (resource.isError()) {
                                result.postValue(Resource.error(resource.message));
                            }
                        });
                        // Runs right after the session source is attached, without waiting for the
                        // session update to finish.
                        socketRepository.resetSocket();
                    });
                }

                @Override
                public void onError(String message) {
                    result.postValue(Resource.error(message));
                }
            });
        });
        return result;
    }

    /**
     * Returns at once. The token lookup starts on the disk executor, and its completion listener
     * builds and sends the request, then posts success or error from the service reply.
     */
    public LiveData<Resource<String>> updateSession() {
        Log.d("Morgan", "Update Session");
        MutableLiveData<Resource<String>> result = new MutableLiveData<>();
        appExecutors.diskIO().execute(() -> {
            // A completion listener runs whether or not the token fetch succeeds, so the session
            // is always sent and only the pushToken key depends on success. Without an executor,
            // such listeners run on the main thread.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        JSONObject object = new JSONObject();
                        Configuration config = app.getApplicationContext().getResources().getConfiguration();
                        // Configuration.locale gives strings such as en_US.
                        Locale locale = config.locale;
                        // The model and SDK level are joined by a dash, so model X1 on SDK 33
                        // gives "X1-33".
                        String deviceModel = Build.MODEL + "-" + Build.VERSION.SDK_INT;
                        try {
                            object.put("devicePlatform", "android");
                            object.put("deviceModel", deviceModel);
                            object.put("deviceLocale", locale.toString());
                            // Formats as "versionName(versionCode)".
                            object.put("clientVersion",
                                    String.format("%1$s(%2$s)", BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE));
                            if (!task.isSuccessful()) {
                                Log.d("Morgan", "Fetching FCM registration token failed", task.getException());
                            } else {
                                // Get new FCM registration token
                                String token = task.getResult();
                                Log.d("Morgan", "Push token received");
                                // The token is saved to SPUtils first and then read back into the
                                // body.
                                spUtils.setDeviceToken(token);
                                object.put("pushToken", spUtils.getDeviceToken());
                            }
                        } catch (JSONException e) {
                            // A JSONException is only printed, and the request still goes out with
                            // the keys added before the failure.
                            e.printStackTrace();
                        }

                        RequestBody body = RequestBody.create(mediaType, object.toString());
                        loginService
                                .updateSession(spUtils.getUserId(), body)
                                .enqueue(new ApiCallback<String>(app) {
                                    @Override
                                    public void onSuccess(String response) {
                                        result.postValue(Resource.success(response));
                                    }

                                    @Override
                                    public void onError(String message) {
                                        result.postValue(Resource.error(message));
                                    }
                                });
                    });
        });
        // Holds no value until the service replies; no loading state is posted.
        return result;
    }
}

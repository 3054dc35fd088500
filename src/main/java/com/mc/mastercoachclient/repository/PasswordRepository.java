/*
 * Handles password recovery and password change for the signed-in user. checkEmail() validates an
 * address synchronously and returns a message for the UI. forgotPassword() sends the address to
 * the server. changePassword() first validates the three fields locally, then builds a JSON body
 * and calls the server with the user id from SPUtils. Network work runs on the network executor
 * and reports through LiveData: loading, then success or an error string.
 */
package com.mc.mastercoachclient.repository;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.api.ApiCallback;
import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.livedata.StaticLiveData;
import com.mc.mastercoachclient.model.user.User;
import com.mc.mastercoachclient.service.PasswordService;
import com.mc.mastercoachclient.utils.AppExecutors;
import com.mc.mastercoachclient.utils.SPUtils;
import com.mc.mastercoachclient.utils.ValidationUtils;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PasswordRepository {

    private final SPUtils spUtils;

    private final MediaType mediaType;

    private final Application application;

    private final AppExecutors appExecutors;

    private final PasswordService passwordService;

    private final ValidationUtils validationUtils;

    @Inject
    PasswordRepository(Application application,
                       AppExecutors appExecutors,
                       PasswordService passwordService,
                       ValidationUtils validationUtils,
                       MediaType mediaType,
                       SPUtils spUtils) {
        this.spUtils = spUtils;
        this.mediaType = mediaType;
        this.application = application;
        this.appExecutors = appExecutors;
        this.passwordService = passwordService;
        this.validationUtils = validationUtils;
    }

    /**
     * Returns null when the email passes; otherwise it returns a localized message. Null or empty
     * input gets the enter-email message, and input that ValidationUtils rejects gets the
     * invalid-email message. Emptiness is checked first, so blank input never gets the invalid
     * message.
     */
    public String checkEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return application.getString(R.string.message_please_enter_email);
        } else if (validationUtils.validateEmail(email) != null) {
            return application.getString(R.string.email_invalid);
        } else {
            return null;
        }
    }

    /**
     * No validation is done here, so the address is sent exactly as given. Success carries no data
     * and is posted as success(null).
     */
    public LiveData<Resource<Void>> forgotPassword(String email) {
        final MediatorLiveData<Resource<Void>> result = new MediatorLiveData<>();

        appExecutors.networkIO().execute(() -> {
            result.postValue(Resource.loading(null));

            passwordService.forgotPassword(email).enqueue(new ApiCallback<Void>(application) {
                @Override
                public void onSuccess(Void aVoid) {
                    result.postValue(Resource.success(null));
                }

                @Override
                public void onError(String error) {
                    result.postValue(Resource.error(error));
                }
            });
        });
        return result;
    }

    public LiveData<Resource<User>> changePassword(String currentPassword, String newPassword, String confirmNewPassword) {
        // A failed check returns a StaticLiveData holding one error and starts no background work.
        // The checks run in order, so if both validateField and validateConfirmPassword would
        // fail, only the field_empty message is returned.
        if (validationUtils.validateField(currentPassword, newPassword, confirmNewPassword) != null) {
            return new StaticLiveData<>(Resource.<User>error(null, null, application.getString(R.string.field_empty)));
        } else if (validationUtils.validateConfirmPassword(newPassword, confirmNewPassword) != null) {
            return new StaticLiveData<>(Resource.<User>error(null, null, application.getString(R.string.message_confirm_new_password)));
        } else {
            MutableLiveData<Resource<User>> result = new MutableLiveData<>();

            appExecutors.networkIO().execute(() -> {
                result.postValue(Resource.loading(null));

                JsonObject jsonObject = new JsonObject();

                // Only the current and new passwords are sent. The confirmation is used only for
                // the local match check above.
                jsonObject.addProperty("currentPassword", currentPassword);
                jsonObject.addProperty("newPassword", newPassword);

                RequestBody requestBody = RequestBody.create(mediaType, jsonObject.toString());

                passwordService.changePassword(spUtils.getUserId(), requestBody).enqueue(new ApiCallback<User>(application) {
                    @Override
                    public void onSuccess(User user) {
                        // Success wraps the returned User together with a localized confirmation
                        // message for the UI.
                        result.postValue(Resource.success(user, null, application.getString(R.string.message_change_password_success)));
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
}

/*
 * Runs a two-step password reset. checkEmail stores an email, and the mapped result runs the
 * repository email check on it. setForgotPasswordLiveData then forwards the last stored email to a
 * switchMap that starts the forgot-password request. The stored email is the state the two steps
 * share, so checkEmail has to come first.
 */
package com.mc.mastercoachclient.ui.password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.repository.PasswordRepository;
import com.mc.mastercoachclient.ui.base.BaseViewModel;

import javax.inject.Inject;

public class ForgotPasswordViewModel extends BaseViewModel {

    private final LiveData<String> checkEmailResultLiveData;
    private final LiveData<Resource<Void>> forgotPasswordResultLiveData;
    private final MutableLiveData<String> checkEmailLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> forgotPasswordLiveData = new MutableLiveData<>();

    @Inject
    ForgotPasswordViewModel(PasswordRepository passwordRepository) {
        // map runs checkEmail on every new value, and only while the result is observed.
        checkEmailResultLiveData =
                Transformations.map(checkEmailLiveData, passwordRepository::checkEmail);
        // Each new value replaces the previous request's source, so only the latest request's
        // results reach observers.
        forgotPasswordResultLiveData =
                Transformations.switchMap(forgotPasswordLiveData, passwordRepository::forgotPassword);
    }

    /**
     * Sends whatever email is currently stored, which is null if checkEmail has not been called
     * yet. Like every LiveData setValue call, it must run on the main thread.
     */
    public void setForgotPasswordLiveData() {
        forgotPasswordLiveData.setValue(checkEmailLiveData.getValue());
    }

    public void checkEmail(String email) {
        checkEmailLiveData.setValue(email);
    }

    public LiveData<String> getCheckEmailResultLiveData() {
        return checkEmailResultLiveData;
    }

    public LiveData<Resource<Void>> getForgotPasswordResultLiveData() {
        return forgotPasswordResultLiveData;
    }
}

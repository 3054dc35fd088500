/*
 * Holds login state for LoginActivity. The constructor copies the saved last email and the
 * first-run flag from SPUtils into LiveData, then wires loginResultLiveData so that each LoginData
 * pushed into loginDataLiveData calls LoginRepository.generateKey with that email and password.
 * login wraps the typed credentials and pushes them only when the base class's isNewOrRetry allows
 * it. LoginData compares by value, so two submissions with the same email and password are equal.
 */
package com.mc.mastercoachclient.ui.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.model.user.LoginResult;
import com.mc.mastercoachclient.repository.ChatRepository;
import com.mc.mastercoachclient.repository.LoginRepository;
import com.mc.mastercoachclient.ui.base.BaseViewModel;
import com.mc.mastercoachclient.utils.SPUtils;

import javax.inject.Inject;

public class LoginViewModel extends BaseViewModel {
    private final MutableLiveData<String> lastEmailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> firstRunLiveData = new MutableLiveData<>();
    private final MutableLiveData<LoginData> loginDataLiveData = new MutableLiveData<>();
    private final LiveData<Resource<LoginResult>> loginResultLiveData;

    @Inject
    LoginViewModel(final LoginRepository loginRepository, final SPUtils spUtils, final ChatRepository chatRepository) {
        String lastEmail = spUtils.getLastEmail();
        boolean firstRun = spUtils.isFirstRun();
        // With no saved email the LiveData never gets a value, so its observer is never called.
        if (lastEmail != null) lastEmailLiveData.setValue(lastEmail);
        firstRunLiveData.setValue(firstRun);
        // The flag is cleared right after it is read. The value read here stays in firstRunLiveData
        // for this view model.
        if (firstRun) spUtils.setFirstRun(false);

        // Nothing is requested until login pushes a LoginData; each new value replaces the
        // previous generateKey source.
        loginResultLiveData = Transformations.switchMap(loginDataLiveData, req -> loginRepository.generateKey(req.email, req.password));
    }

    public void login(String email, String password) {
        LoginData loginData = new LoginData(email, password);
        // isNewOrRetry gets the new request together with the current input and result LiveData;
        // the value is set only when it returns true.
        if (isNewOrRetry(loginData, loginDataLiveData, loginResultLiveData)) loginDataLiveData.setValue(loginData);
    }

    public MutableLiveData<String> getLastEmailLiveData() {
        return lastEmailLiveData;
    }

    MutableLiveData<Boolean> getFirstRunLiveData() {
        return firstRunLiveData;
    }

    LiveData<Resource<LoginResult>> getLoginResultLiveData() {
        return loginResultLiveData;
    }

    private static class LoginData {
        public final String email;
        public final String password;

        private LoginData(String email, String password) {
            this.email = email;
            this.password = password;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LoginData)) return false;

            LoginData input = (LoginData) o;

            // Null-safe comparison: two null emails count as equal, while a null against a
            // non-null email does not.
            if (email != null ? !email.equals(input.email) : input.email != null) return false;
            return password != null ? password.equals(input.password) : input.password == null;
        }

        @Override
        public int hashCode() {
            // Combines both fields with the 31 multiplier, and a null field counts as 0, so equal
            // pairs always produce equal hashes, as equals requires.
            int result = email != null ? email.hashCode() : 0;
            result = 31 * result + (password != null ? password.hashCode() : 0);
            return result;
        }
    }
}

/*
 * Turns change-password requests into a stream of results. Each accepted call to changePassword
 * stores a new password triple in a trigger LiveData. A switchMap then starts the repository call
 * for that triple and exposes its Resource<User> emissions, which the activity observes.
 */
package com.mc.mastercoachclient.ui.password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.model.user.User;
import com.mc.mastercoachclient.repository.PasswordRepository;
import com.mc.mastercoachclient.ui.base.BaseViewModel;

import javax.inject.Inject;

public class ChangePasswordViewModel extends BaseViewModel {
    /**
     * Has no initial value, so getValue returns null until the first call to changePassword.
     */
    private final MutableLiveData<ChangePasswordData> changePasswordDataLiveData = new MutableLiveData<>();
    private final LiveData<Resource<User>> changePasswordResultLiveData;

    @Inject
    ChangePasswordViewModel(PasswordRepository passwordRepository) {
        // switchMap drops the previous request's source whenever a new triple arrives, so
        // observers only see results of the latest request. Nothing runs until the result is
        // observed.
        changePasswordResultLiveData = Transformations.switchMap(changePasswordDataLiveData, data ->
                passwordRepository.changePassword(data.oldPassword, data.newPassword, data.confirmNewPassword));
    }

    void changePassword(String oldPassword, String newPassword, String confirmNewPassword) {
        ChangePasswordData changePasswordData = new ChangePasswordData(oldPassword, newPassword, confirmNewPassword);
        // A triple equal to the last one is skipped, so tapping done again with unchanged fields
        // sends nothing, unless its result was an error: then it is sent again. The first call
        // always goes through, because equals(null) is false.
        if (isNewOrRetry(changePasswordData, changePasswordDataLiveData, changePasswordResultLiveData)) {
            changePasswordDataLiveData.setValue(changePasswordData);
        }
    }

    /**
     * Package-private, so only classes in this package can observe the result.
     */
    LiveData<Resource<User>> getChangePasswordResultLiveData() {
        return changePasswordResultLiveData;
    }

    /**
     * Value holder whose equals and hashCode compare all three fields, treating null as equal to
     * null, so a repeated triple can be recognised as a duplicate.
     */
    private static class ChangePasswordData {
        final String oldPassword;
        final String newPassword;
        final String confirmNewPassword;

        ChangePasswordData(String oldPassword, String newPassword, String confirmNewPassword) {
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
            this.confirmNewPassword = confirmNewPassword;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChangePasswordData)) return false;
            ChangePasswordData that = (ChangePasswordData) o;
            return (oldPassword != null ? oldPassword.equals(that.oldPassword) : that.oldPassword == null) &&
                    (newPassword != null ? newPassword.equals(that.newPassword) : that.newPassword == null) &&
                    (confirmNewPassword != null ? confirmNewPassword.equals(that.confirmNewPassword) : that.confirmNewPassword == null);
        }

        @Override
        public int hashCode() {
            // Combines the field hashes with 31 as the multiplier. For example, ("a","b","b")
            // gives 97, then 97*31+98 = 3105, then 3105*31+98 = 96353. Three nulls give 0.
            int result = oldPassword != null ? oldPassword.hashCode() : 0;
            result = 31 * result + (newPassword != null ? newPassword.hashCode() : 0);
            result = 31 * result + (confirmNewPassword != null ? confirmNewPassword.hashCode() : 0);
            return result;
        }


    }
}

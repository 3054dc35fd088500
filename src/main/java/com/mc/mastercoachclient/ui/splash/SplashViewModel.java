/*
 * Holds the login flag from SPUtils as LiveData for the splash screen. The constructor loads it
 * once, and setHasLogin loads it again.
 */
package com.mc.mastercoachclient.ui.splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mc.mastercoachclient.ui.base.BaseViewModel;
import com.mc.mastercoachclient.utils.SPUtils;

import javax.inject.Inject;

public class SplashViewModel extends BaseViewModel {
    /**
     * Written with setValue, so the constructor and setHasLogin must both run on the main thread.
     */
    private final MutableLiveData<Boolean> hasLogin = new MutableLiveData<>();
    private final SPUtils spUtils;

    @Inject
    SplashViewModel(SPUtils spUtils) {
        this.spUtils = spUtils;
        hasLogin.setValue(spUtils.hasLogin());
    }

    void setHasLogin() {
        hasLogin.setValue(spUtils.hasLogin());
    }

    LiveData<Boolean> hasLogin() {
        return hasLogin;
    }
}

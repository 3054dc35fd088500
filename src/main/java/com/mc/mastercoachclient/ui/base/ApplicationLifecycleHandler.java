package com.mc.mastercoachclient.ui.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.model.user.User;
import com.mc.mastercoachclient.repository.MyAccountRepository;
import com.mc.mastercoachclient.utils.SPUtils;

import javax.inject.Inject;

/**
 * Registered by App. The app comes to the foreground when its first activity starts while none was
 * started; then, with a stored login, the account is loaded again and the ids and chat version it
 * brings are stored, as login stores them.
 */
public class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    private final MyAccountRepository myAccountRepository;
    private final SPUtils spUtils;
    private int startedActivities;
    /** Set while a screen is recreated (e.g. turned): its stop and new start are no trip away. */
    private boolean changingConfigurations;

    @Inject
    public ApplicationLifecycleHandler(Application application, MyAccountRepository myAccountRepository, SPUtils spUtils) {
        this.myAccountRepository = myAccountRepository;
        this.spUtils = spUtils;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0 && !changingConfigurations && spUtils.hasLogin()) {
            reloadUser();
        }
        changingConfigurations = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        changingConfigurations = activity.isChangingConfigurations();
    }

    private void reloadUser() {
        LiveData<Resource<User>> result = myAccountRepository.getUser();
        result.observeForever(new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> resource) {
                if (resource.isLoading()) {
                    return;
                }
                result.removeObserver(this);
                if (resource.isSuccessfully()) {
                    User user = resource.data;
                    spUtils.setUserId(user.id);
                    spUtils.setCoachId(user.coachClient.coachId);
                    spUtils.setCoachClientId(user.coachClientId);
                    spUtils.setChatVersion(user.chatVersion);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

/*
 * Startup screen that sends the user on according to the stored login state. SplashViewModel reads
 * the flag through SPUtils into a LiveData, and this activity observes it and opens either
 * MainActivity or LoginActivity. The observer is registered before setHasLogin, so the value
 * pushed there reaches handleHasLogin.
 */
package com.mc.mastercoachclient.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.ui.base.BaseActivity;
import com.mc.mastercoachclient.ui.login.LoginActivity;
import com.mc.mastercoachclient.ui.main.MainActivity;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity {

    @Inject
    ViewModelProvider.Factory viewModelProviderFactory;
    private SplashViewModel splashViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        splashViewModel = new ViewModelProvider(this, viewModelProviderFactory).get(SplashViewModel.class);
        splashViewModel.hasLogin().observe(this, this::handleHasLogin);
        // Re-reads the saved flag. The observer only gets values once the activity is started, and
        // then receives the latest one.
        splashViewModel.setHasLogin();
    }

    private void handleHasLogin(Boolean hasLogin) {
        if (hasLogin) {
            goMain();
        } else {
            goLogin();
        }
    }

    private void goMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task drops this screen from the back stack, so Back from the next screen
        // does not return here; goLogin does the same.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void goLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}

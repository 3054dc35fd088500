package com.mc.mastercoachclient.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.databinding.ActivityMainBinding;
import com.mc.mastercoachclient.ui.base.BaseActivity;
import com.mc.mastercoachclient.ui.dashboard.DashboardActivity;
import com.mc.mastercoachclient.ui.login.LoginActivity;
import com.mc.mastercoachclient.ui.logout.LogoutViewModel;
import com.mc.mastercoachclient.ui.message.MessageActivity;
import com.mc.mastercoachclient.ui.notification.NotificationActivity;
import com.mc.mastercoachclient.ui.notification.NotificationViewModel;
import com.mc.mastercoachclient.ui.password.ChangePasswordActivity;
import com.mc.mastercoachclient.ui.wheel.StrengthsWheelActivity;
import com.mc.mastercoachclient.utils.AppUtils;

import javax.inject.Inject;

/**
 * The hub after login: one button per screen, the unread notification count, and log out.
 */
public class MainActivity extends BaseActivity {

    private static final int REQUEST_CHANGE_PASSWORD = 1;

    @Inject
    ViewModelProvider.Factory factory;
    private ActivityMainBinding binding;
    private NotificationViewModel notificationViewModel;
    private LogoutViewModel logoutViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        MainViewModel mainViewModel = new ViewModelProvider(this, factory).get(MainViewModel.class);
        notificationViewModel = new ViewModelProvider(this, factory).get(NotificationViewModel.class);
        logoutViewModel = new ViewModelProvider(this, factory).get(LogoutViewModel.class);

        mainViewModel.getNumberNotificationLiveData().observe(this, this::handleNumberNotification);
        // The fetched count reaches the screen through the stored preference above. These two are
        // observed only so that their switchMap calls run.
        notificationViewModel.getResultGetNotificationNumberLiveData().observe(this, resource -> {
        });
        notificationViewModel.getResultUpdateSessionLiveData().observe(this, resource -> {
        });
        logoutViewModel.getLogoutResultLiveData().observe(this, this::handleLogout);

        setSupportActionBar(binding.layoutToolbar.toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Main is the root screen: the toolbar's up arrow has nothing to go back to.
        binding.layoutToolbar.toolbar.setNavigationIcon(null);
        binding.layoutToolbar.setTitle(getString(R.string.app_name));

        notificationViewModel.updateSession();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched again on each return, e.g. after the notification list cleared it on the server.
        notificationViewModel.setGetNotificationNumber();
    }

    private void handleNumberNotification(Integer number) {
        binding.tvNotificationCount.setText(String.valueOf(number));
        binding.tvNotificationCount.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The stored messages are already deleted whatever the server answers, so an error is shown
     * and the user is logged out locally all the same.
     */
    private void handleLogout(Resource<String> resource) {
        showLoading(resource.isLoading());
        if (resource.isError()) {
            AppUtils.showMessage(this, resource.message, resource.title, (dialog, which) -> goLogin());
            return;
        }

        if (resource.isSuccessfully()) {
            goLogin();
        }
    }

    /**
     * Runs only once the server call has answered, so the user id it sends was read before the
     * preferences are cleared.
     */
    private void goLogin() {
        logoutViewModel.clear();
        AppUtils.gotoActivity(this, LoginActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHANGE_PASSWORD && resultCode == RESULT_OK && data != null) {
            AppUtils.showMessage(this, data.getStringExtra(ChangePasswordActivity.EXTRA_DATA));
        }
    }

    public void onDashboard(View v) {
        startActivity(new Intent(this, DashboardActivity.class));
    }

    public void onStrengthsWheel(View v) {
        startActivity(new Intent(this, StrengthsWheelActivity.class));
    }

    public void onMessages(View v) {
        startActivity(new Intent(this, MessageActivity.class));
    }

    public void onNotifications(View v) {
        startActivity(new Intent(this, NotificationActivity.class));
    }

    public void onChangePassword(View v) {
        startActivityForResult(new Intent(this, ChangePasswordActivity.class), REQUEST_CHANGE_PASSWORD);
    }

    public void onLogout(View v) {
        logoutViewModel.logout();
    }
}

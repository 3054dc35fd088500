/*
 * Shows a single-button dialog announcing a notification. When the button is pressed, a logged-in
 * user is taken to the notification list; otherwise the activity simply closes.
 */
package com.mc.mastercoachclient.ui.notification;

import android.content.Intent;
import android.os.Bundle;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.ui.base.BaseActivity;
import com.mc.mastercoachclient.utils.AppUtils;
import com.mc.mastercoachclient.utils.SPUtils;

import javax.inject.Inject;

public class NotificationAlertActivity extends BaseActivity {
    private static final String EXTRA_DATA = "NotificationAlertActivity.Data";
    @Inject
    SPUtils spUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDialog();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the newest intent so that getIntent returns it. The dialog is shown only from
        // onCreate.
        setIntent(intent);
    }

    private void showDialog() {
        AppUtils.showMessageWithNoButton(this, getString(R.string.view_message), getString(R.string.notification),
                (dialog, which) -> {
                    // Login state is checked when the button is pressed, not when the dialog
                    // opens.
                    if (spUtils.hasLogin()) {
                        goNext();
                    } else {
                        finish();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void goNext() {
        startActivity(new Intent(this, NotificationActivity.class));
        finish();
    }
}

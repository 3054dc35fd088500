package com.mc.mastercoachclient.gcm;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mc.mastercoachclient.ui.notification.NotificationAlertActivity;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Receives the pushes. Each one brings up the "view message?" prompt; a new token is stored.
 */
public class FcmFirebaseMessagingService extends FirebaseMessagingService {
    @Inject
    SPUtils spUtils;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Started from a service, so the prompt needs a task of its own.
        Intent intent = new Intent(this, NotificationAlertActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onNewToken(String token) {
        spUtils.setDeviceToken(token);
    }
}

/*
 * Drives FcmFirebaseMessagingService under Robolectric. A push is handed to onMessageReceived, and
 * the test checks that it starts NotificationAlertActivity as a new task. It then builds that
 * activity from the captured intent and taps the positive button of its dialog. Whether yes goes
 * on to NotificationActivity depends on the stored login, which one test sets through TestBackend
 * and the other leaves unset. The backend answers 404 to everything.
 */
package com.mc.mastercoachclient.gcm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.messaging.RemoteMessage;
import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.TestBackend;
import com.mc.mastercoachclient.ui.notification.NotificationActivity;
import com.mc.mastercoachclient.ui.notification.NotificationAlertActivity;
import com.mc.mastercoachclient.utils.SPUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push: a push brings up the "view message?" prompt; yes opens Notifications when logged in. */
@RunWith(RobolectricTestRunner.class)
public class FcmFirebaseMessagingServiceTest {
    private static MockWebServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
        // Any request made along the way fails with 404, so no outcome here depends on server
        // data.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.shutdown();
    }

    /** Delivers a push to the service and answers yes in the prompt it brings up. */
    private static NotificationAlertActivity pushAndAnswerYes() {
        Bundle data = new Bundle();
        // google.message_id is the key RemoteMessage reads its message id from; the prompt's text
        // goes under message.
        data.putString("google.message_id", "push-1");
        data.putString("message", "You have a new message");
        Robolectric.buildService(FcmFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));

        // The prompt is started from the service, a non-activity context, so the intent is read
        // from the application's shadow and must carry FLAG_ACTIVITY_NEW_TASK.
        Intent prompt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotificationAlertActivity.class.getName(), prompt.getComponent().getClassName());
        assertTrue((prompt.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        NotificationAlertActivity activity = Robolectric.buildActivity(NotificationAlertActivity.class, prompt).setup().get();
        // Runs pending main-thread work so that a dialog shown during setup is in place before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.view_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // performClick stands in for the user's yes; the idle after it runs any work the click
        // posted.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void pushPromptYesOpensNotificationsWhenLoggedIn() {
        TestBackend.storeLogin();

        NotificationAlertActivity activity = pushAndAnswerYes();

        // The activity's own shadow records what it started after yes, apart from the
        // application-level intent taken earlier.
        assertEquals(NotificationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Either way the prompt activity finishes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushPromptYesOnlyClosesWhenLoggedOut() {
        NotificationAlertActivity activity = pushAndAnswerYes();

        // Without a stored login, yes starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newTokenIsKept() {
        // A fresh SPUtils on the same application must read back the token the service stored.
        Robolectric.buildService(FcmFirebaseMessagingService.class).create().get().onNewToken("push-token-9");

        assertEquals("push-token-9", new SPUtils(RuntimeEnvironment.getApplication()).getDeviceToken());
    }
}

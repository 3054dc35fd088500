/*
 * Drives ChangePasswordActivity through its toolbar done item with the three fields filled in. The
 * MockWebServer answers only the user's password path: it records each such request, rejects a
 * body whose current password is Wrong1 with a 400 and a message, and otherwise replies 200 with a
 * user JSON. Tests check the PUT body and the result intent on success. They also check that field
 * errors stop before any request, while a server refusal shows the server's message and leaves the
 * screen open.
 */
package com.mc.mastercoachclient.ui.password;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.TestBackend;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ChangePasswordActivity checks the fields, sends the change and returns the server's verdict. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    /**
     * Blocking queue, so take() waits for a request the dispatcher thread has not added yet; setUp
     * clears it.
     */
    private static final BlockingQueue<RecordedRequest> passwordRequests = new LinkedBlockingQueue<>();
    private static MockWebServer server;
    private Application app;
    private ChangePasswordActivity activity;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the path is matched here; the method is checked by the test itself.
                if (!request.getPath().equals("/users/7/password")) return new MockResponse().setResponseCode(404);
                passwordRequests.add(request);
                // clone() reads a copy of the body buffer, so the recorded request still holds the
                // full body for the test to read later.
                if (request.getBody().clone().readUtf8().contains("\"currentPassword\":\"Wrong1\"")) {
                    return new MockResponse().setResponseCode(400).setBody("{\"message\":\"The current password is incorrect\"}");
                }
                return new MockResponse().setBody("{\"id\":\"7\",\"coachClientId\":\"42\",\"coachClient\":{\"coachId\":\"3\"}}");
            }
        });
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.shutdown();
    }

    @Before
    public void setUp() {
        passwordRequests.clear();
        app = RuntimeEnvironment.getApplication();
        TestBackend.storeLogin();
        // A fresh activity per test, built after the login is stored.
        activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    }

    @Test
    public void changedPasswordReturnsOkWithTheMessage() throws Exception {
        submit("Old1", "New1", "New1");
        // The activity finishes only after the server replies, so waiting on it covers the
        // asynchronous call.
        TestBackend.waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(app.getString(R.string.message_change_password_success),
                shadowOf(activity).getResultIntent().getStringExtra(ChangePasswordActivity.EXTRA_DATA));
        RecordedRequest request = passwordRequests.take();
        assertEquals("PUT", request.getMethod());
        assertEquals("token-1", request.getHeader("Authorization"));
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("Old1", body.getString("currentPassword"));
        assertEquals("New1", body.getString("newPassword"));
        // Exactly two keys, so the confirmation is not part of the body.
        assertEquals(2, body.length());
    }

    @Test
    public void emptyFieldMismatchAndWrongCurrentPasswordEachShowTheirMessage() throws Exception {
        // An empty confirmation must show the field-empty message.
        assertEquals(app.getString(R.string.field_empty), TestBackend.dialogAfter(() -> submit("Old1", "New1", "")));
        // The confirmation differs only in letter case, so the comparison must be case-sensitive.
        assertEquals(app.getString(R.string.message_confirm_new_password), TestBackend.dialogAfter(() -> submit("Old1", "New1", "new1")));
        // Neither field error reached the server.
        assertTrue(passwordRequests.isEmpty());

        assertEquals("The current password is incorrect", TestBackend.dialogAfter(() -> submit("Wrong1", "New1", "New1")));
        assertFalse(activity.isFinishing());
        // A second submit after the refusal sends another request, so the screen stays usable and
        // two requests are queued.
        assertEquals("The current password is incorrect", TestBackend.dialogAfter(() -> submit("Wrong1", "New1", "New1")));
        assertEquals(2, passwordRequests.size());
    }

    private void submit(String current, String password, String confirmation) {
        ((TextView) activity.findViewById(R.id.et_old_password)).setText(current);
        ((TextView) activity.findViewById(R.id.et_new_password)).setText(password);
        ((TextView) activity.findViewById(R.id.et_confirm_password)).setText(confirmation);
        // Fails unless the done item is handled.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_done));
    }
}

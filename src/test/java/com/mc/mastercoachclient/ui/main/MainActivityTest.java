/*
 * Exercises MainActivity's menu, the change-password result and log out against a MockWebServer
 * routed on method and path. Every request is appended to a shared list that request searches
 * afterwards, and the logout response is swapped per test to reach both the success and the error
 * path. Buttons are pressed by their exact label, and started activities and dialogs are read
 * through Robolectric shadows.
 */
package com.mc.mastercoachclient.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.TestBackend;
import com.mc.mastercoachclient.model.chat.NewMessage;
import com.mc.mastercoachclient.ui.dashboard.DashboardActivity;
import com.mc.mastercoachclient.ui.login.LoginActivity;
import com.mc.mastercoachclient.ui.message.MessageActivity;
import com.mc.mastercoachclient.ui.notification.NotificationActivity;
import com.mc.mastercoachclient.ui.password.ChangePasswordActivity;
import com.mc.mastercoachclient.ui.wheel.StrengthsWheelActivity;
import com.mc.mastercoachclient.utils.SPUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Main menu, the change-password result shown on Main, log out. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MockWebServer server;
    /**
     * Copy-on-write because the dispatcher thread appends while the test thread iterates over it
     * in request.
     */
    private static final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Replaced per test, so the error test can make logout fail while the others get a success.
     */
    private static volatile MockResponse logoutResponse;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // Routes on method plus path, so a GET and a POST to one path reach different
                // cases.
                String route = request.getMethod() + " " + request.getPath();
                switch (route) {
                    case "GET /users/7/coaches/3/clients/42/notifications/count":
                        return new MockResponse().setBody("5");
                    case "PUT /users/7/session":
                        return new MockResponse().setBody("\"ok\"");
                    case "POST /users/7/logout":
                        return logoutResponse;
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.shutdown();
    }

    @Before
    public void reset() {
        requests.clear();
        // Defaults to success, and the error test overrides it before launching.
        logoutResponse = new MockResponse().setBody("\"logged out\"");
    }

    private static RecordedRequest request(String method, String path) {
        for (RecordedRequest request : requests) {
            // Returns the first recorded match, or null when none arrived.
            if (request.getMethod().equals(method) && request.getPath().equals(path)) return request;
        }
        return null;
    }

    private static void click(Activity activity, int textId) {
        ArrayList<View> views = new ArrayList<>();
        String text = activity.getString(textId);
        // findViewsWithText matches any view whose text contains the string, ignoring case, so the
        // loop narrows to a Button whose label is exactly equal.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
                view.performClick();
                return;
            }
        }
        // Fails the test when no button has that exact label.
        throw new AssertionError("no button " + text);
    }

    private static String nextStarted(ShadowActivity shadow) {
        // Pops the next started intent, so consecutive calls see each screen in turn.
        return shadow.getNextStartedActivity().getComponent().getClassName();
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void showsUnreadCountFromServerAndOpensEachScreen() throws Exception {
        TestBackend.storeLogin();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.tv_notification_count);

        // The count arrives asynchronously, and polling until it reads 5 shows that the server's
        // body was displayed.
        TestBackend.waitFor(() -> "5".contentEquals(count.getText()));
        assertEquals(View.VISIBLE, count.getVisibility());
        // The count request must carry the stored token as Authorization.
        assertEquals("token-1", request("GET", "/users/7/coaches/3/clients/42/notifications/count").getHeader("Authorization"));

        ShadowActivity shadow = shadowOf(activity);
        click(activity, R.string.dashboard);
        assertEquals(DashboardActivity.class.getName(), nextStarted(shadow));
        click(activity, R.string.strengths_wheel);
        assertEquals(StrengthsWheelActivity.class.getName(), nextStarted(shadow));
        click(activity, R.string.message);
        assertEquals(MessageActivity.class.getName(), nextStarted(shadow));
        click(activity, R.string.notification);
        assertEquals(NotificationActivity.class.getName(), nextStarted(shadow));
        click(activity, R.string.change_password);
        // Change password is checked as started for a result, which the result test relies on to
        // deliver its reply.
        assertEquals(ChangePasswordActivity.class.getName(),
                shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void changePasswordResultIsShown() throws Exception {
        TestBackend.storeLogin();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, R.string.change_password);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;

        // Delivers the reply ChangePasswordActivity would send, RESULT_OK with its message under
        // EXTRA_DATA, which Main must show in a dialog.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(ChangePasswordActivity.EXTRA_DATA, "Your password was changed"));
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        assertEquals("Your password was changed", dialogMessage());
    }

    @Test
    public void logoutCallsServerDeletesMessagesClearsPreferencesAndOpensLogin() throws Exception {
        SPUtils spUtils = TestBackend.storeLogin();
        // Opens the Realm file named default.realm and seeds one NewMessage so that its deletion
        // on logout can be observed.
        RealmConfiguration config = new RealmConfiguration.Builder().name("default.realm").build();
        Realm realm = Realm.getInstance(config);
        NewMessage message = new NewMessage();
        message.id = "m1";
        message.content = "hello";
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(message);
        realm.commitTransaction();
        realm.close();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // Confirms the seed survived the launch, so the later empty check shows that logout
        // removed it.
        assertFalse(Realm.getInstance(config).where(NewMessage.class).findAll().isEmpty());

        click(activity, R.string.log_out);
        TestBackend.waitFor(() -> shadow.peekNextStartedActivity() != null);

        Intent login = shadow.getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The flags must be exactly these two, which clear the back stack under the new login
        // screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals("token-1", request("POST", "/users/7/logout").getHeader("Authorization"));
        // Polls because the clearing is not guaranteed to be done when the login intent appears.
        TestBackend.waitFor(() -> !spUtils.hasLogin() && spUtils.getUserId() == null);
        assertNull(spUtils.getCoachId());
        TestBackend.waitFor(() -> Realm.getInstance(config).where(NewMessage.class).findAll().isEmpty());
    }

    @Test
    public void logoutErrorIsShownThenLogsOutLocally() throws Exception {
        SPUtils spUtils = TestBackend.storeLogin();
        // A 500 with a JSON message makes the server's refusal visible before any local logout.
        logoutResponse = new MockResponse().setResponseCode(500).setBody("{\"message\":\"Session expired\"}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        click(activity, R.string.log_out);
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Session expired", dialogMessage());
        // Nothing starts while the error dialog is open.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dismissing with OK still logs out locally: the login is cleared and LoginActivity
        // starts.
        TestBackend.waitFor(() -> !spUtils.hasLogin());
        assertEquals(LoginActivity.class.getName(), nextStarted(shadowOf(activity)));
    }
}

/*
 * Runs LoginActivity against a MockWebServer that records each API request in a queue and answers
 * login, session update and forgot password. Tests type into the fields and press buttons found by
 * their text. They then take requests from the queue in the order they were sent, check which
 * activity started and read back what SPUtils stored. A flag switches the login route to a
 * refusal, and socket.io traffic is answered without being recorded.
 */
package com.mc.mastercoachclient.ui.login;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.TestBackend;
import com.mc.mastercoachclient.ui.main.MainActivity;
import com.mc.mastercoachclient.utils.SPUtils;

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
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in and forgot password, from LoginActivity through App's graph to a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * A successful login body with token tok-9, user 7, coach 3, coach-client 42 and chat version
     * 5, which the first test expects SPUtils to hold afterwards.
     */
    private static final String LOGIN = "{\"Authorization\":\"tok-9\",\"id\":1,\"user\":{\"id\":\"7\","
            + "\"coachClientId\":\"42\",\"coachClient\":{\"coachId\":\"3\"},\"chatVersion\":5}}";
    /**
     * Filled on the server's dispatcher thread and drained on the test thread, hence a blocking
     * queue.
     */
    private static final BlockingQueue<RecordedRequest> requests = new LinkedBlockingQueue<>();
    private static volatile boolean refuseLogin;
    private static MockWebServer server;
    private Application app;
    private LoginActivity activity;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // socket.io requests get a 404 before they are queued, so they never reach take or
                // the noneMatch checks.
                if (request.getPath().startsWith("/socket.io/")) return new MockResponse().setResponseCode(404);
                requests.add(request);
                switch (request.getPath()) {
                    case "/login":
                        return refuseLogin
                                ? new MockResponse().setResponseCode(401).setBody("{\"message\":\"Email or password is incorrect\"}")
                                : new MockResponse().setBody(LOGIN);
                    case "/users/7/session":
                        return new MockResponse().setBody("\"Session updated\"");
                    case "/password/forgot":
                        return new MockResponse();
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
    public void setUp() {
        // Static state lives across tests, so the queue and the refusal flag are reset before each
        // one.
        requests.clear();
        refuseLogin = false;
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void loginWithRememberedEmailStoresTheLoginAndOpensMain() throws Exception {
        // Stored before launch so the activity can prefill the email field from it.
        new SPUtils(app).setLastEmail("client@example.com");
        launch();
        assertEquals("client@example.com", field(R.id.et_email).getText().toString());
        field(R.id.et_password).setText("Secret1");
        click(R.string.log_in);

        RecordedRequest login = take("/login");
        assertEquals("POST", login.getMethod());
        // The body is form-encoded, so the @ in the email arrives as %40.
        assertEquals("email=client%40example.com&password=Secret1", login.getBody().readUtf8());
        RecordedRequest session = take("/users/7/session");
        assertEquals("PUT", session.getMethod());
        // The session update carries the token from the login response and the user id as separate
        // headers.
        assertEquals("tok-9", session.getHeader("Authorization"));
        assertEquals("7", session.getHeader("X-Auth-Id"));
        JSONObject body = new JSONObject(session.getBody().readUtf8());
        assertEquals("android", body.getString("devicePlatform"));
        assertEquals(Build.MODEL + "-" + Build.VERSION.SDK_INT, body.getString("deviceModel"));
        assertEquals(app.getResources().getConfiguration().locale.toString(), body.getString("deviceLocale"));
        assertEquals("2.0.2(64)", body.getString("clientVersion"));

        // MainActivity starts asynchronously, so this polls until an intent is queued without
        // consuming it.
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        SPUtils stored = new SPUtils(app);
        assertTrue(stored.hasLogin());
        assertEquals("tok-9", stored.getUserToken());
        assertEquals("7", stored.getUserId());
        assertEquals("3", stored.getCoachId());
        assertEquals("42", stored.getCoachClientId());
        assertEquals(5, stored.getChatVersion());
        assertEquals("client@example.com", stored.getLastEmail());
    }

    @Test
    public void refusedLoginShowsTheServersMessage() throws Exception {
        refuseLogin = true;
        launch();
        field(R.id.et_email).setText("client@example.com");
        field(R.id.et_password).setText("wrong");
        // A 401 whose message field becomes the dialog text; no activity starts and nothing is
        // stored.
        assertEquals("Email or password is incorrect", TestBackend.dialogAfter(() -> click(R.string.log_in)));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(new SPUtils(app).hasLogin());
    }

    @Test
    public void loginChecksEmailAndPasswordBeforeSending() throws Exception {
        launch();
        // The checks run in order: an empty email first, then client@example, which is rejected as
        // invalid, then an empty password.
        assertEquals(app.getString(R.string.message_please_enter_email), TestBackend.dialogAfter(() -> click(R.string.log_in)));
        field(R.id.et_email).setText("client@example");
        assertEquals(app.getString(R.string.email_invalid), TestBackend.dialogAfter(() -> click(R.string.log_in)));
        field(R.id.et_email).setText("client@example.com");
        assertEquals(app.getString(R.string.message_please_enter_password), TestBackend.dialogAfter(() -> click(R.string.log_in)));
        // None of the three presses may have produced a request to /login.
        assertTrue(requests.stream().noneMatch(r -> r.getPath().equals("/login")));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordChecksTheEmail() throws Exception {
        launch();
        assertEquals(app.getString(R.string.message_please_enter_email), TestBackend.dialogAfter(() -> click(R.string.forgot_password)));
        field(R.id.et_email).setText("client.example.com");
        // client.example.com has no @ and is rejected before any forgot-password request is made.
        assertEquals(app.getString(R.string.email_invalid), TestBackend.dialogAfter(() -> click(R.string.forgot_password)));
        assertTrue(requests.stream().noneMatch(r -> r.getPath().equals("/password/forgot")));
    }

    @Test
    public void forgotPasswordSendsTheRequestOnceConfirmed() throws Exception {
        launch();
        field(R.id.et_email).setText("client@example.com");
        // With a valid email the first dialog is the confirmation, captured so that its positive
        // button can be pressed.
        assertEquals(app.getString(R.string.message_forgotten_password), TestBackend.dialogAfter(() -> click(R.string.forgot_password)));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();

        assertEquals(app.getString(R.string.message_sent_new_password_email),
                TestBackend.dialogAfter(() -> confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()));
        RecordedRequest forgot = take("/password/forgot");
        assertEquals("POST", forgot.getMethod());
        // Form-encoded like the login body.
        assertEquals("email=client%40example.com", forgot.getBody().readUtf8());
    }

    @Test
    public void tapOnTheEyesWordShowsThenHidesThePassword() {
        launch();
        // The first tap reveals the password and the second hides it again, checked through the
        // field's transformation method.
        View word = withText(activity.getWindow().getDecorView(), app.getString(R.string.show));
        tap(word);
        assertFalse(field(R.id.et_password).getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(word);
        assertTrue(field(R.id.et_password).getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Targets the centre of the view in window coordinates and sends the events to the root
        // view, so normal hit-testing picks the receiver.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click on ACTION_UP, so the looper must run before the result is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void launch() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private void click(int textId) {
        View button = withText(activity.getWindow().getDecorView(), app.getString(textId));
        assertNotNull(button);
        button.performClick();
    }

    private static View withText(View view, String text) {
        // Depth-first search that returns the first view whose text equals the given string
        // exactly, or null when none matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static RecordedRequest take(String path) throws InterruptedException {
        // A one-element array because the lambda cannot assign a local variable.
        RecordedRequest[] found = new RecordedRequest[1];
        TestBackend.waitFor(() -> {
            // Requests polled before the match are dropped, so successive take calls must ask for
            // paths in the order they were sent; waitFor keeps retrying until the path arrives.
            for (RecordedRequest r; (r = requests.poll()) != null; ) {
                if (r.getPath().equals(path)) {
                    found[0] = r;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}

package com.mc.mastercoachclient;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.mc.mastercoachclient.utils.SPUtils;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' backend: a MockWebServer on 127.0.0.1 that the app's host settings point at. Start it
 * from @BeforeClass, before Robolectric creates App (whose graph builds the Retrofit clients).
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static MockWebServer start() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        pointAt("http://127.0.0.1:" + server.getPort());
        return server;
    }

    /** Points the app's five host settings at one backend. */
    public static void pointAt(String host) {
        System.setProperty("mastercoach.api.host", host);
        System.setProperty("mastercoach.chat.api.host", host);
        System.setProperty("mastercoach.chat.socket.host", host);
        System.setProperty("mastercoach.thumbnail.host", host);
        System.setProperty("mastercoach.logo.host", host);
    }

    /** Stores a login as LoginRepository does after a successful login. */
    public static SPUtils storeLogin() {
        SPUtils spUtils = new SPUtils(RuntimeEnvironment.getApplication());
        spUtils.setLogin(true);
        spUtils.setUserToken("token-1");
        spUtils.setUserId("7");
        spUtils.setCoachId("3");
        spUtils.setCoachClientId("42");
        return spUtils;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Takes the server's requests in order up to the first with this method (null after 10 s without one). */
    public static RecordedRequest take(MockWebServer server, String method) throws InterruptedException {
        while (true) {
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            if (request == null || request.getMethod().equals(method)) return request;
        }
    }

    /** Runs the action and returns the message of the new dialog it opens, once that is showing. */
    public static String dialogAfter(Runnable action) throws InterruptedException {
        Dialog previous = ShadowDialog.getLatestDialog();
        action.run();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != previous);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}

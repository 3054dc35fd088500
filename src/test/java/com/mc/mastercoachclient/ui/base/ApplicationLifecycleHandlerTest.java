/*
 * Tests the foreground account refresh against a MockWebServer that answers only GET /users/<id>
 * with account JSON and records each such request. Starting SplashActivity with a stored login
 * should send one request carrying the stored id and token, then copy the returned ids and chat
 * version into SPUtils. The second test expects no request while logged out. It also expects no
 * extra request when another activity starts and stops, or the shown one is recreated.
 */
package com.mc.mastercoachclient.ui.base;

import com.mc.mastercoachclient.TestBackend;
import com.mc.mastercoachclient.ui.splash.SplashActivity;
import com.mc.mastercoachclient.utils.SPUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;

/** Foreground refresh: the account is reloaded through the server and kept in SPUtils. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationLifecycleHandlerTest {
    private static MockWebServer server;
    /**
     * Written on MockWebServer's dispatcher thread and read on the test thread, hence the
     * concurrent list; it is emptied before each test.
     */
    private static final List<RecordedRequest> accountRequests = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matches /users/ followed by a single segment: indexOf('/', 7) searches past the
                // seven characters of "/users/", so /users/7 matches and /users/7/x does not.
                if (request.getMethod().equals("GET") && request.getPath().startsWith("/users/")
                        && request.getPath().indexOf('/', 7) < 0) {
                    accountRequests.add(request);
                    // The values differ from storeLogin's (user 7, coach 3, client 42), so the
                    // assertions can tell that the reload wrote them.
                    return new MockResponse().setBody("{\"id\":\"8\",\"coachClientId\":\"43\","
                            + "\"coachClient\":{\"coachId\":\"4\",\"id\":\"43\"},\"chatVersion\":3}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.shutdown();
    }

    @Before
    public void reset() {
        accountRequests.clear();
    }

    @Test
    public void comingToForegroundReloadsAccountIntoPreferences() throws Exception {
        SPUtils spUtils = TestBackend.storeLogin();

        Robolectric.buildActivity(SplashActivity.class).setup();

        // Waits until the reply's user id 8 has replaced the stored 7, the sign that the response
        // was handled.
        TestBackend.waitFor(() -> "8".equals(spUtils.getUserId()));
        assertEquals("4", spUtils.getCoachId());
        assertEquals("43", spUtils.getCoachClientId());
        assertEquals(3, spUtils.getChatVersion());
        RecordedRequest request = accountRequests.get(0);
        // The request uses the id and token stored before the reload, not the ones it returned.
        assertEquals("/users/7", request.getPath());
        assertEquals("token-1", request.getHeader("Authorization"));
    }

    @Test
    public void reloadsOnlyWhenLoggedInAndComingToTheForeground() throws Exception {
        // Logged out, a full start and stop must leave the server untouched.
        Robolectric.buildActivity(SplashActivity.class).create().start().stop();
        settle();
        assertEquals(0, accountRequests.size());

        SPUtils spUtils = TestBackend.storeLogin();
        ActivityController<SplashActivity> shown = Robolectric.buildActivity(SplashActivity.class).create().start();
        TestBackend.waitFor(() -> "8".equals(spUtils.getUserId()));
        // Starting and stopping a second activity while the first is still started, then
        // recreating the first, must not count as a new foreground arrival; the count stays at
        // one.
        Robolectric.buildActivity(SplashActivity.class).create().start().stop();
        shown.recreate();
        settle();
        assertEquals(1, accountRequests.size());
    }

    /** Gives a wrongly started reload the time to reach the server. */
    private static void settle() throws InterruptedException {
        // waitFor keeps idling the main looper for the half second, so any reload posted in that
        // time would run and be counted.
        long end = System.currentTimeMillis() + 500;
        TestBackend.waitFor(() -> System.currentTimeMillis() > end);
    }
}

/*
 * Launches SplashActivity with the launcher intent and reads the next activity it started, once
 * with no stored login and once after TestBackend.storeLogin. The MockWebServer answers 404 to
 * every request, so neither route needs a successful reply from the server.
 */
package com.mc.mastercoachclient.ui.splash;

import android.content.Intent;

import com.mc.mastercoachclient.TestBackend;
import com.mc.mastercoachclient.ui.login.LoginActivity;
import com.mc.mastercoachclient.ui.main.MainActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** App starts and SplashActivity routes by the stored login. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static MockWebServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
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

    @Test
    public void withoutStoredLoginSplashOpensLogin() {
        // No storeLogin call here, so the splash sees no saved login and must open the login
        // screen.
        assertEquals(LoginActivity.class.getName(), launchSplash().getComponent().getClassName());
    }

    @Test
    public void withStoredLoginSplashOpensMain() {
        TestBackend.storeLogin();
        assertEquals(MainActivity.class.getName(), launchSplash().getComponent().getClassName());
    }

    /**
     * setup runs create through resume; whatever the splash starts in that time is returned, or
     * null if it started nothing, and the callers would then throw on getComponent.
     */
    private static Intent launchSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        return shadowOf(splash).getNextStartedActivity();
    }
}

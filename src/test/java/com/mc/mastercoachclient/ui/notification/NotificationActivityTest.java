/*
 * Serves the notification list and the unread-count reset from a MockWebServer whose dispatcher
 * records every request. The GET body comes from the static notifications field, which each test
 * sets before building the activity. The first test checks each row's text and left icon per
 * messageType, that the count reset carries the stored token, and that tapping a row starts the
 * screen for its type. The second test checks the empty state.
 */
package com.mc.mastercoachclient.ui.notification;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.TestBackend;
import com.mc.mastercoachclient.ui.dashboard.DashboardActivity;
import com.mc.mastercoachclient.ui.message.MessageActivity;
import com.mc.mastercoachclient.ui.wheel.StrengthsWheelActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Notifications: rows per type, the unread count cleared on the server, taps by type. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    private static final String PATH = "/users/7/coaches/3/clients/42/notifications";
    private static MockWebServer server;
    /**
     * Filled on MockWebServer's thread and read by the test thread, hence a copy-on-write list;
     * reset clears it before each test.
     */
    private static final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Volatile because the test thread writes it and the dispatcher thread reads it.
     */
    private static volatile String notifications;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String route = request.getMethod() + " " + request.getPath();
                // Any other method or path gets a 404 with no body.
                if (route.equals("GET " + PATH)) return new MockResponse().setBody(notifications);
                if (route.equals("DELETE " + PATH + "/count")) return new MockResponse().setBody("true");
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
        requests.clear();
        TestBackend.storeLogin();
    }

    /**
     * Returns the first recorded request with that method and path, or null while none has
     * arrived, so it can be polled inside waitFor.
     */
    private static RecordedRequest request(String method, String path) {
        for (RecordedRequest request : requests) {
            if (request.getMethod().equals(method) && request.getPath().equals(path)) return request;
        }
        return null;
    }

    /**
     * Compares the text with the string resource, and checks that the drawable at index 0 (left)
     * was loaded from iconId.
     */
    private static void assertRow(TextView row, int textId, int iconId) {
        assertEquals(row.getContext().getString(textId), row.getText().toString());
        assertEquals(iconId, shadowOf(row.getCompoundDrawables()[0]).getCreatedFromResId());
    }

    @Test
    public void listsByTypeClearsCountAndOpensScreenByType() throws Exception {
        notifications = "[{\"id\":\"1\",\"messageType\":\"NEW_MESSAGE\"},"
                + "{\"id\":\"2\",\"messageType\":\"REQUESTED_UPDATE_DASHBOARD\"},"
                + "{\"id\":\"3\",\"messageType\":\"INVITED_COMPLETE_WHEEL\",\"args\":{\"wheelId\":\"9\"}}]";
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list_item);

        // Loading the rows and clearing the count are asynchronous, so the test waits for both.
        TestBackend.waitFor(() -> list.getChildCount() == 3 && request("DELETE", PATH + "/count") != null);
        assertRow((TextView) list.getChildAt(0), R.string.you_have_message, R.drawable.ic_message_select);
        assertRow((TextView) list.getChildAt(1), R.string.you_request_update_dashboard, R.drawable.ic_dashboard_select);
        assertRow((TextView) list.getChildAt(2), R.string.you_invited_strength_wheel, R.drawable.ic_competency_wheel_select);
        // The token must be sent as the bare Authorization header value, with no scheme prefix.
        assertEquals("token-1", request("DELETE", PATH + "/count").getHeader("Authorization"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_result_found).getVisibility());

        ShadowActivity shadow = shadowOf(activity);
        // Each click queues one started intent, and getNextStartedActivity takes them in order, so
        // each assert sees the intent from the click just before it.
        list.getChildAt(0).performClick();
        assertEquals(MessageActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(1).performClick();
        assertEquals(DashboardActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(2).performClick();
        assertEquals(StrengthsWheelActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyListShowsNoResultView() throws Exception {
        notifications = "[]";
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        TextView noResult = activity.findViewById(R.id.tv_no_result_found);

        // An empty array must show the no-result view, hide the list and set the view's text to
        // the no-notifications string.
        TestBackend.waitFor(() -> noResult.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.no_notifications), noResult.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_list_item).getVisibility());
    }
}

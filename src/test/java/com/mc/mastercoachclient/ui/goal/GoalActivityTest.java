/*
 * Launches GoalActivity for dashboard step 101 against a MockWebServer that serves one goals path
 * from a swappable JSON string, then reads the list once the adapter holds the expected count.
 * Year headers are adapter items of their own, so three goals in two years make five items, and
 * rows tells the two kinds apart by view type.
 */
package com.mc.mastercoachclient.ui.goal;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A step's goals under year headers. */
@RunWith(RobolectricTestRunner.class)
public class GoalActivityTest {
    /**
     * Only this path is answered, and it carries the step id passed in through createExtra.
     */
    private static final String GOALS = "/users/7/coaches/3/clients/42/dashboard/101/goals";
    private static MockWebServer server;
    /**
     * Volatile because the dispatcher thread builds each response from it while tests set it on
     * the test thread.
     */
    private static volatile String goals;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals(GOALS)) return new MockResponse().setBody(goals);
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    @Before
    public void login() {
        TestBackend.storeLogin();
    }

    @Test
    public void goalsShowUnderYearHeadersNewestFirst() throws Exception {
        goals = "[{\"id\":1,\"year\":2023,\"content\":\"Take the stairs\",\"percentCompleted\":100},"
                + "{\"id\":2,\"year\":2024,\"content\":\"Run 5 km\",\"percentCompleted\":40},"
                + "{\"id\":5,\"year\":2024,\"content\":\"Sleep by 11\"}]";
        GoalActivity activity = launch();
        RecyclerView list = activity.findViewById(R.id.rv_list_item);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 5);
        // Advances the main looper so the rows are laid out as children before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(Arrays.asList("2024", "Sleep by 11 0%", "Run 5 km 40%", "2023", "Take the stairs 100%"),
                rows(list));
    }

    @Test
    public void noGoalsShowsTheEmptyView() throws Exception {
        goals = "[]";
        GoalActivity activity = launch();
        TextView empty = activity.findViewById(R.id.tv_empty);
        // Polls because the empty view appears only after the asynchronous load completes.
        TestBackend.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No goals yet", empty.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_list_item).getVisibility());
    }

    private static GoalActivity launch() {
        return Robolectric.buildActivity(GoalActivity.class,
                GoalActivity.createExtra(RuntimeEnvironment.getApplication(), "101")).setup().get();
    }

    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Header rows are bare TextViews, while goal rows are groups whose first two children
            // hold the content and the percentage, joined here with a space.
            if (row instanceof TextView) {
                rows.add(((TextView) row).getText().toString());
            } else {
                ViewGroup group = (ViewGroup) row;
                rows.add(((TextView) group.getChildAt(0)).getText() + " " + ((TextView) group.getChildAt(1)).getText());
            }
        }
        return rows;
    }
}

/*
 * Drives the dashboard screen end to end against a MockWebServer whose dispatcher serves the step
 * list and the points submission from two swappable responses. Each test launches
 * DashboardActivity, waits until the adapter holds the three steps and the main looper has run its
 * pending work, then reads the screen through the RecyclerView, the drawn sticky headers, the
 * toolbar menu and the latest dialog. The static helpers drag, menu, waitForDialog and message are
 * package-visible and keep no state of their own.
 */
package com.mc.mastercoachclient.ui.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.TestBackend;
import com.mc.mastercoachclient.ui.goal.GoalActivity;
import com.mc.mastercoachclient.ui.message.MessageActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard of action steps, their points and the screens opened from a step. */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    /**
     * The dispatcher answers only this exact path and its /points child; any other request from
     * the activity gets a 404.
     */
    private static final String CLIENT = "/users/7/coaches/3/clients/42/dashboard";
    /**
     * Two steps fall on 06 March and one on 04 March, so the screen shows two day groups, and Read
     * at 14:00 is the newest and comes first within its day.
     */
    private static final String STEPS = "["
            + "{\"id\":\"1\",\"message\":\"Walk\",\"points\":\"2\",\"created\":\"2024-03-04 10:00:00\"},"
            + "{\"id\":\"2\",\"message\":\"Plan\",\"points\":\"5\",\"created\":\"2024-03-06 10:00:00\"},"
            + "{\"id\":\"3\",\"message\":\"Read\",\"points\":\"0\",\"created\":\"2024-03-06 14:00:00\"}]";
    private static MockWebServer server;
    /**
     * Volatile because tests assign these on the test thread while the server's dispatcher thread
     * reads them.
     */
    private static volatile MockResponse steps;
    private static volatile MockResponse points;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals(CLIENT)) return steps;
                if (request.getPath().equals(CLIENT + "/points")) return points;
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    @Before
    public void login() throws Exception {
        while (server.takeRequest(10, TimeUnit.MILLISECONDS) != null) ;
        TestBackend.storeLogin();
        // Reset for every test because the empty-view test replaces steps; points is not reset, so
        // each test that submits sets its own.
        steps = new MockResponse().setBody(STEPS);
    }

    @Test
    public void stepsShowByDayAndSubmitSendsEveryPoint() throws Exception {
        points = new MockResponse().setBody("\"Points saved\"");
        DashboardActivity activity = launch();
        RecyclerView list = activity.findViewById(R.id.rv_list_item);
        assertEquals(Arrays.asList("06 March 2024", "Read", "Plan", "04 March 2024", "Walk"), screen(list));

        // Row 0 is Read, whose points start at 0, and dragging its seek bar to 7 must update the
        // point label beside it.
        drag(list.getChildAt(0).findViewById(R.id.sb_point), 7);
        assertEquals("7", ((TextView) list.getChildAt(0).findViewById(R.id.tv_point)).getText().toString());
        menu(activity, R.id.menu_submit_ver2);

        RecordedRequest put = TestBackend.take(server, "PUT");
        assertEquals(CLIENT + "/points", put.getPath());
        assertEquals("token-1", put.getHeader("Authorization"));
        // The submission lists every step in screen order, not only the changed one: Read with its
        // new 7, then Plan and Walk with their loaded 5 and 2.
        assertEquals("[{\"id\":\"3\",\"points\":\"7\"},{\"id\":\"2\",\"points\":\"5\"},{\"id\":\"1\",\"points\":\"2\"}]",
                put.getBody().readUtf8());
        Dialog dialog = waitForDialog();
        assertEquals("Submitted successfully to your coach", message(dialog));
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posts, after which the activity is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedSubmissionShowsTheServersMessage() throws Exception {
        // A 400 whose JSON message field is shown verbatim in the dialog, while the screen stays
        // open.
        points = new MockResponse().setResponseCode(400).setBody("{\"message\":\"Points are closed this week\"}");
        DashboardActivity activity = launch();
        menu(activity, R.id.menu_submit_ver2);

        assertEquals("Points are closed this week", message(waitForDialog()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void commentOpensMessagesPrefilledAndGoalOpensGoals() throws Exception {
        DashboardActivity activity = launch();
        // Child 1 is Plan, with id 2, because Read occupies child 0.
        View row = ((RecyclerView) activity.findViewById(R.id.rv_list_item)).getChildAt(1);

        row.findViewById(R.id.tv_comment).performClick();
        // getNextStartedActivity pops the started intent, so the next call sees only the goal
        // screen's intent.
        Intent messages = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), messages.getComponent().getClassName());
        assertEquals("[Plan] Comment: ", messages.getStringExtra("MessageActivity.DefaultMessage"));

        row.findViewById(R.id.tv_goal).performClick();
        Intent goals = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoalActivity.class.getName(), goals.getComponent().getClassName());
        assertEquals("2", goals.getStringExtra("GoalActivity.DashboardId"));
    }

    @Test
    public void noStepsOrAFailedLoadShowsTheEmptyView() throws Exception {
        steps = new MockResponse().setBody("[]");
        // Three launches in one test: an empty array, a JSON null body and a 500 must each end in
        // the empty view.
        assertShowsEmptyView(launchWithoutWaiting());
        steps = new MockResponse().setBody("null");
        assertShowsEmptyView(launchWithoutWaiting());
        steps = new MockResponse().setResponseCode(500);
        assertShowsEmptyView(launchWithoutWaiting());
    }

    private static void assertShowsEmptyView(Activity activity) throws Exception {
        TextView empty = activity.findViewById(R.id.tv_empty);
        // The load is asynchronous, so this polls until the empty view is visible before checking
        // its text and that the list is gone.
        TestBackend.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No action steps yet", empty.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_list_item).getVisibility());
    }

    private static DashboardActivity launchWithoutWaiting() {
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    private static DashboardActivity launch() throws Exception {
        DashboardActivity activity = launchWithoutWaiting();
        RecyclerView list = activity.findViewById(R.id.rv_list_item);
        // Waits for the three steps to reach the adapter, then advances the paused main looper by
        // 100 ms so posted layout runs and the rows exist as children.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /** Each row's message, preceded by the header the sticky decoration draws above its group. */
    private static List<String> screen(RecyclerView list) {
        // Drawing the list onto a real canvas makes the sticky header decoration draw its day
        // labels, which ShadowCanvas records as text events.
        Canvas canvas = new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888));
        list.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        List<Boolean> headed = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row is headed when the decoration reserves space above it, which pushes the row's
            // top below its decorated top.
            headed.add(row.getTop() > list.getLayoutManager().getDecoratedTop(row));
        }
        int headers = (int) headed.stream().filter(h -> h).count();
        List<String> headerTexts = new ArrayList<>();
        // Takes the last h recorded texts as the headers, which relies on the decoration drawing
        // them after the rows and in row order; with rows Read, Plan, Walk headed true, false,
        // true, h is 2 and the texts are 06 March 2024 then 04 March 2024.
        for (int i = drawn.getTextHistoryCount() - headers; i < drawn.getTextHistoryCount(); i++) {
            headerTexts.add(drawn.getDrawnTextEvent(i).text);
        }
        Iterator<String> header = headerTexts.iterator();
        List<String> screen = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (headed.get(i)) screen.add(header.next());
            // The step's message is the first child of the row layout.
            screen.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return screen;
    }

    static void drag(SeekBar bar, int value) {
        float y = bar.getHeight() / 2f;
        // Maps a value onto the track between the paddings: with width 200, paddings of 10 and max
        // 10, a value of 7 lands at 10 + 180 × 7 / 10 = 136.
        float x = bar.getPaddingLeft()
                + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * value / (float) bar.getMax();
        long t = SystemClock.uptimeMillis();
        // Presses at the start of the track, moves to x and releases there, the same sequence a
        // finger drag produces.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void menu(Activity activity, int item) {
        Toolbar toolbar = activity.findViewById(R.id.layout_toolbar);
        // performIdentifierAction returns false when no item has that id or nothing handles it, so
        // the assertion fails instead of silently doing nothing.
        assertTrue(toolbar.getMenu().performIdentifierAction(item, 0));
    }

    static Dialog waitForDialog() throws InterruptedException {
        // Polls until any dialog has been shown, then returns the most recent one.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    static String message(Dialog dialog) {
        // android.R.id.message is the TextView that holds an AlertDialog's message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}

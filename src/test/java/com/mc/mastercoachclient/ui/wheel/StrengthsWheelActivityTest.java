/*
 * Walks the strengths-wheel screens with native graphics, so views are measured and drawn and
 * touch coordinates land on real geometry. A MockWebServer records every path it is asked for. It
 * serves one uncompleted wheel with two unrated competencies on the list route, accepts a rating
 * for wheel 11, refuses wheel 13 with a message, and returns 404 for everything else, image
 * uploads included. The main test goes from the list to the wheel, to rating oneself, to the rated
 * wheel, then submits and hands each finished screen's result to its caller. The other tests open
 * ShowWheelActivity directly from wheel JSON through createExtra.
 */
package com.mc.mastercoachclient.ui.wheel;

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
import com.mc.mastercoachclient.ui.wheel.rate.RateMySelfActivity;
import com.mc.mastercoachclient.views.pie.PieGraph;
import com.mc.mastercoachclient.views.pie.PieSlice;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The strengths wheels, from the list through rating oneself to the submitted levels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StrengthsWheelActivityTest {
    private static final String WHEELS = "/users/7/coaches/3/clients/42/wheels";
    /**
     * Added to on the dispatcher thread, hence a concurrent set; never cleared, so a path once
     * seen stays seen for later tests.
     */
    private static final Set<String> paths = ConcurrentHashMap.newKeySet();
    private static MockWebServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                // The logo is empty and the competency levels are empty strings, so the list row
                // falls back to the thumbnail and the wheel starts unrated.
                if (request.getPath().equals(WHEELS)) return new MockResponse().setBody("[{\"id\":\"11\","
                        + "\"name\":\"Leadership\",\"logo\":\"\",\"thumbnail\":\"wheel-11.png\",\"colorCode\":\"4CAF50\",\"completed\":false,"
                        + "\"competencies\":[{\"competencyId\":\"201\",\"competencyName\":\"Vision\",\"competencyLevel\":\"\"},"
                        + "{\"competencyId\":\"202\",\"competencyName\":\"Focus\",\"competencyLevel\":\"\"}]}]");
                // A successful rating gets a bare JSON string as its body.
                if (request.getPath().equals(WHEELS + "/11/rating")) return new MockResponse().setBody("\"Wheel rated\"");
                if (request.getPath().equals(WHEELS + "/13/rating")) return new MockResponse().setResponseCode(400)
                        .setBody("{\"message\":\"This wheel is closed\"}");
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    @Before
    public void login() throws Exception {
        while (server.takeRequest(10, TimeUnit.MILLISECONDS) != null) ;
        TestBackend.storeLogin();
    }

    @Test
    public void rateMyselfFromTheListSubmitsTheLevelsAndClosesTheChain() throws Exception {
        StrengthsWheelActivity wheels = Robolectric.buildActivity(StrengthsWheelActivity.class).setup().get();
        RecyclerView list = wheels.findViewById(R.id.rv_list_item);
        // Wait for the adapter to hold the wheel, then settle so layout attaches its row.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        settle();
        assertEquals(Arrays.asList("Leadership", "To be completed"), texts(list.getChildAt(0)));
        // With an empty logo, the row's image is fetched by thumbnail name under /uploads.
        TestBackend.waitFor(() -> paths.contains("/uploads/wheel-11.png"));

        list.getChildAt(0).performClick();
        // start() takes the intent the click launched for a result and builds that activity from
        // it.
        ShowWheelActivity show = start(wheels, ShowWheelActivity.class);
        assertEquals("Leadership", ((TextView) show.findViewById(R.id.et_title)).getText().toString());
        assertEquals(Arrays.asList("Vision", "Focus"), titles(show));

        show.findViewById(R.id.bt_rate).performClick();
        RateMySelfActivity rate = start(show, RateMySelfActivity.class);
        RecyclerView competencies = rate.findViewById(R.id.rv_list_item);
        assertEquals("Leadership", ((TextView) rate.findViewById(R.id.tv_wheel_name)).getText().toString());
        // Drags each bar's slider to a level: 3 for the first competency, 5 for the second.
        drag(competencies.getChildAt(0).findViewById(R.id.sb_point), 3);
        drag(competencies.getChildAt(1).findViewById(R.id.sb_point), 5);
        // The second row shows its name, then the chosen level.
        assertEquals(Arrays.asList("Focus", "5"), texts(competencies.getChildAt(1)));
        menu(rate, R.id.menu_done);

        ShowWheelActivity rated = start(rate, ShowWheelActivity.class);
        // On the wheel returned after rating, the rate button is hidden.
        assertEquals(View.INVISIBLE, rated.findViewById(R.id.bt_rate).getVisibility());
        assertEquals(Arrays.asList(3, 5), levels(rated));
        menu(rated, R.id.menu_submit_ver2);
        RecordedRequest put = TestBackend.take(server, "PUT");
        assertEquals(WHEELS + "/11/rating", put.getPath());
        // Levels go out as strings, in competency order, keyed by each competencyId.
        assertEquals("{\"competencies\":[{\"id\":\"201\",\"level\":\"3\"},{\"id\":\"202\",\"level\":\"5\"}]}",
                put.getBody().readUtf8());

        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Submitted successfully to your coach",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // Confirming the dialog finishes the last screen in the chain.
        assertTrue(rated.isFinishing());
        // Each activity was built on its own, so its result is handed to its caller by hand; every
        // caller must then finish in turn, ending with the list.
        passResult(rated, rate);
        passResult(rate, show);
        passResult(show, wheels);
        assertTrue(wheels.isFinishing());
    }

    @Test
    public void completedWheelShowsItsLogoAndScoresWithoutUnnamedCompetencies() throws Exception {
        String wheel = "{\"id\":\"12\",\"name\":\"Health\",\"logo\":\"coach-logo.png\",\"completed\":true,\"competencies\":["
                + "{\"competencyId\":\"301\",\"competencyName\":\"Sleep\",\"competencyLevel\":\"3\"},"
                + "{\"competencyId\":\"302\",\"competencyName\":\"\",\"competencyLevel\":\"\"},"
                + "{\"competencyId\":\"303\",\"competencyName\":\"Food\",\"competencyLevel\":\"4.5\"}]}";
        // Opened with rate false for a completed wheel.
        ShowWheelActivity show = showWheel(wheel, false);
        settle();

        // The competency with an empty name gets no slice.
        assertEquals(Arrays.asList("Sleep", "Food"), titles(show));
        // A fractional level is cut to its integer part: 4.5 gives 4.
        assertEquals(Arrays.asList(3, 4), levels(show));
        assertEquals(View.INVISIBLE, show.findViewById(R.id.bt_rate).getVisibility());
        Toolbar toolbar = show.findViewById(R.id.layout_toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.menu_home));
        // A completed wheel offers the home item and no submit item.
        assertNull(toolbar.getMenu().findItem(R.id.menu_submit_ver2));
        // A non-empty logo is fetched under /uploads.
        TestBackend.waitFor(() -> paths.contains("/uploads/coach-logo.png"));
    }

    @Test
    public void refusedRatingShowsTheServersMessage() throws Exception {
        String wheel = "{\"id\":\"13\",\"name\":\"Team\",\"completed\":false,\"competencies\":["
                + "{\"competencyId\":\"401\",\"competencyName\":\"Trust\",\"competencyLevel\":\"2\"}]}";
        // Opened with rate true; the menu() assert shows the submit item is present for this
        // uncompleted wheel.
        ShowWheelActivity show = showWheel(wheel, true);
        settle();
        menu(show, R.id.menu_submit_ver2);

        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("This wheel is closed", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText().toString());
        // A refused rating shows the server's message and leaves the screen open.
        assertFalse(show.isFinishing());
    }

    @Test
    public void tappedSliceNamesItsCompetency() throws Exception {
        StrengthsWheelActivity wheels = Robolectric.buildActivity(StrengthsWheelActivity.class).setup().get();
        RecyclerView list = wheels.findViewById(R.id.rv_list_item);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        settle();
        list.getChildAt(0).performClick();
        ShowWheelActivity show = start(wheels, ShowWheelActivity.class);
        // Renders the window to a bitmap once before the taps.
        draw(show);

        PieGraph pie = show.findViewById(R.id.pie_graph_view);
        TextView value = show.findViewById(R.id.tv_value);
        // Ring radius is half the pie's smaller side, less 1 px and 35 dp: a 300 by 300 px pie at
        // density 1 gives 150 - 1 - 35 = 114, so the taps land 95 px from the centre.
        float ring = Math.min(pie.getWidth(), pie.getHeight()) / 2f - 1 - 35 * pie.getResources().getDisplayMetrics().density;
        // Right of the centre lands on the first competency, and left of it on the second.
        tap(pie, pie.getWidth() / 2f + ring * 5 / 6, pie.getHeight() / 2f);
        assertEquals("Vision", value.getText().toString());
        tap(pie, pie.getWidth() / 2f - ring * 5 / 6, pie.getHeight() / 2f);
        assertEquals("Focus", value.getText().toString());
    }

    @Test
    public void wheelWithManyCompetenciesDrawsItsNarrowSlices() {
        StringBuilder wheel = new StringBuilder("{\"id\":\"14\",\"name\":\"Skills\",\"completed\":true,\"competencies\":[");
        // Sixty competencies with the same name and level.
        for (int i = 0; i < 60; i++) {
            wheel.append(i == 0 ? "" : ",").append("{\"competencyId\":\"").append(500 + i)
                    .append("\",\"competencyName\":\"Sleep and rest\",\"competencyLevel\":\"3\"}");
        }
        ShowWheelActivity show = showWheel(wheel + "]}", false);
        draw(show);
        // All sixty slices are kept, and drawing them completes without error.
        assertEquals(60, ((PieGraph) show.findViewById(R.id.pie_graph_view)).getSlices().size());
    }

    private static ShowWheelActivity showWheel(String wheel, boolean rate) {
        // createExtra builds the launch intent from the wheel JSON and the rate flag.
        return Robolectric.buildActivity(ShowWheelActivity.class,
                ShowWheelActivity.createExtra(RuntimeEnvironment.getApplication(), wheel, rate)).setup().get();
    }

    private static void draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's measured size; Bitmap.createBitmap throws for a zero
        // width or height, so the window must already be laid out.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static void settle() {
        // Runs main-looper tasks due within the next 100 ms of emulated time, such as posted
        // layout passes and short delayed callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static <T extends Activity> T start(Activity from, Class<T> type) {
        // Takes the next intent started for a result, and fails if it targets another activity
        // type.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private static void passResult(Activity finished, Activity caller) {
        ShadowActivity shadow = shadowOf(finished);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // receiveResult matches the result to the caller's request by the finished activity's
        // intent.
        shadowOf(caller).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        assertTrue(caller.isFinishing());
    }

    private static List<String> titles(ShowWheelActivity show) {
        List<String> titles = new ArrayList<>();
        for (PieSlice slice : ((PieGraph) show.findViewById(R.id.pie_graph_view)).getSlices()) titles.add(slice.getTitle());
        return titles;
    }

    private static List<Integer> levels(ShowWheelActivity show) {
        List<Integer> levels = new ArrayList<>();
        for (PieSlice slice : ((PieGraph) show.findViewById(R.id.pie_graph_view)).getSlices()) levels.add(slice.getCValue());
        return levels;
    }

    /**
     * Collects the text of every TextView, buttons included, depth-first in view-tree order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /**
     * Target x is the left padding plus value over max of the track width: padding 16 and 16,
     * width 232 and max 10 give 16 + 200 * 3 / 10 = 76 for value 3.
     */
    private static void drag(SeekBar bar, int value) {
        float y = bar.getHeight() / 2f;
        float x = bar.getPaddingLeft()
                + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * value / (float) bar.getMax();
        long t = SystemClock.uptimeMillis();
        // Down at the start of the track, then move and up at the target 10 ms apart, so the bar
        // sees a drag ending at the wanted value.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Sends only ACTION_DOWN; the asserts show the value text updates on that event alone.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private static void menu(Activity activity, int item) {
        Toolbar toolbar = activity.findViewById(R.id.layout_toolbar);
        // performIdentifierAction returns true only when the item exists and its action ran, so a
        // missing item fails here.
        assertTrue(toolbar.getMenu().performIdentifierAction(item, 0));
    }
}

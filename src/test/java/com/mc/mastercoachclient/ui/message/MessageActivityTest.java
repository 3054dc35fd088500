/*
 * Exercises the chat screen end to end against a local Node server started once for the class on a
 * free port. A separate socket.io client joins as the coach, so the tests can both receive what
 * the app sends and push messages into it. startServer logs in over HTTP, keeps the token and
 * connects the coach socket. Before each test, setUp empties the Realm message table, clears the
 * server log and stores the login with that token. Tests drive activities through Robolectric
 * controllers kept in screens, and read the rendered rows back as plain strings; the server's
 * output lines show which HTTP requests the app made.
 */
package com.mc.mastercoachclient.ui.message;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.TestBackend;
import com.mc.mastercoachclient.di.DatabaseModule;
import com.mc.mastercoachclient.di.DatabaseModule_ProvideDefaultRealmConfigurationFactory;
import com.mc.mastercoachclient.model.chat.NewMessage;
import com.mc.mastercoachclient.utils.SPUtils;

import org.joda.time.DateTimeZone;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.socket.client.IO;
import io.socket.client.Socket;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat with the coach and chat connection, against the stand-in server, with a second socket as the coach. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MessageActivityTest {
    /**
     * Node child process shared by every test in the class and ended in stopServer.
     */
    private static Process server;
    /**
     * Every output line of the server, appended by the reader thread while the test thread reads
     * it, hence a copy-on-write list; setUp clears it.
     */
    private static final List<String> serverLog = new CopyOnWriteArrayList<>();
    /**
     * Payload of each message:received event delivered to the coach socket, appended on the
     * socket's thread; never cleared, so tests match entries by id or content.
     */
    private static final List<JSONObject> coachInbox = new CopyOnWriteArrayList<>();
    private static Socket coach;
    private static String token;
    private static String host;
    private final List<ActivityController<MessageActivity>> screens = new ArrayList<>();
    /**
     * Built by the same DI module method the app uses, so the test reads and clears the database
     * the activity writes to.
     */
    private final RealmConfiguration realmConfiguration =
            DatabaseModule_ProvideDefaultRealmConfigurationFactory.proxyProvideDefaultRealmConfiguration(new DatabaseModule());
    /**
     * Default Joda zone saved before setUp forces UTC, and restored in tearDown.
     */
    private DateTimeZone zone;
    private SPUtils spUtils;

    @BeforeClass
    public static void startServer() throws Exception {
        int port;
        // Port 0 lets the OS pick a free port; the socket is closed at once so the child process
        // can bind that port.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = free.getLocalPort();
        }
        // Merging stderr into stdout lets one reader thread drain both streams, so error output
        // also lands in serverLog.
        ProcessBuilder builder = new ProcessBuilder("node", "stubs/server/server.js").redirectErrorStream(true);
        builder.environment().put("PORT", String.valueOf(port));
        server = builder.start();
        CountDownLatch listening = new CountDownLatch(1);
        // Keeps reading for the life of the process: it releases the latch on the ready line and
        // keeps feeding later lines, such as the request log, into serverLog.
        Thread reader = new Thread(() -> {
            try (BufferedReader lines = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = lines.readLine()) != null; ) {
                    serverLog.add(line);
                    if (line.startsWith("stand-in backend on")) listening.countDown();
                }
            } catch (Exception ignored) {
            }
        });
        // Daemon, so a readLine blocked on the child never keeps the JVM alive after the run.
        reader.setDaemon(true);
        reader.start();
        // Class setup fails if the ready line has not appeared within 15 seconds.
        assertTrue("server started", listening.await(15, TimeUnit.SECONDS));
        host = "http://127.0.0.1:" + port;
        // Hands the host to TestBackend before any activity is built.
        TestBackend.pointAt(host);

        RequestBody credentials = RequestBody.create(MediaType.get("application/json"),
                "{\"email\":\"client@example.com\",\"password\":\"Client1234\"}");
        // Logs in once for the class; the Authorization field of the JSON reply becomes token,
        // which setUp stores for the app.
        try (Response login = new OkHttpClient().newCall(new Request.Builder().url(host + "/login").post(credentials).build()).execute()) {
            token = new JSONObject(login.body().string()).getString("Authorization");
        }

        IO.Options options = new IO.Options();
        // forceNew gives the coach a connection of its own rather than one shared with any other
        // socket to the same host.
        options.forceNew = true;
        coach = IO.socket(host, options);
        coach.on("message:received", args -> coachInbox.add((JSONObject) args[0]));
        // Joins as coach.3 on every connect event, reconnects included, so the server can route
        // messages for that id to this socket.
        coach.on(Socket.EVENT_CONNECT, args -> coach.emit("server:join", new JSONObject(Map.of("userId", "coach.3"))));
        coach.connect();
        // Polls every 20 ms for up to 10 seconds; the assert fails once the deadline has passed.
        long end = System.currentTimeMillis() + 10_000;
        while (!coach.connected()) {
            assertTrue("coach connected", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Null checks cover a startServer that failed before creating the socket or the process.
        if (coach != null) coach.close();
        if (server != null) {
            server.destroy();
            // Waits up to 10 seconds for the process to exit after destroy.
            server.waitFor(10, TimeUnit.SECONDS);
        }
    }

    @Before
    public void setUp() {
        zone = DateTimeZone.getDefault();
        // UTC fixes the rendered times, so the expected rows in chatWithCoach hold on any machine
        // zone.
        DateTimeZone.setDefault(DateTimeZone.UTC);
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.beginTransaction();
        // Removes stored messages, for example the coach ids saved by the other test, so each test
        // starts with empty local history.
        realm.delete(NewMessage.class);
        realm.commitTransaction();
        realm.close();
        // After this, the log holds only lines produced during the current test.
        serverLog.clear();
        // Stores the login through TestBackend, then replaces the token with the one the server
        // issued so the app's requests carry it.
        spUtils = TestBackend.storeLogin();
        spUtils.setUserToken(token);
    }

    @After
    public void tearDown() {
        // Closes every screen opened through open(), whatever lifecycle state the test left it in.
        for (ActivityController<MessageActivity> screen : screens) screen.close();
        DateTimeZone.setDefault(zone);
    }

    @Test
    public void chatWithCoach() throws Exception {
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.beginTransaction();
        // Its date is earlier than every expected row, so if the screen listed it, it would head
        // the list and the first five rows would not match.
        realm.copyToRealmOrUpdate(message("stale", "coach.3", "client.42", "Left from an earlier account", "2024-03-01T09:00:00.000Z"));
        realm.commitTransaction();
        realm.close();

        MessageActivity activity = open().get();
        // History loads asynchronously; wait until at least five rows are laid out.
        TestBackend.waitFor(() -> rows(activity).size() >= 5);
        // Each day's header comes before that day's messages, and each message row shows its UTC
        // time.
        assertEquals(Arrays.asList(
                "date 05-Mar-2024",
                "coach 11:58 Hi Anna, how did the walks go this week?",
                "me 12:10 Three mornings out of five, better than last week.",
                "date 06-Mar-2024",
                "coach 08:30 Good progress. Let's talk about it on Friday."), rows(activity).subList(0, 5));
        // With nothing synced yet, the app asks for history from 0; the server logs each request
        // as method, path and status.
        TestBackend.waitFor(() -> serverLog.contains("GET /messages/client.42?fromDate=0 200"));

        EditText input = activity.findViewById(R.id.edit_text);
        input.setText("See you on Friday");
        // Finds the send button by its label anywhere under the content view.
        button(activity.findViewById(android.R.id.content), activity.getString(R.string.send)).performClick();
        realm = Realm.getInstance(realmConfiguration);
        // Checked before the looper runs, so the message must already be in Realm when the click
        // returns.
        assertEquals(1, realm.where(NewMessage.class).equalTo("content", "See you on Friday").findAll().size());
        realm.close();
        // Runs pending main-looper work so the cleared input and the new row take effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", input.getText().toString());
        assertTrue(shows(activity, "me", "See you on Friday"));
        // The coach socket must receive the text with sender and receiver ids filled in by the
        // app.
        TestBackend.waitFor(() -> coachInbox.stream().anyMatch(m -> "See you on Friday".equals(m.optString("content"))
                && "client.42".equals(m.optString("senderId")) && "coach.3".equals(m.optString("receiverId"))));

        // Then checks the other direction: a coach message must appear in the open screen.
        coachSendsUntilShown(activity, "coach-answer", "Friday at ten works for me.");
    }

    @Test
    public void socketJoinedOnlyWhileAScreenIsVisible() throws Exception {
        ActivityController<MessageActivity> first = open();
        TestBackend.waitFor(() -> rows(first.get()).size() >= 5);
        // After the first load, the stored cursor must equal the updatedAt of the newest message
        // the server returns.
        assertEquals(newestUpdatedAtOnServer(), spUtils.getLastMessageUpdated());
        coachSendsUntilShown(first.get(), "coach-first", "Are you there?");
        // The second screen opens before the first stops, so the app must stay joined while at
        // least one screen is visible.
        ActivityController<MessageActivity> second = open();
        first.pause().stop();
        coachSendsUntilShown(second.get(), "coach-second", "Still on the second screen?");

        second.pause().stop();
        // With no screen visible the app should leave; the cursor saved at this point is where the
        // next sync must resume.
        String cursor = spUtils.getLastMessageUpdated();
        // The pauses give the leave time to reach the server before the coach sends, and give the
        // message time to arrive if the app were still joined.
        Thread.sleep(500);
        coachSends("coach-away", "Sent while away");
        // The message's echo reaching the coach socket shows the server has handled it.
        TestBackend.waitFor(() -> coachInbox.stream().anyMatch(m -> "coach-away".equals(m.optString("id"))));
        Thread.sleep(500);
        Realm realm = Realm.getInstance(realmConfiguration);
        // No local copy shows the stopped screen did not receive it over the socket.
        assertEquals(0, realm.where(NewMessage.class).equalTo("id", "coach-away").findAll().size());
        realm.close();

        // Making the screen visible again must rejoin the chat and sync what was missed.
        second.restart().resume();
        coachSendsUntilShown(second.get(), "coach-back", "Welcome back");
        // The missed message must come back through the history request made from the saved
        // cursor.
        TestBackend.waitFor(() -> shows(second.get(), "coach", "Sent while away"));
        assertTrue(shows(second.get(), "coach", "Good progress. Let's talk about it on Friday."));
        // The cursor is URL-encoded as it must appear in the query string the server logs.
        String request = "GET /messages/client.42?fromDate=" + URLEncoder.encode(cursor, "UTF-8") + " 200";
        TestBackend.waitFor(() -> serverLog.contains(request));
    }

    /**
     * setup drives the activity through create, start and resume; recording the controller lets
     * tearDown close it.
     */
    private ActivityController<MessageActivity> open() {
        ActivityController<MessageActivity> screen = Robolectric.buildActivity(MessageActivity.class).setup();
        screens.add(screen);
        return screen;
    }

    /**
     * Takes the last array element as the newest, so it expects history in ascending order; an
     * empty array would throw on index -1.
     */
    private static String newestUpdatedAtOnServer() throws Exception {
        Request history = new Request.Builder().url(host + "/messages/client.42?fromDate=0").header("Authorization", token).build();
        try (Response response = new OkHttpClient().newCall(history).execute()) {
            JSONArray messages = new JSONArray(response.body().string());
            return messages.getJSONObject(messages.length() - 1).getString("updatedAt");
        }
    }

    /**
     * updatedAt is set equal to createdAt.
     */
    private static NewMessage message(String id, String senderId, String receiverId, String content, String createdAt) {
        NewMessage message = new NewMessage();
        message.id = id;
        message.senderId = senderId;
        message.receiverId = receiverId;
        message.content = content;
        message.type = "message";
        message.createdAt = createdAt;
        message.updatedAt = createdAt;
        return message;
    }

    private static void coachSends(String id, String content) {
        coach.emit("message:send", new JSONObject(Map.of("id", id, "senderId", "coach.3", "receiverId", "client.42",
                "type", "message", "content", content)));
    }

    /** Sends the same message (same id) again until the app shows it: it arrives once the app has joined. */
    private static void coachSendsUntilShown(MessageActivity activity, String id, String content) throws Exception {
        // A one-element array lets the lambda change the next send time; starting at 0 makes the
        // first poll send.
        long[] next = {0};
        TestBackend.waitFor(() -> {
            // Sends at most once every 300 ms: a poll at 0 ms sends, polls up to 299 ms do not,
            // and the next one after that sends again.
            if (System.currentTimeMillis() >= next[0]) {
                coachSends(id, content);
                next[0] = System.currentTimeMillis() + 300;
            }
            return shows(activity, "coach", content);
        });
    }

    private static boolean shows(MessageActivity activity, String who, String content) {
        // Checks only the prefix and suffix, so the time in between does not matter: "coach 08:30
        // Welcome back" matches who "coach" and content "Welcome back".
        return rows(activity).stream().anyMatch(row -> row.startsWith(who + " ") && row.endsWith(" " + content));
    }

    /** The list as shown: "date <day>", "me <time> <text>" or "coach <time> <text>" per row. */
    private static List<String> rows(MessageActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_list_item);
        List<String> rows = new ArrayList<>();
        // Only attached children are read, so rows scrolled off screen are not listed; the tall
        // screen in @Config keeps the history on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView date = row.findViewById(R.id.tv_date);
            TextView mine = row.findViewById(R.id.tv_mess_user);
            TextView coach = row.findViewById(R.id.tv_mess_coach);
            TextView time = row.findViewById(R.id.tv_time);
            // A date view marks a header row; otherwise the user or coach bubble decides the
            // prefix, and rows with none of these are skipped.
            if (date != null) rows.add("date " + date.getText());
            else if (mine != null) rows.add("me " + time.getText() + " " + mine.getText());
            else if (coach != null) rows.add("coach " + time.getText() + " " + coach.getText());
        }
        return rows;
    }

    /**
     * Depth-first search that returns the first Button whose text equals text, or null when none
     * does.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

/*
 * Keeps one socket.io chat connection for the logged-in client, mirrors chat messages into Realm
 * and publishes incoming ones through a LiveData. The constructor builds the socket only when a
 * login is stored. After that, resetSocket rebuilds it and connectAndJoinAfterLogin connects.
 * connectHandler connects when it gains an active observer and leaves and disconnects when it
 * loses its last one. Each successful connect triggers join, which announces the client to the
 * server. Incoming, sent and fetched messages all land in the same NewMessage Realm table, and
 * loadMessage uses a stored last-updated value as an incremental cursor.
 */
package com.mc.mastercoachclient.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mc.mastercoachclient.api.ApiCallback;
import com.mc.mastercoachclient.dababase.NewMessageDao;
import com.mc.mastercoachclient.model.chat.NewMessage;
import com.mc.mastercoachclient.service.ChatService;
import com.mc.mastercoachclient.utils.AppExecutors;
import com.mc.mastercoachclient.utils.SPUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per component means every screen shares this socket and the onNewMessage stream.
 */
@Singleton
public class SocketRepository {
    private final Application app;
    private final SPUtils spUtils;
    private final AppExecutors appExecutors;
    private final NewMessageDao newMessageDao;
    private final ChatService chatService;
    private final RealmConfiguration defaultConfiguration;
    /**
     * Replaced by each setupSocket call and null until the first one, which is why connectHandler
     * checks it; connectAndJoinAfterLogin and disableSocket use it without a check.
     */
    private Socket socket;
    /**
     * Fed with postValue from the socket's event thread, so observers receive messages on the main
     * thread; values posted faster than they are dispatched can collapse into the latest one.
     */
    private final MutableLiveData<NewMessage> onNewMessage = new MutableLiveData<>();

    @Inject
    public SocketRepository(SPUtils spUtils, Application app, NewMessageDao newMessageDao, AppExecutors appExecutors,
                            @Named("defaultRealmConfiguration") RealmConfiguration defaultConfiguration,
                            ChatService chatService) {
        this.spUtils = spUtils;
        this.app = app;
        this.newMessageDao = newMessageDao;
        this.appExecutors = appExecutors;
        this.defaultConfiguration = defaultConfiguration;
        this.chatService = chatService;

        // Without a stored login no socket is built here, so resetSocket has to run after login
        // before connectAndJoinAfterLogin or disableSocket can be used.
        if (spUtils.hasLogin()) {
            setupSocket();
        }
    }

    private void setupSocket() {
        try {
            // Removing every listener from the old socket keeps its handlers from firing alongside
            // those of the new socket.
            if (socket != null) {
                socket.off();
            }

            // The host comes from a system property, with a fixed default when it is unset. A
            // malformed URI throws URISyntaxException and leaves the field holding the previous
            // socket, already stripped of listeners, or null.
            socket = IO.socket(System.getProperty("mastercoach.chat.socket.host", "https://chat.example"));
            socket.on(Socket.EVENT_CONNECTING, args -> {
                Log.d("Socket", "EVENT_CONNECTING ");
                for (Object arg : args) {
                    Log.d("Socket", "EVENT_CONNECTING " + arg);
                }
            });
            socket.on(Socket.EVENT_CONNECT, args -> {
                Log.d("Socket", "EVENT_CONNECT ");
                for (Object arg : args) {
                    Log.d("Socket", "EVENT_CONNECT " + arg);
                }
                // Joining on every connect event means the server is joined again after each
                // reconnect, not only on the first connection.
                join();
            });
            socket.on(Socket.EVENT_DISCONNECT, args -> {
                Log.d("Socket", "EVENT_DISCONNECT ");
                for (Object arg : args) {
                    Log.d("Socket", "EVENT_DISCONNECT " + arg);
                }
            });
            socket.on(Socket.EVENT_CONNECT_ERROR, args -> {
                Log.d("Socket", "EVENT_CONNECT_ERROR ");
                for (Object arg : args) {
                    Log.d("Socket", "EVENT_CONNECT_ERROR " + arg);
                }
            });
            socket.on(Socket.EVENT_CONNECT_TIMEOUT, args -> {
                Log.d("Socket", "EVENT_CONNECT_TIMEOUT ");
                for (Object arg : args) {
                    Log.d("Socket", "EVENT_CONNECT_TIMEOUT " + arg);
                }
            });
            socket.on(Socket.EVENT_ERROR, args -> {
                Log.d("Socket", "EVENT_ERROR ");
                for (Object arg : args) {
                    Log.d("Socket", "EVENT_ERROR " + arg);
                }
            });
            socket.on("message:received", args -> {
                Log.d("Socket", "message:received");
                for (Object arg : args) {
                    Log.d("Socket", "message:received " + arg + " " + arg.getClass());
                    // A non-JSON argument ends the whole handler, so later arguments in the same
                    // event are not processed.
                    if (!(arg instanceof JSONObject)) {
                        return;
                    }
                    JSONObject messageJson = (JSONObject) arg;

                    NewMessage message = new NewMessage();
                    // optString returns a default instead of null for missing keys; updatedAt is
                    // not read from the event.
                    message.id = messageJson.optString("id");
                    message.type = messageJson.optString("type");
                    message.senderId = messageJson.optString("senderId");
                    message.receiverId = messageJson.optString("receiverId");
                    message.content = messageJson.optString("content");
                    message.createdAt = messageJson.optString("createdAt");
                    // Observers are notified before the message is written, so code that reads
                    // Realm right away may not see it yet.
                    onNewMessage.postValue(message);
                    Realm realm = Realm.getInstance(defaultConfiguration);
                    realm.beginTransaction();
                    // Deleting any row with the same id before the upsert lets the incoming copy
                    // replace an existing one, for example the local row that send stored under
                    // that id.
                    realm.where(NewMessage.class)
                            .equalTo("id", message.id)
                            .findAll()
                            .deleteAllFromRealm();
                    realm.copyToRealmOrUpdate(message);
                    realm.commitTransaction();
                    realm.close();
                }
            });
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the listeners and connects in one step, so the socket is never used before
     * setupSocket has created it.
     */
    public void resetSocket() {
        setupSocket();
        connectAndJoinAfterLogin();
    }

    public void disableSocket() {
        // off() drops every listener, including message:received and the join on connect, so this
        // socket stays inert until setupSocket runs again.
        socket.off();
        socket.disconnect();
    }

    public MutableLiveData<NewMessage> getOnNewMessage() {
        return onNewMessage;
    }

    /**
     * LiveData calls onActive when the first observer becomes active and onInactive when the last
     * one stops. Observing this therefore keeps the chat connected for that lifetime, and the
     * Boolean only reports that state.
     */
    private final LiveData<Boolean> connectHandler = new LiveData<Boolean>() {
        @Override
        protected void onActive() {
            super.onActive();
            setValue(true);
            if (socket != null && spUtils.hasLogin()) {
                socket.connect();
                loadMessage();
            }
        }

        @Override
        protected void onInactive() {
            super.onInactive();
            setValue(false);
            if (socket != null) {
                leave();
                // server:leave is emitted before disconnecting, while the connection is still up.
                socket.disconnect();
            }
        }

    };

    public LiveData<Boolean> getConnectHandler() {
        return connectHandler;
    }

    public void connectAndJoinAfterLogin() {
        loadMessage();
        // When not connected, the EVENT_CONNECT handler joins after the connection opens. When
        // already connected, no connect event will come, so join is called directly.
        if (!socket.connected()) {
            socket.connect();
        } else {
            join();
        }
    }

    private void join() {
        // Joining is skipped when no coach id is stored; the payload itself identifies the user by
        // the coach-client id, in the form client.<id>.
        if (spUtils.getCoachId() != null) {
            JSONObject payload = new JSONObject();
            try {
                payload.put("userId", String.format("client.%s", spUtils.getCoachClientId()));
                payload.put("authorization", spUtils.getUserToken());
                payload.put("xAuthId", spUtils.getUserId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socket.emit("server:join", payload);
        }
    }

    private void leave() {
        if (spUtils.getCoachId() != null) {
            JSONObject payload = new JSONObject();
            try {
                payload.put("userId", String.format("client.%s", spUtils.getCoachClientId()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socket.emit("server:leave", payload);
        }
    }

    public void send(String coachId, String content) {
        NewMessage message = new NewMessage();
        // A random UUID with its dashes removed, 32 hex characters, is the message id in both the
        // local row and the emitted event.
        String id = UUID.randomUUID().toString().replace("-", "");
        message.id = id;
        message.content = content;
        message.senderId = String.format("client.%s", spUtils.getCoachClientId());
        message.receiverId = String.format("coach.%s", coachId);
        message.type = "message";
        // One ISO-8601 UTC timestamp fills createdAt, updatedAt and the outgoing event, so the
        // local and remote copies agree.
        String createdAt = ISODateTimeFormat.dateTime().withZoneUTC().print(DateTime.now());
        message.createdAt = createdAt;
        message.updatedAt = createdAt;
        // The message is stored before the emit, so it is in Realm even when the socket is not
        // connected.
        Realm realm = Realm.getInstance(defaultConfiguration);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(message);
        realm.commitTransaction();
        realm.close();

        JSONObject chatMessage = new JSONObject();
        try {
            chatMessage.put("senderRole", "CoachClient");
            chatMessage.put("senderId", String.format("client.%s", spUtils.getCoachClientId()));
            chatMessage.put("receiverId", String.format("coach.%s", coachId));
            chatMessage.put("type", "message");
            chatMessage.put("content", content);
            chatMessage.put("createdAt", createdAt);
            chatMessage.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("Socket", "send message " + chatMessage);
        socket.emit("message:send", chatMessage);
    }

    private void loadMessage() {
        if (spUtils.getCoachId() == null) {
            return;
        }
        appExecutors.networkIO().execute(() -> {
            // The stored value is the lower bound of the fetch. After a non-empty success it moves
            // to the updatedAt of the response's last element, so the next call asks only for
            // messages from that point on.
            String fromDate = spUtils.getLastMessageUpdated();
            chatService.loadMessages(String.format("client.%s", spUtils.getCoachClientId()), fromDate)
                    .enqueue(new ApiCallback<List<NewMessage>>(app) {
                        @Override
                        public void onSuccess(List<NewMessage> response) {
                            if (!response.isEmpty()) {
                                spUtils.saveLastMessageUpdated(
                                        response.get(response.size() - 1).updatedAt
                                );
                            }
                            // Realm is opened inside the callback because a Realm instance is
                            // bound to the thread that opened it.
                            Realm realm = Realm.getInstance(defaultConfiguration);
                            realm.beginTransaction();
                            // "0" means a full reload, so the stored messages are replaced
                            if (fromDate.equals("0")) {
                                realm.delete(NewMessage.class);
                            }
                            // The upsert works by primary key, so messages already stored with the
                            // same id are overwritten rather than duplicated.
                            realm.copyToRealmOrUpdate(response);
                            realm.commitTransaction();
                            realm.close();
                        }

                        @Override
                        public void onError(String msg) {

                        }
                    });
        });

    }
}

// Stand-in for Realm's io.realm.Realm (its native library does not load on a desktop JVM): an
// in-memory store per configuration name, with the calls the app makes.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {

    /** The data of one configuration name, shared by every Realm opened with that name. */
    private static final class Store {
        private static final Map<String, Store> STORES = new HashMap<>();

        /** One writer at a time, as in Realm: beginTransaction waits for the other's commit. */
        final ReentrantLock writeLock = new ReentrantLock();
        /** The committed rows per class; a published map and its lists are never changed. */
        volatile Map<Class<?>, List<RealmModel>> rows = new HashMap<>();
        /** The open Realms of looper threads, moved on to each commit on their own thread. */
        final Map<Realm, Boolean> open = new WeakHashMap<>();

        static synchronized Store named(String name) {
            return STORES.computeIfAbsent(name, n -> new Store());
        }
    }

    private final Store store;
    /** The thread's looper, or null on a thread without one: such a Realm moves on only by writing. */
    private final Handler handler;
    /** The committed rows this instance sees. */
    private Map<Class<?>, List<RealmModel>> snapshot;
    /** This instance's open transaction: a copy of the latest rows that the writes change. */
    private Map<Class<?>, List<RealmModel>> written;
    /** This instance's results that have change listeners. */
    private final Set<RealmResults<?>> watched = Collections.newSetFromMap(new IdentityHashMap<>());

    private Realm(Store store) {
        this.store = store;
        snapshot = store.rows;
        Looper looper = Looper.myLooper();
        handler = looper == null ? null : new Handler(looper);
        if (handler != null) {
            synchronized (store.open) {
                store.open.put(this, true);
            }
        }
    }

    public static void init(Context context) {
        // Nothing to set up: the data is kept in memory, not in files under the app's directory.
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(Store.named(configuration.name));
    }

    public void beginTransaction() {
        store.writeLock.lock();
        written = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : store.rows.entrySet()) {
            written.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
    }

    public void commitTransaction() {
        store.rows = written;
        snapshot = written;
        written = null;
        store.writeLock.unlock();
        List<Realm> open;
        synchronized (store.open) {
            open = new ArrayList<>(store.open.keySet());
        }
        for (Realm realm : open) {
            realm.handler.post(realm::refresh);
        }
    }

    /** Runs on this instance's thread: moves on to the latest commit and tells the listeners. */
    private void refresh() {
        snapshot = store.rows;
        for (RealmResults<?> results : new ArrayList<>(watched)) {
            results.notifyListeners();
        }
    }

    public void close() {
        // Nothing is kept on disk; a closed instance is only no longer moved on by commits.
        if (handler != null) {
            synchronized (store.open) {
                store.open.remove(this);
            }
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        written.remove(clazz);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Stores a copy of object, in place of the stored row with the same primary key if any. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        E copy = copy(object);
        List<RealmModel> rows = written.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
        Object key = primaryKey(copy);
        for (int i = 0; i < rows.size(); i++) {
            if (Objects.equals(primaryKey(rows.get(i)), key)) {
                rows.set(i, copy);
                return copy;
            }
        }
        rows.add(copy);
        return copy;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copy(object);
    }

    /** The rows this instance sees: its own writes while in a transaction. */
    Map<Class<?>, List<RealmModel>> visible() {
        return written != null ? written : snapshot;
    }

    boolean isInTransaction() {
        return written != null;
    }

    boolean remove(Collection<? extends RealmModel> objects) {
        boolean removed = false;
        for (RealmModel object : objects) {
            // The stored rows have no equals of their own, so this removes exactly this object.
            removed |= written.get(object.getClass()).remove(object);
        }
        return removed;
    }

    void watch(RealmResults<?> results, boolean watch) {
        if (watch) {
            watched.add(results);
        } else {
            watched.remove(results);
        }
    }

    static Object field(Object object, String name) {
        try {
            return object.getClass().getField(name).get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(name, e);
        }
    }

    private static Object primaryKey(Object object) {
        for (Field field : object.getClass().getFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field(object, field.getName());
            }
        }
        throw new IllegalArgumentException(object.getClass() + " has no @PrimaryKey");
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Field field : object.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.set(copy, field.get(object));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

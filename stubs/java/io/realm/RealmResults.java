// Stand-in for Realm's io.realm.RealmResults: the rows that match a query, run again whenever its
// Realm has moved on; change listeners are told after each commit, on the Realm's thread.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private List<E> rows;
    /** The rows the query last ran on. */
    private Map<?, ?> ranOn;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    private List<E> rows() {
        // Inside a transaction the rows change in place, so the query runs on every read.
        if (ranOn != realm.visible() || realm.isInTransaction()) {
            ranOn = realm.visible();
            rows = query.run();
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public E first(E defaultValue) {
        return rows().isEmpty() ? defaultValue : rows().get(0);
    }

    public boolean deleteAllFromRealm() {
        return realm.remove(rows());
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        realm.watch(this, true);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            realm.watch(this, false);
        }
    }

    /** Called on the Realm's thread once it has moved on to a new commit. */
    void notifyListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }
}

/*
 * Exposes a Realm query as LiveData of detached lists. onActive posts a copy of the current
 * results and subscribes, each change posts a fresh copy, and onInactive unsubscribes.
 */
package com.mc.mastercoachclient.livedata;

import androidx.lifecycle.LiveData;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.List;

public class RealmListLiveData<T extends RealmModel> extends LiveData<List<T>> {


    /**
     * Kept in one field so removeChangeListener receives the same instance that was added.
     */
    private final RealmChangeListener<RealmResults<T>> listener = this::notify;

    private final Realm realm;
    private final RealmResults<T> results;

    public RealmListLiveData(Realm realm, RealmResults<T> results) {
        this.realm = realm;
        this.results = results;
    }

    @Override
    protected void onActive() {
        // copyFromRealm yields unmanaged objects that observers can hold freely. postValue
        // delivers them later on the main thread.
        postValue(realm.copyFromRealm(results));
        results.addChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        results.removeChangeListener(listener);
    }

    private void notify(RealmResults<T> results) {
        postValue(realm.copyFromRealm(results));
    }
}

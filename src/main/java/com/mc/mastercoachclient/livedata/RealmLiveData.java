/*
 * Exposes the first row of a Realm query as LiveData. While observed, each change of the results
 * emits a detached copy of that row, or null when the results are empty.
 */
package com.mc.mastercoachclient.livedata;

import androidx.lifecycle.LiveData;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmResults;

public class RealmLiveData<T extends RealmModel> extends LiveData<T> {


  private final RealmChangeListener<RealmResults<T>> listener = this::notify;

  private final Realm realm;
  private final RealmResults<T> results;

  public RealmLiveData(Realm realm, RealmResults<T> results) {
    this.realm = realm;
    this.results = results;
  }

  @Override
  protected void onActive() {
    // Nothing is emitted on activation, so observers get a value only after the first change
    // notification.
    results.addChangeListener(listener);
  }

  @Override
  protected void onInactive() {
    results.removeChangeListener(listener);
  }

  private void notify(RealmResults<T> results) {
    T first = results.first(null);
    if (first != null) {
      setValue(realm.copyFromRealm(first));
    } else {
      setValue(null);
    }
  }
}

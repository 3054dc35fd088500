// Stand-in for Realm's io.realm.RealmChangeListener: told after each commit, on the thread that
// added it.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}

// Stand-in for Realm's io.realm.RealmQuery, with the conditions the app makes: equalTo on text
// fields, or() between them (and binds tighter, as in Realm), and an ascending sort.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    /** A row matches when it meets every condition of any one of these groups. */
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private String sortField;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        groups.get(groups.size() - 1).add(row -> Objects.equals(Realm.field(row, fieldName), value));
        return this;
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        sortField = fieldName;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this);
    }

    /** Runs the query against what the realm sees now. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    List<E> run() {
        List<E> found = new ArrayList<>();
        for (RealmModel row : realm.visible().getOrDefault(clazz, Collections.emptyList())) {
            for (List<Predicate<Object>> group : groups) {
                if (group.stream().allMatch(condition -> condition.test(row))) {
                    found.add(clazz.cast(row));
                    break;
                }
            }
        }
        if (sortField != null) {
            found.sort(Comparator.comparing(row -> (Comparable) Realm.field(row, sortField),
                    Comparator.nullsFirst(Comparator.naturalOrder())));
        }
        return found;
    }
}

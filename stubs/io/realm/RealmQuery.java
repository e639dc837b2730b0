/*
 * Stand-in for Realm Java's io.realm.RealmQuery, part of the in-memory Realm stand-in (Realm's
 * native core can't load on a desktop JVM): filters the stored objects of one class by field value
 * and returns the stored instances themselves.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    private final Class<E> clazz;
    private final List<Predicate<E>> conditions = new ArrayList<>();
    private Field sortField;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        // A field of another type simply never matches, where Realm throws
        // IllegalArgumentException.
        return where(fieldName, v -> value == null ? v == null : v instanceof Number && ((Number) v).longValue() == value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> value == null ? v == null : value.equals(v));
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return where(fieldName, v -> v instanceof Number && ((Number) v).longValue() < value);
    }

    /** Ascending, nulls first. */
    public RealmQuery<E> sort(String fieldName) {
        sortField = Realm.field(clazz, fieldName);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAll() {
        // This runs even after its Realm is closed, while Realm throws IllegalStateException then.
        List<E> matches = new ArrayList<>();
        for (E row : Realm.rows(clazz)) {
            if (conditions.stream().allMatch(condition -> condition.test(row))) {
                matches.add(row);
            }
        }
        if (sortField != null) {
            Field field = sortField;
            matches.sort(Comparator.comparing(row -> (Comparable) Realm.get(field, row),
                    Comparator.nullsFirst(Comparator.naturalOrder())));
        }
        return new RealmResults<>(clazz, matches);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> valueMatches) {
        Field field = Realm.field(clazz, fieldName);
        conditions.add(row -> valueMatches.test(Realm.get(field, row)));
        return this;
    }
}

/*
 * Stand-in for Realm Java's io.realm.RealmResults, part of the in-memory Realm stand-in (Realm's
 * native core can't load on a desktop JVM): a read-only snapshot of the stored objects a query
 * matched, in the query's order.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Class<E> clazz, List<E> rows) {
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes every object of these results from the store; the results are empty afterwards. */
    public boolean deleteAllFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        Realm.delete(rows, false);
        rows.clear();
        return true;
    }

    /** Writes the value into the named field of every object of these results. */
    public void setValue(String fieldName, Object value) {
        // Neither this nor deleteAllFromRealm checks for a write transaction; Realm throws
        // IllegalStateException outside one.
        Field field = Realm.field(clazz, fieldName);
        for (E row : rows) {
            Realm.set(field, row, value);
        }
    }
}

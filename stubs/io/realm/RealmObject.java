/*
 * Stand-in for Realm Java's io.realm.RealmObject, the base class of the app's models, part of the
 * in-memory Realm stand-in (Realm's native core can't load on a desktop JVM). Its only state is
 * transient, so Gson neither writes nor reads it and the store's copies skip it.
 */
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    /** Set when the object is deleted from the store. */
    transient volatile boolean deleted;

    /** Deletes this stored object and removes it from every stored RealmList. */
    public final void deleteFromRealm() {
        // There is no write-transaction check here, unlike Realm, which throws
        // IllegalStateException outside one.
        Realm.delete(Collections.singletonList(this), true);
    }

    /** False once the object was deleted; an unmanaged object is valid, as in Realm. */
    public final boolean isValid() {
        return !deleted;
    }
}

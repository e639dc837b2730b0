/*
 * Stand-in for Realm Java's io.realm.RealmList, part of the in-memory Realm stand-in (Realm's native
 * core can't load on a desktop JVM): a plain list. Saving a model copies its lists into the stored
 * object's lists; Gson builds it through the no-argument constructor and add().
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}

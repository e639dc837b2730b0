/*
 * Stand-in for Realm Java's io.realm.RealmModel: the marker interface of model classes, part of the
 * in-memory Realm stand-in (Realm's native core can't load on a desktop JVM).
 */
package io.realm;

public interface RealmModel {
}

/*
 * Stand-in for Realm Java's io.realm.annotations.PrimaryKey, part of the in-memory Realm stand-in
 * (Realm's native core can't load on a desktop JVM). Kept at run time, unlike Realm's, because the
 * stand-in finds the key field by reflection; on Kotlin properties it lands on the backing field.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}

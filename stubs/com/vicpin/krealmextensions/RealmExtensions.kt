/*
 * Stand-in for the krealmextensions library (com.vicpin.krealmextensions, not served here): only the
 * extensions the app calls, on top of the in-memory io.realm stand-in. transaction and
 * createOrUpdate join a transaction already open on the thread, else open and commit their own.
 */
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field

/** Marks an Int or Long key field that initPk fills with the next free value. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class AutoIncrementPK

fun RealmConfiguration.realm(): Realm = Realm.getInstance(this)

/**
 * Runs action inside the transaction open on this Realm, or inside one of its own, then closes this
 * Realm once (the caller's own open count is left as it was). The store has no rollback, so an
 * action that throws still ends the transaction it was given.
 */
fun Realm.transaction(action: (Realm) -> Unit) {
    use {
        if (isInTransaction) {
            action(this)
        } else {
            beginTransaction()
            try {
                action(this)
            } finally {
                commitTransaction()
            }
        }
    }
}

/** Inserts or updates this object (and the models in its lists) by primary key. */
fun <T : RealmModel> T.createOrUpdate() {
    realmFor(javaClass).transaction { it.copyToRealmOrUpdate(this) }
}

fun <T : RealmModel> Collection<T>.saveAll() {
    if (isEmpty()) return
    realmFor(first().javaClass).transaction { realm ->
        if (first().isAutoIncrementPK()) initPk(realm)
        forEach { if (it.hasPrimaryKey(realm)) realm.copyToRealmOrUpdate(it) else realm.copyToRealm(it) }
    }
}

fun <T : RealmModel> Array<T>.saveAll() = asList().saveAll()

fun <T : RealmModel> T.isAutoIncrementPK(): Boolean = autoIncrementField(javaClass) != null

/**
 * The realm argument is ignored and the key field is found by reflection, where the library asks
 * the Realm's schema.
 */
fun <T : RealmModel> T.hasPrimaryKey(realm: Realm): Boolean =
    fieldsOf(javaClass).any { it.isAnnotationPresent(PrimaryKey::class.java) }

fun Array<out RealmModel>.initPk(realm: Realm) = asList().initPk(realm)

/** Gives each object the next key after the largest one stored (by the first object's class). */
fun Collection<RealmModel>.initPk(realm: Realm) {
    if (isEmpty()) return
    val type = first().javaClass
    val field = autoIncrementField(type) ?: return
    var next = realm.where(type).findAll().maxOfOrNull { (field.get(it) as Number).toLong() }?.plus(1) ?: 1L
    forEach {
        if (field.type == Long::class.javaPrimitiveType || field.type == Long::class.javaObjectType) field.set(it, next++)
        else field.set(it, (next++).toInt())
    }
}

private fun <T : RealmModel> realmFor(type: Class<T>): Realm =
    RealmConfigStore.fetchConfiguration(type)?.realm() ?: Realm.getDefaultInstance()

private fun fieldsOf(type: Class<*>): List<Field> =
    generateSequence(type) { it.superclass }.flatMap { it.declaredFields.asSequence() }.toList()

private fun autoIncrementField(type: Class<*>): Field? =
    fieldsOf(type).firstOrNull { it.isAnnotationPresent(AutoIncrementPK::class.java) }?.apply { isAccessible = true }

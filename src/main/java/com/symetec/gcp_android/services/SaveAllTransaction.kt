package com.symetec.gcp_android.services

import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK

import io.realm.Realm
import io.realm.RealmModel

/**
 * Saves models inside a Realm transaction. models must be non-empty, because first() throws on an
 * empty array. Only the first model decides whether primary keys are initialised for all of them.
 */
class SaveAllTransaction(private val models: Array<out RealmModel>) : (Realm) -> Unit {

    /** Saving all the provided models inside the given realm transaction */
    override fun invoke(realm: Realm) {

        // If it's auto increment, then we need to init the pk using the provided realm
        if (models.first().isAutoIncrementPK()) models.initPk(realm)

        // Checking the capabilities of the provided objects
        models.forEach {
            // copyToRealmOrUpdate needs a primary key, so classes without one use plain
            // copyToRealm.
            if (it.hasPrimaryKey(realm)) {
                realm.copyToRealmOrUpdate(it)
            } else {
                realm.copyToRealm(it)
            }

        }

    }

}

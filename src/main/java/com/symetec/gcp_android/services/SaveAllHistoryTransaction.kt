/*
 * Writes a batch of Realm models inside the caller's transaction. Keys are initialized when the
 * first model uses an auto-increment key, then models with a primary key are upserted and the rest
 * are inserted.
 */
package com.symetec.gcp_android.services

import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import io.realm.Realm
import io.realm.RealmModel

internal class SaveAllHistoryTransaction(private val models: Array<RealmModel>) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        // first() throws on an empty array, so callers must pass at least one model.
        if (models.first().isAutoIncrementPK()) {
            models.initPk(realm)
        }
        models.forEach {
            if (it.hasPrimaryKey(realm)) {
                realm.copyToRealmOrUpdate(it)
            } else {
                realm.copyToRealm(it)
            }
        }
    }
}

/*
 * Writes a batch of Realm models inside a transaction supplied by the caller. It first assigns
 * auto-increment keys when the first model uses them. It then upserts models that have a primary
 * key and inserts the others.
 */
package com.symetec.gcp_android.services

import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import io.realm.Realm
import io.realm.RealmModel

/** Salva todos os estados (preenche a chave primária automática, se houver) */
internal class StatesSaveAllTransaction(private vararg val models: RealmModel) : (Realm) -> Unit {
	override fun invoke(realm: Realm) {
		// first() throws on an empty batch. Only the first model decides whether keys are
		// initialised for the whole batch.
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

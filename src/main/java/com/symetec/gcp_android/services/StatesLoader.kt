package com.symetec.gcp_android.services

import android.app.Activity
import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.StateData
import com.google.gson.Gson
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.transaction
import io.realm.Realm

/** Task que carrega as informações do JSON com estados do disco */
internal class StatesLoader (
		private val activity: Activity,
		private val onComplete: (Boolean, Array<StateData>?) -> Unit
) : () -> Unit {
	override fun invoke() {
		val json = activity.resources.openRawResource(R.raw.states).bufferedReader().use { it.readText() }
		val list = Gson().fromJson<Array<StateData>>(json, Array<StateData>::class.java)

		// salva no BD, preenchendo as chaves primárias
		val conf = RealmConfigStore.fetchConfiguration(StateData::class.java)
		// Uses the configuration registered for StateData when there is one, otherwise the default
		// Realm.
		val realm = if (conf != null) conf.realm() else Realm.getDefaultInstance()
		realm.transaction(StatesSaveAllTransaction(
			models = *list
		))

		// dispara Runnable para fazer o callback
		activity.runOnUiThread {
			// Success is true only when the raw file held at least one state, e.g. "[]" reports
			// false.
			onComplete(list.size != 0, list)
		}
	}
}

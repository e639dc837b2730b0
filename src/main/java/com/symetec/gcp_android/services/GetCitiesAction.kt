/*
 * Loads the bundled city list from the raw cities resource, saves each CityData in Realm, and then
 * posts onComplete on the UI thread with a flag and the parsed array. invoke does the reading and
 * writing on whatever thread calls it.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.CityData
import com.google.gson.Gson
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.transaction
import io.realm.Realm

class GetCitiesAction(private val activity: Activity, private val onComplete: (Boolean, Array<CityData>?) -> Unit): () -> Unit {

    override fun invoke() {
        // use closes the reader once the whole file has been read, even if reading throws.
        val jsonString = activity.resources.openRawResource(R.raw.cities).bufferedReader().use {
            it.readText()
        }

        val data: Array<CityData> = Gson().fromJson<Array<CityData>>(jsonString, Array<CityData>::class.java)

        // Saves every city, initialising auto-increment keys first when the model uses them
        val realm = RealmConfigStore.fetchConfiguration(CityData::class.java)?.realm() ?: Realm.getDefaultInstance()
        realm.transaction { transactionRealm ->
            if (data.first().isAutoIncrementPK()) {
                data.initPk(transactionRealm)
            }
            data.forEach {
                if (it.hasPrimaryKey(transactionRealm)) transactionRealm.copyToRealmOrUpdate(it)
                else transactionRealm.copyToRealm(it)
            }
        }

        activity.runOnUiThread {
            // The flag is true when the file held at least one city.
            onComplete(data.isNotEmpty(), data)
        }
    }

}

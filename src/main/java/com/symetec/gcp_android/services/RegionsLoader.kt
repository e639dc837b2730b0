package com.symetec.gcp_android.services

import android.app.Activity
import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.RegionData
import com.google.gson.Gson
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.transaction
import io.realm.Realm

/**
 * Loads the bundled regions JSON into Realm and hands the parsed array to onComplete on the UI
 * thread.
 */
class RegionsLoader(val activity: Activity, val onComplete: (success:Boolean, regions:Array<RegionData>?)->Unit): ()->Unit{

    /**
     * Lê o arquivo de Regioes em res/raw/regions, faz o parse e persiste no REALM os dados recebidos
     *
     * */
    override fun invoke() {
        // localiza o arquivo de acordo com seu tipo faz o parse e tipo dos dados

        val json = activity.resources.openRawResource(R.raw.regions).bufferedReader().use { it.readText() }
        val regions = Gson().fromJson<Array<RegionData>>(json, Array<RegionData>::class.java)

        val realm = RealmConfigStore.fetchConfiguration(RegionData::class.java)?.realm() ?: Realm.getDefaultInstance()
        // There is no empty check here. An empty JSON array makes first() throw before anything is
        // written, and onComplete is never reached.
        realm.transaction { transactionRealm ->
            if(regions.first().isAutoIncrementPK())
                regions.initPk(transactionRealm)
            regions.forEach { data ->

                if (data.hasPrimaryKey(transactionRealm))
                    transactionRealm.copyToRealmOrUpdate(data)
                else
                    transactionRealm.copyToRealm(data)
            }

        }

        activity.runOnUiThread {
            // Success is true when the file held at least one region.
            onComplete.invoke(regions.isNotEmpty(), regions)
        }
    }
}

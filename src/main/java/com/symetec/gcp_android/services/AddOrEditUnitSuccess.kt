/*
 * Handles a successful create-or-edit unit response. When checkResponseError accepts it, the
 * returned UnitData is parsed and written to Realm on a background thread. onComplete then
 * receives true, the server message and the unit on the UI thread. A rejected response reports
 * false with no unit. The CompositeDisposable is disposed right after the thread starts, not after
 * the write finishes.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.ProducerData
import com.symetec.gcp_android.model.ServerResponse
import com.symetec.gcp_android.model.UnitData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.vicpin.krealmextensions.createOrUpdate
import io.realm.Realm
import io.reactivex.disposables.CompositeDisposable
import kotlin.concurrent.thread

class AddOrEditUnitSuccess(private val service: String,
                             private val activity: Activity,
                             private val disposable: CompositeDisposable,
                             private val syncing: Boolean,
                             private val createUnit: Boolean,
                             private val onComplete: (Boolean, String, UnitData?) -> Unit,
                             private val unitId: Int, private val producerId: Int,
                             private val uiActivity: Activity,
                             private val cityId: Int, private val unitName: String,
                             private val area: String, private val regionId: Int,
                             private val latitude: String, private val longitude: String,
                             private val hasArabica: Boolean, private val areaArabica: String,
                             private val hasConilon: Boolean, private val areaConilon: String) : (ServerResponse<JsonElement>) -> Unit {
    override fun invoke(response: ServerResponse<JsonElement>) {
        Log.d("Communicator", "POST SUCCESS -> http://api.app-server.example/api/${service} >> ${response.data}")
        // When checkResponseError rejects the response, onComplete gets false and no unit is built.
        if (Communicator.checkResponseError(activity, response)) {
            val data = Gson().fromJson<UnitData>(response.data, UnitData::class.java)
            // A missing message defaults to "ok" here, while the rejection branch falls back to an
            // empty string.
            val msg = response.message ?: "ok"
            thread {
                val realm = Realm.getDefaultInstance()
                // Whichever branch runs, the whole write happens in one transaction that is begun,
                // committed and closed on this thread.
                realm.beginTransaction()
                if (unitId != 0) {
                    // Se já é uma Unidade existente deve atualizar no Realm (ainda que venha da API).
                    data?.createOrUpdate()
                } else {
                    // Nova unidade: adiciona à lista de unidades do produtor no Realm.
                    val producer = ProducerData.getProducer(producerId)
                    val listUnits = producer?.unitsProducer
                    // The contains check keeps a unit already in the producer's list from being
                    // added twice. A producer or list that is null skips the write entirely.
                    if (listUnits != null && !listUnits.contains(data)) {
                        listUnits.add(data)
                        producer?.createOrUpdate()
                    }
                }
                realm.commitTransaction()
                realm.close()
                // onComplete runs only after commit and close, so the caller receives the unit
                // once it is stored.
                uiActivity.runOnUiThread {
                    onComplete(true, msg, data)
                }
            }

        } else onComplete(false, response.message ?: "", null)
        disposable.dispose()
    }
}

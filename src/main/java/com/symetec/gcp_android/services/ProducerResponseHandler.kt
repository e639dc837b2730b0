package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.ProducerData
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.vicpin.krealmextensions.createOrUpdate
import io.reactivex.disposables.CompositeDisposable
import kotlin.concurrent.thread

/**
 * Handles a successful producer request: saves the received producer to Realm, or reports
 * the stored one when the response has no data.
 */
class ProducerResponseHandler(
    private val service: String,
    private val activity: Activity,
    private val compositeDisposable: CompositeDisposable,
    private val producerId: Int,
    private val onComplete: (success: Boolean, data: ProducerData?) -> Unit
) : (ServerResponse<JsonElement>) -> Unit {

    override fun invoke(response: ServerResponse<JsonElement>) {
        Log.d("Communicator", "POST SUCCESS -> http://api.service.example/api/$service >> ${response.data}")

        // A rejected response, or a null or JSON-null data element (Gson returns null), selects the
        // stored-producer fallback.
        val data = if (Communicator.Factory.checkResponseError(activity, response)) Gson().fromJson(response.data, ProducerData::class.java) else null

        if (data != null) {
            // The save runs on a new thread. onComplete is posted to the UI thread only after
            // createOrUpdate returns.
            thread {
                data.createOrUpdate()

                activity.runOnUiThread {
                    onComplete(true, data)
                }
            }
        } else {
            // Runs synchronously. Success only if a producer with producerId is already
            // stored.
            val data = ProducerData.getProducer(producerId)
            onComplete(data != null, data)
        }

        // Disposed on every path, without waiting for the background save.
        compositeDisposable.dispose()
    }
}

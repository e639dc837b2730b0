/*
 * Handles a successful producer-edit response. When Communicator accepts the response, its data is
 * parsed into a ProducerData and saved by an EditProducerTransaction on a new thread, which then
 * posts true to onComplete on the UI thread. A rejected response posts false directly. The
 * subscription is disposed in both cases, possibly before the background save ends.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.ProducerData
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.disposables.CompositeDisposable
import kotlin.concurrent.thread

internal class EditProducerSuccessCallback(private val service: String,
                                           private val activity: Activity,
                                           private val disposable: CompositeDisposable,
                                           private val technicianId: Int,
                                           private val uiActivity: Activity,
                                           private val onComplete: (Boolean) -> Unit)
    : (ServerResponse<JsonElement>) -> Unit {

    override fun invoke(response: ServerResponse<JsonElement>) {

        Log.d("Communicator", "POST SUCCESS -> http://api.service.example/api/$service >> ${response.data}")

        if (Communicator.checkResponseError(activity, response)) {

            // Parsing happens on the calling thread, and the resulting object, created by Gson
            // rather than by Realm, is then handed to the worker thread.
            val producer = Gson().fromJson(response.data, ProducerData::class.java)

            //Do transaction

            thread {
                EditProducerTransaction(producer, technicianId, uiActivity, onComplete, true).invoke()
            }
        } else uiActivity.runOnUiThread(EditProducerCompleteRunnable(onComplete, false))

        //Dispose subscription
        disposable.dispose()
    }
}

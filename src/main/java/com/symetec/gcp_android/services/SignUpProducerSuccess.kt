/*
 * Handles a successful producer sign-up response. Once Communicator.checkResponseError accepts it,
 * the data is parsed as ProducerData and handed with success true to a SignUpProducerWorker on a
 * new thread, which stores it and reports back on uiActivity's thread.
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

internal class SignUpProducerSuccess(
    private val service: String,
    private val activity: Activity,
    private val disposable: CompositeDisposable,
    private val uiActivity: Activity,
    private val technicianId: Int,
    private val onComplete: (success: Boolean, message: String, prodId: Int) -> Unit
) : (ServerResponse<JsonElement>) -> Unit {
    override fun invoke(serverResponse: ServerResponse<JsonElement>) {

        Log.d("Communicator", "POST SUCCESS -> http://api.example/api/$service >> ${serverResponse.data}")

        val checkResponse = Communicator.checkResponseError(activity, serverResponse)
        // When checkResponseError rejects the response, nothing is stored and the callback gets false.
        if(checkResponse) {
            val producer = Gson().fromJson(serverResponse.data, ProducerData::class.java)
            val message = serverResponse.message ?: "ok"

            // A null producer from null data still reports true here, but with prodId 0, since the
            // worker then stores nothing.
            thread(block = SignUpProducerWorker(producer, true, uiActivity, technicianId, onComplete, message))
        } else thread(block = SignUpProducerWorker(null, false, uiActivity, technicianId, onComplete, serverResponse.message ?: ""))

        // Disposal happens right after starting the thread and does not wait for the worker.
        disposable.dispose()
    }
}

package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.ProducerData
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.disposables.CompositeDisposable
import kotlin.concurrent.thread

/**
 * Handles a successful producers call. When checkResponseError returns false, onComplete gets the
 * locally stored producers, as in the error handler.
 */
class GetProducersSuccessHandler(
    private val service: String,
    private val activity: Activity,
    private val disposable: CompositeDisposable,
    private val technicianId: Int,
    private val onComplete: (Boolean, Array<ProducerData>) -> Unit,
    private val uiActivity: Activity
) : (ServerResponse<out JsonElement>) -> Unit {
    override fun invoke(response: ServerResponse<out JsonElement>) {
        Log.d("Communicator", "POST SUCCESS -> http://api.backend.example/api/$service >> ${response.data}")
        // A rejected response, or data that is a JSON null or absent (Gson returns null), sends the
        // flow to the locally stored fallback below.
        val producers = if (Communicator.Factory.checkResponseError(activity, response)) Gson().fromJson(response.data, Array<ProducerData>::class.java) else null
        if (producers != null) {
            // The save runs on a new thread, so dispose below does not wait for it.
            thread {
                GetProducersTask(
                    producers,
                    uiActivity,
                    technicianId,
                    onComplete,
                    true
                ).invoke()
            }
        } else {
            val data = ProducerData.getArray(technicianId)
            // The flag is true only when the local store holds at least one producer; 0 stored
            // gives false.
            onComplete(data.isNotEmpty(), data)
        }
        disposable.dispose()
    }

}

/*
 * Handles a successful technician-edit response by checking it through Communicator and reporting
 * the outcome, with a message, to onComplete on the calling thread. No local database write
 * happens on this path.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.disposables.CompositeDisposable

internal class EditTechnicianSuccessCallback(private val service: String,
                                             private val activity: Activity,
                                             private val disposable: CompositeDisposable,
                                             private val onComplete: (Boolean, String) -> Unit)
    : (ServerResponse<JsonElement>) -> Unit {

    override fun invoke(response: ServerResponse<JsonElement>) {

        Log.d("Communicator", "POST SUCCESS -> http://api.service.example/api/$service >> ${response.data}")

        // onComplete gets true when this check passes and false otherwise. The subscription is
        // disposed either way.
        if (Communicator.checkResponseError(activity, response)) {
            // If Gson cannot read the data as a boolean, it throws here, before onComplete or the
            // dispose below runs.
            val result = Gson().fromJson(response.data, Boolean::class.java)
            // A missing message defaults to ok on success, while the failure branch below defaults
            // to an empty string.
            val message = response.message ?: "ok"

            //run success callback
            onComplete(true, message)
        } else onComplete(false, response.message ?: "")

        //Dispose subscription
        disposable.dispose()
    }
}

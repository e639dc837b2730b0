package com.symetec.gcp_android.services

import android.app.Activity
import com.symetec.gcp_android.model.ServerResponse
import com.symetec.gcp_android.services.Communicator.Factory
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.disposables.CompositeDisposable

/**
 * Success handler that passes the server message to onComplete: true when checkResponseError
 * accepts the response, otherwise false.
 */
class DeleteProducerAccountSuccess(
    private val service: String,
    private val activity: Activity,
    private val disposable: CompositeDisposable,
    private val uiActivity: Activity,
    private val onComplete: (success: Boolean, message: String) -> Unit,
) : (ServerResponse<out JsonElement>) -> Unit {

    override fun invoke(response: ServerResponse<out JsonElement>) {
        android.util.Log.d(Communicator::class.java.simpleName,
            "POST SUCCESS -> http://api.service.example/api/$service >> ${response.data}")

        //check response
        if (Factory.checkResponseError(activity, response)) {
            val data = Gson().fromJson(response.data, Any::class.java)
            // A missing server message becomes "ok", so onComplete always gets a non-null String.
            val message = response.message ?: "ok"

            //call on complete callback
            onComplete(true, message)
        } else onComplete(false, response.message ?: "")
        // Disposed on every path, after onComplete has returned.
        disposable.dispose()
    }
}

package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log

import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

import io.reactivex.disposables.CompositeDisposable

/**
 * Success handler for the send-email POST. onComplete runs on the thread that delivers the
 * response, not via runOnUiThread. It gets true only when checkResponseError accepts the response,
 * otherwise false.
 */
class ForgotPassSendEmailSuccess(private val service: String, private val activity: Activity, private val disposable: CompositeDisposable,
                                 private val onComplete: (success: Boolean, msg: String) -> Unit) : (ServerResponse<JsonElement>?) -> Unit {

    /** Success case of the POST request */
    override fun invoke(response: ServerResponse<JsonElement>?) {

        // Loggin success response message
        Log.d("Communicator", "POST SUCCESS -> http://api.service.example/api/$service >> ${response?.data}")

        // Checking if any error from messages were passed
        if (Communicator.Factory.checkResponseError(activity, response!!)) {
            // Getting response object
            val responseObject = Gson().fromJson(response.data, Any::class.java)

            // Falls back to "ok" when the server sends no message.
            onComplete(true, response.message ?: "ok")
        } else onComplete(false, response.message ?: "")

        // Disposing communication
        disposable.dispose()

    }

}

package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log

import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

import io.reactivex.disposables.CompositeDisposable

/**
 * Success handler for token validation. The callback takes only a flag, so the server message is
 * not passed on. It gets true only when checkResponseError accepts the response, otherwise false.
 */
class ForgotPassValidateTokenSuccess(private val service: String, private val activity: Activity, private val disposable: CompositeDisposable,
                                     private val onComplete: (success: Boolean) -> Unit) : (ServerResponse<JsonElement>?) -> Unit {

    /** Success case of the POST request */
    override fun invoke(response: ServerResponse<JsonElement>?) {

        // Loggin success response message
        Log.d("Communicator", "POST SUCCESS -> http://api.service.example/api/$service >> ${response?.data}")

        // Checking if any error from messages were passed
        if (Communicator.Factory.checkResponseError(activity, response!!)) {
            // Getting response object
            val responseObject = Gson().fromJson(response.data, Any::class.java)

            // Runs on the delivering thread, not the UI thread.
            onComplete(true)
        } else onComplete(false)

        // Disposing communication
        disposable.dispose()

    }

}

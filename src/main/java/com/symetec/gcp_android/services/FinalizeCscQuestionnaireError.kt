package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log

import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

import io.reactivex.disposables.CompositeDisposable

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * Error handler for the questionnaire POST. It turns any throwable into a ServerResponse whose
 * message is a key ("connectivity_error", "other_error" or the server's own), then always reports
 * false.
 */
class FinalizeCscQuestionnaireError(private val service: String, private val params: List<Any>, private val activity: Activity, private val disposable: CompositeDisposable,
                                    private val uiActivity: Activity, private val onComplete: (success: Boolean, msg: String) -> Unit) : (Throwable?) -> Unit {

    /** Error case of the POST request */
    override fun invoke(error: Throwable?) {

        // Resolving errors
        Log.d("Communicator", "POST ERROR -> error: $error -> ${error!!::class.java}")

        // Every branch below assigns this; a null or empty error body, which Gson
        // reads as null, becomes "other_error".
        var serverResponse: ServerResponse<JsonElement>? = null

        // Checking if it's a HTTP error
        if (error is HttpException) {

            // Any failure while reading or parsing the body, including malformed JSON, is reported
            // as "other_error" instead of propagating.
            try {
                // Reading the error body (it can only be read once)
                val errorBody = error.response()?.errorBody()?.string()

                // Adding breadcrumb on Crashlitics
                Communicator.Factory.logCrashlyticsError(service, params, error, errorBody)

                // Getting server response
                serverResponse = Gson().fromJson(errorBody, ServerResponse::class.java) as ServerResponse<JsonElement>?
                        ?: ServerResponse(1, null, "other_error")

            } catch (ex: Exception) {

                // Printing error
                ex.printStackTrace()

                // Creating server response to show other errors
                serverResponse = ServerResponse(1, null, "other_error")

            }

        } else {

            // Checking errors
            if (error is ConnectException || error is SocketTimeoutException || error is UnknownHostException) {
                // Creating server response to show connectivity errors
                serverResponse = ServerResponse(1, null, "connectivity_error")
            } else {
                // Adding breadcrumb on Crashlitics
                Communicator.Factory.logCrashlyticsError(service, params, error, "OTHER ERROR: " + error.message)
                // Creating server response to show other errors
                serverResponse = ServerResponse(1, null, "other_error")
            }

        }

        // Checking if any error from messages were passed
        if (Communicator.Factory.checkResponseError(activity, serverResponse!!)) {
            // Checking HTTP action errors
            Communicator.Factory.checkHttpErrors(activity, error)
        }

        // Read before posting so the Runnable carries a fixed string. It is empty when no message
        // was set.
        val message = serverResponse.message ?: ""

        // The failure callback is posted whatever checkResponseError returned.
        uiActivity.runOnUiThread(
                // Sending the callback response
                Runnable {
                    onComplete(false, message)
                }
        )

        // Disposing communication
        disposable.dispose()

    }

}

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
 * Error handler for the password-update POST. It maps the throwable to a message key and always
 * reports false. The callback runs on the delivering thread.
 */
class ForgotPassUpdatePasswordError(private val service: String, private val params: List<Any>, private val activity: Activity, private val disposable: CompositeDisposable,
                                    private val onComplete: (success: Boolean, msg: String) -> Unit) : (Throwable?) -> Unit {

    /** Error case of the POST request */
    override fun invoke(error: Throwable?) {

        // Resolving errors
        Log.d("Communicator", "POST ERROR -> error: $error -> ${error!!::class.java}")

        // Every branch assigns this; a null or empty error body, which Gson reads as null, becomes
        // "other_error".
        var serverResponse: ServerResponse<JsonElement>? = null

        // Checking if it's a HTTP error
        if (error is HttpException) {

            // A read or parse failure, including malformed JSON, becomes "other_error" rather than
            // escaping the handler.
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

        // Called whatever checkResponseError returned. An absent message becomes an empty string.
        onComplete(false, serverResponse.message ?: "")

        // Disposing communication
        disposable.dispose()

    }

}

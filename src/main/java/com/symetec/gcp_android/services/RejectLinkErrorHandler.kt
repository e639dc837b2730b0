/*
 * Handles a failed reject-link POST. The Throwable becomes a ServerResponse, and Communicator
 * checks it against activity. The message is then shown on errorActivity and onComplete receives
 * only false. The disposable is disposed last. The callback carries no message, so the user learns
 * the reason only through showErrorMessage.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log

import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

class RejectLinkErrorHandler(private val service: String,
                             private val params: List<Any>,
                             private val activity: Activity,
                             private val disposable: CompositeDisposable,
                             private val errorActivity: Activity,
                             private val onComplete: (success: Boolean) -> Unit
): (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Log.d("Communicator", "POST ERROR -> error: $e -> ${e.javaClass}")
        // Classification matches the other POST error handlers. An HttpException uses the server's
        // error JSON. Connect, timeout and unknown-host failures give connectivity_error. Other
        // failures, and bodies that cannot be read or parsed, give other_error.
        val response = when {
            (e is HttpException) -> {
                try {
                    val responseBody = e.response()?.errorBody()
                    val errorResponse = responseBody?.string()
                    // Only the HTTP and unexpected branches reach logCrashlyticsError. Here the
                    // raw body string, possibly null, is what gets logged.
                    Communicator.logCrashlyticsError(service, params, e, errorResponse )
                    Gson().fromJson(errorResponse, ServerResponse::class.java)
                        ?: ServerResponse<Any>(1, null, message = "other_error")
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    ServerResponse<Any>(1, null, message = "other_error")
                }

            }
            (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) -> {
                ServerResponse<Any>(1, null, message = "connectivity_error")
            }
            else -> {
                Communicator.logCrashlyticsError(service, params, e, "OTHER ERROR: ${e.message}")
                ServerResponse<Any>(1, null, message = "other_error")
            }
        }
        if (Communicator.checkResponseError(activity, response)) {
            Communicator.checkHttpErrors(activity, e)
        }
        // The message goes to errorActivity, a separate parameter from the activity used for the
        // checks. A null message is shown as "".
        Communicator.showErrorMessage(errorActivity, response.message?: "")
        onComplete(false)
        disposable.dispose()
    }
}

/*
 * Turns a failed login POST into a ServerResponse, lets Communicator check it and report failure
 * with no UserData, then disposes the disposable. HTTP failures and unexpected errors go to
 * logCrashlyticsError with the service and params. Connectivity failures are not logged there.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log

import com.symetec.gcp_android.model.ServerResponse
import com.symetec.gcp_android.model.UserData
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

class LoginPostErrorHandler(private val service: String,
                       private val params: List<Any>,
                       private val activity: Activity,
                       private val disposable: CompositeDisposable,
                       private val onComplete: (success: Boolean, message: String, data: UserData?) -> Unit
): (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Log.d("Communicator", "POST ERROR -> error: $e -> ${e.javaClass}")
        // Cases are tried in order. An HttpException with body {"message":"bad_password"} yields
        // that message. Connect, timeout and unknown-host failures yield connectivity_error.
        // Anything else yields other_error.
        val response = when {
            (e is HttpException) -> {
                try {
                    val responseBody = e.response()?.errorBody()
                    // The body is read once into errorResponse and reused for both the log and the
                    // parse, because a response body stream can be consumed only once.
                    val errorResponse = responseBody?.string()
                    Communicator.logCrashlyticsError(service, params, e, errorResponse )
                    Gson().fromJson(errorResponse, ServerResponse::class.java)
                        ?: ServerResponse<Any>(1, null, message = "other_error")
                } catch (exception: Exception) {
                    // Any failure while reading or parsing the body, malformed JSON included,
                    // falls back to other_error instead of escaping invoke, so onComplete and
                    // dispose still run.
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
        response.message?.let { message ->
            onComplete(false, message, null)
        } ?: run {
            onComplete(false, "", null)
        }
        disposable.dispose()
    }
}

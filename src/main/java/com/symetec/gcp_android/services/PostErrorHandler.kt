/*
 * Turns a failed POST into a ServerResponse and lets Communicator check it, possibly running
 * checkHttpErrors. It then reports failure with the message, or "", to onComplete. Last, it
 * disposes the CompositeDisposable so its subscriptions deliver nothing further.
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

class PostErrorHandler(private val service: String,
                       private val params: List<Any>,
                       private val activity: Activity,
                       private val onComplete: (success: Boolean, message: String, data: Any?) -> Unit,
                       private val disposable: CompositeDisposable
): (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Log.d("Communicator", "POST ERROR -> error: $e -> ${e.javaClass}")
        // A non-2xx reply with body {"message":"x"} reports x, and a null body makes Gson return
        // null, giving other_error. ConnectException, SocketTimeoutException and
        // UnknownHostException give connectivity_error with no crash log. Any other throwable is
        // logged with its message and gives other_error.
        val response = when {
            (e is HttpException) -> {
                try {
                    val responseBody = e.response()?.errorBody()
                    val errorResponse = responseBody?.string()
                    Communicator.logCrashlyticsError(service, params, e, errorResponse )
                    Gson().fromJson(errorResponse, ServerResponse::class.java)
                        ?: ServerResponse<Any>(1, null, message = "other_error")
                } catch (exception: Exception) {
                    // Catching here keeps a read or JSON parse failure inside invoke, so the
                    // callback and dispose still happen.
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
        onComplete(false, response.message?: "", null)
        disposable.dispose()
    }
}

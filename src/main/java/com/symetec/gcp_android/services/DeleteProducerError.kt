/*
 * Error handler that turns a failed call's Throwable into a ServerResponse, runs the Factory
 * checks on it and reports failure. HTTP error bodies are parsed with Gson, connectivity
 * exceptions get a fixed "connectivity_error" response, and other errors an "other_error" one.
 * checkHttpErrors receives the original exception only when checkResponseError returns true.
 * Unlike the handlers that take a UI activity, this one invokes onComplete(false) on the calling
 * thread and shows no message.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import com.symetec.gcp_android.model.ServerResponse
import com.symetec.gcp_android.services.Communicator.Factory
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class DeleteProducerError(private val service: String,
                                  private val params: List<Any?>?,
                                  private val activity: Activity,
                                  private val disposable: CompositeDisposable,
                                  private val onComplete: (success: Boolean) -> Unit)
    : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        android.util.Log.d(Communicator::class.java.simpleName,
            "POST ERROR -> error: $e -> ${e::class.java}")

        val response = when (e) {
            is HttpException -> {
                //if it's an HTTP exception (e.g.: 4XX)
                try {
                    // get server response
                    val json = e.response()?.errorBody()?.string()
                    Factory.logCrashlyticsError(service, params, e, json)

                    // A null or empty body makes Gson return null, which falls back to the
                    // other_error response.
                    Gson().fromJson(json, ServerResponse::class.java) ?: ServerResponse(1, null, "other_error")
                } catch (exception: Exception) {
                    //error parsing server response
                    exception.printStackTrace()
                    ServerResponse(1, null, "other_error")
                }
            }
            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                //if doesn't have internet connection or other connectivity issues
                ServerResponse(1, null, "connectivity_error")
            }
            else -> {
                //if another type of error occurred
                Factory.logCrashlyticsError(service, params, e, "OTHER ERROR: ${e.message}")
                ServerResponse(1, null, "other_error")
            }
        }

        //check the response, then the HTTP error
        if (Factory.checkResponseError(activity, response)) {
            Factory.checkHttpErrors(activity, e)
        }

        // Called before dispose, so the callback runs while the composite still holds its
        // subscriptions.
        onComplete(false)
        disposable.dispose()
    }
}

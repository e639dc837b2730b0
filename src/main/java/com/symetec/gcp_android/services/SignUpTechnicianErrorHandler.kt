/*
 * Turns a failed sign-up request into a ServerResponse, reports it and ends the request. The
 * Throwable is sorted into three cases. An HTTP error has its error body logged and parsed. A
 * connect, timeout or unknown-host error becomes connectivity_error. Any other error is logged and
 * becomes other_error. The response then goes through the Communicator.Factory checks, onComplete
 * receives false with the response message, and the CompositeDisposable is disposed last.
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

internal class SignUpTechnicianErrorHandler(
    private val service: String,
    private val params: List<Any>,
    private val activity: Activity,
    private val disposable: CompositeDisposable,
    private val onComplete: (isSuccess: Boolean, message: String) -> Unit
): (Throwable) -> Unit {

    override fun invoke(error: Throwable) {

        Log.d("Communicator", "POST ERROR -> error: $error -> ${error::class.java}")

        val response =
            if (error is HttpException) {

                // Reading or parsing the body can throw, for example when the body is not valid
                // JSON; any such exception falls back to other_error instead of escaping the
                // handler.
                try {
                    error.response()
                        ?.errorBody()
                        ?.string()
                        .let {
                            // The raw body, which may be null, is logged before parsing, so it is
                            // recorded even if parsing fails.
                            Communicator.Factory.logCrashlyticsError(service, params, error, it)
                            // An empty error body parses to null
                            Gson().fromJson(it, ServerResponse::class.java)
                                ?: ServerResponse<Any>(1, null, "other_error")
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ServerResponse<Any>(
                        1,
                        null,
                        "other_error"
                    )
                }
            }
            else if (error is ConnectException ||
                error is SocketTimeoutException ||
                error is UnknownHostException) {

                ServerResponse<Any>(
                    1,
                    null,
                    "connectivity_error"
                )
            }
            else {

                error.message.let {
                    Communicator.Factory.logCrashlyticsError(service, params, error, "OTHER ERROR: $it")
                    ServerResponse<Any>(
                        1,
                        null,
                        "other_error"
                    )
                }
            }

        // checkHttpErrors is consulted only when checkResponseError returns true for the response
        // built above.
        if (Communicator.Factory.checkResponseError(activity, response)) Communicator.Factory.checkHttpErrors(activity, error)

        // A null message becomes an empty string.
        onComplete.invoke(false, response.message ?: "")

        // Disposing the shared CompositeDisposable cancels every subscription added to it, not
        // only this request.
        disposable.dispose()
    }

}

/*
 * Handles a failed producer request by turning the throwable into a ServerResponse with an error
 * string, logging the failures that are not connectivity errors, and passing the response to the
 * shared error checks. It then looks up the stored producer by producerId, calls onComplete on the
 * invoking thread, and disposes the composite disposable.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.ProducerData
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns a failed producer request into a [ServerResponse], reports it, and falls back to
 * the producer stored in Realm.
 */
class ProducerErrorHandler(
    private val service: String,
    private val params: List<Any?>,
    private val activity: Activity,
    private val compositeDisposable: CompositeDisposable,
    private val producerId: Int,
    private val onComplete: (success: Boolean, data: ProducerData?) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Log.d("Communicator", "POST ERROR -> error: $error -> ${error.javaClass}")

        val response = when {
            // For HTTP errors the server's error body is parsed. A missing body makes Gson return
            // null, so the elvis supplies other_error. A body that fails to read or parse is
            // caught and also becomes other_error.
            error is retrofit2.HttpException -> {
                try {
                    val errorBody = error.response()?.errorBody()?.string()
                    Communicator.Factory.logCrashlyticsError(service, params, error, errorBody)
                    Gson().fromJson(errorBody, ServerResponse::class.java)
                        ?: ServerResponse<Any?>(1, null, "other_error")
                } catch (e: Exception) {
                    e.printStackTrace()
                    ServerResponse<Any?>(1, null, "other_error")
                }
            }
            // Network-level failures get connectivity_error and, unlike the other two branches,
            // are not logged to Crashlytics.
            error is ConnectException || error is SocketTimeoutException || error is UnknownHostException -> {
                ServerResponse<Any?>(1, null, "connectivity_error")
            }
            else -> {
                Communicator.Factory.logCrashlyticsError(service, params, error, "OTHER ERROR: ${error.message}")
                ServerResponse<Any?>(1, null, "other_error")
            }
        }

        // checkHttpErrors runs only when checkResponseError returns true for the response built
        // above.
        if (Communicator.Factory.checkResponseError(activity, response)) {
            Communicator.Factory.checkHttpErrors(activity, error)
        }
        // Success reflects only whether a producer with producerId is stored. When none is,
        // onComplete receives false and null.
        val data = ProducerData.getProducer(producerId)
        onComplete(data != null, data)
        // Disposed after the callback. A disposed CompositeDisposable also disposes anything added
        // to it later.
        compositeDisposable.dispose()
    }
}

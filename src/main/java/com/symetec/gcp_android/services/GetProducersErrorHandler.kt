/*
 * Turns a failed producers request into a ServerResponse, reports it, then falls back to the
 * producers stored locally for technicianId. The Throwable is sorted into three cases: HTTP
 * failures parse their error body, network failures become connectivity_error, and anything else
 * becomes other_error. HTTP failures and other failures go to logCrashlyticsError. Network
 * failures are not passed to it. The derived response goes to checkResponseError, onComplete then
 * receives the stored producers, and the shared CompositeDisposable is disposed last.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.ProducerData
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.disposables.CompositeDisposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class GetProducersErrorHandler(
    private val service: String,
    private val params: List<Any?>,
    private val activity: Activity,
    private val disposable: CompositeDisposable,
    private val technicianId: Int,
    private val onComplete: (Boolean, Array<ProducerData>) -> Unit,
    private val uiActivity: Activity
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.d("Communicator", "POST ERROR -> error: $error -> ${error::class.java}")
        val responseError: ServerResponse<JsonElement> = when (error) {
            is HttpException -> {
                // Reading or parsing the body can throw. Any exception, or a body that parses to
                // null, gives code 1 with other_error.
                try {
                    val errorBody = error.response()?.errorBody()?.string()
                    Communicator.Factory.logCrashlyticsError(service, params, error, errorBody)
                    // Gson yields null for a missing or empty error body
                    @Suppress("UNCHECKED_CAST")
                    val parsed = Gson().fromJson(errorBody, ServerResponse::class.java) as ServerResponse<JsonElement>?
                    parsed ?: ServerResponse(1, null, "other_error")
                } catch (e: Exception) {
                    e.printStackTrace()
                    ServerResponse(1, null, "other_error")
                }
            }
            is ConnectException,
            is SocketTimeoutException,
            is UnknownHostException -> {
                ServerResponse(1, null, "connectivity_error")
            }
            else -> {
                Communicator.Factory.logCrashlyticsError(
                    service,
                    params,
                    error,
                    "OTHER ERROR: ${error.message}"
                )
                ServerResponse(1, null, "other_error")
            }
        }
        // The raw Throwable reaches checkHttpErrors only when checkResponseError returns true for
        // the derived response.
        if (Communicator.Factory.checkResponseError(activity, responseError)) {
            Communicator.Factory.checkHttpErrors(activity, error)
        }
        val data = ProducerData.getArray(technicianId)
        // The flag shows only whether local data exists: with no stored producers onComplete gets
        // (false, empty array), and with three it gets (true, those three).
        onComplete(data.isNotEmpty(), data)
        disposable.dispose()
    }
}

/*
 * Turns any failure of the institute-link request into a ServerResponse carrying an error message.
 * It shows that message on uiActivity, reports false to onComplete and then disposes the shared
 * CompositeDisposable. It is the error counterpart of AcceptInstituteLinkSuccess.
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

class AcceptInstituteLinkFailure(private val service: String, private val params: List<Any?>?,
                                   private val activity: Activity,
                                   private val disposable: CompositeDisposable,
                                   private val uiActivity: Activity,
                                   private val onComplete: (Boolean) -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.d("Communicator", "POST ERROR -> error: $error -> ${error::class.java}")
        // HTTP errors use the server's own JSON body as the response. Network failures map to
        // "connectivity_error" and anything else to "other_error", always with code 1.
        val errorResponse = when (error) {
            is HttpException -> {
                try {
                    val errorBody = error.response()?.errorBody()?.string()
                    Communicator.logCrashlyticsError(service, params, error, errorBody)
                    val parsed = Gson().fromJson(errorBody, ServerResponse::class.java)
                    // Gson returns null for a null body, so a missing error body falls back to
                    // "other_error" instead of failing later when the message is read.
                    parsed ?: ServerResponse<Any>(1, null, "other_error")
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    ServerResponse<Any>(1, null, "other_error")
                }
            }
            is ConnectException, is SocketTimeoutException, is UnknownHostException -> ServerResponse<Any>(1, null, "connectivity_error")
            else -> { Communicator.logCrashlyticsError(service, params, error,
                    "OTHER ERROR: ${error.message}")
                ServerResponse<Any>(1, null, "other_error") }
        }
        // checkHttpErrors runs only when checkResponseError accepts the built error response.
        if (Communicator.checkResponseError(activity, errorResponse)) {
            Communicator.checkHttpErrors(activity, error)
        }
        Communicator.showErrorMessage(uiActivity, errorResponse.message ?: "")
        // onComplete runs before dispose, so the caller gets the result before every subscription
        // held in disposable is ended.
        onComplete(false)
        disposable.dispose()
    }
}

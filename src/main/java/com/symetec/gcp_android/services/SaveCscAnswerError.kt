/*
 * Handles a failed save-answer request by turning the throwable into a ServerResponse, letting
 * Communicator vet it, then posting a false result to onComplete on uiActivity's thread. An
 * HttpException's body is parsed to get the server's own message. Network exceptions become
 * connectivity_error, and anything else becomes other_error. The shared CompositeDisposable is
 * disposed last, once the callback has been queued.
 */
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

internal class SaveCscAnswerError(
    private val service: String,
    private val params: List<Any>,
    private val activity: Activity,
    private val disposable: CompositeDisposable,
    private val uiActivity: Activity,
    private val onComplete: (success: Boolean, updatedAt: Long, message: String) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {

        Log.d("Communicator", "POST ERROR -> error: ${throwable} -> ${throwable.javaClass}")

        var serverResponse: ServerResponse<JsonElement>
        // Only HTTP and unrecognised failures are sent to logCrashlyticsError; for example, a
        // SocketTimeoutException skips the log and yields message connectivity_error.
        if (throwable is HttpException) {
            try {
                val errorBody = throwable.response()?.errorBody()?.string()
                Communicator.logCrashlyticsError(service, params, throwable, errorBody)
                serverResponse = Gson().fromJson(errorBody, ServerResponse::class.java) as ServerResponse<JsonElement>
            }
            catch (e: Exception) {
                e.printStackTrace()
                // Reading the body or casting Gson's result can fail, as with a body that isn't
                // JSON; this fallback keeps the flow going with other_error.
                serverResponse = ServerResponse(1, null, "other_error")
            }
        }
        else if (throwable is ConnectException || throwable is SocketTimeoutException || throwable is UnknownHostException) {
            serverResponse = ServerResponse(1, null, "connectivity_error")
        }
        else {
            Communicator.logCrashlyticsError(service, params, throwable, "OTHER ERROR: ${throwable.message}")
            serverResponse = ServerResponse(1, null, "other_error")
        }

        val checkResponse = Communicator.checkResponseError(activity, serverResponse)

        if(checkResponse)
            Communicator.checkHttpErrors(activity, throwable)

        val message = serverResponse.message ?: ""

        uiActivity.runOnUiThread(SaveCscAnswerResultRunnable(onComplete, false, null, message))

        disposable.dispose()
    }
}

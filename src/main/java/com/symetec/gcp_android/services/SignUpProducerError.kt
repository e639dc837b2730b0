/*
 * Handles a failed producer sign-up by mapping the throwable to a ServerResponse as the other
 * error handlers do, with HttpException bodies parsed, network exceptions turned into
 * connectivity_error and the rest into other_error, then letting Communicator vet it. A
 * SignUpProducerWorker is then started on a new thread with no producer. It reports false, the
 * message and prodId 0 back on uiActivity's thread.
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
import kotlin.concurrent.thread
import retrofit2.HttpException

internal class SignUpProducerError(
    private val service: String,
    private val params: List<Any>,
    private val activity: Activity,
    private val disposable: CompositeDisposable,
    private val uiActivity: Activity,
    private val technicianId: Int,
    private val onComplete: (success: Boolean, message: String, prodId: Int) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {

        Log.d("Communicator", "POST ERROR -> error: ${throwable} -> ${throwable.javaClass}")

        var serverResponse: ServerResponse<JsonElement>
        if (throwable is HttpException) {
            try {
                val errorBody = throwable.response()?.errorBody()?.string()
                Communicator.logCrashlyticsError(service, params, throwable, errorBody)
                serverResponse = Gson().fromJson(errorBody, ServerResponse::class.java) as ServerResponse<JsonElement>
            }
            catch (e: Exception) {
                e.printStackTrace()
                // Unreadable or unparsable error bodies fall back to other_error so the callback
                // still fires.
                serverResponse = ServerResponse(1, null, "other_error")
            }
        }
        else if (throwable is ConnectException || throwable is SocketTimeoutException || throwable is UnknownHostException) {
            serverResponse = ServerResponse(1, null, "connectivity_error")
        }
        else {
            // Only HttpException and unrecognised errors are logged; connectivity failures are
            // not.
            Communicator.logCrashlyticsError(service, params, throwable, "OTHER ERROR: ${throwable.message}")
            serverResponse = ServerResponse(1, null, "other_error")
        }

        val checkResponse = Communicator.checkResponseError(activity, serverResponse)

        if(checkResponse)
            Communicator.checkHttpErrors(activity, throwable)

        val message = serverResponse.message ?: ""

        // The worker runs on its own thread, so onComplete may arrive after the
        // CompositeDisposable below has already been disposed.
        thread(block = SignUpProducerWorker(null, false, uiActivity, technicianId, onComplete, message))

        disposable.dispose()
    }
}

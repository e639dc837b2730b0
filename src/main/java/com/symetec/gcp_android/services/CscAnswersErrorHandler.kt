/*
 * Turns a failed answers request into a ServerResponse, lets Communicator.Factory react to it, and
 * then reports failure to the caller. HTTP errors are logged with their error body and parsed from
 * it, network failures become connectivity_error, and any other error is logged and becomes
 * other_error. The mapped response goes to checkResponseError, and checkHttpErrors runs on the raw
 * error only when that returns true. onComplete(false) is then posted to uiActivity and the shared
 * disposables are disposed.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CscAnswersErrorHandler(
        private val service: String,
        private val params: List<Any?>,
        private val activity: Activity,
        private val disposables: CompositeDisposable,
        private val uiActivity: Activity,
        val answerId: Int,
        private val onComplete: (Boolean) -> Unit
): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.d("Communicator", "POST ERROR -> error: $error -> " + error::class.java)
        var serverResponse: ServerResponse<JsonElement>?=null

        if(error is HttpException){
            try {
                val body = error.response()?.errorBody()?.string()
                Communicator.Factory.logCrashlyticsError(service, params, error, body)
                // A missing or empty body fails the cast and falls back to other_error
                serverResponse = Gson().fromJson(body, ServerResponse::class.java) as ServerResponse<JsonElement>
            }catch (e: Exception){
                e.printStackTrace()
                serverResponse = ServerResponse(1, null,"other_error")
            }
        } else if(error is ConnectException || error is SocketTimeoutException || error is UnknownHostException) serverResponse = ServerResponse(1, null, "connectivity_error")
        else {
            Communicator.Factory.logCrashlyticsError(service, params, error, "OTHER ERROR: " + error.message)
            serverResponse = ServerResponse(1, null,"other_error")
        }

        // Every branch above assigns serverResponse, so this block runs for each error.
        serverResponse?.apply {
            if(Communicator.Factory.checkResponseError(activity, this)){
                Communicator.Factory.checkHttpErrors(activity, error)
            }
        }

        uiActivity.runOnUiThread {
            onComplete(false)
        }

        // Disposing the whole CompositeDisposable also ends any other subscription it holds.
        disposables.dispose()
    }

}

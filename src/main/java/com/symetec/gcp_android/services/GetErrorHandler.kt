/*
 * Handles a failed GET. It takes the error body from an HTTP failure and parses it as a
 * ServerResponse, then lets Communicator inspect it. It then reports failure with the server's
 * message to onComplete and disposes the shared CompositeDisposable.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log

import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable

import retrofit2.HttpException

class GetErrorHandler(private val service: String,
                        private val activity: Activity,
                        private val onComplete: (success: Boolean, message: String, data: Any?) -> Unit,
                        private val disposable: CompositeDisposable
): (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // Non-HTTP failures use "{}". A missing body gives null, which Gson parses to null, so the
        // other_error fallback applies. A body that is not JSON makes fromJson throw out of
        // invoke.
        val errorResponse = when {
            (e is HttpException) -> e.response()?.errorBody()?.string()
            else -> "{}"
        }
        Log.d("Communicator", "GET ERROR -> http://api.backend.example/api/$service \n $errorResponse" )

        val response = Gson().fromJson(errorResponse, ServerResponse::class.java)
            ?: ServerResponse<Any>(1, null, message = "other_error")
        if (Communicator.checkResponseError(activity, response)) {
            Communicator.checkHttpErrors(activity, e)
        }
        onComplete(false, response.message?: "", null)
        disposable.dispose()
    }
}

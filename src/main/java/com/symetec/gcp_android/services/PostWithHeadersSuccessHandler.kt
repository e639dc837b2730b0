/*
 * Handles a successful POST whose data is JSON. Once Communicator.checkResponseError accepts the
 * response, the data is decoded and passed to onComplete with the message. The handler is itself a
 * function of the response, and it disposes the given CompositeDisposable after calling
 * onComplete.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log

import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

import io.reactivex.disposables.CompositeDisposable

/**
 * Like PostSuccessHandler but typed to JsonElement data, so no cast is needed before decoding.
 */
class PostWithHeadersSuccessHandler(private val service: String,
                      private val activity: Activity,
                      private val onComplete: (success: Boolean, message: String, data: Any?) -> Unit,
                      private val disposable: CompositeDisposable
): (ServerResponse<out JsonElement>) -> Unit {

    override fun invoke(response: ServerResponse<out JsonElement>) {
        Log.d("Communicator", "POST SUCCESS -> http://api.backend.example/api/$service >> ${response.data}" )
        // When checkResponseError rejects the response, onComplete gets false with the message (or
        // "") and no data; the disposable is released either way.
        if (Communicator.checkResponseError(activity, response)) {
            // Decoding into Any yields plain Gson values, so an object such as {"n": 1} arrives as
            // a map whose n is the Double 1.0.
            val data = Gson().fromJson(response.data, Any::class.java)
            onComplete(true, response.message?: "ok", data)
        } else onComplete(false, response.message?: "", null)
        disposable.dispose()
    }
}

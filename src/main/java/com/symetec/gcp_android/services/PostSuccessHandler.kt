/*
 * Handles a POST reply that arrived without a transport error. It forwards either the converted
 * data or a failure to onComplete, then disposes the disposable.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log

import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

import io.reactivex.disposables.CompositeDisposable

class PostSuccessHandler(private val service: String,
                      private val activity: Activity,
                      private val onComplete: (success: Boolean, message: String, data: Any?) -> Unit,
                      private val disposable: CompositeDisposable
): (ServerResponse<*>) -> Unit {

    override fun invoke(response: ServerResponse<*>) {
        // The cast assumes data is a JsonElement or null. Any other type throws ClassCastException
        // before the callback runs.
        Log.d("Communicator", "POST SUCCESS -> http://api.backend.example/api/$service >> ${response.data as JsonElement?}" )
        // Rejected responses report false with the message or ""; accepted ones fall back to "ok".
        if (Communicator.checkResponseError(activity, response)) {
            // Becomes plain Gson objects, so [1,2] turns into a list holding 1.0 and 2.0.
            val data = Gson().fromJson(response.data as JsonElement?, Any::class.java)
            onComplete(true, response.message?: "ok", data)
        } else onComplete(false, response.message?: "", null)
        disposable.dispose()
    }
}

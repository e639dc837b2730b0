/*
 * Handles a GET reply. When Communicator.checkResponseError accepts it, the JSON data becomes
 * plain objects and is passed on with the fixed "ok". Otherwise onComplete gets false and the
 * server message, or "". The disposable is disposed last either way.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log

import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

import io.reactivex.disposables.CompositeDisposable

class GetSuccessHandler(private val service: String,
                        private val activity: Activity,
                        private val onComplete: (success: Boolean, message: String, data: Any?) -> Unit,
                        private val disposable: CompositeDisposable
): (ServerResponse<*>) -> Unit {

    override fun invoke(response: ServerResponse<*>) {
        Log.d("Communicator", "GET SUCCESS -> http://api.backend.example/api/$service \n ${response.data}" )
        if (Communicator.checkResponseError(activity, response)) {
            // Gson maps a JSON object to a map and numbers to Double, so {"id":3} arrives as a map
            // holding 3.0.
            val data = Gson().fromJson(response.data as JsonElement?, Any::class.java)
            onComplete(true, "ok", data)
        } else {
            onComplete(false, response.message?: "", null)
        }
        disposable.dispose()
    }
}

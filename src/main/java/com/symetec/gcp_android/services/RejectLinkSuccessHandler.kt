/*
 * Handles a reject-link POST reply that arrived without a transport error. It reports only a
 * boolean outcome to onComplete and disposes the disposable afterwards.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log

import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

import io.reactivex.disposables.CompositeDisposable

/**
 * Reports true to onComplete when checkResponseError accepts the response, otherwise false.
 */
class RejectLinkSuccessHandler(private val service: String,
                      private val activity: Activity,
                      private val disposable: CompositeDisposable,
                      private val errorActivity: Activity,
                      private val onComplete: (success: Boolean) -> Unit
): (ServerResponse<out JsonElement>) -> Unit {

    /**
     * The parameter type fixes data as a JsonElement, so no cast is needed before logging or
     * converting it.
     */
    override fun invoke(response: ServerResponse<out JsonElement>) {
        Log.d("Communicator", "POST SUCCESS -> http://api.backend.example/api/$service >> ${response.data}" )
        // A rejected reply shows no message here, unlike the error path, which calls
        // showErrorMessage.
        if (Communicator.checkResponseError(activity, response)) {
            Gson().fromJson(response.data, Any::class.java)
            onComplete(true)
        } else onComplete(false)
        disposable.dispose()
    }
}

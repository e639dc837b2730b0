/*
 * Handles a successful institute-link response. It logs the data, tells onComplete whether
 * checkResponseError accepted the response, then disposes the shared CompositeDisposable;
 * AcceptInstituteLinkFailure covers the error path.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.disposables.CompositeDisposable

class AcceptInstituteLinkSuccess(private val service: String,
                                   private val activity: Activity,
                                   private val disposable: CompositeDisposable,
                                   private val uiActivity: Activity,
                                   private val onComplete: (Boolean) -> Unit) : (ServerResponse<JsonElement>) -> Unit {
    override fun invoke(response: ServerResponse<JsonElement>) {
        Log.d("Communicator", "POST SUCCESS -> http://api.app-server.example/api/${service} >> ${response.data}")
        // onComplete gets true only when checkResponseError accepts the response, else false.
        if (Communicator.checkResponseError(activity, response)) {
            val instLink = Gson().fromJson<Any>(response.data, Any::class.java)
            onComplete(true)
        } else onComplete(false)
        // Disposal follows onComplete on both branches, so each response clears disposable once,
        // after the caller has been told.
        disposable.dispose()
    }

}

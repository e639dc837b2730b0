/*
 * Handles a successful sign-up reply. It logs the payload and checks it with
 * Communicator.Factory.checkResponseError. It then reports the outcome to onComplete and disposes
 * the CompositeDisposable. The reply's message is passed through, falling back to "ok" on success.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log

import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

import io.reactivex.disposables.CompositeDisposable

internal class SignUpTechnicianSuccessHandler(
    private val service: String,
    private val activity: Activity,
    private val disposable: CompositeDisposable,
    private val onComplete: (isSuccess: Boolean, message: String) -> Unit): (ServerResponse<JsonElement>) -> Unit
{
    override fun invoke(response: ServerResponse<JsonElement>) {

        Log.d("Communicator", "POST SUCCESS -> http://api.service.example/api/$service >> ${response.data}")

        // onComplete gets true when checkResponseError returns true, otherwise false with the
        // message (or "").
        if (Communicator.Factory.checkResponseError(activity, response))
        {
            Gson().fromJson(response.data, Boolean::class.java).let {

                onComplete.invoke(
                    true,
                    response.message ?: "ok")
            }
        } else onComplete.invoke(false, response.message ?: "")

        // Disposal runs after onComplete in both branches, so the callback always fires before the
        // subscriptions are cleared.
        disposable.dispose()
    }

}

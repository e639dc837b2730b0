/*
 * Handles a successful save-answer response: Communicator.checkResponseError decides whether it
 * counts, and either way the outcome reaches onComplete through SaveCscAnswerResultRunnable on
 * uiActivity's thread before the shared CompositeDisposable is disposed.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.SaveAnswerData
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.disposables.CompositeDisposable

internal class SaveCscAnswerSuccess(
    private val service: String,
    private val activity: Activity,
    private val disposable: CompositeDisposable,
    private val uiActivity: Activity,
    private val onComplete: (success: Boolean, updatedAt: Long, message: String) -> Unit
) : (ServerResponse<JsonElement>) -> Unit {
    override fun invoke(serverResponse: ServerResponse<JsonElement>) {

        Log.d("Communicator", "POST SUCCESS -> http://api.example/api/$service >> ${serverResponse.data}")

        val checkResponse = Communicator.checkResponseError(activity, serverResponse)
        // onComplete gets true when checkResponseError accepts the response; otherwise false is
        // posted with updatedAt 0, like the error handler.
        if(checkResponse) {
            // A null result is allowed here; the runnable maps it to updatedAt 0.
            val result = Gson().fromJson(serverResponse.data, SaveAnswerData::class.java)
            // A missing server message becomes ok on this path, whereas the rejected and error
            // paths fall back to an empty string.
            val message = serverResponse.message ?: "ok"

            uiActivity.runOnUiThread(SaveCscAnswerResultRunnable(onComplete, true, result, message))
        } else uiActivity.runOnUiThread(SaveCscAnswerResultRunnable(onComplete, false, null, serverResponse.message ?: ""))

        disposable.dispose()
    }
}

/*
 * Handles a successful save response for the two-argument callback. After Communicator vets it,
 * the data is parsed as SaveAnswerData and its updatedAt is posted as a true result on
 * uiActivity's thread, then the CompositeDisposable is disposed.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.SaveAnswerData
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar

internal class SaveSecAnswerSuccess(
    private val service: String,
    private val activity: Activity,
    private val disposable: CompositeDisposable,
    private val uiActivity: Activity,
    private val onComplete: (success: Boolean, updatedAt: Long) -> Unit
) : (ServerResponse<JsonElement>) -> Unit {
    override fun invoke(serverResponse: ServerResponse<JsonElement>) {

        Log.d("Communicator", "POST SUCCESS -> http://api.example/api/$service >> ${serverResponse.data}")

        val checkResponse = Communicator.checkResponseError(activity, serverResponse)
        // When checkResponseError rejects the response, false is posted with updatedAt 0, as the error
        // handler does for a server's error.
        if(checkResponse) {
            val result = Gson().fromJson(serverResponse.data, SaveAnswerData::class.java)
            // The message only feeds the fallback below; this callback never receives it.
            val message = serverResponse.message ?: "ok"

            // If result or its updatedAt is null, the time falls back: message connectivity_error
            // gives the current time, and any other message, including the default ok, gives 0.
            uiActivity.runOnUiThread(SaveSecAnswerResultRunnable(onComplete, true, result?.updatedAt ?: if(message == "connectivity_error") Calendar.getInstance().timeInMillis else 0L))
        } else uiActivity.runOnUiThread(SaveSecAnswerResultRunnable(onComplete, false, 0L))

        disposable.dispose()
    }
}

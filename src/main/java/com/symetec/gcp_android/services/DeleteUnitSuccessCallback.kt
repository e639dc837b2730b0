/*
 * Handles a successful unit-deletion response. When Communicator accepts the response, a
 * DeleteUnitTransaction removes the local unit on a new background thread and later reports true
 * on the UI thread. A rejected response reports false on the UI thread directly.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.disposables.CompositeDisposable
import kotlin.concurrent.thread

internal class DeleteUnitSuccessCallback(private val service: String,
                                         private val activity: Activity,
                                         private val disposable: CompositeDisposable,
                                         private val uiActivity: Activity,
                                         private val unitId: Int,
                                         private val onComplete: (Boolean) -> Unit)
        : (ServerResponse<JsonElement>) -> Unit {

    override fun invoke(response: ServerResponse<JsonElement>) {

        Log.d("Communicator", "POST SUCCESS -> http://api.service.example/api/$service >> ${response.data}")

        // The subscription is disposed whether this check passes or not. When it returns false, no
        // transaction runs and onComplete gets false.
        if (Communicator.checkResponseError(activity, response)) {
            // The parsed result feeds only the log line below, and the transaction does not
            // receive it.
            val result = Gson().fromJson(response.data, JsonElement::class.java)

            Log.d("Communicator", "deleteUnit() :: $result")

            //Do transaction
            thread {
                // The transaction opens its own Realm instance on this worker thread, so the
                // dispose below can run before the deletion finishes.
                DeleteUnitTransaction(unitId, uiActivity, onComplete).invoke()
            }
        } else uiActivity.runOnUiThread(DeleteUnitResultRunnable(onComplete, false))

        //Dispose subscription
        disposable.dispose()
    }
}

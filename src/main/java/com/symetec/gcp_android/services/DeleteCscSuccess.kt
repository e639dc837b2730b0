package com.symetec.gcp_android.services

import android.app.Activity
import com.symetec.gcp_android.model.ServerResponse
import com.symetec.gcp_android.services.Communicator.Factory
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.disposables.CompositeDisposable

/**
 * Success handler for a delete call. onComplete runs on uiActivity's UI thread, with true only when
 * checkResponseError accepts the response and false otherwise.
 */
class DeleteCscSuccess(private val service: String,
                                      private val activity: Activity,
                                      private val disposable: CompositeDisposable,
                                      private val uiActivity: Activity,
                                      private val onComplete: (success: Boolean) -> Unit)
    : (ServerResponse<out JsonElement>) -> Unit {

    override fun invoke(response: ServerResponse<out JsonElement>) {
        android.util.Log.d(Communicator::class.java.simpleName,
            "POST SUCCESS -> http://api.service.example/api/$service >> ${response.data}")

        //check response
        if (Factory.checkResponseError(activity, response)) {
            val data = Gson().fromJson(response.data, Any::class.java)

            //call on complete callback
            uiActivity.runOnUiThread(DeleteCscCompleteRunnable(onComplete, true))
        } else uiActivity.runOnUiThread(DeleteCscCompleteRunnable(onComplete, false))

        // Disposed on every path, even when the check fails.
        disposable.dispose()
    }
}

/*
 * Success handler for a producer delete. When checkResponseError accepts the response, it removes
 * the matching ProducerData through SyncManager and reports true; otherwise it reports false.
 * onComplete runs on the calling thread, and the disposable is disposed last on either path.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import com.symetec.gcp_android.model.ProducerData
import com.symetec.gcp_android.model.ServerResponse
import com.symetec.gcp_android.services.Communicator.Factory
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.disposables.CompositeDisposable

/**
 * Unlike the Csc handler, onComplete runs on the calling thread. It gets true only when
 * checkResponseError accepts the response, otherwise false.
 */
class DeleteProducerSuccess(private val service: String,
                                    private val activity: Activity,
                                    private val disposable: CompositeDisposable,
                                    private val producerId: Int,
                                    private val onComplete: (success: Boolean) -> Unit)
    : (ServerResponse<out JsonElement>) -> Unit {

    override fun invoke(response: ServerResponse<out JsonElement>) {
        android.util.Log.d(Communicator::class.java.simpleName,
            "POST SUCCESS -> http://api.service.example/api/$service >> ${response.data}")

        //check response
        if (Factory.checkResponseError(activity, response)) {
            val data = Gson().fromJson(response.data, Boolean::class.javaObjectType)
            // Deletes the ProducerData whose id equals producerId before onComplete(true) runs; a
            // rejected response leaves local data as it was.
            SyncManager.getInstance().deleteFromRealm(ProducerData::class.java, ProducerData::id, producerId)

            //call on complete callback
            onComplete(true)
        } else onComplete(false)

        // Reached after onComplete on both branches.
        disposable.dispose()
    }
}

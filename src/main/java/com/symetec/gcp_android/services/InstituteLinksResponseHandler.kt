package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.InstituteLinkRequestData
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.vicpin.krealmextensions.saveAll
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import kotlin.concurrent.thread

/**
 * Handles a successful institute links request. The response data is a JSON array of
 * [InstituteLinkRequestData]; when it is missing, the links already stored in Realm are
 * reported instead. Stored requests are deleted before the new ones are saved.
 */
class InstituteLinksResponseHandler(
    private val service: String,
    private val activity: Activity,
    private val compositeDisposable: CompositeDisposable,
    private val onComplete: (success: Boolean, data: Array<InstituteLinkRequestData>?) -> Unit
) : (ServerResponse<JsonElement>) -> Unit {

    override fun invoke(response: ServerResponse<JsonElement>) {
        Log.d("Communicator", "POST SUCCESS -> http://api.service.example/api/$service >> ${response.data}")

        // A rejected response, or a null or JSON-null data element (Gson returns null), reports the
        // stored links, as in the error handler; the disposable is disposed below either way.
        val data = if (Communicator.Factory.checkResponseError(activity, response)) Gson().fromJson(response.data, Array<InstituteLinkRequestData>::class.java) else null

        if (data != null) {
            // Wipe stale requests before persisting fresh ones so the realm contents
            // exactly match this server response.
            thread {
                val realm: Realm = Realm.getDefaultInstance()
                realm.beginTransaction()

                realm.where(InstituteLinkRequestData::class.java).findAll().deleteAllFromRealm()

                // An empty array still clears every stored request and is reported as success
                // with an empty result.
                if (data.isNotEmpty()) {
                    data.saveAll()
                }
                realm.commitTransaction()
                realm.close()

                activity.runOnUiThread {
                    onComplete(true, data)
                }
            }
        } else {
            // Runs synchronously on the calling thread. Success means Realm already holds at
            // least one link.
            val items = InstituteLinkRequestData.getList()
            onComplete(items.isNotEmpty(), items)
        }

        // Disposed on every path, without waiting for the background save to finish.
        compositeDisposable.dispose()
    }
}

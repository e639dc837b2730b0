package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.CscHistoryData
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import kotlin.concurrent.thread

/**
 * Handles a successful history call. onComplete is called here only on the local-history fallback:
 * when the data is missing or checkResponseError returns false.
 */
class GetQuestionnaireHistorySuccessHandler(
    private val service: String,
    private val activity: Activity,
    private val disposable: CompositeDisposable,
    private val producerId: Int,
    private val onComplete: (Boolean, Array<CscHistoryData>) -> Unit,
    private val uiActivity: Activity
) : (ServerResponse<out JsonElement>) -> Unit {
    override fun invoke(response: ServerResponse<out JsonElement>) {
        Log.d("Communicator", "POST SUCCESS -> http://api.backend.example/api/$service >> ${response.data}")
        // A rejected response, or data that is a JSON null or absent (Gson returns null), leads to
        // the locally stored history below.
        val histories = if (Communicator.Factory.checkResponseError(activity, response)) Gson().fromJson(response.data, Array<CscHistoryData>::class.java) else null
        if (histories != null) {
            // The task runs on a new thread, and dispose below does not wait for it.
            thread {
                QuestionnaireHistoryAction(
                    histories,
                    uiActivity,
                    onComplete,
                    true
                ).invoke()
            }
        } else {
            val data = CscHistoryData.getArray(producerId, Realm.getDefaultInstance())
            // The flag is true only when at least one history entry is stored for this
            // producer.
            onComplete(data.isNotEmpty(), data)
        }
        disposable.dispose()
    }

}

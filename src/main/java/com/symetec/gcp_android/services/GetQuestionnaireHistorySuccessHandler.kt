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
    private val thisWith: CompositeDisposable,
    private val producerId: Int,
    private val onComplete: (Boolean, Array<CscHistoryData>) -> Unit,
    private val activityInlined: Activity
) : (ServerResponse<out JsonElement>) -> Unit {
    override fun invoke(p1: ServerResponse<out JsonElement>) {
        Log.d("Communicator", "POST SUCCESS -> http://api.backend.example/api/$service >> ${p1.data}")
        if (Communicator.Factory.checkResponseError(activity, p1)) {
            // Gson returns null when data is a JSON null or absent, which leads to the locally
            // stored history below.
            val producers = Gson().fromJson(p1.data, Array<CscHistoryData>::class.java)
            if (producers != null) {
                // The task runs on a new thread, and dispose below does not wait for it.
                thread {
                    QuestionnaireHistoryAction(
                        producers,
                        activityInlined,
                        onComplete,
                        true
                    ).invoke()
                }
            } else {
                val data = CscHistoryData.getArray(producerId, Realm.getDefaultInstance())
                // The flag is true only when at least one history entry is stored for this
                // producer.
                onComplete(data.size != emptyArray<CscHistoryData>().size, data)
            }
        } else {
            val data = CscHistoryData.getArray(producerId, Realm.getDefaultInstance())
            onComplete(data.size != emptyArray<CscHistoryData>().size, data)
        }
        thisWith.dispose()
    }

}

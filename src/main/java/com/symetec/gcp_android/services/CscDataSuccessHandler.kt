package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.CscQuestionnaireData
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.disposables.CompositeDisposable
import kotlin.concurrent.thread

/**
 * Parses the questionnaire data and passes it, together with onComplete, to CscDataSaveTask on a
 * worker thread.
 */
class CscDataSuccessHandler (
        private val service: String,
        private val activity: Activity,
        private val disposables: CompositeDisposable,
        private val uiActivity: Activity,
        private val cscType: Int,
        private val onComplete: (Boolean) -> Unit
): (ServerResponse<JsonElement>) -> Unit {
    override fun invoke(response: ServerResponse<JsonElement>) {
        Log.d("Communicator", "POST SUCCESS -> http://api.backend.example/api/$service >> ${response.data}")
        if(Communicator.Factory.checkResponseError(activity, response)) {
            val data = Gson().fromJson<CscQuestionnaireData>(response.data, CscQuestionnaireData::class.java)

            // data is null when response.data is JSON null, and CscDataSaveTask receives it as it is.
            thread(block = CscDataSaveTask(true, data, uiActivity, cscType, onComplete))
        } else thread(block = CscDataSaveTask(false, null, uiActivity, cscType, onComplete))

        // Disposal happens immediately and does not wait for the worker thread.
        disposables.dispose()
    }
}

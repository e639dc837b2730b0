/*
 * Handles a successful reply to a request that starts a CSC questionnaire. If checkResponseError
 * accepts the reply, its data is parsed into CscUserData. A CscQuestionnaireSaveTask on a new
 * thread then stamps and saves it and posts onComplete(true, data, message) to uiActivity's UI
 * thread. Either way the CompositeDisposable is disposed without waiting for that thread.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log

import com.symetec.gcp_android.model.CscUserData
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

import io.reactivex.disposables.CompositeDisposable

import kotlin.concurrent.thread

/**
 * activity is used for checkResponseError. uiActivity is passed on so the save task can post
 * its result to the UI thread.
 */
internal class StartCscQuestionnaireSuccessHandler(
    private val service: String,
    private val activity: Activity,
    private val disposable: CompositeDisposable,
    private val strDate: String,
    private val producerId: Int,
    private val unitId: Int,
    private val cscType: Int,
    private val uiActivity: Activity,
    private val onComplete: (isSuccess: Boolean, data: CscUserData?, message: String) -> Unit): (ServerResponse<JsonElement>) -> Unit
{
    override fun invoke(response: ServerResponse<JsonElement>) {

        Log.d("Communicator", "POST SUCCESS -> http://api.service.example/api/$service >> ${response.data}")

        // When checkResponseError returns false, nothing is saved and the task reports false.
        if (Communicator.Factory.checkResponseError(activity, response))
        {
            // Gson returns null for a null payload; the save task then skips the write but still
            // reports success.
            Gson().fromJson(response.data, CscUserData::class.java).let {

                // The save runs off the calling thread; only the posted callback returns to the UI
                // thread.
                thread {

                    CscQuestionnaireSaveTask(
                        it,
                        strDate,
                        producerId,
                        unitId,
                        cscType,
                        uiActivity,
                        onComplete,
                        true,
                        response.message ?: "ok"
                    ).invoke()
                }
            }
        } else thread(block = CscQuestionnaireSaveTask(null, strDate, producerId, unitId, cscType, uiActivity, onComplete, false, response.message ?: ""))

        // Disposal does not wait for either started thread to finish.
        disposable.dispose()
    }

}

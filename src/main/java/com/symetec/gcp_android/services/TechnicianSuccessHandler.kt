/*
 * Handles a successful technician-data reply. It logs the payload, checks it with
 * Communicator.checkResponseError and decodes it into UserData. A decoded user is handed to a
 * TechnicianSaveTask on a new thread, which only posts onComplete(true, data) to the UI thread of
 * callbackActivity. Every other case reports (false, null) at once.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.ServerResponse
import com.symetec.gcp_android.model.UserData
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.disposables.CompositeDisposable
import kotlin.concurrent.thread

/** Consumer para tratar sucesso na requisição de dados do técnico */
class TechnicianSuccessHandler (

		private val service: String,
		private val activity: Activity,
		private val disposable: CompositeDisposable,
		private val onComplete: (Boolean,UserData?) -> Unit,
		private val callbackActivity: Activity
) : (ServerResponse<JsonElement>) -> Unit {
	override fun invoke(response: ServerResponse<JsonElement>) {
		Log.d("Communicator", "POST SUCCESS -> http://api.field-service.example/api/$service >> ${response.data}")
		// When checkResponseError returns false, onComplete gets (false, null); the subscription is
		// still disposed.
		if (Communicator.checkResponseError(activity, response)) {
			val data = Gson().fromJson(response.data, UserData::class.java)
			// A JSON null, or missing, data field gives null and is reported as failure.
			if (data != null) {
				// The success callback arrives asynchronously, so it may come after the dispose
				// below.
				thread(start = true, block = TechnicianSaveTask(
					activity = callbackActivity,
					onComplete = onComplete,
					success = true,
					data = data)
				)
			} else {
				onComplete.invoke(false,null)
			}
		} else onComplete.invoke(false,null)
		disposable.dispose()
	}
}

/*
 * Handles a successful login reply. It logs the payload and lets Communicator.checkResponseError
 * decide whether the reply counts as success. It then reports the outcome through onComplete and
 * cancels the subscription.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.ServerResponse
import com.symetec.gcp_android.model.UserData
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.disposables.CompositeDisposable

/** Consumer para tratar sucesso na requisição de Login */
class LoginSuccessHandler (

		private val service: String,
		private val activity: Activity,
		private val disposable: CompositeDisposable,
		private val onComplete: (Boolean,String,UserData?) -> Unit
) : (ServerResponse<JsonElement>) -> Unit {
	override fun invoke(response: ServerResponse<JsonElement>) {
		Log.d("Communicator", "POST SUCCESS -> http://api.field-service.example/api/$service >> ${response.data}")
		if (Communicator.checkResponseError(activity, response)) {
			// Gson maps the raw JSON element into UserData. A null data element gives null here,
			// and that null is passed on as it is.
			val data = Gson().fromJson(response.data, UserData::class.java)
			// On success an absent message becomes "ok". On failure it becomes an empty string.
			onComplete(true, response.message ?: "ok", data)
		} else onComplete(false, response.message ?: "", null)
		// The subscription is disposed on both branches, after onComplete has already run.
		disposable.dispose()
	}
}

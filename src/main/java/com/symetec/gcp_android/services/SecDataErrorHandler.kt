/*
 * Turns a failed SEC questionnaire request into a ServerResponse with code 1 and passes it to
 * Communicator for display. HTTP errors are parsed from their error body. Connection, timeout and
 * unknown-host failures map to "connectivity_error", and anything else maps to "other_error". HTTP
 * and other failures are logged to Crashlytics, but connectivity failures are not. The outcome is
 * then reported as failure through a background SecDataSaveTask, and the subscription is disposed
 * last.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.concurrent.thread
import retrofit2.HttpException

/** Consumer para tratar erro na requisição de dados dos questionários de SEC */
class SecDataErrorHandler (

		private val service: String,
		private val params : List<Pair<String,Any?>>,
		private val activity: Activity,
		private val disposable: CompositeDisposable,
		private val callbackActivity: Activity,
		private val onComplete : (Boolean) -> Unit
) : (Throwable) -> Unit {
	override fun invoke(error: Throwable){

		Log.d("Communicator", "POST ERROR -> error: ${error} -> ${error.javaClass}")
		var serverResponse : ServerResponse<*>

		// trata a resposta de erro
		if(error is HttpException) {
			try {
				// The error body is read into a string once and reused for both the Crashlytics
				// log and the Gson parse.
				val errorBody = error.response()?.errorBody()?.string()
				Communicator.logCrashlyticsError(service, params, error, errorBody)
				// corpo vazio ou ausente faz o Gson devolver null
				serverResponse = Gson().fromJson(errorBody, ServerResponse::class.java)
						?: ServerResponse(1, null, "other_error")
			} catch (e: Exception) {
				e.printStackTrace()
				// Any failure while reading or parsing, such as a body that is not JSON, falls
				// back to code 1 with "other_error".
				serverResponse = ServerResponse(1, null, "other_error")
			}
		} else if(error is ConnectException || error is SocketTimeoutException || error is UnknownHostException) {
			serverResponse = ServerResponse(1, null, "connectivity_error")
		} else {
			Communicator.logCrashlyticsError(service, params, error, "OTHER ERROR: ${error.message}")
			serverResponse = ServerResponse(1, null, "other_error")
		}

		// verifica se é mensagem de erro customizada
		if(Communicator.checkResponseError(activity, serverResponse)) {
			Communicator.checkHttpErrors(activity, error)
		}

		// Even on error, the callback goes through SecDataSaveTask on a new thread. With success
		// false, it skips Realm and only posts onComplete(false) to the UI thread of
		// callbackActivity.
		thread(start = true, block = SecDataSaveTask(
			success = false,
			data = null,
			activity = callbackActivity,
			onComplete = onComplete)
		)
		// cancela subscription
		disposable.dispose()
	}
}

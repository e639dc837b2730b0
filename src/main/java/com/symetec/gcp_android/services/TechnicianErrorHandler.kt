/*
 * Turns a failed technician-data request into a ServerResponse with code 1 and passes it to
 * Communicator for display. HTTP errors are parsed from their error body. Network failures map to
 * "connectivity_error", and anything else maps to "other_error". Only HTTP and other failures are
 * logged to Crashlytics. Unlike the SEC handler, it reports failure by calling onComplete(false,
 * null) directly, then disposes the subscription.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.ServerResponse
import com.symetec.gcp_android.model.UserData
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/** Consumer para tratar erro na requisição de dados do técnico */
class TechnicianErrorHandler (

		private val service: String,
		private val params : List<Pair<String,Any?>>,
		private val activity: Activity,
		private val disposable: CompositeDisposable,
		private val onComplete: (Boolean,UserData?) -> Unit,
		private val callbackActivity: Activity
) : (Throwable) -> Unit {
	override fun invoke(error: Throwable){

		Log.d("Communicator", "POST ERROR -> error: ${error} -> ${error.javaClass}")
		var serverResponse : ServerResponse<*>

		// trata a resposta de erro
		if(error is HttpException) {
			try {
				// The error body is read into a string once and reused for both the log and the
				// Gson parse.
				val errorBody = error.response()?.errorBody()?.string()
				Communicator.logCrashlyticsError(service, params, error, errorBody)
				// corpo vazio ou ausente faz o Gson devolver null
				serverResponse = Gson().fromJson(errorBody, ServerResponse::class.java)
						?: ServerResponse(1, null, "other_error")
			} catch (e: Exception) {
				e.printStackTrace()
				// A body that cannot be read or parsed falls back to code 1 with "other_error".
				serverResponse = ServerResponse(1, null, "other_error")
			}
		} else if(error is ConnectException || error is SocketTimeoutException || error is UnknownHostException) {
			// Refused connections, timeouts and unknown hosts are not sent to Crashlytics.
			serverResponse = ServerResponse(1, null, "connectivity_error")
		} else {
			Communicator.logCrashlyticsError(service, params, error, "OTHER ERROR: ${error.message}")
			serverResponse = ServerResponse(1, null, "other_error")
		}

		// verifica se é mensagem de erro customizada
		if(Communicator.checkResponseError(activity, serverResponse)) {
			Communicator.checkHttpErrors(activity, error)
		}

		// The callback runs synchronously on the thread that delivered the error, before disposal.
		onComplete.invoke(false,null)
		// cancela subscription
		disposable.dispose()
	}
}

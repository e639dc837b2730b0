package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.disposables.CompositeDisposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Maps any request failure to a ServerResponse, lets Communicator show it, and always reports
 * false to onComplete.
 */
class SecAnswersErrorHandler(val service:String, val params: List<Any?>, val activity: Activity, val disposable: CompositeDisposable, val uiActivity: Activity, val producerId:Int, val onComplete: (success:Boolean)->Unit): (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        Log.d("Communicator","POST ERROR -> error: $err -> ${err::class.java}")

        // HTTP errors take the server's JSON body. Connect, timeout and unknown-host failures
        // become "connectivity_error", and anything else becomes "other_error". Connectivity
        // failures are not logged to Crashlytics.
        val response: ServerResponse<out JsonElement> =
            if (err is HttpException) {
                try {
                    //tenta obter o corpo do erro
                    val errResponse: Response<*>? = err.response()
                    // string() consumes the body, so it can be read only once.
                    val errBody = errResponse?.errorBody()?.string()

                    // log the error when happen
                    Communicator.Factory.logCrashlyticsError(service, params, err, errBody)

                    //faz o parse e pega menssagem de erro
                    // A missing or empty body parses to null, and the non-null cast throws. That
                    // case falls to the catch, which returns "other_error".
                    Gson().fromJson(errBody, ServerResponse::class.java) as ServerResponse<out JsonElement>
                } catch (e: Exception) {
                    e.printStackTrace()
                    ServerResponse<JsonElement>(1, null, "other_error")
                }
            } else if(err is ConnectException || err is SocketTimeoutException || err is UnknownHostException) {
                ServerResponse<JsonElement>(1, null, "connectivity_error")
            }
            else {
                // log the error when happen
                Communicator.Factory.logCrashlyticsError(service, params,err, "OTHER ERROR: ${err.message}")

                ServerResponse<JsonElement>(1, null, "other_error")
            }


        // check error
        if(Communicator.Factory.checkResponseError(activity, response))
            // HTTP-level checks run only when checkResponseError returns true.
            Communicator.Factory.checkHttpErrors(activity, err)


        uiActivity.runOnUiThread {
            onComplete.invoke(false)
        }
        disposable.dispose()
    }
}

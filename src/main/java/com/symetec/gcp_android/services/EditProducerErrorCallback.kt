/*
 * Handles a failed producer-edit request by mapping the error to a ServerResponse and checking it
 * through Communicator. The error body is parsed for HTTP errors; network failures get
 * connectivity_error and anything else gets other_error. The false result is reported through an
 * EditProducerTransaction with a null producer on a new thread. That transaction opens and commits
 * a Realm transaction that writes nothing before it posts onComplete(false) to the UI thread. The
 * CompositeDisposable is disposed right after the thread starts.
 */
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
import kotlin.concurrent.thread
import retrofit2.HttpException

internal class EditProducerErrorCallback(private val service: String,
                                         private val params: List<*>,
                                         private val activity: Activity,
                                         private val disposable: CompositeDisposable,
                                         private val technicianId: Int,
                                         private val uiActivity: Activity,
                                         private val onComplete: (Boolean) -> Unit)
    : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {

        Log.d("Communicator", "POST ERROR -> error: $error -> ${error.javaClass}")

        var response: ServerResponse<JsonElement>

        when (error) {
            is HttpException -> {
                try {
                    //Convert error body to ServerResponse
                    val body = error.response()?.errorBody()?.string()
                    Communicator.logCrashlyticsError(service, params, error, body)

                    // A null body returns null from fromJson, and the non-null cast then throws,
                    // so a null body ends in the catch block with other_error.
                    response = Gson().fromJson(body, ServerResponse::class.java)
                            as ServerResponse<JsonElement>
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    response = ServerResponse(1, null, "other_error")
                }
            }
            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                //No internet connection or server unreachable
                response = ServerResponse(1, null, "connectivity_error")
            }
            else -> {
                //Some other error
                Communicator.logCrashlyticsError(service, params, error, "OTHER ERROR: ${error.message}")
                response = ServerResponse(1, null, "other_error")
            }
        }

        // checkHttpErrors runs only when checkResponseError returns true for the built response.
        if (Communicator.checkResponseError(activity, response)) {
            //If error comes from http call, check http errors
            Communicator.checkHttpErrors(activity, error)
        }


        //Do transaction
        thread {
            // The null producer means nothing is written, and the false flag is what the
            // transaction later hands to onComplete.
            EditProducerTransaction(null, technicianId, uiActivity, onComplete, false).invoke()
        }

        //Dispose subscription
        disposable.dispose()
    }
}

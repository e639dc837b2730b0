/*
 * Handles a failed unit-deletion request by turning the thrown error into a ServerResponse,
 * running it through Communicator's checks, and reporting false on the UI thread. HTTP errors get
 * their error body parsed as a ServerResponse, network failures get a connectivity_error response,
 * and any other error gets other_error. No local Realm change happens on this path. After the
 * result is posted, the CompositeDisposable is disposed, which ends every subscription it holds.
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
import retrofit2.HttpException

internal class DeleteUnitErrorCallback(private val service: String,
                                       private val params: List<*>,
                                       private val activity: Activity,
                                       private val disposable: CompositeDisposable,
                                       private val uiActivity: Activity,
                                       private val unitId: Int,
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
                    // The raw error body is logged before parsing, so it reaches the crash log
                    // even when Gson cannot read it.
                    Communicator.logCrashlyticsError(service, params, error, body)

                    // A null body makes fromJson return null, and the cast to a non-null type then
                    // throws, so a null body falls back to other_error just like unparsable JSON.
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

        // checkHttpErrors runs only when checkResponseError returns true for the response built
        // above.
        if (Communicator.checkResponseError(activity, response)) {
            //If error comes from http call, check http errors
            Communicator.checkHttpErrors(activity, error)
        }


        // Communicator's checks use activity, while the false result goes to onComplete through
        // uiActivity's UI thread.
        Log.d("Communicator", "deleteUnit() :: null")

        //Run error callback on UI thread
        uiActivity.runOnUiThread(DeleteUnitResultRunnable(onComplete, false))

        //Dispose subscription
        disposable.dispose()
    }
}

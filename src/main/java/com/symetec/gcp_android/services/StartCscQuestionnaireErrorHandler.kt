/*
 * Handles a failed request that starts a CSC questionnaire. The error is mapped to a
 * ServerResponse the same way as for sign-up: HTTP error bodies are logged and parsed, network
 * failures become connectivity_error, and anything else becomes other_error. After the
 * Communicator.Factory checks, a CscQuestionnaireSaveTask with no data runs on a new thread. It
 * saves nothing and posts onComplete(false, null, message) to uiActivity's UI thread.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log

import com.symetec.gcp_android.model.CscUserData
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.concurrent.thread

import retrofit2.HttpException

internal class StartCscQuestionnaireErrorHandler(
    private val service: String,
    private val params: List<Any>,
    private val activity: Activity,
    private val disposable: CompositeDisposable,
    private val strDate: String,
    private val producerId: Int,
    private val unitId: Int,
    private val cscType: Int,
    private val uiActivity: Activity,
    private val onComplete: (isSuccess: Boolean, data: CscUserData?, message: String) -> Unit
): (Throwable) -> Unit {

    override fun invoke(error: Throwable) {

        Log.d("Communicator", "POST ERROR -> error: $error -> ${error::class.java}")

        val response =
            if (error is HttpException) {

                // Any exception while reading or parsing the body, such as malformed JSON, yields
                // other_error rather than leaving the handler.
                try {
                    error.response()
                        ?.errorBody()
                        ?.string()
                        .let {
                            // Logging happens before parsing, so a body that cannot be parsed is
                            // still recorded.
                            Communicator.Factory.logCrashlyticsError(service, params, error, it)
                            // An empty error body parses to null
                            Gson().fromJson(it, ServerResponse::class.java)
                                ?: ServerResponse<Any>(1, null, "other_error")
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ServerResponse<Any>(
                        1,
                        null,
                        "other_error"
                    )
                }
            }
            else if (error is ConnectException ||
                error is SocketTimeoutException ||
                error is UnknownHostException) {

                ServerResponse<Any>(
                    1,
                    null,
                    "connectivity_error"
                )
            }
            else {

                // The message may be null; the string template then logs it as the text null.
                error.message.let {
                    Communicator.Factory.logCrashlyticsError(service, params, error, "OTHER ERROR: $it")
                    ServerResponse<Any>(
                        1,
                        null,
                        "other_error"
                    )
                }
            }

        // checkHttpErrors runs only when checkResponseError returns true for the mapped response.
        if (Communicator.Factory.checkResponseError(activity, response)) Communicator.Factory.checkHttpErrors(activity, error)

        // The task is started, not awaited, so dispose below can run before onComplete is posted.
        thread {

            CscQuestionnaireSaveTask(
                null,
                strDate,
                producerId,
                unitId,
                cscType,
                uiActivity,
                onComplete,
                false,
                response.message ?: ""
            ).invoke()
        }

        // This clears every subscription in the shared CompositeDisposable.
        disposable.dispose()
    }

}

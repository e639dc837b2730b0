/*
 * Handles a failed request to create or edit a unit, building the error ServerResponse the same
 * way as the other failure handlers. When a new unit was being created from the app rather than
 * during syncing, and the failure is a connectivity one, it builds the unit locally on a
 * background thread from the form values captured in the constructor. That unit is handed to
 * onComplete with true on the UI thread. In every other case onComplete gets false, the message
 * and null. The CompositeDisposable is disposed at the end either way.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.CityData
import com.symetec.gcp_android.model.ServerResponse
import com.symetec.gcp_android.model.StateData
import com.symetec.gcp_android.model.UnitData
import com.symetec.gcp_android.utils.Utils
import com.google.gson.Gson
import io.realm.Realm
import io.reactivex.disposables.CompositeDisposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.concurrent.thread
import retrofit2.HttpException

/**
 * The constructor holds the unit form values so the offline branch can rebuild the unit without
 * the request; areas arrive as strings and are parsed only there.
 */
class AddOrEditUnitFailure(private val service: String, private val params: List<Any?>?,
                             private val activity: Activity,
                             private val disposable: CompositeDisposable,
                             private val syncing: Boolean,
                             private val createUnit: Boolean,
                             private val onComplete: (Boolean, String, UnitData?) -> Unit,
                             private val unitId: Int, private val producerId: Int,
                             private val uiActivity: Activity,
                             private val cityId: Int, private val unitName: String,
                             private val area: String, private val regionId: Int,
                             private val latitude: String, private val longitude: String,
                             private val hasArabica: Boolean, private val areaArabica: String,
                             private val hasConilon: Boolean, private val areaConilon: String) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.d("Communicator", "POST ERROR -> error: $error -> ${error::class.java}")
        // HTTP errors take the parsed server body, network exceptions become "connectivity_error"
        // and everything else "other_error".
        val errorResponse = when (error) {
            is HttpException -> {
                try {
                    val errorBody = error.response()?.errorBody()?.string()
                    Communicator.logCrashlyticsError(service, params, error, errorBody)
                    val parsed = Gson().fromJson(errorBody, ServerResponse::class.java)
                    parsed ?: ServerResponse<Any>(1, null, "other_error")
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    ServerResponse<Any>(1, null, "other_error")
                }
            }
            is ConnectException, is SocketTimeoutException, is UnknownHostException -> ServerResponse<Any>(1, null, "connectivity_error")
            else -> { Communicator.logCrashlyticsError(service, params, error,
                    "OTHER ERROR: ${error.message}")
                ServerResponse<Any>(1, null, "other_error") }
        }
        if (Communicator.checkResponseError(activity, errorResponse)) {
            Communicator.checkHttpErrors(activity, error)
        }
        val errorMsg = errorResponse.message ?: ""
        // The check compares the message text, so an HTTP error body whose message is
        // "connectivity_error" also creates the unit locally. Edits (createUnit false) and sync
        // runs always report failure.
        if (!syncing && createUnit && errorMsg == "connectivity_error") {
            // Se não está no modo sincronizando, logo sendo chamado por um botão na aplicação
            // e não há conectividade, então deve cadastrar a unidade localmente.
            thread {
                // The Realm instance is opened and closed on this worker thread, since Realm
                // instances are bound to the thread that opened them.
                val realm = Realm.getDefaultInstance()
                // The id for the offline unit comes from AppSettings, not from the server.
                val newUnitId = AppSettings.getInstance(uiActivity).getNewUnitId()
                val city = CityData.getData(cityId, realm)
                // A city that is not stored gives stateId 0, used both for this lookup and for the
                // unit's state id.
                val state = StateData.getData(city?.stateId ?: 0, realm)
                Log.d("Communicator", "CREATE OFFLINE UNIT:: newUnitId: $newUnitId, " +
                        "city: $city, state:$state, ${Utils.getLastMethodCall(3)}")
                // Unparsable areas become 0f. For example, "12,5" gives null from toFloatOrNull,
                // which expects a dot, so 0f is stored.
                val area_ = area.toFloatOrNull() ?: 0f
                val city_ = city?.name ?: ""
                // A state that is not stored gives an empty name, as a missing city does.
                val state_ = state?.name ?: ""
                val area_ar = areaArabica.toFloatOrNull() ?: 0f
                val area_con = areaConilon.toFloatOrNull() ?: 0f
                val unitData = UnitData.getNewUnit(newUnitId, producerId, unitName, area_, regionId, latitude, longitude, city_, cityId, state_, city?.stateId ?: 0,
                        Utils.boolToInt(hasArabica), area_ar, Utils.boolToInt(hasConilon), area_con)
                realm.close()
                // onComplete runs on the UI thread after the Realm is closed. Because the thread
                // is asynchronous, the dispose below may already have run by then.
                uiActivity.runOnUiThread {
                    onComplete(true, errorMsg, unitData)
                }
            }
        } else {
            onComplete(false, errorMsg, null)
        }
        disposable.dispose()
    }
}

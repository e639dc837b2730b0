/*
 * Pushes locally stored producers and their related data to the server, one producer at a time.
 * syncData starts syncAllProducers, which queues the technician's producers. syncNextProducer pops
 * the head, and syncProducer either signs up an offline producer (id zero or less) and rewrites
 * stored references from its old id to the server id, or goes straight to syncProducerData. That
 * step uploads offline units, then CSC questionnaires, and only then moves on to the next
 * producer, while the socioeconomic resend is started alongside and not waited for. Old-to-new id
 * pairs are kept in memory for getProducerId and getUnitId, and registered listeners receive the
 * final result.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.CscUserAnswerQueued
import com.symetec.gcp_android.model.CscUserData
import com.symetec.gcp_android.model.ProducerData
import com.symetec.gcp_android.model.SecUserAnswerQuestion
import com.symetec.gcp_android.model.SecUserAnswerQueued
import com.symetec.gcp_android.model.SecUserData
import com.symetec.gcp_android.model.UnitData
import com.symetec.gcp_android.utils.SingletonHolderNoArgs
import com.symetec.gcp_android.utils.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.createOrUpdate
import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.transaction
import io.realm.Realm
import io.realm.RealmModel
import kotlin.reflect.KMutableProperty1

class SyncManager {

    companion object : SingletonHolderNoArgs<SyncManager>(::SyncManager) {
        private val TAG = "SyncManager"
    }

    /**
     * Maps an offline producer id to the id returned by signUpProducer. It is filled only in
     * syncProducer and read by getProducerId, and it lives only in memory for this instance.
     */
    internal val offlineProducerIds = hashMapOf<Int, Int>()
    /**
     * Same mapping for units. It is filled in syncProducerUnit when addOrEditUnit returns a unit,
     * and read by getUnitId.
     */
    private val offlineUnitIds = hashMapOf<Int, Int>()

    /**
     * Each entry is notified once per syncData run. addListener does not check for duplicates, so
     * a listener added twice is notified twice.
     */
    internal val listeners = ArrayList<Listener>()

    // Interface
    interface Listener {
        // Receives the overall result. When a loading dialog was shown, this call comes only after
        // the result message is dismissed.
        fun onSyncData(success: Boolean)
    }

    // Methods
    fun syncData(activity: Activity, showLoading: Boolean = true, onComplete: ((Boolean) -> Unit)? = null) {
        // Whether this dialog exists later decides whether the user sees the outcome before
        // listeners and onComplete are called.
        val loading: AlertDialog? = if (showLoading) Utils.showLoading(activity, R.string.syncing_data) else null
        // Final step of a run. With a dialog, the dialog is dismissed and a success or error
        // message is shown on the UI thread; listeners and onComplete fire only once that message
        // is dismissed. Without a dialog they fire at once, on the thread that delivered the last
        // callback.
        val completeProcess = { success: Boolean ->
            if (loading != null) {
                loading.dismiss()
                activity.runOnUiThread {
                    val title = if(success) R.string.success else R.string.error
                    val message = if(success) R.string.data_sync_success else R.string.data_sync_failed
                    Utils.showMessage(activity, title, message).setOnDismissListener {
                        for (listener in listeners) {
                            listener.onSyncData(success)
                        }
                        onComplete?.invoke(success)
                    }
                }
            }
            else{
                for(listener in listeners) {
                    listener.onSyncData(success)
                }
                onComplete?.invoke(success)
            }
        }
        // The run's result is the producer chain's result alone. Unit, CSC and socioeconomic
        // failures are only logged to Crashlytics and never change it.
        syncAllProducers(activity) { successProducers ->
            Log.d(TAG, "###### SYNC PRODUCERS || COMPLETED -> success: $successProducers")
            completeProcess(successProducers)
        }
    }

    /**
     * Reports false at once when no user data or technician id is stored. Otherwise the
     * technician's producers are copied into a mutable list that the chain consumes from the
     * front, and an empty list completes with true.
     */
    private fun syncAllProducers(activity: Activity, onSyncAllProducers: (Boolean) -> Unit) {
        val userData = AppSettings.getInstance(activity).userData
        val technicianId = userData?.technicianId
        if (technicianId != null) {
            val producersList = ArrayList<ProducerData>()
            producersList.addAll(ProducerData.getArray(technicianId))
            Log.d(TAG, "syncProducers() -> producersList: ${producersList.size}")
            // The message argument is dropped here; only the success flag reaches syncData.
            syncNextProducer(activity, producersList) { success, _ ->  onSyncAllProducers(success) }
        }
        else onSyncAllProducers(false)
    }

    // onSyncProducers: Function(success, message)
    internal fun syncNextProducer(activity: Activity, producersList: ArrayList<ProducerData>, onSyncProducers: (Boolean, String) -> Unit) {
        Log.d(TAG, "syncNextProducer() -> producersList: ${producersList.size}")
        // Base case of the chain. It reports true because failures other than connectivity errors
        // are logged and skipped, not passed up.
        if (producersList.isEmpty()) {
            Log.d(TAG, "syncNextProducer() -> ON COMPLETE TRUE")
            onSyncProducers(true, "")
            return
        }
        // Removes the head so each step sees a shorter list; the same list object is passed along
        // and mutated.
        val prod = producersList[0]
        producersList.remove(prod)
        syncProducer(activity, prod, producersList, onSyncProducers)
    }

    private fun syncProducer(activity: Activity, prod: ProducerData, producersList: ArrayList<ProducerData>, onSyncProducers: (Boolean, String) -> Unit) {
        Log.d(TAG, "syncProducer() -> ${prod.id}")
        // A positive id means the producer already has a server id and goes straight to its data
        // sync; any other id is registered through signUpProducer first.
        if(prod.id > 0) syncProducerData(prod.id, activity, producersList, onSyncProducers)
        else{
            val nameP = prod.producer
            // An offline producer must have email, document, mobile number and work phone set,
            // since the !! assertions throw before any request is made.
            val email = prod.email!!
            val password = prod.password
            val document = prod.document!!
            val cityId = prod.cityId.toString()
            val gender = prod.gender ?: ""
            // A birth date of 0 means unset and is sent as an empty string; any other value is
            // formatted with Utils.getShortDate.
            val birthDate = if (prod.birthDate == 0L) "" else Utils.getShortDate(prod.birthDate)
            val mobileNumber = prod.mobileNumber!!
            val workPhone = prod.workPhoneNumber!!
            val gcpMember = prod.isGcpMember.toString()
            val orgProdMember = prod.isInformedProducerMember.toString()
            val miembroMia = prod.isMiaMember.toString()
            val benefCooperativa = prod.isServedByCooperative.toString()
            val benefAlmacenCampesino = prod.isServedByRural.toString()
            val benefAlmacenComerciante = prod.isServedByTrader.toString()
            val idCODEsp = prod.instituteId
            val idTecnico = prod.technicianId
            Communicator.signUpProducer(activity, nameP, email, password, document, cityId, gender, birthDate, mobileNumber, workPhone, gcpMember, orgProdMember, miembroMia, benefCooperativa, benefAlmacenCampesino, benefAlmacenComerciante, idCODEsp, idTecnico) { success, message, newId ->
                Log.d(TAG, "Communicator.signUpProducer() -> SUCCESS: $success -> MESSAGE: $message")
                // A connectivity error ends the whole producer chain with false and leaves the
                // remaining producers for a later run. Any other failure is logged to Crashlytics
                // and the chain continues with the next producer.
                if(message == "connectivity_error") onSyncProducers(false, message)
                else if(!success){
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log("PRODUCER: id=${prod.id}, technicianId=${prod.technicianId}, instituteId=${prod.instituteId}, cityId=${prod.cityId}")
                    crashlytics.log("MESSAGE: "+message)
                    crashlytics.recordException(Exception("SYNC OFFLINE PRODUCER ERROR"))
                    syncNextProducer(activity, producersList, onSyncProducers)
                }
                else{
                    val realm = Realm.getDefaultInstance()
                    realm.beginTransaction()
                    // The old id is kept before the swap so every table still keyed by it can be
                    // rewritten inside this one transaction, and so the offline producer row can
                    // be deleted afterwards.
                    val oldId = prod.id
                    prod.id = newId
                    offlineProducerIds[oldId] = newId

                    // Units embedded in the producer are repointed to the new id before the
                    // producer itself is saved.
                    for (unit in prod.unitsProducer) {
                        unit.producerId = newId
                        unit.createOrUpdate()
                    }
                    prod.createOrUpdate()

                    // Socioeconomic rows are copied out as unmanaged objects, deleted, given the
                    // new producerId and written back, so the copies outlive the deletion. They
                    // are written through the configuration registered for SecUserData, or the
                    // default Realm when none is registered.
                    val secUserData = SecUserData.getList(oldId)
                    val list = realm.copyFromRealm(secUserData)
                    secUserData.deleteAllFromRealm()
                    for (row in list) {
                        row.producerId = newId
                    }
                    if(list.size > 0){
                        val config = RealmConfigStore.fetchConfiguration(SecUserData::class.java)
                        val secRealm = config?.realm() ?: Realm.getDefaultInstance()
                        secRealm.transaction { transactionRealm ->
                            if(list.first().isAutoIncrementPK())
                                list.initPk(transactionRealm)
                            for (row in list) {
                                if (row.hasPrimaryKey(transactionRealm))
                                    transactionRealm.copyToRealmOrUpdate(row)
                                else
                                    transactionRealm.copyToRealm(row)
                            }
                        }
                    }

                    // Update values with the new producerId
                    updateRealmValues(realm, SecUserAnswerQuestion::class.java, SecUserAnswerQuestion::producerId, oldId, newId)
                    updateRealmValues(realm, SecUserAnswerQueued::class.java, SecUserAnswerQueued::producerId, oldId, newId)
                    updateRealmValues(realm, CscUserData::class.java, CscUserData::producerId,  oldId, newId)
                    updateRealmValues(realm, CscUserAnswerQueued::class.java, CscUserAnswerQueued::producerId,  oldId, newId)

                    // The commit must come before deleteFromRealm, because that helper begins its
                    // own transaction on the default Realm.
                    realm.commitTransaction()

                    // Delete offline producer data
                    deleteFromRealm(ProducerData::class.java, ProducerData::id, oldId)

                    // Continues with the server id, so units, CSC and socioeconomic data are found
                    // under the rewritten id.
                    syncProducerData(newId, activity, producersList, onSyncProducers)
                }
            }
        }
    }

    internal fun syncProducerData(pid: Int, activity: Activity, producersList: ArrayList<ProducerData>, onSyncProducers: (Boolean, String) -> Unit) {
        // Starts two flows for one producer. Unit uploads are followed by CSC uploads, and their
        // completion is what advances syncNextProducer. The socioeconomic resend is started right
        // after, and its result is only logged.
        Log.d(TAG, "syncUnits() -> PRODUCER ID: $pid")

        // Sync all producer units
        syncAllProducerUnits(activity, pid) successUnits@{ successU, error ->
            if (!successU && error.isNotEmpty()){
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log("PRODUCER ID: $pid")
                // Each error pair is written as "id: "message" inside braces. For example, (5,
                // timeout) and (8, bad area) give {"5: "timeout","8: "bad area"}.
                crashlytics.log("ERRORS: ${error.joinToString(separator = ",", prefix = "{", postfix = "}"){
                    "\"${it.first}: \"${it.second}\""
                }
                }")
                crashlytics.recordException(Exception("SYNC UNITS FAILED"))
            }

            // Sync Csc Questionnaires
            syncCsc(activity, pid) successCsc@{ successC, errors ->
                if(!successC){
                    val strErr = errors.joinToString(",", "{", "}") { err -> "\"${err.first}: \"${err.second}\"" }
                    if(errors.isNotEmpty()){
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.log("PRODUCER ID: $pid")
                        crashlytics.log("ERRORS: $strErr")
                        crashlytics.recordException(Exception("SYNC CSC QUESTIONNAIRE FAILED"))
                    }
                }
                // The only point where the producer chain advances after a producer's data sync.
                // It is reached whether or not units or CSC succeeded.
                syncNextProducer(activity, producersList, onSyncProducers)
            }
        }

        // Resend Socioeconomic Questionnaires when they are outdated or have queued answers
        syncSocioeconomicUserData(activity, pid){ success, message ->
            if(!success){
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log("PRODUCER ID: $pid")
                crashlytics.log("MESSAGE: $message")
                crashlytics.recordException(Exception("SYNC SOCIOECONOMIC QUESTIONNAIRE FAILED"))
            }
        }
    }

    // onSyncAllUnits: Function(success, errors)
    // errors: ArrayList<Pair<unitBDId: Int, errorMessage: String>>
    private fun syncAllProducerUnits(activity: Activity, producerId: Int, onSyncAllUnits: (Boolean, ArrayList<Pair<Int, String>>) -> Unit) {
        Log.d(TAG, "syncAllProducerUnits() -> PRODUCER: $producerId")
        val realm = Realm.getDefaultInstance()

        val unitsList = ArrayList<UnitData>()
        // Units are copied out of Realm before the instance is closed, so the list stays usable
        // across the asynchronous uploads.
        unitsList.addAll(realm.copyFromRealm(UnitData.getOfflineUnits(realm, producerId)))
        realm.close()

        syncNextProducerUnit(activity, unitsList, arrayListOf(), onSyncAllUnits)
    }

    // errors: ArrayList<Pair<unitBDId: Int, errorMessage: String>>
    internal fun syncNextProducerUnit(activity: Activity, unitsList: ArrayList<UnitData>, errors: ArrayList<Pair<Int, String>>, onSyncAllUnits: (Boolean, ArrayList<Pair<Int, String>>) -> Unit) {
        Log.d(TAG, "syncNextProducerUnit() -> COUNT ${unitsList.size}")
        // Success is reported only when no unit failed. Errors build up in the single list handed
        // down the chain.
        if (unitsList.isEmpty()) {
            onSyncAllUnits(errors.isEmpty(), errors)
            return
        }
        val unit = unitsList[0]
        unitsList.remove(unit)
        syncProducerUnit(activity, unit, unitsList, errors, onSyncAllUnits)
    }

    // errors: ArrayList<Pair<unitBDId: Int, errorMessage: String>>
    private fun syncProducerUnit(
        activity: Activity,
        oldUnit: UnitData,
        unitsList: ArrayList<UnitData>,
        errors: ArrayList<Pair<Int, String>>,
        onSyncAllUnits: (Boolean, ArrayList<Pair<Int, String>>) -> Unit
    ) {
        Log.d(TAG, "syncProducerUnit() -> PRODUCER: ${oldUnit.producerId} -> $oldUnit")
        val producerId = oldUnit.producerId
        val nameUnit = oldUnit.name
        // Utils.intToBool turns the stored arabica and conilon flags into booleans, and the areas
        // are sent as strings.
        val coffeeA = Utils.intToBool(oldUnit.hasArabica)
        val arabicaArea = oldUnit.arabicaCoffeeArea.toString()
        val coffeeC = Utils.intToBool(oldUnit.hasConilon)
        val conilonArea = oldUnit.conilonCoffeeArea.toString()
        val unitArea = oldUnit.area.toString()
        val department = oldUnit.regionId
        val city = oldUnit.cityId
        // Latitude and longitude must be set, since the !! assertions throw otherwise.
        val latitude = oldUnit.latitude!!
        val longitude = oldUnit.longitude!!
        // Each offline unit is sent as a creation with id 0, and the unit passed back in the
        // callback carries the id that gets stored.
        val createUnit = true

        Communicator.addOrEditUnit(
            activity,
            producerId, 0,
            nameUnit, coffeeA, arabicaArea, coffeeC, conilonArea, unitArea, department, city, latitude, longitude, createUnit, true
        ){
                success, message, unit ->
            Log.d(TAG, "Communicator.signUpProducer() -> SUCCESS: $success -> MESSAGE: $message")
            // A connectivity error stops the unit chain with false and the errors gathered so far,
            // leaving the remaining units stored locally. Any other failure adds (unit id,
            // message) to errors, and the chain continues.
            if (message == "connectivity_error"){
                onSyncAllUnits(false, errors)
            }
            else{
                if(success && unit != null){
                    val oldId = oldUnit.id
                    val newId = unit.id
                    offlineUnitIds[oldId] = newId

                    val realm = Realm.getDefaultInstance()
                    realm.beginTransaction()

                    // The producer's unit list swaps the offline unit for the returned one. The
                    // add is skipped when a unit with that id is already listed, so the list never
                    // holds it twice.
                    val producer = ProducerData.getProducer(unit.producerId)
                    if(producer != null){
                        if(producer.unitsProducer.contains(oldUnit))
                            producer.unitsProducer.remove(oldUnit)
                        if(producer.unitsProducer.none { it.id == unit.id })
                            producer.unitsProducer.add(unit)
                        producer.createOrUpdate()
                    }
                    unit.createOrUpdate()

                    // Update values with the new Id
                    updateRealmValues(realm, CscUserData::class.java, CscUserData::unitId, oldId, newId)
                    updateRealmValues(realm, CscUserAnswerQueued::class.java, CscUserAnswerQueued::unitId, oldId, newId)

                    // Committed before deleteFromRealm, which opens its own transaction.
                    realm.commitTransaction()

                    // Delete offline unit data
                    deleteFromRealm(UnitData::class.java, UnitData::id, oldId)
                }
                else errors.add(oldUnit.id to message)
                // Reached after both a successful upload and a failure other than a connectivity
                // error.
                syncNextProducerUnit(activity, unitsList, errors, onSyncAllUnits)
            }
        }
    }

    // onComplete: Function(success, errors)
    // errors: ArrayList<Pair<answerId: Int, errorMessage: String>>
    private fun syncCsc(activity: Activity, producerId: Int, onComplete: (Boolean, ArrayList<Pair<Int, String>>) -> Unit) = activity.runOnUiThread {
        // Runs on the UI thread. The producer's rows are copied into a fresh list that the
        // recursive upload consumes from the front, and an empty list completes at once with
        // success.
        val realm = Realm.getDefaultInstance()
        val cscUserDataArr = CscUserData.getArray(realm, producerId)

        val cscList = ArrayList<CscUserData>()
        cscList.addAll(cscUserDataArr)
        syncCscUserData(activity, cscList, onComplete = { errors ->
            val success = errors.isEmpty()
            Log.d(TAG, "###### SYNC CSC || COMPLETED -> success: $success")
            onComplete(success, errors)
        })
    }

    // onComplete: Function(errors)
    // errors: ArrayList<Pair<answerId: Int, errorMessage: String>>
    internal fun syncCscUserData(activity: Activity, cscUserDataArr: ArrayList<CscUserData>, cscErrors: ArrayList<Pair<Int, String>> = arrayListOf(), onComplete: (ArrayList<Pair<Int, String>>) -> Unit){
        // Base case. It returns the errors gathered so far, and syncCsc treats an empty list as
        // success.
        if (cscUserDataArr.isEmpty()) {
            Log.d(TAG, "syncCscUserData() -> COMPLETED -> ERRORS: ${cscErrors.size}")
            onComplete(cscErrors)
            return
        }
        // removeAt(0) shrinks the shared list so each recursive call uploads the next row.
        val userData = cscUserDataArr.removeAt(0)
        val producerId = userData.producerId
        val answerId = userData.answerId

        // A connectivity error ends the loop with the errors gathered so far and leaves the
        // remaining rows unsent. Other failures are recorded as (answerId, message) and the loop
        // goes on.
        CscUserData.syncData(activity, answerId) { success, message ->
            if(message == "connectivity_error"){
                onComplete(cscErrors)
            }else{
                if (!success) {
                    cscErrors.add(answerId to message)
                    Log.d(TAG, "checkSecUserData() :: It was not possible to sync the data from the ${activity.getString(R.string.title_csc)} of the Producer $producerId")
                }
                syncCscUserData(activity, cscUserDataArr, cscErrors = cscErrors, onComplete = onComplete)
            }
        }
    }

    private fun syncSocioeconomicUserData(activity: Activity, producerId: Int, onSyncSec: (Boolean, String) -> Unit) = activity.runOnUiThread {
        val producer = ProducerData.getProducer(producerId)
        if(producer != null){
            val secData = SecUserData.getData(producer.id)
            val hasQueuedAnswers = secData?.hasQueuedAnswers() ?: false
            // Nothing is resent only when stored data exists, its updatedAt equals the producer's
            // lastSocioeconomicUpdate, and it has no queued answers. For example, equal timestamps
            // with one queued answer still trigger SecUserData.syncData.
            if( (secData != null) && (producer.lastSocioeconomicUpdate == secData.updatedAt) && (!hasQueuedAnswers)){
                onSyncSec(true, "")
                return@runOnUiThread
            }else{
                Log.d(TAG, "SEC() :: ADD DATA TO SYNC -> ${producer.id} >> $secData >> ${producer.lastSocioeconomicUpdate},  hasQueuedAnswers: $hasQueuedAnswers")
                SecUserData.syncData(activity, producerId = producer.id) { success, message -> onSyncSec(success, message) }
            }
        }else{
            // A producer that cannot be found counts as success.
            onSyncSec(true, "")
        }
    }

    private fun checkSecUserData(
        activity: Activity,
        producersList: ArrayList<ProducerData>,
        errors: ArrayList<Pair<Int, String>>,
        onComplete: (Boolean) -> Unit
    ) {
        if (producersList.isEmpty()) {
            Log.d(TAG, "checkSecUserData() -> COMPLETED -> ERRORS: ${errors.size}")
            onComplete(true)
            return
        }
        val producerId = producersList.removeAt(0).id
    }

    internal fun <T: RealmModel>updateRealmValues(realm: Realm, modelClass: Class<out T>, property: KMutableProperty1<T, Int>, oldValue: Int, newValue: Int): List<T>{
        // Must run inside an open write transaction on realm, since RealmResults.setValue requires
        // one. Rows are matched by the property's name, so that name has to equal the Realm field
        // name; no match leaves nothing changed.
        val results = realm.where(modelClass).equalTo(property.name, oldValue).findAll()
        results.setValue(property.name, newValue)
        Log.d(TAG, "updateRealmValues() >>> ${modelClass.simpleName}.${property.name}, old: $oldValue, new: $newValue\nCOUNT: ${results.size}${results.joinToString { "\n\t\t$it" }}")
        return results
    }

    internal fun <T: RealmModel, V: Any?>deleteFromRealm(modelClass: Class<out T>, property: KMutableProperty1<T, V>, value: Int) {
        // Opens, writes and closes its own default Realm, so callers must not hold an open
        // transaction on it on this thread. The property supplies only a field name, and every row
        // matching the value is deleted.
        val realm = Realm.getDefaultInstance()
        val results = realm.where(modelClass).equalTo(property.name, value).findAll()
        Log.d(TAG, "deleteFromRealm() >>> ${modelClass.simpleName}.${property.name}: $value -> COUNT: ${results.size}")
        realm.beginTransaction()
        results.deleteAllFromRealm()
        realm.commitTransaction()
        realm.close()
    }

    // Methods
    fun getProducerId(producerId: Int): Int {
        // Returns the server id recorded during this instance's syncs, or the given id unchanged.
        // For example, with -3 mapped to 120, -3 gives 120 and 50 gives 50.
        val newProducerId = offlineProducerIds[producerId] ?: producerId
        Log.d(TAG, "getProducerId() :: $producerId  ===> $newProducerId")
        return newProducerId
    }

    fun getUnitId(unitId: Int): Int {
        // Same lookup for units, through offlineUnitIds.
        val newUnitId = offlineUnitIds[unitId] ?: unitId
        Log.d(TAG, "getUnitId() :: $unitId  ===> $newUnitId")
        return newUnitId
    }

    fun addListener(listener: Listener){
        listeners.add(listener)
    }

    fun removeListener(listener: Listener){
        // Removes one occurrence, so a listener added twice stays registered once.
        if(listeners.contains(listener)) listeners.remove(listener)
    }
}

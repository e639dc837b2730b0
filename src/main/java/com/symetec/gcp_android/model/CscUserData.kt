/*
 * Stores one questionnaire answer session in Realm, keyed by answerId, with its unit, producer,
 * type, visit date and finalization flags. The companion queries, creates and deletes these
 * records, and instance methods save the option chosen per question and queue answers for upload.
 * syncData drives the upload. A locally created record is first started on the server by
 * initQuestion, and migrateLocalData moves its queued answers and unit to the server's id and
 * deletes the local record before syncing again. Other records post their queued answers one at a
 * time and then send finalization if it is still pending. Work alternates between the UI thread
 * and background threads, and each step opens its own default Realm instance.
 */
package com.symetec.gcp_android.model

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.services.Communicator
import com.symetec.gcp_android.utils.Utils
import com.google.gson.annotations.SerializedName
import com.vicpin.krealmextensions.createOrUpdate
import com.vicpin.krealmextensions.saveAll
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlin.concurrent.thread

@Suppress("SENSELESS_COMPARISON")
open class CscUserData() : RealmObject() {

    companion object {
        const val TAG = "CscUserData"

        /**
         * Returns the record with this answerId, or null if none exists; answerId is the primary
         * key, so at most one can match.
         */
        fun getData(realm: Realm, answerId: Int): CscUserData? {
            return realm.where(CscUserData::class.java)
                .equalTo("answerId", answerId)
                .findFirst()
        }

        fun getArray(realm: Realm): Array<CscUserData> {
            return realm.where(CscUserData::class.java).findAll().toTypedArray()
        }

        fun getArray(realm: Realm, producerId: Int): Array<CscUserData> {
            return realm.where(CscUserData::class.java)
                .equalTo("producerId", producerId)
                .findAll()
                .toTypedArray()
        }

        /**
         * Records flagged isLocal were created on the device with an id from AppSettings and have
         * not yet been started on the server.
         */
        fun getLocalData(realm: Realm): Array<CscUserData> {
            return realm.where(CscUserData::class.java)
                .equalTo("isLocal", true)
                .findAll()
                .toTypedArray()
        }

        /**
         * Builds an unmanaged instance and writes it with createOrUpdate, which replaces any
         * stored record with the same answerId, including fields not set here such as visitDate
         * and the flags.
         */
        fun createData(answerId: Int, cscType: Int, producerId: Int, unitId: Int): CscUserData {

            Log.d(TAG, "createData() -> answerId: $answerId, cscType: $cscType, producerId: $producerId, unitId: $unitId ${Utils.getLastMethodCall()}")

            return CscUserData(answerId).apply {
                this.producerId = producerId
                this.unitId = unitId
                this.cscType = cscType
                createOrUpdate()
            }
        }

        @SuppressLint("LongLogTag")
        fun createLocalDataAsync(context: Context, cscType: Int, strDate: String, producerId: Int, unitId: Int, onCreate: (CscUserData)-> Unit) {

            // Runs on a new background thread, so onCreate is also invoked off the UI thread.
            thread {

                val newAnswerId = AppSettings.getInstance(context).getNewAnswerId()

                onCreate(
                    createData(newAnswerId, cscType, producerId, unitId).apply {
                        this.visitDate = strDate
                        this.isLocal = true
                        // createData has already stored the record without a visit date or the
                        // local flag, so this second write adds them.
                        this.createOrUpdate()
                    }
                )
            }
        }

        @SuppressLint("LongLogTag")
        fun syncData(activity: Activity, answerId: Int, onComplete: ((Boolean, String) -> Unit)? = null) {

            // If no record has this answerId, nothing happens and onComplete is never invoked.
            activity.runOnUiThread {

                getData(Realm.getDefaultInstance(), answerId)?.apply {

                    // A local record must be started on the server before its answers can be
                    // posted; otherwise its queued answers are uploaded directly.
                    if (isLocal) {

                        initQuestion(activity) { success, message ->
                            onComplete?.invoke(success, message)
                        }
                    } else {

                        saveQueuedAnswers(activity) { success, message ->
                            onComplete?.invoke(success, message)
                        }
                    }
                }
            }
        }

        @SuppressLint("LongLogTag")
        fun delete(answerId: Int) {

            Log.d(TAG, "delete() :: answerId: $answerId")

            Realm.getDefaultInstance().apply {

                // All three deletions share one transaction and are committed together.
                beginTransaction()

                // DELETE FROM CscUserData WHERE answerId = answerId
                where(CscUserData::class.java).equalTo("answerId", answerId).findAll()?.apply {

                    Log.d(TAG, "delete() :: CscUserData: ${joinToString { "\n\t\t$it" }}}")

                    deleteAllFromRealm()
                }

                // DELETE FROM CscUserAnswerQueued WHERE answerId = answerId
                where(CscUserAnswerQueued::class.java).equalTo("answerId", answerId).findAll()?.apply {

                    Log.d(TAG, "delete() :: CscUserAnswerQueued: ${joinToString { "\n\t\t$it" }}")

                    deleteAllFromRealm()
                }

                // DELETE FROM CscUserAnswerOption WHERE answerId = answerId
                where(CscUserAnswerOption::class.java).equalTo("answerId", answerId).findAll()?.apply {

                    Log.d(TAG, "delete() :: CscUserAnswerOption: ${joinToString { "\n\t\t$it" }}")

                    deleteAllFromRealm()
                }

                commitTransaction()
            }
        }
    }

    /**
     * Gson maps this field from "answer_id"; as the primary key, it makes createOrUpdate replace
     * rather than duplicate a record.
     */
    @SerializedName("answer_id")
    @PrimaryKey
    var answerId: Int = 0

    var unitId: Int = 0
    var producerId: Int = 0
    var cscType: Int = 0
    /**
     * Set from the server's response after each queued answer is posted successfully.
     */
    var updatedAt: Long = 0
    var visitDate: String = ""
    /**
     * Set on the device by finalizeQuestionnaire; isFinalizedOnline is set only after the server
     * accepts the finalization.
     */
    var isFinalized: Boolean = false
    var isFinalizedOnline: Boolean = false
    var isLocal: Boolean = false

    constructor(answerId: Int) : this() {
        this.answerId = answerId
        this.visitDate = ""
    }

    /**
     * answerId is copied before the thread starts because a managed Realm object cannot be read on
     * a different thread. The existing option row for the question is updated, or a new one is
     * created. onSave runs on the background thread after the commit.
     */
    fun setOption(questionId: Int, optionId: Int, onSave: () -> Unit) {

        val currentAnswerId = answerId

        thread {

            Realm.getDefaultInstance().apply {

                beginTransaction()

                (getAnsweredOption(this, currentAnswerId, questionId) ?: createAnsweredOption(currentAnswerId, questionId)).apply {

                    this.optionId = optionId

                    createOrUpdate()
                }

                commitTransaction()

                onSave.invoke()
                close()
            }
        }
    }

    /**
     * Returns 0 when no option has been saved for this question.
     */
    fun getAnsweredOptionId(questionId: Int): Int {

        Realm.getDefaultInstance().apply {

            return getAnsweredOption(this, answerId, questionId)?.optionId ?: 0
        }
    }

    private fun getAnsweredOption(realm: Realm, answerId: Int, questionId: Int): CscUserAnswerOption? {

        return realm.where(CscUserAnswerOption::class.java)
            .equalTo("answerId", answerId)
            .equalTo("questionId", questionId)
            .findFirst()
    }

    /**
     * The compound id is derived from both answerId and questionId, so each answer and question
     * pair has its own id.
     */
    private fun createAnsweredOption(answerId: Int, questionId: Int) : CscUserAnswerOption {

        return CscUserAnswerOption(questionId).apply {

            compoundId = CscUserAnswerOption.generateCompositeId(answerId, questionId)
            this.answerId = answerId
        }
    }

    @SuppressLint("LongLogTag")
    private fun initQuestion(activity: Activity, onComplete: (Boolean, String) -> Unit) {

        Log.d(TAG, "initQuestion() :: $this")

        Communicator.Factory.startCscQuestionnaire(activity, cscType, visitDate, producerId, unitId) { success, data, message ->

            if (success && data != null) {

                migrateLocalData(data) {

                    syncData(activity, data.answerId, onComplete)
                }
            } else {

                onComplete.invoke(false, message)
            }
        }
    }

    @SuppressLint("LongLogTag")
    private fun migrateLocalData(newData: CscUserData, onComplete: () -> Unit) {

        val localId = answerId
        val localUnitId = unitId
        val localCsc = cscType
        val onlineId = newData.answerId
        val localIsFinalized = isFinalized

        newData.apply {

            Realm.getDefaultInstance().apply {

                beginTransaction()

                // Carries a finalization made offline over to the server's record, so the later
                // sync still sends it.
                newData.isFinalized = localIsFinalized

                newData.createOrUpdate()

                commitTransaction()

                close()
            }
        }

        thread {
            Realm.getDefaultInstance().apply {

                beginTransaction()

                Log.d(TAG, "migrateLocalData() :: LOCAL DATA MIGRATION -> START")

                // ----------------------------------------------------------------------------------- //

                where(CscUserAnswerQueued::class.java).equalTo("answerId", localId).findAll().apply {

                    // Queued answers are moved to the server's id. Saved options stay under the
                    // local id and are removed by delete below.
                    forEach {
                        it.answerId = onlineId
                    }

                    Log.d(TAG, "migrateLocalData() :: QUEUED OPTIONS -> ${joinToString(transform = { "\n\t\t$it" })}}")

                    saveAll()
                }

                // UPDATE UNIT -------------------------------------------------------------------------------------//

                UnitData.getUnit(localUnitId, this)?.apply {

                    // The unit now points at the server's id, takes the local questionnaire type
                    // and has finishedAt reset to 0.
                    this.answerId = onlineId
                    this.typeQuestionnaire = localCsc
                    this.finishedAt = 0
                    this.createOrUpdate()
                    Log.d(TAG, "migrateLocalData() :: UPDATE UNIT -> $this ")
                }

                commitTransaction()

                // delete begins its own transaction on this thread's default Realm, so it can only
                // run after the commit above.
                delete(localId)

                Log.d(TAG, "migrateLocalData() :: LOCAL DATA MIGRATION -> END")

                // Invoked on the background thread; syncData posts its own work back to the UI
                // thread.
                onComplete.invoke()
                close()
            }
        }
    }

    @SuppressLint("LongLogTag")
    fun addAnswerToQueue(questionId: Int, optionId: Int, coffeeType: String, technicianId: Int, cscType: Int, time: Long) {

        // Stores one pending answer, with all the fields the server call needs, under a composite
        // id built from answerId and questionId.
        CscUserAnswerQueued(answerId, questionId, optionId, coffeeType, technicianId, producerId, unitId, cscType).apply {

            this.time = time
            this.compositeId = CscUserAnswerQueued.getCompositeId(this@CscUserData.answerId, questionId)

            this.createOrUpdate()

            Log.d(TAG, "addAnswerToQueue() :: $this")
        }
    }

    private fun saveQueuedAnswers(activity: Activity, onComplete: (Boolean, String) -> Unit) {

        // The queued answers are copied into an ArrayList so saveNextQueuedAnswer can remove them
        // one by one as it posts them.
        activity.runOnUiThread {

            Realm.getDefaultInstance().apply {

                CscUserAnswerQueued.getArray(this, answerId).apply {

                    if (isNotEmpty()) {

                        Log.d(TAG, "saveQueuedAnswers() :: pending: $size ${joinToString { "\n\t\t$it" }}")
                    }

                    saveNextQueuedAnswer(activity, ArrayList(this.toList())) { success, message ->

                        if (isValid) {

                            // Finalization is sent only after every queued answer has been posted
                            // and only if it has not already been accepted online.
                            if (success && isFinalized && !isFinalizedOnline) {

                                sendFinalizeQuestionnaire(activity, onComplete)
                            } else {

                                onComplete.invoke(success, message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts answers in order, starting the next only after the previous one succeeds, and stops at
     * the first failure. For example, with three queued and the second failing, the first is
     * posted and deleted, onComplete gets false, and the second and third remain queued for the
     * next sync. An empty list reports success with an empty message.
     */
    private fun saveNextQueuedAnswer(activity: Activity, queuedAnswers: ArrayList<CscUserAnswerQueued>, onComplete: (Boolean, String) -> Unit) {

        if (queuedAnswers.isEmpty()) {

            onComplete.invoke(true, "")
        } else {

            queuedAnswers.removeAt(0).apply {

                Log.d(TAG, "saveNextQueuedAnswer(${queuedAnswers.size}) :: $this")

                postQueuedAnswer(activity, this) { success, message ->

                    if (success) {

                        saveNextQueuedAnswer(activity, queuedAnswers, onComplete)
                    } else {

                        onComplete.invoke(false, message)
                    }
                }
            }
        }
    }

    private fun postQueuedAnswer(activity: Activity, queuedAnswer: CscUserAnswerQueued, onComplete: (Boolean, String) -> Unit) {

        // onComplete receives the server's result whether or not the local cleanup below runs.
        Communicator.Factory.saveCscAnswer(activity,
            queuedAnswer.producerId, queuedAnswer.unitId, queuedAnswer.technicianId, queuedAnswer.cscType, queuedAnswer.questionId, queuedAnswer.optionId, queuedAnswer.coffeeType
        ) { success, updatedAt, message ->

            if (success && queuedAnswer.isValid) {

                Realm.getDefaultInstance().apply {

                    beginTransaction()
                    // The queued entry is removed only after the server accepted it, unless an
                    // earlier sync already posted and removed it.
                    queuedAnswer.deleteFromRealm()
                    commitTransaction()

                    // The id is copied so the background thread can look up its own copy of the
                    // record.
                    val currentAnswerId = answerId

                    thread {
                        Realm.getDefaultInstance().apply {

                            beginTransaction()

                            val data = where(CscUserData::class.java)
                                .equalTo("answerId", currentAnswerId).findFirst()
                            // The record may already be gone, for example after migrateLocalData
                            // deleted the local one; in that case the timestamp is skipped.
                            if (data != null) {
                                data.updatedAt = updatedAt
                                data.createOrUpdate()
                            }

                            commitTransaction()
                            close()
                        }
                    }
                }
            }

            onComplete.invoke(success, message)
        }
    }

    @SuppressLint("LongLogTag")
    fun finalizeQuestionnaire(activity: Activity, onComplete: (Boolean, String) -> Unit) {

        Log.d(TAG,"finalizeQuestionnaire() -> $this")

        Realm.getDefaultInstance().apply {

            beginTransaction()

            isFinalized = true

            createOrUpdate()

            commitTransaction()

            Log.d(TAG,"finalizeQuestionnaire() -> $this")

            syncData(activity, answerId, onComplete)
        }
    }

    @SuppressLint("LongLogTag")
    internal fun sendFinalizeQuestionnaire(activity: Activity, onComplete: (Boolean, String) -> Unit) {

        Log.d(TAG, "sendFinalizeQuestionnaire() -> $answerId")

        Communicator.Factory.finalizeCscQuestionnaire(activity, answerId, producerId) { success, message ->

            if (success && message != "connectivity_error") {

                Realm.getDefaultInstance().apply {

                    beginTransaction()

                    if (message != "connectivity_error") {

                        isFinalizedOnline = true
                        createOrUpdate()
                    }

                    UnitData.getUnit(unitId, this)?.apply {

                        lastCompletedCsc = this.typeQuestionnaire
                        this.typeQuestionnaire = 0
                        this.answerId = 0
                        this.createOrUpdate()
                    }

                    commitTransaction()
                }
            }

            onComplete(success, message)
        }
    }

    /**
     * Used in the log output; it omits producerId, cscType and visitDate.
     */
    override fun toString(): String {
        return "[CscUserData( answerId: $answerId, unitId: $unitId updatedAt: $updatedAt, isLocal: $isLocal, finalized: $isFinalized, online: $isFinalizedOnline )]"
    }
}

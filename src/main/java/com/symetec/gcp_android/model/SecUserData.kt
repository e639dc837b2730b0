/*
 * Keeps a producer's answers to questions in Realm and sends the queued ones to the server.
 * setQuestion writes an answer row on a background thread, and the read methods look that row up
 * by producer and question id. addAnswerToQueue stores a pending answer. syncData loads this
 * producer's row on the UI thread, copies its pending answers into a list and posts them one at a
 * time. Each successful post deletes that pending answer, and any returned timestamp is written to
 * both this row and the matching ProducerData.
 */
package com.symetec.gcp_android.model

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.services.Communicator
import com.google.gson.annotations.SerializedName
import com.vicpin.krealmextensions.createOrUpdate
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.PrimaryKey
import kotlin.concurrent.thread

/**
 * Realm row keyed by producer id, so each producer has at most one row.
 */
open class SecUserData (
    @PrimaryKey
    @SerializedName("producer_id")
    var producerId: Int = 0
): RealmObject() {

    /**
     * Server timestamp from the last successful post that returned one above zero; it stays 0
     * until then.
     */
    var updatedAt: Long = 0L

    fun setQuestion (questionId: Int, optionIds: Array<Int>, value: String, onSave: () -> Unit) {

        // Read into a local before the thread starts, because a managed Realm object can't be read
        // from another thread.
        val producerId = this.producerId

        Log.d(TAG, "setQuestion() -> questionId: $questionId >> value: $value}")

        // Runs with its own Realm instance, and onSave is called on this background thread after
        // the commit, not on the caller's thread.
        thread {

            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()

            var question = getAnsweredOption(realm, producerId, questionId)
            if (question == null)
                // The new answer is unmanaged at this point; the createOrUpdate call below is what
                // stores it.
                question = this.createAnsweredOption(producerId, questionId)

            // Replaces the old selection rather than merging with it: options [1, 2] saved and
            // then [3] leaves only [3].
            question.options.clear()
            question.options.addAll(optionIds)
            question.value = value
            question.createOrUpdate()

            realm.commitTransaction()
            realm.close()

            onSave()
        }
    }

    fun isQuestionAnswered (questionId: Int): Boolean {

        val realm = Realm.getDefaultInstance()
        val answer = getAnsweredOption(realm, this.producerId, questionId)

        return if (answer == null) {
            false
        } else {
            val value = answer.value
            // && binds before ||, so a question counts as answered if it has a non-empty value or
            // at least one selected option, e.g. value "" with options [4].
            value != null && value.isNotEmpty() || answer.options.isNotEmpty()
        }
    }

    fun getQuestionValue (questionId: Int): String {

        val realm = Realm.getDefaultInstance()
        val answer = getAnsweredOption(realm, this.producerId, questionId)
        // Falls back to an empty string when there is no answer row or its value is null.
        return answer?.value ?: ""
    }

    fun getQuestionSelectedOptions (questionId: Int): Array<Int> {

        val realm = Realm.getDefaultInstance()
        val answer = getAnsweredOption(realm, this.producerId, questionId)
        return answer?.options?.toTypedArray() ?: arrayOf()
    }

    fun isOptionSelected (questionId: Int, optionId: Int): Boolean {

        val realm = Realm.getDefaultInstance()
        val answer = getAnsweredOption(realm, this.producerId, questionId)
        return answer?.options?.contains(optionId) ?: false
    }

    private fun getAnsweredOption (realm: Realm, producerId: Int, questionId: Int): SecUserAnswerQuestion? {

        return SecUserAnswerQuestion.getData(realm, producerId, questionId)
    }

    private fun createAnsweredOption (producerId: Int, questionId: Int): SecUserAnswerQuestion {

        val answer = SecUserAnswerQuestion(questionId)
        answer.compoundId = SecUserAnswerQuestion.generateCompositeId(producerId, questionId)
        answer.producerId = producerId

        return answer
    }

    /**
     * Runs on the UI thread and reports the overall result through onComplete.
     */
    private fun saveQueuedAnswers (activity: Activity, onComplete: (success: Boolean) -> Unit) {

        activity.runOnUiThread {

            val realm = Realm.getDefaultInstance()
            val queuedAnswers = SecUserAnswerQueued.getArray(realm, producerId)

            if (queuedAnswers.isNotEmpty())
                Log.d(TAG, "saveQueuedAnswers() :: pending: ${queuedAnswers.size} ${queuedAnswers.joinToString("\n\t\t")}")

            // Copies the Realm results into a plain list so saveNextQueuedAnswer can remove items
            // as it goes.
            val answers = ArrayList<SecUserAnswerQueued>()
            answers.addAll(queuedAnswers)

            saveNextQueuedAnswer(activity, answers) {success ->
                onComplete(success)
            }
        }
    }

    // Posts the queued answers one at a time and stops at the first failure.
    internal fun saveNextQueuedAnswer (
        activity: Activity,
        queuedAnswers: ArrayList<SecUserAnswerQueued>,
        onComplete: (success: Boolean) -> Unit
    ) {

        // An empty queue counts as success, so a producer with nothing pending reports true.
        if (queuedAnswers.isEmpty()) {
            onComplete(true)
            return
        }

        // Takes items in query order. The list shrinks by one on each step, which ends the
        // recursion.
        val current = queuedAnswers.removeAt(0)

        Log.d(TAG, "### saveNextQueuedAnswer() -> remaining: ${queuedAnswers.size} -> current: $current")

        postQueuedAnswer(activity, current) {success ->

            if (success) {

                // postQueuedAnswer calls back on a background thread. The next queued object was
                // loaded on the UI thread, so the recursion moves back there.
                activity.runOnUiThread {
                    saveNextQueuedAnswer(activity, queuedAnswers, onComplete)
                }

            } else {
                onComplete(false)
            }
        }
    }

    /**
     * True if at least one pending answer is stored for this producer.
     */
    fun hasQueuedAnswers (): Boolean {

        val realm = Realm.getDefaultInstance()
        return realm.where(SecUserAnswerQueued::class.java)
            .equalTo("producerId", this.producerId)
            .findAll().isNotEmpty()
    }

    private fun postQueuedAnswer (
        activity: Activity,
        queuedAnswer: SecUserAnswerQueued,
        onComplete: (Boolean) -> Unit
    ) {

        // Read before the post so the id is still available after the pending answer is deleted in
        // the callback.
        val producerId = queuedAnswer.producerId

        Communicator.Factory
            .saveSecAnswer(
                activity,
                queuedAnswer.producerId,
                queuedAnswer.technicianId,
                queuedAnswer.questionId,
                queuedAnswer.coffeeType,
                queuedAnswer.selectedOptions.toTypedArray(),
                queuedAnswer.value) { success, updatedAt ->

                Log.d(TAG, "postQueuedAnswer() -> PRODUCER: $producerId, success: $success")

                // Only a successful post removes the answer from the queue. Each saved answer starts
                // a sync, so an earlier sync may already have posted and removed this one.
                if (success && queuedAnswer.isValid) {
                    val realm = Realm.getDefaultInstance()
                    realm.beginTransaction()
                    queuedAnswer.deleteFromRealm()
                    realm.commitTransaction()
                }

                // The timestamp write and onComplete run on a new thread, whether or not the post
                // succeeded.
                thread {

                    // A value of zero or less is treated as "no timestamp": nothing is written,
                    // but onComplete still runs.
                    if (updatedAt > 0L) {
                        val realm = Realm.getDefaultInstance()
                        realm.beginTransaction()
                        // This row and the ProducerData row get the same timestamp in one
                        // transaction.
                        getData(producerId)?.apply {
                            this.updatedAt = updatedAt
                            this.createOrUpdate()
                        }
                        ProducerData.getProducer(producerId)?.apply {
                            this.lastSocioeconomicUpdate = updatedAt
                            this.createOrUpdate()
                        }
                        realm.commitTransaction()
                        realm.close()
                    }

                    onComplete(success)
                }
            }
    }

    override fun toString (): String {
        return "[SecUserData( producerId: $producerId, updatedAt: $updatedAt )]"
    }

    companion object {

        const val TAG = "SecUserData"

        /**
         * Returns null when no row has this producer id.
         */
        fun getData (producerId: Int, realm: Realm): SecUserData? {
            return realm.where(SecUserData::class.java)
                .equalTo("producerId", producerId)
                .findFirst()
        }

        fun getData (producerId: Int): SecUserData? {
            val realm = Realm.getDefaultInstance()
            return getData(producerId, realm)
        }

        /**
         * Because producerId is the primary key, the result holds at most one row.
         */
        fun getList (producerId: Int): RealmResults<SecUserData> {
            val realm = Realm.getDefaultInstance()
            return realm.where(SecUserData::class.java)
                .equalTo("producerId", producerId)
                .findAll()
        }

        /**
         * Stores a new row with updatedAt 0, or overwrites the existing row for that id.
         */
        fun createData (producerId: Int): SecUserData {

            val data = SecUserData(producerId)
            data.createOrUpdate()

            return data
        }

        /**
         * Loads the row on the UI thread. With no row it reports success with a message; otherwise
         * the message is always empty.
         */
        fun syncData (activity: Activity, producerId: Int, onComplete: (success: Boolean, errorMessage: String) -> Unit) {

            activity.runOnUiThread {

                val userData = getData(producerId)

                Log.d(TAG, "syncData() :: ID: $producerId, SEC DATA: $userData")

                if (userData == null) {
                    onComplete(true, "SEC USER DATA NULL")

                } else {

                    userData.saveQueuedAnswers(activity) { success ->
                        onComplete(success, "")
                    }
                }
            }
        }

        fun addAnswerToQueue (producerId: Int, questionId: Int, value: String, selectedOptions: Array<Int>, coffeeType: String, technicianId: Int, time: Long) {

            // Copies the array into a RealmList so it can be stored as a Realm field.
            val options = RealmList<Int>()
            options.addAll(selectedOptions)

            val answer = SecUserAnswerQueued(producerId, questionId, value, options, coffeeType, technicianId)
            answer.time = time
            // The composite id is built from producer id and question id.
            answer.compositeId = SecUserAnswerQueued.getCompositeId(producerId, questionId)
            answer.createOrUpdate()

            Log.d(TAG, "addAnswerToQueue() :: $answer")
        }
    }
}

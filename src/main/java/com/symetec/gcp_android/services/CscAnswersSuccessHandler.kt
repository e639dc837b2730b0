/*
 * Stores the answers returned by a successful save request in Realm and then reports success to
 * the caller. Once checkResponseError accepts the response, the data is parsed into CscUserAnswers
 * and the writes run on a new thread. Each answer is stamped with this handler's answerId and a
 * compound id and then saved, and the matching CscUserData gets the server's updatedAt. onComplete
 * is posted through uiActivity in each branch. The disposables are disposed on the calling thread
 * without waiting for the worker.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.CscUserAnswerOption
import com.symetec.gcp_android.model.CscUserAnswers
import com.symetec.gcp_android.model.CscUserData
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.createOrUpdate
import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.transaction
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import kotlin.concurrent.thread

class CscAnswersSuccessHandler (
        private val service: String,
        private val activity: Activity,
        private val disposables: CompositeDisposable,
        private val uiActivity: Activity,
        private val answerId: Int,
        private val onComplete: (Boolean) -> Unit
): (ServerResponse<JsonElement>) -> Unit {

    override fun invoke(response: ServerResponse<JsonElement>) {
        Log.d("Communicator", "POST SUCCESS -> http://api.backend.example/api/$service >> ${response.data}")
        // When checkResponseError returns false, nothing is stored and onComplete gets false.
        if(Communicator.Factory.checkResponseError(activity, response)) {
            val data = Gson().fromJson<CscUserAnswers>(response.data, CscUserAnswers::class.java)

            // Gson returns null when response.data is JSON null; that still counts as success,
            // with nothing written.
            if (data != null) {
                thread {
                    // A Realm instance is bound to the thread that opens it, so this one is opened
                    // inside the worker and closed there after the commit.
                    val realm = Realm.getDefaultInstance()
                    realm.beginTransaction()

                    data.answers.let { answers ->
                        if (answers.isNotEmpty()) {
                            answers.forEach {
                                // This overwrites whatever answerId the server sent, so every
                                // stored answer belongs to this handler's answerId, and the
                                // compound id is built from that answerId and the answer's
                                // questionId.
                                it.answerId = answerId
                                it.compoundId = CscUserAnswerOption.generateCompositeId(answerId, it.questionId)
                            }

                            // Saves every answer, initialising auto-increment keys first when the model uses them
                            val saveRealm = RealmConfigStore.fetchConfiguration(CscUserAnswerOption::class.java)?.realm() ?: Realm.getDefaultInstance()
                            saveRealm.transaction { transactionRealm ->
                                if (answers.first().isAutoIncrementPK()) {
                                    answers.initPk(transactionRealm)
                                }
                                answers.forEach {
                                    // copyToRealmOrUpdate needs a primary key, so models without
                                    // one are inserted with copyToRealm instead.
                                    if (it.hasPrimaryKey(transactionRealm)) transactionRealm.copyToRealmOrUpdate(it)
                                    else transactionRealm.copyToRealm(it)
                                }
                            }
                        }
                    }

                    CscUserData.getData(realm, answerId)?.let {
                        it.updatedAt = data.updatedAt
                        it.createOrUpdate()
                    }

                    realm.commitTransaction()
                    realm.close()
                    // The callback is posted only after the commit, so the caller can read the
                    // saved answers.
                    uiActivity.runOnUiThread {
                        onComplete(true)
                    }
                }
            } else {
                uiActivity.runOnUiThread {
                    onComplete(true)
                }
            }

        } else uiActivity.runOnUiThread {
            onComplete(false)
        }

        disposables.dispose()
    }
}

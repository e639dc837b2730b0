/*
 * Handles a successful reply for a producer's security answers. If
 * Communicator.Factory.checkResponseError accepts it, the data is parsed into SecUserAnswers. A
 * background thread then tags each answer with producerId and a compound id, writes the answers to
 * Realm, and updates the producer's SecUserData timestamp. onComplete runs on uiActivity's thread:
 * true after the save or on a null parse, false when the check fails. The disposable is disposed
 * as soon as the thread starts, without waiting for the save.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.SecUserAnswerQuestion
import com.symetec.gcp_android.model.SecUserAnswers
import com.symetec.gcp_android.model.SecUserData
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

class SecAnswersSuccessHandler(val service:String, val activity: Activity, val disposable: CompositeDisposable, val uiActivity: Activity, val producerId:Int, val onComplete: (success:Boolean)->Unit): (ServerResponse<out JsonElement>) -> Unit{
    override fun invoke(response: ServerResponse<out JsonElement>) {
        Log.d("Communicator", "POST SUCCESS -> http://api.service.example/api/${service} >> ${response.data}")

        // When checkResponseError returns false, nothing is stored and onComplete gets false on
        // uiActivity's thread. The disposable is still disposed.
        if(Communicator.Factory.checkResponseError(activity,response)){

            //faz o parse e armazena no realm
            val parsed = Gson().fromJson<SecUserAnswers>(response.data, SecUserAnswers::class.java)
            // let returns the started Thread, which is never null, so the elvis branch runs only
            // when parsed is null.
            parsed?.let { userAnswers ->
                thread {
                    //persiste as respostas e os dados do produtor
                    val realm = Realm.getDefaultInstance()
                    realm.beginTransaction()

                    Log.d("Communicator", "getSecAnswers() :: ANSWERS: ${userAnswers.answers.size}")

                    // This guard also keeps answers.first() below from throwing on an empty list.
                    if (userAnswers.answers.isNotEmpty()) {
                        userAnswers.answers.forEach { answer ->
                            answer.producerId = producerId
                            // The compound id comes from producerId and questionId, so it must be
                            // set after producerId.
                            answer.compoundId = SecUserAnswerQuestion.generateCompositeId(producerId, answer.questionId)
                        }
                        val answers = userAnswers.answers
                        val answersRealm = RealmConfigStore.fetchConfiguration(SecUserAnswerQuestion::class.java)?.realm() ?: Realm.getDefaultInstance()
                        answersRealm.transaction { transactionRealm ->
                            if(answers.first().isAutoIncrementPK())
                                answers.initPk(transactionRealm)

                            answers.forEach { answer ->
                                if (answer.hasPrimaryKey(transactionRealm))
                                    transactionRealm.copyToRealmOrUpdate(answer)
                                else
                                    transactionRealm.copyToRealm(answer)
                            }
                        }
                    }

                    // SecUserData is refreshed even when no answers came back, creating the record
                    // if the producer has none yet.
                    val secUserData = SecUserData.getData(producerId) ?: SecUserData.createData(producerId)
                    secUserData.updatedAt = userAnswers.updatedAt
                    secUserData.createOrUpdate()

                    Log.d("Communicator", "getSecAnswers() :: SEC USER DATA: $secUserData")

                    realm.commitTransaction()
                    // Realm instances belong to the thread that opened them, so this one is closed
                    // here on the worker thread.
                    realm.close()

                    uiActivity.runOnUiThread {
                        onComplete.invoke(true)
                    }
                }
            } ?: uiActivity.runOnUiThread {
                onComplete.invoke(true)
            }
        } else uiActivity.runOnUiThread {
            onComplete.invoke(false)
        }

        // This runs right after the worker thread starts, while the save may still be in progress.
        disposable.dispose()
    }
}

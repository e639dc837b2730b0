/*
 * Saves a batch of CscHistoryData to Realm in one transaction, then posts
 * QuestionnaireHistoryCompleteRunnable to the activity's UI thread with the callback, the given
 * success flag and the same array. An empty array skips Realm but still reports completion.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import com.symetec.gcp_android.model.CscHistoryData
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.transaction
import io.realm.Realm

class QuestionnaireHistoryAction(val histories: Array<CscHistoryData>, val activity: Activity, val onComplete: (success:Boolean, histories:Array<CscHistoryData>)->Unit, val success: Boolean): ()->Unit{

    override fun invoke() {

        if (histories.isNotEmpty()) {
            val realm = RealmConfigStore.fetchConfiguration(CscHistoryData::class.java)?.realm() ?: Realm.getDefaultInstance()
            realm.transaction { transactionRealm ->
                if(histories.first().isAutoIncrementPK())
                    // Checking only the first element is enough because every element has the same
                    // type.
                    histories.initPk(transactionRealm)

                histories.forEach { data ->
                    if (data.hasPrimaryKey(transactionRealm))
                        // copyToRealmOrUpdate needs a primary key, so classes without one use
                        // copyToRealm.
                        transactionRealm.copyToRealmOrUpdate(data)
                    else
                        transactionRealm.copyToRealm(data)
                }
            }
        }

        activity.runOnUiThread(QuestionnaireHistoryCompleteRunnable(onComplete, success, histories))
    }
}

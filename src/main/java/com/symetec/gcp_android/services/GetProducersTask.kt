/*
 * Saves a freshly fetched producer array and then reports completion on the UI thread;
 * GetProducersSuccessHandler runs it on a background thread. Each producer is stamped with
 * technicianId, and temporary answers from CscUserData are copied onto units with a matching id.
 * The array is then saved in one Realm transaction. The completion runnable reloads the producers
 * for technicianId from storage instead of reusing this array.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.CscUserData
import com.symetec.gcp_android.model.ProducerData
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.transaction
import io.realm.Realm
import io.realm.RealmModel

internal class GetProducersTask(
    private val producers: Array<ProducerData>,
    private val activity: Activity,
    private val technicianId: Int,
    private val onComplete: (Boolean, Array<ProducerData>) -> Unit,
    private val success: Boolean
) : () -> Unit{

    override fun invoke() {
        if (producers.isNotEmpty()) {
            val realm = Realm.getDefaultInstance()
            val localAnswers = CscUserData.getLocalData(realm)
            // The stamp is set before saving so that the later lookup by technicianId finds these
            // rows.
            producers.forEach { it.technicianId = technicianId }
            // Attach locally stored temporary answers to the matching units
            localAnswers.forEach { local ->
                producers.filter { it.unitsProducer.isNotEmpty() }.forEach {
                    // In each producer only the first unit with a matching id is updated; if
                    // several local answers share a unitId, the last one wins.
                    val unit = it.unitsProducer.firstOrNull { candidate ->
                        candidate.id == local.unitId
                    }
                    if (unit != null) {
                        unit.answerId = local.answerId
                        unit.typeQuestionnaire = local.cscType
                        unit.finishedAt = 0
                        Log.d("Communicator", "### ASSOCIATE TEMP ANSWER ###\n\t\t$unit \n\t\t$local")
                    }
                }
            }

            @Suppress("UNCHECKED_CAST")
            val realmModels = producers as Array<RealmModel>
            val configuration =
                RealmConfigStore.fetchConfiguration(ProducerData::class.java)
            val realmInstance =
                configuration?.realm() ?: Realm.getDefaultInstance()

            realmInstance.transaction(
                SaveAllProducersTransaction(
                    realmModels
                )
            )
            realm.close()
        }
        // This runs even when the array is empty, so onComplete still fires with whatever is
        // already stored.
        activity.runOnUiThread(GetProducersCompleteRunnable(onComplete, success, technicianId))
    }
}

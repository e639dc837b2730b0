/*
 * Deletes one unit from the local Realm inside a single write transaction on the calling thread,
 * then posts true to onComplete on the activity's UI thread. If the unit's producer lists it, the
 * unit is first removed from that list. A missing unit still commits an empty transaction and
 * reports true.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import com.symetec.gcp_android.model.ProducerData
import com.symetec.gcp_android.model.UnitData
import io.realm.Realm

internal class DeleteUnitTransaction(private val unitId: Int,
                                     private val activity: Activity,
                                     private val onComplete: (Boolean) -> Unit)
    : () -> Unit {

    override fun invoke() {

        val realm = Realm.getDefaultInstance()
        realm.run {
            beginTransaction()

            //Do transaction
            val unit = UnitData.getUnit(unitId)

            unit?.run {

                val producer = ProducerData.getProducer(unit.producerId)
                // contains is false when the producer or its unit list is null, so the remove
                // below only touches a non-null list that holds the unit.
                val contains = if(producer != null) {
                    producer.unitsProducer?.contains(unit) == true
                } else  {
                    false
                }

                //Unit was on producer units list? remove
                if (producer != null && contains) {
                    producer.unitsProducer.remove(unit)
                }
                unit.deleteFromRealm()
            }

            commitTransaction()
            close()

            //run success callback on UI thread
            activity.runOnUiThread( DeleteUnitCompleteRunnable(onComplete))
        }
    }
}

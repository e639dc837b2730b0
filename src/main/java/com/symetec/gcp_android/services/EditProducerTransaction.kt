/*
 * Writes an edited producer to the local Realm in one transaction. It stamps the given
 * technicianId onto the producer, saves it with createOrUpdate, and then posts the stored success
 * flag to onComplete on the activity's UI thread. With a null producer the transaction commits
 * without changes and only the flag is reported.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import com.symetec.gcp_android.model.ProducerData
import com.vicpin.krealmextensions.createOrUpdate
import io.realm.Realm

internal class EditProducerTransaction(private val producer: ProducerData?,
                                       private val technicianId: Int,
                                       private val activity: Activity,
                                       private val onComplete: (Boolean) -> Unit,
                                       private val success: Boolean)
    : () -> Unit {

    override fun invoke() {

        val realm = Realm.getDefaultInstance()
        realm.run {
            beginTransaction()

            //Do transaction
            producer?.run {
                // The technicianId from the constructor overwrites whatever the producer object
                // carried, and this happens before the save.
                this.technicianId = this@EditProducerTransaction.technicianId
            }

            producer?.run {
                this.createOrUpdate()
            }
            commitTransaction()
            close()

            //run success callback on UI thread
            activity.runOnUiThread( EditProducerCompleteRunnable(onComplete, success))
        }
    }
}

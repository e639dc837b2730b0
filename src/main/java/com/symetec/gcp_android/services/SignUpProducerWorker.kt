/*
 * Runs off the UI thread to store a signed-up producer, tagged with the technician id, through
 * createOrUpdate, then posts success, message and the producer's id to onComplete on the
 * activity's thread.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.ProducerData
import com.vicpin.krealmextensions.createOrUpdate

internal class SignUpProducerWorker(
    private val producer: ProducerData?,
    private val success: Boolean,
    private val activity: Activity,
    private val technicianId: Int,
    private val onComplete: (success: Boolean, message: String, prodId: Int) -> Unit,
    private val message: String
) : () -> Unit {
    override fun invoke() {

        producer?.technicianId = technicianId
        producer?.createOrUpdate()

        // With no producer, as on both failure paths, prodId is 0.
        val prodId = producer?.id ?: 0

        Log.d("Communicator", "signUpProducer() -> success: ${success}, producer: ${producer}")

        activity.runOnUiThread(SignUpProducerCompleteRunnable(onComplete, success, message, prodId))
    }
}

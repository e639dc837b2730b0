/*
 * Calls onComplete with the given success flag and the producers stored locally for technicianId,
 * on whichever thread runs it.
 */
package com.symetec.gcp_android.services

import com.symetec.gcp_android.model.ProducerData

internal class GetProducersCompleteRunnable(
    private val onComplete: (Boolean, Array<ProducerData>) -> Unit,
    private val success: Boolean,
    private val technicianId: Int
) : Runnable {
    override fun run() {
        onComplete(success, ProducerData.getArray(technicianId))
    }
}

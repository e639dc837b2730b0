/*
 * Runnable posted from SignUpProducerWorker that passes success, message and prodId unchanged to
 * onComplete.
 */
package com.symetec.gcp_android.services

internal class SignUpProducerCompleteRunnable(
    private val onComplete: (success: Boolean, message: String, prodId: Int) -> Unit,
    private val success: Boolean,
    private val message: String,
    private val prodId: Int
) : Runnable {
    override fun run() {
        onComplete(success, message, prodId)
    }
}

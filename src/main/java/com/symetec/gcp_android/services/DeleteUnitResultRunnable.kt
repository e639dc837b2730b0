/*
 * Runnable that passes a fixed success flag to onComplete when it runs.
 */
package com.symetec.gcp_android.services

internal class DeleteUnitResultRunnable(private val onComplete: (Boolean) -> Unit,
                                        private val success: Boolean) : Runnable {
    override fun run() {
        onComplete(success)
    }
}

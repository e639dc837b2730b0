/*
 * Runnable that passes its stored success flag to onComplete once it runs.
 */
package com.symetec.gcp_android.services

internal class EditProducerCompleteRunnable(private val onComplete: (Boolean) -> Unit,
                                            private val success: Boolean) : Runnable {
    override fun run() {
        onComplete(success)
    }
}

/*
 * Runnable that reports a finished unit deletion by calling onComplete with true.
 */
package com.symetec.gcp_android.services

internal class DeleteUnitCompleteRunnable(private val onComplete: (Boolean) -> Unit) : Runnable {
    override fun run() {
        onComplete(true)
    }
}

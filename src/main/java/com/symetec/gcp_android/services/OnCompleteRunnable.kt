/*
 * Binds a completion callback to a fixed success flag and message, so it can run later as a
 * Runnable.
 */
package com.symetec.gcp_android.services

internal class OnCompleteRunnable(private val onComplete: (success: Boolean, msg: String) -> Unit, private val success: Boolean,
                                  private val message: String) : Runnable {
    override fun run() {
        onComplete(success, message)
    }

}

/*
 * Runnable that hands its fixed success flag to onComplete, for use with runOnUiThread.
 */
package com.symetec.gcp_android.services

internal class DeleteCscCompleteRunnable(private val onComplete: (success: Boolean) -> Unit,
                                               private val success: Boolean) : Runnable {

    override fun run() {
        onComplete(success)
    }
}

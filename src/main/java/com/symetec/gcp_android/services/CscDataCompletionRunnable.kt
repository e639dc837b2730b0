/*
 * Runnable that passes its stored success flag to onComplete.
 */
package com.symetec.gcp_android.services

class CscDataCompletionRunnable(val onComplete: (Boolean) -> Unit, val success: Boolean): Runnable {
    override fun run() {
        onComplete(success)
    }
}

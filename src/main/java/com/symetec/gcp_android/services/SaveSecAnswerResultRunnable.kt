/*
 * Runnable posted via runOnUiThread that passes the stored success flag and updatedAt to
 * onComplete.
 */
package com.symetec.gcp_android.services

internal class SaveSecAnswerResultRunnable(
    private val onComplete: (success: Boolean, updatedAt: Long) -> Unit,
    private val success: Boolean,
    private val updatedAt: Long
) : Runnable {
    override fun run() {
        onComplete(success, updatedAt)
    }
}

/*
 * Runnable that calls onComplete with the stored flag and message, turning null data into
 * updatedAt 0.
 */
package com.symetec.gcp_android.services

import com.symetec.gcp_android.model.SaveAnswerData

internal class SaveCscAnswerResultRunnable(
    private val onComplete: (success: Boolean, updatedAt: Long, message: String) -> Unit,
    private val success: Boolean,
    private val data: SaveAnswerData?,
    private val message: String
) : Runnable {
    override fun run() {
        onComplete(success, data?.updatedAt ?: 0L, message)
    }
}

/*
 * Passes the stored success flag and history array unchanged to onComplete, on whichever thread
 * runs this Runnable.
 */
package com.symetec.gcp_android.services

import com.symetec.gcp_android.model.CscHistoryData

internal class QuestionnaireHistoryCompleteRunnable(
    private val onComplete: (Boolean, Array<CscHistoryData>) -> Unit,
    private val success: Boolean,
    private val data: Array<CscHistoryData>
) : Runnable {
    override fun run() {
        onComplete(success, data)
    }
}

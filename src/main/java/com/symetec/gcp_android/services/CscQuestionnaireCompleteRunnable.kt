/*
 * Wraps a completion callback and its three fixed arguments in a Runnable, so the result can be
 * handed to Activity.runOnUiThread.
 */
package com.symetec.gcp_android.services

import com.symetec.gcp_android.model.CscUserData

internal class CscQuestionnaireCompleteRunnable(
    private val onComplete: (isSuccess: Boolean, data: CscUserData?, message: String) -> Unit,
    private val success: Boolean,
    private val data: CscUserData?,
    private val message: String
) : Runnable {

    override fun run() {

        onComplete.invoke(success, data, message)
    }

}

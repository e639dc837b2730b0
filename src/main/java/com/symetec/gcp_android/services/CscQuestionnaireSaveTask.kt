/*
 * Stamps a questionnaire result with the visit date, producer, unit and CSC type, saves it with
 * createOrUpdate, then posts the completion callback to the activity's UI thread. The handlers
 * shown run invoke inside thread {}.
 */
package com.symetec.gcp_android.services

import android.app.Activity

import com.symetec.gcp_android.model.CscUserData
import com.vicpin.krealmextensions.createOrUpdate

internal class CscQuestionnaireSaveTask(
    private val data: CscUserData?,
    private val strDate: String,
    private val producerId: Int,
    private val unitId: Int,
    private val cscType: Int,
    private val activity: Activity,
    private val onComplete: (isSuccess: Boolean, data: CscUserData?, message: String) -> Unit,
    private val success: Boolean,
    private val message: String) : () -> Unit {

    override fun invoke() {

        // With null data nothing is stamped or saved, but the result below is still posted.
        data?.apply {

            visitDate = strDate
            // The qualified this is needed because inside apply a bare producerId refers to the
            // receiver's own property, so it would be assigned to itself.
            producerId = this@CscQuestionnaireSaveTask.producerId
            unitId = this@CscQuestionnaireSaveTask.unitId
            cscType = this@CscQuestionnaireSaveTask.cscType

            createOrUpdate()
        }

        activity.runOnUiThread(
            CscQuestionnaireCompleteRunnable(onComplete, success, data, message)
        )
    }

}

/*
 * Fills in the CSC type, the parent ids and the composite id on every topic, category, question
 * and option of a fetched questionnaire. It then writes the tree to Realm inside one transaction
 * and posts the result to onComplete on the activity's UI thread. The class is a no-argument
 * function, so a single invoke runs the whole sequence.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import com.symetec.gcp_android.model.CscCategoryData
import com.symetec.gcp_android.model.CscOptionData
import com.symetec.gcp_android.model.CscQuestionData
import com.symetec.gcp_android.model.CscQuestionnaireData
import com.symetec.gcp_android.model.CscTopicData
import com.vicpin.krealmextensions.createOrUpdate
import io.realm.Realm

/**
 * Stamps the CSC type and composite ids on every topic, category, question and option of
 * the questionnaire, saves it to Realm when the request succeeded, and then reports the
 * result to [onComplete] on the UI thread.
 */
class CscDataSaveTask(
    private val success: Boolean,
    private val data: CscQuestionnaireData?,
    private val activity: Activity,
    private val cscType: Int,
    private val onComplete: (success: Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        // When success is false or data is null, nothing is written, but onComplete still receives
        // success. This means success true with null data reports true without saving anything.
        if (success && data != null) {
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()

            data.cscType = cscType
            // Each level copies the ids of its enclosing levels downward. For topic 3, category 5,
            // question 7, option 2 and cscType 1, the option gets topicId 3, categoryId 5,
            // questionId 7, and a composite id from generateCompositeId(1, 3, 5, 7, 2).
            for (topic in data.topics) {
                topic.cscType = cscType
                topic.compositeId = CscTopicData.generateCompositeId(cscType, topic.id)

                for (category in topic.categories) {
                    category.cscType = cscType
                    category.topicId = topic.id
                    category.compositeId =
                        CscCategoryData.generateCompositeId(cscType, topic.id, category.id)

                    for (question in category.questions) {
                        question.cscType = cscType
                        question.topicId = topic.id
                        question.categoryId = category.id
                        question.compositeId =
                            CscQuestionData.generateCompositeId(cscType, topic.id, category.id, question.id)

                        for (option in question.options) {
                            option.cscType = cscType
                            option.topicId = topic.id
                            option.categoryId = category.id
                            option.questionId = question.id
                            option.compositeId =
                                CscOptionData.generateCompositeId(
                                    cscType,
                                    topic.id,
                                    category.id,
                                    question.id,
                                    option.id
                                )
                        }
                    }
                }
            }

            // Runs only after every nested id is set, so the saved tree carries them all. The
            // transaction opened above is committed, and the instance closed, only after this
            // call.
            data.createOrUpdate()
            realm.commitTransaction()
            realm.close()
        }

        // Posted to the UI thread whichever branch ran, so onComplete always runs there.
        activity.runOnUiThread {
            onComplete(success)
        }
    }
}

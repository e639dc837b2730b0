/*
 * Builds the navigation action from the topic screen to the question screen.
 * actionNavTopicToQuestion wraps both ids in a private NavDirections whose action id is
 * R.id.action_nav_topic_to_question. Its Bundle uses the "topicId" and "categoryId" keys that
 * CscQuestionFragmentArgs.fromBundle reads.
 */
package com.symetec.gcp_android.view.activities.csc.ui.topics

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symetec.gcp_android.R

class CscTopicFragmentDirections private constructor() {
    private data class ActionNavTopicToQuestion(
            val topicId: Int,
            val categoryId: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_nav_topic_to_question

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val __result = Bundle()
            __result.putInt("topicId", this.topicId)
            __result.putInt("categoryId", this.categoryId)
            return __result
        }
    }

    companion object {
        fun actionNavTopicToQuestion(topicId: Int, categoryId: Int): NavDirections = ActionNavTopicToQuestion(topicId, categoryId)
    }
}

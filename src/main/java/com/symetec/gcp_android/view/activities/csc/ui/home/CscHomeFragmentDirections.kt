/*
 * Builds the navigation action from the home screen to a topic screen, passing the chosen topic's
 * id as an integer argument named "topicId".
 */
package com.symetec.gcp_android.view.activities.csc.ui.home

import android.os.Bundle

import androidx.navigation.NavDirections

import com.symetec.gcp_android.R

class CscHomeFragmentDirections private constructor() {
    /**
     * As a data class, two actions with equal topic ids compare equal.
     */
    private data class ActionNavHomeToTopic(val topicId: Int) : NavDirections {
        override fun getActionId(): Int = R.id.action_nav_home_to_topic
        override fun getArguments(): Bundle = Bundle().apply {
            putInt("topicId", topicId)
        }
    }

    companion object {
        fun actionNavHomeToTopic(topicId: Int): NavDirections = ActionNavHomeToTopic(topicId)
    }
}

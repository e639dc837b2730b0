/*
 * Builds the request for the home-to-question action, putting the producer id and topic id into a
 * Bundle under "producerId" and "topicId".
 */
package com.symetec.gcp_android.view.activities.sec.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.symetec.gcp_android.R

public class SecHomeFragmentDirections private constructor() {
  private data class ActionNavHomeToQuestion(
    val producerId: Int,
    val topicId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_home_to_question

      @SuppressLint("BundleMutation")
      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("producerId", this.producerId)
        result.putInt("topicId", this.topicId)
        return result
      }
  }

  public companion object {
    /**
     * Both ids are required here, unlike the unit info action, which defaults them to 0.
     */
    public fun actionNavHomeToQuestion(producerId: Int, topicId: Int): NavDirections =
        ActionNavHomeToQuestion(producerId, topicId)
  }
}

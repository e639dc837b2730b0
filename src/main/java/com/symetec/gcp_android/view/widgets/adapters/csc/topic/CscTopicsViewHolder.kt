/*
 * Draws one topic row: the title as acronym plus title, an answered/total counter, and the topic
 * icon. The title and icon are tinted by whether every question is answered. The answered count is
 * fetched from the listener on each bind. A tap on the row sends the bound topic to openTopic.
 */
package com.symetec.gcp_android.view.widgets.adapters.csc.topic

import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.RvCscTopicListItemBinding
import com.symetec.gcp_android.model.CscTopicData

class CscTopicsViewHolder(
    private val binding: RvCscTopicListItemBinding,
    private val mContext: Context,
    private val mListener: CscTopicsAdapter.Listener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    companion object {
        private const val TAG = "CscTopicsVH"
    }

    private var mData: CscTopicData? = null

    init {
        binding.root.setOnClickListener(this)
    }

    override fun onClick(btn: View?) {
        val btnId = btn?.id
        if (btnId != null && btnId == binding.root.id) {
            onClickSelect()
        }
    }

    fun onBindViewHolder(topicData: CscTopicData) {
        mData = topicData
        val totalAnswered = mListener.getTotalAnswered(topicData)
        // A topic counts as complete only when the answered count exactly equals totalQuestions.
        // For example, 5 of 5 gives a blue title and a red icon, while 4 of 5 gives light gray for
        // both. Any other count, even one above the total, is treated as incomplete.
        val are100Answered = totalAnswered == topicData.totalQuestions
        val textColor = if (are100Answered) R.color.gcp_blue_50 else R.color.gcp_lightGray_40
        binding.txtTitle.text = "${topicData.acronym} ${topicData.title}"
        binding.txtTitle.setTextColor(
            mContext.getColor(textColor)
        )

        // For 3 answered out of 10 questions this shows 3/10.
        binding.txtItems.text = "$totalAnswered/${topicData.totalQuestions}"
        val iconColor =
            if (are100Answered) R.color.gcp_red_50 else R.color.gcp_lightGray_40

        binding.imgIcon.setImageResource(topicData.icon)
        binding.imgIcon.imageTintList = ColorStateList.valueOf(mContext.getColor(iconColor))
    }

    fun onViewRecycled() {
        mData = null
    }

    private fun onClickSelect() {
        Log.d(TAG, "onClickSelect() :: $mData ")
        // A tap that arrives after onViewRecycled has cleared mData is ignored.
        if (mData != null) {
            mListener.openTopic(mData!!)
        }
    }
}

/*
 * Draws one topic row and turns taps on it into listener calls. Binding stores the topic, asks the
 * listener how many of its questions are answered, and compares that with totalQuestions to pick
 * the title colour and icon tint. Recycling clears the stored topic, so a click between recycle
 * and the next bind does nothing.
 */
package com.symetec.gcp_android.view.widgets.adapters.sec.topic

import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.RvCscTopicListItemBinding
import com.symetec.gcp_android.model.SecTopicData

class SecTopicsViewHolder (private val binding: RvCscTopicListItemBinding,
                           private val context: Context,
                           private val listener: SecTopicsAdapter.Listener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    private var data: SecTopicData? = null

    init {
        binding.root.setOnClickListener(this)
    }

    override fun onClick(btn: View?) {
        // The click listener is set only on the root view, so this id check matches taps on the
        // whole row.
        if(btn?.id == binding.root.id){
            onClickSelect()
        }
    }

    fun onBindViewHolder(topicData: SecTopicData){
        this.data = topicData
        val totalAnswered = listener.getTotalAnswered(topicData)
        // Only an exact match counts as finished. For example, 5 answered of 5 gives a blue title
        // and red icon, while 3 of 5 makes both light gray.
        val isFinished = totalAnswered == topicData.totalQuestions

        val textColor = if(isFinished) R.color.gcp_blue_50 else R.color.gcp_lightGray_40
        binding.txtTitle.text = "${topicData.acronym}. ${topicData.title}"
        binding.txtTitle.setTextColor(context.getColor(textColor))

        val iconTint = if(isFinished) R.color.gcp_red_50 else R.color.gcp_lightGray_40
        // The drawable is picked by topic id through SecTopicData.getIcon, and the tint is applied
        // on top of it.
        binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, SecTopicData.getIcon(topicData.id)))
        binding.imgIcon.imageTintList = ColorStateList.valueOf(context.getColor(iconTint))

        // The counter reads answered over total, for example "3/5".
        val items = "$totalAnswered/${topicData.totalQuestions}"
        binding.txtItems.text = items
    }

    fun onViewRecycled(){
        this.data = null
    }

    private fun onClickSelect(){
        Log.d(TAG, "onClickSelect() :: $data ")
        // If data is null, as after recycling, the listener is not called.
        data?.let {
            listener.openTopic(it)
        }
    }

    companion object {
        private const val TAG = "SecTopicsVH"
    }

}

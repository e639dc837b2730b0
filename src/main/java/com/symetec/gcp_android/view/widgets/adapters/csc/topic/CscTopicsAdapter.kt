/*
 * Lists CscTopicData items in a RecyclerView with one CscTopicsViewHolder per row, and shares the
 * context and listener with every holder. While binding, holders ask the listener how many
 * questions in a topic are answered. Row taps go back to the listener through openTopic. setData
 * swaps the whole array and rebinds all rows.
 */
package com.symetec.gcp_android.view.widgets.adapters.csc.topic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.symetec.gcp_android.databinding.RvCscTopicListItemBinding
import com.symetec.gcp_android.model.CscTopicData

class CscTopicsAdapter(private val mContext: Context, private val mListener: Listener) :
    RecyclerView.Adapter<CscTopicsViewHolder>() {

    /**
     * Empty until setData is called, so the list starts with no rows.
     */
    private var mData: Array<CscTopicData> = arrayOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CscTopicsViewHolder {
        val binding =
            RvCscTopicListItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        val vh = CscTopicsViewHolder(binding, mContext, mListener)
        // The holder is kept as the row view's tag, so code holding only the view can find it.
        binding.root.tag = vh
        return vh
    }

    override fun onBindViewHolder(holder: CscTopicsViewHolder, position: Int) {
        val data = mData[position]
        holder.onBindViewHolder(data)
    }

    override fun onViewRecycled(holder: CscTopicsViewHolder) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }


    override fun getItemCount(): Int {
        return mData.size
    }

    fun setData(data: Array<CscTopicData>) {
        mData = data
        notifyDataSetChanged()
    }

    interface Listener {
        fun openTopic(topicData: CscTopicData)
        fun getTotalAnswered(topicData: CscTopicData): Int
    }
}

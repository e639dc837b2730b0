/*
 * Shows an array of SecTopicData as RecyclerView rows, inflating a view-binding layout per holder
 * and passing each item to SecTopicsViewHolder for drawing. The caller's Listener is shared by
 * every holder: it supplies answered counts while rows bind and receives taps.
 */
package com.symetec.gcp_android.view.widgets.adapters.sec.topic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.symetec.gcp_android.databinding.RvCscTopicListItemBinding
import com.symetec.gcp_android.model.SecTopicData

class SecTopicsAdapter (
    private val context: Context, private val listener: Listener
): RecyclerView.Adapter<SecTopicsViewHolder>() {

    private var items = arrayOf<SecTopicData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecTopicsViewHolder {
        val holderBinding = RvCscTopicListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = SecTopicsViewHolder(holderBinding, context, listener)
        // Storing the holder as the root view's tag lets code that only has the row view get back
        // to its holder.
        holderBinding.root.tag = holder
        return holder
    }

    override fun onBindViewHolder(holder: SecTopicsViewHolder, position: Int) {
        holder.onBindViewHolder(items[position])
    }

    override fun onViewRecycled(holder: SecTopicsViewHolder) {
        super.onViewRecycled(holder)
        // Lets the holder drop its topic so a tap on a row waiting for reuse opens nothing.
        holder.onViewRecycled()
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    fun setData(data: Array<SecTopicData>){
        this.items = data
        // The whole array is swapped, so every row is redrawn. An empty array leaves the list with
        // no rows.
        notifyDataSetChanged()
    }

    interface Listener{
        fun getTotalAnswered(topicData: SecTopicData): Int
        fun openTopic(topicData: SecTopicData)
    }

}

/*
 * Feeds a RecyclerView with producer rows followed by one extra footer row. The footer sits at the
 * position equal to the data size: getItemViewType reports it as type 0, onCreateViewHolder
 * inflates the footer layout for that type, and onBindViewHolder skips it. setData replaces the
 * whole array and rebinds every row, and row taps go out through the Listener handed to each
 * producer holder.
 */
package com.symetec.gcp_android.view.widgets.adapters.producers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.ProducerData

class ProducersAdapter(private val mContext: Context,
                       private val mListener: Listener) : RecyclerView.Adapter<ProducerViewHolderBase>() {

    /**
     * Starts empty, so before setData the list shows only the footer.
     */
    private var mData: Array<ProducerData> = arrayOf()


    // region --- RecyclerView.Adapter Implementation ---

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProducerViewHolderBase {

        val v: View
        val vh: ProducerViewHolderBase

        if (viewType == 0) { // viewType == 0 -> footer
            v = LayoutInflater.from(mContext).inflate(R.layout.rv_producers_footer, parent, false)
            vh = ProducerFooterViewHolder(v)
        } else {
            v = LayoutInflater.from(mContext).inflate(R.layout.rv_producer_list_item, parent, false)
            vh = ProducerViewHolder(v, mContext, mListener)
        }

        v.tag = vh

        return vh
    }


    override fun onBindViewHolder(holder: ProducerViewHolderBase, position: Int) {

        // The footer position has no entry in mData, so indexing it would be out of bounds.
        if (position == mData.size) { // footer
            return
        }

        holder.onBindViewHolder(mData[position])
    }


    override fun getItemViewType(position: Int): Int {
        // viewType == 0 -> footer

        if (position == mData.size)
            return 0

        return 1
    }


    override fun getItemCount(): Int {
        // One more than the data for the footer; an empty array gives a count of 1.
        return mData.size + 1
    }

    // endregion



    fun setData(data: Array<ProducerData>) {
        this.mData = data
        // Replaces all rows at once, so every visible holder is rebound.
        notifyDataSetChanged()
    }



    interface Listener {
        fun openProducerInfo(producerData: ProducerData)
        /**
         * Receives the more button view along with the producer whose button was tapped.
         */
        fun showProducerMenu(view: View, producerData: ProducerData)
    }

}

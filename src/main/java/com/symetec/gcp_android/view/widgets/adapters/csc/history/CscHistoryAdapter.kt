/*
 * Supplies CscHistoryData entries to a RecyclerView, inflating rv_csc_history_list_item rows and
 * binding each through a CscHistoryViewHolder that receives the Listener. The array is replaced
 * whole through setData, which redraws all rows. The only callback a row can raise is
 * openCscHistoryInfo.
 */
package com.symetec.gcp_android.view.widgets.adapters.csc.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.CscHistoryData

class CscHistoryAdapter (
    private val mContext: Context,
    private val mListener: Listener
): RecyclerView.Adapter<CscHistoryViewHolder>() {

    private var mData = emptyArray<CscHistoryData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CscHistoryViewHolder
        = LayoutInflater.from(mContext)
        .inflate(R.layout.rv_csc_history_list_item, parent, false)
        .let { itemView ->

            CscHistoryViewHolder(
                itemView, mContext, mListener
            ).apply {

                itemView.tag = this
            }
        }


    /**
     * The position indexes straight into mData, which works because getItemCount reports
     * mData.size after each setData.
     */
    override fun onBindViewHolder(holder: CscHistoryViewHolder, position: Int) {
        holder.onBindViewHolder(
            historyData = mData[position]
        )
    }

    override fun getItemCount(): Int
        = mData.size



    fun setData(data: Array<CscHistoryData>) {
        mData = data
        notifyDataSetChanged()
    }

    //Contract
    interface Listener {
        fun openCscHistoryInfo(historyData: CscHistoryData)
    }
}

/*
 * Shows an array of UnitData as a RecyclerView list, with one CscSelectorViewHolder per row. Each
 * holder keeps a reference to this adapter and reads its listener when a button is tapped. If
 * listener is null at that moment, the tap is dropped.
 */
package com.symetec.gcp_android.view.widgets.adapters.csc

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.UnitData

class CscSelectorAdapter(
    private val mContext: Context
) : RecyclerView.Adapter<CscSelectorViewHolder>() {

    interface Listener {
        fun onStartCsc(unitData: UnitData, cscType: Int)
        fun onDeleteCsc(unitData: UnitData, cscType: Int)
        fun onContinueCsc(unitData: UnitData, cscType: Int)
    }

    var listener: Listener? = null
    private var mData: Array<UnitData> = arrayOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CscSelectorViewHolder {
        return LayoutInflater.from(mContext)
            .inflate(R.layout.rv_csc_select_list_item, parent, false)
            .let { view ->
                CscSelectorViewHolder(view, mContext, this).apply {
                    // Stores the holder on its root view, so code that has only the view can get
                    // back to its holder.
                    view.tag = this
                }
            }
    }

    override fun onBindViewHolder(holder: CscSelectorViewHolder, position: Int) {
        holder.onBindViewHolder(mData[position])
    }

    override fun onViewRecycled(holder: CscSelectorViewHolder) {
        super.onViewRecycled(holder)
        // Lets the holder clear the unit and CSC type it kept, so a reused view starts empty.
        holder.onViewRecycled()
    }

    override fun getItemCount(): Int = mData.size

    fun setData(data: Array<UnitData>) {
        mData = data
        // The whole array is swapped at once, so every visible row is rebound.
        notifyDataSetChanged()
    }
}

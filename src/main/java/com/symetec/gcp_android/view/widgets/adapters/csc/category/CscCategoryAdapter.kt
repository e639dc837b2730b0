/*
 * Feeds an array of CscCategoryData into a RecyclerView, inflating one rv_csc_category_list_item
 * row per entry and giving each row a CscCategoryViewHolder. The adapter owns the array and
 * replaces it whole through setData, while binding and recycling are passed on to the holder. The
 * Listener given at construction goes to every holder, so rows can report a selection and ask for
 * answered counts.
 */
package com.symetec.gcp_android.view.widgets.adapters.csc.category

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.CscCategoryData

class CscCategoryAdapter (
    private val mContext: Context,
    private val mListener: Listener
): RecyclerView.Adapter<CscCategoryViewHolder>() {

    /**
     * Starts empty, so getItemCount returns zero until setData is first called.
     */
    private var mData = emptyArray<CscCategoryData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CscCategoryViewHolder
        = LayoutInflater.from(mContext)
        .inflate(R.layout.rv_csc_category_list_item, parent, false)
        .let { itemView ->

            CscCategoryViewHolder(
                itemView, mContext, mListener
            ).apply {

                // The row view's tag points back to its own holder.
                itemView.tag = this
            }
        }



    override fun onBindViewHolder(holder: CscCategoryViewHolder, position: Int) {
        holder.onBindViewHolder(
            categoryData = mData[position]
        )
    }

    override fun onViewRecycled(holder: CscCategoryViewHolder) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }

    override fun getItemCount(): Int
        = mData.size



    fun setData(data: Array<CscCategoryData>) {
        mData = data
        // Every row is rebound after the swap, because no finer change notification is sent.
        notifyDataSetChanged()
    }

    //Contract
    interface Listener {
        fun onSelectCategory(categoryData: CscCategoryData)
        fun getTotalAnswered(categoryData: CscCategoryData): Int
    }
}

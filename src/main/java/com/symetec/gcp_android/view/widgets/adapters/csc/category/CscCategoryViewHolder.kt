/*
 * Shows one category row: the title joins acronym and title, and a counter shows answered
 * questions over total questions. The answered figure is fetched from the adapter's Listener on
 * every bind rather than stored in the item. The bound item stays in mData from onBindViewHolder
 * until onViewRecycled, so a tap can hand it to Listener.onSelectCategory; after recycling, taps
 * do nothing.
 */
package com.symetec.gcp_android.view.widgets.adapters.csc.category

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.CscCategoryData

class CscCategoryViewHolder(
    itemView: View,
    private val mContext: Context,
    private val mListener: CscCategoryAdapter.Listener
): RecyclerView.ViewHolder(itemView), View.OnClickListener {

    //Data
    private var mData: CscCategoryData? = null

    //Widgets
    private val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
    private val txtQuestions: TextView = itemView.findViewById(R.id.txtQuestions)


    override fun onClick(btn: View?) {
        val id = btn?.id
        // Only a click on the row view itself matches, and the listener is registered on that view
        // in init.
        when(id) {
            itemView.id -> onClickSelect()
        }
    }

    fun onBindViewHolder(categoryData: CscCategoryData) {
        mData = categoryData

        //Title
        "${categoryData.acronym} ${categoryData.title}".also {
            txtTitle.text = it
        }

        //Questions
        mListener.getTotalAnswered(categoryData).also {
            "$it/${categoryData.questions.size}".also { str ->
                txtQuestions.text = str
            }

            // Blue only when the answered count equals the question total. For example, 5 of 5 is
            // blue and 4 of 5 is gray, while an empty question list with 0 answered also counts as
            // complete.
            val color = if(it == categoryData.questions.size)
                R.color.gcp_blue_50
            else R.color.gcp_lightGray_40

            txtTitle.setTextColor(mContext.getColor(color))
        }
    }

    fun onViewRecycled() {
        mData = null
    }

    private fun onClickSelect() {
        Log.d(TAG, "onClickSelect() :: $mData")

        mData?.let {
            mListener.onSelectCategory(it)
        }
    }

    init {
        itemView.setOnClickListener(this)
    }

    companion object {
        private const val TAG = "CscCategoryVH"
    }
}

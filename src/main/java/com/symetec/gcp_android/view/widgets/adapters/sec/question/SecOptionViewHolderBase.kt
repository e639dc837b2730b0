/*
 * Keeps the option bound to a row so subclasses can reach it from click and text callbacks;
 * binding sets it and recycling sets it back to null.
 */
package com.symetec.gcp_android.view.widgets.adapters.sec.question

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.symetec.gcp_android.model.SecOptionData

open class SecOptionViewHolderBase(
    itemView: View,
    protected val mListener: SecOptionAdapter.Listener
): RecyclerView.ViewHolder(itemView) {
    companion object {
        private const val TAG = "SecQuestionBaseVH"
    }

    protected var mData: SecOptionData? = null

    open fun onBindViewHolder(optionData: SecOptionData) {
        mData = optionData
    }

    open fun onViewRecycled() {
        mData = null
    }
}

/*
 * Shows a checkbox option row with its upper-cased item label and its text, ticks the box from the
 * listener's selection state, and reports taps on the row to the listener.
 */
package com.symetec.gcp_android.view.widgets.adapters.sec.question

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.SecOptionData

import java.util.Locale

class SecOptionViewHolderCheckbox(
    private val mContext: Context,
    itemView: View,
    listener: SecOptionAdapter.Listener
): SecOptionViewHolderBase(itemView, listener), View.OnClickListener {
    companion object {
        private const val TAG = "SecQuestionCheckboxVH"
    }

    private val checkbox: CheckBox = itemView.findViewById(R.id.checkbox)
    private val txtQuestion: TextView = itemView.findViewById(R.id.txtQuestion)

    init {
        // The box itself ignores taps, so every touch goes through the row; its tick changes only
        // when the row is bound again.
        checkbox.isClickable = false
        itemView.setOnClickListener(this)
    }

    override fun onBindViewHolder(optionData: SecOptionData) {
        super.onBindViewHolder(optionData)

        checkbox.text = optionData.item?.uppercase(Locale.getDefault())
        txtQuestion.text = optionData.text
        checkbox.isChecked = mListener.isOptionSelected(optionData)
    }

    override fun onClick(btn: View?) {
        if (btn?.id == itemView.id) {
            // The listener decides the new selection.
            mListener.onSelectCheckboxOption(mData!!)
        }
    }
}

/*
 * Shows a radio option row with its upper-cased item label and its text, checks the button from
 * the listener's selection state, and reports taps on the row to the listener.
 */
package com.symetec.gcp_android.view.widgets.adapters.sec.question

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.SecOptionData

import java.util.Locale

class SecOptionViewHolderRadio(
    private val mContext: Context,
    itemView: View,
    listener: SecOptionAdapter.Listener
): SecOptionViewHolderBase(itemView, listener), View.OnClickListener {
    companion object {
        private const val TAG = "SecQuestionRadioVH"
    }

    private val radioButton: RadioButton = itemView.findViewById(R.id.radioButton)
    private val txtQuestion: TextView = itemView.findViewById(R.id.txtQuestion)

    init {
        // The button ignores taps, so every touch goes through the row; its check changes only
        // when the row is bound again.
        radioButton.isClickable = false
        itemView.setOnClickListener(this)
    }

    override fun onBindViewHolder(optionData: SecOptionData) {
        super.onBindViewHolder(optionData)

        radioButton.text = optionData.item?.uppercase(Locale.getDefault())
        txtQuestion.text = optionData.text
        radioButton.isChecked = mListener.isOptionSelected(optionData)
    }

    override fun onClick(btn: View?) {
        // Taps that arrive after recycling, when mData is null, are ignored.
        if (mData != null && btn?.id == itemView.id) {
            mListener.onSelectRadioOption(mData!!)
        }
    }
}

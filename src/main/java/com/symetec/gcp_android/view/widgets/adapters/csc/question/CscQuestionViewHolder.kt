/*
 * Binds one option row: the uppercased item label goes on the radio button, the option text goes
 * beside it, and the checked state comes from the listener. A tap anywhere on the row sends the
 * bound option to the listener.
 */
package com.symetec.gcp_android.view.widgets.adapters.csc.question

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.symetec.gcp_android.databinding.RvCscOptionListItemBinding
import com.symetec.gcp_android.model.CscOptionData
import java.util.Locale

class CscQuestionViewHolder(
    private val binding: RvCscOptionListItemBinding, private val mListener: CscOptionsAdapter.Listener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    companion object {
        private const val TAG = "CscQuestionVH"
    }

    private var mData: CscOptionData? = null

    init {
        // Because the radio button is not clickable, taps reach the row instead, and only the
        // listener decides what becomes checked.
        binding.radioButton.isClickable = false
        binding.root.setOnClickListener(this)

    }

    fun onBindViewHolder(optionData: CscOptionData) {
        mData = optionData
        binding.radioButton.text =
            optionData.item.uppercase(Locale.ROOT)
        binding.txtQuestion.text = optionData.text
        binding.radioButton.isChecked = mListener.isRadioOptionSelected(optionData)
    }

    fun onViewRecycled() {
        mData = null
    }

    override fun onClick(btn: View?) {
        val btnId = btn?.id
        if (btnId != null && btnId == binding.root.id) {
            // mData is set on bind and cleared on recycle, so this expects taps to arrive only
            // while the row is bound.
            mListener.onSelectRadioOption(mData!!)
        }
    }
}

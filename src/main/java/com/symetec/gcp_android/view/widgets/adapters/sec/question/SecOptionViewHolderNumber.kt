/*
 * Shows a number option row and saves each edit back through the listener.
 */
package com.symetec.gcp_android.view.widgets.adapters.sec.question

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.SecOptionData
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView

import io.realm.Realm

class SecOptionViewHolderNumber(
    itemView: View,
    listener: SecOptionAdapter.Listener
): SecOptionViewHolderBase(itemView, listener), TextWatcher {
    companion object {
        private const val TAG = "SecQuestionNumberVH"
    }

    private val inputNumber: InputFieldTextView = itemView.findViewById(R.id.inputNumber)

    init {
        inputNumber.editText.addTextChangedListener(this)
    }

    override fun onBindViewHolder(optionData: SecOptionData) {
        // Text is set before mData is assigned, so on a fresh or recycled holder the watcher sees
        // mData as null and skips saving this programmatic value.
        inputNumber.setText(mListener.getQuestionValue(optionData))

        super.onBindViewHolder(optionData)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (mData != null) {
            // Each change opens the default Realm and wraps both listener calls in one
            // transaction, so writes they make to Realm objects are committed together.
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            mListener.setQuestionValue(mData!!, s.toString())
            mListener.onTypeTextOption(mData!!)
            realm.commitTransaction()
            realm.close()
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun onViewRecycled() {
        super.onViewRecycled()

        // Runs after super clears mData, so the watcher skips this change and no empty value is
        // saved.
        inputNumber.setText("")
    }
}

/*
 * Lists option entries in a RecyclerView and picks a row holder from each entry's viewType. The
 * adapter keeps only the array. Holders read and store answers through the Listener, so selections
 * and typed values live with whoever implements it. RecyclerView calls getItemViewType, then
 * onCreateViewHolder for that type, then onBindViewHolder, which hands the entry to the holder;
 * onViewRecycled lets the holder drop it.
 */
package com.symetec.gcp_android.view.widgets.adapters.sec.question

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.SecOptionData

class SecOptionAdapter(
    private val mContext: Context,
    private val mListener: Listener
): RecyclerView.Adapter<SecOptionViewHolderBase>() {
    /**
     * Callbacks the holders use to read and save answer state; the adapter passes this one
     * instance to every holder it creates.
     */
    interface Listener {
        fun getQuestionValue(option: SecOptionData): String
        fun setQuestionValue(option: SecOptionData, value: String)
        fun isOptionSelected(option: SecOptionData): Boolean
        fun onSelectCheckboxOption(option: SecOptionData)
        fun onSelectRadioOption(option: SecOptionData)
        fun onTypeTextOption(option: SecOptionData)
    }

    /**
     * Empty until setData is called, so the list shows no rows at first.
     */
    private var mData: Array<SecOptionData> = arrayOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecOptionViewHolderBase {
        val view: View
        // 1 = checkbox, 2 = number, 3 = radio; anything else gets a plain holder
        val vh = when(viewType) {
            SecOptionData.ViewType.CHECKBOX -> {
                view = LayoutInflater.from(mContext).inflate(R.layout.rv_sec_option_checkbox_item, parent, false)
                SecOptionViewHolderCheckbox(mContext, view, mListener)
            }
            SecOptionData.ViewType.NUMBER -> {
                view = LayoutInflater.from(mContext).inflate(R.layout.rv_sec_option_number_item, parent, false)
                SecOptionViewHolderNumber(view, mListener)
            }
            SecOptionData.ViewType.RADIO -> {
                view = LayoutInflater.from(mContext).inflate(R.layout.rv_sec_option_radio_item, parent, false)
                SecOptionViewHolderRadio(mContext, view, mListener)
            }
            else -> {
                // Unknown types reuse the checkbox layout with the base holder, which binds no
                // views and sets no click handler.
                view = LayoutInflater.from(mContext).inflate(R.layout.rv_sec_option_checkbox_item, parent, false)
                SecOptionViewHolderBase(view, mListener)
            }
        }
        view.tag = vh
        return vh
    }

    override fun getItemViewType(position: Int): Int {
        return mData[position].viewType
    }

    override fun onBindViewHolder(holder: SecOptionViewHolderBase, position: Int) {
        holder.onBindViewHolder(mData[position])
    }

    override fun onViewRecycled(holder: SecOptionViewHolderBase) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun setData(data: Array<SecOptionData>) {
        mData = data
        // Rebinds every row. The array is kept by reference, so later edits to it show only after
        // another notify.
        notifyDataSetChanged()
    }
}

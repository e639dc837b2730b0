/*
 * Shows an array of CscOptionData as a RecyclerView list with one CscQuestionViewHolder per row.
 * The same listener goes to every holder: holders ask it whether an option is checked while
 * binding, and they report row taps back to it. New data arrives only through setData, which
 * replaces the whole array and redraws every row.
 */
package com.symetec.gcp_android.view.widgets.adapters.csc.question

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.symetec.gcp_android.databinding.RvCscOptionListItemBinding
import com.symetec.gcp_android.model.CscOptionData

class CscOptionsAdapter(private val mContext: Context, private val mListener: Listener) :
    RecyclerView.Adapter<CscQuestionViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 and no rows bind until setData is called.
     */
    private var mData: Array<CscOptionData> = arrayOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CscQuestionViewHolder {
        val binding =
            RvCscOptionListItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        val vh = CscQuestionViewHolder(binding, mListener)
        // Storing the holder as the row view's tag lets code that has only the view reach its
        // holder.
        binding.root.tag = vh
        return vh
    }

    override fun onBindViewHolder(holder: CscQuestionViewHolder, position: Int) {
        val data = mData[position]
        holder.onBindViewHolder(data)
    }

    override fun onViewRecycled(holder: CscQuestionViewHolder) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }


    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Takes the array reference as given and rebinds every visible row, so each row asks the
     * listener for its checked state again.
     */
    fun setData(data: Array<CscOptionData>) {
        mData = data
        notifyDataSetChanged()
    }

    interface Listener {
        fun onSelectRadioOption(option: CscOptionData)
        fun isRadioOptionSelected(option: CscOptionData): Boolean

    }
}

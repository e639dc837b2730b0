/*
 * Shows institute link requests in a RecyclerView using two row layouts. A request whose pending
 * value is 1 gets an open row with accept and reject buttons; every other request gets a closed
 * row. getItemViewType passes pending straight to onCreateViewHolder as the view type. setData
 * replaces the whole array, while onItemChanged and remove find a single item and send a
 * notification for that position only.
 */
package com.symetec.gcp_android.view.widgets.adapters.instituteLink

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.symetec.gcp_android.databinding.RvLinkRequestClosedBinding
import com.symetec.gcp_android.databinding.RvLinkRequestOpenBinding
import com.symetec.gcp_android.model.InstituteLinkRequestData

class InstituteLinkAdapter(private val mContext: Context, private val mListener: Listener) :
    RecyclerView.Adapter<InstituteLinkBaseViewHolder>() {

    private var mData: Array<InstituteLinkRequestData> = arrayOf()


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): InstituteLinkBaseViewHolder {
        val binding: ViewBinding
        val layoutInflater = LayoutInflater.from(mContext)
        val vh: InstituteLinkBaseViewHolder
        // For example, pending 1 inflates RvLinkRequestOpenBinding, and pending 0 or any other
        // value inflates RvLinkRequestClosedBinding.
        if (viewType == 1) {
            binding = RvLinkRequestOpenBinding.inflate(layoutInflater, parent, false)
            vh = InstituteLinkOpenViewHolder(binding, mContext, mListener)

        } else {
            binding = RvLinkRequestClosedBinding.inflate(layoutInflater, parent, false)
            vh = InstituteLinkClosedViewHolder(binding, mContext, mListener)
        }
        binding.root.tag = vh
        return vh
    }

    override fun getItemViewType(position: Int): Int {
        val data = mData[position]
        return data.pending
    }

    override fun onBindViewHolder(holder: InstituteLinkBaseViewHolder, position: Int) {
        val data = mData[position]
        holder.onBindViewHolder(data)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun setData(data: Array<InstituteLinkRequestData>) {
        mData = data
        notifyDataSetChanged()
    }

    fun onItemChanged(data: InstituteLinkRequestData){
        // indexOf compares items with equals. If nothing matches, it returns -1 and no row is
        // notified.
        val index = mData.indexOf(data)
        if(index >= 0) {
            notifyItemChanged(index)
        }
    }

    fun remove(data: InstituteLinkRequestData) {
        val index = mData.indexOf(data)
        if(index >= 0){
            // The new array keeps every item whose id differs from the given item's id.
            // notifyItemRemoved uses the index found before the filtering.
            mData = mData.filter { it.id != data.id }.toTypedArray()
            notifyItemRemoved(index)
        }
    }

    interface Listener {
        fun onClickAcceptLink(linkData: InstituteLinkRequestData)
        fun onClickRejectLink(linkData: InstituteLinkRequestData)
    }
}

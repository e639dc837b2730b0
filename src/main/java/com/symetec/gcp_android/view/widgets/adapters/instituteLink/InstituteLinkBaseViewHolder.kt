/*
 * Shared base for both link row holders, keeping the bound request in mData for subclass click
 * handling.
 */
package com.symetec.gcp_android.view.widgets.adapters.instituteLink

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.symetec.gcp_android.model.InstituteLinkRequestData

open class InstituteLinkBaseViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        private const val TAG = "InstituteLinkVH"
    }

    protected var mData: InstituteLinkRequestData? = null

    /**
     * Subclasses call this first, so mData is set before they draw.
     */
    open fun onBindViewHolder(linkRequest: InstituteLinkRequestData) {
        mData = linkRequest
    }
}

/*
 * Binds a row for a request that is not pending. It fills the link_accepted string with the
 * institute name and renders the result as HTML.
 */
package com.symetec.gcp_android.view.widgets.adapters.instituteLink

import android.content.Context
import androidx.core.text.HtmlCompat
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.RvLinkRequestClosedBinding
import com.symetec.gcp_android.model.InstituteLinkRequestData

class InstituteLinkClosedViewHolder(
    private val binding: RvLinkRequestClosedBinding,
    private val mContext: Context,
    private val mListener: InstituteLinkAdapter.Listener,
) : InstituteLinkBaseViewHolder(binding){
    companion object {
        private const val TAG = "ProducerViewHolder"
    }

    override fun onBindViewHolder(linkRequest: InstituteLinkRequestData) {
        super.onBindViewHolder(linkRequest)
        // The formatted string is parsed as HTML, so markup in the resource appears as styled
        // text.
        binding.txtTitle.text = HtmlCompat.fromHtml(mContext.getString(R.string.link_accepted, linkRequest.institute), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

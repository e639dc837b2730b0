/*
 * Binds a pending request row: the link_open string with the institute name, rendered from HTML,
 * plus accept and reject buttons. Both buttons share this holder as their click listener, and
 * onClick tells them apart by view id before passing the bound request to the matching listener
 * method.
 */
package com.symetec.gcp_android.view.widgets.adapters.instituteLink

import android.content.Context
import android.view.View
import androidx.core.text.HtmlCompat
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.RvLinkRequestOpenBinding
import com.symetec.gcp_android.model.InstituteLinkRequestData

class InstituteLinkOpenViewHolder(
    private val binding: RvLinkRequestOpenBinding,
    private val mContext: Context,
    private val mListener: InstituteLinkAdapter.Listener
) : InstituteLinkBaseViewHolder(binding), View.OnClickListener {
    companion object {
        private const val TAG = "ProducerViewHolder"
    }

    init {
        // These listeners are set once per holder, so a click always acts on whichever request
        // mData holds at that moment.
        binding.btnAccept.setOnClickListener(this)
        binding.btnReject.setOnClickListener(this)
    }

    override fun onBindViewHolder(linkRequest: InstituteLinkRequestData) {
        super.onBindViewHolder(linkRequest)
        binding.txtTitle.text = HtmlCompat.fromHtml(
            mContext.getString(R.string.link_open, linkRequest.institute),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Any other id, including null, does nothing.
     */
    override fun onClick(btn: View?) {
        val btnId = btn?.id
        if (btnId == binding.btnAccept.id) {
            mListener.onClickAcceptLink(mData!!)
        } else if (btnId == binding.btnReject.id) {
            mListener.onClickRejectLink(mData!!)
        }
    }

}

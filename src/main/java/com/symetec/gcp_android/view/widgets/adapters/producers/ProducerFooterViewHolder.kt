/*
 * Footer row holder; it keeps the inherited no-op bind, so it shows nothing bound.
 */
package com.symetec.gcp_android.view.widgets.adapters.producers

import android.view.View

class ProducerFooterViewHolder(v: View) : ProducerViewHolderBase(v) {

    companion object {
        private val TAG = "ProducerViewHolder"
    }


}

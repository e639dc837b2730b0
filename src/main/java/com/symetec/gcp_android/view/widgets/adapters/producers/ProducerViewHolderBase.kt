/*
 * Common holder type for producer list rows, letting the adapter bind every row through one call.
 */
package com.symetec.gcp_android.view.widgets.adapters.producers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.symetec.gcp_android.model.ProducerData

open class ProducerViewHolderBase(itemView: View) : RecyclerView.ViewHolder(itemView) {


    /**
     * Does nothing by default; the footer keeps this, and producer rows override it.
     */
    open fun onBindViewHolder(producerData: ProducerData) {

    }




}

/*
 * Lists UnitData entries in a RecyclerView by inflating rv_unit_list_item for each holder and
 * handing bound items to UnitViewHolder. Every holder shares one Listener, which receives the
 * tapped unit. setData replaces the array that onBindViewHolder indexes.
 */
package com.symetec.gcp_android.view.widgets.adapters.units

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.UnitData

class UnitAdapter (
    private val context: Context, private val listener: Listener
): RecyclerView.Adapter<UnitViewHolder>() {

    private var items = arrayOf<UnitData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitViewHolder {
        val itemLayout = LayoutInflater.from(context).inflate(R.layout.rv_unit_list_item, parent, false)
        val holder = UnitViewHolder(itemLayout, context, listener)
        // The tag links the row view back to its holder.
        itemLayout.tag = holder
        return holder
    }

    override fun onBindViewHolder(holder: UnitViewHolder, position: Int) {
        holder.onBindViewHolder(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(data: Array<UnitData>){
        this.items = data
        // Every row is redrawn after the array is replaced, with no item-level change tracking.
        notifyDataSetChanged()
    }

    interface Listener{
        fun openUnitInfo(unitData: UnitData)
    }
}

/*
 * Fills one unit row from UnitData and reports taps to the adapter's listener. The row's child
 * views are looked up once when the holder is built and reused on every bind. The last bound unit
 * is kept in data, and clicks forward it.
 */
package com.symetec.gcp_android.view.widgets.adapters.units

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.UnitData

class UnitViewHolder(itemView: View, private val context: Context, private val listener: UnitAdapter.Listener) : RecyclerView.ViewHolder(itemView),
    View.OnClickListener {

    private val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
    private val txtCode: TextView = itemView.findViewById(R.id.txtCode)
    private val txtCity: TextView = itemView.findViewById(R.id.txtCity)
    private val txtLink: TextView = itemView.findViewById(R.id.txtLink)
    private val iconUnit: ImageView = itemView.findViewById(R.id.iconUnit)
    private val iconCSC: ImageView = itemView.findViewById(R.id.iconCSC)
    private var data: UnitData? = null

    init {
        itemView.setOnClickListener(this)
    }

    override fun onClick(btn: View?) {
        // The listener is registered only on itemView, so only a tap on the row itself passes this
        // check.
        if(btn?.id == itemView.id){
            onClickUnit()
        }
    }

    fun onBindViewHolder(unitData: UnitData){
        this.data = unitData
        txtTitle.text = unitData.name
        // These lines fill resource format strings with the unit's acronym and city. The exact
        // text comes from the string resources.
        txtCode.text = context.getString(R.string.unit_code, unitData.acronym)
        txtCity.text = context.getString(R.string.unit_city, unitData.city)
        txtLink.text = context.getString(R.string.unit_link, unitData.city)

        // COMPLETE and FUNDAMENTAL get their own icons. Any other lastCompletedCsc value falls
        // through to the not-answered icon.
        @DrawableRes val cscIcon = when(unitData.lastCompletedCsc){
            UnitData.CSCType.COMPLETE -> R.drawable.ic_icon_csc_complete
            UnitData.CSCType.FUNDAMENTAL -> R.drawable.ic_icon_csc_fundamental
            else -> R.drawable.ic_icon_csc_not_answered
        }

        iconCSC.setImageResource(cscIcon)
    }

    private fun onClickUnit(){
        Log.d(TAG, "onClickUnit() -> $data")
        // The unit is forwarded only once a bind has set it.
        data?.let {
            listener.openUnitInfo(it)
        }
    }


    companion object {
        private const val TAG = "UnitViewHolder"
    }

}

/*
 * Renders one past CSC visit as a forbidden-items counter and a title, color and icon chosen by
 * questionnaire type. The counter's text color and trailing icon show whether any forbidden item
 * was recorded. The bound item is kept in mData so a tap on the row forwards it to
 * Listener.openCscHistoryInfo, and only the next bind replaces it.
 */
package com.symetec.gcp_android.view.widgets.adapters.csc.history

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.CscHistoryData
import com.symetec.gcp_android.model.UnitData

class CscHistoryViewHolder(
    itemView: View,
    private val mContext: Context,
    private val mListener: CscHistoryAdapter.Listener
): RecyclerView.ViewHolder(itemView), View.OnClickListener {

    //Data
    private var mData: CscHistoryData? = null

    //Widgets
    private val txtCsc: TextView = itemView.findViewById(R.id.txtCsc)
    private val txtVisitDate: TextView = itemView.findViewById(R.id.txtVisitDate)
    private val txtProhibitedItems: TextView = itemView.findViewById(R.id.txtForbiddenItems)
    private val iconCsc: ImageView = itemView.findViewById(R.id.iconCsc)


    override fun onClick(btn: View?) {
        val id = btn?.id

        when(id) {
            itemView.id -> onClickEvaluation()
        }
    }

    fun onBindViewHolder(historyData: CscHistoryData) {
        mData = historyData

        //Forbidden
        "${historyData.forbidden}/${historyData.forbiddenTotal}".also {
            txtProhibitedItems.text = it

            val drawable: Int
            val textColor: Int

            // Any count above zero gives red text and a red icon. Zero, as in 0/12, gives gray
            // text with the green icon.
            if(historyData.forbidden > 0) {
                drawable = R.drawable.ic_icon_forbidden_red
                textColor = R.color.gcp_red_60

            } else {
                drawable = R.drawable.ic_icon_forbidden_green
                textColor = R.color.gcp_lightGray_30
            }

            //Color and drawable
            txtProhibitedItems.setTextColor(
                ContextCompat.getColor(mContext, textColor)
            )
            // The icon goes in the end slot, which sits on the left in right-to-left layouts, at
            // its intrinsic size. Passing null clears the start, top and bottom drawables.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                txtProhibitedItems, null, null,
                ContextCompat.getDrawable(mContext, drawable), null
            )
        }

        //Title
        val title: Int
        val iconId: Int
        val colorId: Int

        // COMPLETE and FUNDAMENTAL each get their own color, icon and title, and any other type
        // falls to the gray not-answered style. Every branch must assign all three vals before
        // they are read below.
        when(historyData.questionnaireType) {
            UnitData.CSCType.COMPLETE -> {
                //Complete
                colorId = R.color.gcp_green_complete
                iconId = R.drawable.ic_icon_csc_complete
                title = R.string.title_csc_history_complete
            }
            UnitData.CSCType.FUNDAMENTAL -> {
                //Fundamental
                colorId = R.color.gcp_green_fundamental
                iconId = R.drawable.ic_icon_csc_fundamental
                title = R.string.title_csc_history_fundamental
            }
            else -> {
                colorId = R.color.gcp_lightGray_40
                iconId = R.drawable.ic_icon_csc_not_answered
                title = R.string.title_csc_history_not_answered
            }
        }

        // The Int overload of setText loads a string resource.
        txtCsc.setText(title)
        txtCsc.setTextColor(ContextCompat.getColor(mContext, colorId))
        iconCsc.setImageResource(iconId)
    }

    private fun onClickEvaluation() {
        Log.d(TAG, "onClickUnit() -> $mData")

        // A null mData means nothing is bound, so the tap is ignored.
        mData?.let {
            mListener.openCscHistoryInfo(it)
        }
    }

    init {
        itemView.setOnClickListener(this)
    }

    companion object {
        private const val TAG = "CscHistoryViewHolder"
    }
}

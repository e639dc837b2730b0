/*
 * Binds one UnitData row: its name and city, a spinner for choosing a CSC type, and the start,
 * delete and continue buttons. Each bind resets the chosen type to 0, and start stays disabled
 * until the spinner reports a type greater than 0. When the unit has an unfinished CSC, start is
 * hidden, delete and continue are shown, and the spinner is set to the unit's questionnaire type
 * and locked. A click is ignored unless a unit is bound and a nonzero type is stored. Otherwise it
 * goes to the adapter's listener with that unit and type.
 */
package com.symetec.gcp_android.view.widgets.adapters.csc

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.UnitData
import com.symetec.gcp_android.utils.Utils
import com.symetec.gcp_android.view.widgets.customViews.InputFieldSpinner

class CscSelectorViewHolder(
    itemView: View,
    private val mContext: Context,
    private val mAdapter: CscSelectorAdapter
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    companion object {
        private const val TAG = "CscSelectorVH"
    }

    private val txtName = itemView.findViewById<TextView>(R.id.txtName)
    private val txtCity = itemView.findViewById<TextView>(R.id.txtCity)
    private val spinnerType =
        itemView.findViewById<InputFieldSpinner<Pair<String, Int>>>(R.id.spinnerType)

    private val btnStart = itemView.findViewById<TextView>(R.id.btnStart)
    private val btnDelete = itemView.findViewById<TextView>(R.id.btnDelete)
    private val btnContinue = itemView.findViewById<TextView>(R.id.btnContinue)

    private var currentCscType = 0
    private var mData: UnitData? = null

    // Label and questionnaire type for each selectable CSC
    private val options = listOf(
        mContext.getString(R.string.csc_complete) to UnitData.CSCType.COMPLETE,
        mContext.getString(R.string.csc_fundamental) to UnitData.CSCType.FUNDAMENTAL,
    )

    init {
        btnStart.setOnClickListener(this)
        btnDelete.setOnClickListener(this)
        btnContinue.setOnClickListener(this)


        spinnerType.apply {
            val title = mContext.getString(R.string.hint_select)
            val texts =
                options.map { it.first }
            setData(title, texts, options)
            // A cleared selection arrives as null and is mapped to type 0, which disables start
            // again.
            addOnSelectItemListener { selected ->
                onSelectionCsc(selected?.second ?: 0)
            }
        }
    }

    private fun onSelectionCsc(type: Int) {
        currentCscType = type
        // Type 0 means nothing is chosen. A real option such as COMPLETE is expected to be
        // positive, which enables the button and sets full opacity.
        val enable = type > 0
        btnStart.isEnabled = enable
        btnStart.alpha = if (enable) 1f else 0.5f
    }


    fun onBindViewHolder(unitData: UnitData) {
        mData = unitData

        txtName.text = unitData.name
        txtCity.text = mContext.getString(R.string.unit_city, unitData.city)

        // Clears any type left over from the unit this view showed before, so start begins
        // disabled.
        onSelectionCsc(0)

        val cscInProcess = unitData.hasUnfinishedCsc()

        btnStart.visibility = Utils.visibleOrGone(!cscInProcess)

        btnDelete.visibility = Utils.visibleOrGone(cscInProcess)
        btnContinue.visibility = Utils.visibleOrGone(cscInProcess)

        if (cscInProcess) {
            // first throws NoSuchElementException if typeQuestionnaire matches neither option in
            // the list.
            options.first { it.second == unitData.typeQuestionnaire }
                .also { spinnerType.selectItem(it) }
            spinnerType.enable(false)
        } else {
            spinnerType.enable(true)
        }

    }

    fun onViewRecycled() {
        mData = null
        currentCscType = 0
    }

    override fun onClick(btn: View?) {

        // Guards against taps arriving after onViewRecycled has cleared the holder, and against
        // taps made before any type is chosen. This also makes the !! uses below non-null.
        if (mData == null || currentCscType == 0) return
        when (btn?.id) {
            btnStart.id -> {
                onClickStart()
            }

            btnDelete.id -> {
                onClickDelete()
            }

            btnContinue.id -> {
                onClickContinue()
            }
        }

    }

    private fun onClickStart() {
        Log.d(TAG, "onClickStart() :: $mData -> $currentCscType")
        mAdapter.listener?.onStartCsc(mData!!, currentCscType)
    }

    private fun onClickDelete() {
        Log.d(TAG, "onClickDelete() :: $mData -> $currentCscType")
        mAdapter.listener?.onDeleteCsc(mData!!, currentCscType)
    }

    private fun onClickContinue() {
        Log.d(TAG, "onClickContinue() :: $mData -> $currentCscType")
        mAdapter.listener?.onContinueCsc(mData!!, currentCscType)
    }
}

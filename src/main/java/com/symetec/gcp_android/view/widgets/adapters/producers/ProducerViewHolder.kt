/*
 * Shows one producer row: its name, a CSC icon picked from the questionnaire type, and a
 * collapsible info panel with institute, score and forbidden-answer count. Each bind stores the
 * producer in mData, collapses the panel and refreshes every field, so a recycled row never keeps
 * the previous row's expanded state. Taps on the name and on the more button pass the stored
 * producer to the adapter's Listener, and a tap on the info button flips the panel. Those two
 * handlers do nothing until the holder has been bound, since they skip a null mData.
 */
package com.symetec.gcp_android.view.widgets.adapters.producers

import android.content.Context
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.ProducerData
import com.symetec.gcp_android.model.UnitData
import com.symetec.gcp_android.utils.Utils

class ProducerViewHolder(itemView: View, private val mContext: Context, private val mListener: ProducersAdapter.Listener) : ProducerViewHolderBase(itemView), View.OnClickListener {

    private var mData: ProducerData? = null

    private val txtName: TextView = itemView.findViewById(R.id.txtName)
    private val btnInfo: ImageButton = itemView.findViewById(R.id.btnInfo)
    private val btnMore: ImageButton = itemView.findViewById(R.id.btnMore)
    private val iconCsc: ImageView = itemView.findViewById(R.id.iconCsc)

    private val containerInfo: View = itemView.findViewById(R.id.containerInfo)
    private val txtInstitution: TextView = itemView.findViewById(R.id.txtInstitution)
    private val txtScore: TextView = itemView.findViewById(R.id.txtScore)
    private val txtForbiddenItems: TextView = itemView.findViewById(R.id.txtForbiddenItems)

    /**
     * Holds the panel state so toggleInfo can invert it; it is reset to false on every bind.
     */
    private var infoVisible: Boolean = false

    companion object {
        private val TAG = "ProducerViewHolder"
    }


    init {
        btnInfo.setOnClickListener(this)
        txtName.setOnClickListener(this)
        btnMore.setOnClickListener(this)
    }


    /**
     * Picks the action by comparing view ids; a null view gives a null id, which matches none of
     * the three.
     */
    override fun onClick(btn: View?) {

        val id = btn?.id

        if (id == btnInfo.id) {
            toggleInfo()
        }
        else if (id == txtName.id) {
            openProducerInfo()
        }
        else if (id == btnMore.id) {
            showMenu()
        }
    }


    override fun onBindViewHolder(producerData: ProducerData) {
        Log.d(TAG, "onBindViewHolder() -> $producerData")

        this.mData = producerData

        // update general info
        txtName.text = producerData.producer


        // Any other CSC type, including null, gets the not-answered icon.
        val icnId = when(producerData.questionnaireCscType) {
            UnitData.CSCType.COMPLETE -> R.drawable.ic_icon_csc_complete
            UnitData.CSCType.FUNDAMENTAL -> R.drawable.ic_icon_csc_fundamental
            else -> R.drawable.ic_icon_csc_not_answered
        }
        iconCsc.setImageResource(icnId)


        // update info
        showInfo(false)
        updateInfo(producerData)
        updateForbiddenItems(producerData)

    }




    private fun updateInfo(prod: ProducerData) {
        Log.d(TAG, "updateInfo() -> instituteName: ${prod.institute} -> $prod")

        txtInstitution.text = prod.institute

        // A null or empty cscPoints shows as 0, so cscPoints "75" with an ADVANCED level reads
        // "75% | " plus the level text, in green, while no points reads "0% | ".
        val points = if (prod.cscPoints.isNullOrEmpty()) "0" else prod.cscPoints!!

        // A null level is passed as 0 to get its text, while the color choice below sends null to
        // the red fallback.
        val type = UnitData.getScoreTypeText(mContext, prod.scoreLevelType ?: 0)

        // Only ADVANCED and INTERMEDIATE get green and yellow; every other level, and null, is
        // red.
        val colorId = when (prod.scoreLevelType) {
            UnitData.ScoreType.ADVANCED -> R.color.gcp_green_complete
            UnitData.ScoreType.INTERMEDIATE -> R.color.gcp_alertYellow
            else -> R.color.gcp_red_60
        }

        val text = "$points% | $type"
        txtScore.text = text
        txtScore.setTextColor(mContext.getColor(colorId))
    }


    private fun updateForbiddenItems(prod: ProducerData) {
        val forbiddenAnswers = prod.forbiddenAnswers ?: 0

        val icnId: Int
        val colorId: Int

        // A null count counts as 0, so only a positive count turns the icon and text red; for
        // example, 2 forbidden answers out of 10 questions gives "2/10 -" in red.
        if (forbiddenAnswers > 0) {
            // at least one forbidden chosen
            icnId = R.drawable.ic_icon_forbidden_red
            colorId = R.color.gcp_red_60
        } else {
            icnId = R.drawable.ic_icon_forbidden_green
            colorId = R.color.gcp_green_complete
        }

        // the trailing "-" is replaced by the icon
        val text = "${prod.forbiddenAnswers ?: 0}/${prod.forbiddenQuestions ?: 0} -"
        val builder = SpannableString(text)
        val icn = ImageSpan(mContext, icnId, ImageSpan.ALIGN_BASELINE)
        // The span covers just the final character, so the count stays as text and only the "-" is
        // drawn as the icon.
        builder.setSpan(icn, text.length - 1, text.length, 0)

        txtForbiddenItems.text = builder
        txtForbiddenItems.setTextColor(mContext.getColor(colorId))
    }






    // region --- info toggle ---
    private fun toggleInfo() {
        showInfo(!infoVisible)
    }

    /**
     * Keeps infoVisible, the panel visibility and the button icon in step; the retract icon shows
     * while the panel is open.
     */
    private fun showInfo(show: Boolean) {
        infoVisible = show
        containerInfo.visibility = Utils.visibleOrGone(show)

        val icnId = if (show) R.drawable.ic_btn_prod_retract else R.drawable.ic_btn_prod_expand
        btnInfo.setImageResource(icnId)
    }
    // endregion


    // region --- activity opens ---
    private fun openProducerInfo() {
        Log.d(TAG, "openProducerInfo() -> $mData")

        // Skipped when the holder has not been bound yet.
        mData?.let { mListener.openProducerInfo(it) }
    }


    private fun showMenu() {
        mData?.let { mListener.showProducerMenu(btnMore, it) }
    }
    // endregion

}

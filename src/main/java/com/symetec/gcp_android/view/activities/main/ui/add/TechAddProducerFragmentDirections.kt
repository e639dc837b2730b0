/*
 * Builds the navigation actions that leave the add-producer screen. Each private data class pairs
 * a fixed action id with a Bundle of its arguments, and the companion factories are the only way
 * to obtain one, since the outer constructor is private.
 */
package com.symetec.gcp_android.view.activities.main.ui.add

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symetec.gcp_android.R

class TechAddProducerFragmentDirections private constructor() {
    /**
     * Both ids default to 0, so actionNavAddProducerUnitInfo() with no arguments sends producerId
     * 0 and unitId 0.
     */
    private data class ActionNavAddProducerUnitInfo(
        val producerId: Int = 0,
        val unitId: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_nav_add_producer_unit_info

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("producerId", this.producerId)
            result.putInt("unitId", this.unitId)
            return result
        }
    }

    /**
     * producerId has no default, so callers must pass it. editMode defaults to false.
     */
    private data class ActionNavAddProducerToProducerInfo(
        val producerId: Int,
        val editMode: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_nav_add_producer_to_producer_info

        /**
         * Uses the same "producerId" and "editMode" keys that TechAddProducerFragmentArgs reads.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("producerId", this.producerId)
            result.putBoolean("editMode", this.editMode)
            return result
        }
    }

    companion object {
        fun actionNavAddProducerUnitInfo(producerId: Int = 0, unitId: Int = 0): NavDirections =
            ActionNavAddProducerUnitInfo(producerId, unitId)

        fun actionNavAddProducerToProducerInfo(producerId: Int, editMode: Boolean = false):
                NavDirections = ActionNavAddProducerToProducerInfo(producerId, editMode)
    }
}

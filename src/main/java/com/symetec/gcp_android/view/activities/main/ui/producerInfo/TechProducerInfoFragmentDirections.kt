/*
 * Builds navigation requests from the producer-info screen to its add-unit and evaluations
 * actions. Each factory returns a private NavDirections that pairs a fixed action id with a Bundle
 * of its Int arguments.
 */
package com.symetec.gcp_android.view.activities.main.ui.producerInfo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symetec.gcp_android.R

class TechProducerInfoFragmentDirections private constructor() {
  private data class ActionProducerInfoToAddUnit(
    public val producerId: Int = 0,
    public val unitId: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_producer_info_to_add_unit

      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("producerId", this.producerId)
        result.putInt("unitId", this.unitId)
        return result
      }
  }

  private data class ActionNavProducerInfoToCscEvaluations(
    public val producerId: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_nav_producer_info_to_csc_evaluations

      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("producerId", this.producerId)
        return result
      }
  }

  public companion object {
    /**
     * Both arguments default to 0, so a call with no arguments still writes producerId 0 and
     * unitId 0 into the Bundle rather than leaving the keys out.
     */
    public fun actionProducerInfoToAddUnit(producerId: Int = 0, unitId: Int = 0): NavDirections =
        ActionProducerInfoToAddUnit(producerId, unitId)

    public fun actionNavProducerInfoToCscEvaluations(producerId: Int = 0): NavDirections =
        ActionNavProducerInfoToCscEvaluations(producerId)
  }
}

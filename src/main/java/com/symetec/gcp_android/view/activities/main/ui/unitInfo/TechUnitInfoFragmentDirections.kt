/*
 * Builds the navigation request for the unit info screen's action to itself. It packs the producer
 * id and unit id into a Bundle whose keys match those TechUnitInfoFragmentArgs reads.
 */
package com.symetec.gcp_android.view.activities.main.ui.unitInfo

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.symetec.gcp_android.R

public class TechUnitInfoFragmentDirections private constructor() {
  private data class ActionNavUnitInfoToSelf(
    val producerId: Int = 0,
    val unitId: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_unit_info_to_self

      @SuppressLint("BundleMutation")
      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("producerId", this.producerId)
        result.putInt("unitId", this.unitId)
        return result
      }
  }

  public companion object {
    public
        /**
         * Both ids default to 0, the same value the argument reader uses for missing keys.
         */
        fun actionNavUnitInfoToSelf(producerId: Int = 0, unitId: Int = 0): NavDirections =
        ActionNavUnitInfoToSelf(producerId, unitId)
  }
}

/*
 * Builds navigation requests that leave the home screen. Each companion factory wraps its
 * arguments in a private NavDirections object, and a NavController reads that object's action id
 * and argument Bundle when it navigates. Both actions write the same two keys, producerId and
 * editMode, so the destination reads them back under those names.
 */
package com.symetec.gcp_android.view.activities.main.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symetec.gcp_android.R

class TechHomeFragmentDirections private constructor() {
  private data class ActionHomeToProducerInfo(
    public val producerId: Int,
    public val editMode: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_home_to_producer_info

      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("producerId", this.producerId)
        result.putBoolean("editMode", this.editMode)
        return result
      }
  }

  private data class ActionNavHomeToAddProducer(
    public val producerId: Int = 0,
    public val editMode: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_nav_home_to_add_producer

      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("producerId", this.producerId)
        result.putBoolean("editMode", this.editMode)
        return result
      }
  }

  public companion object {
    /**
     * producerId has no default here, so every caller must pass one; actionNavHomeToAddProducer
     * instead uses 0 when it is left out.
     */
    public fun actionHomeToProducerInfo(producerId: Int, editMode: Boolean = false):
        NavDirections = ActionHomeToProducerInfo(producerId, editMode)

    /**
     * Called with no arguments, this puts producerId 0 and editMode false into the Bundle.
     */
    public fun actionNavHomeToAddProducer(producerId: Int = 0, editMode: Boolean = false):
        NavDirections = ActionNavHomeToAddProducer(producerId, editMode)
  }
}

/*
 * Carries a producer id and a unit id as navigation arguments. It converts them to and from a
 * Bundle or a SavedStateHandle under the keys "producerId" and "unitId". A missing key falls back
 * to 0, so a default instance round-trips to itself.
 */
package com.symetec.gcp_android.view.activities.main.ui.unitInfo

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TechUnitInfoFragmentArgs(
  val producerId: Int = 0,
  val unitId: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  @SuppressLint("BundleMutation")
  public fun toBundle(): Bundle {
    // Both keys are always written, so fromBundle on this result never takes the 0 fallback.
    val result = Bundle()
    result.putInt("producerId", this.producerId)
    result.putInt("unitId", this.unitId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["producerId"] = this.producerId
    result["unitId"] = this.unitId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TechUnitInfoFragmentArgs {
      // Sets the bundle's class loader before any value is read from it.
      bundle.classLoader = TechUnitInfoFragmentArgs::class.java.classLoader
      val __producerId : Int
      if (bundle.containsKey("producerId")) {
        __producerId = bundle.getInt("producerId")
      } else {
        __producerId = 0
      }
      val __unitId : Int
      if (bundle.containsKey("unitId")) {
        __unitId = bundle.getInt("unitId")
      } else {
        __unitId = 0
      }
      return TechUnitInfoFragmentArgs(__producerId, __unitId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TechUnitInfoFragmentArgs {
      // A key that is present with a null value throws IllegalArgumentException, while a missing
      // key yields 0. For example, a handle holding only unitId=7 gives producerId 0 and unitId 7.
      val __producerId : Int?
      if (savedStateHandle.contains("producerId")) {
        __producerId = savedStateHandle["producerId"]
        if (__producerId == null) {
          throw IllegalArgumentException("Argument \"producerId\" of type integer does not support null values")
        }
      } else {
        __producerId = 0
      }
      val __unitId : Int?
      if (savedStateHandle.contains("unitId")) {
        __unitId = savedStateHandle["unitId"]
        if (__unitId == null) {
          throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
        }
      } else {
        __unitId = 0
      }
      return TechUnitInfoFragmentArgs(__producerId, __unitId)
    }
  }
}

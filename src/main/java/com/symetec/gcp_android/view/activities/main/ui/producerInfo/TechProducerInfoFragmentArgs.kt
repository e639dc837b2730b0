/*
 * Holds the producer-info screen's two navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle. The readers use the same keys as the writers, require producerId, and use
 * false for editMode when that key is absent. So toBundle followed by fromBundle gives back an
 * equal object.
 */
package com.symetec.gcp_android.view.activities.main.ui.producerInfo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class TechProducerInfoFragmentArgs(
  public val producerId: Int,
  public val editMode: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("producerId", this.producerId)
    result.putBoolean("editMode", this.editMode)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("producerId", this.producerId)
    result.set("editMode", this.editMode)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TechProducerInfoFragmentArgs {
      // The class loader is set before any read so that unparceling the bundle's contents resolves
      // this app's classes.
      bundle.setClassLoader(TechProducerInfoFragmentArgs::class.java.classLoader)
      val __producerId : Int
      // containsKey is checked first because getInt returns 0 for a missing key, and that 0 would
      // pass silently as a real producer id.
      if (bundle.containsKey("producerId")) {
        __producerId = bundle.getInt("producerId")
      } else {
        throw IllegalArgumentException("Required argument \"producerId\" is missing and does not have an android:defaultValue")
      }
      val __editMode : Boolean
      if (bundle.containsKey("editMode")) {
        __editMode = bundle.getBoolean("editMode")
      } else {
        __editMode = false
      }
      return TechProducerInfoFragmentArgs(__producerId, __editMode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TechProducerInfoFragmentArgs {
      val __producerId : Int?
      if (savedStateHandle.contains("producerId")) {
        // A key that is present but maps to null is rejected separately from a missing key. Unlike
        // a Bundle read through getInt, a SavedStateHandle can hand back null for an Int.
        __producerId = savedStateHandle["producerId"]
        if (__producerId == null) {
          throw IllegalArgumentException("Argument \"producerId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"producerId\" is missing and does not have an android:defaultValue")
      }
      val __editMode : Boolean?
      if (savedStateHandle.contains("editMode")) {
        __editMode = savedStateHandle["editMode"]
        if (__editMode == null) {
          throw IllegalArgumentException("Argument \"editMode\" of type boolean does not support null values")
        }
      } else {
        __editMode = false
      }
      return TechProducerInfoFragmentArgs(__producerId, __editMode)
    }
  }
}

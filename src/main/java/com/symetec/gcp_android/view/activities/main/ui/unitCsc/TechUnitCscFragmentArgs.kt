/*
 * Holds the fragment's single navigation argument, producerId, and converts it to and from a
 * Bundle and a SavedStateHandle under the key "producerId". A missing key gives the default 0 in
 * both readers. fromSavedStateHandle also rejects a key that is present but null.
 */
package com.symetec.gcp_android.view.activities.main.ui.unitCsc

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TechUnitCscFragmentArgs(
    val producerId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("producerId", this.producerId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("producerId", this.producerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TechUnitCscFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = TechUnitCscFragmentArgs::class.java.classLoader
            val __producerId : Int
            if (bundle.containsKey("producerId")) {
                __producerId = bundle.getInt("producerId")
            } else {
                __producerId = 0
            }
            return TechUnitCscFragmentArgs(__producerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TechUnitCscFragmentArgs {
            val __producerId : Int?
            if (savedStateHandle.contains("producerId")) {
                __producerId = savedStateHandle["producerId"]
                // Only an absent key falls back to 0; a present key holding null throws
                // IllegalArgumentException instead.
                if (__producerId == null) {
                    throw IllegalArgumentException("Argument \"producerId\" of type integer does not support null values")
                }
            } else {
                __producerId = 0
            }
            return TechUnitCscFragmentArgs(__producerId)
        }
    }
}

/*
 * Holds the two arguments of the add-producer screen, producerId and editMode, and converts them
 * to and from a Bundle or a SavedStateHandle under the same string keys. When a key is absent, the
 * readers fall back to the constructor defaults of 0 and false, so toBundle followed by fromBundle
 * returns an equal object. The SavedStateHandle reader also throws when a key is present but holds
 * null.
 */
package com.symetec.gcp_android.view.activities.main.ui.add

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TechAddProducerFragmentArgs(
        val producerId: Int = 0,
        val editMode: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Both keys are always written, even when they hold default values, so readers never hit
        // the missing-key branch for a bundle built here.
        val result = Bundle()
        result.putInt("producerId", this.producerId)
        result.putBoolean("editMode", this.editMode)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("producerId", this.producerId)
        result.set("editMode", this.editMode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TechAddProducerFragmentArgs {
            // Sets the loader the bundle uses to unparcel its contents before any key is read.
            bundle.setClassLoader(TechAddProducerFragmentArgs::class.java.classLoader)
            val __producerId : Int
            // A missing key falls back to the defaults. For example, an empty Bundle yields
            // producerId 0 and editMode false.
            if (bundle.containsKey("producerId")) {
                __producerId = bundle.getInt("producerId")
            } else {
                __producerId = 0
            }
            val __editMode : Boolean
            if (bundle.containsKey("editMode")) {
                __editMode = bundle.getBoolean("editMode")
            } else {
                __editMode = false
            }
            return TechAddProducerFragmentArgs(__producerId, __editMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TechAddProducerFragmentArgs {
            val __producerId : Int?
            if (savedStateHandle.contains("producerId")) {
                // A key that is present but mapped to null is rejected rather than defaulted,
                // because the non-null Int property cannot hold it.
                __producerId = savedStateHandle["producerId"]
                if (__producerId == null) {
                    throw IllegalArgumentException("Argument \"producerId\" of type integer does " +
                            "not support null values")
                }
            } else {
                __producerId = 0
            }
            val __editMode : Boolean?
            if (savedStateHandle.contains("editMode")) {
                __editMode = savedStateHandle["editMode"]
                if (__editMode == null) {
                    throw IllegalArgumentException("Argument \"editMode\" of type boolean does not" +
                            " support null values")
                }
            } else {
                __editMode = false
            }
            return TechAddProducerFragmentArgs(__producerId, __editMode)
        }
    }
}

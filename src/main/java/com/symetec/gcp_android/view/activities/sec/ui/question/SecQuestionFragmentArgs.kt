/*
 * Holds two required integer navigation arguments, producerId and topicId, and converts them to
 * and from a Bundle or a SavedStateHandle. The writers store both values under the same string
 * keys that the companion readers look up, so writing and then reading gives back an equal
 * instance. Both readers throw IllegalArgumentException when either key is absent, and the
 * SavedStateHandle reader also throws when a key is present but holds null.
 */
package com.symetec.gcp_android.view.activities.sec.ui.question

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SecQuestionFragmentArgs(
    val producerId: Int,
    val topicId: Int
) : NavArgs {
    fun toBundle() =
        Bundle().apply {
            putInt("producerId", this@SecQuestionFragmentArgs.producerId)
            putInt("topicId", this@SecQuestionFragmentArgs.topicId)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("producerId", this@SecQuestionFragmentArgs.producerId)
            set("topicId", this@SecQuestionFragmentArgs.topicId)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecQuestionFragmentArgs {
            bundle.setClassLoader(SecQuestionFragmentArgs::class.java.classLoader)
            val __producerId : Int
            // getInt returns 0 for a missing key, so this containsKey check is what tells a
            // missing argument apart from a real producerId of 0.
            if (bundle.containsKey("producerId")) {
                __producerId = bundle.getInt("producerId")
            } else {
                throw IllegalArgumentException("Required argument \"producerId\" is missing and does not have an android:defaultValue")
            }
            val __topicId : Int
            if (bundle.containsKey("topicId")) {
                __topicId = bundle.getInt("topicId")
            } else {
                throw IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue")
            }
            return SecQuestionFragmentArgs(__producerId, __topicId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SecQuestionFragmentArgs {
            val __producerId : Int?
            if (savedStateHandle.contains("producerId")) {
                // The typed lookup can yield null when the key was stored with a null value, so
                // the result is checked before use.
                __producerId = savedStateHandle["producerId"]
                if (__producerId == null) {
                    throw IllegalArgumentException("Argument \"producerId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"producerId\" is missing and does not have an android:defaultValue")
            }
            val __topicId : Int?
            if (savedStateHandle.contains("topicId")) {
                __topicId = savedStateHandle["topicId"]
                if (__topicId == null) {
                    throw IllegalArgumentException("Argument \"topicId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue")
            }
            // Both values are non-null here because each null or missing case threw above, which
            // lets them pass as Int.
            return SecQuestionFragmentArgs(__producerId, __topicId)
        }
    }
}

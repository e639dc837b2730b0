/*
 * Carries the question screen's two integer navigation arguments, topicId and categoryId, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "topicId" and
 * "categoryId". The to* methods write both keys. The from* factories read them back and throw
 * IllegalArgumentException if either key is absent, so a round trip through either container gives
 * an equal instance.
 */
package com.symetec.gcp_android.view.activities.csc.ui.question

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CscQuestionFragmentArgs(
        val topicId: Int,
        val categoryId: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Both values go in under the same keys that fromBundle reads and that
        // CscTopicFragmentDirections writes, so the names must stay in step across these files.
        val __result = Bundle()
        __result.putInt("topicId", this.topicId)
        __result.putInt("categoryId", this.categoryId)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("topicId", this.topicId)
        __result.set("categoryId", this.categoryId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CscQuestionFragmentArgs {
            // The bundle is given this class's loader before any key is read from it.
            bundle.setClassLoader(CscQuestionFragmentArgs::class.java.classLoader)
            val __topicId : Int
            // containsKey is checked first because Bundle.getInt returns 0 for a missing key,
            // which would otherwise pass as a real id of 0.
            if (bundle.containsKey("topicId")) {
                __topicId = bundle.getInt("topicId")
            } else {
                throw IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue")
            }
            val __categoryId : Int
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getInt("categoryId")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            return CscQuestionFragmentArgs(__topicId, __categoryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CscQuestionFragmentArgs {
            // Nullable because the handle can hold a key whose value is null; that case is
            // rejected rather than turned into a default.
            val __topicId : Int?
            if (savedStateHandle.contains("topicId")) {
                __topicId = savedStateHandle["topicId"]
                if (__topicId == null) {
                    throw IllegalArgumentException("Argument \"topicId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue")
            }
            val __categoryId : Int?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            return CscQuestionFragmentArgs(__topicId, __categoryId)
        }
    }
}

/*
 * Holds the topic screen's single integer argument topicId and converts it to and from a Bundle or
 * a SavedStateHandle under the key "topicId". Both factories throw IllegalArgumentException when
 * the key is absent, and the handle path also throws when it holds null. CscTopicFragment reads
 * this class through navArgs.
 */
package com.symetec.gcp_android.view.activities.csc.ui.topics

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CscTopicFragmentArgs(
        val topicId: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("topicId", this.topicId)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("topicId", this.topicId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CscTopicFragmentArgs {
            bundle.setClassLoader(CscTopicFragmentArgs::class.java.classLoader)
            val __topicId : Int
            // Checked because getInt returns 0 for a missing key, and CscTopicFragment treats a
            // topic id of 0 as no topic.
            if (bundle.containsKey("topicId")) {
                __topicId = bundle.getInt("topicId")
            } else {
                throw IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue")
            }
            return CscTopicFragmentArgs(__topicId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CscTopicFragmentArgs {
            // Nullable so that a present key holding null can be detected and rejected.
            val __topicId : Int?
            if (savedStateHandle.contains("topicId")) {
                __topicId = savedStateHandle["topicId"]
                if (__topicId == null) {
                    throw IllegalArgumentException("Argument \"topicId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue")
            }
            return CscTopicFragmentArgs(__topicId)
        }
    }
}

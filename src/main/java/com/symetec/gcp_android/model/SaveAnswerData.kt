/*
 * Holds the answer_updated_at value from JSON, defaulting to 0.
 */
package com.symetec.gcp_android.model

import com.google.gson.annotations.SerializedName

class SaveAnswerData(
    @SerializedName("answer_updated_at") var updatedAt: Long = 0,
)

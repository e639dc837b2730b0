/*
 * A Gson-facing wrapper that pairs an update timestamp with the answers it covers.
 */
package com.symetec.gcp_android.model

import com.google.gson.annotations.SerializedName

class SecUserAnswers () {

    @SerializedName("updated_at") var updatedAt: Long = 0
    @SerializedName("answers") var answers: Array<SecUserAnswerQuestion> = emptyArray()

    /**
     * Lets callers set both fields at once, while the empty primary constructor keeps the
     * defaults.
     */
    constructor(
            updatedAt: Long = 0,
            answers: Array<SecUserAnswerQuestion> = emptyArray()
    ): this() {
        this.updatedAt = updatedAt
        this.answers = answers
    }

}

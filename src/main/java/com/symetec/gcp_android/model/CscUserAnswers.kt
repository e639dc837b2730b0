/*
 * Holds a Gson-parsed update timestamp together with the user's answer options.
 */
package com.symetec.gcp_android.model

import com.google.gson.annotations.SerializedName

class CscUserAnswers(

        @SerializedName("updated_at")
        var updatedAt: Long = 0L,

        @SerializedName("answers")
        var answers: Array<CscUserAnswerOption> = arrayOf()

)

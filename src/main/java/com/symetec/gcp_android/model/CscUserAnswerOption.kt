/*
 * Records which option a user picked for one question within one answer, parsed from JSON by Gson
 * and stored in Realm. answerId has no JSON name; together with the question id it forms the key
 * from generateCompositeId.
 */
package com.symetec.gcp_android.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CscUserAnswerOption (

    @SerializedName("question_id")
    var questionId : Int = 0,

    @SerializedName("answer_value_id")
    var optionId : Int = 0

) : RealmObject() {

    /**
     * generateCompositeId(5, 42) gives "5-42". A key of this form allows only one stored option
     * per answer and question.
     */
    @PrimaryKey
    var compoundId : String = ""

    /**
     * Not read from JSON, so it stays 0 unless set before saving.
     */
    var answerId : Int = 0

    override fun toString() : String
    {
        return "[CscUserAnswerOption( compoundId: " + compoundId + ", questionId: " + questionId + ", optionId: " + optionId + ")]"
    }

    companion object {

        private const val TAG = "CscUserAnswerOption"

        fun generateCompositeId(answerId: Int, questionId: Int): String {
            return "$answerId-$questionId"
        }
    }

}

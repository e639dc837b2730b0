/*
 * A Realm-stored survey question carrying its body, answer type and the list of its options,
 * parsed from JSON by Gson. The primary key compositeId joins topicId and id, so a question id can
 * repeat across topics. isDoNotApplyQuestion marks the answer types that allow a "does not apply"
 * reply. getArray loads one topic's questions sorted by id.
 */
package com.symetec.gcp_android.model

import android.util.Log
import com.google.gson.annotations.SerializedName
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SecQuestionData(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("body") var body: String = "",
    @SerializedName("acronym") var acronym: String = "",
    @SerializedName("answer_type") var answerType: String = "",
    @SerializedName("answers_id") var answerIds: String = "",
    @SerializedName("answers") var options: RealmList<SecOptionData> = RealmList(),
) : RealmObject() {
    override fun toString(): String {
        // Each option prints on its own line, indented by two tabs under the question.
        val optionsText = options.joinToString(transform = { "\n\t\t$it" })
        return "[SecQuestionData( id: $id, acronym: $acronym, answerType: $answerType, body: $body, $optionsText)]"
    }

    // '해당 없음' 답변이 가능한 답변 유형인지 여부
    val isDoNotApplyQuestion: Boolean get() {
        // Only these eight exact, case-sensitive strings return true; any other value, including
        // the empty default, returns false.
        return when (answerType) {
            "CERTIFICATION" -> true
            "PRODUCTION_COST" -> true
            "INT_OR_DONT_APPLY" -> true
            "DOUBLE_OR_DONT_APPLY" -> true
            "INSTITUTION" -> true
            "YOUNG_PEOPLE" -> true
            "MANAGEMENT_POSITIONS" -> true
            "WORK_ACCIDENTS" -> true
            else -> false
        }
    }

    @PrimaryKey
    var compositeId: String = ""
    var topicId: Int = 0

    companion object {
        private const val TAG = "SecQuestionData"

        /**
         * For example, topic 2, question 7 gives "2-7"; option keys add a third part, so the two
         * key formats never match.
         */
        fun generateCompositeId(
            topicId: Int,
            id: Int,
        ): String {
            // 부모키 ( topicId, id ) 로 조합해 PrimaryKey 값으로 사용하기 위함.
            return "$topicId-$id"
        }

        /**
         * Uses the default Realm on the calling thread and returns that topic's questions in
         * ascending id order, or an empty array when none are stored.
         */
        fun getArray(topicId: Int): Array<SecQuestionData> {
            val list =
                Realm.getDefaultInstance().where(SecQuestionData::class.java)
                    .equalTo("topicId", topicId)
                    .sort("id")
                    .findAll()
            val arr = list.toTypedArray()
            Log.d(TAG, "getArray() :: $topicId >> $arr")
            return arr
        }
    }
}

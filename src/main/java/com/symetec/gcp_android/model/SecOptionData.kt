/*
 * A Realm-stored answer option belonging to a question, parsed from JSON by Gson. Its inputType
 * string is turned into one of the integer ViewType codes. Its primary key compositeId and its
 * topicId carry no JSON name and are meant to be filled in with generateCompositeId before saving.
 * The companion loads one question's options sorted by id.
 */
package com.symetec.gcp_android.model

import com.google.gson.annotations.SerializedName
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SecOptionData(
    @SerializedName("id") var id: Int = 0, // 보기에 대한 고유키값
    @SerializedName("text") var text: String? = "", // 보기의 text 값
    @SerializedName("item") var item: String? = "",
    @SerializedName("input_type") var inputType: String = "", // 보기의 유형 radio, checkbox, number 3가지 경우가 있음
    @SerializedName("question_id") var questionId: Int = 0,
) : RealmObject() {
    object ViewType {
        const val TEXT = 0
        const val CHECKBOX = 1
        const val NUMBER = 2
        const val RADIO = 3
    }

    /**
     * Matching is exact and case-sensitive, so "checkbox" gives 1 while "Radio" or the empty
     * default gives TEXT (0).
     */
    val viewType: Int get() {
        return when (inputType) {
            "radio" -> ViewType.RADIO
            "checkbox" -> ViewType.CHECKBOX
            "number" -> ViewType.NUMBER
            else -> ViewType.TEXT
        }
    }

    override fun toString(): String {
        return "[SecOptionData( id: $id, text: $text, item: $item, inputType: $inputType, questionId: $questionId )]"
    }

    /**
     * This must be unique across every stored option, since Realm rejects duplicate primary keys.
     */
    @PrimaryKey
    var compositeId: String = ""
    var topicId: Int = 0

    companion object {
        private const val TAG = "SecOptionData"

        /**
         * For example, topic 3, question 12, option 5 gives "3-12-5".
         */
        fun generateCompositeId(
            topicId: Int,
            questionId: Int,
            id: Int,
        ): String {
            // 부모키 ( topicId, questionId, id ) 로 조합해 PrimaryKey 값으로 사용하기 위함.
            return "$topicId-$questionId-$id"
        }

        /**
         * Filters on questionId alone, so options whose question ids match in different topics
         * come back together, in ascending id order.
         */
        fun getArray(questionId: Int): Array<SecOptionData> {
            val list =
                Realm.getDefaultInstance().where(SecOptionData::class.java)
                    .equalTo("questionId", questionId)
                    .sort("id")
                    .findAll()
            return list.toTypedArray()
        }
    }
}

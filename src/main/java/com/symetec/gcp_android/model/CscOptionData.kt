/*
 * Realm-stored answer options for a single question. Each option is identified by a composite key
 * built from its full path: cscType, topic, category, question and option id. isAnswered checks a
 * user's saved answer against this option.
 */
package com.symetec.gcp_android.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CscOptionData(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("text")
    var text: String = "",

    @SerializedName("item")
    var item: String = "",

    @SerializedName("input_type")
    var inputType: String = ""
)
: RealmObject() {
    /**
     * Built by generateCompositeId, e.g. (1, 2, 3, 4, 5) gives "1-2-3-4-5".
     */
    @PrimaryKey
    var compositeId: String = ""
    var cscType: Int = 0
    var topicId: Int = 0
    var categoryId: Int = 0
    /**
     * Must be set after parsing, because isAnswered uses it to look up the user's answer.
     */
    var questionId: Int = 0

    override fun toString(): String {
        return "[" + TAG + "( compositeId: " + compositeId +
                ", id: " + id +
                ", name: " + text +
                " )]"
    }

    /**
     * True only when the user's answered option for questionId equals this option's id. A null
     * user gives false.
     */
    fun isAnswered(cscUserData: CscUserData?): Boolean {
        cscUserData?.let { user ->
            return user.getAnsweredOptionId(questionId) == id
        }
        return false
    }
    companion object {
        private const val TAG = "CscOptionData"

        // region Composite Id
        fun generateCompositeId(cscType: Int, topicId: Int, categoryId: Int, questionId: Int, id: Int): String {
            return "$cscType-$topicId-$categoryId-$questionId-$id"
        }
        // endregion
    }
}

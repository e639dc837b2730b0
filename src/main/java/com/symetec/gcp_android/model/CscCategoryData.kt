/*
 * Realm-stored questionnaire categories, each holding its questions, read by cscType and topicId.
 * JSON does not fill compositeId, cscType or topicId, so they must be set before saving. Both
 * companion queries run on the default Realm instance, and getTotalAnswered counts progress from a
 * user's answers.
 */
package com.symetec.gcp_android.model

import com.google.gson.annotations.SerializedName
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlin.math.min

open class CscCategoryData(
    @SerializedName("id") var id: Int = 0,

    @SerializedName("title") var title: String = "",

    @SerializedName("acronym") var acronym: String = "",

    @SerializedName("questions") var questions: RealmList<CscQuestionData> = RealmList()
)
: RealmObject() {
    /**
     * Primary key built by generateCompositeId, so the same category id can be stored once per
     * cscType and topic.
     */
    @PrimaryKey
    var compositeId: String = ""
    var cscType: Int = 0
    var topicId: Int = 0

    override fun toString(): String {
        return "[" + TAG + "( compositeId: " + compositeId +
                ", id: " + id +
                ", acronym: " + acronym +
                ", title: " + title +
                " -> " + "$)]"
    }

    /**
     * Each question adds min(answeredOptionId, 1). For answered ids 5, 0 and 3 the total is 1 + 0
     * + 1 = 2. A null user gives 0.
     */
    fun getTotalAnswered(cscUserData: CscUserData?): Int {
        var total = 0
        cscUserData?.let { user ->
            for (cscQuestionData in this.questions)
                total += min(user.getAnsweredOptionId(cscQuestionData.id), 1)
        }
        return total
    }

    companion object {
        private const val TAG = "CscCategoryData"

        /**
         * Results come back in ascending id order.
         */
        fun getArray(cscType: Int, topicId: Int): Array<CscCategoryData> {
            val realm = Realm.getDefaultInstance()

            val query = realm.where(CscCategoryData::class.java)
                .equalTo("cscType", cscType)
                .equalTo("topicId", topicId)
                .sort("id")

            return query.findAll().toTypedArray()
        }

        /**
         * Does not filter on topicId, so if the same id exists under several topics, only the
         * first match is returned.
         */
        fun getData(cscType: Int, id: Int): CscCategoryData? {
            val realm = Realm.getDefaultInstance()

            return realm.where(CscCategoryData::class.java)
                .equalTo("cscType", cscType)
                .equalTo("id", id)
                .findFirst()
        }

        /**
         * For example, (2, 7, 15) gives "2-7-15".
         */
        fun generateCompositeId(cscType: Int, topicId: Int, id: Int): String {
            return "$cscType-$topicId-$id"
        }
    }
}

/*
 * Holds one questionnaire question, parsed from JSON by Gson and stored in Realm along with its
 * answer options. Gson fills the annotated constructor fields. The type, topic and category fields
 * and the composite key have no JSON name and are set separately, with the key built by
 * generateCompositeId. getArray then reads back the stored questions of one type, topic and
 * category.
 */
package com.symetec.gcp_android.model

import android.util.Log
import com.google.gson.annotations.SerializedName
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CscQuestionData (

    @SerializedName("id")
    var id : Int = 0,

    @SerializedName("acronym")
    var acronym : String = "",

    @SerializedName("body")
    var body : String = "",

    @SerializedName("talk")
    var talk : Int = 0,

    @SerializedName("walk")
    var walk : Int = 0,

    @SerializedName("doc")
    var doc : Int = 0,

    @SerializedName("has_forbidden")
    var hasForbidden : Int = 0,

    @SerializedName("answers")
    var options : RealmList<CscOptionData> = RealmList()

) : RealmObject() {

    /**
     * These three fields are what getArray filters on, so a question is only found if they are set
     * before it is saved.
     */
    var cscType : Int = 0

    var topicId : Int = 0

    var categoryId : Int = 0

    /**
     * Putting type, topic and category in the key lets one question id be stored once per
     * combination of them; for example (1, 9, 3, 42) gives "1-9-3-42".
     */
    @PrimaryKey
    var compositeId : String = ""

    override fun toString() : String
    {
        return "[CscQuestionData( compositeId: " + compositeId + ", id: " + id + ", acronym: " + acronym + ", body: "+ body + ")]"
    }

    companion object {

        private const val TAG = "CscQuestionData"

        /**
         * Results come back sorted by ascending id, and no match gives an empty array.
         */
        fun getArray(cscType: Int, topicId: Int, categoryId: Int): Array<CscQuestionData> {

            val results = Realm.getDefaultInstance()
                .where(CscQuestionData::class.java)
                .equalTo("cscType", cscType)
                .equalTo("topicId", topicId)
                .equalTo("categoryId", categoryId)
                .sort("id")
                .findAll()

            val datas = results.toTypedArray()

            Log.d(TAG, "getArray() :: " + categoryId + " >> " + datas)

            return datas
        }

        fun generateCompositeId(cscType: Int, topicId: Int, categoryId: Int, id: Int): String {
            return cscType.toString() + "-" + topicId + "-" + categoryId + "-" + id
        }
    }

}

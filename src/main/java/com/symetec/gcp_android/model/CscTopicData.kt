/*
 * Holds one questionnaire topic and its categories, parsed from JSON by Gson and stored in Realm
 * under a key built by generateCompositeId from the type and topic id. Question counts come from
 * walking each category's questions. The answered count asks the given user for each question's
 * answered option id. The companion reads topics from the default realm by type, either one by id
 * or all of them sorted by id.
 */
package com.symetec.gcp_android.model

import android.util.Log
import com.symetec.gcp_android.R
import com.google.gson.annotations.SerializedName
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CscTopicData (

    @SerializedName("id")
    var id : Int = 0,

    @SerializedName("acronym")
    var acronym : String = "",

    @SerializedName("title")
    var title : String = "",

    @SerializedName("categories")
    var categories : RealmList<CscCategoryData> = RealmList()

) : RealmObject() {

    var cscType : Int = 0

    /**
     * Type 1 and topic 9 give "1-9"; including the type keeps equal topic ids from different types
     * from colliding.
     */
    @PrimaryKey
    var compositeId : String = ""

    override fun toString() : String
    {
        return "[CscTopicData( compositeId: " + compositeId + ", id: " + id + ", acronym: " + acronym + ", name: " + title + " -> " + categories.size + ")]"
    }

    val totalQuestions : Int get()
    {
        var total = 0

        // Categories without questions add nothing, so a topic with no categories reports 0.
        for (data in categories) {
            total += data.questions.size
        }
        return total
    }

    // Counts the questions of this topic that have an answered option.
    fun getTotalAnswered(user: CscUserData?): Int {

        if (user == null) { return 0 }

        var total = 0
        for (category in categories) {
            for (question in category.questions) {
                // Math.min caps each question's share at 1, so a returned id of 7 counts once and
                // a returned 0 adds nothing.
                total += Math.min(user.getAnsweredOptionId(question.id), 1)
            }
        }
        return total
    }

    val icon: Int get() {

        when (id) {
            9 -> return R.drawable.ic_icon_topic_environmental_management
            10 -> return R.drawable.ic_icon_topic_propagative_material
            11 -> return R.drawable.ic_icon_topic_localization
            12 -> return R.drawable.ic_icon_topic_soil_fertility
            13 -> return R.drawable.ic_icon_topic_soil_management
            14 -> return R.drawable.ic_icon_topic_water_usage
            15 -> return R.drawable.ic_icon_topic_integrated_protection
            16 -> return R.drawable.ic_icon_topic_harvest
            17 -> return R.drawable.ic_icon_topic_post_harvest
            18 -> return R.drawable.ic_icon_topic_legislation
            else -> {
            }
        }

        // Ids 9 to 18 have their own drawables; any other id, including the default 0, gets this
        // one.
        return R.drawable.ic_icon_topic_property_management

    }

    companion object {

        private const val TAG = "CscTopicData"

        fun getData(cscType: Int, id: Int): CscTopicData? {

            // findFirst gives null when no topic matches, and that null is what gets returned.
            val data = Realm.getDefaultInstance()
                .where(CscTopicData::class.java)
                .equalTo("cscType", cscType)
                .equalTo("id", id)
                .findFirst()

            Log.d(TAG, "getData() :: " + id + " >> " + data)

            return data
        }

        fun getArray(cscType: Int): Array<CscTopicData> {

            val results = Realm.getDefaultInstance()
                .where(CscTopicData::class.java)
                .equalTo("cscType", cscType)
                .sort("id")
                .findAll()

            val datas = results.toTypedArray()

            Log.d(TAG, "getArray() :: " + cscType + " >> " + datas)

            return datas
        }

        fun generateCompositeId(cscType: Int, id: Int): String {
            return cscType.toString() + "-" + id
        }
    }

}

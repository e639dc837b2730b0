/*
 * A Realm-stored topic, filled from JSON through the Gson field names, that holds its questions.
 * totalAnswered counts the ones a user has answered. The companion reads topics from the default
 * Realm instance and maps topic ids to drawable icons.
 */
package com.symetec.gcp_android.model

import android.util.Log
import com.symetec.gcp_android.R
import com.google.gson.annotations.SerializedName
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SecTopicData (

        @PrimaryKey
        @SerializedName("id") var id: Int      = 0,
        @SerializedName("acronym") var acronym: String         = "",
        @SerializedName("title") var title: String           = "",
        @SerializedName("first_question") var firstQuestion: Int           = 0,
        @SerializedName("total_questions") var totalQuestions: Int           = 0,
        @SerializedName("questions") var questions: RealmList<SecQuestionData> = RealmList()

): RealmObject() {

    /**
     * Gives 0 when userData is null. Otherwise it counts the questions in this list whose id
     * isQuestionAnswered accepts, so 5 stored questions with 2 answered give 2, whatever
     * totalQuestions says.
     */
    fun totalAnswered(userData: SecUserData?): Int = userData?.let { questions.count { q -> userData.isQuestionAnswered(q.id) } } ?: 0

    override fun toString(): String = "[SecTopicData( id: ${this.id}, name: ${this.title} -> ${this.totalQuestions})]"

    companion object {
        private const val TAG = "SecTopicData"

        fun getData(id: Int): SecTopicData? {
            // Looks up by the primary key id and gives null when no topic has it.
            val data = Realm.getDefaultInstance().where(SecTopicData::class.java).equalTo("id", id).findFirst()
            Log.d(TAG, "getData() :: $id >> $data")
            return data
        }
        fun getArray(): Array<SecTopicData> {
            // The results are sorted by ascending id, so the array follows id order.
            val datas = Realm.getDefaultInstance().where(SecTopicData::class.java).sort("id").findAll()
            val array = datas.toTypedArray()
            Log.d(TAG, "getData() >> $array")

            return array
        }
        /**
         * Ids with no case of their own, such as 5, 8 or 19, fall through to the
         * property-management icon.
         */
        fun getIcon(topicId: Int): Int {
            return when (topicId) {
                1 -> R.drawable.ic_icon_sec_personal_data
                2 -> R.drawable.ic_icon_sec_production_and_property
                3 -> R.drawable.ic_icon_sec_worker_employee
                4 -> R.drawable.ic_icon_sec_cofee_harvest
                6 -> R.drawable.ic_icon_sec_organization_part_taking
                7 -> R.drawable.ic_icon_sec_certificate_and_verification
                9 -> R.drawable.ic_icon_topic_environmental_management
                10 -> R.drawable.ic_icon_topic_propagative_material
                11 -> R.drawable.ic_icon_topic_localization
                12 -> R.drawable.ic_icon_topic_soil_fertility
                13 -> R.drawable.ic_icon_topic_soil_management
                14 -> R.drawable.ic_icon_topic_water_usage
                15 -> R.drawable.ic_icon_topic_integrated_protection
                16 -> R.drawable.ic_icon_topic_harvest
                17 -> R.drawable.ic_icon_topic_post_harvest
                18 -> R.drawable.ic_icon_topic_legislation
                else -> R.drawable.ic_icon_topic_property_management
            }
        }
    }
}

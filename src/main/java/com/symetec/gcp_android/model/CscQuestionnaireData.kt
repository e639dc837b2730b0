/*
 * Holds one questionnaire version and its topics, parsed from JSON by Gson and stored in Realm.
 * Because cscType is the primary key and has no JSON name, there is one stored row per
 * questionnaire type.
 */
package com.symetec.gcp_android.model

import com.google.gson.annotations.SerializedName
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CscQuestionnaireData (

    @SerializedName("questionnaire_version")
    var version : String = "",

    @SerializedName("questions")
    var topics : RealmList<CscTopicData> = RealmList()

) : RealmObject() {

    @PrimaryKey
    var cscType : Int = 0

    override fun toString() : String
    {
        return "[CscQuestionnaireData( cscType: " + cscType  + ", version: " + version + " -> topics: " + topics.size + "]"
    }

    companion object {

        private const val TAG = "CscQuestionnaireData"

        // Returns the stored questionnaire, or a new empty one for the given type.
        fun getData(cscType: Int, realm: Realm): CscQuestionnaireData {

            var data = realm.where(CscQuestionnaireData::class.java)
                .equalTo("cscType", cscType)
                .findFirst()

            // The new object is not added to the realm here, so it stays unmanaged until the
            // caller saves it.
            if (data == null) {
                data = CscQuestionnaireData()
                data.cscType = cscType
            }

            return data
        }

        /**
         * For example (3, 1, 7, 2) gives "3-1-7-2".
         */
        fun generateCompositeId(producerId: Int, cscType: Int, answerId: Int, id: Int): String {
            return "$producerId-$cscType-$answerId-$id"
        }
    }

}

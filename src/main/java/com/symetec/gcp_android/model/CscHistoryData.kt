/*
 * Realm-stored history entries for completed questionnaires, filled from JSON and keyed by id. The
 * JSON key "farm_id" is mapped to unitId. producerId has no JSON mapping, so it must be set
 * separately after parsing.
 */
package com.symetec.gcp_android.model

import com.google.gson.annotations.SerializedName
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CscHistoryData(
    @SerializedName("id") @PrimaryKey
    var id: Int = 0,

    @SerializedName("type_questionaire")
    var questionnaireType: Int = 0,

    @SerializedName("forbidden")
    var forbidden: Int = 0,

    @SerializedName("forbidden_total")
    var forbiddenTotal: Int = 0,

    @SerializedName("short_title")
    var shortTitle: String = "",

    @SerializedName("farm_id")
    var unitId: Int = 0,

    @SerializedName("title")
    var title: String = ""
)
: RealmObject() {
    /**
     * Not serialized, so Gson leaves it at 0 until the caller assigns it.
     */
    var producerId: Int = 0

    override fun toString(): String {
        return "[" + TAG + "( id: " + id +
                ", name: " + shortTitle +
                ", title: " + title +
                ")]"
    }

    companion object {
        const val TAG = "CscHistoryData"

        /**
         * Because id is the primary key, the array holds at most one entry and is empty when
         * nothing matches.
         */
        fun getArray(id: Int, realm: Realm): Array<CscHistoryData> {
            val query = realm.where(CscHistoryData::class.java)
                .equalTo("id", id)

            return query.findAll().toTypedArray()
        }
    }
}

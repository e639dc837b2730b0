/*
 * Realm-stored city records that Gson fills from JSON, keyed by id and grouped by stateId. Both
 * lookups run on a Realm the caller passes in.
 */
package com.symetec.gcp_android.model

import com.google.gson.annotations.SerializedName
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CityData(
    @SerializedName("id") @PrimaryKey
    var id: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("alias")
    var alias: String = "",

    @SerializedName("state_id")
    var stateId: Int = 0
)
: RealmObject() {
    companion object {
        /**
         * Filters on the Kotlin property name "stateId", not on the JSON key "state_id". A state
         * with no cities gives an empty array.
         */
        fun getCities(stateId: Int, realm: Realm): Array<CityData> {
            val query = realm.where(CityData::class.java)
                .equalTo("stateId", stateId)

            return query.findAll().toTypedArray()
        }

        /**
         * Returns null when no city has this id.
         */
        fun getData(cityId: Int, realm: Realm): CityData? {
            return realm.where(CityData::class.java)
                .equalTo("id", cityId)
                .findFirst()
        }
    }

    override fun toString(): String {
        return "[CityData( id: $id, name: $name, alias: $alias, stateId: $stateId)]"
    }
}

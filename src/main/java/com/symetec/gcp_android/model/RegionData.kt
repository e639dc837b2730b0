/*
 * A Realm-stored region with an integer id as primary key and a name, both read from JSON by Gson;
 * the companion reads every stored region through a Realm the caller passes in.
 */
package com.symetec.gcp_android.model

import com.google.gson.annotations.SerializedName
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RegionData(
    @PrimaryKey
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
) : RealmObject() {
    override fun toString(): String {
        return "[RegionData( id: $id, name: $name)]"
    }

    companion object {
        /**
         * Returns all stored regions without filtering or sorting, or an empty array when none are
         * stored.
         */
        fun getArray(realm: Realm): Array<RegionData> {
            val list = realm.where(RegionData::class.java)
                .findAll()
            return list.toTypedArray()
        }
    }
}

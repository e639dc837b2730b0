/*
 * Defines a Realm-stored state record whose fields Gson maps from JSON keys "id", "name" and
 * "acronym", with companion helpers that read states from a caller-supplied Realm.
 */
package com.symetec.gcp_android.model

import com.google.gson.annotations.SerializedName
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StateData(@SerializedName("id")
                          @PrimaryKey var id: Int = 0,
                          @SerializedName("name")
                          var name: String = "",
                          @SerializedName("acronym")
                          var acronym: String = "") : RealmObject() {

    override fun toString(): String = "[StateData( id: $id, name: $name, acronym: $acronym)]"

    companion object {

        /**
         * Returns the first state whose primary key equals stateId, or null when none is stored.
         */
        fun getData(stateId: Int, realm: Realm): StateData? = realm.where(StateData::class.java).equalTo("id", stateId).findFirst()

        /**
         * Copies every stored state into an array, which is empty when the table has none.
         */
        fun getArray(realm: Realm): Array<StateData> = realm.where(StateData::class.java).findAll().toTypedArray()
    }
}

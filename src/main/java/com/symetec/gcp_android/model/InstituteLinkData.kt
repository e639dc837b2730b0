/*
 * Maps an institute link, an id and an institute string, between JSON and a Realm table keyed by
 * id, with companion lookups on the default Realm instance.
 */
package com.symetec.gcp_android.model

import android.util.Log
import com.google.gson.annotations.SerializedName
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class InstituteLinkData(

        @SerializedName("id")
        @PrimaryKey
        var id: Int = 0,

        @SerializedName("institute")
        var institute: String = ""

) : RealmObject() {

    override fun toString(): String {
        return "[InstituteLinkData( id: $id, institute: $institute)]"
    }

    companion object {

        private val TAG = InstituteLinkData::class.java.simpleName

        /**
         * Yields null when no row has this id, and the log line then prints null in place of the
         * row's toString.
         */
        fun getData(id: Int): InstituteLinkData? {
            val data = Realm.getDefaultInstance().where(InstituteLinkData::class.java)
                .equalTo("id", id)
                .findFirst()
            Log.d(TAG, "getData() :: $id >> $data")
            return data
        }

        /**
         * Hands back the query results without copying them into an array.
         */
        fun getList(): List<InstituteLinkData> {
            val data = Realm.getDefaultInstance().where(InstituteLinkData::class.java).findAll()
            Log.d(TAG, "getList() >> COUNT: ${data.size}")
            return data
        }

    }

}

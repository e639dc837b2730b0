/*
 * Maps an institute link request between JSON and a Realm table keyed by id, and lists every
 * stored request from the default Realm instance.
 */
package com.symetec.gcp_android.model

import android.util.Log
import com.google.gson.annotations.SerializedName
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class InstituteLinkRequestData(

        @SerializedName("id")
        @PrimaryKey
        var id: Int = 0,

        @SerializedName("institute_id")
        var instituteId: Int = 0,

        @SerializedName("technician_id")
        var technicianId: Int = 0,

        @SerializedName("trade_name")
        var institute: String = "",

        @SerializedName("pending")
        var pending: Int = 0

) : RealmObject() {

    /**
     * The id is left out of this text, and institute holds the JSON trade_name value.
     */
    override fun toString(): String {
        return "[InstituteLinkRequestData( instituteId: $instituteId, technicianId: $technicianId, institute: $institute, pending: $pending)]"
    }

    companion object {

        private val TAG = InstituteLinkRequestData::class.java.simpleName

        fun getList(): Array<InstituteLinkRequestData> {
            val list = Realm.getDefaultInstance().where(InstituteLinkRequestData::class.java).findAll()
            Log.d(TAG, "getList() >> " + list.size)
            // Copies the results into an array; the query applies no sort.
            return list.toTypedArray()
        }

    }

}

/*
 * Maps an institute record between JSON, through its SerializedName keys, and a Realm table keyed
 * by id. The companion reads records from the default Realm instance and logs what it found.
 */
package com.symetec.gcp_android.model

import android.util.Log
import com.google.gson.annotations.SerializedName
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class InstituteData(

        @SerializedName("id")
        @PrimaryKey
        var id: Int = 0,

        @SerializedName("company_name")
        var companyName: String = "",

        @SerializedName("covered_area")
        var coveredArea: Float = 0.0f,

        @SerializedName("trade_name")
        var tradeName: String = "",

        @SerializedName("email")
        var email: String = ""

) : RealmObject() {

    /**
     * Kept outside the constructor, so it has no SerializedName key and is left out of toString.
     */
    var userId: Int = 0

    override fun toString(): String {
        return "[InstituteData( id: $id, companyName: $companyName, coveredArea: $coveredArea, tradeName: $tradeName, email: $email)]"
    }

    companion object {

        private val TAG = InstituteData::class.java.simpleName

        /**
         * Returns the managed row whose id matches, or null when none does.
         */
        fun getData(id: Int): InstituteData? {
            val instituteData = Realm.getDefaultInstance().where(InstituteData::class.java)
                    .equalTo("id", id)
                    .findFirst()
            Log.d(TAG, "getData() :: $id >> $instituteData")
            return instituteData
        }

        /**
         * Returns the query results themselves as the list, and logs their count at call time.
         */
        fun getList(): List<InstituteData> {
            val list = Realm.getDefaultInstance().where(InstituteData::class.java).findAll()
            Log.d(TAG, "getList() >> COUNT: " + list.size)
            return list
        }

    }

}

/*
 * Stores answers queued on the device as Realm rows, each keyed by compositeId and carrying a
 * time. The companion builds the answer-question key and reads queued rows back oldest first,
 * either for one answer or for all of them.
 */
package com.symetec.gcp_android.model

import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CscUserAnswerQueued(

        var answerId: Int = 0,

        var questionId: Int = 0,

        var optionId: Int = 0,

        var coffeeType: String = "",

        var technicianId: Int = 0,

        var producerId: Int = 0,

        var unitId: Int = 0,

        var cscType: Int = 0

) : RealmObject() {

    /**
     * Set after construction because it is not a constructor parameter; both getArray overloads
     * sort ascending on it.
     */
    var time: Long = 0

    @PrimaryKey
    var compositeId = ""

    override fun toString(): String {
        return "[CscUserAnswerQueued( answerId: $answerId, questionId: $questionId, optionId: $optionId, time: $time || P: $producerId, U: $unitId, T: $technicianId, CT: $coffeeType )]"
    }

    companion object {

        private val TAG = CscUserAnswerQueued::class.java.simpleName

        /**
         * Answer 7 and question 3 give "7-3".
         */
        fun getCompositeId(answerId: Int, questionId: Int) = "$answerId-$questionId"

        fun getArray(realm: Realm, answerId: Int) = realm.where(CscUserAnswerQueued::class.java)
                .equalTo("answerId", answerId)
                .sort("time")
                .findAll().toTypedArray()

        fun getArray(realm: Realm) = realm.where(CscUserAnswerQueued::class.java)
                .sort("time")
                .findAll().toTypedArray()

    }

}

/*
 * An answer held in a Realm queue, with the technician and coffee type attached. Each entry is
 * keyed by producer and question, and the companion lists the queued entries, either all of them
 * or one producer's in time order.
 */
package com.symetec.gcp_android.model

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SecUserAnswerQueued(

        var producerId: Int = 0,
        var questionId: Int = 0,
        var value: String = "",
        var selectedOptions: RealmList<Int> = RealmList(),
        var coffeeType: String = "",
        var technicianId: Int = 0

) : RealmObject() {

    /**
     * Built by getCompositeId, so a producer has one key per question.
     */
    @PrimaryKey var compositeId: String = ""
    /**
     * The sort key for the per-producer getArray.
     */
    var time: Long = 0

    override fun toString(): String = "[SecUserAnswerQueued( producerId: $producerId, questionId: ${this.questionId}, value: ${this.value}, options: ${selectedOptions.joinToString(", ", "[","]")} || T: $technicianId, CT: $coffeeType )]"

    companion object {
        private const val TAG = "SecUserAnswerQueued"

        /**
         * Producer 3 and question 45 give "3-45".
         */
        fun getCompositeId(producerId: Int, questionId: Int): String ="$producerId-$questionId"

        /**
         * Every queued entry for all producers, in no set order.
         */
        fun getArray(realm: Realm): Array<SecUserAnswerQueued> = realm.where(SecUserAnswerQueued::class.java).findAll().toTypedArray()

        /**
         * Only this producer's entries, oldest time first.
         */
        fun getArray(realm: Realm, producerId: Int): Array<SecUserAnswerQueued> = realm.where(SecUserAnswerQueued::class.java).equalTo("producerId", producerId).sort("time").findAll().toTypedArray()
    }
}

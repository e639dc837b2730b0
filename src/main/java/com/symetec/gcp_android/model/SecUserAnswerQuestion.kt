/*
 * A Realm-stored answer from one producer to one question, read from JSON where the chosen options
 * arrive as "answer_values". compoundId and producerId have no JSON names, so the code that stores
 * the answer must set them.
 */
package com.symetec.gcp_android.model

import com.google.gson.annotations.SerializedName
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SecUserAnswerQuestion (

        @SerializedName("question_id") var questionId: Int = 0,
        @SerializedName("answer_values") var options: RealmList<Int> = RealmList(),
        @SerializedName("value") var value: String? = ""

): RealmObject() {

    /**
     * generateCompositeId builds this key as producerId-questionId; producer 3 and question 45
     * give "3-45".
     */
    @PrimaryKey var compoundId: String = ""
    var producerId: Int = 0

    override fun toString(): String = "[SecUserAnswerQuestion( compoundId: $compoundId, questionId: ${this.questionId}, value: ${this.value}, answerValues: ${options.joinToString( ",", "[","]")})]"

    companion object {
        private const val TAG = "SecUserAnswerQuestion"

        fun generateCompositeId(producerId: Int, questionId: Int): String = "$producerId-$questionId"

        /**
         * Matches on both fields rather than on the key and gives the first match, or null.
         */
        fun getData(realm: Realm, producerId: Int, questionId: Int): SecUserAnswerQuestion? = realm.where(SecUserAnswerQuestion::class.java)
                .equalTo("producerId", producerId).equalTo("questionId", questionId).findFirst()
    }
}

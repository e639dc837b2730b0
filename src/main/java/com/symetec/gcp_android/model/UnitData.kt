/*
 * Defines the Realm-stored production unit, whose fields Gson fills from snake_case JSON keys such
 * as "producer_id" and "has_arabica". Instance helpers derive a coffee label and report whether a
 * questionnaire answer is still open, reading answerId, typeQuestionnaire and finishedAt together.
 * Companion functions look units up by id and list units with ids below zero, either all of them
 * or one producer's. getNewUnit builds a unit, saves it and links it to its producer inside one
 * transaction on the default Realm.
 */
package com.symetec.gcp_android.model

import android.content.Context
import android.util.Log
import com.symetec.gcp_android.R
import com.google.gson.annotations.SerializedName
import com.vicpin.krealmextensions.createOrUpdate
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UnitData(
        @SerializedName("id")
        @PrimaryKey var id: Int = 0,
        @SerializedName("producer_id")
        var producerId: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("acronym")
        var acronym: String = "",
        @SerializedName("area")
        var area: Float = 0f,
        @SerializedName("region_id")
        var regionId: Int = 0,
        @SerializedName("neighborhood")
        var neighborhood: String? = "",
        @SerializedName("number")
        var number: String? = "",
        @SerializedName("street")
        var street: String? = "",
        @SerializedName("latitude")
        var latitude: String? = "",
        @SerializedName("longitude")
        var longitude: String? = "",
        @SerializedName("city")
        var city: String = "",
        @SerializedName("city_id")
        var cityId: Int = 0,
        @SerializedName("state")
        var state: String = "",
        @SerializedName("state_id")
        var stateId: Int = 0,
        @SerializedName("has_arabica")
        var hasArabica: Int = 0,
        @SerializedName("arabic_coffee_area")
        var arabicaCoffeeArea: Float = 0f,
        @SerializedName("has_conilon")
        var hasConilon: Int = 0,
        @SerializedName("conilon_coffee_area")
        var conilonCoffeeArea: Float = 0f,
        @SerializedName("answer_id")
        var answerId: Int = 0,

        @SerializedName("answer_updated_at")
        var answerUpdatedAt: Long = 0L,

        @SerializedName("type_questionaire")
        var typeQuestionnaire: Int = 0,

        @SerializedName("last_completed_csc")
        var lastCompletedCsc: Int = 0,

        @SerializedName("visit_date")
        var visitDate: Int = 0,

        @SerializedName("finished_at")
        var finishedAt: Int = 0

) : RealmObject() {

    // Numeric score levels; getScoreTypeText gives a label only to ADVANCED and INTERMEDIATE.
    object ScoreType {
        const val BASIC = 0
        const val INTERMEDIATE = 1
        const val ADVANCED = 2
        const val FORBIDDEN_ITEMS = 4
    }

    object CSCType {
        const val COMPLETE = 1
        const val FUNDAMENTAL = 2
    }

    override fun toString(): String = "[UnitData( id: $id, unit: $name, city: $city " +
            "state: $state || answerId:$answerId, cscType: $typeQuestionnaire, finishedAt: $finishedAt )]"

    // Only the value 1 counts as present, so hasArabica=1 with hasConilon=0 gives "ARABICA", and
    // hasArabica=2 with hasConilon=0 gives "NENHUM".
    val coffeeType: String get() {
        return if (hasArabica == 1 && hasConilon == 1) {
            "AMBAS"
        } else if (hasArabica == 1) {
            "ARABICA"
        } else if (hasConilon == 1) {
            "ROBUSTA"
        } else {
            "NENHUM"
        }
    }

    // True when an answer exists, has a positive questionnaire type and has no finish value; for
    // example answerId=7, typeQuestionnaire=2, finishedAt=0 gives true.
    fun hasUnfinishedCsc(): Boolean {
        return answerId != 0 && typeQuestionnaire > 0 && finishedAt == 0
    }

    // Same test as hasUnfinishedCsc, but the type must equal the given value, such as a CSCType
    // constant.
    fun hasUnfinishedCscOfType(type: Int): Boolean {
        return answerId != 0 && typeQuestionnaire == type && finishedAt == 0
    }

    companion object {
        private const val TAG = "UnitData"

        /**
         * When r is null, it queries the default instance, which this method does not close, so a
         * returned managed object stays readable.
         */
        fun getUnit(id: Int, r: Realm? = null): UnitData? {
            val realm: Realm = r ?: Realm.getDefaultInstance()

            return realm.where(UnitData::class.java).equalTo("id", id).findFirst()
        }

        fun getOfflineUnits(realm: Realm): List<UnitData> {

            // Matches units whose id is below zero, and the query result is returned as the List.
            val locals = realm.where(UnitData::class.java).lessThan("id", 0).findAll()

            Log.d(TAG, "getOfflineUnits() -> AMOUNT: ${locals.size}")

            return locals
        }

        /**
         * Same negative-id filter, limited to units whose producerId equals the argument.
         */
        fun getOfflineUnits(realm: Realm, producerId: Int): List<UnitData> {

            val locals = realm.where(UnitData::class.java)
                    .equalTo("producerId", producerId)
                    .lessThan("id", 0)
                    .findAll()

            Log.d(TAG, "getOfflineUnits() -> AMOUNT: ${locals.size}")

            return locals
        }

        /**
         * A null level, a BASIC level and any unmatched value such as FORBIDDEN_ITEMS all get the
         * basic label.
         */
        fun getScoreTypeText(context: Context, scoreLevelType: Int?): String {
            return when (scoreLevelType) {
                ScoreType.ADVANCED -> context.getString(R.string.score_level_advanced)
                ScoreType.INTERMEDIATE -> context.getString(R.string.score_level_intermediate)
                else -> context.getString(R.string.score_level_basic)
            }
        }

        fun getNewUnit(
                id: Int,
                producerId: Int,
                name: String,
                area: Float,
                regionId: Int,
                latitude: String?,
                longitude: String?,
                city: String,
                cityId: Int,
                state: String,
                stateId: Int,
                hasArabica: Int,
                arabicaCoffeeArea: Float,
                hasConilon: Int,
                conilonCoffeeArea: Float
        ): UnitData {

            // Arguments are positional, so the four empty strings fill acronym, neighborhood,
            // number and street, and answerId through finishedAt keep their zero defaults.
            val data = UnitData(id, producerId, name, "",
                    area, regionId, "", "", "", latitude, longitude,
                    city, cityId, state, stateId, hasArabica, arabicaCoffeeArea,
                    hasConilon, conilonCoffeeArea)

            val realm: Realm = Realm.getDefaultInstance()

            // One transaction covers saving the unit and adding it to the producer, so both are
            // committed together.
            realm.beginTransaction()

            data.createOrUpdate()

            // If no producer has this id, the unit is still saved but is not linked to any
            // producer.
            val producer: ProducerData? = ProducerData.getProducer(producerId)

            if (producer != null) {
                producer.unitsProducer.add(data)
                producer.createOrUpdate()

                Log.d(TAG, "ADD UNIT TO PRODUCER:\nUNIT: $data\nPRODUCER: $producer")
            }

            realm.commitTransaction()
            realm.close()

            return data
        }
    }
}

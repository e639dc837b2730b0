/*
 * Stores a rural producer's profile as a Realm object that Gson fills from JSON keys given by each
 * field's SerializedName. The companion reads records from the default Realm, filtered by id, by
 * technicianId or by negative ids, and returns detached copies made with copyFromRealm.
 * getNewOfflineProducer builds a record on the device from form values, sets the local-only fields
 * and writes it with createOrUpdate. The later readers can then find that record under the same
 * technicianId.
 */
package com.symetec.gcp_android.model

import android.util.Log

import com.google.gson.annotations.SerializedName
import com.vicpin.krealmextensions.createOrUpdate

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The id primary key decides whether a later createOrUpdate inserts a new row or overwrites an
 * existing one. Membership and "served by" flags are held as Int, not Boolean, as the JSON
 * supplies them.
 */
open class ProducerData (
    @SerializedName("id")
    @PrimaryKey
    open var id: Int = 0,
    @SerializedName("producer")
    open var producer: String = "",

    @SerializedName("birthdate")
    open var birthDate: Long = 0L,
    @SerializedName("gender")
    open var gender: String? = "",

    @SerializedName("institute")
    open var institute: String? = "",

    @SerializedName("city_id")
    open var cityId: Int = 0,

    @SerializedName("city")
    open var city: String = "",
    @SerializedName("state_id")
    open var stateId: Int = 0,
    @SerializedName("state")
    open var state: String = "",
    @SerializedName("mobile")
    open var mobileNumber: String? = "",
    @SerializedName("mobile_observation")
    open var mobileObs: String? = "",
    @SerializedName("commercial")
    open var workPhoneNumber: String? = "",
    @SerializedName("commercial_extension")
    open var workPhoneBranch: String? = "",
    @SerializedName("commercial_observation")
    open var workPhoneObs: String? = "",

    @SerializedName("points_csc")
    open var cscPoints: String? = "",
    @SerializedName("score_level_type")
    open var scoreLevelType: Int? = 0,
    @SerializedName("document")
    open var document: String? = "",
    @SerializedName("email")
    open var email: String? = "",

    @SerializedName("member")
    open var isGcpMember: Int = 0,
    @SerializedName("mia_member")
    open var isMiaMember: Int = 0,
    @SerializedName("informed_producer_member")
    open var isInformedProducerMember: Int = 0,

    @SerializedName("is_served_by_cooperative")
    open var isServedByCooperative: Int = 0,
    @SerializedName("is_served_by_rural")
    open var isServedByRural: Int = 0,
    @SerializedName("is_served_by_trader")
    open var isServedByTrader: Int = 0,

    @SerializedName("finished")
    open var finished: Int? = 0,
    @SerializedName("finished_at")
    open var finishedAt: Int? = 0,
    @SerializedName("has_any_csc_finished")
    open var hasAnyCscFinished: Int? = 0,

    @SerializedName("last_csc_finished_at")
    open var lastCscFinishedAt: Long = 0L,
    @SerializedName("questionnaire_csc_type")
    open var questionnaireCscType: Int? = 0,

    @SerializedName("last_socioeconomic_update_at")
    open var lastSocioeconomicUpdate: Long = 0L,

    @SerializedName("forbidden_answers")
    open var forbiddenAnswers: Int? = 0,
    @SerializedName("forbidden_questions")
    open var forbiddenQuestions: Int? = 0,

    @SerializedName("unitsProducer")
    open var unitsProducer: RealmList<UnitData> = RealmList()

    ): RealmObject() {
    // technicianId, instituteId and password have no SerializedName and sit outside the
    // constructor. They are set only in getNewOfflineProducer here, while the queries below filter
    // on technicianId.
    open var technicianId: Int = 0
    open var instituteId: Int = 0
    open var password = ""
    override fun toString(): String {
        return "[ProducerData( id: $id, producer: $producer, institute: $institute )]"
    }
    companion object {
        private const val TAG = "ProducerData"
        /**
         * Returns null when no row has this id. Otherwise it returns an unmanaged copy, so the
         * result stays readable after the Realm is closed.
         */
        fun getProducer(id: Int): ProducerData? {
            val realm: Realm = Realm.getDefaultInstance()
            var producerData = realm.where(ProducerData::class.java).equalTo("id", id).findFirst()
            // The copy must happen before realm.close(), because a managed object can't be used
            // once its Realm is closed.
            producerData = producerData?.let { realm.copyFromRealm(it) }
            realm.close()
            return producerData
        }

        /**
         * Gives every producer stored for the technician as a detached array, or an empty array
         * when none match.
         */
        fun getArray( technicianId: Int): Array<ProducerData> {
            val realm: Realm = Realm.getDefaultInstance()
            return realm.copyFromRealm(realm.where(ProducerData::class.java).equalTo("technicianId", technicianId).findAll()).toTypedArray()
        }
        /**
         * Because id is the primary key, this yields at most one element: the producer only if it
         * belongs to this technician.
         */
        fun getArray( technicianId: Int, producerId: Int): Array<ProducerData> {
            val realm: Realm = Realm.getDefaultInstance()
            return realm.copyFromRealm(realm.where(ProducerData::class.java).equalTo("technicianId", technicianId).equalTo("id", producerId).findAll()).toTypedArray()
        }

        // Offline-created producers are stored with negative ids
        fun getOfflineProducers(technicianId: Int): List<ProducerData> {
            val realm: Realm = Realm.getDefaultInstance()
            val all: List<ProducerData> = realm.copyFromRealm(realm.where(ProducerData::class.java)
                .equalTo("technicianId", technicianId)
                .lessThan("id", 0).findAll())
            // The debug log prints each producer through the toString above, so it shows only id,
            // name and institute.
            Log.d(TAG, "getOfflineProducers() :: $technicianId >> $all")
            return all
        }
        fun getNewOfflineProducer(
            id: Int, technicianId: Int, email: String?, password: String, document: String?, name: String, birthDate: Long,
            gender: String, instituteName: String?, instituteId: Int, cityId: Int, city: String, stateId: Int, state: String, mobileNumber: String?,
            mobileObs: String?, workPhoneNumber: String?, workPhoneBranch: String?, workPhoneObs: String?, isGcpMember: Int, isMiaMember: Int, isInformedProducerMember: Int, isServedByCooperative: Int,
            isServedByRural: Int, isServedByTrader: Int ): ProducerData
        {
            // The first fourteen arguments are positional and follow the constructor order. For
            // example, name fills producer and instituteName fills institute. Fields that aren't
            // passed, such as cscPoints, scoreLevelType and unitsProducer, keep their defaults.
            val producerData =  ProducerData(id, name, birthDate, gender, instituteName, cityId, city, stateId, state, mobileNumber, mobileObs, workPhoneNumber, workPhoneBranch, workPhoneObs,
                document = document, email = email, isGcpMember = isGcpMember, isMiaMember = isMiaMember, isInformedProducerMember = isInformedProducerMember, isServedByCooperative = isServedByCooperative,
                isServedByRural = isServedByRural, isServedByTrader = isServedByTrader)
            // These are assigned after construction because they aren't constructor parameters,
            // and they must be set before the write below so they are persisted.
            producerData.technicianId = technicianId
            producerData.instituteId = instituteId
            producerData.password = password
            // This writes the object to the default Realm by primary key, but returns the
            // in-memory instance that was built, not a managed one.
            producerData.createOrUpdate()
            return producerData
        }
    }
}

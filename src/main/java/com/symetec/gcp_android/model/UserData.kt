/*
 * Describes one user account: each constructor property carries its JSON key through
 * SerializedName, so Gson maps it by that key, and AppSettings stores the logged-in user in this
 * form. Role names the accepted role strings.
 */
package com.symetec.gcp_android.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, so the class gets a no-argument constructor. A key missing from
 * the JSON keeps its default, while technicianId, producerId and the nullable text fields can also
 * hold an explicit null.
 */
class UserData(
        @PrimaryKey @SerializedName("id") var id: Int = 0,
        @SerializedName("email") var email: String = "",
        @SerializedName("name") var name: String = "",
        @SerializedName("role") var role: String = "",
        @SerializedName("password") var password: String = "",
        @SerializedName("technician_id") var technicianId: Int? = 0,
        @SerializedName("producer_id") var producerId: Int? = 0,
        @SerializedName("cpf") var cpf: String = "",
        @SerializedName("mobile") var mobile: String = "",
        @SerializedName("mobile_observation") var mobileObservation: String? = "",
        @SerializedName("telephone") var telephone: String? = "",
        @SerializedName("commercial_extension") var commercialExtension: String? = "",
        @SerializedName("commercial_observation") var commercialObservation: String? = "",
        @SerializedName("city") var city: String = "",
        @SerializedName("city_id") var cityId: Int = 0,
        @SerializedName("state") var state: String = "",
        @SerializedName("state_id") var stateId: Int = 0,
        @SerializedName("token") var token: String = "",
        @SerializedName("links") var links: RealmList<InstituteLinkData> = RealmList(),
) {

    /**
     * Values the role field can hold; each string equals its constant's name.
     */
    object Role {
        const val PRODUCER = "PRODUCER"
        const val TECHNICIAN = "TECHNICIAN"
        const val ADMIN = "ADMIN"
    }

    /**
     * Lists identity, place, role, the linked ids and the token; it leaves out password, phone
     * fields and links.
     */
    override fun toString(): String {
        return "[UserData( id: $id, name: $name, email: $email, cpf: $cpf, state: $state, city: $city, role: $role" +
                ", technicianId: $technicianId, producerId: $producerId, token: $token  )]"
    }
}

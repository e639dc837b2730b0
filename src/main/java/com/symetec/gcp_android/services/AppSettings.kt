/*
 * Persists app-wide settings in one private SharedPreferences file: the logged-in user as Gson
 * JSON, a first-access flag, the push token and counters for local ids. userData also caches its
 * parsed object in memory, and logOut wipes the whole file.
 */
package com.symetec.gcp_android.services

import android.content.Context
import android.content.SharedPreferences

import com.symetec.gcp_android.model.UserData
import com.symetec.gcp_android.utils.SingletonHolder
import com.google.gson.Gson

class AppSettings private constructor(context: Context) {
    var preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + ".appsettings", Context.MODE_PRIVATE)

    /**
     * With no stored key this reads as an empty string, and setting null removes the key instead
     * of storing a value.
     */
    private var userDataJson: String?
        get() = preferences.getString("userDataJson", "")
        set(value) {
            if(value != null)
                preferences.edit().putString("userDataJson", value).apply()
            else
                preferences.edit().remove("userDataJson").apply()
        }

    // Counters for ids of locally created records; they count down from 0
    private var localAnswerId: Int
        get() = preferences.getInt("localAnswerId", 0)
        set(value) {
            preferences.edit().putInt("localAnswerId", value).apply()
        }

    private var localProducerId: Int
        get() = preferences.getInt("localProducerId", 0)
        set(value) {
            preferences.edit().putInt("localProducerId", value).apply()
        }

    private var localUnitId: Int
        get() = preferences.getInt("localUnitId", 0)
        set(value) {
            preferences.edit().putInt("localUnitId", value).apply()
        }

    var firstAccess: Boolean
        get() = preferences.getBoolean("firstAccess", true)
        set(value) {
            preferences.edit().putBoolean("firstAccess", value).apply()
        }

    var pushToken: String
        get() = preferences.getString("pushToken", "")!!
        set(value) {
            preferences.edit().putString("pushToken", value).apply()
        }

    private fun isLoggedIn(): Boolean{
        return !userDataJson.isNullOrEmpty()
    }

    var userData: UserData? = null
        /**
         * Parses the stored JSON only when nothing is cached, then keeps returning that cached
         * object; with no stored JSON it stays null.
         */
        get () {
            if (field == null && isLoggedIn()){
                field = Gson().fromJson<UserData>(userDataJson, UserData::class.java)
            }

            return field
        }
        set(value) {
            if(value != null)
                userDataJson = Gson().toJson(value)
            else
                userDataJson = null

            field = value
        }

    /**
     * Clearing resets every key, so firstAccess reads true again and the id counters restart,
     * making the next answer id -1 again. Assigning null afterward drops the cached user, which
     * the getter would otherwise still return.
     */
    fun logOut(){
        preferences.edit().clear().apply()
        userData = null
    }


    /**
     * Each call lowers the stored counter and returns the new value: starting from 0, successive
     * calls give -1, -2, -3.
     */
    fun getNewAnswerId(): Int {
        localAnswerId--
        return localAnswerId
    }

    fun getNewProducerId(): Int {
        localProducerId--
        return localProducerId
    }

    fun getNewUnitId(): Int {
        localUnitId--
        return localUnitId
    }

    companion object: SingletonHolder<AppSettings, Context>(::AppSettings)

}

/*
 * Generic wrapper for a server reply. Gson fills it from the status, data and message keys; data
 * and message may be null.
 */
package com.symetec.gcp_android.model

import com.google.gson.annotations.SerializedName

class ServerResponse <T> (

    @SerializedName ("status")
    val status: Int,

    @SerializedName ("data")
    val data: T?,

    @SerializedName ("message")
    val message: String?
) {

    fun success (): Boolean {
        // Only status 0 means success; any other code is a failure.
        return status == 0
    }

    override fun toString (): String {
        return "[ServerResponse( status: $status, message: $message, data: $data )]"
    }
}

/*
 * Zero-argument function object that passes its stored activity to Utils.logout when invoked.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import com.symetec.gcp_android.utils.Utils

internal class LogoutOnResponseError(private val activity: Activity)
    : () -> Unit {

    override fun invoke() {
        Utils.logout(activity)
    }
}

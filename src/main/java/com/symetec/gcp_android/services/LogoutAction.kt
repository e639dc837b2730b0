/*
 * Wraps Utils.logout for the given activity as a no-argument callback.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import com.symetec.gcp_android.utils.Utils

class LogoutAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        Utils.logout(activity)
    }
}

package com.symetec.gcp_android.services

import android.app.Activity
import com.symetec.gcp_android.model.UserData

/** Dispara o callback com os dados do técnico na thread de UI */
internal class TechnicianSaveTask (
		private val activity: Activity,
		private val onComplete: (Boolean,UserData) -> Unit,
		private val success: Boolean,
		private val data: UserData
) : () -> Unit {
	/**
	 * Nothing is stored here; the task only hands the data to the UI thread.
	 */
	override fun invoke() {
		activity.runOnUiThread(TechnicianCallbackRunnable(onComplete, success,data))
	}
}

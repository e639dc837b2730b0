package com.symetec.gcp_android.services

import com.symetec.gcp_android.model.UserData

/** Runnable disparado após fim da requisição para dados do técnico */
internal class TechnicianCallbackRunnable (
	private val onComplete: (Boolean,UserData) -> Unit,
	private val success: Boolean,
	private val data: UserData
) : Runnable {
	/**
	 * Runs on the UI thread, posted by TechnicianSaveTask.
	 */
	override fun run() {
		onComplete(success,data)
	}
}

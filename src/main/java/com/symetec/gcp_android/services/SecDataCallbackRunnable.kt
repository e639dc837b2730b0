package com.symetec.gcp_android.services

/** Runnable disparado após fim da requisição para dados dos questionários */
internal class SecDataCallbackRunnable (
	private val onComplete: (Boolean) -> Unit,
	private val success: Boolean
) : Runnable {
	/**
	 * Runs on the UI thread, posted by SecDataSaveTask.
	 */
	override fun run() {
		onComplete(success)
	}
}

/*
 * Saves downloaded SEC data into Realm on the calling thread, then posts the result to the UI
 * thread of the given activity. Before saving, each question and option is stamped with its topic
 * id and a composite id built from the topic, question and option ids. Ids alone are not used as
 * keys here. The callback is posted whether or not anything was written.
 */
package com.symetec.gcp_android.services

import android.app.Activity
import com.symetec.gcp_android.model.SecData
import com.symetec.gcp_android.model.SecOptionData
import com.symetec.gcp_android.model.SecQuestionData
import com.vicpin.krealmextensions.createOrUpdate
import io.realm.Realm

/** Salva os dados baixados da Web */
internal class SecDataSaveTask (
		private val success: Boolean,
		private val data: SecData?,
		private val activity: Activity,
		private val onComplete: (Boolean) -> Unit
) : () -> Unit {
	override fun invoke() {
		// If success is false or data is null, nothing is written, but the callback below still
		// runs.
		if (success && data != null) {
			val realm = Realm.getDefaultInstance()
			realm.beginTransaction()

			// preenche a chave composta de cada questão e opção
			for (topic in data.topics) {
				for (question in topic.questions) {
					// Tópico
					question.topicId = topic.id
					question.compositeId = SecQuestionData.generateCompositeId(topic.id, question.id)

					for (option in question.options) {
						// Opção
						option.topicId = topic.id
						option.compositeId = SecOptionData.generateCompositeId(topic.id, question.id, option.id)
					}
				}
			}

			// atualização do banco de dados
			data.createOrUpdate()

			realm.commitTransaction()
			realm.close()
		}
		// onComplete receives the success flag exactly as it was passed in.
		activity.runOnUiThread(SecDataCallbackRunnable(onComplete, success))
	}
}

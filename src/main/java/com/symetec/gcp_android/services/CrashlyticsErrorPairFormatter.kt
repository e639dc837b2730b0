package com.symetec.gcp_android.services

/** Formata cada parâmetro como "chave:valor" para o log do Crashlytics */
internal object CrashlyticsErrorPairFormatter : (Pair<String,Any?>) -> CharSequence {
	/**
	 * Pair("id", 5) becomes "id:5"; a null value gives "id:null".
	 */
	override fun invoke(pair: Pair<String,Any?>) : CharSequence {
		return "${pair.first}:${pair.second}"
	}
}

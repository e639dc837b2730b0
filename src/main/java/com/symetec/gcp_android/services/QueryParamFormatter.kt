/*
 * Formats one pair as key=value with no encoding, so ("page", null) gives page=null.
 */
package com.symetec.gcp_android.services

object QueryParamFormatter: (Pair<String, Any?>) -> CharSequence {
    override fun invoke(pair: Pair<String, Any?>): CharSequence {
        return (pair.first + "=" + pair.second)
    }
}

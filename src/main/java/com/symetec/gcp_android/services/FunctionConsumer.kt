/*
 * Adapts a Kotlin function to RxJava's Consumer, passing each accepted value, possibly null,
 * through unchanged.
 */
package com.symetec.gcp_android.services

import io.reactivex.functions.Consumer

internal class FunctionConsumer(
    private val function: (Any?) -> Unit
) : Consumer<Any?> {

    override fun accept(t: Any?) {
        function.invoke(t)
    }

}

/*
 * Acts as an OkHttp interceptor that rebuilds each request with the constructor's header pairs
 * before handing it to chain.proceed.
 */
package com.symetec.gcp_android.services

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

// Adiciona os cabeçalhos fixos a cada requisição.
class HeaderInterceptor(private val headers: Array<Pair<String, String>>) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        for (h in headers) {
            // addHeader appends rather than replaces, so a name already on the request keeps both
            // values.
            requestBuilder.addHeader(h.first, h.second)
        }

        return chain.proceed(requestBuilder.build())
    }
}

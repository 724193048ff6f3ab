package com.solvano.android.data.remote

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Points every server call at one host when the JVM system property solvano.api.url is set (for
 * example http://127.0.0.1:PORT, the stand-in server of stubs/server): the scheme, host and port
 * become that URL's, and the original host name goes in front of the path, so the services stay
 * apart (https://a.example/x/y becomes http://127.0.0.1:PORT/a.example/x/y). Unset, it does
 * nothing and the URLs written in the code are used.
 */
object ApiHost : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val target = System.getProperty("solvano.api.url") ?: return chain.proceed(chain.request())
        val request = chain.request()
        val base = target.toHttpUrl()
        val url = request.url.newBuilder()
            .scheme(base.scheme)
            .host(base.host)
            .port(base.port)
            .encodedPath("/" + request.url.host + request.url.encodedPath)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}

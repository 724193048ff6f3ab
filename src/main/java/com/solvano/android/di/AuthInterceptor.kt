/*
 * Forwards each request unchanged, then logs the request, the response and the source label
 * through Timber, and adds failed exchanges to the Crashlytics log under the same label.
 */
package com.solvano.android.di

import com.google.firebase.crashlytics.FirebaseCrashlytics

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class AuthInterceptor(val source: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val newRequest = request.newBuilder().build()
        val response = chain.proceed(newRequest)
        Timber.d("AUTH_REQUEST -- $request")
        Timber.d("AUTH_RESPONSE -- $response")
        Timber.d("SOURCE_SERVICE --> $source ")
        // isSuccessful is true only for codes 200 to 299, so any other code reaches the
        // Crashlytics log.
        if (!response.isSuccessful) {
            FirebaseCrashlytics.getInstance()
                .log("SOURCE_SERVICE --> $source -- REQUEST --> $request -- RESPONSE --> $response")
        }
        return response
    }
}

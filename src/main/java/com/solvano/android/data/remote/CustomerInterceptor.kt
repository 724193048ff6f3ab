package com.solvano.android.data.remote

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvano.android.util.PreferenceProvider
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Sends the customer's token (guest or registered, stored with its "Bearer" prefix) with every
 * customer request, refreshing it first when it is stale.
 */
class CustomerInterceptor(context: Context, private val authApiService: AuthApiService) :
    Interceptor {

    private val preferenceProvider = PreferenceProvider(context)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder = chain.request().newBuilder()
        requestBuilder.addHeader("Content-Type", "application/json")
        val authTokenMillis = System.currentTimeMillis() - preferenceProvider.authTokenMillis

        // Refresh the token once it is older than 25 minutes
        if (preferenceProvider.getAuthToken() != null && authTokenMillis > 1500000) {
            runBlocking {
                refreshAuthToken()
            }
        }

        preferenceProvider.getAuthToken()?.let {
            requestBuilder.addHeader("Authorization", it)
        }
        val response = chain.proceed(requestBuilder.build())
        Timber.d("CUSTOMER_REQUEST -- ${chain.request()}")
        Timber.d("CUSTOMER_RESPONSE -- $response")
        if (response.isSuccessful.not()) {
            FirebaseCrashlytics.getInstance().log("REQUEST --> ${chain.request()} -- RESPONSE --> $response")
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("API Error: ${response.code}"))
        }
        return response
    }

    /**
     * On any failure the stored token and time stay as they were, so the next request tries again.
     */
    private suspend fun refreshAuthToken() {
        try {
            val response = authApiService.refreshAuthToken(
                preferenceProvider.getAuthToken()!!, mapOf("type" to "refresh")
            )
            response.headers()["authorization"]?.let {
                preferenceProvider.setAuthToken(it)
                preferenceProvider.authTokenMillis = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            Timber.e("Customer token refresh failed: ${e.message}")
        }
    }
}

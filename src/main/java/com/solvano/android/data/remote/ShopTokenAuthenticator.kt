/*
 * Rebuilds a rejected shop request with a bearer token when OkHttp reports a 401, using the same
 * age check and refresh call as ShopInterceptor.
 */
package com.solvano.android.data.remote

import android.content.Context
import com.solvano.android.util.PreferenceProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class ShopTokenAuthenticator(context: Context, private val authApiService: AuthApiService) :
    Authenticator {
    private val preferenceProvider = PreferenceProvider(context)
    /**
     * OkHttp calls this after a 401 and retries the returned request. It returns null when the token
     * refresh fails; otherwise retries continue up to OkHttp's own limit.
     */
    override fun authenticate(route: Route?, response: Response): Request? {

        val requestBuilder = response.request.newBuilder()
        // header replaces, rather than adds to, any Content-Type or Authorization value carried by
        // the failed request, so the retry never holds two tokens.
        requestBuilder.header("Content-Type", "application/json")

        val accessTokenMillis = System.currentTimeMillis() - preferenceProvider.getAccessTokenMillis()

        // Refresh the token once it is older than 25 minutes
        if (accessTokenMillis > 1500000) {

            runBlocking {
                getAccessToken()
            }
            // Only a successful refresh resets the timestamp, so a still-stale age here means
            // getAccessToken failed and the retry is abandoned.
            if (System.currentTimeMillis() - preferenceProvider.getAccessTokenMillis() > 1500000) return null
            preferenceProvider.getAccessToken()?.let {
                requestBuilder.header("Authorization", "Bearer $it")
            }
        } else {

            // A token younger than the limit is reused as is, so a 401 on a fresh token is retried
            // with that same token.
            preferenceProvider.getAccessToken()?.let {
                requestBuilder.header("Authorization", "Bearer $it")
            }
        }
        return requestBuilder.build()
    }

    suspend fun getAccessToken() {
        try {
            val apiResponse= authApiService.getAccessToken("client_credentials")
            // The timestamp is written only after the token, so a null or failed fetch leaves the
            // age stale and authenticate returns null.
            preferenceProvider.setAccessToken(apiResponse.accessToken!!)
            preferenceProvider.setAccessTokenMillis(System.currentTimeMillis())

        } catch (e: Exception) {
            Timber.e(e, "Access token refresh failed")
        }

    }
}

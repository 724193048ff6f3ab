/*
 * Adds a JSON content type and a bearer token to every shop request, refreshing the token first
 * when its stored timestamp is too old, and reports each failed response to Crashlytics. The token
 * and its timestamp are read and written through the same PreferenceProvider methods that
 * ShopTokenAuthenticator uses.
 */
package com.solvano.android.data.remote

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvano.android.util.PreferenceProvider
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class ShopInterceptor(context: Context, private val authApiService: AuthApiService) :
    Interceptor {

    private val preferenceProvider = PreferenceProvider(context)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder = chain.request().newBuilder()
        requestBuilder.addHeader("Content-Type", "application/json")
        // This is the token age in milliseconds; for example, a token saved 30 minutes ago gives
        // 1,800,000, which triggers the refresh below.
        val accessTokenMillis = System.currentTimeMillis() - preferenceProvider.getAccessTokenMillis()

        // Refresh the token once it is older than 25 minutes
        if (accessTokenMillis > 1500000) {

            // runBlocking holds the OkHttp thread until the refresh ends. A failed refresh leaves
            // the old token and timestamp in place, so this request goes out with whatever token
            // is stored and the next request tries again.
            runBlocking {
                getAccessToken()
            }
        }

        preferenceProvider.getAccessToken()?.let {
            requestBuilder.addHeader("Authorization", "Bearer $it")
        }
        val request = requestBuilder.build()
        val response = chain.proceed(request)
        // Logs chain.request(), the request as it was received, not the one with the added
        // headers.
        Timber.d("SHOP_REQUEST -- ${chain.request()}")
        Timber.d("SHOP_RESPONSE -- $response")
        if(response.isSuccessful.not()){
            FirebaseCrashlytics.getInstance().log("REQUEST --> ${chain.request()} -- RESPONSE --> $response")
            // The user id is set before recording, so each exception is attributed either to Guest
            // or to the stored mobile number.
            if(preferenceProvider.getIsGuestUser()){
                FirebaseCrashlytics.getInstance().setUserId("Guest")
            }else{
                FirebaseCrashlytics.getInstance().setUserId(preferenceProvider.getMobileNumber().toString())
            }
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("API Error: ${response.code}"))
        }

        return response

    }

    suspend fun getAccessToken() {
        try {
            // A null accessToken makes !! throw, and that error, like any network error, is caught
            // below, so the timestamp changes only after a token has been saved.
            val apiResponse= authApiService.getAccessToken("client_credentials")
            preferenceProvider.setAccessToken(apiResponse.accessToken!!)
            preferenceProvider.setAccessTokenMillis(System.currentTimeMillis())

        } catch (e: Exception) {
            Timber.e(e, "Access token refresh failed")
        }

    }
}

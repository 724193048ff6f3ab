/*
 * Declares the Retrofit interface for one-time-password sign-in and for sending order text
 * messages, plus a factory that builds it on an OkHttp client with 120-second connect and read
 * timeouts, Moshi for JSON and a coroutine call adapter. Retrofit turns each suspend method into a
 * GET built from its path pieces or query parameters, and all three decode the reply into
 * LoginData. Every request passes through AuthInterceptor and then ApiHost, in the order they are
 * added.
 */
package com.solvano.android.data.remote

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.solvano.android.di.AuthInterceptor
import com.solvano.android.model.login.LoginData
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SMSApiService {

    /**
     * The site value and mobile number go into the path with encoded = true, so Retrofit does not
     * percent-escape them and callers must pass values that are already path-safe.
     */
    @GET("/API/V1/{siteValue}/SMS/{mobileNo}/AUTOGEN")
    suspend fun login(@Path(value = "siteValue", encoded = true) siteValue: String,
              @Path(value = "mobileNo", encoded = true) mobileNo: String)
    : LoginData

    @GET("/API/V1/{siteValue}/SMS/VERIFY/{sessionId}/{otp}")
    suspend fun verifyOTP(@Path(value = "siteValue", encoded = true) siteValue: String,
                          @Path(value = "sessionId", encoded = true) sessionId: String,
                          @Path(value = "otp", encoded = true) OTP: String)
    : LoginData

    /**
     * An absolute URL here replaces the base URL, and every argument is sent in the query string.
     */
    @GET("https://2factor.in/API/R1/")
    suspend fun sendOrderSMS(@Query("module") module: String,
        @Query("apikey") apiKey: String,
        @Query("to") mobileNo: String,
        @Query("from") from: String,
        @Query("msg") message: String)
            : LoginData

    companion object {
        fun create(): SMSApiService {
            val logging = HttpLoggingInterceptor().also {
                it.level = HttpLoggingInterceptor.Level.BODY
            }

            val client: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(AuthInterceptor("smsApiService"))
                .addInterceptor(ApiHost)
                .build()

            return Retrofit.Builder()
                .baseUrl("https://2factor.in")
                .client(client)
                .addConverterFactory(
                    MoshiConverterFactory.create()
                )
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
                .create(SMSApiService::class.java)
        }
    }
}

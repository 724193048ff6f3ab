/*
 * Provides one lazily built Retrofit client for the Tracking API. It runs over an OkHttp client
 * with 120-second connect and read timeouts and the ApiHost interceptor. Request and response
 * bodies are converted by Gson.
 */
package com.solvano.android.data.remote.eventtracking

import com.solvano.android.data.remote.ApiHost
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {

    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    /**
     * Each of these two timeouts is set to 120 seconds.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(120, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .addInterceptor(ApiHost)
        .build()

    val api: Tracking by lazy {
        Retrofit.Builder()
            .baseUrl("https://analytics.retail.example:8014/api/User/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Tracking::class.java)
    }

}

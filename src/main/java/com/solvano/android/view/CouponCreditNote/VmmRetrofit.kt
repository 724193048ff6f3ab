/*
 * Builds ServiceAPI instances over one shared OkHttpClient. The lazy api property uses a fixed
 * base URL. getApiService caches a Retrofit built from the first baseUrl it receives, and later
 * arguments have no effect until resetRetrofit clears that cache. Every request on either path
 * passes through ApiHost and the logging interceptor.
 */
package com.solvano.android.view.CouponCreditNote

import android.util.Log
import com.solvano.android.data.remote.ApiHost
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object VmmRetrofit {

    private var retrofit : Retrofit? = null

    // Authorization tokens are kept out of the body-level log output
    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        .apply {
            // Bodies are logged only when the OkHttp tag is loggable at DEBUG; otherwise nothing
            // is logged.
            level = if (Log.isLoggable("OkHttp", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            redactHeader("Authorization")
        }

     /**
      * Connect and read timeouts are 120 seconds. ApiHost is an application interceptor, so OkHttp
      * runs it before the network-level logging interceptor sees the request.
      */
     internal val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(120, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .addNetworkInterceptor(
            loggingInterceptor
        )
        .addInterceptor(ApiHost)
        .build()

    /**
     * Built on first access and then reused. The default lazy mode is synchronized, so concurrent
     * first reads build it once.
     */
    val api: ServiceAPI by lazy {

        return@lazy Retrofit.Builder()
            .baseUrl("https://devapp.shop.example:8055//api/v1/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ServiceAPI::class.java)
    }

    // Reuses the cached Retrofit instance; builds one for baseUrl only when none exists
    fun getApiService(baseUrl : String) : ServiceAPI {
        return retrofit?.create(ServiceAPI::class.java) ?: run {
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            retrofit!!.create(ServiceAPI::class.java)
        }
    }

    fun resetRetrofit(){
        // The next getApiService call builds a new Retrofit from the baseUrl passed to that call.
        retrofit = null
    }
}

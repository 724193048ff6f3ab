/*
 * Sets up the shop API client in three steps, called in order. provideOkHttpClient builds the HTTP
 * client, provideRetrofit adds Moshi conversion, a coroutine call adapter and a fixed base URL on
 * top of it, and provideApi turns that Retrofit into the ShopApiService proxy.
 */
package com.solvano.android.di

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.solvano.android.data.remote.CustomerInterceptor
import com.solvano.android.data.remote.ShopApiService

import android.util.Log

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
    val retrofit = Retrofit.Builder()
        .baseUrl("https://www.retail-shop.example")
        .addConverterFactory(MoshiConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .client(okHttpClient).build()
    return retrofit
}

fun provideOkHttpClient(customerInterceptor: CustomerInterceptor ): OkHttpClient {
    var loggingInterceptor = HttpLoggingInterceptor()
    // Full BODY logging is used only when the OkHttp tag is loggable at DEBUG; otherwise logging
    // is NONE.
    val LOG_LEVEL: HttpLoggingInterceptor.Level =
        if (Log.isLoggable("OkHttp", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        loggingInterceptor.level = LOG_LEVEL

    // Both timeouts are 120 seconds. customerInterceptor runs once per call as an application
    // interceptor, while logging runs at network level on each real network request.
    val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(120L, TimeUnit.SECONDS)
        .readTimeout(120L, TimeUnit.SECONDS)
        .addNetworkInterceptor(loggingInterceptor)
        .addInterceptor(customerInterceptor)
        .build()

    return okHttpClient
}

fun provideApi(retrofit: Retrofit): ShopApiService =
    retrofit.create(ShopApiService::class.java)

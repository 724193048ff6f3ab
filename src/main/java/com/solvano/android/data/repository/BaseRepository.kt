/*
 * Runs any suspend API call on the IO dispatcher and turns its outcome into a Resource, so
 * subclasses return failures as values.
 */
package com.solvano.android.data.repository

import android.accounts.NetworkErrorException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

open class BaseRepository {

    suspend fun <T> safeApiCall(apiCall: suspend () -> T) = withContext(Dispatchers.IO) {
        try {
            Resource.Success(apiCall.invoke())
        } catch (t: Exception) {
            // Logs before classifying; a null message is logged as the text "null".
            Timber.e(t.message.toString())
            // HTTP errors keep the server's status code, connection and unknown errors use 0, and
            // a KotlinNullPointerException is reported as 204.
            when (t) {
                is HttpException -> {
                    Resource.Failure(t.code(), ErrorStatus.HTTP_EXCEPTION)
                }

                is NetworkErrorException, is UnknownHostException -> {
                    Resource.Failure(0, ErrorStatus.NO_CONNECTION)
                }

                is KotlinNullPointerException -> {
                    Resource.Failure(204, ErrorStatus.KotlinNullPointer)
                }

                else -> {
                    Resource.Failure(0, ErrorStatus.UNKNOWN)
                }
            }
        }
    }
}

package com.solvano.android.data.repository

/**
 * Result of a service call as BaseRepository.safeApiCall builds it. Loading is set by the view
 * models before the call starts.
 */
sealed class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()

    /**
     * statusCode is the HTTP code, or 0 when the failure carried none.
     */
    data class Failure(val statusCode: Int?, val errorStatus: ErrorStatus) : Resource<Nothing>()

    object Loading : Resource<Nothing>()
}

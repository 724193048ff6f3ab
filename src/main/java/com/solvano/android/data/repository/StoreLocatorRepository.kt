/*
 * Wraps the auth service's store search in safeApiCall. It returns a Resource of StoreLocatorData,
 * and showMap and radius are passed through unchanged.
 */
package com.solvano.android.data.repository

import com.solvano.android.data.remote.AuthApiService
import com.solvano.android.model.StoreLocatorData

/**
 * Stores around a position, nearest first, from the store finder.
 */
class StoreLocatorRepository(private val authApiService: AuthApiService) : BaseRepository() {

    /**
     * Sends the same getStores request with the same four arguments as getStores below.
     */
    suspend fun getStoresOriginal(
        showMap: Boolean, radius: Int, latitude: Double, longitude: Double
    ): Resource<StoreLocatorData> = safeApiCall {
        authApiService.getStores(showMap, radius, latitude, longitude)
    }

    suspend fun getStores(
        showMap: Boolean, radius: Int, latitude: Double, longitude: Double
    ): Resource<StoreLocatorData> = safeApiCall {
        authApiService.getStores(showMap, radius, latitude, longitude)
    }
}

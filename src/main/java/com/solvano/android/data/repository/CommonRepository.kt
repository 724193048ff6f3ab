/*
 * Adds an item to a customer's wish list through CustomerApiService, with the call wrapped in
 * BaseRepository's safeApiCall.
 */
package com.solvano.android.data.repository

import com.solvano.android.data.remote.CustomerApiService
import com.solvano.android.model.savedItems.SavedItemsBody
import com.solvano.android.model.savedItems.SavedItemsIdData
import retrofit2.Response

class CommonRepository(private val customerApiService: CustomerApiService) : BaseRepository() {
    /**
     * The Resource carries the whole Retrofit Response, so callers can read the status and headers
     * as well as the body.
     */
    suspend fun addItemWishList(customerId: String, wishListId: String, body: SavedItemsBody): Resource<Response<SavedItemsIdData>>{
        return safeApiCall {
            customerApiService.addItemWishList(
                customerId, wishListId, body
            )
        }

    }

}

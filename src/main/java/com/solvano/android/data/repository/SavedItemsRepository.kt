/*
 * Gives the saved-items screens suspend calls over the customer service. Each call wraps one
 * request in safeApiCall and returns its Resource. Listing, adding and deleting items all take a
 * wishListId along with the customer id, so a caller needs that id before it can work on items.
 */
package com.solvano.android.data.repository

import com.solvano.android.data.remote.AuthApiService
import com.solvano.android.data.remote.CustomerApiService
import com.solvano.android.model.savedItems.SavedItemsBody

/**
 * The customer's wishlist (saved items) and the shared-list page of a wishlist. Each method wraps
 * one service call in safeApiCall.
 */
class SavedItemsRepository(
    private val authApiService: AuthApiService,
    private val customerApiService: CustomerApiService
) : BaseRepository() {

    suspend fun getWishListID(customerId: String) = safeApiCall {
        customerApiService.getWishListId(customerId)
    }

    /**
     * The paging pair start and count comes first in this signature. It is passed after the
     * customer, wishlist and store ids, which is the order the customer service takes.
     */
    suspend fun getWishListItems(
        start: Int,
        count: Int,
        customerId: String,
        wishListId: String,
        storeID: String,
        locale: String
    ) = safeApiCall {
        customerApiService.getWishListItems(customerId, wishListId, storeID, start, count, locale)
    }

    /**
     * Takes only the shared list id and the store, with no customer id.
     */
    suspend fun getSharedListItems(id: String, storeID: String) = safeApiCall {
        customerApiService.getSharedListItems(id, storeID)
    }

    suspend fun addItemWishList(customerId: String, wishListId: String, body: SavedItemsBody) = safeApiCall {
        customerApiService.addItemWishList(customerId, wishListId, body)
    }

    suspend fun deleteItemWishList(customerId: String, wishListId: String, itemId: String) = safeApiCall {
        customerApiService.deleteItemWishList(customerId, wishListId, itemId)
    }
}

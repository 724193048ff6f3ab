/*
 * Gives the order screens suspend calls over the shop and customer services. Each call sends one
 * request through safeApiCall and returns the Resource that safeApiCall builds. The repository
 * holds only the services passed in, so its calls may run in any order.
 */
package com.solvano.android.data.repository

import com.solvano.android.data.remote.AuthApiService
import com.solvano.android.data.remote.CustomerApiService
import com.solvano.android.data.remote.ShopApiService
import com.solvano.android.model.orders.CancelOrderBody
import com.solvano.android.util.RemoteConfigUtils
import okhttp3.RequestBody

/**
 * Online orders (order_search), store receipts, and cancelling an order. Each method wraps one
 * service call in safeApiCall.
 */
class OrdersRepository(
    private val shopApiService: ShopApiService,
    private val customerApiService: CustomerApiService,
    private val authApiService: AuthApiService
) : BaseRepository() {

    /**
     * The client id is read from RemoteConfigUtils inside the block, so callers pass only the
     * store, the locale and the prepared request body.
     */
    suspend fun getOrders(storeId: String, locale: String, body: RequestBody) = safeApiCall {
        shopApiService.getOrders(storeId, locale, body, RemoteConfigUtils.clientId)
    }

    suspend fun getStoreReceipt(mobile: Long) = safeApiCall {
        customerApiService.getStoreReceipt(mobile)
    }

    /**
     * storeID goes last, after the cancel body, in the order the customer service takes its
     * arguments.
     */
    suspend fun cancelOrder(orderId: String, body: CancelOrderBody, storeID: String) = safeApiCall {
        customerApiService.cancelOrder(orderId, body, storeID)
    }

    suspend fun validateCancelOrder(orderId: String) = safeApiCall {
        customerApiService.validateCancelOrder(orderId)
    }
}

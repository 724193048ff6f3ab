/*
 * Passes a delivery address body and a customer id to CustomerApiService.deliveryAddress inside
 * safeApiCall and returns its Resource.
 */
package com.solvano.android.data.repository

import com.solvano.android.data.remote.CustomerApiService
import com.solvano.android.model.AddressBodyData
import com.solvano.android.model.DeliverAddress

class DeliveryAddressRepository constructor(private val customerApiService: CustomerApiService) :
    BaseRepository() {

    suspend fun postAddress(data: AddressBodyData, customerId: String): Resource<DeliverAddress> {
        return safeApiCall {
            // The service takes the body before the customer id.
            customerApiService.deliveryAddress(data, customerId)
        }
    }
}

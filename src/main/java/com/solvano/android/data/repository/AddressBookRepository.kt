/*
 * Wraps each address-book request to CustomerApiService in safeApiCall, so every method runs its
 * call on the IO dispatcher and returns a Resource success or failure instead of throwing.
 * Addresses are reached either by addressId or by addressType, each under a customerId.
 */
package com.solvano.android.data.repository

import com.solvano.android.data.remote.CustomerApiService
import com.solvano.android.model.AddressBodyData
import com.solvano.android.model.DataItem
import com.solvano.android.model.DeliverAddress
import com.solvano.android.model.GetDeliverryAddress
import com.solvano.android.model.UpdateAddressBodyData
import com.solvano.android.model.UpdateBodyData

class AddressBookRepository(private val customerApiService: CustomerApiService) :
    BaseRepository() {

    suspend fun allAddress(
        customerId: String
    ): Resource<GetDeliverryAddress> = safeApiCall {
        customerApiService.getDeliveryAddress(customerId)
    }

    suspend fun deleteAddress(
        customerId: String,
        addressId: String
    ): Resource<DataItem> = safeApiCall {
        customerApiService.deleteAddress(customerId, addressId)
    }

    suspend fun updateAddress(
        customerId: String,
        addressId: String,
        data: UpdateAddressBodyData
    ): Resource<DataItem> = safeApiCall {
        customerApiService.updateAddress(customerId, addressId, data)
    }

    suspend fun getSingleAddress(
        customerId: String,
        addressType: String
    ): Resource<DataItem> = safeApiCall {
        customerApiService.getSingleDeliveryAddress(customerId, addressType)
    }

    /**
     * Works by addressType with UpdateBodyData, unlike updateAddress, which targets an addressId
     * with UpdateAddressBodyData.
     */
    suspend fun saveUpdatedAddress(
        customerId: String,
        addressType: String,
        data: UpdateBodyData
    ): Resource<DataItem> = safeApiCall {
        customerApiService.updateSingleAddress(customerId, addressType, data)
    }

    /**
     * Takes data before customerId, the reverse of the other methods, and passes them to
     * deliveryAddress in that same order.
     */
    suspend fun saveNewAddress(
        data: AddressBodyData,
        customerId: String
    ): Resource<DeliverAddress> = safeApiCall {
        customerApiService.deliveryAddress(data, customerId)
    }
}

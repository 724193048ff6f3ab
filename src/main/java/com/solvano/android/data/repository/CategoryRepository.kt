/*
 * Fetches shop categories and subcategories, and reads or updates customer delivery addresses.
 * Each method forwards its arguments to one ShopApiService or CustomerApiService call inside
 * BaseRepository's safeApiCall. The methods keep no state of their own, so they can be called in
 * any order.
 */
package com.solvano.android.data.repository

import com.solvano.android.data.remote.CustomerApiService
import com.solvano.android.data.remote.ShopApiService
import com.solvano.android.model.DataItem
import com.solvano.android.model.GetDeliverryAddress
import com.solvano.android.model.UpdateAddressBodyData
import com.solvano.android.model.home.HomeCategoryData

class CategoryRepository constructor(
    private val shopApiService: ShopApiService,
    private val customerApiService: CustomerApiService
) : BaseRepository() {

    /**
     * clientId and locale are passed through unchanged, in the order the service takes them.
     */
    suspend fun getCategories(clientId:String,locale:String): Resource<HomeCategoryData> {
        return safeApiCall {
            shopApiService.getCategories(clientId,locale)
        }
    }

    suspend fun getSubCategories(subCategory: String,clientId:String,locale:String): Resource<HomeCategoryData> {
        return safeApiCall {
            shopApiService.getSubCategories(subCategory,clientId,locale)
        }
    }
    /**
     * This only reads: it calls getDeliveryAddress with just the customer id.
     */
    suspend fun postAddress(customerId: String): Resource<GetDeliverryAddress> {
        return safeApiCall {
            customerApiService.getDeliveryAddress(customerId)
        }
    }
    suspend fun updateAddress(
        customerId: String,
        addressId: String,
        data : UpdateAddressBodyData
    ): Resource<DataItem> {
        return safeApiCall {
            customerApiService.updateAddress(customerId,addressId,data)
        }
    }

}

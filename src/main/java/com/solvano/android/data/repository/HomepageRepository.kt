package com.solvano.android.data.repository

import com.solvano.android.data.remote.AuthApiService
import com.solvano.android.data.remote.CustomerApiService
import com.solvano.android.data.remote.ShopApiService
import com.solvano.android.model.DataItem
import com.solvano.android.model.GetDeliverryAddress
import com.solvano.android.model.MultipleAssetDataPopular
import com.solvano.android.model.MultipleAssetDataReturn
import com.solvano.android.model.ProductListData
import com.solvano.android.model.StoreLocatorData
import com.solvano.android.model.UpdateAddressBodyData
import com.solvano.android.model.cart.BasketData
import com.solvano.android.model.cart.CustomerBody
import com.solvano.android.model.home.BasketIdData
import com.solvano.android.model.home.HomeBanner1Data
import com.solvano.android.model.home.HomeBanner2Data
import com.solvano.android.model.home.HomeCategoryData
import com.solvano.android.model.home.HomeSlotsData
import com.solvano.android.model.home.NewArrivalData
import com.solvano.android.model.home.SlotConfigCGData
import com.solvano.android.model.home.StoreData
import com.solvano.android.model.savedItems.SavedItemsBody
import com.solvano.android.model.savedItems.SavedItemsBodyType
import com.solvano.android.model.savedItems.SavedItemsIdData
import com.solvano.android.viewmodel.HomeViewModel
import com.solvano.android.viewmodel.HomeViewModelAddToWishList
import okhttp3.RequestBody
import retrofit2.Response

/**
 * The home page's calls: categories, slots and content assets, the mini product list, stores,
 * basket and wishlist set-up and the delivery addresses.
 */
class HomepageRepository(
    private val authApiService: AuthApiService,
    private val shopApiService: ShopApiService,
    private val customerApiService: CustomerApiService
) : BaseRepository() {

    suspend fun getHomepageCategories(clientId: String, locale: String): Resource<HomeCategoryData> =
        safeApiCall { shopApiService.getCategories(clientId, locale) }

    suspend fun fetchMultipleSlots(body: RequestBody): Resource<HomeSlotsData> =
        safeApiCall { shopApiService.fetchMultipleSlots(body) }

    /**
     * A null body throws inside the call and comes back as a Failure.
     */
    suspend fun fetchCGSlotConfigData(customerNo: String, body: HomeSlotsData?): Resource<SlotConfigCGData> =
        safeApiCall { shopApiService.fetchCGSlotConfigData(customerNo, body!!) }

    suspend fun fetchMultipleContentAssets(slotId: String, clientId: String, locale: String): Resource<HomeBanner1Data> =
        safeApiCall { shopApiService.fetchMultipleContentAssets(slotId, clientId, locale) }

    suspend fun fetchMultipleContentAssets2(slotId: String, clientId: String, locale: String): Resource<HomeBanner2Data> =
        safeApiCall { shopApiService.fetchMultipleContentAssets2(slotId, clientId, locale) }

    suspend fun fetchMultipleContentAssetsReturn(slotId: String, clientId: String, locale: String): Resource<MultipleAssetDataReturn> =
        safeApiCall { shopApiService.fetchMultipleContentAssetsReturn(slotId, clientId, locale) }

    suspend fun fetchMultipleContentAssetsQuality(slotId: String, clientId: String, locale: String): Resource<MultipleAssetDataReturn> =
        safeApiCall { shopApiService.fetchMultipleContentAssetsQuality(slotId, clientId, locale) }

    suspend fun fetchMultipleContentAssetsPopular(slotId: String, clientId: String): Resource<MultipleAssetDataPopular> =
        safeApiCall { shopApiService.fetchMultipleContentAssetsPopular(slotId, clientId) }

    suspend fun getProduct(start: Int, count: Int, queryMap: HashMap<String, String>): Resource<ProductListData> =
        safeApiCall { customerApiService.getProductList(start, count, queryMap) }

    suspend fun getStores(showMap: Boolean, radius: Int, latitude: Double, longitude: Double): Resource<StoreLocatorData> =
        safeApiCall { authApiService.getStores(showMap, radius, latitude, longitude) }

    suspend fun updateActiveStore(map: HashMap<String, String>): Resource<Response<StoreData>> =
        safeApiCall { authApiService.updateActiveStore(map) }

    suspend fun getNewArrivalProducts(storeId: String): Resource<NewArrivalData> =
        safeApiCall { authApiService.getNewArrivalProducts(storeId) }

    suspend fun getBasketId(storeId: String, locale: String, customerId: String): Resource<Response<BasketIdData>> =
        safeApiCall { customerApiService.getBasketId(customerId, storeId, locale) }

    suspend fun createBasket(): Resource<Response<BasketData>> =
        safeApiCall { customerApiService.createBasket() }

    suspend fun updateCustomerBasket(basketId: String, customerBody: CustomerBody): Resource<Response<BasketData>> =
        safeApiCall { customerApiService.updateCustomerBasket(basketId, customerBody) }

    suspend fun createWishListId(customerId: String, body: SavedItemsBodyType): Resource<Response<SavedItemsIdData>> =
        safeApiCall { customerApiService.createWishListId(customerId, body) }

    suspend fun addItemWishList(customerId: String, wishListId: String, body: SavedItemsBody): Resource<Response<SavedItemsIdData>> =
        safeApiCall { customerApiService.addItemWishList(customerId, wishListId, body) }

    suspend fun postAddress(customerId: String): Resource<GetDeliverryAddress> =
        safeApiCall { customerApiService.getDeliveryAddress(customerId) }

    suspend fun updateAddress(customerId: String, addressId: String, data: UpdateAddressBodyData): Resource<DataItem> =
        safeApiCall { customerApiService.updateAddress(customerId, addressId, data) }

    /**
     * Adds the product to the wishlist and marks the tile at position, as HomeViewModelAddToWishList does.
     */
    suspend fun AddToWishList(productId: String?, homeViewModel: HomeViewModel, position: Int) =
        HomeViewModelAddToWishList(productId, homeViewModel, position)()
}

/*
 * Gives suspend calls for the product list, categories, search, product details, recommendations
 * and reviews. Each call returns the Resource that safeApiCall builds from one request. The
 * customer service handles listing, detail variants and wishlist additions. The shop service
 * handles category images, sub-categories, suggestions and the Einstein-enabled check. The auth
 * service handles last-bought and review requests. Nothing is cached between calls, so each call
 * repeats its request.
 */
package com.solvano.android.data.repository

import com.solvano.android.data.remote.AuthApiService
import com.solvano.android.data.remote.CustomerApiService
import com.solvano.android.data.remote.ShopApiService
import com.solvano.android.model.MultipleProductsData
import com.solvano.android.model.ProductListData
import com.solvano.android.model.category.CategoryImageData
import com.solvano.android.model.home.HomeCategoryData
import com.solvano.android.model.pdp.EinsteinData
import com.solvano.android.model.pdp.LastBought
import com.solvano.android.model.pdp.PDP_EinsteinRecommendationResponse
import com.solvano.android.model.pdp.ProductDetailsData
import com.solvano.android.model.review.FetchReviewResponse
import com.solvano.android.model.review.InsertReviewRequest
import com.solvano.android.model.review.InsertReviewResponse
import com.solvano.android.model.review.PLPReviewRequest
import com.solvano.android.model.review.PLPReviewResponse
import com.solvano.android.model.savedItems.SavedItemsBody
import com.solvano.android.model.savedItems.SavedItemsIdData
import com.solvano.android.model.search.SearchSuggestionsData
import com.solvano.android.util.RemoteConfigUtils
import retrofit2.Response

/**
 * Product lists, search suggestions and product details, with their ratings and reviews. The
 * shop calls carry the remote-config client id.
 */
class ProductListRepository(
    private val shopApiService: ShopApiService,
    private val customerApiService: CustomerApiService,
    private val authApiService: AuthApiService
) : BaseRepository() {

    /**
     * Paging uses start and count, and the map entries go to the customer service unchanged. No
     * client id is added here, unlike the detail calls below.
     */
    suspend fun getProductList(start: Int, count: Int, map: HashMap<String, String>): Resource<ProductListData> =
        safeApiCall { customerApiService.getProductList(start, count, map) }

    suspend fun getCategoryImages(ids: String): Resource<CategoryImageData> =
        safeApiCall { shopApiService.getCategoryImages(ids, RemoteConfigUtils.getClientId()) }

    /**
     * Here the caller supplies clientId instead of RemoteConfigUtils, so whatever value is passed
     * goes out unchanged.
     */
    suspend fun getSubCategories(subCategory: String, clientId: String, locale: String): Resource<HomeCategoryData> =
        safeApiCall { shopApiService.getSubCategories(subCategory, clientId, locale) }

    /**
     * The typed text q is sent together with the customer, store and inventory ids. The client id
     * from RemoteConfigUtils is appended as the last argument.
     */
    suspend fun getSearchSuggestions(customerNo: String, q: String, storeId: String, inventoryIds: String): Resource<SearchSuggestionsData> =
        safeApiCall { shopApiService.getSearchSuggestions(customerNo, q, storeId, inventoryIds, RemoteConfigUtils.getClientId()) }

    /**
     * The value is the Retrofit Response itself rather than its body, so callers read the HTTP
     * code and the body from it.
     */
    suspend fun addItemWishList(customerId: String, wishListId: String, body: SavedItemsBody): Resource<Response<SavedItemsIdData>> =
        safeApiCall { customerApiService.addItemWishList(customerId, wishListId, body) }

    /**
     * allImages is passed through as a string between productId and the customer and store fields.
     * The client id is appended last from RemoteConfigUtils.
     */
    suspend fun getProductDetails(
        productId: String, customerNo: String, allImages: String, storeId: String, inventoryIds: String, locale: String
    ): Resource<ProductDetailsData> = safeApiCall {
        customerApiService.getProductDetails(productId, customerNo, allImages, storeId, inventoryIds, locale, RemoteConfigUtils.getClientId())
    }

    /**
     * getMultipleProducts, getFrequentProducts, getConsiderBuyingProducts and
     * getNewArrivalsProducts take the same five strings and differ only in which customer service
     * call they make. Each of them appends the client id.
     */
    suspend fun getMultipleProducts(productId: String, customerNo: String, storeId: String, inventoryIds: String, locale: String): Resource<MultipleProductsData> =
        safeApiCall { customerApiService.getMultipleProducts(productId, customerNo, storeId, inventoryIds, locale, RemoteConfigUtils.getClientId()) }

    suspend fun getFrequentProducts(productId: String, customerNo: String, storeId: String, inventoryIds: String, locale: String): Resource<MultipleProductsData> =
        safeApiCall { customerApiService.getFrequentProducts(productId, customerNo, storeId, inventoryIds, locale, RemoteConfigUtils.getClientId()) }

    suspend fun getConsiderBuyingProducts(productId: String, customerNo: String, storeId: String, inventoryIds: String, locale: String): Resource<MultipleProductsData> =
        safeApiCall { customerApiService.getConsiderBuyingProducts(productId, customerNo, storeId, inventoryIds, locale, RemoteConfigUtils.getClientId()) }

    suspend fun getNewArrivalsProducts(productId: String, customerNo: String, storeId: String, inventoryIds: String, locale: String): Resource<MultipleProductsData> =
        safeApiCall { customerApiService.getNewArrivalsProducts(productId, customerNo, storeId, inventoryIds, locale, RemoteConfigUtils.getClientId()) }

    /**
     * isCompareSection is a string passed before inventoryIds. Every argument here is a String, so
     * a swapped pair would still type-check and would only show up in the request that gets sent.
     */
    suspend fun getCompareProducts(
        productId: String, customerNo: String, storeId: String, isCompareSection: String, inventoryIds: String, locale: String
    ): Resource<MultipleProductsData> = safeApiCall {
        customerApiService.getCompareProducts(productId, customerNo, storeId, isCompareSection, inventoryIds, locale, RemoteConfigUtils.getClientId())
    }

    /**
     * Returns the same ProductDetailsData type as getProductDetails, for one colour. colorValue
     * sits between inventoryIds and locale in the service call.
     */
    suspend fun getSelectedColorValue(
        productId: String, customerNo: String, storeId: String, inventoryIds: String, colorValue: String, locale: String
    ): Resource<ProductDetailsData> = safeApiCall {
        customerApiService.getSelectedColorValue(productId, customerNo, storeId, inventoryIds, colorValue, locale, RemoteConfigUtils.getClientId())
    }

    /**
     * Takes only the product id, and sends no customer, store, locale or client id.
     */
    suspend fun getEinsteinRecommendation(productId: String): Resource<PDP_EinsteinRecommendationResponse> =
        safeApiCall { customerApiService.getEinsteinRecommendation(productId) }

    /**
     * Sends no arguments and no client id.
     */
    suspend fun getIsEinsteinEnable(): Resource<EinsteinData> =
        safeApiCall { shopApiService.getIsEinsteinEnable() }

    /**
     * Last-bought data goes through the auth service and is requested by product id and customer
     * number.
     */
    suspend fun getLastBought(productId: String, customerNo: String): Resource<LastBought> =
        safeApiCall { authApiService.getLastBought(productId, customerNo) }

    /**
     * The caller must supply key on every review call, because none of the review methods read it
     * from RemoteConfigUtils.
     */
    suspend fun getFetchPLPReviews(key: String, body: PLPReviewRequest): Resource<PLPReviewResponse> =
        safeApiCall { authApiService.getFetchPLPReviews(key, body) }

    /**
     * start and count are forwarded after the product id, in that order.
     */
    suspend fun getReviewResponse(key: String, productId: String, start: Int, count: Int): Resource<FetchReviewResponse> =
        safeApiCall { authApiService.getReviewResponse(key, productId, start, count) }

    /**
     * Sends the new review as the request body, with the same kind of key as the fetch calls.
     */
    suspend fun insertReviewRequest(key: String, body: InsertReviewRequest): Resource<InsertReviewResponse> =
        safeApiCall { authApiService.insertReviewRequest(key, body) }
}

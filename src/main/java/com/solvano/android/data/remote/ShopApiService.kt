/*
 * Defines the Retrofit interface for the storefront's shop and data APIs, covering categories,
 * content assets, slot searches, site preferences, orders, baskets and customer records, plus a
 * factory that builds it. The base URL has no path, so templates with and without a leading slash
 * resolve to the same absolute path. In the factory's OkHttp client, ApiHost runs before
 * ShopInterceptor. ShopInterceptor adds a JSON content type and, when one is stored, a bearer
 * token, so callers pass only ids, locale and client id. Replies are decoded with Moshi, and
 * getOrders alone returns a Response wrapper.
 */
package com.solvano.android.data.remote

import android.content.Context
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.solvano.android.model.MultipleAssetDataPopular
import com.solvano.android.model.MultipleAssetDataReturn
import com.solvano.android.model.OnBoardingSlotsData
import com.solvano.android.model.OnbordingData
import com.solvano.android.model.cart.BasketData
import com.solvano.android.model.category.CategoryImageData
import com.solvano.android.model.checkout.MinRedeemableData
import com.solvano.android.model.home.HomeBanner1Data
import com.solvano.android.model.home.HomeBanner2Data
import com.solvano.android.model.home.HomeCategoryData
import com.solvano.android.model.home.HomeSlotsData
import com.solvano.android.model.home.SlotConfigCGData
import com.solvano.android.model.login.ExternalProfileData
import com.solvano.android.model.login.PreferenceValueData
import com.solvano.android.model.orders.OrdersData
import com.solvano.android.model.payment.CODAvaililityRequest
import com.solvano.android.model.payment.CodAvailablityAuthResponse
import com.solvano.android.model.pdp.EinsteinData
import com.solvano.android.model.search.SearchSuggestionsData
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopApiService {

    /**
     * Returns the root of the category tree; getSubCategories calls the same endpoint with a
     * category id in place of root.
     */
    @GET("/s/Sites-vishalmegamart-Site/dw/shop/v20_10/categories/root")
    suspend fun getCategories(@Query("client_id") clientid: String, @Query("locale") locale: String): HomeCategoryData

    @GET("/s/Sites-vishalmegamart-Site/dw/shop/v20_10/categories/{click_id}")
    suspend fun getSubCategories(@Path(value = "click_id", encoded = true) clickId: String,
                                 @Query("client_id") clientid: String,
                                 @Query("locale") locale: String): HomeCategoryData

    /**
     * The id sits inside literal parentheses in the template and, because encoded = true, is sent
     * unescaped, so the caller must supply a path-safe value.
     */
    @GET("s/Sites-vishalmegamart-Site/dw/shop/v20_10/categories/({ProductId})")
    suspend fun getCategoryImages(
    @Path(value = "ProductId", encoded = true) productId: String,
    @Query("client_id") clientid: String
    ):  CategoryImageData

    /**
     * The %20 in the fixed path already encodes the space in the group name, and these data-API
     * calls take no client_id query, so the bearer token added by the interceptor is the only
     * credential attached here.
     */
    @GET("/s/-/dw/data/v20_10/site_preferences/preference_groups/Storefront%20Configs/production/preferences/isEinsteinEnable")
    suspend fun getIsEinsteinEnable() : EinsteinData

    @GET("/s/-/dw/data/v20_10/site_preferences/preference_groups/Capillary-Settings/production/preferences/capillaryMinRedeemablePointsLimit")
    suspend fun getMinRedeemablePointsLimit() : MinRedeemableData

    /**
     * Unlike the encoded paths above, customer_id is escaped by Retrofit, while the surrounding
     * parentheses stay fixed text in the template.
     */
    @GET("s/Sites-vishalmegamart-Site/dw/shop/v20_10/content/({customer_id})")
    suspend fun getOnBoardingData(
        @Path("customer_id") customer_id: String,
        @Query("client_id") clientid: String): OnbordingData

    @GET("/s/Sites-vishalmegamart-Site//dw/shop/v20_10/search_suggestion?&expand=images,prices")
    suspend fun getSearchSuggestions(@Query("customerNo") customerNo: String,
                                     @Query("q") query: String, @Query("storeID") storeId : String, @Query("inventory_ids") inventory_ids : String, @Query("client_id") client_id : String): SearchSuggestionsData

    /**
     * The caller builds the raw JSON body itself; fetchMultipleSlots posts to this same endpoint
     * but decodes the reply as HomeSlotsData.
     */
    @POST("s/-/dw/data/v20_10/sites/vishalmegamart/slot_search")
    suspend fun getOnBoardingSlotsData(@Body body: RequestBody): OnBoardingSlotsData

    /**
     * This content template is shared by the other content methods below, which differ only in
     * whether locale is sent and which model the reply is decoded into, so the caller must pick
     * the method whose model matches the slot it asks for.
     */
    @GET("s/Sites-vishalmegamart-Site/dw/shop/v20_10/content/({slot_id})")
    suspend fun fetchMultipleContentAssets(@Path("slot_id") slotId: String,
                                   @Query("client_id") clientId: String,
                                   @Query("locale") locale: String): HomeBanner1Data

    @GET("s/Sites-vishalmegamart-Site/dw/shop/v20_10/content/({slot_id})")
    suspend fun fetchMultipleContentAssetsPopular(@Path("slot_id") slotId: String,
                                                  @Query("client_id") clientId: String): MultipleAssetDataPopular

    @GET("s/Sites-vishalmegamart-Site/dw/shop/v20_10/content/({slot_id})")
    suspend fun fetchMultipleContentAssetsQuality(@Path("slot_id") slotId: String,
                                                  @Query("client_id") clientId: String,
                                                  @Query("locale") locale: String): MultipleAssetDataReturn

    @GET("s/Sites-vishalmegamart-Site/dw/shop/v20_10/content/({slot_id})")
    suspend fun fetchMultipleContentAssetsReturn(@Path("slot_id") slotId: String,
                                               @Query("client_id") clientId: String,
                                               @Query("locale") locale: String): MultipleAssetDataReturn

    @POST("s/-/dw/data/v20_10/sites/vishalmegamart/slot_search")
    suspend fun fetchMultipleSlots(@Body body: RequestBody): HomeSlotsData

    @GET("s/Sites-vishalmegamart-Site/dw/shop/v20_10/content/({slot_id})")
    suspend fun fetchMultipleContentAssets2(@Path("slot_id") slotId: String,
                                         @Query("client_id") clientId: String,
                                         @Query("locale") locale: String): HomeBanner2Data

    /**
     * Moshi serialises HomeSlotsData as the request body, so the object returned by
     * fetchMultipleSlots can be posted here unchanged.
     */
    @POST("on/demandware.store/Sites-vishalmegamart-Site/en_IN/Custom-getSlotConfigData")
    suspend fun fetchCGSlotConfigData(@Query("customerNo") customerNo: String, @Body body: HomeSlotsData): SlotConfigCGData

    /**
     * Returns Response<OrdersData> rather than the bare model, so a non-2xx reply comes back to
     * the caller with its status instead of being thrown as an HttpException.
     */
    @POST("/s/Sites-vishalmegamart-Site/dw/shop/v20_10/order_search")
    suspend fun getOrders(@Query("storeID") storeId: String, @Query("locale") locale: String, @Body body: RequestBody, @Query("client_id") client_id: String):  Response<OrdersData>

    /**
     * Has no return value, so the call completes with Unit on success and throws on an error
     * status.
     */
    @DELETE("s/-/dw/data/v23_2/customer_lists/vishalmegamart/customers/{customer_Id}?")
    suspend fun getDeleteCustomer(@Path("customer_Id") customer_Id: String, @Query("client_id") clientId: String)

    /**
     * This is the general form of the two fixed preference lookups above. Group and id are
     * inserted unescaped, so a group name with spaces must be passed already percent-encoded, as
     * %20 is written in getIsEinsteinEnable.
     */
    @GET("s/-/dw/data/v20_10/site_preferences/preference_groups/{pref_group}/production/preferences/{pref_id}")
    suspend fun getPreferenceValue(
        @Path(value = "pref_group", encoded = true) pref_group: String,
        @Path(value = "pref_id", encoded = true) pref_id: String
    ):PreferenceValueData

    @GET("/s/Sites-vishalmegamart-Site/dw/shop/v21_3/customers/ext_profile")
    suspend fun getExternalProfile(@Query("external_id") external_id: String,
                                   @Query("authentication_provider_id") authentication_provider_id: String): ExternalProfileData

    /**
     * The request object is serialised to JSON by Moshi, and the reply is decoded into
     * CodAvailablityAuthResponse.
     */
    @POST("on/demandware.store/Sites-vishalmegamart-Site/en_IN/Checkout-MobileCheckCustomerCodAuth")
    suspend fun  getcodAvailablityAuthData(@Body codAvaililityRequest: CODAvaililityRequest) : CodAvailablityAuthResponse

    /**
     * The double slash after the site segment is sent exactly as written in the request path.
     */
    @GET("/s/Sites-vishalmegamart-Site//dw/shop/v20_10/baskets/{basket_id}")
    suspend fun getBasketItems(
        @Path("basket_id") basketId: String,
        @Query("storeID") storeID: String
    )
            : BasketData

    companion object {
        /**
         * Each call builds its own OkHttpClient and ShopInterceptor; context is used only to give
         * that interceptor its preference storage.
         */
        fun create(context: Context, authApiService: AuthApiService): ShopApiService {
            val logging = HttpLoggingInterceptor().also {
                it.level = HttpLoggingInterceptor.Level.BODY
            }

            val shopInterceptor = ShopInterceptor(context, authApiService)

            // Interceptors run in the order they are added, so ApiHost sees each request before
            // ShopInterceptor adds headers and sends it.
            val client: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(ApiHost)
                .addInterceptor(shopInterceptor).build()

            return Retrofit.Builder()
                .baseUrl("https://www.vishalmegamart.com")
                .client(client)
                .addConverterFactory(
                    MoshiConverterFactory.create()
                )
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
                .create(ShopApiService::class.java)
        }
    }
}

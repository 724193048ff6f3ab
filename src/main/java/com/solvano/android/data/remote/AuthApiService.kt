package com.solvano.android.data.remote

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.solvano.android.di.AuthInterceptor
import com.solvano.android.model.AccessTokenData
import com.solvano.android.model.StoreLocatorData
import com.solvano.android.model.checkout.DeliverySlotsData
import com.solvano.android.model.checkout.OrderConfirmationData
import com.solvano.android.model.checkout.PickupStoreData
import com.solvano.android.model.creditmemo.CReditMemoResponse
import com.solvano.android.model.account.LoyaltyData
import com.solvano.android.model.account.RegisterLoyaltyBodyData
import com.solvano.android.model.account.isredeemable.IsRedeemableData
import com.solvano.android.model.account.register_loyalty.RegisterLoyaltyData
import com.solvano.android.model.credit.ReverseCreditMemoRequest
import com.solvano.android.model.credit.ReverseCreditMemoResponse
import com.solvano.android.model.home.NewArrivalData
import com.solvano.android.model.home.StoreData
import com.solvano.android.model.pdp.LastBought
import com.solvano.android.model.review.FetchReviewResponse
import com.solvano.android.model.review.InsertReviewRequest
import com.solvano.android.model.review.InsertReviewResponse
import com.solvano.android.model.review.PLPReviewRequest
import com.solvano.android.model.review.PLPReviewResponse
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Tokens and the loyalty programme: the app's client token, the customer token refresh, loyalty
 * points and credit notes.
 */
interface AuthApiService {

    /**
     * OAuth client-credentials grant for the app client; the client id and secret go as Basic
     * credentials (placeholders here).
     */
    @FormUrlEncoded
    @Headers("Authorization: Basic WU9VUl9DTElFTlRfSUQ6WU9VUl9DTElFTlRfU0VDUkVU")
    @POST("/dw/oauth2/access_token")
    suspend fun getAccessToken(@Field("grant_type") grant_type: String): AccessTokenData

    /**
     * Exchanges a customer token that is still valid for a new one, returned in the Authorization
     * response header.
     */
    @POST("/s/Sites-demostore-Site/dw/shop/v20_10/customers/auth")
    suspend fun refreshAuthToken(
        @Header("Authorization") authorization: String,
        @Body body: Map<String, String>
    ): Response<ResponseBody>

    @GET("/v1.1/customer/get?format=json")
    suspend fun getLoyaltyInfo(
        @Header("Authorization") authorization: String,
        @Query("mobile") mobileNo: String
    ): LoyaltyData

    @POST("/v1.1/customer/add?format=json")
    suspend fun registerLoyalty(
        @Header("Authorization") authorization: String,
        @Body body: RegisterLoyaltyBodyData
    ): RegisterLoyaltyData

    @GET("/v1.1/points/isredeemable?format=json")
    suspend fun getIsRedeemable(
        @Header("Authorization") authorization: String,
        @Query("points") point: String,
        @Query("mobile") mobileNo: String
    ): IsRedeemableData

    @POST("/api/v1/CreditNote/ReverseCreditNote")
    suspend fun getReverseCreditNote(
        @Header("Authorization") authID: String,
        @Body reverseCreditMemoRequest: ReverseCreditMemoRequest
    ): ReverseCreditMemoResponse

    /** Store finder: stores within radius km of the position, nearest first. */
    @GET("/on/demandware.store/Sites-demostore-Site/en_IN/Stores-FindStores")
    suspend fun getStores(
        @Query("showMap") showMap: Boolean,
        @Query("radius") radius: Int,
        @Query("lat") latitude: Double,
        @Query("long") longitude: Double
    ): StoreLocatorData

    @GET("/on/demandware.store/Sites-demostore-Site/en_IN/Checkout-GetDeliverySlots")
    suspend fun getDeliverySlots(@Query("storeId") storeId: String): DeliverySlotsData

    @GET("/on/demandware.store/Sites-demostore-Site/en_IN/Stores-GetPickupStore")
    suspend fun getPickUpStore(
        @Query("storeId") storeId: String,
        @Query("lat") latitude: Double,
        @Query("long") longitude: Double
    ): PickupStoreData

    @GET("/on/demandware.store/Sites-demostore-Site/{locale}/Order-SendConfirmation")
    suspend fun sendOrderConfirmation(
        @Path("locale") locale: String,
        @Query("orderID") orderId: String
    ): OrderConfirmationData

    @GET("/on/demandware.store/Sites-demostore-Site/en_IN/Account-GetCreditMemo")
    suspend fun getCreditMemoInfo(@Query("customerNo") customerNo: String): CReditMemoResponse

    /** Makes the store in map (ID, phoneNo) the customer's active store. */
    @GET("/on/demandware.store/Sites-demostore-Site/en_IN/Stores-SetActiveStore")
    suspend fun updateActiveStore(@QueryMap map: Map<String, String>): Response<StoreData>

    @GET("/on/demandware.store/Sites-demostore-Site/en_IN/Search-NewArrivals")
    suspend fun getNewArrivalProducts(@Query("storeID") storeId: String): NewArrivalData

    @GET("/on/demandware.store/Sites-demostore-Site/en_IN/Product-LastBought")
    suspend fun getLastBought(@Query("productId") productId: String, @Query("customerNo") customerNo: String): LastBought

    /** Ratings and reviews; the key is the remote-config rating key. */
    @POST("/api/Review/GetProductReviewSummary")
    suspend fun getFetchPLPReviews(@Header("Authorization") key: String, @Body body: PLPReviewRequest): PLPReviewResponse

    @GET("/api/Review/GetReviews")
    suspend fun getReviewResponse(
        @Header("Authorization") key: String,
        @Query("ProductCode") productId: String,
        @Query("start") start: Int,
        @Query("count") count: Int
    ): FetchReviewResponse

    @POST("/api/Review/InsertReview")
    suspend fun insertReviewRequest(@Header("Authorization") key: String, @Body body: InsertReviewRequest): InsertReviewResponse

    /** Customer sign-in (type guest or credentials); the token comes back in the Authorization header. */
    @POST("/s/Sites-demostore-Site/dw/shop/v20_10/customers/auth")
    suspend fun loginGuest(@Body body: com.solvano.android.model.login.LoginBodyData): Response<com.solvano.android.model.login.LoginCustomerData>

    @POST("/s/Sites-demostore-Site/dw/shop/v20_10/customers/auth")
    suspend fun loginCustomer(
        @Header("Authorization") authorization: String,
        @Body body: com.solvano.android.model.login.LoginBodyData
    ): Response<com.solvano.android.model.login.LoginCustomerData>

    /** Finds the customer of a mobile number, registering a new one for an unknown number. */
    @GET("/on/demandware.store/Sites-demostore-Site/en_IN/Account-CheckPhoneMobileNo")
    suspend fun checkPhoneMobileNo(
        @Query("phoneNo") phoneNo: String,
        @Query("source") source: String,
        @Query("storeAddress") storeAddress: String,
        @Query("lat") latitude: String,
        @Query("long") longitude: String
    ): com.solvano.android.model.login.CheckUserData

    @POST("/s/Sites-demostore-Site/dw/shop/v21_3/customers/ext_profile")
    suspend fun sendExternalProfile(
        @Header("Authorization") authorization: String,
        @Body body: com.solvano.android.model.login.ExternalProfileBodyData
    ): com.solvano.android.model.login.ExternalProfileData

    @retrofit2.http.PATCH("/s/Sites-demostore-Site/dw/shop/v20_10/customers/{customer_id}")
    suspend fun patchCustomer(
        @Header("Authorization") authorization: String,
        @Path("customer_id") customerId: String,
        @Body body: Any
    ): com.solvano.android.model.login.PatchCustomerData

    /** Business Manager token (Basic bm user:password), for the guest basket of an earlier session. */
    @FormUrlEncoded
    @POST("/dw/oauth2/access_token")
    suspend fun getBMAccessToken(
        @Header("Authorization") authorization: String,
        @Field("grant_type") grant_type: String
    ): AccessTokenData

    @retrofit2.http.PATCH("/s/Sites-demostore-Site/dw/shop/v20_10/baskets/{basket_id}")
    suspend fun getBasketItemsGuest(
        @Header("Authorization") authorization: String,
        @Path("basket_id") basketId: String,
        @Query("storeID") storeId: String,
        @Body body: com.solvano.android.model.cart.GuestBasketBodyData
    ): Response<com.solvano.android.model.cart.BasketData>

    companion object {
        fun create(): AuthApiService {
            val client: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(ApiHost)
                .addInterceptor(AuthInterceptor("authApiService"))
                .build()

            return Retrofit.Builder()
                .baseUrl("https://api.demostore.example")
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
                .create(AuthApiService::class.java)
        }
    }
}

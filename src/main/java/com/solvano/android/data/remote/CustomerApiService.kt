/*
 * Declares the HTTP contract for the storefront's shop API and a few site controller routes,
 * covering products, baskets, shipping, payment, orders, customer profiles, addresses and product
 * lists. An implementation is obtained only through create in the companion, which builds one
 * OkHttpClient with two interceptors and a Retrofit instance that turns JSON bodies into the model
 * types with Moshi. Most basket and checkout calls take a basket id in the path plus a storeID
 * query, and the order calls take an order id instead. Methods returning Response<T> hand a
 * non-2xx status back as a value for the caller to check, while those returning T directly throw
 * HttpException on such a status.
 */
package com.solvano.android.data.remote

import android.content.Context

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.solvano.android.model.AddressBodyData
import com.solvano.android.model.DataItem
import com.solvano.android.model.DeliverAddress
import com.solvano.android.model.GetDeliverryAddress
import com.solvano.android.model.MultipleProductsData
import com.solvano.android.model.ProductListData
import com.solvano.android.model.UpdateAddressBodyData
import com.solvano.android.model.UpdateBodyData
import com.solvano.android.model.account.ProfileBodyData
import com.solvano.android.model.account.ProfileBodySMSData
import com.solvano.android.model.account.ProfileData
import com.solvano.android.model.cart.AuthorizePaymentBody
import com.solvano.android.model.cart.BasketData
import com.solvano.android.model.cart.CartAddBodyData
import com.solvano.android.model.cart.CartMergeBodyData
import com.solvano.android.model.cart.CouponBody
import com.solvano.android.model.cart.CustomerBody
import com.solvano.android.model.cart.DiscountData
import com.solvano.android.model.cart.GuestBasketBodyData
import com.solvano.android.model.cart.ItemRemoveBodyData
import com.solvano.android.model.cart.OrderCreationBody
import com.solvano.android.model.cart.PaymentInstrumentBody
import com.solvano.android.model.checkout.PaymentMethodsData
import com.solvano.android.model.checkout.ShippingAddressBody
import com.solvano.android.model.checkout.ShippingData
import com.solvano.android.model.checkout.ShippingIdBodyData
import com.solvano.android.model.checkout.ShippingMethodData
import com.solvano.android.model.home.BasketIdData
import com.solvano.android.model.login.LoginCustomerData
import com.solvano.android.model.orders.CancelOrderBody
import com.solvano.android.model.orders.OrdersData
import com.solvano.android.model.orders.PatchOrderBody
import com.solvano.android.model.orders.ValidateOrdersData
import com.solvano.android.model.orders.StoreReceiptData
import com.solvano.android.model.shareditems.SharedItemsData
import com.solvano.android.model.payment.UpdateBasketRequest
import com.solvano.android.model.pdp.PDP_EinsteinRecommendationResponse
import com.solvano.android.model.pdp.ProductDetailsData
import com.solvano.android.model.savedItems.SavedItemsBody
import com.solvano.android.model.savedItems.SavedItemsBodyType
import com.solvano.android.model.savedItems.SavedItemsData
import com.solvano.android.model.savedItems.SavedItemsIdData

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every member is a suspend function, so Retrofit enqueues the request asynchronously and the
 * caller resumes with the decoded result. Paths with and without a leading slash resolve to the
 * same root because the base URL has no path of its own.
 */
interface CustomerApiService {


    /**
     * Wrapped in Response, so an error status reaches the caller as a value to inspect rather than
     * as an exception; customer_id fills the path and storeID and locale are appended as queries.
     */
    @GET("/s/Sites-demostore-Site//dw/shop/v20_10/customers/{customer_id}/baskets")
    suspend fun getBasketId(@Path(value = "customer_id") customerId: String, @Query("storeID") storeID: String, @Query("locale") locale: String): Response<BasketIdData>

    /**
     * ProductId is inserted without percent-encoding inside the template's parentheses, so a
     * comma-joined list such as A,B arrives as products/(A,B). The fixed expand list and flag stay
     * ahead of the queries Retrofit appends.
     */
    @GET("/s/Sites-demostore-Site/dw/shop//v20_10/products/({ProductId})?expand=prices,availability,images,variations&isFrequentFMCG=true")
    suspend fun getFrequentProducts(@Path(value = "ProductId", encoded = true) productId: String, @Query("customerNo") customerNo: String, @Query("storeID") storeId: String, @Query("inventory_ids") inventory_ids: String, @Query("locale") locale: String,@Query("client_id") clientId: String): MultipleProductsData

    /**
     * The same lookup as getFrequentProducts, differing only in the fixed flag written into the
     * template.
     */
    @GET("/s/Sites-demostore-Site/dw/shop//v20_10/products/({ProductId})?expand=prices,availability,images,variations&isNewArrival=true")
    suspend fun getNewArrivalsProducts(@Path(value = "ProductId", encoded = true) productId: String, @Query("customerNo") customerNo: String, @Query("storeID") storeId: String, @Query("inventory_ids") inventory_ids: String, @Query("locale") locale: String,@Query("client_id") clientId: String): MultipleProductsData

    /**
     * The same lookup again, with its own fixed flag in the template.
     */
    @GET("/s/Sites-demostore-Site/dw/shop//v20_10/products/({ProductId})?expand=prices,availability,images,variations&isConsiderBuying=true")
    suspend fun getConsiderBuyingProducts(@Path(value = "ProductId", encoded = true) productId: String, @Query("customerNo") customerNo: String, @Query("storeID") storeId: String,  @Query("inventory_ids") inventory_ids: String, @Query("locale") locale: String,@Query("client_id") clientId: String): MultipleProductsData

    /**
     * Unlike the three flagged variants, the comparison marker is not fixed in the template but
     * supplied by the caller as isCompareSection.
     */
    @GET("/s/Sites-demostore-Site/dw/shop//v20_10/products/({ProductId})?expand=prices,availability,images,variations")
    suspend fun getCompareProducts(@Path(value = "ProductId", encoded = true) productId: String, @Query("customerNo") customerNo: String, @Query("storeID") storeId: String, @Query("isCompareSection") isCompareSection: String, @Query("inventory_ids") inventory_ids: String, @Query("locale") locale: String,@Query("client_id") clientId: String): MultipleProductsData

    /**
     * The plain product lookup with no marker; because the body is returned directly, an error
     * status throws.
     */
    @GET("/s/Sites-demostore-Site/dw/shop//v20_10/products/({ProductId})?expand=prices,availability,images,variations")
    suspend fun getMultipleProducts(@Path(value = "ProductId", encoded = true) productId: String, @Query("customerNo") customerNo: String, @Query("storeID") storeId: String,  @Query("inventory_ids") inventory_ids: String, @Query("locale") locale: String,@Query("client_id") clientId: String): MultipleProductsData

    /**
     * Uses the v17_6 shop path under s/demostore and sends no store or locale query, unlike the
     * v20_10 order calls below.
     */
    @GET("/s/demostore/dw/shop/v17_6/orders/{orderId}")
    suspend fun getOrder(@Path(value = "orderId") orderId: String): OrdersData

    /**
     * Targets a site controller route with a fixed en_IN segment, so the order id travels as a
     * query value rather than in the path.
     */
    @GET("/on/demandware.store/Sites-demostore-Site/en_IN/Order-ValidateCancel")
    suspend fun validateCancelOrder(@Query("orderID") orderID : String) : Response<ValidateOrdersData>

    /** The customer's purchases in the stores, found by mobile number. */
    @GET("/on/demandware.store/Sites-demostore-Site/en_IN/Account-StoreReceipts")
    suspend fun getStoreReceipt(@Query("mobileNo") mobileNo: Long): StoreReceiptData

    /** The shared-list page of a wishlist, by the list id. */
    @GET("/on/demandware.store/Sites-demostore-Site/en_IN/Wishlist-ShowOthers")
    suspend fun getSharedListItems(@Query("id") id: String, @Query("storeID") storeID: String): SharedItemsData

    /**
     * Shares its URL with patchOrder; only the body type and the Response wrapper differ, so the
     * serialized body decides what is changed.
     */
    @PATCH("/s/Sites-demostore-Site/dw/shop/v20_10/orders/{orderId}")
    suspend fun cancelOrder(@Path(value = "orderId") orderId: String, @Body body : CancelOrderBody,@Query("storeID")storeID: String): Response<OrdersData>

    /**
     * Returns OrdersData directly, so an error status throws. The five device values are non-null
     * Strings, and Retrofit omits a query only when its value is null, so all five are always
     * sent.
     */
    @PATCH("/s/Sites-demostore-Site/dw/shop/v20_10/orders/{orderId}")
    suspend fun patchOrder( @Path(value = "orderId") orderId: String, @Body body :PatchOrderBody,
                            @Query("storeID") storeID : String,
                            @Query("vmmChannelType") vmmChannelType: String,
                            @Query("vmmDeviceToken") vmmDeviceToken: String,
                            @Query("vmmDeviceBrand") vmmDeviceBrand: String,
                            @Query("vmmDeviceMake") vmmDeviceMake: String,
                            @Query("vmmDeviceOSVersion") vmmDeviceOSVersion: String): OrdersData

    /**
     * Product and quantity go both in the query string and in the JSON list body. Quantity is a
     * String, so the caller formats it, e.g. 2 becomes quantity=2.
     */
    @POST("/s/Sites-demostore-Site//dw/shop/v20_10/baskets/{basket_id}/items")
    suspend fun addItemBasket(@Path(value = "basket_id") basketId: String, @Query("storeID") storeID: String, @Query("product_id") productId: String, @Query("quantity") quantity: String, @Body bodyData: List<CartAddBodyData>): Response<BasketData>

    /**
     * The same request as addItemBasket, with each promoQuery entry added as its own query pair.
     * Retrofit throws IllegalArgumentException on a null key or value in that map, and an empty
     * map adds nothing.
     */
    @POST("/s/Sites-demostore-Site//dw/shop/v20_10/baskets/{basket_id}/items")
    suspend fun addItemBasketPromo(@Path(value = "basket_id") basketId: String, @Query("storeID") storeID: String, @Query("product_id") productId: String, @Query("quantity") quantity: String, @Body bodyData: List<CartAddBodyData>,@QueryMap promoQuery: Map<String, String>): Response<BasketData>

    /**
     * Needs only the basket id, so unlike most basket calls no storeID is sent.
     */
    @GET("/s/Sites-demostore-Site//dw/shop/v20_10/baskets/{basket_id}/approaching_discounts")
    suspend fun getApproachingDiscount(@Path(value = "basket_id") basketId: String): Response<DiscountData>

    /**
     * Declares no body parameter, so Retrofit sends an empty request body with this POST.
     */
    @POST("/s/Sites-demostore-Site//dw/shop/v20_10/baskets")
    suspend fun createBasket(): Response<BasketData>

    /**
     * Kotlin overload resolution picks between this GET and the PATCH below by argument list
     * alone: two arguments read the basket, four modify it.
     */
    @GET("/s/Sites-demostore-Site//dw/shop/v20_10/baskets/{basket_id}")
    suspend fun getBasketItems(@Path(value = "basket_id") basketId: String, @Query("storeID") storeID: String): Response<BasketData>

    @PATCH("/s/Sites-demostore-Site//dw/shop/v20_10/baskets/{basket_id}")
    suspend fun getBasketItems(@Path(value = "basket_id") basketId: String, @Query("storeID") storeID: String, @Query("locale") locale: String, @Body bodyData: GuestBasketBodyData): Response<BasketData>

    /**
     * Same PATCH URL as the overload above; isLoyaltyApplied is a String, so the caller supplies
     * the literal text, and no locale is sent.
     */
    @PATCH("/s/Sites-demostore-Site//dw/shop/v20_10/baskets/{basket_id}")
    suspend fun getLoyaltyAppliedBasketItems(@Path(value = "basket_id") basketId: String, @Query("storeID") storeID: String, @Query("isLoyaltyApplied") isLoyaltyApplied: String, @Body bodyData: GuestBasketBodyData): Response<BasketData>

    /**
     * Returns BasketData directly, so a failed merge surfaces as an exception rather than as a
     * Response to check.
     */
    @POST("/s/Sites-demostore-Site/dw/shop/v20_10/baskets/reference")
    suspend fun mergeBasket(@Query("storeID") storeID: String, @Body body: CartMergeBodyData): BasketData

    /**
     * Both ids fill path segments, and isFromCart, being Boolean, is sent as the text true or
     * false.
     */
    @PATCH("s/Sites-demostore-Site/dw/shop/v20_10/baskets/{basket_id}/items/{item_id}")
    suspend fun updateBasketItem(@Path(value = "basket_id") basketId: String, @Path(value = "item_id") itemId: String, @Query("storeID") storeID: String, @Query("product_id") productId: String, @Query("quantity") quantity: String, @Body body: ItemRemoveBodyData, @Query("isFromCart") isFromCart: Boolean): Response<BasketData>

    @DELETE("s/Sites-demostore-Site/dw/shop/v20_10/baskets/{basket_id}/items/{item_id}")
    suspend fun removeBasketItem(@Path(value = "basket_id") basketId: String, @Path(value = "item_id") itemId: String, @Query("storeID") storeID: String): Response<BasketData>

    /**
     * Targets the whole basket rather than one item; the Response wrapper lets the caller read the
     * status without catching.
     */
    @DELETE("s/Sites-demostore-Site/dw/shop/v20_10/baskets/{basket_id}")
    suspend fun removeBasket(@Path(value = "basket_id") basketId: String, @Query("storeID") storeID: String): Response<BasketData>

    /**
     * Uses the v23_2 path under s/demostore and addresses an order rather than a basket, yet
     * decodes the reply as BasketData; since it is unwrapped, an error status throws.
     */
    @DELETE("s/demostore/dw/shop/v23_2/orders/{order_id}/payment_instruments/{payment_instrument_id}")
    suspend fun getDeleteBasketCoDData(@Path(value = "order_id") orderId: String, @Path(value = "payment_instrument_id") paymentInstrumentId: String,@Query("client_id") clientId: String): BasketData

    /**
     * The basket counterpart of the call above on the same v23_2 path, except that it returns a
     * Response.
     */
    @DELETE("s/demostore/dw/shop/v23_2/baskets/{basket_id}/payment_instruments/{payment_instrument_id}")
    suspend fun getDeleteBasketData(@Path(value = "basket_id") basketId: String, @Path(value = "payment_instrument_id") paymentInstrumentId: String,@Query("client_id") clientId: String): Response<BasketData>

    /**
     * The argument named basketId is the value substituted into the order_id segment of the URL.
     */
    @POST("s/demostore/dw/shop/v23_2/orders/{order_id}/payment_instruments")
    suspend fun getUpdateCodBasketData(@Path(value = "order_id") basketId: String, @Query("client_id") clientId: String, @Body updateBasketRequest: UpdateBasketRequest): BasketData

    /**
     * The fixed use_as_billing=true query goes out on every call, and storeID is appended after
     * it.
     */
    @PUT("s/Sites-demostore-Site//dw/shop/v20_10/baskets/{basketId}/shipments/me/shipping_address?use_as_billing=true")
    suspend fun addShippingBillingAddress(@Path(value = "basketId") basketId: String, @Query("storeID") storeID: String, @Body body: ShippingAddressBody): Response<ShippingMethodData>

    /**
     * Reads the basket shipment's methods; setShippingMethod and setShippingMethodSlotted then
     * send a choice in a ShippingIdBodyData body.
     */
    @GET("s/Sites-demostore-Site//dw/shop/v20_10/baskets/{basketId}/shipments/me/shipping_methods")
    suspend fun getShippingMethod(@Path(value = "basketId") basketId: String, @Query("storeID") storeID: String): Response<ShippingData>

    @PUT("s/Sites-demostore-Site//dw/shop/v20_10/baskets/{basketId}/shipments/me/shipping_method")
    suspend fun setShippingMethod(@Path(value = "basketId") basketId: String, @Query("storeID") storeID: String, @Body body: ShippingIdBodyData): Response<ShippingMethodData>

    /**
     * The three slot values use encoded = true, so escapes the caller already put in, e.g. %20,
     * reach the server as written instead of being escaped again to %2520.
     */
    @PUT("s/Sites-demostore-Site//dw/shop/v20_10/baskets/{basketId}/shipments/me/shipping_method")
    suspend fun setShippingMethodSlotted(@Path(value = "basketId") basketId: String, @Query("storeID") storeID: String, @Query(value = "dateOfTheDay", encoded = true) dateOfTheDay: String, @Query(value = "timeOfTheDay", encoded = true) timeOfTheDay: String, @Query(value = "slotId", encoded = true) slotId: String, @Body body: ShippingIdBodyData): Response<ShippingMethodData>

    /**
     * The body is declared before the path value; Retrofit binds each argument by its annotation,
     * so this order does not change the request.
     */
    @POST("s/Sites-demostore-Site/dw/shop/v20_10/customers/{customer_id}/addresses")
    suspend fun deliveryAddress(@Body body: AddressBodyData, @Path(value = "customer_id") customer_id: String): DeliverAddress

    @POST("s/Sites-demostore-Site//dw/shop/v20_10/baskets/{basketId}/coupons")
    suspend fun applyCoupon(@Path(value = "basketId") basketId: String, @Query("storeID") storeID: String, @Body body: CouponBody): Response<BasketData>

    @DELETE("s/Sites-demostore-Site//dw/shop/v20_10/baskets/{basketId}/coupons/{couponId}")
    suspend fun deleteCoupon(@Path(value = "basketId") basketId: String, @Path(value = "couponId") couponId: String, @Query("storeID") storeID: String): Response<BasketData>

    /**
     * Shares its PATCH URL and the fixed skip_authorization=false with
     * authorizePaymentInstrumentFailure. This variant carries the gateway signature, order id and
     * payment id as queries, where the failure variant sends isSuccess instead.
     */
    @PATCH("s/demostore/dw/shop/v20_10/orders/{orderId}/payment_instruments/{payInstrumentId}?skip_authorization=false")
    suspend fun authorizePaymentInstrument(@Path(value = "orderId") orderId: String, @Path(value = "payInstrumentId") payInstrumentId: String, @Query("razorpay_signature") razorPaySignature: String, @Query("razorpay_order_id") razorPayOrderId: String, @Query("razorpay_payment_id") razorPayPaymentId: String, @Query("storeID") storeID: String, @Body body: AuthorizePaymentBody,
                                                 @Query("vmmChannelType") vmmChannelType: String,
                                                 @Query("vmmDeviceToken") vmmDeviceToken: String,
                                                 @Query("vmmDeviceBrand") vmmDeviceBrand: String,
                                                 @Query("vmmDeviceMake") vmmDeviceMake: String,
                                                 @Query("vmmDeviceOSVersion") vmmDeviceOSVersion: String): Response<BasketData>

    /**
     * isSuccess is sent as the text true or false, and the five device values are always present,
     * as in patchOrder.
     */
    @PATCH("s/demostore/dw/shop/v20_10/orders/{orderId}/payment_instruments/{payInstrumentId}?skip_authorization=false")
    suspend fun authorizePaymentInstrumentFailure(@Path(value = "orderId") orderId: String, @Path(value = "payInstrumentId") payInstrumentId: String, @Query("storeID") storeID: String, @Query("isSuccess") isSuccess: Boolean, @Body body: AuthorizePaymentBody,
                                                  @Query("vmmChannelType") vmmChannelType: String,
                                                  @Query("vmmDeviceToken") vmmDeviceToken: String,
                                                  @Query("vmmDeviceBrand") vmmDeviceBrand: String,
                                                  @Query("vmmDeviceMake") vmmDeviceMake: String,
                                                  @Query("vmmDeviceOSVersion") vmmDeviceOSVersion: String): Response<BasketData>

    /**
     * vmmDoYouNeedGSTInvoice goes out as true or false, while vmmGSTNumber is a non-null String
     * and so is always sent; the reply is decoded as BasketData.
     */
    @POST("s/Sites-demostore-Site//dw/shop/v20_10/orders")
    suspend fun createOrder(@Query("storeID") storeID: String, @Query("vmmDoYouNeedGSTInvoice") vmmDoYouNeedGSTInvoice: Boolean, @Query("vmmGSTNumber") vmmGSTNumber: String, @Query("vmmPaymentStatus") vmmPaymentStatus: String, @Query("vmmPaymentMethod") vmmPaymentMethod: String, @Body body: OrderCreationBody): Response<BasketData>

    @PUT("s/Sites-demostore-Site/dw/shop/v20_10/baskets/{basket_id}/customer")
    suspend fun updateCustomerBasket(@Path(value = "basket_id") basketId: String, @Body body: CustomerBody): Response<BasketData>

    @GET("s/Sites-demostore-Site//dw/shop/v20_10/baskets/{basketId}/payment_methods")
    suspend fun getPaymentMethods(@Path(value = "basketId") basketId: String, @Query("storeID") storeID: String): Response<PaymentMethodsData>

    /**
     * selectedCreditNoteNumbers is a single String, so the caller must join any set of numbers
     * into one value before the call.
     */
    @POST("s/Sites-demostore-Site//dw/shop/v20_10/baskets/{basketId}/payment_instruments")
    suspend fun createPaymentInstrument(@Path(value = "basketId") basketId: String, @Query("storeID") storeID: String, @Query("selectedCreditNoteNumbers") selectedCreditNoteNumbers: String, @Body body: PaymentInstrumentBody): Response<BasketData>

    /**
     * POSTs with client_id as its only input and no body; the Response wrapper keeps an error
     * status from throwing.
     */
    @POST("s/Sites-demostore-Site/dw/shop/v20_10/sessions")
    suspend fun session(@Query("client_id") clientId: String): Response<LoginCustomerData>

    @GET("s/Sites-demostore-Site/dw/shop/v20_10/customers/{customer_id}?")
    suspend fun getUserProfile(@Path(value = "customer_id") customerId: String,@Query("client_id") clientId: String): ProfileData

    /**
     * Shares its URL with updateUserProfileSMS; only the body class differs, and it alone decides
     * which fields are sent.
     */
    @PATCH("s/Sites-demostore-Site/dw/shop/v20_10/customers/{customer_id}")
    suspend fun updateUserProfile(@Path(value = "customer_id") customerId: String,@Body body: ProfileBodyData): ProfileData

    @PATCH("s/Sites-demostore-Site/dw/shop/v20_10/customers/{customer_id}")
    suspend fun updateUserProfileSMS(@Path(value = "customer_id") customerId: String,@Body body: ProfileBodySMSData): ProfileData

    /**
     * Lists the customer's addresses; the single-address calls below take one address_type as
     * their last path segment.
     */
    @GET("s/Sites-demostore-Site/dw/shop/v20_10/customers/{customer_id}/addresses")
    suspend fun getDeliveryAddress(@Path(value = "customer_id") customer_id: String): GetDeliverryAddress

    @GET("s/Sites-demostore-Site/dw/shop/v20_10/customers/{customer_id}/addresses/{address_type}")
    suspend fun getSingleDeliveryAddress(@Path(value = "customer_id") customer_id: String,@Path(value = "address_type") address_type: String): DataItem

    /**
     * updateAddress and updateSingleAddress PATCH the same URL and differ only in body type.
     */
    @PATCH("s/Sites-demostore-Site/dw/shop/v20_10/customers/{customer_id}/addresses/{address_type}")
    suspend fun updateAddress(@Path(value = "customer_id") customer_id: String,@Path(value = "address_type") address_type: String,@Body body: UpdateAddressBodyData): DataItem

    /**
     * The reply is returned unwrapped, so a non-2xx status throws HttpException.
     */
    @DELETE("s/Sites-demostore-Site/dw/shop/v20_10/customers/{customer_id}/addresses/{address_type}")
    suspend fun deleteAddress(@Path(value = "customer_id") customer_id: String,@Path(value = "address_type") address_type: String): DataItem

    @PATCH("s/Sites-demostore-Site/dw/shop/v20_10/customers/{customer_id}/addresses/{address_type}")
    suspend fun updateSingleAddress(@Path(value = "customer_id") customer_id: String,@Path(value = "address_type") address_type: String,@Body body: UpdateBodyData): DataItem

    @GET("s/Sites-demostore-Site/dw/shop/v20_10/customers/{customer_Id}/product_lists")
    suspend fun getWishListId(@Path(value = "customer_Id") customerId: String): Response<SavedItemsData>

    /**
     * The reply is SavedItemsIdData; the list id used by the item calls below fills their
     * wishList_id or wishlist_Id segment.
     */
    @POST("s/Sites-demostore-Site/dw/shop/v20_10/customers/{customer_Id}/product_lists")
    suspend fun createWishListId(@Path(value = "customer_Id") customerId: String,@Body body: SavedItemsBodyType): Response<SavedItemsIdData>

    @POST("s/Sites-demostore-Site/dw/shop/v20_10/customers/{customer_Id}/product_lists/{wishList_id}/items")
    suspend fun addItemWishList(@Path(value = "customer_Id") customerId: String,@Path(value = "wishList_id") wishList_id: String,@Body body: SavedItemsBody): Response<SavedItemsIdData>

    /**
     * Paged by start as the offset and count as the page size, e.g. start=20 and count=10 fetch
     * the third page of ten; the fixed expand list is sent ahead of these.
     */
    @GET("s/Sites-demostore-Site/dw/shop/v20_10/customers/{customer_Id}/product_lists/{wishlist_Id}/items?expand=product,images,prices,availability")
    suspend fun getWishListItems(@Path(value = "customer_Id") customerId: String,@Path(value = "wishlist_Id") wishListId: String,  @Query("storeID") storeID: String, @Query("start") start: Int, @Query("count") count: Int,@Query("locale") locale: String): Response<SavedItemsData>

    @DELETE("s/Sites-demostore-Site/dw/shop/v20_10/customers/{customer_Id}/product_lists/{wishList_id}/items/{item_id}")
    suspend fun deleteItemWishList(@Path(value = "customer_Id") customerId: String, @Path(value = "wishList_id") wishList_id: String, @Path(value = "item_id") itemId: String): Response<SavedItemsData>

    @GET("on/demandware.store/Sites-demostore-Site/en_IN/Product-EinsteinRecommendation?")
    suspend fun getEinsteinRecommendation(@Query("productId") productId: String) : PDP_EinsteinRecommendationResponse

    /**
     * all_images is a String query, and the product id goes in unencoded, as in the other product
     * lookups.
     */
    @GET("s/Sites-demostore-Site//dw/shop/v20_10/products/{productId}?expand=images,prices,variations,availability")
    suspend fun getProductDetails(@Path(value = "productId", encoded = true) productId: String, @Query("customerNo") customerNo: String,@Query("all_images") all_images: String, @Query("storeID") storeId: String, @Query("inventory_ids") inventory_ids: String, @Query("locale") locale: String,@Query("client_id") clientId: String): ProductDetailsData

    /**
     * The same product URL as getProductDetails, with the chosen colour sent as colorValue and no
     * all_images.
     */
    @GET("s/Sites-demostore-Site/dw/shop//v20_10/products/{productId}?expand=prices,availability,images,variations")
    suspend fun getSelectedColorValue(@Path(value = "productId", encoded = true) productId: String, @Query("customerNo") customerNo: String, @Query("storeID") storeId: String, @Query("inventory_ids") inventory_ids: String, @Query("colorValue") selectedColorValue: String, @Query("locale") locale: String,@Query("client_id") clientId: String): ProductDetailsData

    /**
     * The template fixes a price refinement and an expand list. start and count page the results,
     * and every options entry adds another query pair, e.g. mapOf("q" to "shirt") adds q=shirt.
     */
    @GET("/s/Sites-demostore-Site/dw/shop//v20_10/product_search?refine_1=price=(0.01..99999)&expand=availability,images,prices,variations")
    suspend fun getProductList(@Query("start") start: Int, @Query("count") count: Int, @QueryMap options: Map<String, String>): ProductListData

    companion object {
        /**
         * Each call builds a new OkHttpClient and Retrofit, so each returned service has its own
         * connection pool and interceptor instances; context and authApiService go only to
         * CustomerInterceptor.
         */
        fun create(context: Context, authApiService: AuthApiService): CustomerApiService {

            val logger = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            }

            // Application interceptors run in the order added, so CustomerInterceptor sees and may
            // change each request before ApiHost does. Connect and read each wait up to 120
            // seconds, while the write timeout keeps OkHttp's default.
            val client = OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(CustomerInterceptor(context, authApiService))
                .addInterceptor(ApiHost)
                .build()

            // Moshi decodes every plain return type and the body inside each Response; relative
            // paths resolve against the https base URL given here.
            val retrofit = Retrofit.Builder()
                .baseUrl("https://www.demostore.example")
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
            // Retrofit returns a proxy that implements each method from its annotations. Unless
            // eager validation is enabled, a malformed annotation surfaces only when that method
            // is first called.
            return retrofit.create(CustomerApiService::class.java)
        }
    }

}

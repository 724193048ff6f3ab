/*
 * Forwards basket, cash-on-delivery, loyalty, discount, wishlist and merge requests to
 * CustomerApiService, with one service call per method. Every method runs that call inside
 * safeApiCall from BaseRepository, so each returns whatever that wrapper produces for the call.
 * The repository holds no state besides the service, so callers must pass basket, store, client
 * and customer ids on every call. Only addItemBasket chooses between two service endpoints.
 */
package com.solvano.android.data.repository

import com.solvano.android.data.remote.CustomerApiService
import com.solvano.android.model.cart.CartAddBodyData
import com.solvano.android.model.cart.CartMergeBodyData
import com.solvano.android.model.cart.GuestBasketBodyData
import com.solvano.android.model.cart.ItemRemoveBodyData
import com.solvano.android.model.payment.UpdateBasketRequest
import com.solvano.android.model.savedItems.SavedItemsBody

class CartRepository(private val customerApiService: CustomerApiService) : BaseRepository() {

    suspend fun createBasket() = safeApiCall {
        customerApiService.createBasket()
    }

    /**
     * This overload also sends locale and a guest body. The two-argument overload below passes
     * only the basket and store ids.
     */
    suspend fun getBasketItems(
        baskedId: String,
        storeId: String,
        locale: String,
        bodyData: GuestBasketBodyData
    ) = safeApiCall {
        customerApiService.getBasketItems(baskedId, storeId, locale, bodyData)
    }

    suspend fun getBasketItems(
        baskedId: String,
        storeId: String
    ) = safeApiCall {
        customerApiService.getBasketItems(baskedId, storeId)
    }

    /**
     * This takes the same arguments as getDeleteBasketData but calls the separate
     * getDeleteBasketCoDData endpoint. Callers pick the method by payment type.
     */
    suspend fun getcodDeleteBasketData(
        basketId: String,
        paymentInstrumentId: String,
        clientId: String
    ) = safeApiCall {
        customerApiService.getDeleteBasketCoDData(basketId, paymentInstrumentId, clientId)
    }

    suspend fun getcodUpdateBasketData(
        basketId: String,
        clientId: String,
        updateBasketRequest: UpdateBasketRequest
    ) = safeApiCall {
        customerApiService.getUpdateCodBasketData(basketId, clientId, updateBasketRequest)
    }

    /**
     * isLoyaltyApplied is a String and is forwarded unchanged. Any conversion from a flag must
     * happen in the caller.
     */
    suspend fun getLoyaltyAppliedBasketItems(
        baskedId: String,
        storeId: String,
        isLoyaltyApplied: String,
        bodyData: GuestBasketBodyData
    ) = safeApiCall {
        customerApiService.getLoyaltyAppliedBasketItems(baskedId, storeId, isLoyaltyApplied, bodyData)
    }

    suspend fun getDeleteBasketData(
        basketId: String,
        paymentInstrumentId: String,
        clientId: String
    ) = safeApiCall {
        customerApiService.getDeleteBasketData(basketId, paymentInstrumentId, clientId)
    }

    /**
     * The whole method is an if-expression. Its result type is whatever both safeApiCall branches
     * share.
     */
    suspend fun addItemBasket(
        baskedId: String,
        storeId: String,
        productId: String,
        quantity: String,
        bodyData: ArrayList<CartAddBodyData>,
        promoQueryMap: HashMap<String, String>?
    ) = if (promoQueryMap != null) {
        safeApiCall {
            customerApiService.addItemBasketPromo(
                baskedId, storeId, productId, quantity, bodyData, promoQueryMap
            )
        }
    } else {
        safeApiCall {
            customerApiService.addItemBasket(baskedId, storeId, productId, quantity, bodyData)
        }
    }

    suspend fun removeBasketItem(
        baskedId: String,
        itemId: String,
        storeId: String,
        body: ItemRemoveBodyData?,
    ) = safeApiCall {
        customerApiService.removeBasketItem(baskedId, itemId, storeId)
    }

    suspend fun removeBasket(
        baskedId: String,
        storeId: String,
    ) = safeApiCall {
        customerApiService.removeBasket(baskedId, storeId)
    }

    /**
     * isFromCart is passed through to the service alongside the ids, quantity and body, in
     * parameter order.
     */
    suspend fun updateBasketItem(
        baskedId: String,
        itemId: String,
        storeId: String,
        productId: String,
        quantity: String,
        body: ItemRemoveBodyData,
        isFromCart: Boolean
    ) = safeApiCall {
        customerApiService.updateBasketItem(
            baskedId,
            itemId,
            storeId,
            productId,
            quantity,
            body,
            isFromCart
        )
    }

    suspend fun getApproachingDiscount(
        baskedId: String
    ) = safeApiCall {
        customerApiService.getApproachingDiscount(baskedId)
    }

    suspend fun addItemWishList(
        customerId: String,
        wishListId: String,
        body: SavedItemsBody
    ) = safeApiCall {
        customerApiService.addItemWishList(customerId, wishListId, body)
    }

    suspend fun getWishListItems(
        start: Int,
        count: Int,
        customerId: String,
        wishListId:String,
        storeID: String,
        locale: String,
    ) = safeApiCall {
        // The arguments are reordered here: the ids and store come first, then start, count and
        // locale, unlike this method's own parameter order.
        customerApiService.getWishListItems(
            customerId,
            wishListId,
            storeID,
            start,
            count,
            locale,
        )
    }

    /**
     * Merging sends no basket id, only the store id and the body.
     */
    suspend fun mergeBasket(
        storeId: String,
        body: CartMergeBodyData
    ) = safeApiCall {
        customerApiService.mergeBasket(storeId, body)
    }
}

/*
 * Declares the analytics events the app fires along a shopping flow: viewing and selecting items,
 * adding and removing from cart, checkout, shipping, payment, order confirmation, and searches
 * with or without results. Each item event takes the item's list, identity, brand, category, size,
 * variant and price as strings, and later steps in the flow add currency, values, shipping, coupon
 * and totals. Implementations decide where the events are sent; the interface itself holds no
 * state.
 */
package com.solvano.android.analytics

interface AnalyticsHelper {

    /**
     * Besides the common item fields, carries quantity and an image reference.
     */
    fun fireEventAddToCart(
        itemListId: String,
        itemListName: String,
        itemId: String,
        itemName: String,
        itemBrand: String,
        itemCategory: String,
        itemSize: String,
        itemVariant: String,
        itemPrice: String,
        itemQty: String,
        itemImage: String
    )

    /**
     * Same item fields as add-to-cart, without the image.
     */
    fun fireEventRemoveFromCart(
        itemListId: String,
        itemListName: String,
        itemId: String,
        itemName: String,
        itemBrand: String,
        itemCategory: String,
        itemSize: String,
        itemVarient: String,
        itemPrice: String,
        itemQty: String
    )

    /**
     * itemValue is a Double while price and quantity stay strings.
     */
    fun fireEventProceedToCheckout(
        itemListId: String,
        itemListName: String,
        itemId: String,
        itemName: String,
        itemBrand: String,
        itemCategory: String,
        itemSize: String,
        itemVarient: String,
        itemPrice: String,
        itemQty: String,
        itemCurrency: String,
        itemValue: Double
    )

    fun fireEventSearch(searchTerm: String)

    fun fireEventAddShippingInfo(
        itemListId: String,
        itemListName: String,
        itemId: String,
        itemName: String,
        itemBrand: String,
        itemCategory: String,
        itemSize: String,
        itemVarient: String,
        itemPrice: String,
        itemQty: String,
        itemCurrency: String,
        itemValue: Double,
        deliveryType: String,
        shippingTier: String,
        shippingFee: String
    )

    /**
     * productTotal and orderTotal are nullable, so callers may pass null when totals are unknown.
     */
    fun fireEventAddPaymentInfo(
        itemListId: String,
        itemListName: String,
        itemId: String,
        itemName: String,
        itemBrand: String,
        itemCategory: String,
        itemSize: String,
        itemVarient: String,
        itemPrice: String,
        itemQty: String,
        itemCurrency: String,
        itemValue: Double,
        deliveryType: String,
        shippingTier: String,
        shippingFee: String,
        coupon: String,
        productTotal: Double?,
        orderTotal: Double?
    )

    /**
     * Uses value instead of itemValue, adds transactionId, and takes tax as a string.
     */
    fun fireEventOrderConfirmation(
        itemListId: String,
        itemListName: String,
        itemId: String,
        itemName: String,
        itemBrand: String,
        itemCategory: String,
        itemSize: String,
        itemVarient: String,
        itemPrice: String,
        itemQty: String,
        itemCurrency: String,
        deliveryType: String,
        shippingTier: String,
        shippingFee: String,
        coupon: String,
        transactionId: String,
        value: Double,
        tax: String,
        productTotal: Double?,
        orderTotal: Double?
    )

    fun fireEventViewItem(
        itemListId: String,
        itemListName: String,
        itemId: String,
        itemName: String,
        itemBrand: String,
        itemCategory: String,
        itemSize: String,
        itemVarient: String,
        itemPrice: String
    )

    /**
     * itemVarient comes before itemSize here, the reverse of the other events, so positional
     * callers must follow this order.
     */
    fun fireEventSelectItem(
        itemListId: String,
        itemListName: String,
        itemId: String,
        itemName: String,
        itemBrand: String,
        itemCategory: String,
        itemVarient: String,
        itemSize: String,
        itemPrice: String,
        catId: String,
        image: String,
        productDeepLink: String
    )


    fun fireEventTesting()
    fun fireEventNoSearchResult(searchTerm: String)
}

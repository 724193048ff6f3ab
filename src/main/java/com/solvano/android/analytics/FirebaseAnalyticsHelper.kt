package com.solvano.android.analytics

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * E-commerce and search events for Firebase Analytics. Prices and quantities arrive as text; a
 * value that is not a number is left out of the event.
 */
class FirebaseAnalyticsHelper : AnalyticsHelper {

    /**
     * The FirebaseAnalytics instance is looked up on each call from the default FirebaseApp, so
     * the default app must be initialized before any event is fired.
     */
    private fun logEvent(name: String, params: Bundle) {
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).logEvent(name, params)
    }

    /**
     * A quantity is parsed as a Double and then truncated: "2.7" is sent as 2. A null quantity, as
     * view and select pass, leaves the field out. The size goes under the custom key item_size.
     */
    private fun item(
        itemListId: String, itemListName: String, itemId: String, itemName: String, itemBrand: String,
        itemCategory: String, itemSize: String, itemVariant: String, itemPrice: String, itemQty: String?
    ) = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_LIST_ID, itemListId)
        putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
        putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        putString(FirebaseAnalytics.Param.ITEM_BRAND, itemBrand)
        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory)
        putString(FirebaseAnalytics.Param.ITEM_VARIANT, itemVariant)
        putString(ITEM_SIZE, itemSize)
        itemPrice.toDoubleOrNull()?.let { putDouble(FirebaseAnalytics.Param.PRICE, it) }
        itemQty?.toDoubleOrNull()?.let { putLong(FirebaseAnalytics.Param.QUANTITY, it.toLong()) }
    }

    /**
     * Each event carries exactly one item, as a one-element Parcelable array under ITEMS.
     */
    private fun items(item: Bundle) = Bundle().apply {
        putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
    }

    /**
     * The image is added to the item Bundle, not to the event.
     */
    override fun fireEventAddToCart(
        itemListId: String, itemListName: String, itemId: String, itemName: String, itemBrand: String,
        itemCategory: String, itemSize: String, itemVariant: String, itemPrice: String, itemQty: String,
        itemImage: String
    ) {
        val item = item(itemListId, itemListName, itemId, itemName, itemBrand, itemCategory, itemSize, itemVariant, itemPrice, itemQty)
        item.putString(ITEM_IMAGE, itemImage)
        logEvent(FirebaseAnalytics.Event.ADD_TO_CART, items(item))
    }

    /**
     * Unlike checkout, this event carries no currency or value.
     */
    override fun fireEventRemoveFromCart(
        itemListId: String, itemListName: String, itemId: String, itemName: String, itemBrand: String,
        itemCategory: String, itemSize: String, itemVarient: String, itemPrice: String, itemQty: String
    ) {
        val item = item(itemListId, itemListName, itemId, itemName, itemBrand, itemCategory, itemSize, itemVarient, itemPrice, itemQty)
        logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, items(item))
    }

    /**
     * Currency and value are set on the event, not on the item; value is already a Double, so it
     * is always sent.
     */
    override fun fireEventProceedToCheckout(
        itemListId: String, itemListName: String, itemId: String, itemName: String, itemBrand: String,
        itemCategory: String, itemSize: String, itemVarient: String, itemPrice: String, itemQty: String,
        itemCurrency: String, itemValue: Double
    ) {
        val item = item(itemListId, itemListName, itemId, itemName, itemBrand, itemCategory, itemSize, itemVarient, itemPrice, itemQty)
        logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, items(item).apply {
            putString(FirebaseAnalytics.Param.CURRENCY, itemCurrency)
            putDouble(FirebaseAnalytics.Param.VALUE, itemValue)
        })
    }

    override fun fireEventSearch(searchTerm: String) {
        logEvent(FirebaseAnalytics.Event.SEARCH, Bundle().apply {
            putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm)
        })
    }

    /**
     * A shipping fee of "" or any text that is not a number leaves SHIPPING out, while the other
     * fields are still sent.
     */
    override fun fireEventAddShippingInfo(
        itemListId: String, itemListName: String, itemId: String, itemName: String, itemBrand: String,
        itemCategory: String, itemSize: String, itemVarient: String, itemPrice: String, itemQty: String,
        itemCurrency: String, itemValue: Double, deliveryType: String, shippingTier: String, shippingFee: String
    ) {
        val item = item(itemListId, itemListName, itemId, itemName, itemBrand, itemCategory, itemSize, itemVarient, itemPrice, itemQty)
        logEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO, items(item).apply {
            putString(FirebaseAnalytics.Param.CURRENCY, itemCurrency)
            putDouble(FirebaseAnalytics.Param.VALUE, itemValue)
            putString(DELIVERY_TYPE, deliveryType)
            putString(FirebaseAnalytics.Param.SHIPPING_TIER, shippingTier)
            shippingFee.toDoubleOrNull()?.let { putDouble(FirebaseAnalytics.Param.SHIPPING, it) }
        })
    }

    /**
     * The coupon is always put, even when it is empty; product and order totals appear only when
     * they are not null.
     */
    override fun fireEventAddPaymentInfo(
        itemListId: String, itemListName: String, itemId: String, itemName: String, itemBrand: String,
        itemCategory: String, itemSize: String, itemVarient: String, itemPrice: String, itemQty: String,
        itemCurrency: String, itemValue: Double, deliveryType: String, shippingTier: String, shippingFee: String,
        coupon: String, productTotal: Double?, orderTotal: Double?
    ) {
        val item = item(itemListId, itemListName, itemId, itemName, itemBrand, itemCategory, itemSize, itemVarient, itemPrice, itemQty)
        logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, items(item).apply {
            putString(FirebaseAnalytics.Param.CURRENCY, itemCurrency)
            putDouble(FirebaseAnalytics.Param.VALUE, itemValue)
            putString(DELIVERY_TYPE, deliveryType)
            putString(FirebaseAnalytics.Param.SHIPPING_TIER, shippingTier)
            shippingFee.toDoubleOrNull()?.let { putDouble(FirebaseAnalytics.Param.SHIPPING, it) }
            putString(FirebaseAnalytics.Param.COUPON, coupon)
            productTotal?.let { putDouble(PRODUCT_TOTAL, it) }
            orderTotal?.let { putDouble(ORDER_TOTAL, it) }
        })
    }

    /**
     * Tax arrives as text and is sent only when it parses as a number.
     */
    override fun fireEventOrderConfirmation(
        itemListId: String, itemListName: String, itemId: String, itemName: String, itemBrand: String,
        itemCategory: String, itemSize: String, itemVarient: String, itemPrice: String, itemQty: String,
        itemCurrency: String, deliveryType: String, shippingTier: String, shippingFee: String, coupon: String,
        transactionId: String, value: Double, tax: String, productTotal: Double?, orderTotal: Double?
    ) {
        val item = item(itemListId, itemListName, itemId, itemName, itemBrand, itemCategory, itemSize, itemVarient, itemPrice, itemQty)
        logEvent(FirebaseAnalytics.Event.PURCHASE, items(item).apply {
            putString(FirebaseAnalytics.Param.CURRENCY, itemCurrency)
            putString(DELIVERY_TYPE, deliveryType)
            putString(FirebaseAnalytics.Param.SHIPPING_TIER, shippingTier)
            shippingFee.toDoubleOrNull()?.let { putDouble(FirebaseAnalytics.Param.SHIPPING, it) }
            putString(FirebaseAnalytics.Param.COUPON, coupon)
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
            putDouble(FirebaseAnalytics.Param.VALUE, value)
            tax.toDoubleOrNull()?.let { putDouble(FirebaseAnalytics.Param.TAX, it) }
            productTotal?.let { putDouble(PRODUCT_TOTAL, it) }
            orderTotal?.let { putDouble(ORDER_TOTAL, it) }
        })
    }

    /**
     * The quantity is passed as null, so this event has no quantity field.
     */
    override fun fireEventViewItem(
        itemListId: String, itemListName: String, itemId: String, itemName: String, itemBrand: String,
        itemCategory: String, itemSize: String, itemVarient: String, itemPrice: String
    ) {
        val item = item(itemListId, itemListName, itemId, itemName, itemBrand, itemCategory, itemSize, itemVarient, itemPrice, null)
        logEvent(FirebaseAnalytics.Event.VIEW_ITEM, items(item))
    }

    /**
     * In this signature variant comes before size, but item() takes size first, so the call at 605
     * swaps them back. List id and name are sent both in the item and on the event.
     */
    override fun fireEventSelectItem(
        itemListId: String, itemListName: String, itemId: String, itemName: String, itemBrand: String,
        itemCategory: String, itemVarient: String, itemSize: String, itemPrice: String, catId: String,
        image: String, productDeepLink: String
    ) {
        val item = item(itemListId, itemListName, itemId, itemName, itemBrand, itemCategory, itemSize, itemVarient, itemPrice, null)
        item.putString(CATEGORY_ID, catId)
        item.putString(ITEM_IMAGE, image)
        item.putString(PRODUCT_DEEP_LINK, productDeepLink)
        logEvent(FirebaseAnalytics.Event.SELECT_ITEM, items(item).apply {
            putString(FirebaseAnalytics.Param.ITEM_LIST_ID, itemListId)
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
        })
    }

    /**
     * This sends a custom event with no parameters.
     */
    override fun fireEventTesting() {
        logEvent(TESTING_EVENT, Bundle())
    }

    /**
     * It carries the same search-term parameter as fireEventSearch, under a custom event name.
     */
    override fun fireEventNoSearchResult(searchTerm: String) {
        logEvent(NO_SEARCH_RESULT, Bundle().apply {
            putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm)
        })
    }

    // The product screens pass model fields, which may be null; a null goes out as empty text.
    @JvmName("fireEventAddToCartOrEmpty")
    fun fireEventAddToCart(
        itemListId: String?, itemListName: String?, itemId: String?, itemName: String?, itemBrand: String?,
        itemCategory: String?, itemSize: String?, itemVariant: String?, itemPrice: String?, itemQty: String?,
        itemImage: String?
    ) = fireEventAddToCart(
        itemListId.orEmpty(), itemListName.orEmpty(), itemId.orEmpty(), itemName.orEmpty(), itemBrand.orEmpty(),
        itemCategory.orEmpty(), itemSize.orEmpty(), itemVariant.orEmpty(), itemPrice.orEmpty(), itemQty.orEmpty(),
        itemImage.orEmpty()
    )

    /**
     * In Kotlin both String? and String are java.lang.String on the JVM, so without a distinct
     * JvmName this overload would clash with the override. A null price becomes "", which does not
     * parse, so no price is sent.
     */
    @JvmName("fireEventViewItemOrEmpty")
    fun fireEventViewItem(
        itemListId: String?, itemListName: String?, itemId: String?, itemName: String?, itemBrand: String?,
        itemCategory: String?, itemSize: String?, itemVarient: String?, itemPrice: String?
    ) = fireEventViewItem(
        itemListId.orEmpty(), itemListName.orEmpty(), itemId.orEmpty(), itemName.orEmpty(), itemBrand.orEmpty(),
        itemCategory.orEmpty(), itemSize.orEmpty(), itemVarient.orEmpty(), itemPrice.orEmpty()
    )

    /**
     * The parameter order matches the non-null fireEventSelectItem, with variant before size, so
     * each argument keeps its position when it is forwarded.
     */
    @JvmName("fireEventSelectItemOrEmpty")
    fun fireEventSelectItem(
        itemListId: String?, itemListName: String?, itemId: String?, itemName: String?, itemBrand: String?,
        itemCategory: String?, itemVarient: String?, itemSize: String?, itemPrice: String?, catId: String?,
        image: String?, productDeepLink: String?
    ) = fireEventSelectItem(
        itemListId.orEmpty(), itemListName.orEmpty(), itemId.orEmpty(), itemName.orEmpty(), itemBrand.orEmpty(),
        itemCategory.orEmpty(), itemVarient.orEmpty(), itemSize.orEmpty(), itemPrice.orEmpty(), catId.orEmpty(),
        image.orEmpty(), productDeepLink.orEmpty()
    )

    /**
     * These are the event and parameter names that FirebaseAnalytics.Event and Param do not
     * define.
     */
    companion object {
        private const val ITEM_SIZE = "item_size"
        private const val ITEM_IMAGE = "item_image"
        private const val CATEGORY_ID = "category_id"
        private const val PRODUCT_DEEP_LINK = "product_deep_link"
        private const val DELIVERY_TYPE = "delivery_type"
        private const val PRODUCT_TOTAL = "product_total"
        private const val ORDER_TOTAL = "order_total"
        private const val TESTING_EVENT = "testing_event"
        private const val NO_SEARCH_RESULT = "no_search_result"
    }
}

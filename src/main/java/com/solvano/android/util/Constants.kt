package com.solvano.android.util

/**
 * App-wide values. The vars carry state from one screen to the next for the life of the process;
 * nothing here is saved.
 */
object Constants {

    const val ABOUT_US_URL = "https://www.shop.example/en-in/about-us.html?isMobile=true"
    /**
     * Already holds a query, so callers append further parameters with "&".
     */
    const val CONTACT_US_URL = "https://www.shop.example/en-in/contact-us.html?isMobile=true"
    const val TERMS_AND_CONDITION_URL = "https://www.shop.example/en-in/terms-and-conditions.html?isMobile=true"
    const val RETURN_POLICY_URL = "https://www.shop.example/en-in/return-policy.html?isMobile=true"
    const val PRIVACY_POLICY_URL = "https://www.shop.example/en-in/privacy-policy.html?isMobile=true"

    /**
     * Page sizes for product searches.
     */
    const val COUNT_10 = 10
    const val COUNT_25 = "25"

    /**
     * Sorting rule ids of the product search.
     */
    const val SORT_TOP_SELLERS = "top-sellers"
    const val SORT_NEW_ARRIVALS = "new-arrivals"

    var SLOTS = ""
    var OPENHOMEPAGE = false
    var SESSIONTOKEN: Any? = null
    var PLACES_API_KEY: String? = null
    var RAZOR_PAY_KEY_ID = ""
    var WEB_VIEW = ""
    var PHONE_NUMBER = ""
    var BASKET_REPLACE = false
    var FROM_NEW_STORE_POPUP = false

    var clicked_Category_position = -1
    var clicked_Item_Language = 0

    var DELIVERY_ADDRESS = ""
    var DELIVERY_ADDRESS_PIN_CODE = ""
    var CURRENT_ADDRESS_CITY = ""
    var CURRENT_ADDRESS_STATE = ""
    var ADDED_NEW_ADDRESS = false
    var Add_NEW_ADDRESS = false
    var EDITED_ADDRESS = false
    var SET_DEFAULT_ADDRESS = false

    var isHomeDeliverySelected = false
    var DELIVERY_PRICE = 0.0

    var isCheckoutPage = false
    @set:JvmName("checkoutPage") var checkoutPage: Boolean get() = isCheckoutPage; set(value) { isCheckoutPage = value }

    var savedItemsPage = false
    fun isSavedItemsPage() = savedItemsPage
}

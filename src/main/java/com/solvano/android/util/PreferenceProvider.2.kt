package com.solvano.android.util

/**
 * These strings act as keys, so the value matters, not the constant name. Changing a value means
 * anything already saved under the old string is no longer found. Each value must also stay
 * distinct within this file, or two settings would share one entry.
 */
private const val CUSTOMER_ID = "customerId"
private const val USER_NAME = "name"
private const val USER_EMAIL = "userEmail"
private const val USER_IMAGE = "img"
private const val ACCESS_TOKEN = "accessToken"
private const val AUTH_TOKEN = "authToken"
private const val BASKET_ID = "basketId"
private const val WISH_LIST_ID = "wishListId"
private const val CUSTOMER_NO = "customerNo"
private const val MOBILE_NUMBER = "mobileNumber"
private const val LANGUAGE = "language"
private const val COOKIE = "cookie"
private const val Latitude = "latitude"
private const val Longitude = "longitude"
private const val CATEGORY_SELECTED = "category_selected"
private const val SUBCATEGORY_SELECTED = "subcategory_selected"
private const val SHIPPING_ADDRESS_ID = "shipping_address"
private const val BASKET_COUNT = "basketCount"
private const val EXPRESS_DELIVERY = "express_delivery"
private const val SLOTTED_DELIVERY = "slotted_delivery"
private const val GST_AMOUNT = "gst_amount"
private const val GST_NUMBER = "gst_number"
private const val CUSTOMER_CARE_PHONE = "cus_phone"
private const val CUSTOMER_CARE_MAIL = "cus_mail"
private const val WHATS_APP_PHONE_TEXT = "whats_app_text"
private const val WHATS_APP_PHONE = "whats_app_phone"
private const val HOME_ENTER = "home_enter"
private const val PREV_APP_VERSION = "prev_app_version"
private const val STORE_ID = "store_id"
private const val STORE_LAT = "store_lat"
private const val STORE_LONG = "store_long"
private const val PICK_UP_STORE = "pick_up_store"
private const val SELECTED_ADDRESS = "selectedAddress"
private const val SELECTED_ADDRESS2 = "selectedAddress2"
private const val ADDRESS = "address"
/**
 * The constant name and its string differ here. The constant can be renamed freely, but
 * "selected_credit_memo" must stay so that saved values still match.
 */
private const val SELECTED_AMOUNT = "selected_credit_memo"
private const val FIRST = "First"
private const val GUEST = "Guest"
private const val LOGGED_IN = "LoggedIn"
/**
 * The guest customer id and guest basket id have keys of their own, separate from CUSTOMER_ID and
 * BASKET_ID, so each pair is stored and read independently.
 */
private const val GUEST_CUSTOMER_ID = "guest_cus_id"
private const val GUEST_BASKET_ID = "guest_basket_id"
private const val AUTH_TOKEN_TIME = "authTokenTime"
private const val SHIPPING_ID = "shipping_id"
private const val ACCESS_TOKEN_TIME = "accessTokenTime"
private const val FCM_TOKEN = "fcm_token"
private const val ADDRESS_TYPE = "addressType"
private const val TOTAL_AMOUNT = "total_amount"
private const val SHOW_LOCATION_ERROR_POPUP = "location_error_popup"
private const val MO_ENGAGE_INSTALL = "mo_engage_install"
private const val FRAG_NAME = "frag_name"
private const val LOYALTY = "loyalty"

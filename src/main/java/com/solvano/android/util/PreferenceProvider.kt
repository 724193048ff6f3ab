/*
 * Keeps the app's session, customer, basket, store, delivery and address settings as key-value
 * pairs in the default SharedPreferences, and reads each back with a fixed default per key.
 * Setters open an editor and apply it, so the in-memory value changes at once and reaches disk
 * later; only the credit memo list is written with a blocking commit. Passing null to a String
 * setter removes that key, so the matching getter then returns its default. The same getters and
 * setters are also exposed as Kotlin properties further down, and logOut wipes every key before
 * storing First as false.
 */
package com.solvano.android.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.preference.PreferenceManager
import com.google.gson.Gson

/**
 * Key strings; each value is the same string that the matching accessor below passes as a literal,
 * for example customerId in setCustomerID and getCustomerID.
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
private const val SELECTED_AMOUNT = "selected_credit_memo"
/**
 * FIRST, GUEST and LOGGED_IN are the keys of Boolean flags; logOut writes First again as false
 * right after clearing everything.
 */
private const val FIRST = "First"
private const val GUEST = "Guest"
private const val LOGGED_IN = "LoggedIn"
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

class PreferenceProvider(context: Context) {
    /**
     * Only the application context is kept, so a provider built from an Activity does not hold on
     * to that Activity.
     */
    private val appContext: Context = context.applicationContext

    /**
     * Looked up on each access; every PreferenceProvider instance gets the same default
     * preferences file, so a value written through one instance is read through any other.
     */
    private val preference: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(appContext)

    /**
     * Stores only the token string; its time lives separately in authTokenMillis, and neither
     * setter touches the other.
     */
    fun setAuthToken(authToken: String) {
        preference.edit().putString("authToken", authToken).apply()
    }

    fun getAuthToken(): String? = preference.getString("authToken", null)

    /**
     * A null token removes the key, after which getAccessToken returns null.
     */
    fun setAccessToken(accessToken: String?) {
        preference.edit().putString("accessToken", accessToken).apply()
    }

    fun getAccessToken(): String? = preference.getString("accessToken", null)

    fun setLocationErrorPopup(location_error_popup: String?) {
        preference.edit().putString("location_error_popup", location_error_popup).apply()
    }

    fun getLocationErrorPopup(): String? = preference.getString("location_error_popup", null)

    fun setHomeEnter(home_enter: String) {
        preference.edit().putString("home_enter", home_enter).apply()
    }

    fun getHomeEnter(): String? = preference.getString("home_enter", null)

    fun setGstNumber(gst: String) {
        preference.edit().putString("gst_number", gst).apply()
    }

    /**
     * Unlike most string getters here, a missing GST number reads as an empty string rather than
     * null; getGstAmount and getTotalAmount do the same.
     */
    fun getGstNumber(): String? = preference.getString("gst_number", "")

    fun setGstAmount(gst_amount: String) {
        preference.edit().putString("gst_amount", gst_amount).apply()
    }

    fun getGstAmount(): String? = preference.getString("gst_amount", "")

    fun setTotalAmount(total_amount: String) {
        preference.edit().putString("total_amount", total_amount).apply()
    }

    fun getTotalAmount(): String? = preference.getString("total_amount", "")

    /**
     * Stored as a Long under accessTokenTime; reads 0 when nothing was saved, for example on a
     * fresh install or after logOut.
     */
    var accessTokenMillis: Long
        get() = preference.getLong("accessTokenTime", 0)
        set(millis) {
            preference.edit().putLong("accessTokenTime", millis).apply()
        }

    /**
     * Serializes the list with Gson, so [true, false, true] becomes the text [true,false,true].
     * The write uses commit, so it has reached disk when this returns, unlike the apply calls
     * elsewhere.
     */
    fun setDataFromSharedPreferences(curProduct: ArrayList<Boolean>) {
        val gson = Gson()
        val json = gson.toJson(curProduct)
        val editor = preference.edit()
        editor.putString("selected_credit_memo", json)
        editor.commit()
    }

    /**
     * Parses the JSON back using the type from DataFromSharedPreferencesType. When nothing is
     * stored, the default empty string makes Gson return null, so callers get null rather than an
     * empty list.
     */
    fun getDataFromSharedPreferences(): ArrayList<Boolean>? {
        val gson = Gson()
        return gson.fromJson<Any>(
            preference.getString("selected_credit_memo", ""),
            DataFromSharedPreferencesType().getType()
        ) as ArrayList<Boolean>?
    }

    /**
     * Deletes only the credit memo key and commits synchronously, leaving every other setting in
     * place; getDataFromSharedPreferences then returns null.
     */
    fun removeAllSeletedMemo() {
        val editor = preference.edit()
        editor.remove("selected_credit_memo")
        editor.commit()
    }

    /**
     * Same pattern as accessTokenMillis but under authTokenTime, with 0 meaning never stored.
     */
    var authTokenMillis: Long
        get() = preference.getLong("authTokenTime", 0)
        set(millis) {
            preference.edit().putLong("authTokenTime", millis).apply()
        }

    /**
     * Saves the whole set under cookie, replacing any earlier set instead of merging with it.
     */
    fun setCookies(cookies: HashSet<String>) {
        preference.edit().putStringSet("cookie", cookies).apply()
    }

    /**
     * Returns null when no cookies were saved. The set comes straight from SharedPreferences, so
     * it should be copied before it is changed.
     */
    fun getCookies(): Set<String>? = preference.getStringSet("cookie", null)

    fun setCustomerID(customerId: String) {
        preference.edit().putString("customerId", customerId).apply()
    }

    fun getCustomerID(): String? = preference.getString("customerId", null)

    fun setCustomerNo(customerNo: String) {
        preference.edit().putString("customerNo", customerNo).apply()
    }

    fun getCustomerNo(): String? = preference.getString("customerNo", null)

    fun setUserEmail(email: String?) {
        preference.edit().putString("userEmail", email).apply()
    }

    fun getUserEmail(): String? = preference.getString("userEmail", null)

    fun setIsLoggedIn(loggedIn: Boolean) {
        preference.edit().putBoolean("LoggedIn", loggedIn).apply()
    }

    /**
     * LoggedIn and Guest are separate flags, both false until set, so a fresh install reads as
     * neither logged in nor guest.
     */
    fun getIsLoggedIn(): Boolean = preference.getBoolean("LoggedIn", false)

    fun setIsGuestUser(guest: Boolean) {
        preference.edit().putBoolean("Guest", guest).apply()
    }

    fun getIsGuestUser(): Boolean = preference.getBoolean("Guest", false)

    fun setIsFirstTime(first: Boolean) {
        preference.edit().putBoolean("First", first).apply()
    }

    /**
     * Defaults to true, so only an explicit false turns it off, such as the one logOut stores.
     */
    fun getIsFirstTime(): Boolean = preference.getBoolean("First", true)

    fun setMobileNumber(mobileNumber: String) {
        preference.edit().putString("mobileNumber", mobileNumber).apply()
    }

    fun getMobileNumber(): String? = preference.getString("mobileNumber", null)

    fun setAddress(address: String?) {
        preference.edit().putString("address", address).apply()
    }

    /**
     * Returns the stored address unless that address is missing or empty, or the stored store_id
     * equals RemoteConfigUtils.vmmDefaultStoreId; in those cases the remote config default store
     * address is returned. The log lines print these raw inputs before the decision.
     */
    fun getAddress(): String? {
        Log.e("getAddress", "getAddress" + preference.getString("address", null))
        Log.e("getAddress", "getAddress" + preference.getString("store_id", null))
        Log.e("getAddress", "getAddress" + RemoteConfigUtils.vmmDefaultStoreId)
        Log.e("getAddress", "getAddress" + RemoteConfigUtils.vmmDefaultStoreAddress)

        return if (preference.getString("address", null) == null || preference.getString(
                "address",
                null
            )?.length == 0 || preference.getString("store_id", null) == RemoteConfigUtils.vmmDefaultStoreId
        ) {

            // Example: with some user address saved and store_id equal to the default store id,
            // this branch still wins, and the user address is not returned.
            RemoteConfigUtils.vmmDefaultStoreAddress
        } else {


            preference.getString("address", null)
        }
    }

    /**
     * TEMP_ADDRESS is separate from address, so getAddress never reads it; logOut clears it like
     * every other key.
     */
    fun setTempAddress(address: String) {
        preference.edit().putString("TEMP_ADDRESS", address).apply()
    }

    fun getTempAddress(): String? = preference.getString("TEMP_ADDRESS", null)

    fun setAddressType(addressType: String?) {
        preference.edit().putString("addressType", addressType).apply()
    }

    fun getAddressType(): String? = preference.getString("addressType", null)

    /**
     * selectedAddress and selectedAddress2 are independent keys; setting one leaves the other
     * unchanged.
     */
    fun setSelectedAddress(addressType: String?) {
        preference.edit().putString("selectedAddress", addressType).apply()
    }

    fun getSelectedAddress(): String? = preference.getString("selectedAddress", null)

    fun setSelectedAddress2(addressType2: String) {
        preference.edit().putString("selectedAddress2", addressType2).apply()
    }

    fun getSelectedAddress2(): String? = preference.getString("selectedAddress2", null)

    fun setUserName(address: String?) {
        preference.edit().putString("name", address).apply()
    }

    fun getUserName(): String? = preference.getString("name", null)

    /**
     * Returns an empty string when the stored name is exactly null null and also when no name is
     * stored. Kotlin's equals on a nullable String gives false for null instead of throwing, so a
     * missing name reaches the else branch and its empty default.
     */
    fun getUserName1(): String? {
        return if (getUserName().equals("null null")) {
            ""
        } else {
            preference.getString("name", "")
        }
    }


    fun setUserImage(img: String?) {
        preference.edit().putString("img", img).apply()
    }

    fun getUserImage(): String? = preference.getString("img", null)

    fun setAppLanguage(lang: String?) {
        preference.edit().putString("language", lang).apply()
    }

    /**
     * Falls back to en-IN when no language is stored, including after setAppLanguage(null) removed
     * it.
     */
    fun getAppLanguage(): String? = preference.getString("language", "en-IN")

    fun setBasketId(baskedId: String) {
        preference.edit().putString("basketId", baskedId).apply()
    }

    fun getBasketId(): String? = preference.getString("basketId", null)

    fun setBasketCount(count: String?) {
        preference.edit().putString("basketCount", count).apply()
    }

    /**
     * The count is kept as a string with 0 as the default; setBasketCount(null) removes it, so it
     * reads 0 again.
     */
    fun getBasketCount(): String? = preference.getString("basketCount", "0")

    fun setCustomerCareMail(mailId: String) {
        preference.edit().putString("cus_mail", mailId).apply()
    }

    fun getCustomerCareMail(): String? = preference.getString("cus_mail", null)

    fun setCustomerCarePhone(phoneNo: String) {
        preference.edit().putString("cus_phone", phoneNo).apply()
    }

    fun getCustomerCarePhone(): String? = preference.getString("cus_phone", null)

    fun setWhatsAppPhone(phoneNo: String) {
        preference.edit().putString("whats_app_phone", phoneNo).apply()
    }

    fun getWhatsAppPhone(): String? = preference.getString("whats_app_phone", null)

    fun setWhatsAppPhoneText(text: String) {
        preference.edit().putString("whats_app_text", text).apply()
    }

    /**
     * A missing WhatsApp text reads as an empty string, while a missing WhatsApp phone reads as
     * null.
     */
    fun getWhatsAppPhoneText(): String? = preference.getString("whats_app_text", "")

    /**
     * This value feeds getAddress: saving the default store id here makes getAddress return the
     * default store address.
     */
    fun setStoreId(id: String?) {
        preference.edit().putString("store_id", id).apply()
    }

    fun getStoreId(): String? = preference.getString("store_id", null)

    fun setStoreLat(id: String) {
        preference.edit().putString("store_lat", id).apply()
    }

    fun getStoreLat(): String? = preference.getString("store_lat", null)

    fun setStoreLong(id: String) {
        preference.edit().putString("store_long", id).apply()
    }

    fun getStoreLong(): String? = preference.getString("store_long", null)

    fun setWishListId(wishListId: String) {
        preference.edit().putString("wishListId", wishListId).apply()
    }

    fun getWishListId(): String? = preference.getString("wishListId", null)

    fun setShippingId(shippingId: String?) {
        preference.edit().putString("shipping_id", shippingId).apply()
    }

    fun getShippingId(): String? = preference.getString("shipping_id", null)

    fun setIsLoyaltyEnabled(loyalty: Boolean) {
        preference.edit().putBoolean("loyalty", loyalty).apply()
    }

    /**
     * Loyalty reads as enabled until it is stored as false, while the pick-up and delivery flags
     * below read as disabled until they are stored as true.
     */
    fun getIsLoyaltyEnabled(): Boolean = preference.getBoolean("loyalty", true)

    fun setGuestCustomerID(customerId: String?) {
        preference.edit().putString("guest_cus_id", customerId).apply()
    }

    fun getGuestCustomerID(): String? = preference.getString("guest_cus_id", null)

    fun setGuestBasketId(baskedId: String?) {
        preference.edit().putString("guest_basket_id", baskedId).apply()
    }

    fun getGuestBasketId(): String? = preference.getString("guest_basket_id", null)

    fun setIsPickUpStoreEnabled(isPickUp: Boolean) {
        preference.edit().putBoolean("pick_up_store", isPickUp).apply()
    }

    fun getIsPickUpStoreEnabled(): Boolean = preference.getBoolean("pick_up_store", false)

    fun setIsExpressDeliveryEnabled(isExpress: Boolean) {
        preference.edit().putBoolean("express_delivery", isExpress).apply()
    }

    fun getIsExpressDeliveryEnabled(): Boolean = preference.getBoolean("express_delivery", false)

    fun setIsSlottedDeliveryEnabled(isSlotted: Boolean) {
        preference.edit().putBoolean("slotted_delivery", isSlotted).apply()
    }

    fun getIsSlottedDeliveryEnabled(): Boolean = preference.getBoolean("slotted_delivery", false)

    fun setShippingAddressId(addressId: String?) {
        preference.edit().putString("shipping_address", addressId).apply()
    }

    fun getShippingAddressId(): String? = preference.getString("shipping_address", null)

    /**
     * Written by MyFirebaseMessagingService.onNewToken whenever Firebase issues a new token; a
     * missing token reads as an empty string.
     */
    fun setFCMToken(token: String) {
        preference.edit().putString("fcm_token", token).apply()
    }

    fun getFCMToken(): String? = preference.getString("fcm_token", "")

    fun setIsMO_ENGAGE_INSTALL(guest: Boolean) {
        preference.edit().putBoolean("mo_engage_install", guest).apply()
    }

    /**
     * Defaults to true like First, but logOut does not rewrite it, so it reads true again after
     * logging out.
     */
    fun getIsMO_ENGAGE_INSTALL(): Boolean = preference.getBoolean("mo_engage_install", true)

    fun setPrevAppVersion(version: String?) {
        preference.edit().putString("prev_app_version", version).apply()
    }

    fun getPrevAppVersion(): String? = preference.getString("prev_app_version", null)

    /**
     * Int under frag_name, 0 when never set or after logOut.
     */
    var currentFragmentName: Int
        get() = preference.getInt("frag_name", 0)
        set(token) {
            preference.edit().putInt("frag_name", token).apply()
        }

    /**
     * Clears every key, including tokens, ids and the credit memo list, then sets First to false
     * in a second edit. The order matters: the earlier apply already holds the cleared state in
     * memory, so the later put survives. Reversing the two calls would wipe First, and
     * getIsFirstTime would report true again.
     */
    fun logOut() {
        preference.edit().clear().apply()
        setIsFirstTime(false)
    }

    /**
     * Coordinates are kept as the given strings; nothing is parsed or range-checked here.
     */
    fun setLatitude(authToken: String) {
        preference.edit().putString("latitude", authToken).apply()
    }

    fun getLatitude(): String? {
        return preference.getString("latitude", null)
    }

    fun setLongitude(authToken: String) {
        preference.edit().putString("longitude", authToken).apply()
    }

    fun getLongitude(): String? {
        return preference.getString("longitude", null)
    }

    /**
     * Category and subcategory are stored independently; setting a category does not reset the
     * subcategory.
     */
    fun setCategory(catName: String?) {
        preference.edit().putString("category_selected", catName).apply()
    }

    fun getCategory(): String? = preference.getString("category_selected", null)

    fun setSubCategory(subcategory: String?) {
        preference.edit().putString("subcategory_selected", subcategory).apply()
    }

    fun getSubCategory(): String? = preference.getString("subcategory_selected", null)

    // Property form, as most callers read and write these values; the JVM names keep clear of
    // the getX()/setX() functions, which the other callers use.
    @get:JvmName("customerCareMailValue") val customerCareMail: String? get() = getCustomerCareMail()
    /**
     * Read-only properties forward to the getters above, so the same defaults apply, such as the
     * empty string for a missing GST number.
     */
    @get:JvmName("customerCarePhoneValue") val customerCarePhone: String? get() = getCustomerCarePhone()
    @get:JvmName("customerIDValue") val customerID: String? get() = getCustomerID()
    @get:JvmName("customerNoValue") val customerNo: String? get() = getCustomerNo()
    @get:JvmName("gstNumberValue") val gstNumber: String? get() = getGstNumber()
    @get:JvmName("latitudeValue") val latitude: String? get() = getLatitude()
    @get:JvmName("longitudeValue") val longitude: String? get() = getLongitude()
    @get:JvmName("mobileNumberValue") val mobileNumber: String? get() = getMobileNumber()
    @get:JvmName("storeLatValue") val storeLat: String? get() = getStoreLat()
    @get:JvmName("storeLongValue") val storeLong: String? get() = getStoreLong()
    @get:JvmName("tempAddressValue") val tempAddress: String? get() = getTempAddress()
    @get:JvmName("userName1Value") val userName1: String? get() = getUserName1()
    @get:JvmName("whatsAppPhoneValue") val whatsAppPhone: String? get() = getWhatsAppPhone()
    @get:JvmName("whatsAppPhoneTextValue") val whatsAppPhoneText: String? get() = getWhatsAppPhoneText()
    @get:JvmName("wishListIdValue") val wishListId: String? get() = getWishListId()
    @get:JvmName("basketIdValue") val basketId: String? get() = getBasketId()
    /**
     * Both accessors are renamed, because getSelectedAddress and setSelectedAddress already exist
     * with the JVM signatures this property would otherwise generate.
     */
    @get:JvmName("selectedAddressValue") @set:JvmName("selectedAddressValue") var selectedAddress: String? get() = getSelectedAddress(); set(value) = setSelectedAddress(value)
    /**
     * Writing then reading address is not always a round trip: the read returns the default store
     * address whenever getAddress's fallback applies.
     */
    @get:JvmName("addressValue") @set:JvmName("addressValue") var address: String? get() = getAddress(); set(value) = setAddress(value)
    @get:JvmName("addressTypeValue") @set:JvmName("addressTypeValue") var addressType: String? get() = getAddressType(); set(value) = setAddressType(value)
    @get:JvmName("storeIdValue") @set:JvmName("storeIdValue") var storeId: String? get() = getStoreId(); set(value) = setStoreId(value)
    @get:JvmName("shippingAddressIdValue") @set:JvmName("shippingAddressIdValue") var shippingAddressId: String? get() = getShippingAddressId(); set(value) = setShippingAddressId(value)
    @get:JvmName("categoryValue") @set:JvmName("categoryValue") var category: String? get() = getCategory(); set(value) = setCategory(value)
    @get:JvmName("subCategoryValue") @set:JvmName("subCategoryValue") var subCategory: String? get() = getSubCategory(); set(value) = setSubCategory(value)
    @get:JvmName("guestBasketIdValue") @set:JvmName("guestBasketIdValue") var guestBasketId: String? get() = getGuestBasketId(); set(value) = setGuestBasketId(value)
    @get:JvmName("guestCustomerIDValue") @set:JvmName("guestCustomerIDValue") var guestCustomerID: String? get() = getGuestCustomerID(); set(value) = setGuestCustomerID(value)
    /**
     * Assigning null removes the key, so reading basketCount back yields 0.
     */
    @get:JvmName("basketCountValue") @set:JvmName("basketCountValue") var basketCount: String? get() = getBasketCount(); set(value) = setBasketCount(value)
    @get:JvmName("userImageValue") @set:JvmName("userImageValue") var userImage: String? get() = getUserImage(); set(value) = setUserImage(value)
    @get:JvmName("userNameValue") @set:JvmName("userNameValue") var userName: String? get() = getUserName(); set(value) = setUserName(value)
    @get:JvmName("userEmailValue") @set:JvmName("userEmailValue") var userEmail: String? get() = getUserEmail(); set(value) = setUserEmail(value)
    @get:JvmName("shippingIdValue") @set:JvmName("shippingIdValue") var shippingId: String? get() = getShippingId(); set(value) = setShippingId(value)
    @get:JvmName("locationErrorPopupValue") @set:JvmName("locationErrorPopupValue") var locationErrorPopup: String? get() = getLocationErrorPopup(); set(value) = setLocationErrorPopup(value)
    @get:JvmName("appLanguageValue") @set:JvmName("appLanguageValue") var appLanguage: String? get() = getAppLanguage(); set(value) = setAppLanguage(value)
    @get:JvmName("accessTokenValue") @set:JvmName("accessTokenValue") var accessToken: String? get() = getAccessToken(); set(value) = setAccessToken(value)
    @get:JvmName("prevAppVersionValue") @set:JvmName("prevAppVersionValue") var prevAppVersion: String? get() = getPrevAppVersion(); set(value) = setPrevAppVersion(value)
    /**
     * Boolean properties need no renaming, because their JVM accessors are named like
     * isGuestUser() and setFirstTime(), which differ from getIsGuestUser and setIsFirstTime.
     */
    val isGuestUser: Boolean get() = getIsGuestUser()
    val isLoggedIn: Boolean get() = getIsLoggedIn()
    var isFirstTime: Boolean get() = getIsFirstTime(); set(value) = setIsFirstTime(value)
    var isLoyaltyEnabled: Boolean get() = getIsLoyaltyEnabled(); set(value) = setIsLoyaltyEnabled(value)
    var isMO_ENGAGE_INSTALL: Boolean get() = getIsMO_ENGAGE_INSTALL(); set(value) = setIsMO_ENGAGE_INSTALL(value)
    /**
     * These functions forward to the property. The JVM name accessTokenMillisValue keeps them
     * apart from the getAccessTokenMillis and setAccessTokenMillis that the compiler already
     * generates for accessTokenMillis.
     */
    @JvmName("accessTokenMillisValue") fun getAccessTokenMillis(): Long = accessTokenMillis
    @JvmName("accessTokenMillisValue") fun setAccessTokenMillis(millis: Long) { accessTokenMillis = millis }
    /**
     * Only a setter is given for the auth token time; reads go through authTokenMillis directly.
     */
    @JvmName("authTokenMillisValue") fun setAuthTokenMillis(millis: Long) { authTokenMillis = millis }
}

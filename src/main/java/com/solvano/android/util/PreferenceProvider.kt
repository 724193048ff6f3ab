package com.solvano.android.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.preference.PreferenceManager
import com.google.gson.Gson

/**
 * Typed access to the default SharedPreferences. Most setters use apply(), which returns before
 * the disk write. The credit-memo methods use commit(), which writes synchronously.
 */
class PreferenceProvider(context: Context) {
    /**
     * Only the application context is kept, so no Activity is retained.
     */
    private val appContext: Context = context.applicationContext

    /**
     * Looked up on each access. The framework caches the instance, so every call sees the same
     * data.
     */
    private val preference: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(appContext)

    fun setAuthToken(authToken: String) {
        preference.edit().putString("authToken", authToken).apply()
    }

    /**
     * Null until a token has been stored.
     */
    fun getAuthToken(): String? = preference.getString("authToken", null)

    fun setAccessToken(accessToken: String) {
        preference.edit().putString("accessToken", accessToken).apply()
    }

    fun getAccessToken(): String? = preference.getString("accessToken", null)

    fun setLocationErrorPopup(location_error_popup: String) {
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
     * Unlike most string getters, the GST and total-amount getters default to an empty string
     * rather than null.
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
     * 0 when no time has been stored.
     */
    var accessTokenMillis: Long
        get() = preference.getLong("accessTokenTime", 0)
        set(millis) {
            preference.edit().putLong("accessTokenTime", millis).apply()
        }

    /**
     * Stored as a JSON array, for example [true,false,true].
     */
    fun setDataFromSharedPreferences(curProduct: ArrayList<Boolean>) {
        val gson = Gson()
        val json = gson.toJson(curProduct)
        val editor = preference.edit()
        editor.putString("selected_credit_memo", json)
        editor.commit()
    }

    /**
     * Returns null when nothing is stored, because Gson maps the empty-string default to null.
     */
    fun getDataFromSharedPreferences(): ArrayList<Boolean>? {
        val gson = Gson()
        val `object` = ArrayList<Boolean?>()
        return gson.fromJson<Any>(
            preference.getString("selected_credit_memo", ""),
            DataFromSharedPreferencesType().getType()
        ) as ArrayList<Boolean>?
    }

    /**
     * Removes only the credit-memo selection and leaves other keys as they are.
     */
    fun removeAllSeletedMemo() {
        val editor = preference.edit()
        editor.remove("selected_credit_memo")
        editor.commit()
    }

    var authTokenMillis: Long
        get() = preference.getLong("authTokenTime", 0)
        set(millis) {
            preference.edit().putLong("authTokenTime", millis).apply()
        }

    fun setCookies(cookies: HashSet<String>) {
        preference.edit().putStringSet("cookie", cookies).apply()
    }

    fun getCookies(): Set<String>? = preference.getStringSet("cookie", null)

    fun setCustomerID(customerId: String) {
        preference.edit().putString("customerId", customerId).apply()
    }

    fun getCustomerID(): String? = preference.getString("customerId", null)

    fun setCustomerNo(customerNo: String) {
        preference.edit().putString("customerNo", customerNo).apply()
    }

    fun getCustomerNo(): String? = preference.getString("customerNo", null)

    fun setUserEmail(email: String) {
        preference.edit().putString("userEmail", email).apply()
    }

    fun getUserEmail(): String? = preference.getString("userEmail", null)

    fun setIsLoggedIn(loggedIn: Boolean) {
        preference.edit().putBoolean("LoggedIn", loggedIn).apply()
    }

    fun getIsLoggedIn(): Boolean = preference.getBoolean("LoggedIn", false)

    fun setIsGuestUser(guest: Boolean) {
        preference.edit().putBoolean("Guest", guest).apply()
    }

    fun getIsGuestUser(): Boolean = preference.getBoolean("Guest", false)

    fun setIsFirstTime(first: Boolean) {
        preference.edit().putBoolean("First", first).apply()
    }

    /**
     * Defaults to true until set. logOut stores false.
     */
    fun getIsFirstTime(): Boolean = preference.getBoolean("First", true)

    fun setMobileNumber(mobileNumber: String) {
        preference.edit().putString("mobileNumber", mobileNumber).apply()
    }

    fun getMobileNumber(): String? = preference.getString("mobileNumber", null)

    fun setAddress(address: String) {
        preference.edit().putString("address", address).apply()
    }

    /**
     * Logs at error level on every call.
     */
    fun getAddress(): String? {
        Log.e("getAddress", "getAddress" + preference.getString("address", null))
        Log.e("getAddress", "getAddress" + preference.getString("store_id", null))
        Log.e("getAddress", "getAddress" + RemoteConfigUtils.vmmDefaultStoreId)
        Log.e("getAddress", "getAddress" + RemoteConfigUtils.vmmDefaultStoreAddress)

        // Falls back to the remote-config default address when no address is saved, the saved
        // address is empty, or the saved store id equals the default store id. For example, with
        // store_id equal to vmmDefaultStoreId the default address is returned even if an address
        // was saved.
        return if (preference.getString("address", null) == null || preference.getString(
                "address",
                null
            )?.length == 0 || preference.getString("store_id", null) == RemoteConfigUtils.vmmDefaultStoreId
        ) {

            RemoteConfigUtils.vmmDefaultStoreAddress
        } else {


            preference.getString("address", null)
        }
    }

    fun setTempAddress(address: String) {
        preference.edit().putString("TEMP_ADDRESS", address).apply()
    }

    fun getTempAddress(): String? = preference.getString("TEMP_ADDRESS", null)

    fun setAddressType(addressType: String) {
        preference.edit().putString("addressType", addressType).apply()
    }

    fun getAddressType(): String? = preference.getString("addressType", null)

    fun setSelectedAddress(addressType: String) {
        preference.edit().putString("selectedAddress", addressType).apply()
    }

    fun getSelectedAddress(): String? = preference.getString("selectedAddress", null)

    fun setSelectedAddress2(addressType2: String) {
        preference.edit().putString("selectedAddress2", addressType2).apply()
    }

    fun getSelectedAddress2(): String? = preference.getString("selectedAddress2", null)

    fun setUserName(address: String) {
        preference.edit().putString("name", address).apply()
    }

    fun getUserName(): String? = preference.getString("name", null)

    /**
     * Returns "" when the stored name is the literal "null null". Otherwise it returns the stored
     * name, or "" when none is stored.
     */
    fun getUserName1(): String? {
        return if (getUserName().equals("null null")) {
            ""
        } else {
            preference.getString("name", "")
        }
    }


    fun setUserImage(img: String) {
        preference.edit().putString("img", img).apply()
    }

    fun getUserImage(): String? = preference.getString("img", null)

    fun setAppLanguage(lang: String) {
        preference.edit().putString("language", lang).apply()
    }

    /**
     * Defaults to "en-IN" when no language has been set.
     */
    fun getAppLanguage(): String? = preference.getString("language", "en-IN")

    fun setBasketId(baskedId: String) {
        preference.edit().putString("basketId", baskedId).apply()
    }

    fun getBasketId(): String? = preference.getString("basketId", null)

    fun setBasketCount(count: String) {
        preference.edit().putString("basketCount", count).apply()
    }

    /**
     * Stored as a string and defaults to "0".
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

    fun getWhatsAppPhoneText(): String? = preference.getString("whats_app_text", "")

    fun setStoreId(id: String) {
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

    fun setShippingId(shippingId: String) {
        preference.edit().putString("shipping_id", shippingId).apply()
    }

    fun getShippingId(): String? = preference.getString("shipping_id", null)

    fun setIsLoyaltyEnabled(loyalty: Boolean) {
        preference.edit().putBoolean("loyalty", loyalty).apply()
    }

    /**
     * Defaults to true until set.
     */
    fun getIsLoyaltyEnabled(): Boolean = preference.getBoolean("loyalty", true)

    fun setGuestCustomerID(customerId: String) {
        preference.edit().putString("guest_cus_id", customerId).apply()
    }

    fun getGuestCustomerID(): String? = preference.getString("guest_cus_id", null)

    fun setGuestBasketId(baskedId: String) {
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

    fun setShippingAddressId(addressId: String) {
        preference.edit().putString("shipping_address", addressId).apply()
    }

    fun getShippingAddressId(): String? = preference.getString("shipping_address", null)

    fun setFCMToken(token: String) {
        preference.edit().putString("fcm_token", token).apply()
    }

    /**
     * Defaults to an empty string, not null.
     */
    fun getFCMToken(): String? = preference.getString("fcm_token", "")

    fun setIsMO_ENGAGE_INSTALL(guest: Boolean) {
        preference.edit().putBoolean("mo_engage_install", guest).apply()
    }

    /**
     * Defaults to true until set.
     */
    fun getIsMO_ENGAGE_INSTALL(): Boolean = preference.getBoolean("mo_engage_install", true)

    fun setPrevAppVersion(version: String) {
        preference.edit().putString("prev_app_version", version).apply()
    }

    fun getPrevAppVersion(): String? = preference.getString("prev_app_version", null)

    /**
     * 0 when nothing has been stored.
     */
    var currentFragmentName: Int
        get() = preference.getInt("frag_name", 0)
        set(token) {
            preference.edit().putInt("frag_name", token).apply()
        }

    /**
     * Clears every key, including tokens, cookies and basket ids. First is then stored as false,
     * so getIsFirstTime returns false after logout rather than its default true. The clear must
     * come first, or it would erase the flag.
     */
    fun logOut() {
        preference.edit().clear().apply()
        setIsFirstTime(false)
    }

    /**
     * Latitude and longitude are stored as strings.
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

    fun setCategory(catName: String) {
        preference.edit().putString("category_selected", catName).apply()
    }

    fun getCategory(): String? = preference.getString("category_selected", null)

    fun setSubCategory(subcategory: String) {
        preference.edit().putString("subcategory_selected", subcategory).apply()
    }

    fun getSubCategory(): String? = preference.getString("subcategory_selected", null)
}

/*
 * Wraps one Firebase Remote Config instance behind typed read accessors. init builds the instance,
 * sets a zero minimum fetch interval, registers the DEFAULTS map and starts fetch-and-activate.
 * Each getter then reads one key from that shared instance. Values are read at call time, so
 * before a fetch is activated callers get the DEFAULTS entry, or the library's empty string or
 * false for keys with no default. init must run before any getter or property.
 */
package com.solvano.android.util

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import timber.log.Timber

object RemoteConfigUtils {

    private const val TAG = "RemoteConfigUtils"
    /**
     * Assigned only by init; any getter called before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig
    private const val NAME = "vmm_name"
    private const val CLIENT_ID = "client_id"
    private const val VMM_DEFAULT_STORE_ID = "vmmDefaultStoreId"
    private const val VMM_DEFAULT_STORE_ADDRESS = "vmmDefaultStoreAddress"
    private const val VMM_DEFAULT_STORE_LAT = "vmmDefaultStoreLat"
    private const val VMM_DEFAULT_STORE_LONG = "vmmDefaultStoreLong"
    private const val VMM_ANDROID_FORCE_UPDATE = "vmmAndroidForceUpdate"

    private const val HOMEPAGE_COMMUNITY1 = "homepage_community1"
    private const val HOMEPAGE_COMMUNITY2 = "homepage_community2"
    private const val HOMEPAGE_COMMUNITY3 = "homepage_community3"
    private const val HOMEPAGE_COMMUNITY4 = "homepage_community4"

    private const val BM_USERNAME = "bm_username"
    private const val BM_PASSWORD = "bm_password"

    private const val RATINGS_KEY_STAGING = "rating_auth_key"
    private const val RATINGS_KEY_PRODUCTION = "rating_auth_key"
    private const val RATINGS_URL_STAGING = "ratings_reviews_url"
    private const val RATINGS_URL_PRODUCTION = "ratings_reviews_url_production"

    private const val CART_BANK_OFFER_WEB_VIEW = "cart_bank_offer_webview"
    private const val PRODUCTION_SLL_PINNING = "productionSSLPIN"

    private const val Places_API_Key = "Places_API_Key_Android"
    private const val MESSAGE_NO_STORES = "message_no_stores"
    private const val MESSAGE_NO_STORES_HINDI = "message_no_stores_hindi"
    private const val OTP_RESEND_TIMER = "otp_resend_timer"

    private const val PLP_COUNT = "plp_count"

    private const val MoENGAGE_APP_ID = "MoEngageAppId"

    /**
     * Calling this again re-applies the settings and defaults and starts new fetches on the same
     * default Firebase.remoteConfig instance.
     */
    fun init() {
        remoteConfig = getFirebaseRemoteConfig()
    }

    private fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = Firebase.remoteConfig

        val configSettings = remoteConfigSettings {
            // Zero means each fetch goes to the server instead of reusing a recently fetched
            // result.
            minimumFetchIntervalInSeconds = 0
        }
        // Neither this task nor setDefaultsAsync is awaited, so the method goes on while they are
        // still pending.
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.setDefaultsAsync(DEFAULTS)

        // Two separate fetch-and-activate requests start here. This listener logs on completion
        // whether it succeeded or failed, and the next one logs only failures with the exception
        // message.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            Timber.d("RemoteConfigCompleteListener")
        }

        remoteConfig.fetchAndActivate()
            .addOnFailureListener {
                Timber.d("RemoteConfigFailureListener ${it.message}")
            }

        // Returned before any fetch has finished, so reads made right after init see DEFAULTS or
        // library fallbacks.
        return remoteConfig
    }

    fun getName(): String {
        return remoteConfig.getString(NAME)
    }

    /**
     * Filled when the object is first initialised, which happens before init's body runs, so
     * setDefaultsAsync always receives this complete map.
     */
    private val DEFAULTS: HashMap<String, Any> = hashMapOf(
        NAME to "default_name",
        CLIENT_ID to "YOUR_CLIENT_ID",
        VMM_DEFAULT_STORE_ID to "DFLT",
        VMM_DEFAULT_STORE_ADDRESS to "Banglore",
        VMM_DEFAULT_STORE_LAT to "90.000000",
        VMM_DEFAULT_STORE_LONG to "100.000000",
        VMM_ANDROID_FORCE_UPDATE to true,
        OTP_RESEND_TIMER to "60"
    )

    fun getCommunityURL1(): String {
        return remoteConfig.getString(HOMEPAGE_COMMUNITY1)
    }

    fun getCommunityURL2(): String {
        return remoteConfig.getString(HOMEPAGE_COMMUNITY2)
    }

    fun getCommunityURL3(): String {
        return remoteConfig.getString(HOMEPAGE_COMMUNITY3)
    }

    fun getCommunityURL4(): String {
        return remoteConfig.getString(HOMEPAGE_COMMUNITY4)
    }

    fun getRatingKeyStaging(): String {
        return remoteConfig.getString(RATINGS_KEY_STAGING)
    }

    fun getRatingKeyProduction(): String {
        return remoteConfig.getString(RATINGS_KEY_PRODUCTION)
    }

    fun getRatingUrlStaging(): String {
        return remoteConfig.getString(RATINGS_URL_STAGING)
    }

    fun getRatingUrlProduction(): String {
        return remoteConfig.getString(RATINGS_URL_PRODUCTION)
    }

    fun getClientId(): String {
        return remoteConfig.getString(CLIENT_ID)
    }

    fun getBMUserName(): String {
        return remoteConfig.getString(BM_USERNAME)
    }

    fun getBMPassword(): String {
        return remoteConfig.getString(BM_PASSWORD)
    }

    fun getProductionSSLPinning(): String {
        return remoteConfig.getString(PRODUCTION_SLL_PINNING)
    }

    /**
     * This key has no DEFAULTS entry, so the result is false until a fetched value is active.
     */
    fun getCartWebView(): Boolean {
        return remoteConfig.getBoolean(CART_BANK_OFFER_WEB_VIEW)
    }

    fun getNoStoresMsg(): String {
        return remoteConfig.getString(MESSAGE_NO_STORES)
    }

    fun getNoStoresMsgHindi(): String {
        return remoteConfig.getString(MESSAGE_NO_STORES_HINDI)
    }

    /**
     * Returned as text, with "60" from DEFAULTS before a fetch; callers must parse it themselves.
     */
    fun getOTPResendTimer(): String {
        return remoteConfig.getString(OTP_RESEND_TIMER)
    }


    fun getVmmDefaultStoreId(): String {
        return remoteConfig.getString(VMM_DEFAULT_STORE_ID)
    }

    fun getVmmDefaultStoreAddress(): String {
        return remoteConfig.getString(VMM_DEFAULT_STORE_ADDRESS)
    }

    /**
     * Latitude and longitude come back as strings, with "90.000000" and "100.000000" as defaults,
     * and are not converted to numbers.
     */
    fun getVmmDefaultStoreLat(): String {
        return remoteConfig.getString(VMM_DEFAULT_STORE_LAT)
    }

    fun getVmmDefaultStoreLong(): String {
        return remoteConfig.getString(VMM_DEFAULT_STORE_LONG)
    }

    /**
     * DEFAULTS holds true for this key, so it reads true until a fetched false is activated.
     */
    fun getVmmForceUpdate(): Boolean {
        return remoteConfig.getBoolean(VMM_ANDROID_FORCE_UPDATE)
    }

    fun getMoEngageAppId(): String {
        return remoteConfig.getString(MoENGAGE_APP_ID)
    }

    fun getPlacesAPIKey(): String {
        return remoteConfig.getString(Places_API_Key)
    }

    /**
     * This key has no default, so the result is an empty string before a fetch, and parsing that
     * as a number would fail.
     */
    fun getPLPCount(): String {
        return remoteConfig.getString(PLP_COUNT)
    }

    // Property form, as callers read these values; the JVM names keep clear of the getX() functions.
    @get:JvmName("clientIdValue") val clientId: String get() = getClientId()
    /**
     * Like the line above, each of these properties calls its getter again on every access and
     * caches nothing.
     */
    @get:JvmName("otpResendTimerValue") val OTPResendTimer: String get() = getOTPResendTimer()
    @get:JvmName("noStoresMsgValue") val noStoresMsg: String get() = getNoStoresMsg()
    @get:JvmName("noStoresMsgHindiValue") val noStoresMsgHindi: String get() = getNoStoresMsgHindi()
    @get:JvmName("vmmDefaultStoreIdValue") val vmmDefaultStoreId: String get() = getVmmDefaultStoreId()
    @get:JvmName("vmmDefaultStoreAddressValue") val vmmDefaultStoreAddress: String get() = getVmmDefaultStoreAddress()
    @get:JvmName("vmmForceUpdateValue") val vmmForceUpdate: Boolean get() = getVmmForceUpdate()

}

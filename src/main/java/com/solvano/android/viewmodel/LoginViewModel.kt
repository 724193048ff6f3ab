/*
 * Exposes login, one-time-code, customer-profile, basket and address calls from LoginRepository to
 * the UI as LiveData streams of Resource values, one stream per kind of call. Each public method
 * starts a coroutine in viewModelScope, awaits the repository's suspend call and writes its result
 * into its own MutableLiveData. Most methods first publish Resource.Loading and then clear the
 * stream back to null after the result, so observers must accept null. Streams that are not
 * cleared keep their last result and hand it to every new observer. The only shared state besides
 * the streams is a PreferenceProvider, read when checking a phone number.
 */
package com.solvano.android.viewmodel

import android.content.Context
import android.util.Base64
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvano.android.data.repository.LoginRepository
import com.solvano.android.data.repository.Resource
import com.solvano.android.model.AccessTokenData
import com.solvano.android.model.GetDeliverryAddress
import com.solvano.android.model.account.ProfileBodySMSData
import com.solvano.android.model.account.ProfileData
import com.solvano.android.model.cart.BasketData
import com.solvano.android.model.cart.GuestBasketBodyData
import com.solvano.android.model.login.CheckUserData
import com.solvano.android.model.login.ExternalProfileBodyData
import com.solvano.android.model.login.ExternalProfileData
import com.solvano.android.model.login.LoginBodyData
import com.solvano.android.model.login.LoginCustomerData
import com.solvano.android.model.login.LoginData
import com.solvano.android.model.login.PatchCustomerData
import com.solvano.android.model.login.PreferenceValueData
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.viewmodel.base.BaseViewModel
import kotlin.text.Charsets
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber

/**
 * The context is used only to build the PreferenceProvider, and the repository is kept internal so
 * other code in the module can reach it.
 */
class LoginViewModel(internal val loginRepository: LoginRepository, context: Context) : BaseViewModel() {
    private val _loginData = MutableLiveData<Resource<LoginData>>()
    val loginData: LiveData<Resource<LoginData>> get() = _loginData

    private val _otpData = MutableLiveData<Resource<LoginData>>()
    val otpData: LiveData<Resource<LoginData>> get() = _otpData

    private val _preferenceValueData = MutableLiveData<Resource<PreferenceValueData>>()
    val preferenceValueData: LiveData<Resource<PreferenceValueData>> get() = _preferenceValueData

    private val _checkPhoneMobileNoData = MutableLiveData<Resource<CheckUserData>>()
    val checkPhoneMobileNoData: LiveData<Resource<CheckUserData>> get() = _checkPhoneMobileNoData

    /**
     * Declared internal rather than private, so other classes in the module can also post values
     * into this stream.
     */
    internal val _loginCustomerData = MutableLiveData<Resource<Response<LoginCustomerData>>>()
    val loginCustomerData: LiveData<Resource<Response<LoginCustomerData>>> get() = _loginCustomerData

    private val _guestLoginData = MutableLiveData<Resource<Response<LoginCustomerData>>>()
    val guestLoginData: LiveData<Resource<Response<LoginCustomerData>>> get() = _guestLoginData

    private val _getExternalProfileData = MutableLiveData<Resource<ExternalProfileData>>()
    val getExternalProfileData: LiveData<Resource<ExternalProfileData>> get() = _getExternalProfileData

    private val _checkPhoneSocialData = MutableLiveData<Resource<ExternalProfileData>>()
    val checkPhoneSocialData: LiveData<Resource<ExternalProfileData>> get() = _checkPhoneSocialData

    private val _sendExternalProfileData = MutableLiveData<Resource<ExternalProfileData>>()
    val sendExternalProfileData: LiveData<Resource<ExternalProfileData>> get() = _sendExternalProfileData

    private val _patchCustomerData = MutableLiveData<Resource<PatchCustomerData>>()
    val patchCustomerData: LiveData<Resource<PatchCustomerData>> get() = _patchCustomerData

    private val _patchCustomerLocaleData = MutableLiveData<Resource<PatchCustomerData>>()
    val patchCustomerLocaleData: LiveData<Resource<PatchCustomerData>> get() = _patchCustomerLocaleData

    private val _sessionResponse = MutableLiveData<Resource<Response<LoginCustomerData>>>()
    val sessionResponse:LiveData<Resource<Response<LoginCustomerData>>> get() =_sessionResponse

    private val _orderSMSData = MutableLiveData<Resource<LoginData>>()
    val orderSMSData:LiveData<Resource<LoginData>> get() =_orderSMSData

    private val _bmAccessTokenData = MutableLiveData<Resource<AccessTokenData>>()
    val bmAccessTokenData:LiveData<Resource<AccessTokenData>> get() =_bmAccessTokenData

    private val _replaceBasketData = MutableLiveData<Resource<Response<BasketData>>>()
    val replaceBasketData: LiveData<Resource<Response<BasketData>>> get() = _replaceBasketData

    private val _profileSMSData = MutableLiveData<Resource<ProfileData>>()
    val profileSMSData: LiveData<Resource<ProfileData>> get() = _profileSMSData

    private val _deliveryData2 = MutableLiveData<Resource<GetDeliverryAddress>>()
    val deliveryData2: LiveData<Resource<GetDeliverryAddress>> get() = _deliveryData2

    /**
     * Read only by checkPhoneMobileNo, for the store id, pending address and store coordinates.
     */
    private val pref = PreferenceProvider(context)

    var siteValue = ""

    fun login(siteValue: String, mobileNo: String) {
        // viewModelScope runs on the main dispatcher, so the plain value setter is safe here and
        // the coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // No Loading state is published for this call; observers see only the result and then
            // null.
            _loginData.value = loginRepository.login(siteValue, mobileNo)
            // setValue notifies active observers at once, so they get the result before this
            // reset. An observer that subscribes later gets null instead of a stale result being
            // replayed.
            _loginData.value = null
        }
    }

    fun verifyOTP(siteValue: String, sessionId: String, otp: String) {
        viewModelScope.launch {
            // Observers see Loading, then the result, then null, in that order, as long as they
            // stay active the whole time.
            _otpData.value = Resource.Loading
            _otpData.value = loginRepository.verifyOTP(siteValue, sessionId, otp)
            _otpData.value = null
        }
    }

    fun getPreferenceValue() {
        viewModelScope.launch {
            _preferenceValueData.value = Resource.Loading
            _preferenceValueData.value = loginRepository.getPreferenceValue()
            _preferenceValueData.value = null
        }
    }

    fun checkPhoneMobileNo(phoneNo: String) {
        viewModelScope.launch {
            // A null or empty stored address falls back to the literal "Default".
            val tempAddressPostal = if(pref.tempAddress.isNullOrEmpty()) "Default" else pref.tempAddress
            // Joins store id and address with a colon; for example storeId 7 and an empty
            // tempAddress give "7:Default".
            val tempLatlnt = "${pref.storeId}:$tempAddressPostal"
            // Missing coordinates are sent as empty strings rather than null.
            val tempLat = pref.storeLat ?: ""
            val tempLong = pref.storeLong ?: ""
            _checkPhoneMobileNoData.value = Resource.Loading
            // The second argument is a fixed literal string passed with every check.
            _checkPhoneMobileNoData.value = loginRepository.checkPhoneMobileNo(phoneNo, "Android-APP-V1.7.19", tempLatlnt, tempLat, tempLong)
            _checkPhoneMobileNoData.value = null
        }
    }

    fun loginCustomer(phoneNo: String) {
        viewModelScope.launch {
            // Builds Basic credentials with the phone number as both user and password; for phone
            // "12" the bytes are "12:12".
            val auth = "$phoneNo:$phoneNo".toByteArray(Charsets.UTF_8)
            val loginDatatemp = LoginBodyData("credentials")
            _loginCustomerData.value = Resource.Loading
            // NO_WRAP keeps the Base64 text on one line so the header value stays valid; "12:12"
            // encodes to "MTI6MTI=", giving "Basic MTI6MTI=".
            _loginCustomerData.value = loginRepository.loginCustomer("Basic " + Base64.encodeToString(auth, Base64.NO_WRAP),loginDatatemp)
            _loginCustomerData.value = null
        }
    }

    /**
     * Login API guest
     */
    fun loginGuest() {
        viewModelScope.launch {
            // Same body type as loginCustomer, but with "guest" in place of "credentials" and no
            // Authorization value.
            val loginData = LoginBodyData("guest")
            _guestLoginData.value = Resource.Loading
            _guestLoginData.value = loginRepository.loginGuest(loginData)
            _guestLoginData.value = null
        }
    }

    fun getExternalProfile(externalId: String, authenticationProviderId: String) {
        viewModelScope.launch {
            _getExternalProfileData.value = Resource.Loading
            // This stream is never reset to null, so the last profile result is re-sent to any
            // observer that attaches later.
            _getExternalProfileData.value = loginRepository.getExternalProfile(externalId, authenticationProviderId)
        }
    }

    fun checkPhoneSocial(externalId: String, authenticationProviderId: String) {
        viewModelScope.launch {
            _checkPhoneSocialData.value = Resource.Loading
            // Like getExternalProfile, it keeps its last result, so a re-subscribing screen sees
            // the previous check again.
            _checkPhoneSocialData.value = loginRepository.checkPhoneSocial(externalId, authenticationProviderId)
        }
    }

    fun sendExternalProfile(auth: String, externalProfileBodyData: ExternalProfileBodyData) {
        viewModelScope.launch {
            _sendExternalProfileData.value = Resource.Loading
            // Not cleared after delivery; the stored result survives until the next call
            // overwrites it.
            _sendExternalProfileData.value = loginRepository.sendExternalProfile(auth, externalProfileBodyData)
        }
    }

    fun patchCustomer(auth: String, customerId: String, mobileNoBodyData: Any) {
        viewModelScope.launch {
            _patchCustomerData.value = Resource.Loading
            // Shares the repository method with patchCustomerLocale but writes a separate stream,
            // so phone and locale updates are observed independently. This one is not reset to
            // null.
            _patchCustomerData.value = loginRepository.patchCustomer(auth, customerId, mobileNoBodyData)
        }
    }

    fun patchCustomerLocale(auth: String, customerId: String, localeBodyData: Any) {
        viewModelScope.launch {
            _patchCustomerLocaleData.value = Resource.Loading
            // The body is typed Any and passed through unchanged; its shape is decided by the
            // caller.
            _patchCustomerLocaleData.value = loginRepository.patchCustomer(auth, customerId, localeBodyData)
            _patchCustomerLocaleData.value = null
        }
    }

    /**
     * session API
     */
    fun session() {
        viewModelScope.launch {
            // No Loading state and no reset, so observers get only the final response, and it
            // remains available to later observers.
            _sessionResponse.value = loginRepository.session()
        }
    }

    fun sendOrderSMS(siteValue: String, mobileNo: String, message: String) {
        viewModelScope.launch {
            _orderSMSData.value = Resource.Loading
            _orderSMSData.value = loginRepository.sendOrderSMS(siteValue, mobileNo, message)
            // Reset after delivery, like the login and OTP streams.
            _orderSMSData.value=null
        }
    }

    /**
     * Get BM access token
     */
    fun getBMAccessToken() {
        viewModelScope.launch {
            _bmAccessTokenData.value = Resource.Loading
            _bmAccessTokenData.value = loginRepository.getBMAccessToken()
            _bmAccessTokenData.value=null
        }
    }

    fun getBasketItemsGuest(auth: String, basketID: String, storeId: String, body: GuestBasketBodyData) {
        viewModelScope.launch {
            _replaceBasketData.value = Resource.Loading
            // The result goes to the stream named replaceBasketData, which is the one observers of
            // this guest basket call must watch.
            _replaceBasketData.value = loginRepository.getBasketItemsGuest(auth, basketID,storeId, body)
            _replaceBasketData.value =null
        }
    }

    /**
     * Update SMS profile preference
     */
    fun updateUserProfileSMS(customerId: String, data: ProfileBodySMSData) {
        viewModelScope.launch {
            // No Loading or reset; the last profile response stays in the stream.
            _profileSMSData.value = loginRepository.updateUserProfileSMS(customerId, data)
        }
    }

    /**
     * Get delivery address
     */
    fun getUserAddress(customerId: String) {
        viewModelScope.launch {
            // Fetched through the repository's postAddress2, despite the method's name.
            _deliveryData2.value = loginRepository.postAddress2(customerId)
            // Logs the full Resource text at error level through Log and again at debug level
            // through Timber.
            Log.e("deliv_response", "deliv_response" + _deliveryData2.value.toString())
            Timber.d(_deliveryData2.value.toString())
        }

    }
}

package com.solvano.android.data.repository

import android.content.Context
import android.util.Base64
import com.solvano.android.data.remote.AuthApiService
import com.solvano.android.data.remote.CustomerApiService
import com.solvano.android.data.remote.SMSApiService
import com.solvano.android.data.remote.ShopApiService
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
import com.solvano.android.util.RemoteConfigUtils
import retrofit2.Response

/**
 * Sign-in: the SMS OTP service, the customer check and customers/auth, social profiles, and the
 * guest basket handed over at login.
 */
class LoginRepository(
    private val authApiService: AuthApiService,
    private val customerApiService: CustomerApiService,
    private val shopApiService: ShopApiService,
    private val smsApiService: SMSApiService,
    private val context: Context
) : BaseRepository() {

    suspend fun login(siteValue: String, mobileNo: String): Resource<LoginData> =
        safeApiCall { smsApiService.login(siteValue, mobileNo) }

    suspend fun verifyOTP(siteValue: String, sessionId: String, otp: String): Resource<LoginData> =
        safeApiCall { smsApiService.verifyOTP(siteValue, sessionId, otp) }

    /** The SMS service's site key, kept as a site preference. */
    suspend fun getPreferenceValue(): Resource<PreferenceValueData> =
        safeApiCall { shopApiService.getPreferenceValue("SMS-Configs", "smsSiteValue") }

    suspend fun checkPhoneMobileNo(
        phoneNo: String, source: String, storeAddress: String, lat: String, long: String
    ): Resource<CheckUserData> =
        safeApiCall { authApiService.checkPhoneMobileNo(phoneNo, source, storeAddress, lat, long) }

    suspend fun loginCustomer(auth: String, body: LoginBodyData): Resource<Response<LoginCustomerData>> =
        safeApiCall { authApiService.loginCustomer(auth, body) }

    suspend fun loginGuest(body: LoginBodyData): Resource<Response<LoginCustomerData>> =
        safeApiCall { authApiService.loginGuest(body) }

    suspend fun getExternalProfile(externalId: String, providerId: String): Resource<ExternalProfileData> =
        safeApiCall { shopApiService.getExternalProfile(externalId, providerId) }

    /** The customer a social account is linked to; a 404 means none is. */
    suspend fun checkPhoneSocial(externalId: String, providerId: String): Resource<ExternalProfileData> =
        safeApiCall { shopApiService.getExternalProfile(externalId, providerId) }

    suspend fun sendExternalProfile(auth: String, body: ExternalProfileBodyData): Resource<ExternalProfileData> =
        safeApiCall { authApiService.sendExternalProfile(auth, body) }

    suspend fun patchCustomer(auth: String, customerId: String, body: Any): Resource<PatchCustomerData> =
        safeApiCall { authApiService.patchCustomer(auth, customerId, body) }

    suspend fun session(): Resource<Response<LoginCustomerData>> =
        safeApiCall { customerApiService.session(RemoteConfigUtils.getClientId()) }

    suspend fun sendOrderSMS(siteValue: String, mobileNo: String, message: String): Resource<LoginData> =
        safeApiCall { smsApiService.sendOrderSMS("TRANS_SMS", siteValue, mobileNo, "SOLVAN", message) }

    suspend fun getBMAccessToken(): Resource<AccessTokenData> = safeApiCall {
        val credentials = "${RemoteConfigUtils.getBMUserName()}:${RemoteConfigUtils.getBMPassword()}"
        authApiService.getBMAccessToken(
            "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP),
            "urn:demandware:params:oauth:grant-type:client-id:dwsid:dwsecuretoken"
        )
    }

    suspend fun getBasketItemsGuest(
        auth: String, basketId: String, storeId: String, body: GuestBasketBodyData
    ): Resource<Response<BasketData>> =
        safeApiCall { authApiService.getBasketItemsGuest(auth, basketId, storeId, body) }

    suspend fun updateUserProfileSMS(customerId: String, data: ProfileBodySMSData): Resource<ProfileData> =
        safeApiCall { customerApiService.updateUserProfileSMS(customerId, data) }

    suspend fun postAddress2(customerId: String): Resource<GetDeliverryAddress> =
        safeApiCall { customerApiService.getDeliveryAddress(customerId) }
}

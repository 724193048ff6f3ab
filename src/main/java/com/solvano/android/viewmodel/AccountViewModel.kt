/*
 * Exposes account, profile and loyalty-program requests to the UI as LiveData streams of Resource
 * states. Each public method launches a coroutine in viewModelScope, publishes Resource.Loading,
 * awaits one AccountRepository call and then publishes that result. The loyalty methods first
 * build an HTTP Basic Authorization value from a fixed user name and password, and pass it to the
 * repository with the mobile number. Most streams are cleared to null right after the result is
 * delivered, so observers must accept null values.
 */
package com.solvano.android.viewmodel

import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.solvano.android.data.repository.AccountRepository
import com.solvano.android.data.repository.Resource
import com.solvano.android.model.account.CustomerItemRegister
import com.solvano.android.model.account.LoyaltyData
import com.solvano.android.model.account.ProfileBodyData
import com.solvano.android.model.account.ProfileBodySMSData
import com.solvano.android.model.account.ProfileData
import com.solvano.android.model.account.RegisterLoyaltyBodyData
import com.solvano.android.model.account.Root
import com.solvano.android.model.account.isredeemable.IsRedeemableData
import com.solvano.android.model.account.register_loyalty.RegisterLoyaltyData
import com.solvano.android.model.credit.CreditMemoResponse
import com.solvano.android.model.credit.ReverseCreditMemoResponse
import com.solvano.android.model.login.LoginCustomerData
import com.solvano.android.util.RemoteConfigUtils
import com.solvano.android.viewmodel.base.BaseViewModel

import kotlinx.coroutines.launch

import retrofit2.Response

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AccountViewModel(private val accountRepository: AccountRepository) : BaseViewModel() {
    var authToken: String = ""

    private val _loginCustomerData = MutableLiveData<Resource<Response<LoginCustomerData>?>>()
    val loginCustomerData: LiveData<Resource<Response<LoginCustomerData>?>> get() = _loginCustomerData

    private val _loyaltyData = MutableLiveData<Resource<LoyaltyData>>()
    val loyaltyData: LiveData<Resource<LoyaltyData>> get() = _loyaltyData

    private val _creditMemoData = MutableLiveData<Resource<CreditMemoResponse?>>()
    val creditMemoData: LiveData<Resource<CreditMemoResponse?>> get() = _creditMemoData

    private val _reverseCreditMemoData = MutableLiveData<Resource<ReverseCreditMemoResponse?>>()
    val reverseCreditMemoData: LiveData<Resource<ReverseCreditMemoResponse?>> get() = _reverseCreditMemoData

    private val _registerLoyaltyData = MutableLiveData<Resource<RegisterLoyaltyData>>()
    val registerLoyaltyData: LiveData<Resource<RegisterLoyaltyData>> get() = _registerLoyaltyData

    private val _isRedeemableData = MutableLiveData<Resource<IsRedeemableData?>>()
    fun isRedeemableData(): LiveData<Resource<IsRedeemableData?>> {
        return _isRedeemableData
    }

    private val _isRedeemableDataPayment = MutableLiveData<Resource<IsRedeemableData?>>()
    fun isRedeemableDataPayment(): LiveData<Resource<IsRedeemableData?>> {
        return _isRedeemableDataPayment
    }

    /**
     * Shared by getUserProfile and updateUserProfileSMS. If both run at once, an observer cannot
     * tell which request a Loading or result value belongs to.
     */
    private val _profileData = MutableLiveData<Resource<ProfileData>>()
    val profileData:LiveData<Resource<ProfileData>> get() = _profileData

    /**
     * A separate stream for updateUserProfile, so its result never reaches observers of the fetch
     * and SMS-update calls.
     */
    private val _profileData2 = MutableLiveData<Resource<ProfileData>>()
    val profileData2:LiveData<Resource<ProfileData>> get() = _profileData2

    /**
     * The client id is read from RemoteConfigUtils on every call rather than passed in by the
     * caller.
     */
    fun getUserProfile(customerId:String){
        viewModelScope.launch {
            _profileData.value = Resource.Loading
            val response = accountRepository.getUserProfile(customerId, RemoteConfigUtils.getClientId())

            _profileData.value = response
            // viewModelScope runs on the main thread and setValue dispatches synchronously to
            // active observers. Active observers therefore receive the response and then null, and
            // an observer that attaches later sees null instead of an old result.
            _profileData.value = null
        }
    }

    fun updateUserProfileSMS(customerId:String, data: ProfileBodySMSData){
        viewModelScope.launch {
            _profileData.value = Resource.Loading
            val response = accountRepository.updateUserProfileSMS(customerId, data)

            _profileData.value = response
            _profileData.value = null
        }
    }

    fun updateUserProfile(customerId:String, data: ProfileBodyData){
        viewModelScope.launch {
            _profileData2.value = Resource.Loading
            val response = accountRepository.updateUserProfile(customerId, data)

            _profileData2.value = response
            _profileData2.value = null
        }
    }

    /**
     * Reports through loyaltyData in the same Loading, result, null sequence as the profile
     * methods.
     */
    fun getLoyaltyInfo(mobileNo: String) {
        viewModelScope.launch {
            val currentUserName = "loyalty.user"
            val currentPassword = "YOUR_LOYALTY_API_SECRET"
            // Joined as user:password, the form HTTP Basic authentication expects before Base64
            // encoding.
            val credentialsLoyalty = "$currentUserName:$currentPassword"
            // NO_WRAP keeps the encoded text on one line, because a line break inside a header
            // value would split the header.
            val base64CredentialsloyaltData =
                "Basic " + Base64.encodeToString(credentialsLoyalty.toByteArray(), Base64.NO_WRAP)

            _loyaltyData.value = Resource.Loading

            val response = accountRepository.getLoyaltyInfo(base64CredentialsloyaltData, mobileNo)

            _loyaltyData.value = response
            _loyaltyData.value = null
        }
    }

    fun registerLoyalty(mobileNo: String) {
        viewModelScope.launch {
            try {
                val currentUserName = "loyalty.user"
                val currentPassword = "YOUR_LOYALTY_API_SECRET"
                val credentialsLoyalty = "$currentUserName:$currentPassword"
                val base64CredentialsloyaltData =
                    "Basic " + Base64.encodeToString(credentialsLoyalty.toByteArray(), Base64.NO_WRAP)

                // Builds a body whose root holds a one-element customer list. The get(0) calls
                // below reach that single element, and the !! cannot fail because root was
                // assigned just before it.
                val postData = RegisterLoyaltyBodyData()
                postData.root = Root()
                val customerItemRegister = CustomerItemRegister()
                val customerItemRegisterList = ArrayList<CustomerItemRegister>()
                customerItemRegisterList.add(customerItemRegister)
                postData.root!!.customer = customerItemRegisterList

                // Create current date in the required format
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                // The timestamp uses the device's default time zone. Locale.US keeps the digits
                // ASCII whatever the device language is.
                val currentDate = sdf.format(Date())

                postData.root?.customer?.get(0)?.mobile = mobileNo
                postData.root?.customer?.get(0)?.registeredOn = currentDate

                // Loading is published only after the body is built, so a failure while building
                // it goes to the catch block without touching registerLoyaltyData.
                _registerLoyaltyData.value = Resource.Loading

                val response = accountRepository.registerLoyalty(base64CredentialsloyaltData, postData)

                // Unlike the other methods, this stream is not reset to null, so an observer that
                // attaches later still receives the last registration result.
                _registerLoyaltyData.value = response
            } catch (e: Exception) {
                // Registration failures are silently ignored
            }
        }
    }

    /**
     * The result goes to isRedeemableData, and the point value is passed to the repository as the
     * caller's string without conversion.
     */
    fun getIsRedeemable(point: String, mobileNo: String) {
        viewModelScope.launch {
            val currentUserName = "loyalty.user"
            val currentPassword = "YOUR_LOYALTY_API_SECRET"
            val credentialsLoyalty = "$currentUserName:$currentPassword"
            val base64CredentialsloyaltData = "Basic " + Base64.encodeToString(
                credentialsLoyalty.toByteArray(),
                Base64.NO_WRAP
            )

            _isRedeemableData.value = Resource.Loading

            val response = accountRepository.getIsRedeemable(base64CredentialsloyaltData, point, mobileNo)

            _isRedeemableData.value = response
            _isRedeemableData.value = null
        }
    }

    /**
     * Makes the same repository call as getIsRedeemable but publishes on isRedeemableDataPayment,
     * so observers of the two streams never receive each other's answers.
     */
    fun getIsRedeemableAtPayment(point: String, mobileNo: String) {
        viewModelScope.launch {
            val currentUserName = "loyalty.user"
            val currentPassword = "YOUR_LOYALTY_API_SECRET"
            val credentialsLoyalty = "$currentUserName:$currentPassword"
            val base64CredentialsloyaltData = "Basic " + Base64.encodeToString(
                credentialsLoyalty.toByteArray(),
                Base64.NO_WRAP
            )

            _isRedeemableDataPayment.value = Resource.Loading

            val response = accountRepository.getIsRedeemable(base64CredentialsloyaltData, point, mobileNo)

            _isRedeemableDataPayment.value = response
            _isRedeemableDataPayment.value = null
        }
    }
}

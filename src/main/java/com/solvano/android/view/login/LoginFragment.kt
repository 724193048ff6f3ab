/*
 * Runs the phone-number login screen: a ten-digit number requests an OTP, the OTP is checked
 * (typed, or read from an SMS the user agrees to share), and then the customer is logged in, their
 * preferences and profile are updated, and they are sent onward. Each step is a view-model call
 * whose LiveData result is observed in onViewCreated, and that observer starts the next call. The
 * whole chain therefore runs through these observers and the fields they share, such as sessionId,
 * customerID, isNewUser and socialMediaLogin. Facebook and Google sign-in join the same chain
 * through signInSocialMedia, and closing the screen with no return target logs in as a guest.
 * redirectToMainFragment ends every path by starting a guest-basket transfer or by navigating
 * after a one-second delay.
 */
package com.solvano.android.view.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.moe.pushlibrary.MoEHelper
import com.solvano.android.R
import com.solvano.android.analytics.MoEngageEvents
import com.solvano.android.analytics.VmmEventsHelper
import com.solvano.android.data.remote.eventtracking.BaseRequest
import com.solvano.android.data.remote.eventtracking.LoginEntity
import com.solvano.android.data.remote.eventtracking.Method
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentLoginBinding
import com.solvano.android.model.account.ProfileBodySMSData
import com.solvano.android.model.cart.CartMergeBodyData
import com.solvano.android.model.cart.CustomerBody
import com.solvano.android.model.cart.GuestBasketBodyData
import com.solvano.android.model.login.LocaleBodyData
import com.solvano.android.model.login.LoginRedirection
import com.solvano.android.model.login.MobileNoBodyDataWithFacebook
import com.solvano.android.model.login.MobileNoBodyDataWithFacebookEmail
import com.solvano.android.model.login.MobileNoBodyDataWithGoogle
import com.solvano.android.model.login.NoMobileNoBodyDataWithFacebook
import com.solvano.android.model.login.NoMobileNoBodyDataWithFacebookEmail
import com.solvano.android.model.login.NoMobileNoBodyDataWithGoogle
import com.solvano.android.util.Constants
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.RemoteConfigUtils
import com.solvano.android.util.displayApiError
import com.solvano.android.util.fireBaseLogException
import com.solvano.android.util.navigateScreen
import com.solvano.android.util.snackBar
import com.solvano.android.util.toast
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.view.login.receiver.SmsBroadcastConsentReceiver
import com.solvano.android.viewmodel.AccountViewModel
import com.solvano.android.viewmodel.AddressBookViewModel
import com.solvano.android.viewmodel.CartViewModel
import com.solvano.android.viewmodel.HomeViewModel
import com.solvano.android.viewmodel.LoginViewModel
import com.solvano.android.viewmodel.StoreLocatorViewModel
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Holds six view models created through Koin delegates. loginViewModel drives the OTP and login
 * chain; the others serve store lookup, cart merge, the active store, the profile and addresses.
 */
class LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding>() {
    private val loginViewModel: LoginViewModel by viewModel()
    private val storeLocatorViewModel: StoreLocatorViewModel by viewModel()
    private val cartViewModel: CartViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()
    private val accountViewModel: AccountViewModel by viewModel()
    private val addressBookViewModel: AddressBookViewModel by viewModel()

    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var account: GoogleSignInAccount
    /**
     * signInSocialMedia sets this flag, and checkPhoneSocialData and loginCustomerData read it. It
     * stays true through an OTP detour, so the first successful login after a social sign-in
     * patches the social identity instead of finishing. It is cleared in that branch or when the
     * user taps a close button.
     */
    private var socialMediaLogin: Boolean = false
    private var socialMediaLoginExternalId: String? = null
    /**
     * Holds the exact strings "Google" or "Facebook". loginCustomerData compares against these
     * literals to choose the body type for patchCustomer.
     */
    private var socialMediaLoginProvider: String? = null
    /**
     * For Google this comes from the account email; for Facebook it comes from getFacebookData.
     * When it is null or empty, the Facebook body types without an email field are chosen.
     */
    private var socialMediaLoginMailId: String? = null
    /**
     * Set only by checkPhoneMobileNoData. Whether it is present decides two things: whether a
     * social login patches the customer before finishing, and whether profileSMSData patches the
     * locale or redirects at once.
     */
    private var customerID: String? = null
    /**
     * True only when the phone check reports isNewUser as exactly true; a null value counts as an
     * existing user.
     */
    private var isNewUser: Boolean = false
    private var authTokenGuest: String = ""
    /**
     * Read from the "LoginRedirection" argument. A null value means the screen was opened with no
     * return target: the close buttons then log in as a guest, and a finished cart merge navigates
     * home.
     */
    private var loginRedirection: LoginRedirection? = null
    /**
     * Kept so the back arrow and onDestroyView can cancel a running resend countdown.
     */
    private var countDownTimer: CountDownTimer? = null
    private var customerBody: CustomerBody? = null
    private lateinit var guestBasketBodyData: GuestBasketBodyData
    private lateinit var cartMergeBodyData: CartMergeBodyData
    private val cartMergeList: ArrayList<CartMergeBodyData> = arrayListOf()
    private val guestBasketList: ArrayList<GuestBasketBodyData> = arrayListOf()
    /**
     * Assigned from the OTP send response and passed to verifyOTP. Verification must therefore
     * follow a successful send, or reading this lateinit throws.
     */
    private lateinit var sessionId: String
    /**
     * Seconds left before a resend is allowed. onViewCreated replaces the default with
     * RemoteConfigUtils.OTPResendTimer, each timer tick lowers it and onFinish sets it to 0. The
     * resend link only acts at 0.
     */
    var counter: Int = 60
    private lateinit var preferenceProvider: PreferenceProvider
    private val vmmEventsHelper by inject<VmmEventsHelper>()
    /**
     * Uses Locale.US and is handed to updateStore when a preferred address is found after login.
     */
    private lateinit var geoCoder : Geocoder
    /**
     * Holds address2 of the preferred address. It is saved as the stored address only when
     * activeStoreData succeeds.
     */
    private var selectedAddressId2 = ""
    /**
     * Holds the id of the first store from the latest storeData response. It stays empty until one
     * arrives.
     */
    private var store_ID = ""
    /**
     * A new instance is created in every onStart and unregistered in onStop, so each registration
     * is paired with exactly one unregistration.
     */
    private lateinit var smsBroadcastConsentReceiver: SmsBroadcastConsentReceiver


    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    /**
     * Sets everything up once per view. It reads the arguments, starts SMS consent, wires the
     * views and social sign-in, then attaches every observer. Requests only start from user
     * actions, so all observers are in place before any result can arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferenceProvider = PreferenceProvider(requireContext())
        // Clearing the Facebook session each time the screen opens makes the button run a fresh
        // login instead of reusing a cached token.
        LoginManager.getInstance().logOut()
        arguments?.let {
            it.getParcelable<LoginRedirection>("LoginRedirection")
                ?.let { loginRedirection ->
                    this.loginRedirection = loginRedirection
                }
        }
        // Asks Play services to watch for one incoming SMS. The null sender filter accepts any
        // sender. The receiver that gets the consent intent is registered in onStart.
        startSmsUserConsent()
        initializeViews()
        // Sets the resend wait to the remote-config value, for example 30 seconds, before any OTP
        // is requested.
        counter =
            RemoteConfigUtils.OTPResendTimer.toInt()   // OTP timer duration from remote config

        geoCoder =  Geocoder(requireContext(), Locale.US)

        // Must exist before registerCallback below and before onActivityResult forwards results to
        // it.
        callbackManager = CallbackManager.Factory.create()

        // Set the initial permissions to request from the user while logging in
        binding.btnFacebook.setFragment(this)
        // The email permission lets the Graph request return an email, which getFacebookData
        // copies into socialMediaLoginMailId.
        binding.btnFacebook.setPermissions("email");

        // Callback registration
        binding.btnFacebook.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            // Records the Facebook user id and provider, then requests profile fields
            // asynchronously. signInSocialMedia runs inside the Graph callback, so it sees any
            // email that getFacebookData stored.
            override fun onSuccess(loginResult: LoginResult) {
                loginResult!!.accessToken
                socialMediaLoginExternalId = loginResult.accessToken.userId
                socialMediaLoginProvider = "Facebook"

                // The callback runs after the request completes. If jsonObject is null, the stored
                // email is left as it was, but signInSocialMedia still runs with the id and
                // provider.
                val request = GraphRequest.newMeRequest(loginResult.accessToken) { jsonObject, response ->
                    jsonObject?.let { getFacebookData(it) }
                    try {
                        response!!.getJSONObject()!!.getString("email")
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                    signInSocialMedia() // Facebook login successful
                }
                val parameters = Bundle()
                // Only these fields come back, and getFacebookData reads each one only if the JSON
                // has it.
                parameters.putString("fields", "id,first_name,last_name,email,gender")
                request.parameters = parameters
                request.executeAsync()

            }

            override fun onCancel() {
                toast(requireContext(), getString(R.string.facebook_login_failed))
            }

            override fun onError(exception: FacebookException) {
                toast(requireContext(), getString(R.string.facebook_login_failed))
            }
        })
        // The email scope lets onActivityResult read account.email into socialMediaLoginMailId.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
        // Signing out of the Google client clears its default account, so the next sign-in intent
        // shows the account chooser again.
        mGoogleSignInClient.signOut()

        // The first response after Login is tapped. It supplies the site value that both sending
        // and verifying the OTP need. With no site value the chain stops and only the Login button
        // is re-enabled.
        loginViewModel.preferenceValueData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    if (it.value.siteValues?.vishalmegamart != null) {
                        // Stored on the view model so that resend and verify reuse the same value
                        // without fetching it again.
                        loginViewModel.siteValue = it.value.siteValues.vishalmegamart
                        loginViewModel.login(
                            loginViewModel.siteValue,
                            binding.extMobileNumber.text.toString()
                        )
                    } else {
                        binding.btnLogin.isEnabled = true
                    }
                }
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    binding.btnLogin.isEnabled = true
                    displayApiError(it)
                }
                else -> {}
            }
        }
        // OTP api Data Handled
        loginViewModel.loginData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.progressBar.visible(false)
                    // The status must equal "Success" exactly, case included. On success, details
                    // carries the session id; otherwise its text is shown as a toast.
                    if (it.value.status.equals("Success")) {
                        sessionId = it.value.details.toString()
                        binding.viewLogin.visibility = View.GONE
                        binding.viewSuccess.visibility = View.GONE
                        binding.viewOTP.visibility = View.VISIBLE
                        // Clears any code left from an earlier attempt before the OTP panel is
                        // shown.
                        binding.otpView.text?.clear()
                        // The timer length is read from counter at this moment. For example,
                        // counter 45 gives a 45000 ms timer with a tick every 1000 ms.
                        countDownTimer = object : CountDownTimer(counter * 1000L, 1000) {
                            // Shows the time left as mm:ss. Minutes come from toMinutes, and
                            // seconds are the total seconds minus the whole minutes. For example,
                            // p0 = 75000 shows "01:15" and p0 = 9000 shows "00:09".
                            override fun onTick(p0: Long) {
                                counter--
                                binding.txtResendOTP.text =
                                    String.format(
                                        "%02d",
                                        TimeUnit.MILLISECONDS.toMinutes(p0)
                                    ) + ":" + String.format(
                                        "%02d",
                                        TimeUnit.MILLISECONDS.toSeconds(p0) -
                                                TimeUnit.MINUTES.toSeconds(
                                                    TimeUnit.MILLISECONDS.toMinutes(
                                                        p0
                                                    )
                                                )
                                    ).format("%02d")

                            }

                            override fun onFinish() {
                                // Sets the resend gate to 0 however many ticks actually ran.
                                counter = 0
                            }
                        }.start()
                        // Re-enabled so the user can go back and request again for a different
                        // number.
                        binding.btnLogin.isEnabled = true
                    } else {
                        binding.btnLogin.isEnabled = true
                        toast(requireContext(), it.value.details.toString())
                    }
                }
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    binding.btnLogin.isEnabled = true
                    displayApiError(it)
                }
                else -> {}
            }
        }

        // A verified OTP leads to checkPhoneMobileNo with the typed number. HTTP 400 is reported
        // as an invalid OTP; other failures go through displayApiError. Every non-success
        // re-enables Verify.
        loginViewModel.otpData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.progressBar.visible(false)
                    if (it.value.status.equals("Success")) {
                        loginViewModel.checkPhoneMobileNo(binding.extMobileNumber.text.toString())
                    } else {
                        binding.btnVerify.isEnabled = true
                        toast(requireContext(), it.value.details.toString())
                    }
                }
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Failure -> {
                    binding.btnVerify.isEnabled = true
                    binding.progressBar.visible(false)
                    if (it.statusCode == 400) {
                        snackBar(requireView(), getString(R.string.invalid_otp))
                    } else {
                        displayApiError(it)
                    }
                }
                else -> {}
            }
        }
        // CheckPhoneMobileNo api Data Handled
        loginViewModel.checkPhoneMobileNoData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.progressBar.visible(false)
                    // When the response has no customerID, no further call is made.
                    if (it.value.customerID != null) {
                        isNewUser = it.value.isNewUser == true
                        customerID = it.value.customerID

                        // when socialMediaLogin  true then Direct login api will call
                        if (socialMediaLogin) {
                            loginViewModel.loginCustomer(binding.extMobileNumber.text.toString())
                        } else {
                            loginViewModel.loginCustomer(binding.extMobileNumber.text.toString())
                        }
                    }
                }
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Failure -> {
                    binding.btnVerify.isEnabled = true
                    binding.progressBar.visible(false)
                    displayApiError(it)
                }
                else -> {}
            }
        }
        /*After Login success*/
        loginViewModel.deliveryData2.observe(
            viewLifecycleOwner
        ) { resource ->
            if (resource is Resource.Loading) {
                binding.progressBar.visible(false)
            } else if (resource is Resource.Success) {
                val addressList = resource.value.data
                // Calls updateStore with address2 and the label "Login Screen" once for every
                // address marked preferred. With a null list or no preferred entry, the user is
                // redirected at once instead.
                if (addressList != null && addressList.any { it?.preferred == true }) {
                    for (i in addressList.indices) {
                        if (addressList[i]?.preferred == true) {

                            selectedAddressId2 =
                                addressList[i]?.address2.toString()
                            updateStore(
                                selectedAddressId2,
                                geoCoder, "Login Screen"
                            )
                        }
                    }
                }else{
                    redirectToMainFragment()
                }
            } else if (resource is Resource.Failure) {
                binding.progressBar.visible(false)
            }
        }

        // Keeps the first returned store's id for activeStoreData to save. Failures and empty
        // lists leave store_ID unchanged.
        storeLocatorViewModel.storeData.observe(
            viewLifecycleOwner
        ) { storeLocatorResource ->
            if (storeLocatorResource is Resource.Success) {
                val storeLocatorResponse = storeLocatorResource.value
                if (!storeLocatorResponse.data.isNullOrEmpty()) {
                    store_ID = storeLocatorResponse.data[0]?.id.toString()
                }
            } else if (storeLocatorResource is Resource.Failure) {

            }
        }

        // Only a successful HTTP response saves store_ID and selectedAddressId2 and redirects. If
        // storeData has not delivered yet, store_ID still holds its earlier value, which starts
        // empty.
        homeViewModel.activeStoreData.observe(
            viewLifecycleOwner
        ) { addressResource ->
            if (addressResource is Resource.Success) {
                if (addressResource.value.isSuccessful) {
                    val addressResponse = addressResource.value.body()
                    addressResponse?.queryString
                    preferenceProvider.setStoreId(store_ID.toString())
                    preferenceProvider.setAddress(selectedAddressId2)
                    redirectToMainFragment()
                    Log.e("getStoreId", "getStoreId" + preferenceProvider.getStoreId());
                    Log.e("preferenceProvider_", "preferenceProvider_" + preferenceProvider.getAddress());

                }
            } else if (addressResource is Resource.Failure) {

            }
        }

        // LoginCustomer api Data Handled
        loginViewModel.loginCustomerData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.progressBar.visible(false)

                    if (it.value.isSuccessful) {
                        // The authorization header carries the session token. When the header is
                        // missing, toString gives the text "null".
                        val authToken = it.value.headers()["authorization"].toString()
                        // The registration event is sent with the typed number and the customer id
                        // from the response body.
                        if (isNewUser) {
                            MoEngageEvents.registered(binding.extMobileNumber.text.toString(),it.value.body()?.customerId.toString())
                        }
                        // After a social flow the flag is cleared. If checkPhoneMobileNo supplied
                        // a customerID, the social identity is patched instead of finishing, and
                        // patchCustomerData then logs in again. On that second pass the flag is
                        // false, so the session setup below runs. A direct social login, started
                        // from checkPhoneSocialData with no customerID, falls through to the setup
                        // at once.
                        if (socialMediaLogin) {
                            socialMediaLogin = false
                            if (customerID != null) {
                                // New users get the typed mobile number in the patch body;
                                // existing users are patched with only the social fields.
                                if (isNewUser) {
                                    if (socialMediaLoginProvider == "Google") {
                                        loginViewModel.patchCustomer(
                                            authToken,
                                            customerID.toString(),
                                            MobileNoBodyDataWithGoogle(
                                                binding.extMobileNumber.text.toString(),
                                                socialMediaLoginMailId.toString(),
                                                socialMediaLoginProvider.toString(),
                                                socialMediaLoginExternalId.toString()
                                            )
                                        )
                                    } else if (socialMediaLoginProvider == "Facebook") {

                                        // Facebook may return no email, so the body type without
                                        // an email field is used when socialMediaLoginMailId is
                                        // null or empty.
                                        val data: Any = if (!socialMediaLoginMailId.isNullOrEmpty()) {
                                            MobileNoBodyDataWithFacebookEmail(
                                                binding.extMobileNumber.text.toString(),
                                                socialMediaLoginProvider.toString(),
                                                socialMediaLoginExternalId.toString(),
                                                socialMediaLoginMailId.toString()
                                            )
                                        } else {
                                            MobileNoBodyDataWithFacebook(
                                                binding.extMobileNumber.text.toString(),
                                                socialMediaLoginProvider.toString(),
                                                socialMediaLoginExternalId.toString()
                                            )
                                        }

                                        loginViewModel.patchCustomer(
                                            authToken,
                                            customerID.toString(),
                                            data
                                        )
                                    }
                                } else {
                                    if (socialMediaLoginProvider == "Google") {
                                        loginViewModel.patchCustomer(
                                            authToken,
                                            customerID.toString(),
                                            NoMobileNoBodyDataWithGoogle(
                                                socialMediaLoginMailId.toString(),
                                                socialMediaLoginProvider.toString(),
                                                socialMediaLoginExternalId.toString()
                                            )
                                        )
                                    } else if (socialMediaLoginProvider == "Facebook") {

                                        val data: Any = if (!socialMediaLoginMailId.isNullOrEmpty()) {
                                            NoMobileNoBodyDataWithFacebookEmail(
                                                socialMediaLoginMailId.toString(),
                                                socialMediaLoginProvider.toString(),
                                                socialMediaLoginExternalId.toString()
                                            )
                                        } else {
                                            NoMobileNoBodyDataWithFacebook(
                                                socialMediaLoginProvider.toString(),
                                                socialMediaLoginExternalId.toString()
                                            )
                                        }

                                        loginViewModel.patchCustomer(
                                            authToken,
                                            customerID.toString(),
                                            data
                                        )
                                    }
                                }
                                // Leaves the observer without storing this response's token; the
                                // session is set up from the second login that follows the patch.
                                return@observe
                            }
                        }
                        preferenceProvider.setAuthToken(authToken)
                        preferenceProvider.setAuthTokenMillis(System.currentTimeMillis())
                        // Keeps the last ten characters of the trimmed login, for example
                        // "+919876543210" becomes "9876543210". This assumes the trimmed login has
                        // at least ten characters.
                        preferenceProvider.setMobileNumber(
                            it.value.body()?.login.toString().trim()
                                .substring(it.value.body()?.login.toString().trim().length - 10)
                        )
                        try {
                            // Any exception while building or sending this tracking event is
                            // caught and logged, so tracking never blocks the login steps below.
                            // fetchCurrentDateTime is called twice, once for each time field.
                            val myData = BaseRequest(User_MobileNumber = binding.extMobileNumber.text.toString(),
                                User_Latitude=preferenceProvider.getLatitude(),
                                User_Longitude= preferenceProvider.getLongitude(),
                                Platform_Type= "ANDROID",
                                Build_Type=Build.MANUFACTURER,
                                ServerType= "production",
                                App_Version= "1.7.19",
                                Event_Time= vmmEventsHelper.fetchCurrentDateTime(),
                                Action_Type= "USER_LOGIN_TRACK",
                                Device_Token= preferenceProvider.getFCMToken().toString(),
                                Store_id= preferenceProvider.getStoreId(),
                                Address= preferenceProvider.getAddress(),
                                Screen_Name= "Login Screen",
                                Method=Method(loginEntity = LoginEntity(User_loginTime = vmmEventsHelper.fetchCurrentDateTime())))
                            vmmEventsHelper.getTrackingData(myData)


                        }catch (ex:Exception){
                            ex.printStackTrace()
                            Timber.e("VMM-Event-Exception-Login: $ex")
                        }

                        // Marks the session as a logged-in customer rather than a guest. Other
                        // screens read these flags from preferences.
                        preferenceProvider.setIsLoggedIn(true)
                        preferenceProvider.setIsGuestUser(false)
                        preferenceProvider.setCustomerID(
                            it.value.body()?.customerId.toString()
                        )
                        preferenceProvider.setCustomerNo(
                            it.value.body()?.customerNo.toString()
                        )
                        // Empties the logged-in basket id. The guest basket id is kept, so
                        // redirectToMainFragment can still transfer it.
                        preferenceProvider.setBasketId("") // Login Basket Id
                        // The profile result only fills in name, email and MoEngage identity; the
                        // next step of the chain comes from updateUserProfileSMS below.
                        accountViewModel.getUserProfile(
                            preferenceProvider.getCustomerID().toString()
                        )

                        FirebaseCrashlytics.getInstance().setUserId(it.value.body()?.customerId.toString())
                        // Built from the WhatsApp checkbox and the SMS/email checkbox; the second
                        // checkbox is passed for both of the last two fields.
                        val profileSmsData = ProfileBodySMSData(binding.cbWhatsApp.isChecked, binding.cbSmsEmail.isChecked, binding.cbSmsEmail.isChecked)
                        // Its success in profileSMSData shows the success panel and leads on to
                        // the locale patch and the address lookup.
                        loginViewModel.updateUserProfileSMS(
                            preferenceProvider.getCustomerID().toString(), profileSmsData
                        )
                    } else {
                        snackBar(requireView(), getString(R.string.error_message))
                    }

                }
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Failure -> {
                    binding.btnVerify.isEnabled = true
                    binding.progressBar.visible(false)
                    displayApiError(it)
                }
                else -> {}
            }
        }

        // Profile API
        accountViewModel.profileData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.progressBar.visible(false)
                    preferenceProvider.setUserName(it.value.firstName + " " + it.value.lastName)
                    preferenceProvider.setUserEmail(it.value.email.toString()) // Email Address
                    // Reads the name and email just saved, so it must stay after these two
                    // setters.
                    setMoEngageLoginUser() // MoEngage login user set
                }
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Failure -> {
                    displayApiError(it)
                    binding.progressBar.visible(false)
                }
                else -> {}
            }
        }

        loginViewModel.profileSMSData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.viewLogin.visibility = View.GONE
                    binding.viewOTP.visibility = View.GONE
                    binding.viewSuccess.visibility = View.VISIBLE
                    // With no customerID the user is redirected at once. Otherwise the locale is
                    // patched using the stored token and the app language, and
                    // patchCustomerLocaleData continues from there.
                    if (customerID.isNullOrEmpty()) {
                        redirectToMainFragment()
                    } else {
                        loginViewModel.patchCustomerLocale(
                            preferenceProvider.getAuthToken().toString(),
                            customerID.toString(), LocaleBodyData(preferenceProvider.getAppLanguage().toString())
                        )
                    }
                }
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Failure -> {
                    binding.btnVerify.isEnabled = true
                    binding.progressBar.visible(false)
                    displayApiError(response)
                }
                else -> {}
            }
        }

        // loginGuest api Data Handled
        loginViewModel.guestLoginData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.progressBar.visible(false)
                    if (it.value.isSuccessful) {
                        // The guest token is stored in the same preference as a customer token,
                        // with guest flags set so other screens can tell the two apart.
                        authTokenGuest = it.value.headers()["authorization"].toString()
                        preferenceProvider.setAuthToken(authTokenGuest) // Guest user
                        preferenceProvider.setAuthTokenMillis(System.currentTimeMillis())
                        preferenceProvider.setIsGuestUser(true)
                        preferenceProvider.setIsLoggedIn(false)
                        preferenceProvider.setCustomerID(it.value.body()?.customerId.toString())
                        preferenceProvider.setCustomerNo(it.value.body()?.customerNo.toString())

                        FirebaseCrashlytics.getInstance().setUserId(it.value.body()?.customerId.toString())

                        // Sets the guest basket id to the literal "Guest". redirectToMainFragment
                        // treats that value as no basket to transfer, so the guest goes straight
                        // to the delayed navigation.
                        preferenceProvider.setGuestBasketId("Guest")
                        setMoEngageGuestUser()
                        redirectToMainFragment()

                    } else {
                        snackBar(requireView(), getString(R.string.error_message))
                    }
                }
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    displayApiError(it)
                }
                else -> {}
            }
        }

        // checkPhoneSocial api Data Handled
        loginViewModel.checkPhoneSocialData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.progressBar.visible(false)
                    // An empty or missing login means no phone is linked to this social account.
                    // The social panel is hidden and the user must verify by OTP. socialMediaLogin
                    // stays true, so loginCustomerData patches the social identity afterwards.
                    if (it.value.login?.toString().isNullOrEmpty()) {
                        binding.clSocialMedia.visibility = View.GONE
                        snackBar(requireView(), getString(R.string.please_verify_your_number))
                    } else {
                        if (socialMediaLogin) {
                            try {
                                // Logs in with the last ten characters of the linked login. A
                                // shorter value throws, and the catch block only records it.
                                loginViewModel.loginCustomer(
                                    it.value.login.toString().trim().substring(
                                        it.value.login.toString().trim().length - 10
                                    )
                                )
                            } catch (e: Exception) {
                                Timber.e(e.message.toString())
                                fireBaseLogException(
                                    "Check phone no API mobile no parsing exception",
                                    e
                                )
                                FirebaseCrashlytics.getInstance()
                                    .log("Check phone no API mobile no parsing exception")

                            }
                        }
                    }
                }
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Failure -> {
                    // A 404 is handled the same way as an empty login. Other failures only hide
                    // the progress bar.
                    if (it.statusCode == 404) {
                        binding.clSocialMedia.visibility = View.GONE
                        snackBar(requireView(), getString(R.string.please_verify_your_number))
                    }
                    binding.progressBar.visible(false)
                }
                else -> {}
            }
        }

        // patchCustomer api Data Handled.
        loginViewModel.patchCustomerData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.progressBar.visible(false)
                    // This is the second login. socialMediaLogin was cleared before the patch, so
                    // this pass completes the session.
                    loginViewModel.loginCustomer(binding.extMobileNumber.text.toString())
                }
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Failure -> {
                    binding.btnVerify.isEnabled = true
                    binding.progressBar.visible(false)
                    displayApiError(it)
                }
                else -> {}
            }
        }

        // Success and failure both go on to load the user's addresses, so a failed locale patch
        // does not stop the login.
        loginViewModel.patchCustomerLocaleData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.progressBar.visible(false)
                    // Stores the email only when the response has one, keeping any email the
                    // profile fetch saved.
                    if (it.value.email != null) preferenceProvider.setUserEmail(it.value.email.toString()) // Email Address
                    loginViewModel.getUserAddress(preferenceProvider.getCustomerID().toString())
                }
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    loginViewModel.getUserAddress(preferenceProvider.getCustomerID().toString())
                }
                else -> {}
            }
        }

        // session response is observed without further handling
        loginViewModel.sessionResponse.observe(viewLifecycleOwner) { }

        // bmAccessToken  api Data Handled.
        loginViewModel.bmAccessTokenData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    guestBasketList.clear()
                    guestBasketBodyData = GuestBasketBodyData(preferenceProvider.getStoreId().toString())
                    // accessToken must be non-null here or the !! throws. A missing guest basket
                    // id is sent as an empty string, and the current store id is sent both as an
                    // argument and in the body.
                    loginViewModel.getBasketItemsGuest(
                        "Bearer " + it.value.accessToken!!,
                        preferenceProvider.getGuestBasketId() ?: "",
                        preferenceProvider.getStoreId().toString(), guestBasketBodyData)
                }
                is Resource.Loading -> {
                }
                is Resource.Failure -> {
                    displayApiError(it)
                }
                else -> {}
            }
        }

        // replaceBasket  api Data Handled.
        loginViewModel.replaceBasketData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                        cartMergeList.clear()
                        // The merge body pairs the stored guest basket id with the guest customer
                        // id for the current store.
                        cartMergeBodyData =
                            CartMergeBodyData(
                                preferenceProvider.getGuestBasketId(),
                                preferenceProvider.getGuestCustomerID()
                            )
                        cartViewModel.mergeBasket(
                            preferenceProvider.getStoreId().toString(),
                            cartMergeBodyData
                        )
                    }
                    binding.progressBar.visible(false)
                }
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    displayApiError(it)
                }
                else -> {}
            }
        }

        // cartMerged  Api handle
        cartViewModel.cartMergedData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    binding.viewLogin.visibility = View.GONE
                    binding.viewOTP.visibility = View.GONE
                    binding.viewSuccess.visibility = View.VISIBLE
                    // Sets a shared flag in Constants and stores the merged product count, using
                    // "0" when the response has none.
                    Constants.BASKET_REPLACE = true
                    preferenceProvider.basketCount = "${it.value.cTotalproductcount ?: 0}"
                    val handler = Handler(Looper.getMainLooper())
                    // Waits one second so the success panel is visible. The isAdded check skips
                    // navigation if the fragment has been detached in the meantime, because
                    // requireActivity would throw.
                    handler.postDelayed(Runnable {
                        if (!isAdded) return@Runnable
                        kotlin.run {
                            // The listed targets return to the previous screen, null goes home,
                            // and any other value, such as ABOUT_US, stays on this screen.
                            when (loginRedirection) {
                                LoginRedirection.HOME, LoginRedirection.CATEGORY, LoginRedirection.PAST_ORDERS, LoginRedirection.SEARCH,
                                LoginRedirection.PLP, LoginRedirection.PDP_APPARELS, LoginRedirection.PDP_FMCG, LoginRedirection.CART,
                                LoginRedirection.ACCOUNT -> {
                                    requireActivity().onBackPressed()
                                }

                                null -> {
                                    findNavController().navigate(R.id.action_loginFragment_to_homeFragment)
                                }

                                else -> {
                                }
                            }
                        }
                    }, 1000)
                }
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    displayApiError(it)
                }
                else -> {}
            }
        }

        binding.extMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Hides the keyboard once exactly ten characters have been typed.
                if (binding.extMobileNumber.text.toString().length == 10) {
                    hideKeyBoard()
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
    }

    /**
     * Copies the Graph fields that are present into a Bundle and stores the email in
     * socialMediaLoginMailId. It returns null only when the picture URL cannot be built. A missing
     * id makes getString throw; the outer catch logs it and returns the empty bundle.
     */
    private fun getFacebookData(json: JSONObject): Bundle? {
        val bundle = Bundle()
        try {
            val id = json.getString("id")
            try {
                val profile_pic =
                    URL("https://graph.facebook.com/" + id + "/picture?type=large")
                bundle.putString("profile_pic", profile_pic.toString())
            } catch (e: MalformedURLException) {
                fireBaseLogException("getFacebook Data", e)
                e.printStackTrace()
                return null
            }
            bundle.putString("idFacebook", id)

            if (json.has("first_name")) bundle.putString(
                "first_name",
                json.getString("first_name")
            )
            if (json.has("last_name")) bundle.putString("last_name", json.getString("last_name"))
            if (json.has("email")) bundle.putString("email", json.getString("email"))
            if (json.has("gender")) bundle.putString("gender", json.getString("gender"))
            // getString throws when the JSON has no email. The catch block logs it, and
            // socialMediaLoginMailId keeps its previous value, while the fields added above stay
            // in the bundle.
            socialMediaLoginMailId = json.getString("email")

        } catch (e: Exception) {
            Timber.e(e.message.toString())
            fireBaseLogException("getFacebook Data", e)
        }
        return bundle
    }


    /**
     * Identifies the logged-in user to MoEngage by stored mobile number, and adds name, email and
     * the store coordinates. A missing or unparsable coordinate falls back to 0.0; for example, a
     * stored latitude of "abc" sends 0.0.
     */
    private fun setMoEngageLoginUser() {
        MoEHelper.getInstance(requireContext()).setUniqueId(preferenceProvider.getMobileNumber().toString())
        MoEHelper.getInstance(requireContext()).setNumber(preferenceProvider.getMobileNumber().toString())
        MoEHelper.getInstance(requireContext()).setFullName(preferenceProvider.getUserName().toString())
        MoEHelper.getInstance(requireContext()).setEmail(preferenceProvider.getUserEmail().toString())
        var setUserLocationLat = 0.0
        var setUserLocationLong = 0.0
        try {
            setUserLocationLat = preferenceProvider.getStoreLat()?.toDouble() ?: 0.0
        } catch (ex: Exception) {

        }
        try {
            setUserLocationLong = preferenceProvider.getStoreLong()?.toDouble() ?: 0.0
        } catch (ex: Exception) {

        }
        MoEHelper.getInstance(requireContext()).setUserLocation(setUserLocationLat, setUserLocationLong)
    }

    /**
     * Guests all share the unique id "Guest", matching the guest basket id set in guestLoginData.
     */
    private fun setMoEngageGuestUser() {
        println("--srt--setUniqueId--Guest--")
        MoEHelper.getInstance(requireContext()).setUniqueId("Guest")
    }

    private lateinit var callbackManager: CallbackManager

    /**
     * Every result is passed to the Facebook callback manager. Only request code 91, the code used
     * by the Google icon, is read as a Google sign-in.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For Facebook
        callbackManager.onActivityResult(requestCode, resultCode, data)
        // For Google
        if (requestCode == 91) {
            try {
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
                // getResult throws ApiException when the sign-in was cancelled or failed. The
                // catch block shows a toast, and the social fields keep their earlier values.
                account = task.getResult(ApiException::class.java)
                socialMediaLoginExternalId = account.id                    // social media login Id
                socialMediaLoginProvider = "Google"            // social media login Provider
                socialMediaLoginMailId = account.email                   // social media login email
                signInSocialMedia()
            } catch (e: ApiException) {
                Timber.e(e.message.toString())
                toast(requireContext(), getString(R.string.google_login_failed))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registers the receiver while the fragment is started, so consent intents that arrive
        // while it is stopped are not handled here.
        registerToSmsBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        // Matches the registration in onStart. The lateinit receiver has been assigned by then,
        // because onStart always runs first.
        requireContext().unregisterReceiver(smsBroadcastConsentReceiver)
    }

    private fun startSmsUserConsent() {
        val client = SmsRetriever.getClient(requireContext())
        client.startSmsUserConsent(null)
                .addOnSuccessListener { }
                .addOnFailureListener { Timber.d("SMS_USER_CONSENT -- LISTENING_FAILURE") }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as
     * registerForActivityResult requires. Only RESULT_OK, returned when the user allows sharing
     * the SMS, is handled.
     */
    var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            // Extract only the OTP from the SMS
            val code = message?.let { fetchVerificationCode(it) }
            binding.otpView.setText(code)
            // Verifies automatically in the same way as the Verify button. A message without six
            // digits leaves the field empty and shows the invalid-OTP snackbar.
            if (binding.otpView.text.toString() != "" && binding.otpView.text.toString().length == 6) {
                binding.btnVerify.isEnabled = false
                val otp = binding.otpView.text.toString()
                loginViewModel.verifyOTP(loginViewModel.siteValue, sessionId, otp)
            } else {
                snackBar(binding.otpView, getString(R.string.please_enter_valid_otp))
            }
        }
    }

    /**
     * The listener launches the consent intent through resultLauncher; failures are only logged.
     */
    private fun registerToSmsBroadcastReceiver() {
        smsBroadcastConsentReceiver = SmsBroadcastConsentReceiver().also {
            it.smsBroadcastReceiverListener = (object : SmsBroadcastConsentReceiver.SmsBroadcastConsentReceiverListener {
                override fun onOtpReceivedSuccess(intent: Intent?) {
                    intent?.let { resultLauncher.launch(it) }
                    Timber.e("On Otp Received Success")
                }

                override fun onOtpReceivedFailure() {
                    Timber.e("On Otp Received Failure")
                }
            })
        }

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // From API 33 the call passes an explicit export flag. Broadcasts are accepted only from
        // senders holding SmsRetriever.SEND_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(
                smsBroadcastConsentReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireContext().registerReceiver(
                smsBroadcastConsentReceiver,
                intentFilter
            )
        }
    }

    /**
     * Returns the first run of six digits, or "" when there is none. For example, "Code 482913
     * valid" gives "482913", and "12345678" gives "123456".
     */
    private fun fetchVerificationCode(message: String): String {
        val regex = Regex("(\\d{6})")
        val mRegex = regex.find(message)
        return mRegex?.value ?: ""
    }

    /**
     * Forces the soft keyboard open because the OTP field's own touch handling is consumed by its
     * listener.
     */
    private fun focusAndShowKeyboard(context: Context, editText: EditText) {
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /**
     * The flag is set before the null check, so it is true even when no request is sent.
     */
    private fun signInSocialMedia() {
        socialMediaLogin = true
        if (socialMediaLoginExternalId != null && socialMediaLoginProvider != null) {
            loginViewModel.checkPhoneSocial(
                socialMediaLoginExternalId.toString(),
                socialMediaLoginProvider.toString()
            )
        }
    }

    /**
     * Resets the screen to the phone-entry panel and registers every click and touch listener. It
     * runs before the observers are attached.
     */
    private fun initializeViews() {
        socialMediaLoginExternalId = null
        binding.viewLogin.visibility = View.VISIBLE
        binding.viewOTP.visibility = View.GONE
        binding.otpView.setCursorVisible(false)
        binding.viewSuccess.visibility = View.GONE
        binding.txtTermsAndConditions2.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)

        // Returning true consumes the touch, so the OTP view's default touch handling does not
        // run.
        binding.otpView.setOnTouchListener { view, _ ->
            focusAndShowKeyboard(view.context, binding.otpView)
            true
        }

        // The listed targets, ABOUT_US included, go back; null logs in as a guest; any other value
        // does nothing.
        binding.ivClose.setOnClickListener {
            socialMediaLogin = false
            when (loginRedirection) {
                LoginRedirection.HOME, LoginRedirection.CATEGORY, LoginRedirection.PAST_ORDERS, LoginRedirection.SEARCH, LoginRedirection.PLP,
                LoginRedirection.PDP_APPARELS, LoginRedirection.PDP_FMCG, LoginRedirection.CART, LoginRedirection.ACCOUNT, LoginRedirection.ABOUT_US -> {
                    requireActivity().onBackPressed()
                }
                null -> {
                    loginViewModel.loginGuest()
                }
                else -> {}
            }
        }
        binding.ivCloseOTP.setOnClickListener {
            socialMediaLogin = false
            when (loginRedirection) {
                LoginRedirection.HOME, LoginRedirection.CATEGORY, LoginRedirection.PAST_ORDERS, LoginRedirection.SEARCH, LoginRedirection.PLP,
                LoginRedirection.PDP_APPARELS, LoginRedirection.PDP_FMCG, LoginRedirection.CART, LoginRedirection.ACCOUNT, LoginRedirection.ABOUT_US -> {
                    requireActivity().onBackPressed()
                }
                null -> {
                    loginViewModel.loginGuest()
                }
                else -> {}
            }

        }
        // Delegates to the Facebook login button, so its registered callback handles the result.
        binding.ivFacebook.setOnClickListener {
            binding.btnFacebook.performClick()
        }
        binding.ivGoogle.setOnClickListener {
            val signInIntent = mGoogleSignInClient.signInIntent
            // Uses request code 91, which onActivityResult checks to recognise a Google result.
            startActivityForResult(signInIntent, 91)
        }

        binding.txtTermsAndConditions2.setOnClickListener {
            findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToAboutUsFragment(Constants.TERMS_AND_CONDITION_URL, resources.getString(R.string.terms_and_conditions))
            )
        }
        binding.btnLogin.setOnClickListener {
            // Accepts exactly ten characters. The empty-string check is already covered by the
            // length test.
            if (binding.extMobileNumber.text.toString() != "" && binding.extMobileNumber.text.toString().length == 10) {
                Constants.PHONE_NUMBER = binding.extMobileNumber.text.toString()
                // Disabled to block repeat requests. The preference, OTP send and failure
                // observers enable it again.
                binding.btnLogin.isEnabled = false
                // The fixed prefix is only for display in the OTP prompt; the requests use the
                // bare ten digits.
                val phoneNumber = "+91 " + binding.extMobileNumber.text

                val span1 = SpannableStringBuilder(getString(R.string.please_enter_the_6_digit))
                span1.append("\n" + getString(R.string.code_sent_to))
                span1.append(" ")

                // Bold MobileNumber
                val spannable = SpannableStringBuilder(phoneNumber)
                // Makes the number black and bold so it stands out in the prompt.
                spannable.setSpan(ForegroundColorSpan(Color.BLACK), 0, phoneNumber.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                span1.append(spannable)

                binding.txtVerificationCode.text = span1

                binding.progressBar.visible(true)
                // Starts the chain: preferenceValueData supplies the site value, then sends the
                // OTP.
                loginViewModel.getPreferenceValue()
            } else {
                binding.extMobileNumber.error = getString(R.string.enter_valid_phone_number)
            }
        }

        binding.ivBack.setOnClickListener {
            // Cancels the countdown and restores the full wait, so a later send starts a fresh
            // timer.
            countDownTimer?.cancel()
            counter =
                RemoteConfigUtils.OTPResendTimer.toInt()   // OTP timer duration from remote config
            binding.viewLogin.visibility = View.VISIBLE
            binding.viewOTP.visibility = View.GONE
            binding.viewSuccess.visibility = View.GONE
        }
        binding.txtResendOTP.setOnClickListener {
            // Allowed only when the countdown has reached 0. The wait is reset before the new send
            // response starts another timer with it.
            if (counter == 0) {
                loginViewModel.login(
                    loginViewModel.siteValue,
                    binding.extMobileNumber.text.toString()
                )
                counter =
                    RemoteConfigUtils.OTPResendTimer.toInt()   // OTP timer duration from remote config
            }
        }
        binding.btnVerify.setOnClickListener {
            // Requires exactly six characters. Verify stays disabled until one of the otp,
            // phone-check, login, patch or SMS-update observers enables it again.
            if (binding.otpView.text.toString() != "" && binding.otpView.text.toString().length == 6) {
                binding.btnVerify.isEnabled = false
                val otp = binding.otpView.text.toString()
                loginViewModel.verifyOTP(loginViewModel.siteValue, sessionId, otp)
            } else {
                snackBar(it, getString(R.string.please_enter_valid_otp))
            }
        }

        binding.otpView.setOtpCompletionListener {
            hideKeyBoard()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ticks that update the resend label once the view is destroyed.
        countDownTimer?.cancel()
    }

    /**
     * Ends every login path. A real guest basket id, meaning non-empty and not "Guest", starts the
     * guest-basket transfer. Otherwise the user is navigated after one second.
     */
    private fun redirectToMainFragment() {
        binding.btnVerify.isEnabled = true
        hideKeyBoard()
        checkBasket()
        if (preferenceProvider.getGuestBasketId() != null && preferenceProvider.getGuestBasketId()!!.isNotEmpty() && preferenceProvider.getGuestBasketId() != "Guest") {
            updateBasketGuest()
        } else {
            try {
                Handler(Looper.getMainLooper()).postDelayed({
                    // Skips navigation if the fragment has been detached during the one-second
                    // delay.
                    if (!isAdded) return@postDelayed
                    // The listed targets go back. null and every other value, ABOUT_US included,
                    // open the delivery address screen.
                    when (loginRedirection) {
                        LoginRedirection.HOME, LoginRedirection.CATEGORY, LoginRedirection.PAST_ORDERS, LoginRedirection.SEARCH, LoginRedirection.PLP,
                        LoginRedirection.PDP_APPARELS, LoginRedirection.PDP_FMCG, LoginRedirection.CART, LoginRedirection.ACCOUNT -> {
                            requireActivity().onBackPressed()
                        }
                        null -> {
                            this.navigateScreen(
                                R.id.loginFragment,
                                R.id.deliveryAddressFragment2
                            )
                        }
                        else -> {
                            this.navigateScreen(
                                R.id.loginFragment,
                                R.id.deliveryAddressFragment2
                            )
                        }
                    }
                }, 1000)
            } catch (e: Exception) {
                Timber.d("redirectToMainFragment exception +"+ e)
            }
        }
    }



    private fun updateBasketGuest() {
        // Begins the transfer; bmAccessTokenData then loads the guest basket with the token.
        loginViewModel.getBMAccessToken()
    }

    /**
     * Uses the fragment view's window token and does nothing when the view is already gone.
     */
    fun hideKeyBoard() {
        view?.let { view ->
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    companion object {
        const val REQ_USER_CONSENT = 100
        const val TAG = "SMS_USER_CONSENT"
    }
}

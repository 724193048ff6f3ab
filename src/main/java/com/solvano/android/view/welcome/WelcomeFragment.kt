/*
 * Drives the first-run screen where the user picks the app language and a delivery location, then
 * goes on as a customer or a guest. An address, from the device location or from a Places
 * suggestion, is geocoded on a worker thread into lat and lon, and these start loadStoresWelcome;
 * the storeDataWelcome observer then fills storeId and isStoreAvailable. Either button settles on
 * a store, falling back to the remote-config default, and calls updateActiveStore; the
 * activeStoreData observer saves preferences and routes by the click flags. The guest route logs
 * in as a guest and, if a guest basket id is stored, chains LiveData observers through to a basket
 * merge.
 */
package com.solvano.android.view.welcome

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.moe.pushlibrary.MoEHelper
import com.solvano.android.R
import com.solvano.android.analytics.VmmEventsHelper
import com.solvano.android.data.remote.eventtracking.BannerDataTrack
import com.solvano.android.data.remote.eventtracking.Method
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentWelcomeBinding
import com.solvano.android.model.HomeAddress
import com.solvano.android.model.PlaceDataModel
import com.solvano.android.model.cart.CartMergeBodyData
import com.solvano.android.model.cart.GuestBasketBodyData
import com.solvano.android.util.Constants
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.RemoteConfigUtils
import com.solvano.android.util.displayApiError
import com.solvano.android.util.fireBaseLogException
import com.solvano.android.util.hideKeyboard
import com.solvano.android.util.navigateScreen
import com.solvano.android.util.snackBar
import com.solvano.android.util.toast
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.view.permission.PermissionHandler
import com.solvano.android.view.permission.Permissions
import com.solvano.android.view.storelocator.PlaceArrayAdapter
import com.solvano.android.viewmodel.CartViewModel
import com.solvano.android.viewmodel.HomeViewModel
import com.solvano.android.viewmodel.LoginViewModel
import com.solvano.android.viewmodel.StoreLocatorViewModel
import com.solvano.android.viewmodel.WelcomeViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Locale

/**
 * Request code passed to startIntentSenderForResult when the location-settings dialog is shown;
 * onActivityResult below branches on the result code alone.
 */
const val REQUEST_CHECK_SETTINGS = 7

class WelcomeFragment : BaseFragment<WelcomeViewModel, FragmentWelcomeBinding>() {

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private lateinit var locationCallback: LocationCallback
    /**
     * Built fresh on each getLocation call and used only inside the LocationSettingsRequest that
     * checks whether device settings allow high-accuracy updates.
     */
    private lateinit var locationRequest: LocationRequest
    /**
     * Assigned in onViewCreated. Because it is lateinit, any read before that assignment throws,
     * so code running earlier must not touch it.
     */
    private lateinit var preferenceProvider: PreferenceProvider
    private lateinit var placeAdapter: PlaceArrayAdapter
    private lateinit var mPlacesClient: PlacesClient
    /**
     * True only after a store search has answered for the current text. Every edit of etLocation,
     * whether typed or set in code, resets it, and the buttons use storeId only while it is true.
     */
    private var isStoreAvailable: Boolean = false
    private lateinit var guestBasketBodyData: GuestBasketBodyData
    /**
     * Each button sets one of these two flags and clears the other, so the activeStoreData
     * observer knows whether to open login or start a guest login.
     */
    private var isLoginBtnClicked = false
    private var isGuestBtnClicked = false
    private lateinit var cartMergeBodyData: CartMergeBodyData

    /**
     * Coordinates of the chosen address from the geocoder, or of the remote-config default store;
     * each is null when the config text is not a number. savePreferences saves them as the store
     * location.
     */
    private var lat: Double? = null
    private var lon: Double? = null
    /**
     * Each viewModel() delegate creates its ViewModel through Koin on first access and keeps it in
     * this fragment's ViewModelStore.
     */
    private val storeLocatorViewModel: StoreLocatorViewModel by viewModel()
    private val loginViewModel: LoginViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()
    private val cartViewModel: CartViewModel by viewModel()

    /**
     * Created in onViewCreated with Locale.US and read with !! on the worker thread in
     * convertAddress, so it must be set before any convertAddress call.
     */
    private var geoCoder: Geocoder? = null
    private var resultList: List<Address> = emptyList()

    var presentlocation: MutableLiveData<HomeAddress> = MutableLiveData()
    var list: List<Address> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.fragment_welcome
    }

    /**
     * Bound to the layout as viewModel and asked for the device location in getLocation; its
     * presentlocation is observed for the result.
     */
    private val welcomeViewModel: WelcomeViewModel by viewModel()

    /**
     * Empty until a store search or a button fallback sets it. savePreferences writes it as the
     * store id, and the id parsed from the active-store response then replaces it.
     */
    private var storeId: String = ""
    private var clientId: String = ""

    private var guestBasketList = ArrayList<GuestBasketBodyData>()
    private var cartMergeList = ArrayList<CartMergeBodyData>()
    private val vmmEventsHelper: VmmEventsHelper by inject()

    /**
     * Marks this visit as signed out, starts the location lookup and wires every listener and
     * observer. The observers use viewLifecycleOwner, so they stop when the view is destroyed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // getLocation only registers Task listeners that run later on the main thread, so
        // preferenceProvider, assigned on the next line, is in place before they use it.
        getLocation()
        preferenceProvider = PreferenceProvider(requireContext())
        // Every visit to this screen clears the guest and logged-in flags and resets
        // locationErrorPopup to "0", whatever the previous session left.
        preferenceProvider.setIsGuestUser(false)
        preferenceProvider.setIsLoggedIn(false)
        preferenceProvider.locationErrorPopup = "0"
        FirebaseInstallations.getInstance().getToken(true)
        geoCoder = Geocoder(requireContext(), Locale.US)
        // Must stay after the preferenceProvider assignment, because the Places adapter is handed
        // preferenceProvider.
        setUpPlacesClient()

        val lang = preferenceProvider.appLanguage
        // Only "hi-IN" checks Hindi; "en-IN", null or any other stored value checks English. These
        // states are set before the listeners below exist, so they do not write appLanguage.
        if (lang == "en-IN") {
            binding.rbEnglish.isChecked = true
            binding.rbHindi.isChecked = false
        } else if (lang == "hi-IN") {
            binding.rbEnglish.isChecked = false
            binding.rbHindi.isChecked = true
        } else {
            binding.rbEnglish.isChecked = true
            binding.rbHindi.isChecked = false

        }

        binding.viewModel = welcomeViewModel

        // The two radio buttons clear each other by hand, and only the newly checked one writes
        // appLanguage. For example, tapping Hindi stores "hi-IN" and then unchecks English, whose
        // listener sees isChecked false and writes nothing.
        binding.rbEnglish.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                preferenceProvider.appLanguage = "en-IN"
                binding.rbHindi.isChecked = false
            }

        }

        binding.rbHindi.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                preferenceProvider.appLanguage = "hi-IN"
                binding.rbEnglish.isChecked = false
            }
        }

        // Any text change, including the setText calls in the suggestion click and the button
        // fallback, clears isStoreAvailable, so a store found for an earlier address is not
        // reused.
        binding.etLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isStoreAvailable = false
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Order on a suggestion tap: setText fires the watcher and clears isStoreAvailable, then
        // convertAddress geocodes the same text and starts the store search whose success sets the
        // flag back to true.
        binding.etLocation.setOnItemClickListener(
            AdapterView.OnItemClickListener { adapterView, view, position, id ->
                val item = adapterView.getItemAtPosition(position) as PlaceDataModel
                try {
                    binding.etLocation.apply {
                        setText(item.fullText)
                        setSelection(0)
                        hideKeyboard(requireActivity())
                        Timber.d(TAG, "getAddress: " + item.fullText)
                        // A null fullText makes !! throw NullPointerException, which the catch
                        // below logs to Firebase; no geocoding happens in that case.
                        convertAddress(item.fullText!!)
                    }

                } catch (e: Exception) {
                    fireBaseLogException("unable to get address", e)
                    e.printStackTrace()
                }

            }
        )

        // Three cases, each ending in updateActiveStore. An empty field uses the remote-config
        // default store; text with a found store uses storeId; text without one clears the field
        // and uses the default. Example: typing an address and tapping before the search returns
        // takes the third case.
        binding.btnLogin.setOnClickListener {
            isLoginBtnClicked = true
            isGuestBtnClicked = false

            if (binding.etLocation.text.toString() == "") {
                // The user's own latitude and longitude are saved as "0.00", while lat and lon
                // take the default store's coordinates.
                preferenceProvider.setLatitude("0.00")
                preferenceProvider.setLongitude("0.00")
                storeId = RemoteConfigUtils.getVmmDefaultStoreId()
                lat = RemoteConfigUtils.getVmmDefaultStoreLat().toDoubleOrNull()
                lon = RemoteConfigUtils.getVmmDefaultStoreLong().toDoubleOrNull()
                homeViewModel.updateActiveStore(RemoteConfigUtils.getVmmDefaultStoreId())
            } else if (isStoreAvailable) {
                homeViewModel.updateActiveStore(storeId)
            } else {
                preferenceProvider.setLatitude("0.00")
                preferenceProvider.setLongitude("0.00")
                // After clearing, the address later saved by savePreferences and by the login or
                // guest branch is an empty string.
                binding.etLocation.setText("")
                storeId = RemoteConfigUtils.getVmmDefaultStoreId()
                lat = RemoteConfigUtils.getVmmDefaultStoreLat().toDoubleOrNull()
                lon = RemoteConfigUtils.getVmmDefaultStoreLong().toDoubleOrNull()
                homeViewModel.updateActiveStore(RemoteConfigUtils.getVmmDefaultStoreId())
            }
        }

        // Same three cases as the login button; only the two click flags differ, and they decide
        // the route taken after the active store is updated.
        binding.txtGuest.setOnClickListener {
            isLoginBtnClicked = false
            isGuestBtnClicked = true
            if (binding.etLocation.text.toString() == "") {
                preferenceProvider.setLatitude("0.00")
                preferenceProvider.setLongitude("0.00")
                storeId = RemoteConfigUtils.getVmmDefaultStoreId()
                lat = RemoteConfigUtils.getVmmDefaultStoreLat().toDoubleOrNull()
                lon = RemoteConfigUtils.getVmmDefaultStoreLong().toDoubleOrNull()
                homeViewModel.updateActiveStore(RemoteConfigUtils.getVmmDefaultStoreId())
            } else if (isStoreAvailable) {
                homeViewModel.updateActiveStore(storeId)
            } else {
                preferenceProvider.setLatitude("0.00")
                preferenceProvider.setLongitude("0.00")
                binding.etLocation.setText("")
                storeId = RemoteConfigUtils.getVmmDefaultStoreId()
                lat = RemoteConfigUtils.getVmmDefaultStoreLat().toDoubleOrNull()
                lon = RemoteConfigUtils.getVmmDefaultStoreLong().toDoubleOrNull()
                homeViewModel.updateActiveStore(RemoteConfigUtils.getVmmDefaultStoreId())
            }

        }


        // Handles the store search started in convertAddress. Success decides storeId,
        // isStoreAvailable and the three delivery flags from the first store only, and statusCode
        // 500 is the only failure that shows a message.
        storeLocatorViewModel.storeDataWelcome.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                    Timber.d("Loading")
                    binding.clProgressBar.visible(true)
                }

                is Resource.Success -> {
                    Timber.d(TAG, "Success")
                    binding.clProgressBar.visible(false)
                    // Only a non-null empty list counts as no stores. That case still marks a
                    // store as available, using the remote-config default id, so the buttons
                    // continue with the default store while the no-stores message is shown.
                    if (it.value.data?.size == 0) {
                        storeId = RemoteConfigUtils.getVmmDefaultStoreId()
                        isStoreAvailable = true
                        binding.btnLogin.visible(true)
                        binding.btnLoginDisabled.visible(false)
                        binding.txtError.visible(true)

                        if (preferenceProvider.appLanguage == "en-IN") {
                            requireView().snackBar(RemoteConfigUtils.getNoStoresMsg())
                            binding.txtError.setText(RemoteConfigUtils.getNoStoresMsg())
                        } else {
                            requireView().snackBar(
                                RemoteConfigUtils.getNoStoresMsgHindi()
                            )
                            binding.txtError.setText(RemoteConfigUtils.getNoStoresMsgHindi())
                        }

                    } else {
                        binding.txtError.visible(false)
                        // Each delivery option copies the first store's flag and stores false when
                        // the flag is null; for example, a null vmmIsExpressDeliveryEnabled leads
                        // to setIsExpressDeliveryEnabled(false).
                        if (it.value.data?.get(0)?.vmmPickupFromStoreEnabled != null) {
                            preferenceProvider.setIsPickUpStoreEnabled(it.value.data?.get(0)?.vmmPickupFromStoreEnabled!!)
                        } else {
                            preferenceProvider.setIsPickUpStoreEnabled(false)
                        }

                        if (it.value.data?.get(0)?.vmmIsExpressDeliveryEnabled != null) {
                            preferenceProvider.setIsExpressDeliveryEnabled(it.value.data?.get(0)?.vmmIsExpressDeliveryEnabled!!)
                        } else {
                            preferenceProvider.setIsExpressDeliveryEnabled(false)
                        }

                        if (it.value.data?.get(0)?.vmmSlottedDeliveryEnabled != null) {
                            preferenceProvider.setIsSlottedDeliveryEnabled(it.value.data?.get(0)?.vmmSlottedDeliveryEnabled!!)
                        } else {
                            preferenceProvider.setIsSlottedDeliveryEnabled(false)
                        }
                        isStoreAvailable = true
                        storeId = it.value.data?.get(0)?.id.toString()
                        binding.btnLogin.visible(true)
                        binding.btnLoginDisabled.visible(false)
                        Timber.d("---srt--welcome--storeid----$storeId")
                    }

                }

                is Resource.Failure -> {
                    if (it.statusCode == 500) {
                        requireView().snackBar(getString(R.string.error_message))
                    }
                    Timber.e(TAG, "Failure")
                    binding.clProgressBar.visible(false)
                }
                else -> {}
            }
        })

        // Handles updateActiveStore from either button. Every success saves preferences first and
        // then routes: the login flag opens the login screen, and the guest flag calls loginGuest,
        // whose guestLoginData observer stores the session and navigates.
        homeViewModel.activeStoreData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    // Runs before the isSuccessful check, so the store id, address and coordinates
                    // are saved even when the response reports failure.
                    savePreferences()
                    if (it.value.isSuccessful) {
                        val clientIdValue = it.value.body()?.queryString
                        // Keeps the text between the first and second '=', so the text must
                        // contain '='. For example, "id=42" splits into ["id", "42"] and gives
                        // "42", which then replaces the store id savePreferences just wrote.
                        val sid = clientIdValue?.split("=".toRegex())?.toTypedArray()?.get(1)
                        preferenceProvider.setStoreId(sid.toString())
                        // The field text becomes both the delivery address in Constants and the
                        // saved address, and the guest flag is cleared before login.
                        if (isLoginBtnClicked) {
                            Constants.DELIVERY_ADDRESS = binding.etLocation.text.toString()
                            preferenceProvider.setIsGuestUser(false)
                            preferenceProvider.setAddress(binding.etLocation.text.toString())
                            preferenceProvider.setTempAddress(binding.etLocation.text.toString())
                            requireActivity().recreate()
                            navigateScreen(
                                this,
                                R.id.welcomeFragment,
                                R.id.action_welcomeFragment_to_loginFragment
                            )
                        }
                        if (isGuestBtnClicked) {
                            Constants.DELIVERY_ADDRESS = binding.etLocation.text.toString()
                            preferenceProvider.setIsGuestUser(true)
                            preferenceProvider.setIsLoggedIn(false)
                            preferenceProvider.setAddress(binding.etLocation.text.toString())
                            preferenceProvider.setTempAddress(binding.etLocation.text.toString())
                            loginViewModel.loginGuest()
                        }
                    } else {

                        // An unsuccessful response shows the no-stores message in the chosen
                        // language and stays on this screen.
                        if (preferenceProvider.appLanguage == "en-IN") {
                            requireView().snackBar(RemoteConfigUtils.getNoStoresMsg())
                        } else {
                            requireView().snackBar(
                                RemoteConfigUtils.getNoStoresMsgHindi()
                            )
                        }
                    }
                }
                is Resource.Failure -> {
                    Timber.d("--srt---welcome-editdelivery--activestore--failure---")
                    binding.clProgressBar.visible(false)
                    displayApiError(this, it)
                }
                else -> {}
            }
        })

        // Stores the guest session from the login response: the authorization header as the auth
        // token with the current time in milliseconds, the guest flags, and the customer id and
        // number.
        loginViewModel.guestLoginData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    binding.clProgressBar.visible(false)
                    if (it.value.isSuccessful) {
                        val userToken = it.value.headers()["authorization"].toString()
                        preferenceProvider.setAuthToken(userToken)
                        preferenceProvider.setAuthTokenMillis(System.currentTimeMillis())
                        preferenceProvider.setIsGuestUser(true)
                        preferenceProvider.setIsLoggedIn(false)
                        preferenceProvider.setCustomerID(it.value.body()?.customerId.toString())
                        preferenceProvider.setCustomerNo(it.value.body()?.customerNo.toString())
                        FirebaseCrashlytics.getInstance().setUserId("Guest")
                        Timber.d("--srt--welcome-guestbasket--${preferenceProvider.getBasketId()}")
                        Timber.d("--srt---welcome-guestbasket-c-${preferenceProvider.getCustomerID()}")
                        Timber.d("--srt---welcome-guestbasket-new-${preferenceProvider.getGuestBasketId()}")
                        // A stored, non-empty guest basket id starts the basket chain through
                        // updateBasketGuest, while a null or empty id goes straight to the
                        // delivery-address screen. Example: a null getGuestBasketId() makes the
                        // test null == true, which is false.
                        if (preferenceProvider.getGuestBasketId()?.isNotEmpty() == true) {
                            Timber.d("--srt---welcome-updateBasketGuest")
                            updateBasketGuest()
                        } else {
                            Timber.d("--srt---welcome--newguest---")
                            requireActivity().recreate()
                            navigateScreen(
                                this@WelcomeFragment,
                                R.id.welcomeFragment,
                                R.id.deliveryAddressFragment2
                            )
                        }
                    } else {
                        requireView().snackBar("Something Wrong")
                    }
                }
                is Resource.Failure -> {
                    binding.clProgressBar.visible(false)
                    displayApiError(this, it)
                }
                else -> {}
            }
        })

        // Only Loading has an effect here: it shows the progress overlay, and success or failure
        // change nothing.
        loginViewModel.sessionResponse.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                    } else {
                    }
                }
                is Resource.Failure -> {
                }
                else -> {}
            }

        })

        // With the access token sent as a Bearer header, fetches the guest basket items for the
        // saved guest basket id and store id, using a body rebuilt from the saved store id.
        loginViewModel.bmAccessTokenData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)

                }
                is Resource.Success -> {
                    it?.let { it ->
                        Timber.d("--srt-bmaccesstoken-------")
                        guestBasketList.clear()
                        guestBasketBodyData = GuestBasketBodyData(
                            preferenceProvider.getStoreId().toString()
                        )
                        loginViewModel.getBasketItemsGuest(
                            "Bearer ${it.value.accessToken!!}",
                            preferenceProvider.getGuestBasketId().toString(),
                            preferenceProvider.getStoreId().toString(),
                            guestBasketBodyData
                        )
                    }

                }
                is Resource.Failure -> {
                    displayApiError(this, it)
                }
                else -> {}
            }

        })

        // A successful answer merges the guest basket, identified by the saved guest basket id and
        // guest customer id, into the saved store's cart. An unsuccessful one skips the merge and
        // opens the delivery-address screen.
        loginViewModel.replaceBasketData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                        it?.let {
                            cartMergeList.clear()
                            cartMergeBodyData = CartMergeBodyData(
                                preferenceProvider.getGuestBasketId().toString(),
                                preferenceProvider.getGuestCustomerID().toString()
                            )
                            cartViewModel.mergeBasket(
                                preferenceProvider.getStoreId().toString(),
                                cartMergeBodyData
                            )
                        }
                    } else {
                        navigateScreen(
                            this@WelcomeFragment,
                            R.id.welcomeFragment,
                            R.id.deliveryAddressFragment2
                        )
                    }
                    binding.clProgressBar.visible(false)

                }
                is Resource.Failure -> {
                    binding.clProgressBar.visible(false)
                    displayApiError(this, it)
                }
                else -> {}
            }

        })


        // Last step of the guest basket chain: saves the merged basket's customer id and basket id
        // as the new guest ids and opens the delivery-address screen.
        cartViewModel.cartMergedData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {

                    it?.let {
                        requireActivity().recreate()
                        preferenceProvider.setGuestCustomerID(it.value.customerInfo?.customerId.toString())
                        preferenceProvider.setGuestBasketId(it.value.basketId.toString())
                        navigateScreen(
                            this@WelcomeFragment,
                            R.id.welcomeFragment,
                            R.id.deliveryAddressFragment2
                        )
                    }

                }
                is Resource.Failure -> {
                    binding.clProgressBar.visible(false)
                    displayApiError(this, it)
                }
                else -> {}
            }

        })

    }

    /**
     * Hides the soft keyboard from whichever view in the activity has focus; with no focused view
     * it does nothing.
     */
    private fun hideKeyboard() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = requireActivity().currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.SHOW_FORCED)
        }
    }

    /**
     * Geocodes a free-text address to one position, saves it, logs an ADDRESS_NAME_CHANGE event
     * and calls loadStoresWelcome. An empty result shows the no_data toast, and an IOException
     * shows the generic error toast.
     */
    private fun convertAddress(addressPass: String) {
        // The lookup can wait on the network, so it runs on a worker thread and the result is
        // handled back on the main thread.
        Thread {
            try {
                // maxResults 1 caps the answer at one Address; a null answer makes !! throw
                // NullPointerException, caught below.
                val found =
                    geoCoder!!.getFromLocationName(addressPass, 1)!!
                activity?.runOnUiThread {
                    // The lookup may finish after the fragment has left its activity; returning
                    // early avoids touching resources and preferences on a detached fragment.
                    if (!isAdded) return@runOnUiThread
                    resultList = found
                    if (resultList.isNotEmpty()) {
                        lat = resultList[0].latitude
                        lon = resultList[0].longitude
                        preferenceProvider.setLatitude(lat.toString())
                        preferenceProvider.setLongitude(lon.toString())
                        vmmEventsHelper.fetchClickData(
                            preferenceProvider,
                            Method(bannerData = BannerDataTrack("", "", "", "", "", "", "", "", "", "", "")),
                            "ADDRESS_NAME_CHANGE",
                            "Welcome Screen"
                        )
                        // lat and lon were just set from a non-null Address's primitive
                        // coordinates, so these !! cannot fail.
                        storeLocatorViewModel.loadStoresWelcome(
                            false,
                            15,
                            lat!!,
                            lon!!
                        )
                    } else {
                        Toast.makeText(
                            activity,
                            resources.getString(R.string.no_data),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } catch (e: InvocationTargetException) {
                e.cause?.printStackTrace()
            } catch (e: IOException) {
                Timber.e(e)
                activity?.runOnUiThread {
                    if (isAdded) toast(requireContext(), getString(R.string.error_message))
                }
            } catch (e: NullPointerException) {
                e.cause?.printStackTrace()
            } catch (e: Exception) {
                Log.e(TAG, e.toString())
            }
        }.start()
    }

    /**
     * Without a Places API key, the user sees a snackbar and etLocation gets no suggestion
     * adapter. With a key, Places is set up for the new Places API in US English, and any setup
     * exception is reported to Firebase.
     */
    private fun setUpPlacesClient() {
        try {
            if (Constants.PLACES_API_KEY.isNullOrEmpty())
                requireView().snackBar("Sorry we are unable to fetch config. Please try after sometime")
            else {
                Places.initializeWithNewPlacesApiEnabled(
                    requireActivity(),
                    Constants.PLACES_API_KEY!!,
                    Locale.US
                )
                mPlacesClient = Places.createClient(requireActivity())
                placeAdapter = PlaceArrayAdapter(
                    requireContext(),
                    R.layout.item_places,
                    mPlacesClient,
                    vmmEventsHelper,
                    "Home Page",
                    preferenceProvider
                )
                binding.etLocation.setAdapter(placeAdapter)
            }
        } catch (exception: Exception) {
            fireBaseLogException("welcomePlaces", exception)
        }

    }

    /**
     * Checks device location settings for a high-accuracy request, with an interval of 10000 ms
     * and a fastest interval of 5000 ms. If the check passes and both permissions are granted,
     * welcomeViewModel fetches the location; otherwise the method asks for permissions or for a
     * settings change. It runs again from onRequestPermissionsResult and onActivityResult.
     */
    fun getLocation() {
        try {
            locationRequest = LocationRequest.create()!!
            locationRequest.interval = 10000
            locationRequest.fastestInterval = 5000
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            val client = LocationServices.getSettingsClient(requireActivity())
            val task = client.checkLocationSettings(builder.build())
            // Both fine and coarse permissions must be granted before the location is fetched; if
            // either is missing, both are requested with request code 1.
            task.addOnSuccessListener {
                if (ActivityCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    try {
                        binding.clProgressBar.visible(true)
                        welcomeViewModel.getLocation(requireActivity())
                        // Each value hides the overlay and binds the location, and a non-empty
                        // address is geocoded as if the user had picked it.
                        welcomeViewModel.presentlocation.observe(viewLifecycleOwner) {
                            binding.clProgressBar.visible(false)
                            binding.model = it
                            if (it.address!!.isNotEmpty()) {
                                convertAddress(it.address!!)
                            }
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, e.toString())
                    }

                } else requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    1
                )
            }

            task.addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    try {

                        // Permissions are requested only when both are missing. For example, fine
                        // denied but coarse granted fails this test, so the settings dialog is
                        // shown instead.
                        if (ActivityCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            requestPermissions(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ),
                                1
                            )

                        } else {
                            // Ask the user to turn on location settings; the result arrives in onActivityResult
                            startIntentSenderForResult(
                                e.resolution.intentSender,
                                REQUEST_CHECK_SETTINGS,
                                null,
                                0,
                                0,
                                0,
                                null
                            )
                        }
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // The settings dialog could not be started; the error is logged and no
                        // location is fetched.
                        Timber.e(sendEx.message.toString())
                        fireBaseLogException("permission", sendEx)
                    }
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            fireBaseLogException("getLocation", exception)
        }
    }

    private fun savePreferences() {
        var lat = 0.0
        var lon = 0.0
        preferenceProvider.setStoreId(storeId)
        preferenceProvider.setAddress(binding.etLocation.text.toString())
        preferenceProvider.setTempAddress(binding.etLocation.text.toString())
        preferenceProvider.setStoreLat(this@WelcomeFragment.lat.toString())
        preferenceProvider.setStoreLong(this@WelcomeFragment.lon.toString())
        try {
            lat = preferenceProvider.getStoreLat()?.toDouble() ?: 0.0
        } catch (e: Exception) {

        }

        try {
            lon = preferenceProvider.getStoreLong()?.toDouble() ?: 0.0
        } catch (e: Exception) {

        }
        MoEHelper.getInstance(requireContext()).setUserLocation(lat, lon)
    }

    /**
     * Only the first grant result is read, which is fine location in every request made here. If
     * granted, the notification check runs and getLocation retries; if denied, only the
     * notification check runs; empty results do nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkNotificationPermission()
                getLocation()
            } else {
                checkNotificationPermission()
            }
        }
    }

    /**
     * POST_NOTIFICATIONS is requested only from API level TIRAMISU upward, and both outcomes are
     * ignored.
     */
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Permissions.check(requireActivity(),
                arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS,
                ),
                null,
                null,
                object : PermissionHandler() {
                    override fun onGranted() {
                        // Permission granted
                    }

                    override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
                        // Permission denied
                    }
                })
        }
    }

    /**
     * Result code 0 is Activity.RESULT_CANCELED and leaves the screen as it is; any other result,
     * such as the user turning location on in the dialog, retries getLocation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 0) {
        } else {
            getLocation()
        }
    }

    /**
     * Requests a BM access token; the bmAccessTokenData observer uses that token to fetch the
     * guest basket items.
     */
    private fun updateBasketGuest() {
        loginViewModel.getBMAccessToken()
    }

}

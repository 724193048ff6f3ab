/*
 * Shows a form that adds a new delivery address or edits the selected one, and sends it to the
 * view model as a create or an update request. The mode comes from the shared Constants flag
 * Add_NEW_ADDRESS; the navigation argument addAddress only decides the prefilling and the locking
 * of some fields. In edit mode the stored address is loaded and copied into the fields and into
 * the lat, lon, city, state and addressType fields, which saveData later reads. In add mode the
 * save button stays disabled until a chain of steps finishes: the street field loses focus,
 * getLatLong geocodes the text and asks for nearby stores, the first store becomes the active
 * store, and the activeStoreData observer turns the button back on. The LiveData observers
 * registered in onViewCreated react to each request's Loading, Success and Failure states and
 * leave the screen on success.
 */
package com.solvano.android.view.addressbook

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvano.android.R
import com.solvano.android.analytics.VmmEventsHelper
import com.solvano.android.data.remote.eventtracking.BannerDataTrack
import com.solvano.android.data.remote.eventtracking.GAPICall
import com.solvano.android.data.remote.eventtracking.Method
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentEditAddressBookBinding
import com.solvano.android.model.PlaceDataModel
import com.solvano.android.model.SaveDataItem
import com.solvano.android.model.UpdateDataItem
import com.solvano.android.util.Constants.ADDED_NEW_ADDRESS
import com.solvano.android.util.Constants.Add_NEW_ADDRESS
import com.solvano.android.util.Constants.DELIVERY_ADDRESS_PIN_CODE
import com.solvano.android.util.Constants.EDITED_ADDRESS
import com.solvano.android.util.Constants.PLACES_API_KEY
import com.solvano.android.util.Constants.SET_DEFAULT_ADDRESS
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.displayApiError
import com.solvano.android.util.fireBaseLogException
import com.solvano.android.util.snackBar
import com.solvano.android.util.toast
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.view.storelocator.PlaceArrayAdapter
import com.solvano.android.viewmodel.EditDeliveryAddressViewModel
import com.solvano.android.viewmodel.HomeViewModel
import com.solvano.android.viewmodel.StoreLocatorViewModel
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Fragment that lets the user add or edit a delivery address. It pairs Places autocomplete and
 * Geocoder lookups with store lookup and address-book requests through three Koin view models.
 */
class EditDeliveryAddressFragment :
    BaseFragment<EditDeliveryAddressViewModel, FragmentEditAddressBookBinding>() {
    private val addressBookViewModel: EditDeliveryAddressViewModel by viewModel()
    private val storeLocatorViewModel: StoreLocatorViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()
    private lateinit var preferenceProvider: PreferenceProvider
    /**
     * Copied from the addAddress navigation argument. When false, the mobile number and pincode
     * are prefilled and the mobile field is locked. It also decides whether a create sets
     * ADDED_NEW_ADDRESS.
     */
    private var isNewAddress = false
    /**
     * Latitude sent with the address, 0.0 until the loaded address or a geocoder result sets it.
     * It is also written to preferences when a new address is saved as default.
     */
    private var lat = 0.0
    private var lon = 0.0
    /**
     * Postal code from the last geocoder result, or null when that result had none. The
     * activeStoreData observer copies it into the pincode field.
     */
    private var postalCode: String? = null
    private lateinit var mPlacesClient: PlacesClient
    private lateinit var placeAdapter: PlaceArrayAdapter
    private lateinit var geoCoder: Geocoder
    /**
     * Set to "" in add mode, to the loaded address's type in edit mode, or to "Home", "Work" or
     * "Friends/Family" by the type buttons. Save is refused while it is blank.
     */
    private lateinit var addressType: String
    /**
     * Chooses between a create request and an update request in saveData. It is set from the
     * shared Add_NEW_ADDRESS flag, not from the navigation argument.
     */
    private var addNewUser = false
    /**
     * Last Geocoder result list. Both lookup methods overwrite it, and getLatLong reads its first
     * entry.
     */
    private var resultList: List<Address> = emptyList()

    // default coordinate
    private var latLng = LatLng(0.0, 0.0)
    /**
     * City and state code sent on save. They start empty and are filled from the loaded address or
     * from the geocoder's locality and adminArea.
     */
    private var city: String = ""
    private var state: String = ""

    private val vmmEventsHelper by inject<VmmEventsHelper>()

    override fun getLayoutId() = R.layout.fragment_edit_address_book
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adjust-resize lets the window shrink for the keyboard, so the autocomplete dropdown and
        // the buttons stay reachable.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // dataBinding
        binding.viewModel = addressBookViewModel
        preferenceProvider = PreferenceProvider(requireContext())
        geoCoder = Geocoder(requireContext(), Locale.US)
        // read whether an address is being added from the fragment arguments
        isNewAddress = EditDeliveryAddressFragmentArgs.fromBundle(requireArguments()).addAddress

        if (!isNewAddress) {
            // prefill mobile number and pincode from saved values and lock the mobile number field
            binding.extMobileNumber.setText(preferenceProvider.getMobileNumber())
            binding.extPincode.setText(DELIVERY_ADDRESS_PIN_CODE)
            binding.extMobileNumber.setEnabled(false)
            binding.extMobileNumber.setBackgroundResource(R.drawable.bg_edittext_border_gray)
            binding.extCountryCode.setBackgroundResource(R.drawable.bg_edittext_border_gray)
        }
        // condition to check edit address boolean
        Timber.d("--srt----Add_NEW_ADDRESS-----$Add_NEW_ADDRESS")
        // Add_NEW_ADDRESS is a shared mutable flag that is read once and reset to false below. Any
        // later onViewCreated of this fragment takes the edit branch unless other code sets the
        // flag again.
        if (Add_NEW_ADDRESS) {
            // A new address starts with save disabled and greyed out. Only a successful
            // active-store lookup after geocoding turns it back on.
            binding.btnSave.backgroundTintList =
                AppCompatResources.getColorStateList(requireContext(), R.color.gray2)
            binding.btnSave.setTextColor(resources.getColor(R.color.grey_text))
            binding.btnSave.isEnabled = false
            clearControl.visible(false)
            addressType = ""
            Add_NEW_ADDRESS = false
            binding.txtTitle.text = getString(R.string.editdelivery_addnewaddress)
            addNewUser = true
            // SET_DEFAULT_ADDRESS, also a one-shot shared flag, forces the new address to be saved
            // as default by checking the box and making it unclickable.
            if (SET_DEFAULT_ADDRESS) {
                binding.cbDefault.isChecked = true
                binding.cbDefault.isClickable = false
                SET_DEFAULT_ADDRESS = false
            }
        } else {
            addNewUser = false
            // editing an existing address: lock pincode, mobile, building and country code fields
            disableViews()
            clearControl.visible(false)
            // All three values come from preferences and are passed to getSingleAddress. The
            // result arrives later through deliveryEditData.
            val addressId = preferenceProvider.getSelectedAddress().toString()
            val customerId = preferenceProvider.getCustomerID().toString()
            // header token
            val auth = preferenceProvider.getAuthToken().toString()
            // API call to get address selected in address book
            addressBookViewModel.getSingleAddress(addressId, customerId, auth)
        }
        addressType()
        binding.txtTitle.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.ivCloseLocation.setOnClickListener {
            binding.extBuilding.setText("")
            binding.txtServiceError.visible(false)
        }
        binding.btnCancel.setOnClickListener {
            activity?.onBackPressed()
        }
        // Runs when an autocomplete suggestion is picked. The adapter's items are PlaceDataModel,
        // so the cast relies on placeAdapter being the adapter attached in setUpPlacesClient.
        binding.extBuilding.setOnItemClickListener { parent, _, position, _ ->
            val item = parent.getItemAtPosition(position)
            val placeModel = (item as PlaceDataModel)
            val building = binding.extBuilding
            try {
                building.apply {
                    val address = placeModel.fullText
                    setText(address)
                    setSelection(binding.extBuilding.length())
                    // hideKeyboard runs first because it uses the token of the focused view, which
                    // is still this field. The clearFocus that follows fires the focus listener's
                    // loss branch, and that branch geocodes the chosen place text.
                    hideKeyboard()
                    binding.extBuilding.clearFocus()
                }
                Timber.d(TAG, "getAddress: " + placeModel.fullText)
                // Sends an analytics click event that records the chosen place id and text under
                // ADDRESSBOOK_GAPI_CALL.
                vmmEventsHelper.fetchClickData(
                    preferenceProvider,
                    Method(
                        addressbookgapicallEntity = GAPICall(
                            addressid = placeModel.placeId,
                            addressname = placeModel.fullText,
                            miscellaneous = "addressbookgapicallmthod",
                            requestkey = "123"
                        )
                    ),
                    "ADDRESSBOOK_GAPI_CALL",
                    "AddressBook Screen"
                )
            } catch (e: Exception) {
                fireBaseLogException("Edit Delivery Addr", e)
                Timber.e(e.message.toString())
            }
        }
        // Gaining focus sets up autocomplete and locks save until the new text is geocoded. Losing
        // focus with text starts the geocode and store chain. Losing focus with an empty field
        // does nothing, so save stays disabled.
        binding.extBuilding.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setUpPlacesClient()
                // The right padding grows while the clear control is visible and goes back to 30
                // when the control is hidden on blur.
                binding.extBuilding.setPadding(30, 30, 80, 30)
                clearControl.visible(true)
                binding.btnSave.backgroundTintList =
                    AppCompatResources.getColorStateList(requireContext(), R.color.gray2)
                binding.btnSave.setTextColor(resources.getColor(R.color.grey_text))
                binding.btnSave.isEnabled = false
                // The pincode is editable while a new street is typed. The activeStoreData
                // observer locks it again once a geocoded postal code is filled in.
                binding.extPincode.isEnabled = true
            } else {
                val addressValue = binding.extBuilding.text
                if (addressValue.isNotEmpty()) {
                    val address = binding.extBuilding.text.toString()
                    getLatLong(address, geoCoder)
                    clearControl.visible(false)
                    binding.extBuilding.setPadding(30, 30, 30, 30)
                }
            }
        }

        // Get Single Address use cases
        addressBookViewModel.deliveryEditData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // A missing last name gives just the first name, and a present one is joined
                    // with a single space, for example "Asha" and "Rani" give "Asha Rani".
                    if (it.value.last_name != null) {
                        binding.extName.setText("${it.value.first_name} ${it.value.last_name}")
                    } else {
                        binding.extName.setText(it.value.first_name)
                    }
                    binding.extFlat.setText(it.value.address1)
                    binding.extBuilding.setText(it.value.address2)
                    binding.extPincode.setText(it.value.postalCode)
                    binding.extMobileNumber.setText(it.value.phone)
                    // A default address shows as checked and the box is disabled, so it cannot be
                    // unchecked here. A non-default address keeps the box enabled.
                    binding.cbDefault.isChecked = it.value.preferred!!
                    binding.cbDefault.isEnabled = !it.value.preferred!!
                    // Coordinates are taken only when both are present. Otherwise lat and lon keep
                    // their previous values, which start at 0.0.
                    if (it.value.cLatitude != null && it.value.cLongitude != null) {
                        lat = it.value.cLatitude ?: 0.0
                        lon = it.value.cLongitude ?: 0.0
                    }
                    city = it.value.city ?: ""
                    state = it.value.state_code ?: ""
                    addressType = it.value.c_addressType.toString()
                    // Only the three known type strings get highlighted, using the same colours as
                    // the buttons in addressType(). Any other value leaves all three plain, but it
                    // is still kept in addressType.
                    if (it.value.c_addressType.toString() == "Home") {
                        binding.txtHome.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), R.color.black)
                        )
                        binding.txtHome.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.delivery)
                        )
                    } else if (it.value.c_addressType.toString() == "Work") {
                        binding.txtWork.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), R.color.black)
                        )
                        binding.txtWork.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.delivery)
                        )
                    } else if (it.value.c_addressType.toString() == "Friends/Family") {
                        binding.txtFamily.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), R.color.black)
                        )
                        binding.txtFamily.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.delivery)
                        )
                    }
                }
                is Resource.Failure -> {
                    displayApiError(it)
                    Timber.d("Failure")
                }
                is Resource.Loading -> {
                    Timber.d("Loading")
                }
            }
        }
        // Save/Create User Address changes user address related use cases

        addressBookViewModel.deliveryAddData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // A created address closes the screen. The progress bar is hidden first so it
                    // does not stay visible during the back navigation.
                    println("==srt==deliveryAddData==successs==")
                    binding.progressBar.visible(false)
                    activity?.onBackPressed()
                }
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Failure -> {
                    // A 400 is reported as a duplicate address ID. New IDs are built from the
                    // flat, street and pincode text in saveData, so entering the same three values
                    // again gives the same ID.
                    if (it.statusCode == 400) {
                        requireView().snackBar("The customer address ID is already in use.")
                    } else {
                        displayApiError(it)
                    }
                    binding.progressBar.visible(false)
                    // The save click disabled the button, and re-enabling it here lets the user
                    // correct the data and retry.
                    binding.btnSave.isEnabled = true
                }
                // The observed value can be null, which is ignored.
                null -> {}
            }
        }

        // Update current User Address
        addressBookViewModel.deliveryUpdateData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    activity?.onBackPressed()
                }
                is Resource.Loading -> {
                }
                is Resource.Failure -> {
                    // The error is shown and save is enabled again. A successful update closes the
                    // screen instead.
                    displayApiError(it)
                    binding.btnSave.isEnabled = true
                }
            }
        }

        // store by latitude, longitude live data
        storeLocatorViewModel.storeData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Only the first store in the list is used. An empty list means no store
                    // serves the geocoded point, and the service error is shown.
                    if (it.value.data?.isNotEmpty() == true) {
                        // A missing pickup flag is stored as false, while missing express and
                        // slotted flags leave their stored values unchanged.
                        if (it.value.data[0]?.vmmPickupFromStoreEnabled != null) {
                            preferenceProvider.setIsPickUpStoreEnabled(
                                it.value.data[0]?.vmmPickupFromStoreEnabled!!
                            )
                        } else {
                            preferenceProvider.setIsPickUpStoreEnabled(false)
                        }

                        if (it.value.data[0]?.vmmIsExpressDeliveryEnabled != null) {
                            preferenceProvider.setIsExpressDeliveryEnabled(
                                it.value.data[0]?.vmmIsExpressDeliveryEnabled!!
                            )
                        }
                        if (it.value.data[0]?.vmmSlottedDeliveryEnabled != null) {
                            preferenceProvider.setIsSlottedDeliveryEnabled(
                                it.value.data[0]?.vmmSlottedDeliveryEnabled!!
                            )
                        }
                        // Makes the first store the active one. The result comes back through
                        // activeStoreData, which finishes the enable-save chain.
                        homeViewModel.updateActiveStore(it.value.data[0]?.id.toString())
                    } else {
                        binding.txtServiceError.visible(true)
                    }
                }
                is Resource.Loading -> {
                }
                is Resource.Failure -> {
                    // Only a 500 shows the toast and service error. Other failure codes leave the
                    // screen as it is, with save still disabled.
                    if (it.statusCode == 500) {
                        toast(requireContext(), getString(R.string.error_message))
                        binding.txtServiceError.visible(true)
                    }
                }
                null -> {}
            }
        }
        // active store Live data
        homeViewModel.activeStoreData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    println("---srt----activeStoreData-----")
                    if (it.value.isSuccessful) {
                        // The store id is the value of the first key=value pair. For example,
                        // "a=42&b=7" splits on "&" to "a=42" and then on "=" to "42", while a
                        // plain "a=42" also gives "42".
                        val queryString = it.value.body()?.queryString
                        // the store id is the value of the first parameter in the query string
                        if (queryString?.contains("&") == true) {
                            val values = queryString.split("&")
                            val finalStoreId = values[0]
                            val activeStoreId = finalStoreId.split("=")[1]
                            preferenceProvider.setStoreId(activeStoreId.toString())
                        } else if (queryString != null) {
                            val valueLocal = queryString?.split("=")?.toTypedArray()
                            val finalValue = valueLocal?.get(1)
                            preferenceProvider.setStoreId(finalValue.toString())
                        }
                        // The stored shipping address id is cleared whenever a new active store
                        // has been set.
                        preferenceProvider.setShippingAddressId("")
                        // A geocoded postal code replaces whatever the user typed and locks the
                        // field. A null one leaves the field editable, since getLatLong already
                        // cleared and unlocked it.
                        if (postalCode != null) {
                            binding.extPincode.setText(postalCode)
                            binding.extPincode.setEnabled(false)
                        }
                        binding.txtServiceError.visible(false)
                        binding.btnSave.backgroundTintList =
                            AppCompatResources.getColorStateList(requireContext(), R.color.black)
                        binding.btnSave.setTextColor(resources.getColor(android.R.color.white))
                        binding.btnSave.isEnabled = true
                    } else {
                        binding.txtServiceError.visible(true)
                    }
                    // Save is re-enabled after any Success, and again on Failure below, whatever
                    // the response status was.
                    binding.btnSave.isEnabled = true
                }
                is Resource.Failure -> {
                    binding.btnSave.isEnabled = true
                }
                is Resource.Loading -> {
                }
                null -> {}
            }
        }

        binding.btnSave.setOnClickListener {
            // The checks run in order, and only the first failing one shows its snackbar. The
            // pincode needs at least 6 characters and the mobile number at least 10, with no upper
            // limit checked.
            when {
                binding.extName.text.isNullOrBlank() -> {
                    this.view?.snackBar("Please enter name ")
                }
                binding.extFlat.text.isNullOrBlank() -> {
                    this.view?.snackBar("Please enter flat number")
                }
                binding.extBuilding.text.isNullOrBlank() -> {
                    this.view?.snackBar("Please enter street name ")
                }
                binding.extPincode.text.isNullOrBlank() -> {
                    this.view?.snackBar("Please enter pincode")
                }
                binding.extPincode.text!!.length < 6 -> {
                    this.view?.snackBar("Please enter valid pincode")
                }
                binding.extMobileNumber.text.isNullOrBlank() -> {
                    this.view?.snackBar("Please enter mobile number")
                }
                binding.extMobileNumber.text!!.length < 10 -> {
                    this.view?.snackBar("Please enter valid mobile number")
                }
                addressType.isBlank() -> {
                    this.view?.snackBar("Please select Address Type")
                }
                else -> {
                    // Disabling the button keeps repeated taps from sending a second request. The
                    // add and update observers enable it again on failure.
                    binding.btnSave.isEnabled = false
                    println("---srt----save----$latLng")
                    saveData()
                }
            }
        }
    }

    // Looks up the address and keeps the results; always returns the default coordinate
    private fun getLatLongCoordinates(addressPass: String): LatLng {
        val latLng = LatLng(0.0, 0.0)
        try {
            // A result overwrites the shared resultList that getLatLong also writes. A null result
            // makes the !! throw a NullPointerException, which is caught below.
            resultList = geoCoder.getFromLocationName(addressPass, 1)!!
            return latLng
        } catch (ite: InvocationTargetException) {
            ite.cause?.printStackTrace()
            fireBaseLogException("getLatLongCoordinates", ite)
        } catch (io: IOException) {
            fireBaseLogException("getLatLongCoordinates", io)
            io.cause?.printStackTrace()
        } catch (npe: NullPointerException) {
            fireBaseLogException("getLatLongCoordinates", npe)
            npe.cause?.printStackTrace()
        }
        return latLng
    }

    /**
     * Wires the three type buttons as one single-choice group. The tapped button gets a black
     * background with the delivery text colour, the other two get the reverse, and addressType is
     * set to the matching string.
     */
    private fun addressType() {
        binding.txtFamily.setOnClickListener {
            binding.txtFamily.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.black)
            )
            binding.txtFamily.setTextColor(ContextCompat.getColor(requireContext(), R.color.delivery))
            binding.txtWork.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.delivery)
            )
            binding.txtWork.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.txtHome.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.delivery)
            )
            binding.txtHome.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            addressType = "Friends/Family"
        }

        binding.txtWork.setOnClickListener {
            binding.txtFamily.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.delivery)
            )
            binding.txtFamily.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.txtWork.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.black)
            )
            binding.txtWork.setTextColor(ContextCompat.getColor(requireContext(), R.color.delivery))
            binding.txtHome.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.delivery)
            )
            binding.txtHome.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            addressType = "Work"
        }

        binding.txtHome.setOnClickListener {
            binding.txtHome.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.black)
            )
            binding.txtHome.setTextColor(ContextCompat.getColor(requireContext(), R.color.delivery))
            binding.txtFamily.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.delivery)
            )
            binding.txtFamily.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.txtWork.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.delivery)
            )
            binding.txtWork.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            addressType = "Home"
        }
    }

    /**
     * Does nothing when no view in the activity has focus, because the keyboard is hidden through
     * the focused view's window token.
     */
    private fun hideKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
        val currentFocus = requireActivity().currentFocus
        if (currentFocus != null) {
            (imm as InputMethodManager).hideSoftInputFromWindow(
                currentFocus.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * Runs each time the street field gains focus. It initialises Places, creates a new client and
     * attaches a new PlaceArrayAdapter every time.
     */
    private fun setUpPlacesClient() {
        try {
            // With no key, a snackbar is shown and the method returns before any adapter is
            // attached, so the field gives no suggestions.
            if (PLACES_API_KEY.isNullOrEmpty()) {
                requireView().snackBar(
                    "Sorry we are unable to fetch config. Please try after sometime"
                )
                return
            }
            val apiKey = PLACES_API_KEY!!
            Places.initializeWithNewPlacesApiEnabled(requireActivity(), apiKey, Locale.US)
            mPlacesClient = Places.createClient(requireActivity())
            placeAdapter = PlaceArrayAdapter(
                requireContext(), R.layout.item_places,
                mPlacesClient, vmmEventsHelper,
                "Edit Delivery Address", preferenceProvider
            )
            binding.extBuilding.setAdapter(placeAdapter)
        } catch (e: Exception) {
            fireBaseLogException("editDeliveryAddress", e)
        }
    }

    /**
     * Stores the address text, and passes the second argument to setAddressType. saveData passes
     * the selected address type in that argument.
     */
    private fun savePreferencesAddress(address: String, addressID: String) {
        preferenceProvider.setAddress(address)
        preferenceProvider.setAddressType(addressID)
    }

    /** The Clear control: ivCloseLocation in the frame that also holds its word, shown and hidden together. */
    private val clearControl: View get() = binding.ivCloseLocation.parent as View

    /**
     * Greys out and disables the pincode, mobile and street fields for edit mode. Since the street
     * field is disabled, its focus listener cannot start a new geocode.
     */
    private fun disableViews() {
        binding.extPincode.setBackgroundResource(R.drawable.bg_edittext_border_gray)
        binding.extMobileNumber.setBackgroundResource(R.drawable.bg_edittext_border_gray)
        binding.extBuilding.setBackgroundResource(R.drawable.bg_edittext_border_gray)
        binding.extCountryCode.setBackgroundResource(R.drawable.bg_edittext_border_gray)
        binding.extPincode.isEnabled = false
        binding.extMobileNumber.isEnabled = false
        binding.extBuilding.isEnabled = false
        binding.extBuilding.setPadding(30, 30, 30, 30)
    }

    /**
     * Splits the name, then builds a SaveDataItem for a new address or an UpdateDataItem for an
     * edit, using the field values and the shared lat, lon, city, state and addressType fields.
     */
    private fun saveData() {
        try {
            // Splitting a string always gives at least one element, so removeAt(0) has an element
            // to remove. For example, "Asha Rani Kumar" gives the first name "Asha" and the last
            // name "Rani Kumar".
            val userNameList = binding.extName.text.toString().trim().split(" ").toMutableList()
            val firstName = userNameList.firstOrNull()
            userNameList.removeAt(0)
            var lastname = userNameList.joinToString(" ")
            // A single-word name, such as "Asha", gives an empty last name, and that is sent as
            // one space.
            if (lastname.isEmpty()) {
                lastname = " "
            }
            if (addNewUser) {
                // When the new address is the default, its street text, type and coordinates are
                // also written to preferences, and an ADDRESS_NAME_CHANGE analytics event with
                // empty banner fields is sent.
                if (binding.cbDefault.isChecked) {
                    val address = binding.extBuilding.text.toString()
                    savePreferencesAddress(address, addressType)
                    println("--srt---cbDefault--")
                    preferenceProvider.setLatitude(lat.toString())
                    preferenceProvider.setLongitude(lon.toString())
                    vmmEventsHelper.fetchClickData(
                        preferenceProvider, Method(
                            bannerData = BannerDataTrack("", "", "", "", "", "", "", "", "", "", "")
                        ), "ADDRESS_NAME_CHANGE", "EDIT ADDRESS SCREEN"
                    )
                }
                // The address ID is built from the field text. For example, flat "12", street "MG
                // Road" and pincode "560001" give "12, MG Road -  - 560001".
                val addressID =
                    "${binding.extFlat.text}, ${binding.extBuilding.text} -  - ${binding.extPincode.text}"
                val saveDataItem = SaveDataItem(
                    addressId = addressID,
                    addressType = addressType,
                    flat = binding.extFlat.text.toString(),
                    building = binding.extBuilding.text.toString(),
                    pincode = binding.extPincode.text.toString(),
                    phone = binding.extMobileNumber.text.toString(),
                    customerId = preferenceProvider.getCustomerID().toString(),
                    addressToken = preferenceProvider.getAuthToken().toString(),
                    checked = binding.cbDefault.isChecked,
                    c_latitude = lat,
                    c_longitude = lon,
                    city = city,
                    state_code = state,
                    firstName = firstName,
                    lastName = lastname
                )
                // Create new User Address
                addressBookViewModel.saveNewAddress(saveDataItem)
                // ADDED_NEW_ADDRESS is set as soon as the request is sent, not when it succeeds,
                // and only when the navigation argument was false.
                if (!isNewAddress) {
                    ADDED_NEW_ADDRESS = true
                }
            } else {
                // Update current User Address
                val addressID = preferenceProvider.getSelectedAddress().toString()
                val updateDataItem = UpdateDataItem(
                    addressId = addressID,
                    selectedAddress = addressType,
                    flat = binding.extFlat.text.toString(),
                    building = binding.extBuilding.text.toString(),
                    country = "IN",
                    firstName = firstName,
                    lastName = lastname,
                    pincode = binding.extPincode.text.toString(),
                    phone = binding.extMobileNumber.text.toString(),
                    customerId = preferenceProvider.getCustomerID().toString(),
                    addressToken = preferenceProvider.getAuthToken().toString(),
                    checked = binding.cbDefault.isChecked,
                    c_latitude = lat,
                    c_longitude = lon,
                    city = city,
                    state_code = state,
                )
                addressBookViewModel.saveUpdatedAddress(updateDataItem)
                // EDITED_ADDRESS is set when the request is sent, before its result is known.
                EDITED_ADDRESS = true
            }
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e.message.toString())
            fireBaseLogException("save user data", e)
        }
    }

    /**
     * Geocodes the street text into the shared lat, lon, city, state and postalCode fields from
     * the first result, then asks for stores near that point. The storeData observer continues the
     * chain from there.
     */
    private fun getLatLong(addressPass: String, geoCoder: Geocoder) {
        try {
            resultList = geoCoder.getFromLocationName(addressPass, 1)!!
            if (!resultList.isNullOrEmpty()) {
                println("--srt----resultList---$resultList")
                // The Crashlytics log line and the custom key with the result list are attached to
                // later crash reports from this session.
                FirebaseCrashlytics.getInstance()
                    .log("HomepageConvertAddress, could be index out of bound exception")
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("resultList", resultList.toString())

                // Missing coordinates fall back to 0.0, and a missing locality or adminArea falls
                // back to an empty string.
                val location: Address? = resultList?.get(0)
                lat = location?.latitude ?: 0.0
                lon = location?.longitude ?: 0.0

                city =
                    if (resultList?.get(0)?.locality != null) resultList?.get(0)?.locality ?: "" else ""
                state =
                    if (resultList?.get(0)?.adminArea != null) resultList?.get(0)?.adminArea ?: "" else ""
                if (resultList[0].postalCode != null) {
                    postalCode = resultList[0].postalCode
                } else {
                    // A result without a postal code clears the pincode field and unlocks it, so
                    // the user must type the pincode.
                    postalCode = null
                    binding.extPincode.setText("")
                    binding.extPincode.setEnabled(true)
                }
                storeLocatorViewModel.loadStores(false, 15, lat, lon)
            } else {
                // No geocoder match shows the service error, and no store lookup is made, so save
                // stays disabled.
                binding.txtServiceError.visible(true)
            }
        } catch (ite: InvocationTargetException) {
            ite.cause?.printStackTrace()
            fireBaseLogException("getLatLong", ite)
        } catch (io: IOException) {
            io.cause?.printStackTrace()
            fireBaseLogException("getLatLong", io)
            toast(requireContext(), getString(R.string.error_message))
        } catch (npe: NullPointerException) {
            fireBaseLogException("getLatLong", npe)
            npe.cause?.printStackTrace()
        }
    }
}

/*
 * Runs checkout on one screen. On creation it fills the address card from preferences, requests
 * the customer's addresses and the basket, and selects home delivery, which loads the shipping
 * methods. Choosing store pick-up sets the pick-up method on the basket, then geocodes the stored
 * address on a worker thread before loading the pick-up store; if that fails it falls back to the
 * device's position. Continue sends the slotted method when needed, stores the GST number and
 * posts a shipping and billing address, and the answer to that post opens payment.
 * Constants.isHomeDeliverySelected is the switch that the observers, continueToPayment and
 * toPayment all read, so each delivery choice sets it first.
 */
package com.solvano.android.view.checkout

import android.Manifest
import android.annotation.SuppressLint
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.gms.location.LocationServices
import com.solvano.android.R
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentCheckoutBinding
import com.solvano.android.model.DataItem
import com.solvano.android.model.checkout.PickupStoreData
import com.solvano.android.model.checkout.ShippingAddressBody
import com.solvano.android.model.checkout.ShippingIdBodyData
import com.solvano.android.util.Constants
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.displayApiError
import com.solvano.android.util.navigateScreen
import com.solvano.android.util.snackBar
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.view.cart.showBasketAmounts
import com.solvano.android.view.permission.Permissions
import com.solvano.android.viewmodel.AddressBookViewModel
import com.solvano.android.viewmodel.CartViewModel
import com.solvano.android.viewmodel.CheckoutViewModel
import com.solvano.android.viewmodel.EditDeliveryAddressViewModel
import com.solvano.android.viewmodel.StoreLocatorViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException
import java.util.Locale

/**
 * Checkout: home delivery (express, or slotted with a date and time) to the saved address, or
 * pick-up from the customer's store; an optional GST number; the basket's total and savings; then on to payment.
 */
class CheckoutFragment : BaseFragment<CheckoutViewModel, FragmentCheckoutBinding>() {

    /**
     * Public, unlike the other view models: it is bound to the layout and handed to
     * ShippingMethodsObserver together with this fragment.
     */
    val checkoutViewModel: CheckoutViewModel by viewModel()
    private val editDeliveryAddressViewModel: EditDeliveryAddressViewModel by viewModel()
    private val storeLocatorViewModel: StoreLocatorViewModel by viewModel()
    private val addressBookViewModel: AddressBookViewModel by viewModel()
    private val cartViewModel: CartViewModel by viewModel()
    /** The customer's default address: shown on the card, put on the basket for home delivery. */
    private var deliveryAddress: DataItem? = null
    /** The pick-up store that its card shows: put on the basket for store pick-up. */
    private var pickUpStore: PickupStoreData? = null
    /**
     * Assigned first thing in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sp: PreferenceProvider

    /**
     * This file only ever clears it, on pick-up. While it is true, continueToPayment needs a date
     * and a slot id and sends the slotted method before the address.
     */
    var isSlottedDelivery = false
    val listShippingId: ArrayList<ShippingIdBodyData> = ArrayList()
    /**
     * Method id sent with setShippingMethod and setShippingMethodSlotted; pick-up replaces it with
     * STORE_PICKUP_ID.
     */
    var shippingIdBody = ShippingIdBodyData()
    /**
     * The three selections are reset together when the date changes (see the selectedDate
     * observer), so a slot picked for one date is never sent with another.
     */
    var shippingDateSelected: String? = null
    var shippingTimeSelected: String? = null
    var shippingTimeSlotIdSelected: String? = null
    /** Where the pick-up store's distance and directions start from: the customer's address geocoded (else their position), 0.0 if not known. */
    private var lat = 0.0
    private var lon = 0.0

    override fun getLayoutId() = R.layout.fragment_checkout

    /**
     * sp is created before anything reads it. All observers are registered before the basket and
     * shipping requests start, so their answers land in live observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sp = PreferenceProvider(requireContext())
        binding.viewModel = checkoutViewModel
        binding.viewModelAddress = editDeliveryAddressViewModel
        binding.viewModelStore = storeLocatorViewModel
        binding.includeAddressCheckout.viewModel = editDeliveryAddressViewModel
        Constants.isCheckoutPage = true
        binding.tvEnterGstNo.setText(sp.getGstNumber())
        // The box is ticked exactly when a GST number is stored. continueToPayment saves the field
        // only while the box is still ticked, and saves "" otherwise.
        binding.cbDefaultGST.isChecked = !sp.getGstNumber().isNullOrEmpty()
        // Preference values show first; the preferred address from the address book overwrites
        // them when it arrives.
        binding.txtAddress.text = sp.address
        binding.txtName.text = sp.userName
        binding.txtAddressPhoneNo.text = sp.mobileNumber
        addressBookViewModel.allAddress(sp.customerID.toString())

        addressBookViewModel.deliveryData.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // Takes the first address flagged preferred. If none is flagged, the observer
                // returns, deliveryAddress keeps its earlier value (null at first) and the card
                // keeps the preference values.
                deliveryAddress = it.value.data?.firstOrNull { a -> a.preferred == true } ?: return@observe
                val a = deliveryAddress!!
                // "Change" edits the address on this card.
                sp.selectedAddress = a.addressId
                binding.txtAddressType.text = a.c_addressType
                binding.txtName.text = listOfNotNull(a.first_name, a.last_name).joinToString(" ")
                binding.txtAddress.text = a.address1 + "," + a.address2 + "," + a.postalCode
                binding.txtAddressPhoneNo.text = a.phone
            }
        }
        checkoutViewModel.shippingAddressData.observe(viewLifecycleOwner) {
            // The spinner shows only while Loading; Success and Failure both hide it.
            binding.progressBar.visible(it is Resource.Loading)
            when (it) {
                is Resource.Success ->
                    if (it.value.isSuccessful) {
                        // Only home delivery records the address id as the shipping address id;
                        // pick-up leaves the stored value alone.
                        if (Constants.isHomeDeliverySelected) sp.shippingAddressId = deliveryAddress?.addressId
                        toPayment()
                    } else requireView().snackBar(getString(R.string.error_message))
                is Resource.Failure -> displayApiError(it)
                else -> {}
            }
        }
        checkoutViewModel.shippingData.observe(viewLifecycleOwner) {
            binding.progressBar.visible(it is Resource.Loading)
            if (it is Resource.Success && it.value.isSuccessful) {
                // Pick-up is removed from the home-delivery choices, as is any method whose
                // c_isAvailable is explicitly false; a null flag keeps the method.
                checkoutViewModel.updateDeliveryTypes(
                    it.value.body()?.applicableShippingMethods?.filter { m -> m.id != STORE_PICKUP_ID && m.c_isAvailable != false }
                )
            }
        }
        checkoutViewModel.selectedShippingMethod.observe(viewLifecycleOwner) {
            // A cleared selection makes the stored delivery price 0.0.
            Constants.DELIVERY_PRICE = it?.price ?: 0.0
            ShippingMethodsObserver(checkoutViewModel, this).invoke(it)
        }
        checkoutViewModel.deliverySlotsData.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                checkoutViewModel.updateDates(it.value.applicableDeliverySlots)
                // The date and time lists and headers appear only after slots arrive; nothing here
                // hides them again.
                binding.viewCheckoutDelivery.visible(true)
                binding.txtDateHeader.visible(true)
                binding.rvDeliveryTypesDate.visible(true)
                binding.txtTimeHeader.visible(true)
                binding.rvDeliveryTypesTime.visible(true)
            }
        }
        checkoutViewModel.selectedDate.observe(viewLifecycleOwner) {
            shippingDateSelected = it?.date
            shippingTimeSelected = null
            shippingTimeSlotIdSelected = null
        }
        checkoutViewModel.selectedTime.observe(viewLifecycleOwner) {
            shippingTimeSelected = it?.timeOfTheDay
            shippingTimeSlotIdSelected = it?.id
        }
        checkoutViewModel.pickupStoreData.observe(viewLifecycleOwner) {
            binding.progressBar.visible(it is Resource.Loading)
            if (it is Resource.Success) {
                pickUpStore = it.value
                // Uses lat and lon as they are when the answer comes, which is 0.0 and 0.0 if
                // neither geocoding nor the device's position has supplied them yet.
                showPickUpStore(binding.includePickUpStore, it.value, lat, lon)
            }
        }
        // The bottom bar: the basket's total and savings as the cart shows them, again once a way of delivery is set on it.
        checkoutViewModel.shippingMethodData.observe(viewLifecycleOwner) {
            // The basket is read again after each successful method change, so the bottom bar's
            // amounts include the new delivery charge.
            if (it is Resource.Success) cartViewModel.getBasketItems(sp.basketId.toString(), sp.storeId.toString())
        }
        cartViewModel.basketData.observe(viewLifecycleOwner) {
            val basket = (it as? Resource.Success)?.value?.body() ?: return@observe
            showBasketAmounts(binding.txtTotalAmount, binding.txtSavedFareAmount, binding.layoutSavings, basket)
        }
        // First read of the basket, for the bottom bar before any method is set.
        cartViewModel.getBasketItems(sp.basketId.toString(), sp.storeId.toString())

        binding.btnHomeDelivery.setOnClickListener { selectHomeDelivery() }
        binding.btnPickStore.setOnClickListener { selectPickUpStore() }
        binding.txtChangeDelivery.setOnClickListener {
            navigateScreen(
                R.id.checkoutFragment,
                CheckoutFragmentDirections.actionCheckoutFragmentToEditDeliveryAddressFragment(false)
            )
        }
        binding.btnContinue.setOnClickListener { continueToPayment() }
        // Home delivery is the default each time the view is created.
        selectHomeDelivery()
    }

    private fun selectHomeDelivery() {
        Constants.isHomeDeliverySelected = true
        binding.layoutAddressDefault.visible(true)
        binding.layoutCheckoutDelivery.visible(true)
        binding.layoutStore.visible(false)
        // Every tap re-requests the shipping methods, and the list is rebuilt through
        // shippingData.
        checkoutViewModel.getShippingMethod(sp.basketId.toString(), sp.storeId.toString())
    }

    private fun selectPickUpStore() {
        Constants.isHomeDeliverySelected = false
        isSlottedDelivery = false
        binding.layoutAddressDefault.visible(false)
        binding.layoutCheckoutDelivery.visible(false)
        binding.layoutStore.visible(true)
        // Storing the pick-up id lets continueToPayment's empty-id check pass for pick-up.
        sp.shippingId = STORE_PICKUP_ID
        shippingIdBody = ShippingIdBodyData(STORE_PICKUP_ID)
        checkoutViewModel.setShippingMethod(sp.basketId.toString(), sp.storeId.toString(), shippingIdBody)
        // The store the order is collected from, however it was chosen; its distance from the customer's address, as the confirmation measures it.
        val appContext = requireContext().applicationContext
        val customerAddress = sp.address.toString()
        // getFromLocationName blocks, so it runs on a plain thread. An IOException, or no match,
        // gives a null place and so the coordinates 0.0, 0.0.
        Thread {
            val place = try { Geocoder(appContext, Locale.ENGLISH).getFromLocationName(customerAddress, 1)?.firstOrNull() } catch (e: IOException) { null }
            activity?.runOnUiThread {
                // The result is dropped if the fragment has left its activity or the customer
                // switched back to home delivery while geocoding ran.
                if (!isAdded || Constants.isHomeDeliverySelected) return@runOnUiThread
                lat = place?.latitude ?: 0.0
                lon = place?.longitude ?: 0.0
                checkoutViewModel.getPickUpStore(sp.storeId.toString(), lat, lon)
                // 0.0, 0.0 counts as "not found": the store has already been requested without
                // coordinates, and location permission is checked so the device's position can be
                // used instead.
                if (lat == 0.0 && lon == 0.0) Permissions.check(
                    requireContext(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), null, null,
                    LocationPermissionHandler(this)
                )
            }
        }.start()
    }

    /**
     * Called once location permission is granted: the pick-up store again, its distance from the current position.
     */
    @SuppressLint("MissingPermission")
    fun getLocation() {
        // lastLocation can be null, and then nothing changes. isAdded guards against the listener
        // firing after the fragment has gone.
        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
            .addOnSuccessListener { location ->
                if (location != null && isAdded) {
                    lat = location.latitude
                    lon = location.longitude
                    checkoutViewModel.getPickUpStore(sp.storeId.toString(), lat, lon)
                }
            }
    }

    private fun continueToPayment() {
        // With no stored shipping id the button does nothing.
        if (sp.shippingId.isNullOrEmpty()) return
        if (isSlottedDelivery) {
            // A slotted delivery needs a date and a slot id; without either the tap is ignored.
            if (shippingDateSelected == null || shippingTimeSlotIdSelected == null) return
            checkoutViewModel.setShippingMethodSlotted(
                sp.basketId.toString(), sp.storeId.toString(), shippingDateSelected.toString(),
                shippingTimeSelected.toString(), shippingTimeSlotIdSelected.toString(), shippingIdBody
            )
        }
        // Unticking the box clears the stored GST number.
        sp.setGstNumber(if (binding.cbDefaultGST.isChecked) binding.tvEnterGstNo.text.toString() else "")
        val a = deliveryAddress
        val s = pickUpStore
        // The basket needs an address (also as billing address) before an order can be made: the delivery address, or the pick-up store.
        val address = when {
            // Home delivery posts the preferred address and pick-up posts the store's address. If
            // the needed one has not loaded, the result is null and payment opens without posting.
            Constants.isHomeDeliverySelected && a != null -> ShippingAddressBody(
                a.countryCode, a.city, a.address2, a.address1, a.first_name, a.last_name, a.c_addressType,
                a.phone, a.cLatitude, a.cLongitude, a.state_code, a.postalCode
            )
            !Constants.isHomeDeliverySelected && s != null -> ShippingAddressBody(
                s.countryCode, s.city, s.address2?.toString(), s.address1, s.firstName, s.lastName, null,
                s.phone, s.latitude, s.longitude, s.stateCode?.toString(), s.postalCode
            )
            else -> null
        }
        // When a post succeeds, the shippingAddressData observer opens payment; if the post fails,
        // the screen stays.
        if (address != null) checkoutViewModel.addShippingBillingAddress(sp.basketId.toString(), sp.storeId.toString(), address) else toPayment()
    }

    private fun toPayment() {
        // The "amount" argument carries a Boolean, true when home delivery is selected.
        navigateScreen(
            R.id.checkoutFragment, R.id.action_checkoutFragment_to_paymentFragment,
            bundleOf("amount" to Constants.isHomeDeliverySelected)
        )
    }

    companion object {
        /**
         * Shipping method id used for store pick-up; it is stored as the shipping id and filtered
         * out of the home-delivery list.
         */
        const val STORE_PICKUP_ID = "103"
    }
}

package com.solvano.android.view.deliveryaddress

import android.location.Geocoder
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.solvano.android.R
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentDeliveryAddressBinding
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.displayApiError
import com.solvano.android.util.navigateScreen
import com.solvano.android.util.snackBar
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.DeliveryAddressViewModel
import com.solvano.android.viewmodel.HomeViewModel
import com.solvano.android.viewmodel.StoreLocatorViewModel
import java.io.IOException
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The first delivery address, asked for after login or the welcome screen: the customer's name,
 * flat, building, pincode, mobile and address type go to the customer's address list, the store
 * nearest the address becomes the active store (as on the other address screens), then home.
 * Skip goes home without an address.
 */
class DeliveryAddressFragment : BaseFragment<DeliveryAddressViewModel, FragmentDeliveryAddressBinding>() {

    private val deliveryAddressViewModel: DeliveryAddressViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()
    private val storeLocatorViewModel: StoreLocatorViewModel by viewModel()
    private val sp by lazy { PreferenceProvider(requireContext()) }
    private var addressType = "Home"

    override fun getLayoutId(): Int = R.layout.fragment_delivery_address

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.extMobileNumber.setText(sp.getMobileNumber())
        selectType(binding.txtHome, "Home")
        binding.txtHome.setOnClickListener { selectType(binding.txtHome, "Home") }
        binding.txtWork.setOnClickListener { selectType(binding.txtWork, "Work") }
        binding.txtFamily.setOnClickListener { selectType(binding.txtFamily, "Friends/Family") }
        binding.btnCancel.setOnClickListener { goHome() }

        binding.btnSave.setOnClickListener {
            val flat = binding.extFlat.text.toString().trim()
            val building = binding.extBuilding.text.toString().trim()
            val pincode = binding.extPincode.text.toString().trim()
            if (flat.isEmpty() || building.isEmpty() || pincode.isEmpty()) {
                binding.root.snackBar(getString(R.string.address_not_empty))
                return@setOnClickListener
            }
            binding.progressBar.visible(true)
            binding.btnSave.isEnabled = false
            // City and state come from the device geocoder, as on the edit screen.
            val name = binding.extName.text.toString().trim()
            val mobile = binding.extMobileNumber.text.toString().trim()
            val type = addressType
            val appContext = requireContext().applicationContext
            Thread {
                val place = try {
                    Geocoder(appContext, Locale.US).getFromLocationName("$building $pincode", 1)?.firstOrNull()
                } catch (e: IOException) {
                    null
                }
                view.post {
                    // The same address id the edit screen gives a new address.
                    deliveryAddressViewModel.postAddress(
                        "$flat, $building -  - $pincode", type, name,
                        flat, building, pincode, mobile,
                        sp.getCustomerID().toString(), sp.getAuthToken().toString(),
                        place?.locality ?: "", place?.adminArea ?: ""
                    )
                }
            }.start()
        }

        deliveryAddressViewModel.deliveryData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    sp.setAddress(binding.extBuilding.text.toString().trim())
                    sp.setAddressType(addressType)
                    // Home once the store has followed the address (through BaseFragment.updateStore).
                    val address = "${binding.extBuilding.text.toString().trim()} ${binding.extPincode.text.toString().trim()}"
                    if (!updateStore(address, Geocoder(requireContext(), Locale.US), "Delivery Address Screen")) goHome()
                }
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    binding.btnSave.isEnabled = true
                    displayApiError(it)
                }
                else -> {}
            }
        }
        // No store near the address, or no answer: the store stays as it was.
        storeLocatorViewModel.storeData.observe(viewLifecycleOwner) {
            if (it is Resource.Failure || it is Resource.Success && it.value.data.isNullOrEmpty()) goHome()
        }
        homeViewModel.activeStoreData.observe(viewLifecycleOwner) {
            if (it is Resource.Success && it.value.isSuccessful) {
                // The store id is the value of the query string's first pair, e.g. "ID=S101".
                sp.setStoreId(it.value.body()?.queryString?.split("&")?.get(0)?.split("=")?.get(1))
                sp.setShippingAddressId("")
            }
            if (it is Resource.Success || it is Resource.Failure) goHome()
        }
    }

    private fun selectType(selected: View, type: String) {
        addressType = type
        listOf(binding.txtHome, binding.txtWork, binding.txtFamily).forEach { v ->
            v.setBackgroundColor(ContextCompat.getColor(requireContext(), if (v == selected) R.color.black else R.color.white))
            v.setTextColor(ContextCompat.getColor(requireContext(), if (v == selected) R.color.white else R.color.black))
        }
    }

    private fun goHome() = navigateScreen(
        R.id.deliveryAddressFragment2,
        DeliveryAddressFragmentDirections.actionDeliveryAddressFragment2ToHomeFragment()
    )
}

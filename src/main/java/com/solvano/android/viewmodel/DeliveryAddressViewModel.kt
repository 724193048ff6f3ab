/*
 * Sends a new delivery address for a customer to DeliveryAddressRepository and exposes the
 * response through deliveryData. postAddress maps its form fields into an AddressBodyData, keeps
 * it in addressData, then launches the repository call in viewModelScope and publishes whatever
 * Resource comes back; no Loading state is emitted first.
 */
package com.solvano.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvano.android.data.repository.DeliveryAddressRepository
import com.solvano.android.data.repository.Resource
import com.solvano.android.model.AddressBodyData
import com.solvano.android.model.DeliverAddress
import com.solvano.android.viewmodel.base.BaseViewModel
import kotlinx.coroutines.launch

class DeliveryAddressViewModel(
    private val deliveryAddressRepository: DeliveryAddressRepository
) : BaseViewModel() {
    lateinit var customerId: String
    private lateinit var addressData: AddressBodyData
    private val _deliveryData = MutableLiveData<Resource<DeliverAddress>>()
    val deliveryData: LiveData<Resource<DeliverAddress>>
        get() = _deliveryData

    /**
     * city and state default to empty strings, so callers may leave them out.
     */
    fun postAddress(
        addressId: String,
        addressType: String,
        name: String,
        flat: String,
        building: String,
        pincode: String,
        phone: String,
        customerId: String,
        authToken: String,
        city: String = "",
        state: String = "",
    ) {

        // Country is fixed to "IN"; last name goes as an empty string and coordinates as 0.0.
        addressData = AddressBodyData(
            addressId,
            addressType,
            flat,
            building,
            "IN",
            name,
            "",
            pincode,
            phone,
            true,
            0.0,
            0.0,
            city,
            state
        )
        viewModelScope.launch {
            // This uses the customerId parameter, not the lateinit property of the same name; each
            // call overwrites the value when its coroutine finishes, so overlapping calls publish
            // whichever result arrives last.
            _deliveryData.value = deliveryAddressRepository.postAddress(addressData, customerId)
        }
    }
}

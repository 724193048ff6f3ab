/*
 * Loads, edits and creates a customer's delivery addresses through AddressBookRepository, with
 * each operation publishing its Resource on its own LiveData. getSingleAddress fills
 * deliveryEditData, saveUpdatedAddress turns an UpdateDataItem into UpdateBodyData and fills
 * deliveryUpdateData, and saveNewAddress turns a SaveDataItem into AddressBodyData and fills
 * deliveryAddData after first emitting Loading. All three run in viewModelScope, so pending calls
 * are cancelled when the view model is cleared.
 */
package com.solvano.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvano.android.data.repository.AddressBookRepository
import com.solvano.android.data.repository.Resource
import com.solvano.android.model.AddressBodyData
import com.solvano.android.model.BodyData
import com.solvano.android.model.DataItem
import com.solvano.android.model.DeliverAddress
import com.solvano.android.model.SaveDataItem
import com.solvano.android.model.UpdateBodyData
import com.solvano.android.model.UpdateDataItem
import com.solvano.android.viewmodel.base.BaseViewModel
import kotlinx.coroutines.launch

class EditDeliveryAddressViewModel(
    private val addressBookRepository: AddressBookRepository
) : BaseViewModel() {

    lateinit var customerId: String
    private lateinit var addressData: AddressBodyData
    private lateinit var editAddressData: UpdateBodyData
    private val _deliveryEditData = MutableLiveData<Resource<DataItem>>()
    private val _deliveryUpdateData = MutableLiveData<Resource<DataItem>>()
    private val _deliveryAddData = MutableLiveData<Resource<DeliverAddress>>()
    private val _selectedHitItem = MutableLiveData<DataItem>()

    val data = BodyData("credentials")
    val deliveryEditData: LiveData<Resource<DataItem>>
        get() = _deliveryEditData

    val deliveryUpdateData: LiveData<Resource<DataItem>>
        get() = _deliveryUpdateData
    val selectedHitItem: LiveData<DataItem>
        get() = _selectedHitItem
    /**
     * Typed as MutableLiveData, unlike the other results, so callers can also set it directly.
     */
    val deliveryAddData: MutableLiveData<Resource<DeliverAddress>>
        get() = _deliveryAddData

    /**
     * Only customerId and selectedAddress reach the repository, passed in the reverse of their
     * parameter order.
     */
    fun getSingleAddress(selectedAddress: String, customerId: String, addressToken: String) {
        viewModelScope.launch {
            _deliveryEditData.value =
                addressBookRepository.getSingleAddress(customerId, selectedAddress)
        }
    }

    fun saveUpdatedAddress(
        updateData: UpdateDataItem
    ) {
        viewModelScope.launch {
            // Required fields are unwrapped with !!, so a null in any of them throws inside the
            // coroutine before any request is sent; text fields use toString(), which turns a null
            // into the string "null".
            editAddressData = UpdateBodyData(
                updateData.selectedAddress!!,
                updateData.flat!!,
                updateData.building!!,
                updateData.country!!,
                updateData.firstName.toString(),
                updateData.lastName.toString(),
                updateData.pincode!!,
                updateData.phone!!,
                updateData.checked!!,
                updateData.c_latitude,
                updateData.c_longitude,
                updateData.city.toString(),
                updateData.state_code.toString(),
            )
            _deliveryUpdateData.value = addressBookRepository.saveUpdatedAddress(
                updateData.customerId!!,
                updateData.addressId!!,
                editAddressData
            )

        }

    }

    fun saveNewAddress(savedData: SaveDataItem) {
        // Built before the coroutine starts, so a null checked value throws in the caller; country
        // is fixed to "IN" and coordinates pass through unchanged.
        addressData = AddressBodyData(
            savedData.addressId.toString(),
            savedData.addressType.toString(),
            savedData.flat.toString(),
            savedData.building.toString(),
            "IN",
            savedData.firstName.toString(),
            savedData.lastName.toString(),
            savedData.pincode.toString(),
            savedData.phone.toString(),
            savedData.checked!!,
            savedData.c_latitude,
            savedData.c_longitude,
            savedData.city.toString(),
            savedData.state_code.toString(),
        )

        viewModelScope.launch {
            // Loading goes out first so observers can show progress until the repository result
            // replaces it.
            _deliveryAddData.value = Resource.Loading
            _deliveryAddData.value =
                addressBookRepository.saveNewAddress(addressData, savedData.customerId!!)
        }

    }
}

/*
 * Holds the address-book screen state: it loads a customer's delivery addresses from the
 * repository into LiveData wrapped in Resource, and owns the list behind an AddressBookAdapter.
 * The adapter gets three click listeners that pass the tapped item to the default, edit and delete
 * LiveData streams the screen observes. allAddress must run first, since it sets customerId, which
 * deleteAddress and updateAddress read. updateList fills the shared addressList, and each changing
 * method calls notifyDataSetChanged so the adapter redraws.
 */
package com.solvano.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvano.android.data.repository.AddressBookRepository
import com.solvano.android.data.repository.Resource
import com.solvano.android.model.BodyData
import com.solvano.android.model.DataItem
import com.solvano.android.model.GetDeliverryAddress
import com.solvano.android.model.UpdateAddressBodyData
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.addressbook.AddressBookAdapter
import com.solvano.android.viewmodel.base.BaseViewModel
import kotlinx.coroutines.launch

class AddressBookViewModel(private val addressBookRepository: AddressBookRepository) :
    BaseViewModel() {

    /**
     * Position of the last row whose delete was tapped; deleteAddress removes the addressList
     * entry at this index, so with three addresses and the second tapped it is 1 and the middle
     * entry goes.
     */
    var deleteIndex: Int = 0
    /**
     * Reading this before allAddress has run throws, because the property is still uninitialized.
     */
    lateinit var customerId: String
    private val _deliveryData: MutableLiveData<Resource<GetDeliverryAddress>> =
        MutableLiveData()

    // Each click emits the item once and then clears it, so observers handle it only once
    private val addressDefaultListener = object : BaseClickListener<DataItem> {
        // The listeners use LiveData fields declared further down; this works because their bodies
        // run only on a click, after construction has finished.
        override fun onClickItem(data: DataItem, position: Int) {
            _selectedDefaultItem.value = data
            _selectedDefaultItem.value = null
        }
    }

    private val addressEditListener = object : BaseClickListener<DataItem> {
        override fun onClickItem(data: DataItem, position: Int) {
            _selectedEditItem.value = data
            _selectedEditItem.value = null
        }
    }

    private var addressDeleteListener = object : BaseClickListener<DataItem> {
        override fun onClickItem(data: DataItem, position: Int) {
            _selectedDeleteItem.value = data
            deleteIndex = position
            _selectedDeleteItem.value = null
        }
    }

    val deliveryData: LiveData<Resource<GetDeliverryAddress>> = _deliveryData
    private val _selectedDefaultItem: MutableLiveData<DataItem> = MutableLiveData()
    private val _selectedEditItem: MutableLiveData<DataItem> = MutableLiveData()
    private val _selectedDeleteItem: MutableLiveData<DataItem> = MutableLiveData()

    /**
     * The adapter is given this same list object, so clearing or filling it here changes what the
     * adapter shows once it is notified.
     */
    private val addressList = ArrayList<DataItem>()
    var storeAdapter: AddressBookAdapter? =
        AddressBookAdapter(
            addressList, addressDefaultListener,
            addressEditListener, addressDeleteListener
        )
    val selectedDefaultItem: LiveData<DataItem> =
        _selectedDefaultItem
    val selectedEditItem: LiveData<DataItem> =
        _selectedEditItem
    val selectedDeleteItem: LiveData<DataItem> =
        _selectedDeleteItem
    private lateinit var addressData: UpdateAddressBodyData
    val data = BodyData("credentials")

    fun allAddress(customerId: String) {
        this.customerId = customerId
        viewModelScope.launch {
            _deliveryData.value = Resource.Loading
            val deliveryDataResponse = addressBookRepository.allAddress(customerId)
            // The result stays held, so a screen whose view is stopped as it lands (the app in the
            // background while checkout loads) still gets it when it starts again.
            _deliveryData.value = deliveryDataResponse
            storeAdapter?.notifyDataSetChanged()
        }
    }

    fun deleteAddress(idDelete: String) {
        viewModelScope.launch {
            // The row is taken out locally before the repository call, so it disappears without
            // waiting on the server.
            addressList.removeAt(deleteIndex)
            addressBookRepository.deleteAddress(customerId, idDelete)
            storeAdapter?.notifyDataSetChanged()
        }
    }

    fun updateAddress(idEdit: String) {
        viewModelScope.launch {
            addressData = UpdateAddressBodyData(true)
            addressBookRepository.updateAddress(customerId, idEdit, addressData)
            // allAddress starts its own coroutine and returns at once, so the next line's notify
            // runs before the reload finishes.
            allAddress(customerId)
            storeAdapter?.notifyDataSetChanged()
        }
    }

    fun updateList(list: java.util.ArrayList<DataItem>?) {
        // A null list still empties the backing list, and the adapter is notified either way.
        addressList.clear()
        list?.let {
            addressList.addAll(it)
        }
        storeAdapter?.notifyDataSetChanged()
    }

    /**
     * Lets the view ask for a redraw without changing the backing list.
     */
    fun notifyChanges(){
        storeAdapter?.notifyDataSetChanged()
    }
}

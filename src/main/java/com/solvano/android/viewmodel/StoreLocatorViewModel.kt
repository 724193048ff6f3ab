/*
 * Loads store results from the repository into four separate LiveData streams and keeps one shared
 * list that feeds the store adapter. Each load launches in viewModelScope, publishes Loading, then
 * publishes whatever the repository returns. The original, default and checkout streams are then
 * reset to null, while the welcome stream keeps its last result. Item and call clicks from the
 * adapter reach observers through two LiveData fields that are set and then immediately cleared.
 * The two update methods refill the shared list and then notify the adapter.
 */
package com.solvano.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvano.android.data.repository.Resource
import com.solvano.android.data.repository.StoreLocatorRepository
import com.solvano.android.model.DataStoreItem
import com.solvano.android.model.StoreLocatorData
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.storelocator.StoreLocatorAdapter
import com.solvano.android.viewmodel.base.BaseViewModel
import kotlinx.coroutines.launch

class StoreLocatorViewModel (
    private val storeLocatorRepository: StoreLocatorRepository): BaseViewModel() {

    // Each click is emitted and then cleared so it is handled only once
    private val storeItemListener = object :BaseClickListener<DataStoreItem>{
        override fun onClickItem(data: DataStoreItem, position: Int) {
            _selectedStoreItem.value = data
            _selectedStoreItem.value = null
        }
    }

    private val callItemListener = object :BaseClickListener<DataStoreItem>{
        override fun onClickItem(data: DataStoreItem, position: Int) {
            // Uses the same set-then-clear pattern as the store click, so observers of
            // selectedCallItem must ignore the null that follows each item.
            _selectedCallItem.value = data
            _selectedCallItem.value = null
        }
    }

    /**
     * Only this stream is filled from getStoresOriginal; the other three streams come from
     * getStores.
     */
    private var _storeDataOriginal: MutableLiveData<Resource<StoreLocatorData>> = MutableLiveData()
    val storeDataOriginal : LiveData<Resource<StoreLocatorData>>
        get() = _storeDataOriginal

        private var _storeData: MutableLiveData<Resource<StoreLocatorData>> = MutableLiveData()
    val storeData : LiveData<Resource<StoreLocatorData>>
        get() = _storeData


    private var _storeDataWelcome: MutableLiveData<Resource<StoreLocatorData>> = MutableLiveData()
    val storeDataWelcome : LiveData<Resource<StoreLocatorData>>
        get() = _storeDataWelcome

    private var _storeDataCheckout: MutableLiveData<Resource<StoreLocatorData>> = MutableLiveData()
    val storeDataCheckout : LiveData<Resource<StoreLocatorData>>
        get() = _storeDataCheckout

    private var _selectedStoreItem: MutableLiveData<DataStoreItem> = MutableLiveData()
    val selectedStoreItem : LiveData<DataStoreItem>
        get() = _selectedStoreItem

    private var _selectedCallItem: MutableLiveData<DataStoreItem> = MutableLiveData()
    val selectedCallItem : LiveData<DataStoreItem>
        get() = _selectedCallItem


    //adapter
    var  storeList : ArrayList<DataStoreItem> = ArrayList()
    /**
     * storeList is passed to the adapter when the view model is created, and both update methods
     * then change that list in place and call notifyDataSetChanged.
     */
    var storeAdapter = StoreLocatorAdapter(storeList,storeItemListener,callItemListener)

    fun loadStoresOriginal(showMap: Boolean, radius: Int, latitude: Double, longitude: Double) {
        viewModelScope.launch {
            // Loading is set before the suspending repository call, so observers can show progress
            // while the request runs.
            _storeDataOriginal.value = Resource.Loading
            _storeDataOriginal.value =
                storeLocatorRepository.getStoresOriginal(showMap, radius, latitude, longitude)
            // The reset to null comes after the result, so observers must skip null, and an
            // observer that subscribes later gets null instead of an old result.
            _storeDataOriginal.value = null

        }
    }

    fun loadStores(showMap: Boolean, radius: Int, latitude: Double, longitude: Double) {
        viewModelScope.launch {
            _storeData.value = Resource.Loading
            _storeData.value =
                storeLocatorRepository.getStores(showMap, radius, latitude, longitude)
            _storeData.value = null

        }
    }


    fun loadStoresWelcome(showMap: Boolean, radius: Int, latitude: Double, longitude: Double) {
        viewModelScope.launch {
            _storeDataWelcome.value = Resource.Loading
            // There is no reset here, so a new observer of storeDataWelcome still receives the
            // last Loading or result value.
            _storeDataWelcome.value =
                storeLocatorRepository.getStores(showMap, radius, latitude, longitude)

        }
    }

    fun loadStoresCheckout(showMap: Boolean, radius: Int, latitude: Double, longitude: Double) {
        viewModelScope.launch {
            _storeDataCheckout.value = Resource.Loading
            _storeDataCheckout.value =
                storeLocatorRepository.getStores(showMap, radius, latitude, longitude)
            _storeDataCheckout.value = null

        }
    }

    /**
     * A null argument empties the list, and the adapter is still notified, so it shows no rows.
     */
    fun updateList(list: ArrayList<DataStoreItem>?) {
        storeList.clear()
        if (list != null) {
            storeList.addAll(list)
        }
        storeAdapter.notifyDataSetChanged()
    }

    fun updateSingleStoreList(list: ArrayList<DataStoreItem>?){
        // For example, a three-store list leaves only its first store, so the adapter shows one
        // row.
        storeList.clear()
        if (list != null) {
            // Only the first item is kept; a non-null empty list leaves the list empty.
            list.firstOrNull()?.let { storeList.add(it) }
            storeAdapter.notifyDataSetChanged()
        }

    }


}

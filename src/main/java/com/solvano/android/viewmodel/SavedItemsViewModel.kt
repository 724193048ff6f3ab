/*
 * Fetches wish-list and shared-list data through SavedItemsRepository inside viewModelScope and
 * publishes each answer as LiveData for the screen to observe. The two adapters are built over
 * lists this class owns, and updateList and addSharedItems fill those lists in place. Taps inside
 * the adapters arrive through the click listeners and are turned into one-shot LiveData values.
 * Most calls set a result and then reset it to null, so observers must skip null values.
 */
package com.solvano.android.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvano.android.data.repository.Resource
import com.solvano.android.data.repository.SavedItemsRepository
import com.solvano.android.model.savedItems.DataItem
import com.solvano.android.model.savedItems.SavedItemsBody
import com.solvano.android.model.savedItems.SavedItemsData
import com.solvano.android.model.savedItems.SavedItemsIdData
import com.solvano.android.model.shareditems.ItemsItem
import com.solvano.android.model.shareditems.SharedItemsData
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.view.savedItems.adapter.SavedItemsAdapter
import com.solvano.android.view.shareditems.SharedItemsAdapter
import com.solvano.android.viewmodel.base.BaseViewModel
import kotlinx.coroutines.launch
import retrofit2.Response

class SavedItemsViewModel(private val savedItemsRepository: SavedItemsRepository, private val context: Context) : BaseViewModel() {

    /**
     * Used only to supply the app language for getWishListItems.
     */
    private var preferenceProvider: PreferenceProvider = PreferenceProvider(context)

    // Each click is emitted and then cleared so observers see it only once.
    private val productTileListener: BaseClickListener<DataItem> = object : BaseClickListener<DataItem> {
        override fun onClickItem(data: DataItem, position: Int) {
            _selectedProductTile.value = data
            _selectedProductTile.value = null
        }
    }

    /**
     * Handed to sharedItemsAdapter, so taps on shared tiles surface through selectedSharedTile.
     */
    private val sharedListener: BaseClickListener<ItemsItem> = object : BaseClickListener<ItemsItem> {
        override fun onClickItem(data: ItemsItem, position: Int) {
            _selectedSharedTile.value = data
            _selectedSharedTile.value = null
        }
    }

    /**
     * Passed to SavedItemsAdapter right after productTileListener. That constructor order decides
     * which tap reaches which LiveData.
     */
    private val addCartListener: BaseClickListener<DataItem> = object : BaseClickListener<DataItem> {
        override fun onClickItem(data: DataItem, position: Int) {
            _selectedItemAddCart.value = data
            _selectedItemAddCart.value = null
        }
    }


    private val removeItemListener: BaseClickListener<DataItem> = object : BaseClickListener<DataItem> {
        override fun onClickItem(data: DataItem, position: Int) {
            _selectedRemoveItem.value = data
            _selectedRemoveItem.value = null
        }
    }
    /**
     * Receives the results of getWishListId, getWishListItems and deleteItemWishList. A single
     * observer therefore sees all three kinds of answer and must tell them apart by content.
     */
    private var _wishListData = MutableLiveData<Resource<Response<SavedItemsData>>>()
    /**
     * Carries the same ID lookup as _wishListData. Unlike that field, it is reset to null after
     * each answer.
     */
    private var _wishListData2 = MutableLiveData<Resource<Response<SavedItemsData>>>()
    private var _wishListRemovedData = MutableLiveData<Resource<Response<SavedItemsData>>>()
    private var _sharedItemData = MutableLiveData<Resource<SharedItemsData>>()
    private var _wishListSavedData = MutableLiveData<Resource<Response<SavedItemsIdData>>>()

    private var _selectedProductTile = MutableLiveData<DataItem>()
    private var _selectedSharedTile = MutableLiveData<ItemsItem>()
    private var _selectedItemAddCart = MutableLiveData<DataItem>()
    private var _selectedRemoveItem = MutableLiveData<DataItem>()

    /**
     * This exact instance is given to the adapter, so it is only ever changed in place and
     * followed by notifyDataSetChanged. Reassigning the field would leave the adapter showing the
     * old list.
     */
    var savedItemsList: ArrayList<DataItem> = ArrayList<DataItem>()
    var savedItemsAdapter = SavedItemsAdapter(savedItemsList, productTileListener, addCartListener, removeItemListener)
    var sharedItemsList: ArrayList<ItemsItem> = ArrayList<ItemsItem>()
    var sharedItemsAdapter = SharedItemsAdapter(sharedItemsList, sharedListener)
    var totalCount: Int = 0

    val wishListData: LiveData<Resource<Response<SavedItemsData>>>
        get() = _wishListData

    val wishListData2: LiveData<Resource<Response<SavedItemsData>>>
        get() = _wishListData2

    val wishListRemovedData: LiveData<Resource<Response<SavedItemsData>>>
        get() = _wishListRemovedData

    val sharedItemData: LiveData<Resource<SharedItemsData>>
        get() = _sharedItemData

    val wishListSavedData: LiveData<Resource<Response<SavedItemsIdData>>>
        get() = _wishListSavedData

    val selectedProductTile: LiveData<DataItem>
        get() = _selectedProductTile

    val selectedSharedTile: LiveData<ItemsItem>
        get() = _selectedSharedTile


    val selectedItemAddCart: LiveData<DataItem>
        get() = _selectedItemAddCart

    val selectedRemoveItem: LiveData<DataItem>
        get() = _selectedRemoveItem


    /**
     * No null reset follows here. The answer stays as the current value, and LiveData redelivers
     * it to any observer that attaches later.
     */
    fun getWishListId(customerId: String) {
        viewModelScope.launch {
            _wishListData.value = savedItemsRepository.getWishListID(customerId)
        }
    }

    fun getWishListIdBase(customerId: String) {
        viewModelScope.launch {
            _wishListData2.value = savedItemsRepository.getWishListID(customerId)
            // setValue delivers synchronously to active observers, so they see the answer and then
            // null. An observer that was inactive at that moment sees only the null.
            _wishListData2.value = null
        }
    }

    /**
     * Observers receive Loading, then the repository answer, then null, in that order. start and
     * count are passed through unchanged, so paging is up to the caller.
     */
    fun getWishListItems(start: Int, count: Int, customerId: String, wishListId: String, storeID: String) {
        viewModelScope.launch {
            _wishListData.value = Resource.Loading
            _wishListData.value = savedItemsRepository.getWishListItems(start, count, customerId, wishListId, storeID, "${preferenceProvider.getAppLanguage()}")
            _wishListData.value = null
        }
    }

    fun getSharedListItems(id: String, storeID: String) {

        viewModelScope.launch {
            _sharedItemData.value = savedItemsRepository.getSharedListItems(id, storeID)
            _sharedItemData.value = null

        }
    }

    /**
     * No Loading is emitted and no reset follows, so the last answer remains the current value.
     */
    fun addWishList(customerId: String, wishListId: String, body: SavedItemsBody) {

        viewModelScope.launch {
            _wishListSavedData.value = savedItemsRepository.addItemWishList(customerId, wishListId, body)
        }
    }

    fun deleteItemWishList(customerId: String, wishListId: String, itemId: String) {

        // The list is emptied once the delete is answered (a failed call keeps it), so the items
        // that updateList appends afterwards replace the old contents instead of duplicating them.
        viewModelScope.launch {
            _wishListData.value = Resource.Loading
            val result = savedItemsRepository.deleteItemWishList(customerId, wishListId, itemId)
            if (result is Resource.Success) {
                savedItemsList.clear()
                savedItemsAdapter.notifyDataSetChanged()
            }
            _wishListData.value = result
            _wishListData.value = null
        }
    }


    /**
     * Appends rather than replaces: with 3 items held, passing 2 leaves 5. A null list changes
     * nothing and skips the adapter refresh.
     */
    fun updateList(list: ArrayList<DataItem>?) {

        if (list != null) {
            savedItemsList.addAll(list)
            savedItemsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Replaces the contents rather than appending. A null list leaves the list empty but still
     * refreshes the adapter, so old shared items disappear from the screen.
     */
    fun addSharedItems(list: List<ItemsItem>?) {

        sharedItemsList.clear()
        if (list != null) {
            sharedItemsList.addAll(list as ArrayList<ItemsItem>)
        }
        sharedItemsAdapter.notifyDataSetChanged()
    }
}

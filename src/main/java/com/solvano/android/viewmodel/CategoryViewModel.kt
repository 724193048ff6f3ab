/*
 * Keeps the category, subcategory and delivery-address state for a screen and publishes repository
 * results through LiveData. getCategories and getSubCategories each start a coroutine that
 * publishes results, and the observer passes the lists to updateList and updateSubList. Those
 * methods change lists that the adapters share by reference and then redraw the adapters. Click
 * listeners given to the adapters turn taps into one-shot LiveData events. The expanded category
 * is tracked through Constants.clicked_Category_position and categoryLastSelected.
 */
package com.solvano.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvano.android.data.repository.CategoryRepository
import com.solvano.android.data.repository.Resource
import com.solvano.android.model.AccessTokenData
import com.solvano.android.model.DataItem
import com.solvano.android.model.GetDeliverryAddress
import com.solvano.android.model.UpdateAddressBodyData
import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.model.home.HomeCategoryData
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.Constants
import com.solvano.android.util.RemoteConfigUtils
import com.solvano.android.view.category.CategoryAdapter
import com.solvano.android.view.home.adapter.HomeAddressBookAdopter
import com.solvano.android.viewmodel.base.BaseViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class CategoryViewModel(private val categoryRepository: CategoryRepository) :
    BaseViewModel() {

    private val categoryListener = object : BaseClickListener<CategoriesItem> {
        override fun onClickItem(data: CategoriesItem, position: Int) {
            // Tapping the category already recorded as clicked flips its isSelected and redraws
            // only that row. For example, tapping position 2 twice shows it and then hides it. Any
            // other position clears every selection, selects the new row and records it.
            if (Constants.clicked_Category_position == position) {
                categoryList[position].isSelected =
                    !categoryList[position].isSelected
                homePageCategoryAdapter.notifyItemChanged(position)

            } else {
                for (item in categoryList) {
                    item.isSelected = false
                }
                categoryList[position].isSelected = true
                Constants.clicked_Category_position = position
                // Setting the item and then null delivers the tap to active observers at once. A
                // later observer, such as one added after rotation, gets null instead of a
                // replayed tap, so observers must ignore null.
                _selectedCategoryItem.value = data
                _selectedCategoryItem.value = null
            }
        }
    }
    private val subCategoryListener = object : BaseClickListener<CategoriesItem> {
        override fun onClickItem(data: CategoriesItem, position: Int) {
            _selectedSubCategoryItem.value = data
            _selectedSubCategoryItem.value = null
        }
    }
    private val _selectedAddressItem = MutableLiveData<DataItem>()
    private val _deliveryData = MutableLiveData<Resource<GetDeliverryAddress>>()
    val selectedAddressItem:LiveData<DataItem>
        get() = _selectedAddressItem
    val deliveryData:LiveData<Resource<GetDeliverryAddress>>
        get() = _deliveryData
    /**
     * Assigned only in updateDefaultAddress, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addressData: UpdateAddressBodyData
    private val addressItemListener = object : BaseClickListener<DataItem> {
        override fun onClickItem(data: DataItem, position: Int) {
            _selectedAddressItem.value = data
            _selectedAddressItem.value = null
        }
    }
    /**
     * Radio taps publish the same event as row taps, so observers cannot tell the two apart.
     */
    private val radioListener = object : BaseClickListener<DataItem> {
        override fun onClickItem(data: DataItem, position: Int) {
            _selectedAddressItem.value = data
            _selectedAddressItem.value = null
        }
    }
    /**
     * The adapter holds this same list instance, so updateAddressList changes it in place rather
     * than replacing it.
     */
    private val addressList = ArrayList<DataItem>()
    var showAddressAdapter = HomeAddressBookAdopter(
        addressList,
        addressItemListener,
        radioListener
    )
    private val _accessTokenData = MutableLiveData<Resource<AccessTokenData>>()
    val accessTokenData: LiveData<Resource<AccessTokenData>>
        get() = _accessTokenData
    private val _categoryData = MutableLiveData<Resource<HomeCategoryData>>()
    private val _subCategoryData = MutableLiveData<Resource<HomeCategoryData>>()
    val categoryData: LiveData<Resource<HomeCategoryData>>
        get() = _categoryData
    val subCategoryData: LiveData<Resource<HomeCategoryData>>
        get() = _subCategoryData
    private val _selectedCategoryItem = MutableLiveData<CategoriesItem>()
    private val _selectedSubCategoryItem = MutableLiveData<CategoriesItem>()
    val selectedCategoryItem: LiveData<CategoriesItem>
        get() = _selectedCategoryItem
    val selectedSubCategoryItem: LiveData<CategoriesItem>
        get() = _selectedSubCategoryItem
    fun getAccessToken() {
        viewModelScope.launch {
            _accessTokenData.value = null
        }
    }
    var categoryIdArgs:String? = null
    var selectedPositionArgs:String? = null
    var categoryTitle : String  = ""
    fun getCategories(locale:String) {
        viewModelScope.launch {
            // Observers see Loading, then the repository result, then null. The final null keeps
            // the result from being replayed to observers that subscribe later.
            _categoryData.value = Resource.Loading
            _categoryData.value = categoryRepository.getCategories(RemoteConfigUtils.getClientId(), locale = locale )
            _categoryData.value = null
        }
    }
    fun getSubCategories(subCategory: String,locale:String) {
        viewModelScope.launch {
            _subCategoryData.value = Resource.Loading
            _subCategoryData.value = categoryRepository.getSubCategories(subCategory, RemoteConfigUtils.getClientId(), locale = locale)
            _subCategoryData.value = null
        }
    }

    /**
     * The adapter is built around this instance, so updates go through clear and addAll to keep it
     * and the adapter in sync.
     */
    var categoryList = ArrayList<CategoriesItem>()
    private val categorySubList = ArrayList<CategoriesItem>()
    var homePageCategoryAdapter: CategoryAdapter = CategoryAdapter(categoryList, categoryListener, subCategoryListener)
    /**
     * A null list leaves the categories empty, and the adapter is redrawn in both cases.
     */
    fun updateList(list: ArrayList<CategoriesItem>?) {
        categoryList.clear()
        if (list != null) {

            categoryList.addAll(list)

        }
        homePageCategoryAdapter.notifyDataSetChanged()
    }

    /**
     * With a non-null list, both the newly clicked row and the previously expanded row are
     * redrawn. For example, if the previous row was 1 and row 4 was clicked, rows 4 and 1 update
     * and categoryLastSelected becomes 4. A null list clears the sublist without any redraw.
     */
    fun updateSubList(list: ArrayList<CategoriesItem>?) {
        categorySubList.clear()
        if (list != null) {
            categorySubList.addAll(list)
            homePageCategoryAdapter.categorySubList = categorySubList
            homePageCategoryAdapter.notifyItemChanged(Constants.clicked_Category_position)
            homePageCategoryAdapter.notifyItemChanged(categoryLastSelected)
            categoryLastSelected = Constants.clicked_Category_position


        }
    }
    /**
     * Sends preferred = true for address idEdit and then reloads the addresses. postAddress starts
     * its own coroutine, so the notify below runs without waiting for the reload.
     */
    fun updateDefaultAddress(idEdit: String,customerId: String) {
        viewModelScope.launch {
            addressData =

                UpdateAddressBodyData(
                    preferred = true
                )
            categoryRepository.updateAddress( customerId,idEdit, addressData)
            postAddress(customerId)
            showAddressAdapter.notifyDataSetChanged()

        }
    }

    fun updateAddressList(list: ArrayList<DataItem>?) {
        addressList.clear()
        if (list != null) {
            addressList.addAll(list)
        }
        showAddressAdapter.notifyDataSetChanged()

    }
    /**
     * Starts at 0, so the first updateSubList also redraws row 0.
     */
    var categoryLastSelected : Int = 0
    var firstLoaded : Boolean = false
    /**
     * Publishes the fetched addresses with no Loading or null step, so the latest result replays
     * to new observers.
     */
    internal fun postAddress(customerId:String) {
        viewModelScope.launch {
            _deliveryData.value = categoryRepository.postAddress(customerId)
            Timber.d(_deliveryData.value.toString())
        }
    }
}

/*
 * Backs a product listing screen by loading product pages, subcategories, sort options,
 * popular-category images, reviews and wishlist adds through ProductListRepository, and by holding
 * the lists that its RecyclerView adapters draw. Adapter taps reach the screen through listeners
 * that set a MutableLiveData and then reset it to null, so each tap is seen once. Subcategory and
 * sort taps also clear hitList and sortList in place, and the adapters were built with those same
 * list objects. Network calls run in viewModelScope and publish Loading, then the result, then
 * null. Popular categories take two steps: addPopularCategories stores the items and asks for
 * their images, and updatePopularCategories later copies thumbnails onto them.
 */
package com.solvano.android.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.solvano.android.data.repository.ProductListRepository
import com.solvano.android.data.repository.Resource
import com.solvano.android.model.HitsItem
import com.solvano.android.model.MultipleProductsData
import com.solvano.android.model.NameAndId
import com.solvano.android.model.ProductListData
import com.solvano.android.model.SortingOptionsItem
import com.solvano.android.model.category.CategoryImageData
import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.model.home.HomeCategoryData
import com.solvano.android.model.review.PLPReviewRequest
import com.solvano.android.model.review.PLPReviewResponse
import com.solvano.android.model.savedItems.SavedItemsBody
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.RemoteConfigUtils
import com.solvano.android.view.plp.PopularAdapter
import com.solvano.android.view.plp.ProductListAdapter
import com.solvano.android.view.plp.SortAdapter
import com.solvano.android.view.plp.SubCategoryAdapter
import com.solvano.android.viewmodel.base.BaseViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class ProductListViewModel(
    private val productListRepository: ProductListRepository,
    private val context: Context
) : BaseViewModel() {

    /**
     * Built from the constructor context; login state, customer data, store id and language are
     * read from it on each request rather than cached here.
     */
    private var preferenceProvider: PreferenceProvider = PreferenceProvider(context)

    // Click listeners are created before the adapters that receive them.
    private val hitItemListener: BaseClickListener<HitsItem> = object : BaseClickListener<HitsItem> {
        // setValue dispatches to active observers at once, so the item reaches them before the
        // null; the null keeps a re-subscribing observer from getting the same tap again, so
        // observers must ignore null.
        override fun onClickItem(data: HitsItem, position: Int) {
            _selectedHitItem.value = data
            _selectedHitItem.value = null
        }
    }

    private val cartListener: BaseClickListener<HitsItem> = object : BaseClickListener<HitsItem> {
        override fun onClickItem(data: HitsItem, position: Int) {
            _selectedCartItem.value = data
            _selectedCartItem.value = null
        }
    }

    private val saveItemListener: BaseClickListener<HitsItem> =
        object : BaseClickListener<HitsItem> {
            override fun onClickItem(data: HitsItem, position: Int) {
                // The tapped row's index is stored on the item itself, because the LiveData
                // carries only one value.
                data.position = position
                _selectedSavedItemClick.value = data
                _selectedSavedItemClick.value = null
            }
        }

    private val loadMoreListener: BaseClickListener<String> =
        object : BaseClickListener<String> {
            override fun onClickItem(data: String, position: Int) {
                _loadMore.value = data
                _loadMore.value = null
            }
        }

    /**
     * Starts at 0, so the first row counts as selected and tapping it again does nothing.
     */
    var categoryLastSelected = 0
    private val subCategoryListener: BaseClickListener<CategoriesItem> =
        object : BaseClickListener<CategoriesItem> {
            override fun onClickItem(data: CategoriesItem, position: Int) {
                // Example: last selected 0, tap 2; flags move to row 2, rows 2 and 0 are redrawn,
                // and categoryLastSelected becomes 2.
                if (position == categoryLastSelected) return
                totalCount = 0
                _selectedSubCategory.value = data
                _selectedSubCategory.value = null

                for (pos in subCategoryList) pos.isSelected = false
                subCategoryList[position].isSelected = true
                subCategoryAdapter.notifyItemChanged(position)
                subCategoryAdapter.notifyItemChanged(categoryLastSelected)
                categoryLastSelected = position

                // Sort options belong to the previous subcategory, so they are emptied and marked
                // unloaded to be refilled by addSortItem.
                sortList.clear()
                sortLoaded = false
                sortAdapter.notifyDataSetChanged()

                // The products of the old subcategory are dropped before the new page is
                // requested.
                hitList.clear()
                productAdapter.notifyDataSetChanged()
            }
        }


    private val sortListener: BaseClickListener<SortingOptionsItem> =
        object : BaseClickListener<SortingOptionsItem> {
            override fun onClickItem(data: SortingOptionsItem, position: Int) {
                // Unlike the other events this value is not reset to null, so the chosen sort
                // stays readable and is delivered again to new observers.
                _selectedSort.value = data
                // Keeps a single selected option: all flags are cleared before the tapped one is
                // set.
                for (pos in sortList) pos.isSelected = false
                sortList[position].isSelected = true
                sortAdapter.notifyDataSetChanged()

                hitList.clear()
                productAdapter.notifyDataSetChanged()
            }
        }

    private val popularListener: BaseClickListener<NameAndId> =
        object : BaseClickListener<NameAndId> {
            override fun onClickItem(data: NameAndId, position: Int) {
                _popular.value = data
                _popular.value = null
            }
        }

    // Event-style LiveData: most values are reset to null right after being posted.
    private val _productList = MutableLiveData<Resource<ProductListData>>()
    private val _multipleProduct = MutableLiveData<Resource<MultipleProductsData>>()
    private val _subCategoryData = MutableLiveData<Resource<HomeCategoryData>>()
    /**
     * The listeners above refer to these fields, which is fine because their bodies run only on a
     * tap, after construction has finished.
     */
    private val _selectedHitItem = MutableLiveData<HitsItem?>()
    private val _selectedCartItem = MutableLiveData<HitsItem?>()
    private val _loadMore = MutableLiveData<String?>()
    private val _selectedSubCategory = MutableLiveData<CategoriesItem?>()
    private val _selectedSort = MutableLiveData<SortingOptionsItem?>()
    private val _selectedSavedItemClick = MutableLiveData<HitsItem?>()
    private val _popular = MutableLiveData<NameAndId?>()
    private val _wishListAdded = MutableLiveData<Boolean?>()
    private val _categoryImageList = MutableLiveData<Resource<CategoryImageData>>()
    private val _allPlPReviewData = MutableLiveData<Resource<PLPReviewResponse>>()

    /**
     * Passed to ProductListAdapter as an Int value when the adapter is built.
     */
    var totalCount = 0
    var hitList: ArrayList<HitsItem> = ArrayList()
    var productIdList: ArrayList<String> = ArrayList()
    var productAdapter = ProductListAdapter(
        totalCount, hitList,
        hitItemListener,
        loadMoreListener,
        cartListener,
        saveItemListener
    )

    var subCategoryList: ArrayList<CategoriesItem> = ArrayList()
    var subCategoryAdapter =
        SubCategoryAdapter(subCategoryList, subCategoryListener)

    private var sortList: ArrayList<SortingOptionsItem> = ArrayList()
    var sortAdapter = SortAdapter(sortList, sortListener)
    var sortLoaded = false

    private var popularList: ArrayList<NameAndId> = ArrayList()
    var popularAdapter = PopularAdapter(popularList, popularListener)


    val productList: LiveData<Resource<ProductListData>>
        get() = _productList
    val multipleProduct: LiveData<Resource<MultipleProductsData>>
        get() = _multipleProduct
    val subCategoryData: LiveData<Resource<HomeCategoryData>>
        get() = _subCategoryData
    val selectedHitItem: LiveData<HitsItem?>
        get() = _selectedHitItem
    val selectedCartItem: LiveData<HitsItem?>
        get() = _selectedCartItem
    val loadMore: LiveData<String?>
        get() = _loadMore
    val selectedSubCategory: LiveData<CategoriesItem?>
        get() = _selectedSubCategory
    val selectedSort: LiveData<SortingOptionsItem?>
        get() = _selectedSort
    val selectedSavedItemClick: LiveData<HitsItem?>
        get() = _selectedSavedItemClick
    val popular: LiveData<NameAndId?>
        get() = _popular
    val wishListAdded: LiveData<Boolean?>
        get() = _wishListAdded
    val categoryImageList: LiveData<Resource<CategoryImageData>>
        get() = _categoryImageList
    val allPlPReviewData: LiveData<Resource<PLPReviewResponse>>
        get() = _allPlPReviewData

    fun getProductList(
        start: Int,
        count: Int,
        queryMap: HashMap<String, String>
    ) {
        viewModelScope.launch {
            // This is the caller's map, not a copy, so the keys added below are written into it
            // and overwrite those from an earlier call.
            val hashmap: HashMap<String, String> = queryMap

            if (preferenceProvider.isLoggedIn) {
                hashmap["customerNo"] = preferenceProvider.customerNo.toString()
            }

            hashmap["storeID"] = preferenceProvider.storeId.toString()
            // Built from the store id plus a suffix; store id 12 gives "12_Inventory".
            hashmap["inventory_ids"] = "${preferenceProvider.storeId}_Inventory"
            hashmap["locale"] = preferenceProvider.appLanguage.toString()
            hashmap["client_id"] = RemoteConfigUtils.getClientId()
            _productList.value = Resource.Loading
            val result = productListRepository.getProductList(start, count, hashmap)
            _productList.value = result
            // Reset after delivery so a new observer does not replay the last page.
            _productList.value = null

        }
    }


    private fun getCategoryImages(productId: String) {
        viewModelScope.launch {
            // Sent without a Loading state; productId holds the comma-joined ids from
            // addPopularCategories.
            val result = productListRepository.getCategoryImages(productId)
            _categoryImageList.value = result
            _productList.value = null
        }
    }

    fun getFetchPLPReviews(plpReviewRequest: PLPReviewRequest) {
        viewModelScope.launch {
            // The brands value comes from remote config and is sent with every review request.
            val brands = RemoteConfigUtils.getRatingKeyStaging()
            _allPlPReviewData.value = Resource.Loading
            val result = productListRepository.getFetchPLPReviews(brands, plpReviewRequest)
            _allPlPReviewData.value = result
            _allPlPReviewData.value = null
        }
    }

    fun getSubCategories(subCategory: String) {
        viewModelScope.launch {
            _subCategoryData.value = Resource.Loading
            val clientId = RemoteConfigUtils.getClientId()
            val locale = preferenceProvider.appLanguage.toString()
            val result = productListRepository.getSubCategories(subCategory, clientId, locale)
            _subCategoryData.value = result
            _subCategoryData.value = null
        }
    }

    fun addProductList(list: ArrayList<HitsItem>?) {
        list?.let {
            // Read before appending so the inserted range starts at the first new row.
            var size = hitList.size
            for (item in it) {
                hitList.add(item)
                // Every item must have a non-null productId; a null throws here, after the earlier
                // items of the batch were already added and before any notify.
                productIdList.add(item.productId!!)
            }
            // The rows go in before the footer row; a first page brings the footer row too.
            productAdapter.notifyItemRangeInserted(size, if (size == 0 && it.isNotEmpty()) it.size + 1 else it.size)
        }
    }

    fun preloadImage(url: String) {
        // Fetches the image into Glide's disk cache with no view target, using the ViewModel's
        // context.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
    }

    fun addSubCategoryList(subCategory: HomeCategoryData) {
        subCategory.let {
            val dataList = it.categoryArray
            // A null or empty array leaves the list and the adapter untouched.
            if (dataList.isNullOrEmpty()) return

            for (pos in dataList.indices) {
                // Appends without clearing first, and a null element throws.
                subCategoryList.add(dataList[pos]!!)
            }
            subCategoryAdapter.notifyDataSetChanged()
        }
    }


    fun addSortItem(list: ArrayList<SortingOptionsItem>?, sort: String?) {
        // Marked loaded even when list is null, so a null response still counts as loaded.
        sortLoaded = true
        list?.let {
            var didSelect = false
            for (pos in it.indices) {
                // Example: sort "relevance" matching an option's id selects that option; a null
                // sort or no match falls through to the first entry.
                if ((sort != null) && (it[pos].id == sort)) {
                    didSelect = true
                    it[pos].isSelected = true
                }
                sortList.add(it[pos])
            }
            // sortList.size includes options from earlier calls, and flags already set on older
            // entries are not cleared here.
            if (!didSelect && (sortList.size >= 1)) sortList[0].isSelected = true
        }
    }

    fun addPopularCategories(list: List<NameAndId>?) {
        if (list.isNullOrEmpty()) return

        // Ids are joined with a trailing comma; ids a and b give "a,b,".
        var catIds = ""
        list.forEach {
            popularList.add(it)
            catIds += it.id + ","
        }
        // The image result comes back later through categoryImageList and is applied by
        // updatePopularCategories.
        getCategoryImages(catIds)
    }

    fun updatePopularCategories(list: CategoryImageData) {
        val count = list.total
        val size = popularList.size
        val data = list.data

        // Thumbnails are applied only when the reported total equals the stored count, and they
        // are matched by index, not id; with 3 stored and total 3, data[i] goes to popularList[i].
        if (count != null && count == size && data != null) {
            for (i in 0 until data.size) {
                popularList[i].imageUrl = data[i]?.thumbnail
            }
            popularAdapter.notifyDataSetChanged()
        }
    }

    fun addToWishList(
        productId: String?,
        position: Int
    ) {
        viewModelScope.launch {
            // A null id or a guest user sends nothing and emits no event.
            if (productId == null) return@launch
            if (preferenceProvider.isGuestUser) {
                return@launch
            }
            val savedItemsBody = productId.let {
                SavedItemsBody(
                    true,
                    it,
                    "product"
                )
            }
            // A missing customer or wishlist id is sent as an empty string.
            val addWishList = productListRepository.addItemWishList(
                preferenceProvider.customerID ?: "",
                preferenceProvider.wishListId ?: "",
                savedItemsBody
            )
            // Any result other than Success is dropped without an event.
            when (addWishList) {
                is Resource.Success -> {
                    // The row is looked up by id after the request returns, because hitList may
                    // have been cleared or reloaded in the meantime.
                    val index = hitList.indexOfFirst { it.productId == productId }
                    if (index >= 0) hitList[index].cIsWishlist = true
                    // A failure while redrawing the row is logged with Timber instead of ending
                    // the coroutine.
                    try {
                        if (index >= 0) productAdapter.notifyItemChanged(index)
                    } catch (e: Exception) {
                        Timber.d("Error : $e")
                    }
                    // Emitted as true, then null, so observers see each successful add once.
                    _wishListAdded.value = true
                    _wishListAdded.value = null

                }
                else -> {}
            }
        }
    }
}

/*
 * Backs the home screen. It holds the lists and RecyclerView adapters for root categories, product
 * rows, deal tabs and items, festival and community cards, stores and saved addresses, and it
 * exposes repository results and item taps as LiveData. Most fetches launch in viewModelScope and
 * post Resource.Loading, then the repository result, then null, so observers must treat null as
 * "nothing new". The click listeners given to the adapters push the tapped item into a matching
 * LiveData and clear it straight away; some also rewrite the selected flags of their list and
 * refresh the adapter. Location comes from the fused provider's last fix or, failing that, from
 * live updates, and is reverse-geocoded into presentlocation.
 */
package com.solvano.android.viewmodel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.solvano.android.analytics.MoEngageEvents
import com.solvano.android.data.repository.HomepageRepository
import com.solvano.android.data.repository.Resource
import com.solvano.android.model.AutoComplete
import com.solvano.android.model.BodyData
import com.solvano.android.model.CVariantsItem
import com.solvano.android.model.DataItem
import com.solvano.android.model.DataStoreItem
import com.solvano.android.model.GetDeliverryAddress
import com.solvano.android.model.HitsItem
import com.solvano.android.model.HomeAddress
import com.solvano.android.model.Image
import com.solvano.android.model.MPDataItem
import com.solvano.android.model.MultipleAssetDataPopular
import com.solvano.android.model.MultipleAssetDataReturn
import com.solvano.android.model.MultipleProductsData
import com.solvano.android.model.ProductListData
import com.solvano.android.model.ResponseDeliveryData
import com.solvano.android.model.StoreLocatorData
import com.solvano.android.model.UpdateAddressBodyData
import com.solvano.android.model.cart.BasketData
import com.solvano.android.model.cart.CustomerBody
import com.solvano.android.model.home.AssetsItem
import com.solvano.android.model.home.BasketIdData
import com.solvano.android.model.home.CJsonBodyItem
import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.model.home.HomeBanner1Data
import com.solvano.android.model.home.HomeBanner2Data
import com.solvano.android.model.home.HomeCategoryData
import com.solvano.android.model.home.HomeSlotsData
import com.solvano.android.model.home.NewArrivalData
import com.solvano.android.model.home.SlotConfigCGData
import com.solvano.android.model.home.SlotIdItems
import com.solvano.android.model.home.StoreData
import com.solvano.android.model.pdp.PromoDetail
import com.solvano.android.model.savedItems.SavedItemsBodyType
import com.solvano.android.model.savedItems.SavedItemsIdData
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.Constants
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.RemoteConfigUtils
import com.solvano.android.view.home.adapter.BestDealsAdapter
import com.solvano.android.view.home.adapter.CommunityAdapter
import com.solvano.android.view.home.adapter.HomeAddressBookAdopter
import com.solvano.android.view.home.adapter.HomeCategoryAdapter
import com.solvano.android.view.home.adapter.HomeSubCategoryAdapter
import com.solvano.android.view.home.adapter.HomepageSlot6Adapter
import com.solvano.android.view.plp.common.ProductListAdapter
import com.solvano.android.view.storelocator.StoreLocatorAdapter
import com.solvano.android.viewmodel.base.BaseViewModel

import java.io.IOException
import java.lang.reflect.InvocationTargetException

import kotlinx.coroutines.launch

import okhttp3.RequestBody

import retrofit2.Response

import timber.log.Timber

/**
 * The context parameter is used only to build preferenceProvider. Geocoding and the permission
 * checks use the static MoEngageEvents.context instead.
 */
class HomeViewModel(
    internal val homepageRepository: HomepageRepository,
    context: Context
) : BaseViewModel() {
    /**
     * Store id, language, login state, customer number and phone number are read from here at each
     * call, so every request uses the values current when it is made.
     */
    internal var preferenceProvider: PreferenceProvider = PreferenceProvider(context)

    /**
     * Written only by geoCodingConversion, and only when the geocoder returns at least one
     * address.
     */
    var presentlocation: MutableLiveData<HomeAddress> = MutableLiveData()
    var autocomplete: MutableLiveData<AutoComplete> = MutableLiveData()
    /**
     * token, customerId and credentials are never assigned in this class. Reading any of them
     * before outside code sets it throws UninitializedPropertyAccessException.
     */
    lateinit var token: AutocompleteSessionToken
    lateinit var customerId: String
    lateinit var credentials: String

    /**
     * Reassigned on every updateDefaultAddress call before the request is sent.
     */
    lateinit var addressData: UpdateAddressBodyData

    /**
     * Holds the last successful geocoder result. A failed lookup leaves the previous result here.
     */
    var list: List<Address> = ArrayList()

    /**
     * Set by rootCategoryListener before it publishes the tap, so an observer of
     * selectedRootCategoryItem reads the index of the item just tapped.
     */
    var categoryPosition = 0

    private var _tokenDetails: MutableLiveData<Resource<ResponseDeliveryData>> = MutableLiveData()
    private var _deliveryData: MutableLiveData<Resource<GetDeliverryAddress>> = MutableLiveData()
    private var _addressUpdatedData: MutableLiveData<Resource<DataItem>> = MutableLiveData()

    val deliveryData: LiveData<Resource<GetDeliverryAddress>>
        get() = _deliveryData
    val addressUpdatedData: LiveData<Resource<DataItem>>
        get() = _addressUpdatedData

    val data: BodyData =
        BodyData("credentials")

    /**
     * Each listener below uses the same one-shot pattern. Setting the value dispatches the item to
     * active observers at once on the main thread. Resetting it to null keeps a later or
     * re-attached observer from replaying the old tap.
     */
    private val rootCategoryListener = object : BaseClickListener<CategoriesItem> {
        override fun onClickItem(data: CategoriesItem, position: Int) {
            categoryPosition = position
            _selectedRootCategoryItem.value = data
            _selectedRootCategoryItem.value = null
        }
    }
    /**
     * The tap is published first. Then exactly the tapped tab is flagged as selected: tapping
     * position 2 of 4 leaves the flags as false, false, true, false. arrivalCategoryList is
     * declared further down, but it is initialised before any tap can arrive.
     */
    private val arrivalCategoryListener = object : BaseClickListener<SlotIdItems> {
        override fun onClickItem(data: SlotIdItems, position: Int) {
            _selectedNACategoryItem.value = data
            _selectedNACategoryItem.value = null

            val arrivalSlotsNameList: ArrayList<SlotIdItems> = arrivalCategoryList
            for (i in arrivalSlotsNameList.indices) {
                arrivalSlotsNameList[i].isSelected = i == position
            }
            arrivalCategoryAdapter.notifyDataSetChanged()

        }
    }
    /**
     * Besides moving the selection, this swaps the deals grid to the tapped tab's assets.
     * data.assets is cast, so it must be an ArrayList or null; any other List type throws
     * ClassCastException.
     */
    private val bestDealsCategoryListener = object : BaseClickListener<SlotIdItems> {
        override fun onClickItem(data: SlotIdItems, position: Int) {
            _selectedBestDealsCategoryItem.value = data
            _selectedBestDealsCategoryItem.value = null

            val bestDealsSlotsNameList: ArrayList<SlotIdItems> = bestDealsCategoryList
            for (i in bestDealsSlotsNameList.indices) {
                bestDealsSlotsNameList[i].isSelected = i == position
            }
            // Refills bestDealsList in place before the tab strip is redrawn, so the grid and the
            // tabs change together.
            updateBestDealsList(data.assets as ArrayList<AssetsItem>?)
            bestDealsCategoryAdapter.notifyDataSetChanged()
        }
    }
    private val hitItemListener = object : BaseClickListener<HitsItem> {
        override fun onClickItem(data: HitsItem, position: Int) {
            _selectedHitItem.value = data
            _selectedHitItem.value = null
        }
    }
    /**
     * Stores the adapter position on the item before publishing it, so the observer can find the
     * row to update once the save completes.
     */
    private val saveItemListener = object : BaseClickListener<HitsItem> {
        override fun onClickItem(data: HitsItem, position: Int) {
            data.position = position
            _selectedSavedItemClick.value = data
            _selectedSavedItemClick.value = null
        }
    }
    private val cartListener = object : BaseClickListener<HitsItem> {
        override fun onClickItem(data: HitsItem, position: Int) {
            _selectedCartItemNA.value = data
            _selectedCartItemNA.value = null
        }
    }
    /**
     * Constants.WEB_VIEW is set before the tap is published, so an observer that opens it reads
     * the page for this tap. Positions 0 to 3 each pick their own community page, and any other
     * position falls back to the page used for 0.
     */
    private val communityItemListener = object : BaseClickListener<CJsonBodyItem> {
        override fun onClickItem(data: CJsonBodyItem, position: Int) {
            when (position) {
                0 -> Constants.WEB_VIEW= "https://community.example/s/fashion-expert"
                1 -> Constants.WEB_VIEW= "https://community.example/s/nutrition-expert"
                2 -> Constants.WEB_VIEW= "https://community.example/s/blogs"
                3 -> Constants.WEB_VIEW= "https://community.example/s/post-picture"
                else -> Constants.WEB_VIEW = "https://community.example/s/fashion-expert"
            }
            _selectedCommunityItem.value = data

            _selectedCommunityItem.value = null
        }

    }
    /**
     * The same one-shot pattern applies to the remaining listeners. Observers of these LiveData
     * must ignore the null that follows each item.
     */
    private val bestDealsItemListener = object : BaseClickListener<AssetsItem> {
        override fun onClickItem(data: AssetsItem, position: Int) {
            _selectedBestDealsItem.value = data
            _selectedBestDealsItem.value = null
        }
    }
    private val festivalItemListener = object : BaseClickListener<CJsonBodyItem> {
        override fun onClickItem(data: CJsonBodyItem, position: Int) {
            _selectedFestivalItem.value = data
            _selectedFestivalItem.value = null
        }
    }
    private val storeItemListener = object : BaseClickListener<DataStoreItem> {
        override fun onClickItem(data: DataStoreItem, position: Int) {
            _selectedStoreItem.value = data
            _selectedStoreItem.value = null
        }
    }
    private val callItemListener = object : BaseClickListener<DataStoreItem> {
        override fun onClickItem(data: DataStoreItem, position: Int) {
            _selectedCallItem.value = data
            _selectedCallItem.value = null
        }
    }
    /**
     * Only the tapped address stays flagged. The adapter is refreshed before the tap is published,
     * so the radio buttons already show the new choice when observers react.
     */
    private val addressItemListener = object : BaseClickListener<DataItem> {
        override fun onClickItem(data: DataItem, position: Int) {
            val addressList: ArrayList<DataItem> = addressList
            for (i in addressList.indices) {
                addressList[i].isSelected = i == position
            }
            showAddressAdapter.notifyDataSetChanged()
            _selectedAddressItem.value = data
            _selectedAddressItem.value = null
        }
    }
    private val radioListener = object : BaseClickListener<DataItem> {
        override fun onClickItem(data: DataItem, position: Int) {
            _selectedRadioAddress.value = data
            _selectedRadioAddress.value = null
        }
    }
    /**
     * Backing fields for the fetch results. Each is written only inside viewModelScope coroutines,
     * which run on the main thread, so setValue is allowed there.
     */
    private var _homeCategoryData: MutableLiveData<Resource<HomeCategoryData>> = MutableLiveData()
    private var _multipleSlotData: MutableLiveData<Resource<HomeSlotsData>> = MutableLiveData()
    private var _multipleAssetsData: MutableLiveData<Resource<HomeBanner1Data>> = MutableLiveData()
    private var _slotConfigData: MutableLiveData<Resource<SlotConfigCGData>> = MutableLiveData()
    private var _multipleAssetsData2: MutableLiveData<Resource<HomeBanner2Data>> = MutableLiveData()
    private var _multipleAssetsReturnData: MutableLiveData<Resource<MultipleAssetDataReturn>> =
        MutableLiveData()
    private var _multipleAssetsQualityData: MutableLiveData<Resource<MultipleAssetDataReturn>> =
        MutableLiveData()
    private var _multipleAssetsPopularData: MutableLiveData<Resource<MultipleAssetDataPopular>> =
        MutableLiveData()
    private var _productData: MutableLiveData<Resource<ProductListData>> = MutableLiveData()
    private var _selectedHitItem: MutableLiveData<HitsItem> = MutableLiveData()
    private var _selectedAddressItem: MutableLiveData<DataItem> = MutableLiveData()
    private var _selectedRadioAddress: MutableLiveData<DataItem> = MutableLiveData()
    private var _storeData: MutableLiveData<Resource<StoreLocatorData>> = MutableLiveData()
    /**
     * Basket, store and saved-item results keep the retrofit Response, so observers can check the
     * HTTP code as well as the body.
     */
    private var _basketIdData: MutableLiveData<Resource<Response<BasketIdData>>> =
        MutableLiveData()
    private var _basketGeneratedData: MutableLiveData<Resource<Response<BasketData>>> =
        MutableLiveData()
    private var _activeStoreData: MutableLiveData<Resource<Response<StoreData>>> = MutableLiveData()
    private var _activeStoreDataStorePopup: MutableLiveData<Resource<Response<StoreData>>> =
        MutableLiveData()
    private var _savedItemsIdData: MutableLiveData<Resource<Response<SavedItemsIdData>>> =
        MutableLiveData()
    private var _selectedSavedItemClick: MutableLiveData<HitsItem> = MutableLiveData()
    private var _selectedCartItemNA: MutableLiveData<HitsItem> = MutableLiveData()

    val multipleSlotsData: LiveData<Resource<HomeSlotsData>>
        get() = _multipleSlotData

    val multipleAssetsData: LiveData<Resource<HomeBanner1Data>>
        get() = _multipleAssetsData

    val slotConfigData: LiveData<Resource<SlotConfigCGData>>
        get() = _slotConfigData

    val multipleAssetsData2: LiveData<Resource<HomeBanner2Data>>
        get() = _multipleAssetsData2

    val multipleAssetsReturnData: LiveData<Resource<MultipleAssetDataReturn>>
        get() = _multipleAssetsReturnData

    val multipleAssetsQualityData: LiveData<Resource<MultipleAssetDataReturn>>
        get() = _multipleAssetsQualityData

    val multipleAssetsPopularData: LiveData<Resource<MultipleAssetDataPopular>>
        get() = _multipleAssetsPopularData

    val productData: LiveData<Resource<ProductListData>>
        get() = _productData

    val selectedHitItem: LiveData<HitsItem>
        get() = _selectedHitItem

    val selectedAddressItem: LiveData<DataItem>
        get() = _selectedAddressItem

    val selectedRadioAddress: LiveData<DataItem>
        get() = _selectedRadioAddress

    val storeData: LiveData<Resource<StoreLocatorData>>
        get() = _storeData

    val basketIdData: LiveData<Resource<Response<BasketIdData>>>
        get() = _basketIdData

    val basketGeneratedData: LiveData<Resource<Response<BasketData>>>
        get() = _basketGeneratedData

    val activeStoreData: LiveData<Resource<Response<StoreData>>>
        get() = _activeStoreData

    val activeStoreDataStorePopup: LiveData<Resource<Response<StoreData>>>
        get() = _activeStoreDataStorePopup

    val savedItemsIdData: LiveData<Resource<Response<SavedItemsIdData>>>
        get() = _savedItemsIdData

    val selectedSavedItemClick: LiveData<HitsItem>
        get() = _selectedSavedItemClick

    val selectedCartItemNA: LiveData<HitsItem>
        get() = _selectedCartItemNA

    /**
     * The adapter below was built with this exact instance. updateList changes its contents with
     * clear and addAll rather than replacing the list, so the adapter keeps showing the current
     * data.
     */
    private var homecategoryList: ArrayList<CategoriesItem> = ArrayList()

    var homePageCategoryAdapter =
        HomeCategoryAdapter(homecategoryList, rootCategoryListener)

    private var arrivalCategoryList: ArrayList<SlotIdItems> = ArrayList()

    var arrivalCategoryAdapter: HomeSubCategoryAdapter =
        HomeSubCategoryAdapter(arrivalCategoryList, arrivalCategoryListener)

    private var bestDealsCategoryList: ArrayList<SlotIdItems> = ArrayList()

    var bestDealsCategoryAdapter: HomeSubCategoryAdapter =
        HomeSubCategoryAdapter(bestDealsCategoryList, bestDealsCategoryListener)

    var hitList: ArrayList<HitsItem> = ArrayList()

    /**
     * hitList is shared by updateMiniPLPList and addSimilarProduct. Whichever runs last decides
     * what the product row shows.
     */
    var productAdapter = ProductListAdapter(hitList, hitItemListener, cartListener, saveItemListener)

    internal var _wishListAdded = MutableLiveData<Boolean>()
    val wishListAdded: LiveData<Boolean>
        get() = _wishListAdded

    /**
     * Refilled from the selected deals tab, both by bestDealsCategoryListener and by outside calls
     * to updateBestDealsList.
     */
    private var bestDealsList: ArrayList<AssetsItem> = ArrayList()

    var bestDealsAdapter =
        BestDealsAdapter(bestDealsList, bestDealsItemListener)

    private var slot6List: ArrayList<CJsonBodyItem> = ArrayList()

    var homeSlot6Adapter =
        HomepageSlot6Adapter(slot6List, festivalItemListener)

    private var communityList: ArrayList<CJsonBodyItem> = ArrayList()

    var communityAdapter =
        CommunityAdapter(communityList, communityItemListener)

    /**
     * Public and shared with storeAdapter. updateStoreList keeps at most one store in it.
     */
    var storeList: ArrayList<DataStoreItem> = ArrayList()

    var storeAdapter =
        StoreLocatorAdapter(storeList, storeItemListener, callItemListener)

    private var _selectedStoreItem: MutableLiveData<DataStoreItem> = MutableLiveData()
    private var _selectedCallItem: MutableLiveData<DataStoreItem> = MutableLiveData()
    private var _selectedRootCategoryItem: MutableLiveData<CategoriesItem> = MutableLiveData()
    private var _selectedBestDealsCategoryItem: MutableLiveData<SlotIdItems> = MutableLiveData()
    private var _selectedNACategoryItem: MutableLiveData<SlotIdItems> = MutableLiveData()
    private var _selectedBestDealsItem: MutableLiveData<AssetsItem> = MutableLiveData()
    private var _selectedCommunityItem: MutableLiveData<CJsonBodyItem> = MutableLiveData()
    private var _selectedFestivalItem: MutableLiveData<CJsonBodyItem> = MutableLiveData()

    val selectedStoreItem: LiveData<DataStoreItem>
        get() = _selectedStoreItem
    // call
    val selectedCallItem: LiveData<DataStoreItem>
        get() = _selectedCallItem
    // rootCategory
    val selectedRootCategoryItem: LiveData<CategoriesItem>
        get() = _selectedRootCategoryItem
    // best deals category
    val selectedBestDealsCategoryItem: LiveData<SlotIdItems>
        get() = _selectedBestDealsCategoryItem
    // new arrival item
    val selectedNACategoryItem: LiveData<SlotIdItems>
        get() = _selectedNACategoryItem

    // best deals
    val selectedBestDealsItem: LiveData<AssetsItem>
        get() = _selectedBestDealsItem

    // community
    val selectedCommunityItem: LiveData<CJsonBodyItem>
        get() = _selectedCommunityItem
    // festival season
    val selectedFestivalItem: LiveData<CJsonBodyItem>
        get() = _selectedFestivalItem

    /**
     * A null argument empties the category strip but still notifies the adapter, so the strip
     * shows as empty.
     */
    fun updateList(list: ArrayList<CategoriesItem>?) {
        homecategoryList.clear()
        if (list != null) {
            homecategoryList.addAll(list)
        }
        homePageCategoryAdapter.notifyDataSetChanged()
    }


    /**
     * Copies every item in order. A null list clears the row and still refreshes it.
     */
    fun updateMiniPLPList(list: ArrayList<HitsItem>?, isFMCG: Boolean) {
        hitList.clear()
        if (list != null) {
            for (i in list.indices) hitList.add(list[i])
        }
        productAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the product row from a batch of products, keeping only rows that can show a price
     * and are not out of stock. A product whose inventories are missing counts as in stock,
     * because a null stock level is not equal to 0. If data is null, the row is cleared and the
     * adapter is not notified.
     */
    fun addSimilarProduct(resource: Resource.Success<MultipleProductsData>) {
        hitList.clear()
        if (resource.value.data != null) {
            val product = resource.value.data
            for (i in product.indices) {
                // FMCG products are judged by their variants. A null product type never equals
                // "FMCG", so such products take the price checks further down.
                if (product.get(i)?.cVmmProductType.equals("FMCG") && (resource.value.data.get(i)?.inventories?.firstOrNull(
                    )?.stockLevel != 0)) {
                    // An in-stock FMCG product with no variants is dropped, because nothing in
                    // this branch adds it.
                    if (resource.value.data.get(i)?.cVariants != null && resource.value.data.get(i)?.cVariants?.isNotEmpty() == true) {
                        var listOfVarients = ArrayList<CVariantsItem>()
                        for (item in resource.value.data.get(i)?.cVariants!!) {
                            // A variant whose sale and list prices are both 0.0 is skipped. For
                            // example, variants (0.0, 0.0), (null, null) and (49.0, null) leave
                            // only the third.
                            if (item?.salePrice != null && item?.salePrice!!.equals(0.0) && item?.listPrice != null && item?.listPrice!!.equals(.0)) {
                                continue
                            }
                            // A variant must carry at least one price to be kept.
                            if (item?.salePrice != null || item?.listPrice != null) {
                                listOfVarients.add(item)
                            }
                        }
                        // The product's cVariants is overwritten with the filtered list, so the
                        // resource passed in is changed as well. If no variant survives, the
                        // product is left out.
                        if (listOfVarients.isNotEmpty()) {
                            resource.value.data.get(i)?.cVariants = listOfVarients
                            addHitItem(resource.value.data.get(i)!!)?.let { hitList.add(it) }
                        }
                    }
                }
                else if ((resource.value.data.get(i)?.cSaleprice != null && resource.value.data.get(
                        i
                    )?.cSaleprice!!.equals(0.0)) && (resource.value.data.get(i)?.cListprice != null && resource.value.data.get(
                        i
                    )?.cListprice!!.equals(0.0))
                ) {
                    // Reached by non-FMCG products and by FMCG products that are out of stock.
                    // When both the sale and list prices are 0.0, the product is dropped.
                    continue
                } else if ((resource.value.data.get(i)?.cSaleprice != null || resource.value.data.get(
                        i
                    )?.cListprice != null) && (resource.value.data.get(i)?.inventories?.firstOrNull()?.stockLevel != 0)) {
                    // Kept when it has at least one price and a stock level other than 0. For this
                    // reason an out-of-stock FMCG product never gets here.
                    addHitItem(resource.value.data.get(i)!!)?.let { hitList.add(it) }
                }
            }
            productAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Maps a product to a list row, and the result is never null. Both productId and
     * masterProductId take data.id. Only the first image of the first image group and the first
     * promo message (if any) are read. So imageGroups and their images must be non-empty
     * whenever they are non-null.
     */
    private fun addHitItem(data: MPDataItem): HitsItem? {
        val item = HitsItem()
        val image = Image()
        image.disBaseLink = data.imageGroups?.get(0)?.images?.get(0)?.disBaseLink
        item.image = image
        item.productId = data.id
        item.masterProductId = data.id
        item.cBrand = data.brand
        item.productName = data.name
        item.cVariants = data.cVariants?.filterNotNull()
        item.cVmmProductType = data.cVmmProductType
        item.cSaleprice = data.cSaleprice
        item.cListprice = data.cListprice
        item.cDiscount = data.cDiscount
        item.cIsWishlist = data.cIsWishlist
        item.cIsPromoAvailable = data.cIsPromoAvailable
        item.cPromoMessage = data.cPromoDetail?.firstOrNull()?.cPromoMessage
        return item
    }

    /**
     * A non-null list must be non-empty, because its first entry is read and marked selected. A
     * single tab with a null or empty name is not shown. Instead the list is published once
     * through bestDealsCategoryCheck so the screen can handle that case. Any other list fills the
     * tab strip.
     */
    fun updateBestDealsCategoriesList(list: ArrayList<SlotIdItems>?) {
        bestDealsCategoryList.clear()
        if (list != null) {
            list[0].isSelected = true
            if (list.size == 1 && (list[0].name == null || list[0].name.isNullOrEmpty())) {
                bestDealsCategoryAdapter.notifyDataSetChanged()
                _bestDealsCategoryCheck.value = list
                _bestDealsCategoryCheck.value = null
            } else {
                bestDealsCategoryList.addAll(list)
                bestDealsCategoryAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The first tab starts out selected, so a non-null list must be non-empty. Later taps move the
     * selection through arrivalCategoryListener.
     */
    fun updateNACategoriesList(list: ArrayList<SlotIdItems>?) {
        arrivalCategoryList.clear()
        if (list != null) {
            list[0].isSelected = true
            arrivalCategoryList.addAll(list)
            arrivalCategoryAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A null list empties the deals grid. It is also called from bestDealsCategoryListener with
     * the tapped tab's assets.
     */
    fun updateBestDealsList(list: ArrayList<AssetsItem>?) {
        bestDealsList.clear()
        if (list != null) {
            bestDealsList.addAll(list)
        }
        bestDealsAdapter.notifyDataSetChanged()
    }

    /**
     * The festival list is cleared on null, but the adapter is refreshed only when a list is
     * given.
     */
    fun updateSlot6List(list: ArrayList<CJsonBodyItem>?) {
        slot6List.clear()
        if (list != null) {
            slot6List.addAll(list)
            homeSlot6Adapter.notifyDataSetChanged()
        }
    }

    /**
     * Follows the same clear-then-refill rule as updateSlot6List, for the community cards.
     */
    fun updateCommunitySlot(list: ArrayList<CJsonBodyItem>?) {
        communityList.clear()
        if (list != null) {
            communityList.addAll(list)
            communityAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only the first store is shown, so a non-null list must hold at least one entry. For example,
     * a list of five stores leaves one row.
     */
    fun updateStoreList(list: ArrayList<DataStoreItem>?) {
        storeList.clear()
        if (list != null) {
            storeList.add(list[0])
            storeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * These three are set together in getLocation. locationCallback is assigned last, so checking
     * whether it is initialised also shows the client exists before removeLocationUpdates is
     * called.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback


    /**
     * Asks the geocoder for at most one result and publishes its first address line. Setting
     * presentlocation.value requires the main thread, and both callers in getLocation deliver
     * there. I/O errors are caught and printed; null results, via !!, are caught and only their
     * cause is printed. On failure presentlocation and list keep their previous values.
     */
    fun geoCodingConversion(location: Location) {
        try {
            list = Geocoder(MoEngageEvents.context).getFromLocation(
                location.latitude,
                location.longitude,
                1
            )!!
            if (list.isNotEmpty()) {
                presentlocation.value = HomeAddress(list[0].getAddressLine(0)!!)
            }
        } catch (e: InvocationTargetException) {
            e.cause?.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.cause?.printStackTrace()
        }
    }

    /**
     * Live updates start only when both fine and coarse location are granted. Otherwise the call
     * does nothing and presentlocation stays unchanged. Results arrive on the main looper, so
     * geoCodingConversion may set LiveData values directly.
     */
    private fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(
                MoEngageEvents.context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                MoEngageEvents.context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * The guard covers the case where getLocation never ran and the lateinit fields are unset.
     */
    override fun onCleared() {
        if (this::locationCallback.isInitialized) stopLocationUpdates()
        super.onCleared()
    }

    /**
     * Any earlier callback is removed before new objects replace it, so an old registration is not
     * left delivering updates. The cached last fix is tried first. Live updates start only when
     * that fix is null, and a failed lastLocation task has no listener, so it ends the lookup.
     */
    fun getLocation(requireActivity: FragmentActivity) {
        if (this::locationCallback.isInitialized) stopLocationUpdates()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity)

        locationRequest = LocationRequest.create().apply {
            // Intervals are in milliseconds: updates every 10 s, accepted as often as every 5 s.
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }


        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Updates stop after the first non-null fix. Every non-null location in the same
                // batch is still geocoded, though, so the last one's address is the one that
                // remains.
                for (location in locationResult.locations) {
                    if (location != null) {
                        geoCodingConversion(location)
                        stopLocationUpdates()
                    }
                }
            }
        }

        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                geoCodingConversion(location)
            } else {
                startLocationUpdates()
            }
        }
    }

    /**
     * Plain holders backed by LiveData that is never exposed. Their setters call setValue, so they
     * may only be assigned on the main thread.
     */
    private val _addToCartQueue = MutableLiveData<String>()

    var addToCartQueue: String?
        get() = _addToCartQueue.value
        set(product) {
            _addToCartQueue.value = product
        }

    private val _promoDetail = MutableLiveData<PromoDetail>()

    var promoDetailQueue: PromoDetail?
        get() = _promoDetail.value
        set(promoDetail) {
            _promoDetail.value = promoDetail
        }

    /**
     * Shared with showAddressAdapter and changed only in place, like the other adapter lists.
     */
    private var addressList = ArrayList<DataItem>()

    var showAddressAdapter: HomeAddressBookAdopter =
        HomeAddressBookAdopter(addressList, addressItemListener, radioListener)

    /**
     * A null list empties the address book, and the adapter is refreshed either way.
     */
    fun updateAddressList(list: ArrayList<DataItem>?) {
        addressList.clear()
        if (list != null) {
            addressList.addAll(list)
        }
        showAddressAdapter.notifyDataSetChanged()
    }

    /**
     * Clears every selection flag so the popup opens with no address chosen.
     */
    fun updatePopUPAddress() {
        for (i in addressList.indices) {
            addressList[i].isSelected = false
        }
        showAddressAdapter.notifyDataSetChanged()

    }

    /**
     * Assigned by createWishList just before its request, so it holds the body of the most recent
     * call.
     */
    lateinit var savedItemsBodyType: SavedItemsBodyType
    var firstLoaded  = false

    private var _newArrivalProductData: MutableLiveData<Resource<NewArrivalData>> =
        MutableLiveData()

    val newArrivalProductData: LiveData<Resource<NewArrivalData>>
        get() = _newArrivalProductData
    private var _bestDealsCategoryCheck: MutableLiveData<ArrayList<SlotIdItems>> = MutableLiveData()

    val bestDealsCategoryCheck: LiveData<ArrayList<SlotIdItems>>
        get() = _bestDealsCategoryCheck

    val homeCategoryData: MutableLiveData<Resource<HomeCategoryData>>
        get() = _homeCategoryData


    /**
     * There is no Loading step here. Observers get the result and then null.
     */
    private fun getNewArrivalProducts() {
        viewModelScope.launch {
            _newArrivalProductData.value = homepageRepository.getNewArrivalProducts("${preferenceProvider.storeId}")
            _newArrivalProductData.value = null        }
    }

    /**
     * The body only flags the address as default. The adapter is refreshed after the result is
     * posted and before the value is cleared.
     */
    fun updateDefaultAddress(idEdit: String, customerId: String) {
        viewModelScope.launch {
            addressData = UpdateAddressBodyData(true)
            _addressUpdatedData.value = Resource.Loading
            _addressUpdatedData.value = homepageRepository.updateAddress(customerId, idEdit, addressData)
            showAddressAdapter.notifyDataSetChanged()
            _addressUpdatedData.value = null
        }
    }

    fun getHomepageCategories() {
        viewModelScope.launch {
            _homeCategoryData.value = Resource.Loading
            // The client id comes from remote config and the language from preferences, both read
            // when the call starts.
            _homeCategoryData.value = homepageRepository.getHomepageCategories(
                RemoteConfigUtils.clientId,"${preferenceProvider.appLanguage}")
            _homeCategoryData.value = null

        }
    }

    fun fetchMultipleSlots(body: RequestBody) {
        System.out.println("--srt--fetchMultipleSlots-----")
        viewModelScope.launch {
            _multipleSlotData.value = Resource.Loading
            _multipleSlotData.value = homepageRepository.fetchMultipleSlots(body)
            _multipleSlotData.value = null
        }
    }

    /**
     * A logged-out user is sent with an empty customer number. cusNo is read before the coroutine
     * starts. If customerNo is null, the string template turns it into the text null.
     */
    fun fetchCGSlotConfigData(body: HomeSlotsData?) {
        System.out.println("--srt--fetchCGSlotConfigData-----")
        val cusNo = if (preferenceProvider.isLoggedIn) {
            preferenceProvider.customerNo
        } else {
            ""
        }
        viewModelScope.launch {
            _slotConfigData.value = Resource.Loading
            _slotConfigData.value = homepageRepository.fetchCGSlotConfigData("${cusNo}",body)
            _slotConfigData.value = null
        }
    }

    /**
     * Chooses the target by slot id. Ids containing hero-slider, smart-product, workaholic-Aux-2,
     * seasonal-ready or best-deals, and ids equal to vmm-community or new-arrivals, go to
     * fetchMultipleContentAssets2 and multipleAssetsData2. Every other id goes to
     * fetchMultipleContentAssets and multipleAssetsData. Because the last two are exact matches,
     * an id such as vmm-community-2 takes the fallback branch. The branch order decides only which
     * check matches; all the earlier branches send the same request.
     */
    fun fetchMultipleContentAssets(slots_id: String, client_id: String) {
        if (slots_id.contains("hero-slider")) {
            viewModelScope.launch {
                _multipleAssetsData2.value = Resource.Loading
                _multipleAssetsData2.value =
                    homepageRepository.fetchMultipleContentAssets2(slots_id,client_id,"${preferenceProvider.appLanguage}")

                _multipleAssetsData2.value = null
            }
        } else if (slots_id.contains("smart-product")) {
            viewModelScope.launch {
                _multipleAssetsData2.value = Resource.Loading
                _multipleAssetsData2.value =
                    homepageRepository.fetchMultipleContentAssets2(slots_id,client_id,"${preferenceProvider.appLanguage}")

                _multipleAssetsData2.value = null
            }
        } else if (slots_id.contains("workaholic-Aux-2")) {
            viewModelScope.launch {
                _multipleAssetsData2.value = Resource.Loading
                _multipleAssetsData2.value =
                    homepageRepository.fetchMultipleContentAssets2(slots_id,client_id,"${preferenceProvider.appLanguage}")

                _multipleAssetsData2.value = null
            }
        } else if (slots_id.contains("seasonal-ready")) {

            viewModelScope.launch {
                _multipleAssetsData2.value = Resource.Loading
                _multipleAssetsData2.value =
                    homepageRepository.fetchMultipleContentAssets2(slots_id,client_id,"${preferenceProvider.appLanguage}")

                _multipleAssetsData2.value = null
            }
        } else if (slots_id.equals("vmm-community")) {
            val newId = "vmm-community"

            viewModelScope.launch {
                _multipleAssetsData2.value = Resource.Loading
                _multipleAssetsData2.value =
                    homepageRepository.fetchMultipleContentAssets2(newId,client_id,"${preferenceProvider.appLanguage}")
                _multipleAssetsData2.value = null
            }
        } else if (slots_id.contains("best-deals")) {

            viewModelScope.launch {
                _multipleAssetsData2.value = Resource.Loading
                _multipleAssetsData2.value =
                    homepageRepository.fetchMultipleContentAssets2(slots_id,client_id,"${preferenceProvider.appLanguage}")

                _multipleAssetsData2.value = null
            }
        } else if (slots_id.equals("new-arrivals")) {

            // This exact id also starts the separate new-arrival product request, which posts to
            // newArrivalProductData alongside the slot content.
            getNewArrivalProducts()
            viewModelScope.launch {
                _multipleAssetsData2.value = Resource.Loading
                _multipleAssetsData2.value =
                    homepageRepository.fetchMultipleContentAssets2(slots_id,client_id,"${preferenceProvider.appLanguage}")
                _multipleAssetsData2.value = null
            }
        } else {
            viewModelScope.launch {
                _multipleAssetsData.value = Resource.Loading
                _multipleAssetsData.value =
                    homepageRepository.fetchMultipleContentAssets(slots_id,client_id,"${preferenceProvider.appLanguage}")

                _multipleAssetsData.value = null
            }
        }
    }

    /**
     * Posts to its own LiveData, so it does not compete with the slot content fetches. The same is
     * true of the quality and popular variants below.
     */
    fun fetchMultipleContentAssetsReturn(slots_id: String, client_id: String) {
        viewModelScope.launch {
            _multipleAssetsReturnData.value = Resource.Loading
            _multipleAssetsReturnData.value =
                homepageRepository.fetchMultipleContentAssetsReturn(slots_id,client_id,"${preferenceProvider.appLanguage}")

            _multipleAssetsReturnData.value = null
        }
    }

    fun fetchMultipleContentAssetsQuality(slots_id: String, client_id: String) {
        viewModelScope.launch {
            _multipleAssetsQualityData.value = Resource.Loading
            _multipleAssetsQualityData.value =
                homepageRepository.fetchMultipleContentAssetsQuality(slots_id,client_id,"${preferenceProvider.appLanguage}")

            _multipleAssetsQualityData.value = null
        }
    }

    /**
     * Unlike the other content fetches, no language is passed here.
     */
    fun fetchMultipleContentAssetsPopular(slots_id: String, client_id: String) {
        viewModelScope.launch {
            _multipleAssetsPopularData.value = Resource.Loading
            _multipleAssetsPopularData.value =
                homepageRepository.fetchMultipleContentAssetsPopular(slots_id,client_id)

            _multipleAssetsPopularData.value = null
        }
    }

    /**
     * The customer number is sent only when the user is logged in. The inventory id is the store
     * id plus _Inventory, so store 42 becomes 42_Inventory.
     */
    fun loadProduct() {
        viewModelScope.launch {
            val queryMap = HashMap<String, String>()
            if (preferenceProvider.isLoggedIn) {
                queryMap["customerNo"] = "${preferenceProvider.customerNo}"
            }
            queryMap["q"] = "1001001"
            queryMap["storeID"] = "${preferenceProvider.storeId}"
            queryMap["inventory_ids"] = "${preferenceProvider.storeId}_Inventory"


            _productData.value = Resource.Loading
            _productData.value = homepageRepository.getProduct(0, 15,queryMap)
            _productData.value = null
        }
    }

    /**
     * Takes a search radius and centre from the caller and passes them straight through with the
     * map flag.
     */
    fun loadStores(showMap:Boolean, radius: Int, latitude: Double, longitude: Double) {

        viewModelScope.launch {
            _storeData.value = Resource.Loading
            _storeData.value = homepageRepository.getStores(showMap,radius,latitude,longitude)
            _storeData.value = null
        }
    }

    /**
     * There is no Loading step. The wrapped Response is posted once and then cleared.
     */
    fun getBasketId(customerId: String) {
        viewModelScope.launch {
            _basketIdData.value = homepageRepository.getBasketId("${preferenceProvider.storeId}", "${preferenceProvider.appLanguage}",
                customerId)

            _basketIdData.value = null
        }
    }

    /**
     * Posts its result once and clears it, the same way getBasketId does.
     */
    fun createBasket() {
        viewModelScope.launch {
            _basketGeneratedData.value = homepageRepository.createBasket()
            _basketGeneratedData.value = null
        }
    }

    /**
     * The result is ignored, so nothing tells observers whether the update succeeded.
     */
    fun updateCustomerBasket(basketId: String, customerBody: CustomerBody) {
        viewModelScope.launch {
            homepageRepository.updateCustomerBasket(basketId,customerBody)
        }
    }

    /**
     * The phone number is added only for logged-in users. When the new-store-popup flag is set,
     * one result is posted to the popup LiveData first and then to activeStoreData. Only
     * activeStoreData received Loading beforehand.
     */
    fun updateActiveStore(storeId: String) {
        viewModelScope.launch {
                  _activeStoreData.value = Resource.Loading
            val map = HashMap<String, String>()
            map["ID"] = storeId
            if (preferenceProvider.isLoggedIn) {
                map["phoneNo"] = "${preferenceProvider.mobileNumber}"
            }
            val data = homepageRepository.updateActiveStore(map)
            if (Constants.FROM_NEW_STORE_POPUP) {
                _activeStoreDataStorePopup.value = data
                _activeStoreDataStorePopup.value = null
            }
            _activeStoreData.value = data
            _activeStoreData.value = null
        }
    }

     /**
      * The result is not cleared afterwards, so an observer that attaches later still receives the
      * last wish-list id.
      */
     fun createWishList(customerId:String){
        savedItemsBodyType = SavedItemsBodyType("wish_list")
        viewModelScope.launch {
            _savedItemsIdData.value = homepageRepository.createWishListId(customerId,savedItemsBodyType)
        }
    }

    /**
     * The delivery result is kept rather than cleared, and it is logged through Timber in debug
     * output.
     */
    internal fun postAddress(customerId: String) {
        viewModelScope.launch {
            _deliveryData.value = homepageRepository.postAddress(customerId)
            Timber.d("${_deliveryData.value}")
        }
    }

    /**
     * Passes this view model and the row position on to the repository, which handles the
     * wish-list result itself.
     */
    fun addToWishList(productId: String?, position: Int) {
        viewModelScope.launch {
           homepageRepository.AddToWishList(productId, this@HomeViewModel, position)
        }
    }
}

/*
 * Loads product detail data through ProductListRepository and turns it into the lists behind the
 * color, size, variant, specification, related-product and review adapters it owns. Each fetch
 * launches in viewModelScope, and most of them pass the customer number, store id and app language
 * from PreferenceProvider. Most post Loading, then the repository Resource, then null, so a result
 * reaches the observers active at that moment once, as an event. The add* methods take a
 * Resource.Success from the caller, refill the adapters' own lists in place and notify them.
 * Selector clicks update the shared selection state (selectedColor, selectedSize,
 * saveItemProductId, isFirstLoaded) and start follow-up fetches. For that reason addColorAndSize
 * or addVariants must run before any selector click.
 */
package com.solvano.android.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvano.android.data.repository.ProductListRepository
import com.solvano.android.data.repository.Resource
import com.solvano.android.model.CVariantsItem
import com.solvano.android.model.HitsItem
import com.solvano.android.model.Image
import com.solvano.android.model.MPDataItem
import com.solvano.android.model.MultipleProductsData
import com.solvano.android.model.pdp.EinsteinData
import com.solvano.android.model.pdp.LastBought
import com.solvano.android.model.pdp.PDP_EinsteinRecommendationResponse
import com.solvano.android.model.pdp.ProductDetailsData
import com.solvano.android.model.pdp.Specifications
import com.solvano.android.model.pdp.ValuesItem
import com.solvano.android.model.pdp.VariantsItem
import com.solvano.android.model.pdp.yotpo.AverageRatingData
import com.solvano.android.model.review.FetchReview
import com.solvano.android.model.review.FetchReviewResponse
import com.solvano.android.model.review.InsertReviewRequest
import com.solvano.android.model.review.InsertReviewResponse
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.RemoteConfigUtils
import com.solvano.android.view.pdp.adapter.ColorSelectorAdapter
import com.solvano.android.view.pdp.adapter.ReviewAdapter
import com.solvano.android.view.pdp.adapter.SizeSelectorAdapter
import com.solvano.android.view.pdp.adapter.SpecificationAdapter
import com.solvano.android.view.pdp.adapter.SpecificationAdapterFMCG
import com.solvano.android.view.pdp.adapter.VariantsSelectorAdapter
import com.solvano.android.view.plp.common.ProductListAdapter
import com.solvano.android.viewmodel.base.BaseViewModel
import kotlinx.coroutines.launch

class ProductDetailViewModel(
    private val productListRepository: ProductListRepository,
    context: Context
) :
    BaseViewModel() {
    /**
     * Holds the picked option value as a string. The size listener compares it with each variant's
     * color through toString, so a null variant color compares as the text "null". An empty string
     * means no color is picked; selectedSize follows the same rules for sizes.
     */
    var selectedColor: String = ""
    var selectedSize: String = ""
    private var preferenceProvider: PreferenceProvider
    /**
     * Written by addColorAndSize and addVariants and read by all three selector listeners. A click
     * handled before either call throws UninitializedPropertyAccessException.
     */
    lateinit var masterProductDetailsValue: Resource.Success<ProductDetailsData>
    /**
     * Product id of the selected entry in variantsSelectorList, written only by addVariants. It
     * keeps its previous value when no entry matches.
     */
    var productIdFMCG: String = ""
    /**
     * Product id of the variant resolved from the current color and size. The size listener and
     * enableSizeBasedOnColor set it, and picking a different color clears it.
     */
    var saveItemProductId: String? = null
    /** Cleared by the saved-items screen before it looks up a product to move to the cart. */
    @get:JvmName("firstLoadedValue") @set:JvmName("firstLoadedValue")
    var firstLoaded: Boolean
        get() = isFirstLoaded
        set(value) { isFirstLoaded = value }
    var masterEinsteinRecommendation: Resource.Success<PDP_EinsteinRecommendationResponse>? = null
    lateinit var selectedColorBasedOnSizeDataValue: Resource.Success<ProductDetailsData>
    /**
     * While false, the next enableSizeBasedOnColor call fills and enables sizes without
     * preselecting one, and that call then sets it to true. The color listener sets it back to
     * false.
     */
    var isFirstLoaded: Boolean = false
    /**
     * Overwritten from RemoteConfigUtils at the start of every postReview and getAllReviews call,
     * so it holds the last key read.
     */
    var apiKey: String = ""

    /**
     * The Context is used only here to build the PreferenceProvider and is not kept as a field.
     */
    init {
        preferenceProvider = PreferenceProvider(context)
    }

    /**
     * The three HitsItem listeners are shared by all three product list adapters. Each sets its
     * LiveData to the tapped item and then straight back to null. setValue on the main thread
     * delivers synchronously to active observers, so they see the item once, and an observer
     * attached later sees null instead of an old tap. Observers therefore have to ignore null.
     */
    private val hitItemListener = object : BaseClickListener<HitsItem> {
        override fun onClickItem(data: HitsItem, position: Int) {
            _selectedHitItem.value = data
            _selectedHitItem.value = null
        }
    }
    private val saveItemListener = object : BaseClickListener<HitsItem> {
        override fun onClickItem(data: HitsItem, position: Int) {
            _selectedSaveItem.value = data
            _selectedSaveItem.value = null
        }
    }

    /**
     * Handles a color tap. It resets the size state, moves the selection marker, publishes the
     * master data with the new color position, and asks the repository for data on that color.
     */
    private val colorSelectorListener = object : BaseClickListener<ValuesItem> {
        override fun onClickItem(data: ValuesItem, position: Int) {

            // Tapping the color that is already selected changes nothing, so the chosen size and
            // the loaded variant survive.
            if (selectedColor == data.value.toString()) {
                return
            }
            saveItemProductId = null
            selectedColor = data.value.toString()
            // A new color makes the old size meaningless, so every size is deselected and disabled
            // until sizes for the new color are loaded again.
            selectedSize = ""
            for (size in sizeSelectorList) {
                size.isEnabled = false
                size.isSelected = false
            }
            sizeSelectorAdapter.notifyDataSetChanged()
            for (color in colorSelectorList) {
                color.isSelected = false
            }
            // Cleared so that the next enableSizeBasedOnColor run, for the new color, does not
            // preselect a size.
            isFirstLoaded = false
            colorSelectorList[position].isSelected = true
            colorSelectorAdapter.notifyDataSetChanged()

            // The position is written onto the shared master data before it is emitted, so
            // observers of selectedColorLiveData read the new position. The value is then nulled
            // like the other one-shot events.
            masterProductDetailsValue.value.selectedColorPosition = position
            _selectedColorLiveData.value = masterProductDetailsValue
            _selectedColorLiveData.value = null
            // Requests data for the master product limited to the tapped color. The result arrives
            // on selectedColorBasedOnSizeData.
            getSelectedColorValue(masterProductDetailsValue.value.id.toString(), data.value.toString())
        }

    }

    private val sizeSelectorListener = object : BaseClickListener<ValuesItem> {
        override fun onClickItem(data: ValuesItem, position: Int) {
            // Only a size whose isEnabled is explicitly false is ignored. enableSizeBasedOnColor
            // sets that flag from orderable.
            if (data.isEnabled == false) {
                return
            }
            selectedSize = data.value.toString()
            for (size in sizeSelectorList) {
                size.isSelected = false
            }
            // Emptying the list and notifying removes every size from the adapter until the list
            // is filled again, for example by enableSizeBasedOnColor.
            sizeSelectorList.clear()
            sizeSelectorAdapter.notifyDataSetChanged()
            // Takes the first variant whose color and size strings both equal the current
            // selection. For example, "RED" and "M" pick the variant with exactly those variation
            // values. That variant's full details, with allImages "true", are requested onto
            // masterProductDetails. With no match nothing is loaded, and a null variants list
            // throws.
            for (variants in masterProductDetailsValue.value.variants!!) {
                if (selectedColor != variants?.variationValues?.color.toString()) {
                    continue
                }
                if (selectedSize != variants?.variationValues?.size.toString()) {
                    continue
                }
                saveItemProductId = variants!!.productId!!
                getMasterProductDetails(variants.productId!!, "true")
                break
            }
        }
    }

    private val variantsSelectorListener = object : BaseClickListener<VariantsItem> {
        override fun onClickItem(data: VariantsItem, position: Int) {
            // Reloads only when a variant other than the current master id is tapped. The result
            // lands on productDetails, not on masterProductDetails.
            if (masterProductDetailsValue.value.id != data.productId) {
                getProductDetails(data.productId.toString(), "true")
            }

        }

    }

    private val cartListener = object : BaseClickListener<HitsItem> {
        override fun onClickItem(data: HitsItem, position: Int) {
            _selectedCartItem.value = data
            _selectedCartItem.value = null
        }
    }

    /**
     * Each private MutableLiveData below is exposed read-only through the getter of the same name
     * without the underscore.
     */
    private val _selectedHitItem = MutableLiveData<HitsItem>()
    private val _masterProductDetails = MutableLiveData<Resource<ProductDetailsData>>()
    private val _PDP_EinsteinRecommendationResponse =
        MutableLiveData<Resource<PDP_EinsteinRecommendationResponse>>()
    private val _productDetails = MutableLiveData<Resource<ProductDetailsData>>()
    private val _selectedColorBasedOnSizeData = MutableLiveData<Resource<ProductDetailsData>>()
    private val _multipleProduct = MutableLiveData<Resource<MultipleProductsData>>()
    private val _similarProductResource = MutableLiveData<Resource<MultipleProductsData>>()
    private val _pairItWithResource = MutableLiveData<Resource<MultipleProductsData>>()
    private val _frequentResource = MutableLiveData<Resource<MultipleProductsData>>()
    private val _considerBuyingResource = MutableLiveData<Resource<MultipleProductsData>>()
    private val _newArrivalResource = MutableLiveData<Resource<MultipleProductsData>>()
    private val _compareProduct = MutableLiveData<Resource<MultipleProductsData>>()
    private val _lastBought = MutableLiveData<Resource<LastBought>>()
    private val _postReviewData = MutableLiveData<Resource<InsertReviewResponse>>()
    private val _allReviewData = MutableLiveData<Resource<FetchReviewResponse>>()
    private val _averageRatingData = MutableLiveData<Resource<AverageRatingData>>()
    private val _einsteinData = MutableLiveData<Resource<EinsteinData>>()
    private val _selectedColorLiveData = MutableLiveData<Resource<ProductDetailsData>>()

    private val _selectedCartItem = MutableLiveData<HitsItem>()
    private val _selectedSaveItem = MutableLiveData<HitsItem>()
    val selectedHitItem: LiveData<HitsItem>
        get() = _selectedHitItem
    val masterProductDetails: LiveData<Resource<ProductDetailsData>> get() = _masterProductDetails
    val pdp_EinsteinRecommendationResponse: LiveData<Resource<PDP_EinsteinRecommendationResponse>> get() = _PDP_EinsteinRecommendationResponse
    val productDetails: LiveData<Resource<ProductDetailsData>>
        get() = _productDetails
    val selectedColorBasedOnSizeData: LiveData<Resource<ProductDetailsData>>
        get() = _selectedColorBasedOnSizeData
    val multipleProduct: LiveData<Resource<MultipleProductsData>> get() = _multipleProduct
    val similarProductResource: LiveData<Resource<MultipleProductsData>> get() = _similarProductResource
    val pairItWithResource: LiveData<Resource<MultipleProductsData>> get() = _pairItWithResource
    val frequentResource: LiveData<Resource<MultipleProductsData>> get() = _frequentResource
    val considerBuyingResource: LiveData<Resource<MultipleProductsData>> get() = _considerBuyingResource
    val newArrivalResource: LiveData<Resource<MultipleProductsData>> get() = _newArrivalResource
    val compareProduct: LiveData<Resource<MultipleProductsData>> get() = _compareProduct

    val lastBought: LiveData<Resource<LastBought>> get() = _lastBought
    val postReviewData: LiveData<Resource<InsertReviewResponse>> get() = _postReviewData
    val allReviewData: LiveData<Resource<FetchReviewResponse>> get() = _allReviewData
    val averageRatingData: LiveData<Resource<AverageRatingData>> get() = _averageRatingData
    val einsteinData: LiveData<Resource<EinsteinData>> get() = _einsteinData

    val selectedColorLiveData: LiveData<Resource<ProductDetailsData>> get() = _selectedColorLiveData

    val selectedCartItem: LiveData<HitsItem> get() = _selectedCartItem

    val selectedSaveItem: LiveData<HitsItem> get() = _selectedSaveItem
    /**
     * Posts Loading, then the repository result. Unlike getMasterProductDetails, it does not reset
     * the value to null, so an observer that attaches later still receives the last details.
     */
    fun getProductDetails(productId: String, allImages: String) {
        viewModelScope.launch {
            _productDetails.value = Resource.Loading
            // The arguments go in this order: product id, customer number, allImages flag, store
            // id, inventory id, language. The inventory id is the store id plus "_Inventory", so
            // store "12" becomes "12_Inventory".
            val productDetailRequest = productListRepository.getProductDetails(
                productId,
                preferenceProvider.getCustomerNo().toString(), allImages,
                preferenceProvider.getStoreId().toString(),
                preferenceProvider.getStoreId().toString() + "_Inventory",
                preferenceProvider.getAppLanguage().toString()
            )
            _productDetails.value = productDetailRequest
        }

    }

    /**
     * A null id returns before anything is emitted, not even Loading. The result is nulled right
     * after it is set, so it acts as a one-shot event.
     */
    fun getMultipleProducts(masterProductId: String?) {
        if (masterProductId == null) return
        viewModelScope.launch {
            _multipleProduct.value = Resource.Loading
            val multipleProductRequest = productListRepository.getMultipleProducts(
                masterProductId,
                preferenceProvider.getCustomerNo().toString(),
                preferenceProvider.getStoreId().toString(),
                preferenceProvider.getStoreId().toString() + "_Inventory",
                preferenceProvider.getAppLanguage().toString()
            )
            _multipleProduct.value = multipleProductRequest
            _multipleProduct.value = null
        }
    }

    /**
     * Makes the same repository call as getMultipleProducts and differs only in the LiveData it
     * feeds. The caller chooses the screen section by choosing the method.
     */
    fun getPairItWith(masterProductId: String?) {
        if (masterProductId == null) return
        viewModelScope.launch {
            _pairItWithResource.value = Resource.Loading
            val multipleProductRequest = productListRepository.getMultipleProducts(
                masterProductId,
                preferenceProvider.getCustomerNo().toString(),
                preferenceProvider.getStoreId().toString(),
                preferenceProvider.getStoreId().toString() + "_Inventory",
                preferenceProvider.getAppLanguage().toString()
            )
            _pairItWithResource.value = multipleProductRequest
            _pairItWithResource.value = null
        }
    }

    /**
     * Again the getMultipleProducts request, published on similarProductResource.
     */
    fun getSimilarProducts(masterProductId: String?) {
        if (masterProductId == null) return
        viewModelScope.launch {
            _similarProductResource.value = Resource.Loading
            val multipleProductRequest = productListRepository.getMultipleProducts(
                masterProductId,
                preferenceProvider.getCustomerNo().toString(),
                preferenceProvider.getStoreId().toString(),
                preferenceProvider.getStoreId().toString() + "_Inventory",
                preferenceProvider.getAppLanguage().toString()
            )
            _similarProductResource.value = multipleProductRequest
            _similarProductResource.value = null
        }
    }

    /**
     * Uses the repository's frequent-products call with the same argument order as
     * getMultipleProducts, and the same null-id and one-shot rules.
     */
    fun getFrequentProducts(masterProductId: String?) {
        if (masterProductId == null) return
        viewModelScope.launch {
            _frequentResource.value = Resource.Loading
            val multipleProductRequest = productListRepository.getFrequentProducts(
                masterProductId,
                preferenceProvider.getCustomerNo().toString(),
                preferenceProvider.getStoreId().toString(),
                preferenceProvider.getStoreId().toString() + "_Inventory",
                preferenceProvider.getAppLanguage().toString()
            )
            _frequentResource.value = multipleProductRequest
            _frequentResource.value = null
        }
    }

    /**
     * The argument order differs from the other list calls because a fixed "true" sits between the
     * store id and the inventory id. Keep that order if the repository signature changes.
     */
    fun getCompare(masterProductId: String?) {
        if (masterProductId == null) return
        viewModelScope.launch {
            _compareProduct.value = Resource.Loading
            val compareRequest = productListRepository.getCompareProducts(
                masterProductId,
                preferenceProvider.getCustomerNo().toString(),
                preferenceProvider.getStoreId().toString(),
                "true",
                preferenceProvider.getStoreId().toString() + "_Inventory",
                preferenceProvider.getAppLanguage().toString()
            )
            _compareProduct.value = compareRequest
            _compareProduct.value = null
        }
    }

    /**
     * Same null-id guard, Loading and one-shot pattern, using the repository's consider-buying
     * call.
     */
    fun getConsiderBuyingProducts(masterProductId: String?) {
        if (masterProductId == null) return
        viewModelScope.launch {
            _considerBuyingResource.value = Resource.Loading
            val multipleProductRequest = productListRepository.getConsiderBuyingProducts(
                masterProductId,
                preferenceProvider.getCustomerNo().toString(),
                preferenceProvider.getStoreId().toString(),
                preferenceProvider.getStoreId().toString() + "_Inventory",
                preferenceProvider.getAppLanguage().toString()
            )
            _considerBuyingResource.value = multipleProductRequest
            _considerBuyingResource.value = null
        }
    }

    /**
     * Same pattern again, using the repository's new-arrivals call.
     */
    fun getNewArrivalsProducts(masterProductId: String?) {
        if (masterProductId == null) return
        viewModelScope.launch {
            _newArrivalResource.value = Resource.Loading
            val multipleProductRequest = productListRepository.getNewArrivalsProducts(
                masterProductId,
                preferenceProvider.getCustomerNo().toString(),
                preferenceProvider.getStoreId().toString(),
                preferenceProvider.getStoreId().toString() + "_Inventory",
                preferenceProvider.getAppLanguage().toString()
            )
            _newArrivalResource.value = multipleProductRequest
            _newArrivalResource.value = null
        }
    }

    /**
     * Sends the same request as getProductDetails but publishes on masterProductDetails and then
     * nulls it. The size listener calls this once a color and size resolve to a variant.
     */
    fun getMasterProductDetails(productId: String, allImages: String) {
        viewModelScope.launch {
            _masterProductDetails.value = Resource.Loading
            val productDetailRequest = productListRepository.getProductDetails(
                productId,
                preferenceProvider.getCustomerNo().toString(), allImages,
                preferenceProvider.getStoreId().toString(),
                preferenceProvider.getStoreId().toString() + "_Inventory",
                preferenceProvider.getAppLanguage().toString()
            )
            _masterProductDetails.value = productDetailRequest
            _masterProductDetails.value = null
        }
    }

    /**
     * Only the product id is sent; no customer, store or language value goes with this request.
     */
    fun getEinsteinRecommendation(productId: String) {
        viewModelScope.launch {
            _PDP_EinsteinRecommendationResponse.value = Resource.Loading
            val _PDP_EinsteinRecommendationResponse_request =
                productListRepository.getEinsteinRecommendation(productId)
            _PDP_EinsteinRecommendationResponse.value =
                _PDP_EinsteinRecommendationResponse_request
            _PDP_EinsteinRecommendationResponse.value = null
        }
    }

    /**
     * The color value goes between the inventory id and the language. Both the color listener and
     * addColorAndSize call this, so it runs every time a color becomes selected.
     */
    fun getSelectedColorValue(productId: String, selectedColorValue: String) {
        viewModelScope.launch {
            _selectedColorBasedOnSizeData.value = Resource.Loading
            val selectedColorBasedOnSize = productListRepository.getSelectedColorValue(
                productId,
                preferenceProvider.getCustomerNo().toString(),
                preferenceProvider.getStoreId().toString(),
                preferenceProvider.getStoreId().toString() + "_Inventory", selectedColorValue,
                preferenceProvider.getAppLanguage().toString()
            )
            _selectedColorBasedOnSizeData.value = selectedColorBasedOnSize
            _selectedColorBasedOnSizeData.value = null
        }
    }

    /**
     * No Loading is posted and the value is never reset, so the last result stays available to new
     * observers.
     */
    fun getLastBought(productId: String) {
        viewModelScope.launch {
            val lastBought = productListRepository.getLastBought(
                productId, preferenceProvider.getCustomerNo().toString()
            )
            _lastBought.value = lastBought
        }
    }

    /**
     * Like getLastBought, this emits only the final result and keeps it.
     */
    fun getIsEinsteinEnable() {
        viewModelScope.launch {
            val einsteinResponse = productListRepository.getIsEinsteinEnable()
            _einsteinData.value = einsteinResponse
        }
    }

    /**
     * specList collects every specification with a non-blank value. specList1 and specList2 split
     * the same entries between the two pairs of specification adapters below.
     */
    private var specList: ArrayList<Specifications> = ArrayList<Specifications>()
    private var specList1: ArrayList<Specifications> = ArrayList<Specifications>()
    var specList2: ArrayList<Specifications> = ArrayList<Specifications>()

    /**
     * The two SpecificationAdapter and two SpecificationAdapterFMCG instances hold references to
     * specList1 and specList2, so these lists are cleared and refilled in place. Assigning a new
     * list to the public specList2 would leave its adapters showing the old one.
     */
    fun addSeeMoreSpec(specifications: List<Specifications>) {
        specList.clear()
        specList1.clear()
        specList2.clear()
        val updatedList = ArrayList<Specifications>()

        for (specification in specifications) {
            val value = specification.value
            // A value counts as blank when trimming every character up to and including the space
            // leaves nothing. So "   " is dropped, while "0" is kept.
            if (value != null && value.toString().trim { it <= ' ' } != "") {
                updatedList.add(specification)
                specList.add(specification)
            }
        }
        // The first three specifications are shown up front, the rest behind "see more"
        for (i in 0 until updatedList.size) {
            // For example, five kept specifications put indices 0, 1 and 2 into specList1 and
            // indices 3 and 4 into specList2. With two kept specifications, specList2 stays empty.
            if (i >= 3) {
                specList2.add(updatedList[i])
            } else {
                specList1.add(updatedList[i])
            }
        }
        specificationAdapter.notifyDataSetChanged()
        specificationAdapter2.notifyDataSetChanged()
        specificationAdapterFMCG.notifyDataSetChanged()
        specificationAdapterFMCG2.notifyDataSetChanged()
    }

    /**
     * The add* methods clear and refill these same list objects and then notify their adapter,
     * which keeps each adapter and its list in step.
     */
    var colorSelectorList: ArrayList<ValuesItem> = ArrayList<ValuesItem>()
    var sizeSelectorList: ArrayList<ValuesItem> = ArrayList<ValuesItem>()
    var variantsSelectorList: ArrayList<VariantsItem> = ArrayList<VariantsItem>()
    var pairItWithProductList: ArrayList<HitsItem> = ArrayList()
    var similarProductList: ArrayList<HitsItem> = ArrayList()
    var frequentProductList: ArrayList<HitsItem> = ArrayList()

    /**
     * Kotlin initializes properties in declaration order, so the lists and listeners above already
     * exist when these adapters are built. Moving an adapter above its list or listener would hand
     * it null.
     */
    var colorSelectorAdapter: ColorSelectorAdapter =
        ColorSelectorAdapter(colorSelectorList, colorSelectorListener)
    var sizeSelectorAdapter: SizeSelectorAdapter =
        SizeSelectorAdapter(sizeSelectorList, sizeSelectorListener)
    var specificationAdapter: SpecificationAdapter = SpecificationAdapter(specList1)
    var specificationAdapter2: SpecificationAdapter = SpecificationAdapter(specList2)
    var specificationAdapterFMCG: SpecificationAdapterFMCG = SpecificationAdapterFMCG(specList1)
    var specificationAdapterFMCG2: SpecificationAdapterFMCG = SpecificationAdapterFMCG(specList2)
    var variantsSelectorAdapter: VariantsSelectorAdapter =
        VariantsSelectorAdapter(variantsSelectorList, variantsSelectorListener)
    var pairItWithAdapter: ProductListAdapter = ProductListAdapter(
        pairItWithProductList,
        hitItemListener,
        cartListener,
        saveItemListener
    )
    var similarProductAdapter: ProductListAdapter = ProductListAdapter(
        similarProductList,
        hitItemListener,
        cartListener,
        saveItemListener
    )
    var frequentlyBroughtAdapter: ProductListAdapter = ProductListAdapter(
        frequentProductList,
        hitItemListener,
        cartListener,
        saveItemListener
    )

    /**
     * Only addReviewsList changes this list, and it only appends to it.
     */
    var reviewList: ArrayList<FetchReview> = ArrayList()
    var reviewAdapter: ReviewAdapter = ReviewAdapter(reviewList)

    /**
     * Stores the master product, fills the color list with swatch images, and selects an initial
     * color. When a color is selected it emits selectedColorLiveData and fetches data for that
     * color. Each selection path returns as soon as one color is chosen.
     */
    fun addColorAndSize(productDetailsData: Resource.Success<ProductDetailsData>) {
        colorSelectorList.clear()
        sizeSelectorList.clear()
        masterProductDetailsValue = productDetailsData
        productDetailsData.value.variationAttributes?.forEach {
            if (it != null && it.id == "color") {
                if (it.values != null) {
                    // Colors come only from the attribute whose id is "color", and its values are
                    // cast to ArrayList before they are added.
                    colorSelectorList.addAll(it.values as ArrayList<ValuesItem>)
                    colorSelectorAdapter.notifyDataSetChanged()
                }
            }

        }

        if (productDetailsData.value.imageGroups != null) {
            var imgIndex: Int?

            productDetailsData.value.imageGroups!!.forEachIndexed { index, it ->

                if (it?.viewType == "swatch") {
                    // For each image group of view type "swatch", the color whose value equals the
                    // group's first variation attribute's first value gets the group's first image
                    // link. A "RED" swatch group therefore gives the "RED" entry its image.
                    imgIndex = index

                    colorSelectorList.forEach {

                        if (it.value == productDetailsData.value.imageGroups!![imgIndex!!]?.variationAttributes?.get(
                                0
                            )?.values?.get(0)
                                ?.value) {


                            it.image = productDetailsData.value.imageGroups!![imgIndex!!]?.images?.get(0)?.disBaseLink
                        }

                    }


                }

            }

        }
        // When the product carries both variants and its own variationValues, the first pass looks
        // for the variant with the same color and size. Only a color that such a variant has is
        // selected.
        if (productDetailsData.value.variants != null && productDetailsData.value.variationValues != null) {
            val color = productDetailsData.value.variationValues!!.color
            val size = productDetailsData.value.variationValues!!.size
            for (variants in productDetailsData.value.variants!!) {

                if (variants?.variationValues?.color != color) {
                    continue
                }
                if (variants?.variationValues?.size != size) {
                    continue
                }
                // Example: variationValues is RED/M and the variants are BLUE/M and RED/M. BLUE/M
                // is skipped, RED/M matches, and if "RED" is at index 1 of colorSelectorList it is
                // selected with selectedColorPosition 1. Then getSelectedColorValue runs with the
                // product id and "RED".
                for (values in colorSelectorList) {
                    if (values.value == variants?.variationValues?.color) {
                        values.value.toString()
                        values.isSelected = true
                        selectedColor = values.value.toString()
                        masterProductDetailsValue.value.selectedColorPosition =
                            colorSelectorList.indexOf(values)
                        _selectedColorLiveData.value = masterProductDetailsValue
                        _selectedColorLiveData.value = null
                        getSelectedColorValue(
                            productDetailsData.value.id.toString(),
                            values.value.toString()
                        )
                        return
                    }
                }
            }

            // Fallback for when no variant matches both values: select the color entry equal to
            // the product's color alone.
            if (colorSelectorList.size > 0 && masterProductDetailsValue.value.variants != null) {
                for (position in 0 until colorSelectorList.size) {
                    run {
                        if (colorSelectorList[position].value == productDetailsData.value.variationValues!!.color) {

                            colorSelectorList[position].isSelected = true
                            colorSelectorAdapter.notifyDataSetChanged()
                            selectedColor = colorSelectorList[position].value.toString()
                            masterProductDetailsValue.value.selectedColorPosition = position
                            _selectedColorLiveData.value = masterProductDetailsValue
                            _selectedColorLiveData.value = null
                            getSelectedColorValue(
                                productDetailsData.value.id.toString(),
                                colorSelectorList[position].value.toString()
                            )
                            return
                        }
                    }
                }
            }
            // Reached when no color entry matches. The adapter is refreshed, but nothing is
            // selected and nothing is fetched.
            colorSelectorAdapter.notifyDataSetChanged()
            return


        } else if (productDetailsData.value.variationValues == null && colorSelectorList.size > 0) {
            // For a product without variationValues the first color is marked, but it becomes
            // selectedColor and triggers a fetch only when some variant has that color. When
            // variants is null but variationValues is not, neither branch runs and no color is
            // selected.
            colorSelectorList[0].isSelected = true
            colorSelectorAdapter.notifyDataSetChanged()
            val value = colorSelectorList[0].value
            if (masterProductDetailsValue.value.variants != null) {
                for (variantsi in masterProductDetailsValue.value.variants!!) {
                    if (variantsi?.variationValues?.color == value) {
                        selectedColor = value.toString()
                        _selectedColorLiveData.value = masterProductDetailsValue
                        _selectedColorLiveData.value = null
                        getSelectedColorValue(productDetailsData.value.id.toString(), value.toString())
                        return
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the size list for the given product and may preselect the product's own size,
     * depending on isFirstLoaded.
     */
    fun enableSizeBasedOnColor(productDetailsData: Resource.Success<ProductDetailsData>) {
        var saveColor: String? = null
        var saveSize: String? = null
        productDetailsData.value.variationAttributes?.forEach {
            if (it != null && it.id == "size") {
                // The list is replaced only when a "size" attribute exists. Without one, it keeps
                // whatever it held before.
                sizeSelectorList.clear()
                if (it.values != null) {
                    sizeSelectorList.addAll(it.values as ArrayList<ValuesItem>)
                }

                for (sizes in sizeSelectorList) {
                    // A size is enabled only when orderable is true; null or false disables it.
                    sizes.isEnabled = sizes.orderable == true
                }
            }

        }
        if (productDetailsData.value.variants != null) {


            // The variant to preselect is the one whose color and size equal the product's own
            // variationValues.
            saveColor = productDetailsData.value.variationValues?.color
            saveSize = productDetailsData.value.variationValues?.size

            for (variants in productDetailsData.value.variants!!) {

                if (variants?.variationValues?.color != saveColor) {
                    continue
                }
                if (variants?.variationValues?.size != saveSize) {
                    continue
                }
                // Example: on the first call after a reset, isFirstLoaded is false, so sizes are
                // only enabled and the flag becomes true. On the next call, with product values
                // RED/M, the entry "M" is selected, selectedSize becomes "M", and
                // saveItemProductId becomes the RED/M variant's id.
                if (isFirstLoaded) {
                    for (value in sizeSelectorList) {
                        if (value.value == variants?.variationValues?.size) {
                            value.isSelected = true
                            selectedSize = value.value.toString()

                            saveItemProductId = variants?.productId
                        }
                    }
                }
            }
        }
        // Set on every call, so only the first call after the flag is cleared skips preselection.
        isFirstLoaded = true
        sizeSelectorAdapter.notifyDataSetChanged()


    }

    /**
     * Builds variantsSelectorList from the "vmmFmcgVariant" attribute and marks one entry as
     * selected. The selected entry's product id is recorded in productIdFMCG.
     */
    fun addVariants(productDetailsData: Resource.Success<ProductDetailsData>) {
        variantsSelectorList.clear()
        masterProductDetailsValue = productDetailsData
        if (productDetailsData.value.variationAttributes != null && productDetailsData.value.variationAttributes!!.isNotEmpty()) {

            for (item in productDetailsData.value.variationAttributes!!) {

                if (item != null) {
                    // Each attribute value adds at most one variant, the first whose
                    // vmmFmcgVariant equals that value. The list therefore follows the attribute's
                    // value order.
                    if (item.id == "vmmFmcgVariant") {
                        item.values?.forEach {
                            if (productDetailsData.value.variants == null) return
                            for (variantsItem in productDetailsData.value.variants!!) {

                                if (variantsItem?.variationValues?.vmmFmcgVariant == it?.value) {
                                    if (variantsItem?.variationValues != null) {
                                        // This changes the shared variant object in place, so its
                                        // vmmFmcgVariant now holds the value's name rather than
                                        // the value.
                                        variantsItem?.variationValues?.vmmFmcgVariant = it?.name

                                    }
                                    variantsItem!!.orderable = variantsItem.orderable
                                    variantsSelectorList.add(variantsItem)
                                    break
                                }

                            }
                        }

                    }

                }

            }
        }
        // The first pass selects the entry whose product id equals cDefaultVariant and records
        // that id.
        productDetailsData.value.cDefaultVariant?.let {


            for (value in variantsSelectorList) {
                value.isSelected = value.productId == productDetailsData.value.cDefaultVariant
                if (value.productId == productDetailsData.value.cDefaultVariant) productIdFMCG =
                    productDetailsData.value.cDefaultVariant!!

            }

        }

        // The second pass rewrites every isSelected flag from the product id, so it decides the
        // final marks. Example: with default "A", id "B" and entries [A, B], B ends selected and
        // productIdFMCG is "B". With id "C", no entry is marked, but productIdFMCG stays "A".
        productDetailsData.value.id?.let {


            for (value in variantsSelectorList) {
                value.isSelected = value.productId == productDetailsData.value.id
                if (value.productId == productDetailsData.value.id) productIdFMCG = productDetailsData.value.id!!

            }

        }

        variantsSelectorAdapter.notifyDataSetChanged()


    }

    /**
     * Filters the fetched products into pairItWithProductList. FMCG items need priced variants and
     * non-FMCG items need a price, and items whose first inventory has stockLevel 0 are dropped.
     */
    fun addPairItWithProduct(resource: Resource.Success<MultipleProductsData>) {
        pairItWithProductList.clear()
        if (resource.value.data == null) return
        for (i in resource.value.data!!.indices) {


            // The FMCG branch keeps an item only if it has a non-empty cVariants list and at least
            // one priced variant.
            if (resource.value.data!![i]?.cVmmProductType == "FMCG"


            ) {
                if (resource.value.data!![i] != null) {
                    if (resource.value.data!![i]?.cVariants != null && resource.value.data!![i]?.cVariants!!.isNotEmpty()) {
                        if (resource.value.data!![i] != null) {
                            if (resource.value.data!![i]?.inventories != null) {
                                if (resource.value.data!![i]?.inventories?.get(
                                        0
                                    ) != null
                                ) {
                                    if (resource.value.data!![i]?.inventories?.get(0)
                                            ?.stockLevel == 0
                                    ) {
                                        continue
                                    }
                                }
                            }
                        }

                        // A variant is dropped when both prices are 0.0 or both are null. Sale 0.0
                        // with list null is kept, because neither pair of values matches.
                        val cVariants = java.util.ArrayList<CVariantsItem?>()
                        resource.value.data!![i]?.cVariants?.forEach {
                            if ((it?.salePrice == 0.0) && (it?.listPrice == 0.0)) {
                                return@forEach
                            }
                            if (it?.salePrice == null && it?.listPrice == null) {
                                return@forEach
                            } else cVariants.add(it)
                        }
                        if (cVariants.isNotEmpty()) {
                            // The trimmed variant list is written back onto the source item before
                            // addHitItem copies it.
                            resource.value.data!![i]?.cVariants = cVariants
                        } else {
                            continue

                        }
                        pairItWithProductList.add(addHitItem(resource.value.data!![i]!!))
                    }

                }
            } else {
                // A null item also lands in this branch, because its product type reads as null,
                // and the both-null price check below skips it.
                if ((resource.value.data!![i]?.cSaleprice == 0.0) &&
                    (resource.value.data!![i]?.cListprice == 0.0)
                ) {
                    continue
                }
                if (resource.value.data!![i]?.cSaleprice == null &&
                    resource.value.data!![i]?.cListprice == null
                ) {
                    continue
                }
                if ((resource.value.data!![i] != null)) {
                    if (resource.value.data!![i]?.inventories != null) {
                        if (resource.value.data!![i]?.inventories?.get(
                                0
                            ) != null
                        ) {
                            if (resource.value.data!![i]?.inventories?.get(0)
                                    ?.stockLevel == 0
                            ) {
                                continue
                            }
                        }

                    }
                    pairItWithProductList.add(
                        addHitItem(resource.value.data!![i]!!)
                    )
                }
            }

        }
        pairItWithAdapter.notifyDataSetChanged()
    }


    /**
     * Applies exactly the same filtering as addPairItWithProduct, but fills similarProductList.
     */
    fun addSimilarProduct(resource: Resource.Success<MultipleProductsData>) {
        similarProductList.clear()
        if (resource.value.data == null) return
        for (i in resource.value.data!!.indices) {


            if (resource.value.data!![i]?.cVmmProductType == "FMCG"


            ) {
                if (resource.value.data!![i] != null) {
                    if (resource.value.data!![i]?.cVariants != null && resource.value.data!![i]?.cVariants!!.isNotEmpty()) {
                        if (resource.value.data!![i] != null) {
                            if (resource.value.data!![i]?.inventories != null) {
                                if (resource.value.data!![i]?.inventories?.get(
                                        0
                                    ) != null
                                ) {
                                    if (resource.value.data!![i]?.inventories?.get(0)
                                            ?.stockLevel == 0
                                    ) {
                                        continue
                                    }
                                }
                            }
                        }

                        val cVariants = java.util.ArrayList<CVariantsItem?>()
                        resource.value.data!![i]?.cVariants?.forEach {
                            if ((it?.salePrice == 0.0) && (it?.listPrice == 0.0)) {
                                return@forEach
                            }
                            if (it?.salePrice == null && it?.listPrice == null) {
                                return@forEach
                            } else cVariants.add(it)
                        }
                        if (cVariants.isNotEmpty()) {
                            resource.value.data!![i]?.cVariants = cVariants
                        } else {
                            continue

                        }
                        similarProductList.add(addHitItem(resource.value.data!![i]!!))
                    }

                }
            } else {
                if ((resource.value.data!![i]?.cSaleprice == 0.0) &&
                    (resource.value.data!![i]?.cListprice == 0.0)
                ) {
                    continue
                }
                if (resource.value.data!![i]?.cSaleprice == null &&
                    resource.value.data!![i]?.cListprice == null
                ) {
                    continue
                }
                if ((resource.value.data!![i] != null)) {
                    if (resource.value.data!![i]?.inventories != null) {
                        if (resource.value.data!![i]?.inventories?.get(
                                0
                            ) != null
                        ) {
                            if (resource.value.data!![i]?.inventories?.get(0)
                                    ?.stockLevel == 0
                            ) {
                                continue
                            }
                        }

                    }
                    similarProductList.add(
                        addHitItem(resource.value.data!![i]!!)
                    )
                }
            }

        }
        similarProductAdapter.notifyDataSetChanged()
    }

    /**
     * Keeps only FMCG items; non-FMCG items are never added. Here the stock check runs before the
     * variant check, and null or empty data returns early.
     */
    fun addFrequentBoughtTogetherProduct(resource: Resource.Success<MultipleProductsData>) {
        frequentProductList.clear()
        if (resource.value.data.isNullOrEmpty()) return
        for (i in resource.value.data!!.indices) {


            if (resource.value.data!![i]?.cVmmProductType == "FMCG"


            ) {
                if (resource.value.data!![i] != null) {
                    if (resource.value.data!![i] != null) {
                        if (resource.value.data!![i]?.inventories != null) {
                            if (resource.value.data!![i]?.inventories?.get(
                                    0
                                ) != null
                            ) {
                                if (resource.value.data!![i]?.inventories?.get(0)
                                        ?.stockLevel == 0
                                ) {
                                    continue
                                }
                            }
                        }
                    }
                    if (resource.value.data!![i]?.cVariants != null && resource.value.data!![i]?.cVariants!!.isNotEmpty()) {


                        val cVariants = java.util.ArrayList<CVariantsItem?>()
                        resource.value.data!![i]?.cVariants?.forEach {
                            if ((it?.salePrice == 0.0) && (it?.listPrice == 0.0)) {
                                return@forEach
                            }
                            if (it?.salePrice == null && it?.listPrice == null) {
                                return@forEach
                            } else cVariants.add(it)
                        }
                        if (cVariants.isNotEmpty()) {
                            resource.value.data!![i]?.cVariants = cVariants
                        } else {
                            continue

                        }
                        frequentProductList.add(addHitItem(resource.value.data!![i]!!))
                    }

                }
            }

        }
        frequentlyBroughtAdapter.notifyDataSetChanged()
    }

    /**
     * productId and masterProductId both come from data.id. The image and promo message come from
     * the first image group's first image and the first promo detail; a product without promotions
     * has no promo message. An empty image list throws.
     */
    private fun addHitItem(data: MPDataItem): HitsItem {
        val hitsItem = HitsItem()
        val image = Image()
        image.disBaseLink = data.imageGroups?.get(0)?.images?.get(0)?.disBaseLink
        hitsItem.image = image
        hitsItem.productId = data.id
        hitsItem.masterProductId = data.id
        hitsItem.cBrand = data.brand
        hitsItem.productName = data.name
        hitsItem.cVariants = data.cVariants?.filterNotNull()
        hitsItem.cVmmProductType = data.cVmmProductType
        hitsItem.cSaleprice = data.cSaleprice
        hitsItem.cListprice = data.cListprice
        hitsItem.cDiscount = data.cDiscount
        hitsItem.cIsWishlist = data.cIsWishlist
        hitsItem.cIsPromoAvailable = data.cIsPromoAvailable
        hitsItem.cPromoMessage = data.cPromoDetail?.firstOrNull()?.cPromoMessage
        return hitsItem
    }

    /**
     * Reads the rating key, posts Loading, sends the review, then emits the response once and
     * nulls it.
     */
    fun postReview(
        body: InsertReviewRequest
    ) {
        viewModelScope.launch {
            apiKey = RemoteConfigUtils.getRatingKeyProduction()
            _postReviewData.value = Resource.Loading
            val insertReviewResponse =
                productListRepository.insertReviewRequest(apiKey, body)
            _postReviewData.value = insertReviewResponse
            _postReviewData.value = null
        }
    }

    /**
     * Requests five reviews starting at startIndex, with the key read from RemoteConfigUtils. The
     * response is emitted once and then nulled.
     */
    fun getAllReviews(productId: String, startIndex: Int, page: Int) {
        viewModelScope.launch {
            apiKey = RemoteConfigUtils.getRatingKeyProduction()
            _allReviewData.value = Resource.Loading
            val fetchReviewsResponse =
                productListRepository.getReviewResponse(
                    apiKey, productId,
                    startIndex,
                    5
                )
            _allReviewData.value = fetchReviewsResponse
            _allReviewData.value = null
        }
    }

    /**
     * Appends the fetched reviews to reviewList, so successive pages accumulate. A null item
     * throws, and the adapter is notified even when nothing was added.
     */
    fun addReviewsList(value: FetchReviewResponse) {
        if (value.items.isNotEmpty()) {
            val startPos = reviewList.size
            for (items in value.items) {
                reviewList.add(items!!)
            }

        }
        reviewAdapter.notifyDataSetChanged()
    }
}

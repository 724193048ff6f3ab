/*
 * Holds the state behind the cart, saved-items and quick-buys lists, and turns repository calls
 * into LiveData that the views observe. Most network methods launch in viewModelScope, post
 * Resource.Loading, then the repository result, then null, so observers get a one-shot sequence
 * and must ignore null. Click listeners passed into the three list adapters forward the tapped
 * item to a matching LiveData in the same set-then-null way. The lists behind the adapters are
 * owned here, refilled in place by the update methods and followed by an adapter notify call.
 * addToWishList looks rows up in the list that addQuickBuys fills.
 */
package com.solvano.android.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvano.android.data.repository.CartRepository
import com.solvano.android.data.repository.Resource
import com.solvano.android.model.CVariantsItem
import com.solvano.android.model.HitsItem
import com.solvano.android.model.Image
import com.solvano.android.model.MPDataItem
import com.solvano.android.model.MultipleProductsData
import com.solvano.android.model.cart.BasketData
import com.solvano.android.model.cart.CartAddBodyData
import com.solvano.android.model.cart.CartMergeBodyData
import com.solvano.android.model.cart.DiscountData
import com.solvano.android.model.cart.FlashItem
import com.solvano.android.model.cart.GuestBasketBodyData
import com.solvano.android.model.cart.ItemRemoveBodyData
import com.solvano.android.model.cart.ProductItemsList
import com.solvano.android.model.cart.PromoOffersList
import com.solvano.android.model.payment.UpdateBasketRequest
import com.solvano.android.model.savedItems.DataItem
import com.solvano.android.model.savedItems.SavedItemsBody
import com.solvano.android.model.savedItems.SavedItemsData
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.view.cart.adapter.BasketAdapter
import com.solvano.android.view.cart.adapter.PromoCodesAdapter
import com.solvano.android.view.plp.common.ProductListAdapter
import com.solvano.android.view.savedItems.adapter.SavedItemsAdapter
import com.solvano.android.viewmodel.base.BaseViewModel
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Needs a CartRepository for every remote call, and a Context that is used only to build the
 * PreferenceProvider.
 */
class CartViewModel(
    private val cartRepository: CartRepository,
    private val context: Context
) : BaseViewModel() {
    /**
     * Supplies storeId, appLanguage, customerID, wishListId and the guest flag, which several
     * calls read at call time rather than taking them as arguments.
     */
    private var preferenceProvider = PreferenceProvider(context)

    /**
     * Each public getter exposes a private MutableLiveData declared further down; get() reads it
     * on access, so declaring these first does not read an uninitialised field.
     */
    val selectedHitItem: LiveData<HitsItem> get() = _selectedHitItem
    val basketData: LiveData<Resource<Response<BasketData>>> get() = _basketData
    val codDeleteBasketData: LiveData<Resource<BasketData>> get() = _codDeleteBasketData
    val deleteBasketData: LiveData<Resource<Response<BasketData>>> get() = _deleteBasketData
    val codUpdateBasketData: LiveData<Resource<BasketData>> get() = _codUpdateBasketData
    val loyaltyBasketData: LiveData<Resource<Response<BasketData>>> get() = _loyaltyBasketData
    val basketItemData: LiveData<Resource<Response<BasketData>>> get() = _basketItemData
    val basketRemovedData: LiveData<Resource<Response<BasketData>>> get() = _basketRemovedData
    val entireBasketRemovedData: LiveData<Resource<Response<BasketData>>> get() = _entireBasketRemovedData
    val wishListData: LiveData<Resource<Response<SavedItemsData>>> get() = _wishListData
    val discountData: LiveData<Resource<Response<DiscountData>>> get() = _discountData
    val cartMergedData: LiveData<Resource<BasketData>> get() = _cartMergedData
    val selectedProductTileItem: LiveData<ProductItemsList> get() = _selectedProductTileItem
    val selectedIncrementItem: LiveData<ProductItemsList> get() = _selectedIncrementItem
    val selectedDecrementItem: LiveData<ProductItemsList> get() = _selectedDecrementItem
    val selectedDeleteItem: LiveData<ProductItemsList> get() = _selectedDeleteItem
    val wishListAdded: LiveData<Boolean> get() = _wishListAdded
    val selectedSavedItemClick: LiveData<HitsItem> get() = _selectedSavedItemClick
    val selectedAddCartQuickBuys: LiveData<HitsItem> get() = _selectedAddCartQuickBuys
    val selectedSavedProductTile: LiveData<DataItem> get() = _selectedSavedProductTile
    val selectedSavedItemAddCart: LiveData<DataItem> get() = _selectedSavedItemAddCart
    val selectedSavedRemoveItem: LiveData<DataItem> get() = _selectedSavedRemoveItem
    /**
     * Filled only by addQuickBuys and read by quickBuysAdapter and addToWishList.
     */
    var quickBuysProductList = ArrayList<HitsItem>()
    /**
     * Kept in step with quickBuysProductList: addQuickBuys adds one master id, or "" when the
     * product has none, for each row it adds, so index i of both lists refers to the same product.
     */
    var masterProductList = ArrayList<String>()
    /**
     * Setting the value and then null makes the tap a one-shot event: an active observer receives
     * the item and then null, while an observer that was inactive at the time only sees null when
     * it resumes, so a tap is not replayed after rotation.
     */
    private val productTileListener = object : BaseClickListener<ProductItemsList> {
        override fun onClickItem(data: ProductItemsList, position: Int) {
            _selectedProductTileItem.value = data
            _selectedProductTileItem.value = null
        }
    }

    private val itemIncrementListener = object : BaseClickListener<ProductItemsList> {
        override fun onClickItem(data: ProductItemsList, position: Int) {
            _selectedIncrementItem.value = data
            _selectedIncrementItem.value = null
        }
    }

    private val itemDecrementListener = object : BaseClickListener<ProductItemsList> {
        override fun onClickItem(data: ProductItemsList, position: Int) {
            _selectedDecrementItem.value = data
            _selectedDecrementItem.value = null
        }
    }

    private val itemDeleteListener = object : BaseClickListener<ProductItemsList> {
        override fun onClickItem(data: ProductItemsList, position: Int) {
            _selectedDeleteItem.value = data
            _selectedDeleteItem.value = null
        }
    }

    private val hitItemListener = object : BaseClickListener<HitsItem> {
        override fun onClickItem(data: HitsItem, position: Int) {
            _selectedHitItem.value = data
            _selectedHitItem.value = null
        }
    }

    /**
     * Unlike the other listeners, this one writes the adapter position into the item before
     * publishing it; addToWishList later receives that position.
     */
    private val saveItemQuickBuysListener = object : BaseClickListener<HitsItem> {
        override fun onClickItem(data: HitsItem, position: Int) {
            data.position = position
            _selectedSavedItemClick.value = data
            _selectedSavedItemClick.value = null
        }
    }
    private val savedProductTileListener = object : BaseClickListener<DataItem> {
        override fun onClickItem(data: DataItem, position: Int) {
            _selectedSavedProductTile.value = data
            _selectedSavedProductTile.value = null
        }
    }

    private val savedAddCartListener = object : BaseClickListener<DataItem> {
        override fun onClickItem(data: DataItem, position: Int) {
            _selectedSavedItemAddCart.value = data
            _selectedSavedItemAddCart.value = null
        }
    }

    private val savedRemoveItemListener = object : BaseClickListener<DataItem> {
        override fun onClickItem(data: DataItem, position: Int) {
            _selectedSavedRemoveItem.value = data
            _selectedSavedRemoveItem.value = null
        }
    }


    private val addCartListenerQuickBuys = object : BaseClickListener<HitsItem> {
        override fun onClickItem(data: HitsItem, position: Int) {
            _selectedAddCartQuickBuys.value = data
            _selectedAddCartQuickBuys.value = null
        }
    }
    /**
     * Declared before promoOffersAdapter because property initialisers run top to bottom, so the
     * adapter gets this list and not null.
     */
    private var promoOffersList = ArrayList<PromoOffersList>()
    var promoOffersAdapter = PromoCodesAdapter(promoOffersList)
    var basketItemsList = ArrayList<ProductItemsList>()
    var flashItemsList = ArrayList<FlashItem>()
    /**
     * The listener objects above must stay declared before this initialiser, or the adapter would
     * be built with null listeners.
     */
    var basketAdapter =
        BasketAdapter(
            basketItemsList,
            flashItemsList,
            productTileListener,
            itemIncrementListener,
            itemDecrementListener,
            itemDeleteListener
        )
    /**
     * Refilled by updateList; savedItemsAdapter is notified after each refill.
     */
    var savedItemsList = ArrayList<DataItem>()
    var savedItemsAdapter =
        SavedItemsAdapter(
            savedItemsList,
            savedProductTileListener,
            savedAddCartListener,
            savedRemoveItemListener
        )
    /**
     * Gets three of the HitsItem listeners: tile click, add to cart and save item.
     */
    var quickBuysAdapter =
        ProductListAdapter(quickBuysProductList, hitItemListener, addCartListenerQuickBuys, saveItemQuickBuysListener)

    /**
     * The backing fields come after the listeners, but the listeners only touch them when clicked,
     * which is after construction has finished.
     */
    private val _selectedHitItem = MutableLiveData<HitsItem>()
    private val _basketData = MutableLiveData<Resource<Response<BasketData>>>()
    private val _codDeleteBasketData = MutableLiveData<Resource<BasketData>>()
    private val _deleteBasketData = MutableLiveData<Resource<Response<BasketData>>>()
    private val _codUpdateBasketData = MutableLiveData<Resource<BasketData>>()

    private val _loyaltyBasketData = MutableLiveData<Resource<Response<BasketData>>>()
    private val _basketItemData = MutableLiveData<Resource<Response<BasketData>>>()
    private val _basketRemovedData = MutableLiveData<Resource<Response<BasketData>>>()
    private val _entireBasketRemovedData = MutableLiveData<Resource<Response<BasketData>>>()
    private val _wishListData = MutableLiveData<Resource<Response<SavedItemsData>>>()
    private val _discountData = MutableLiveData<Resource<Response<DiscountData>>>()
    private val _cartMergedData = MutableLiveData<Resource<BasketData>>()

    private val _selectedProductTileItem = MutableLiveData<ProductItemsList>()
    private val _selectedIncrementItem = MutableLiveData<ProductItemsList>()
    private val _selectedDecrementItem = MutableLiveData<ProductItemsList>()
    private val _selectedDeleteItem = MutableLiveData<ProductItemsList>()
    private val _wishListAdded = MutableLiveData<Boolean>()
    private val _selectedSavedItemClick = MutableLiveData<HitsItem>()
    private val _selectedAddCartQuickBuys = MutableLiveData<HitsItem>()
    private val _selectedSavedProductTile = MutableLiveData<DataItem>()
    private val _selectedSavedItemAddCart = MutableLiveData<DataItem>()
    private val _selectedSavedRemoveItem = MutableLiveData<DataItem>()

    /**
     * Runs after every property above, so promoOffersList already exists; adds four fixed entries
     * to the list given to promoOffersAdapter.
     */
    init {
        promoOffersList.add(PromoOffersList(com.solvano.android.R.color.white, "one"))
        promoOffersList.add(PromoOffersList(com.solvano.android.R.color.colorAccent, "one"))
        promoOffersList.add(PromoOffersList(com.solvano.android.R.color.white, "one"))
        promoOffersList.add(PromoOffersList(com.solvano.android.R.color.black, "one"))
    }

    /**
     * Adds a product to the basket. The promo query map is optional and goes to the repository
     * unchanged; basketItemData gets Loading, the result, then null.
     */
    fun addItemBasket(
        basketID: String,
        storeId: String,
        productId: String,
        quantity: String,
        bodyData: ArrayList<CartAddBodyData>,
        promoQueryMap: HashMap<String, String>?
    ) {
        viewModelScope.launch {
            _basketItemData.value = Resource.Loading
            _basketItemData.value =
                cartRepository.addItemBasket(basketID, storeId, productId, quantity, bodyData, promoQueryMap)
            _basketItemData.value = null
        }
    }

    /**
     * Reloads the basket. The request body is built from the stored storeId, while the storeId
     * argument goes separately to the repository together with the stored app language.
     */
    fun getBasketItems(basketID: String, storeId: String) {
        viewModelScope.launch {
            val data = GuestBasketBodyData(
                preferenceProvider.storeId.toString()
            )
            _basketData.value = Resource.Loading
            _basketData.value = cartRepository.getBasketItems(
                basketID, storeId, preferenceProvider.appLanguage.toString(), data
            )
            _basketData.value = null
        }
    }

    /**
     * Calls the two-argument repository overload with no language and no body; its results reach
     * the same basketData observers as getBasketItems.
     */
    fun getBasketItemsTest(basketID: String, storeId: String) {
        viewModelScope.launch {
            _basketData.value = Resource.Loading
            _basketData.value = cartRepository.getBasketItems(basketID, storeId)
            _basketData.value = null
        }
    }

    /**
     * Removes a payment instrument from the basket and publishes a plain BasketData rather than a
     * Response, unlike getDeleteBasketData.
     */
    fun getcodDeleteBasketData(basketId: String, paymentInstrumentId: String, clientId: String) {
        viewModelScope.launch {
            _codDeleteBasketData.value = Resource.Loading
            _codDeleteBasketData.value = cartRepository.getcodDeleteBasketData(basketId, paymentInstrumentId, clientId)
            _codDeleteBasketData.value = null
        }
    }

    /**
     * Same arguments as getcodDeleteBasketData, but the repository result is wrapped in Response,
     * so observers can read the HTTP status.
     */
    fun getDeleteBasketData(basketId: String, paymentInstrumentId: String, clientId: String) {
        viewModelScope.launch {
            _deleteBasketData.value = Resource.Loading
            _deleteBasketData.value = cartRepository.getDeleteBasketData(basketId, paymentInstrumentId, clientId)
            _deleteBasketData.value = null
        }
    }

    /**
     * Sends an UpdateBasketRequest for the basket and posts Loading, the BasketData result, then
     * null.
     */
    fun getcodUpdateBasketData(
        basketId: String,
        clientId: String,
        updateBasketRequest: UpdateBasketRequest
    ) {
        viewModelScope.launch {
            _codUpdateBasketData.value = Resource.Loading
            _codUpdateBasketData.value =
                cartRepository.getcodUpdateBasketData(basketId, clientId, updateBasketRequest)
            _codUpdateBasketData.value = null
        }
    }

    /**
     * Passes the loyalty flag as text to the repository; the body again holds the stored storeId.
     */
    fun getLoyaltyAppliedBasketItems(basketID: String, storeId: String, isLoyaltyApplied: String) {
        viewModelScope.launch {
            val data = GuestBasketBodyData(
                preferenceProvider.storeId.toString()
            )
            _basketData.value = Resource.Loading
            // Writes to basketData, the same LiveData used by getBasketItems, so basket observers
            // also receive the loyalty result; the value is not reset to null afterwards.
            _basketData.value = cartRepository.getLoyaltyAppliedBasketItems(
                basketID,
                storeId,
                isLoyaltyApplied,
                data
            )
        }
    }

    /**
     * Removes one line item; basketRemovedData gets Loading, the result, then null.
     */
    fun removeBasketItem(
        basketID: String,
        itemId: String,
        storeId: String,
        data: ItemRemoveBodyData
    ) {
        viewModelScope.launch {
            _basketRemovedData.value = Resource.Loading
            _basketRemovedData.value = cartRepository.removeBasketItem(basketID, itemId, storeId, data)
            _basketRemovedData.value = null
        }
    }

    /**
     * No Loading state is posted, so observers only see the result and then null.
     */
    fun removeBasket(basketID: String, storeId: String) {
        viewModelScope.launch {
            _entireBasketRemovedData.value = cartRepository.removeBasket(basketID, storeId)
            _entireBasketRemovedData.value = null
        }
    }

    /**
     * Changes the quantity of a line item. The result goes to basketData with no Loading and no
     * trailing null, so the last basket stays stored and is replayed to new observers.
     */
    fun updateBasketItem(
        basketID: String,
        itemId: String,
        storeId: String,
        productId: String,
        quantity: String,
        data: ItemRemoveBodyData,
        isFromCart: Boolean
    ) {
        viewModelScope.launch {
            _basketData.value =
                cartRepository.updateBasketItem(
                    basketID,
                    itemId,
                    storeId,
                    productId,
                    quantity,
                    data,
                    isFromCart
                )
        }
    }

    /**
     * The discount result stays stored after delivery, so a re-subscribing observer receives it
     * again.
     */
    fun getApproachingDiscount(basketID: String) {
        viewModelScope.launch {
            _discountData.value = cartRepository.getApproachingDiscount(basketID)
        }
    }

    /**
     * Fetches one page of wish-list items starting at index start. Store and language come from
     * preferences; a null preference turns into the text "null" through Kotlin's nullable
     * toString.
     */
    fun getWishListItems(
        start: Int,
        count: Int,
        customerId: String,
        wishListId: String
    ) {
        viewModelScope.launch {
            _wishListData.value = cartRepository.getWishListItems(
                start,
                count,
                customerId,
                wishListId,
                preferenceProvider.storeId.toString(),
                preferenceProvider.appLanguage.toString()
            )
        }
    }

    /**
     * Merges a basket using the given body and posts Loading, the merged BasketData, then null.
     */
    fun mergeBasket(storeId: String, body: CartMergeBodyData) {
        viewModelScope.launch {
            _cartMergedData.value = Resource.Loading
            _cartMergedData.value = cartRepository.mergeBasket(storeId, body)
            _cartMergedData.value = null
        }
    }

    /**
     * Clears basket items before refilling. flashItemsList is replaced when a list is given.
     */
    fun updateBasketList(list: ArrayList<ProductItemsList>?, flashList: ArrayList<FlashItem>) {
        // Cleared even when list is null, so a null list empties the basket view but keeps the
        // previous flash items.
        basketItemsList.clear()
        if (list != null) {
            flashItemsList.clear()
            flashItemsList.addAll(flashList)
            basketItemsList.addAll(list)
        }
        basketAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces the saved items; a null list leaves them empty, and the adapter is notified in both
     * cases.
     */
    fun updateList(list: ArrayList<DataItem>?) {
        savedItemsList.clear()
        if (list != null) {
            savedItemsList.addAll(list)
        }
        savedItemsAdapter.notifyDataSetChanged()
    }

    /**
     * Expects a successful resource; both output lists are cleared first, so they never hold rows
     * from an earlier call.
     */
    fun addQuickBuys(resource: Resource.Success<MultipleProductsData>) {
        quickBuysProductList.clear()
        masterProductList.clear()
        val productDataItem = resource.value.data
        // Builds the quick-buys row from FMCG products only. The list is cleared first, so a null
        // or empty response leaves it empty.
        if (!productDataItem.isNullOrEmpty()) {
            for (i in 0 until productDataItem.size) {
                if (productDataItem[i]?.cVmmProductType == "FMCG") {
                    // Only the first inventory entry is checked. A null stock level does not equal
                    // 0, so a product without stock data stays in the list.
                    val quantity = productDataItem[i]?.inventories?.get(0)?.stockLevel
                    if (quantity == 0) continue  // skip if out of stock
                    if (!productDataItem[i]?.cVariants.isNullOrEmpty()) {
                        val cVariantPriceList = ArrayList<CVariantsItem?>()
                        for (j in productDataItem[i]?.cVariants!!) {
                            // Drops a variant when both prices are 0.0 or both are null, including
                            // a null variant. Example: sale 0.0 and list 4.5 is kept; sale null
                            // and list null is dropped.
                            if ((j?.salePrice == 0.0 && j.listPrice == 0.0) || (j?.salePrice == null && j?.listPrice == null))
                                continue
                            else cVariantPriceList.add(j)
                        }
                        if (cVariantPriceList.isNotEmpty()) {
                            productDataItem[i]?.cVariants = cVariantPriceList
                            // A product whose variants are all dropped adds neither a master id
                            // nor a row, which keeps the two lists aligned.
                            val masterProduct = productDataItem[i]?.master
                            val masterId = masterProduct?.masterId ?: ""
                            masterProductList.add(masterId)
                            val hitsItem =
                                addHitItem(productDataItem[i]!!)
                            // addHitItem always returns an item, so this branch runs for every
                            // product that reaches it.
                            if (hitsItem != null) {
                                quickBuysProductList.add(hitsItem)

                            }
                        }
                    }
                }
            }
        }
        quickBuysAdapter.notifyDataSetChanged()
    }

    /**
     * Copies the fields the product list row needs from a product response item into a new
     * HitsItem.
     */
    private fun addHitItem(data: MPDataItem): HitsItem? {
        val hitsItemT = HitsItem()
        val imageT = Image()
        // Only the first image of the first image group is used as the tile image.
        imageT.disBaseLink = data.imageGroups?.get(0)?.images?.get(0)?.disBaseLink
        hitsItemT.image = imageT
        hitsItemT.productId = data.id
        // Both ids take the product's own id; the master id from data.master is kept only in
        // masterProductList.
        hitsItemT.masterProductId = data.id
        hitsItemT.cBrand = data.brand
        hitsItemT.productName = data.name
        hitsItemT.cVariants = data.cVariants?.filterNotNull()
        hitsItemT.cVmmProductType = data.cVmmProductType
        hitsItemT.cSaleprice = data.cSaleprice
        hitsItemT.cListprice = data.cListprice
        hitsItemT.cDiscount = data.cDiscount
        hitsItemT.cIsWishlist = data.cIsWishlist
        hitsItemT.cIsPromoAvailable = data.cIsPromoAvailable
        // Only the first promo detail's message is used; it is null when there are no promo
        // details.
        hitsItemT.cPromoMessage = data.cPromoDetail?.firstOrNull()?.cPromoMessage
        return hitsItemT
    }

    /**
     * Adds a quick-buys product to the wish list and marks its row as saved when the call
     * succeeds.
     */
    fun addToWishList(productId: String?, position: Int) {
        viewModelScope.launch {
            // Guests and calls without a product id do nothing. For other users customerID and
            // wishListId must be set, because the non-null assertions below throw otherwise.
            if (productId == null || preferenceProvider.isGuestUser) return@launch
            // Captured before the request; an out-of-range position gives null, which matches no
            // row later, so no row is marked.
            val item = quickBuysProductList.getOrNull(position)
            val itemId = SavedItemsBody(true, productId, "product")
            val result = cartRepository.addItemWishList(
                preferenceProvider.customerID!!, preferenceProvider.wishListId!!,
                itemId
            )
            if (result is Resource.Success) {
                // The row is located again by identity, since the list may have changed while the
                // request ran. position is the index stored by saveItemQuickBuysListener.
                val index = quickBuysProductList.indexOfFirst { it === item }
                // If the row is gone, only the event and the refresh below still happen.
                if (index >= 0) {
                    quickBuysProductList[index].cIsWishlist = true
                    quickBuysAdapter.notifyItemChanged(index)
                }
                // One-shot signal in the same set-then-null style as the click events.
                _wishListAdded.value = true
                _wishListAdded.value = null
                // Refreshes the first ten wish-list items from index 0, so wishListData observers
                // see the new entry.
                viewModelScope.launch {
                    _wishListData.value = cartRepository.getWishListItems(
                        0,
                        10,
                        preferenceProvider.customerID.toString(),
                        preferenceProvider.wishListId.toString(),
                        preferenceProvider.storeId.toString(),
                        preferenceProvider.appLanguage.toString()
                    )

                }
            }
        }
    }


}

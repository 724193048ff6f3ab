/*
 * Runs order-related requests through the repository and publishes each outcome as LiveData that
 * screens observe. It also holds the order and store-receipt lists that its adapters were built
 * with. Every request method launches in viewModelScope and emits three values in turn: Loading,
 * then the repository result, then null. Click listeners handed to the adapters forward the tapped
 * item the same way, setting it and then clearing it to null. The list methods change the shared
 * lists in place and then notify the matching adapter.
 */
package com.solvano.android.viewmodel

import android.content.Context
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvano.android.data.repository.ErrorStatus
import com.solvano.android.data.repository.OrdersRepository
import com.solvano.android.data.repository.Resource
import com.solvano.android.model.orders.CancelOrderBody
import com.solvano.android.model.orders.HitsItem
import com.solvano.android.model.orders.OfflineDataItem
import com.solvano.android.model.orders.OrdersData
import com.solvano.android.model.orders.ProductItems
import com.solvano.android.model.orders.StoreReceiptData
import com.solvano.android.model.orders.ValidateOrdersData
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.view.orders.adapter.OrdersHeaderAdapter
import com.solvano.android.view.orders.adapter.StoreReceiptAdapter
import com.solvano.android.viewmodel.base.BaseViewModel
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Takes the repository that performs every network call and a Context, which is used only to build
 * the preference store.
 */
class OrdersViewModel(
    private val ordersRepository: OrdersRepository,
    private val context: Context
) : BaseViewModel() {

    /**
     * Preferences supply the language value sent with every getOrders call.
     */
    private var sp = PreferenceProvider(context)
    var position = 0
    var nextStart = 0
    var totalCount = 0
    var firstLoaded = false

    private val inVoiceCompletedOrderListener = object : BaseClickListener<HitsItem> {
        override fun onClickItem(data: HitsItem, position: Int) {
            // The item is set and then cleared right away, so active observers receive it once,
            // followed by null. An observer that subscribes later sees null rather than a stale
            // tap, so observers must ignore null values; the other forwarding listeners follow the
            // same pattern.
            _selectedCompletedOrderInVoiceItem.value = data
            _selectedCompletedOrderInVoiceItem.value = null
        }

    }

    private val inVoiceNewOrderListener = object : BaseClickListener<HitsItem> {
        override fun onClickItem(data: HitsItem, position: Int) {
            _selectedNewOrderInVoiceItem.value = data
            _selectedNewOrderInVoiceItem.value = null
        }

    }

    private val trackNewOrderListener = object : BaseClickListener<HitsItem> {
        override fun onClickItem(data: HitsItem, position: Int) {

        }

    }

    private val cancelNewOrderListener = object : BaseClickListener<HitsItem> {
        override fun onClickItem(data: HitsItem, position: Int) {
            // The row index is stored before the item is emitted, so an observer reacting to
            // selectedOrderCancelItem can read position for the same tap.
            this@OrdersViewModel.position = position
            _selectedOrderCancelItem.value = data
            _selectedOrderCancelItem.value = null
        }

    }

    private val productTileListener = object : BaseClickListener<ProductItems> {
        override fun onClickItem(data: ProductItems, position: Int) {
            _selectedProductTileItem.value = data
            _selectedProductTileItem.value = null
        }

    }

    private val addCartListener = object : BaseClickListener<ProductItems> {
        override fun onClickItem(data: ProductItems, position: Int) {
            _selectedAddCartItem.value = data
            _selectedAddCartItem.value = null
        }

    }

    private val ratingListener = object : BaseClickListener<ProductItems> {
        override fun onClickItem(data: ProductItems, position: Int) {
            _selectedRatingItem.value = data
            _selectedRatingItem.value = null
        }

    }

    private val storeReceiptInvoiceListener = object : BaseClickListener<OfflineDataItem> {
        override fun onClickItem(data: OfflineDataItem, position: Int) {

        }

    }

    private var _ordersData = MutableLiveData<Resource<Response<OrdersData>>>()
    private var _storeReceiptData = MutableLiveData<Resource<StoreReceiptData>>()
    internal var _orderCancelledData = MutableLiveData<Resource<Response<OrdersData>>>()
    private var _validateOrderCancelData = MutableLiveData<Resource<Response<ValidateOrdersData>>>()
    private var _selectedOrderCancelItem = MutableLiveData<HitsItem>()
    private var _selectedNewOrderInVoiceItem = MutableLiveData<HitsItem>()
    private var _selectedCompletedOrderInVoiceItem = MutableLiveData<HitsItem>()
    private var _selectedProductTileItem = MutableLiveData<ProductItems>()
    private var _selectedAddCartItem = MutableLiveData<ProductItems>()
    private var _selectedRatingItem = MutableLiveData<ProductItems>()

    /**
     * The adapter is built with this same instance, and the methods below mutate it in place
     * rather than replacing it.
     */
    var ordersHeaderList = ArrayList<HitsItem>()
    var ordersHeaderAdapter =
        OrdersHeaderAdapter(
            ordersHeaderList,
            inVoiceCompletedOrderListener,
            inVoiceNewOrderListener,
            trackNewOrderListener,
            cancelNewOrderListener,
            productTileListener,
            addCartListener,
            ratingListener
        )

    var storeReceiptList = ArrayList<OfflineDataItem>()
    /**
     * The receipt list is shared with its adapter in the same way, and addStoreData only ever
     * appends to it.
     */
    var storeReceiptAdapter = StoreReceiptAdapter(storeReceiptList, storeReceiptInvoiceListener)

    val ordersData: LiveData<Resource<Response<OrdersData>>>
        get() = _ordersData

    val storeReceiptData: LiveData<Resource<StoreReceiptData>>
        get() = _storeReceiptData

    val orderCancelledData: LiveData<Resource<Response<OrdersData>>>
        get() = _orderCancelledData

    val validateOrderCancelData: LiveData<Resource<Response<ValidateOrdersData>>>
        get() = _validateOrderCancelData

    val selectedOrderCancelItem: LiveData<HitsItem>
        get() = _selectedOrderCancelItem

    val selectedNewOrderInVoiceItem: LiveData<HitsItem>
        get() = _selectedNewOrderInVoiceItem

    val selectedCompletedOrderInVoiceItem: LiveData<HitsItem>
        get() = _selectedCompletedOrderInVoiceItem

    val selectedProductTileItem: LiveData<ProductItems>
        get() = _selectedProductTileItem

    val selectedAddCartItem: LiveData<ProductItems>
        get() = _selectedAddCartItem

    val selectedRatingItem: LiveData<ProductItems>
        get() = _selectedRatingItem

    /**
     * Posts Loading, then whatever the repository returns for this store, language and body, then
     * null.
     */
    fun getOrders(storeId: String, body: RequestBody) {
        viewModelScope.launch {
            _ordersData.value = Resource.Loading
            _ordersData.value = ordersRepository.getOrders(storeId, sp.appLanguage.toString(), body)
            // Resetting to null stops the finished result from being replayed to an observer that
            // attaches later.
            _ordersData.value = null
        }
    }

    fun getStoreReceipt(mobile: String, startDate: String, endDate: String) {
        viewModelScope.launch {
            // The encoded credentials are computed but not passed to the request
            val auth =
                "api.user" + ":" + "API_SECRET_PLACEHOLDER"
            val data: ByteArray = auth.toByteArray(charset("UTF-8"))
            val base64: String = Base64.encodeToString(data, Base64.NO_WRAP)
            // Only the Loading emission and the receipt call are guarded; any exception becomes a
            // generic failure.
            try {
                _storeReceiptData.value = Resource.Loading
                // The mobile number must parse as a Long. Otherwise toLong throws, and the
                // catch emits a Failure as the repository does for an unknown error.
                _storeReceiptData.value =
                    ordersRepository.getStoreReceipt(mobile.toLong())
                _storeReceiptData.value = null
            } catch (_: Exception) {
                // Code 0 with UNKNOWN is emitted in place of a response. The null that follows
                // resets the stream, as on the success path.
                _storeReceiptData.value = Resource.Failure(0, ErrorStatus.UNKNOWN)
                _storeReceiptData.value = null
            }
        }
    }

    /**
     * Sends a cancellation whose status is fixed to "cancelled", carrying the caller's reason code
     * and description.
     */
    fun cancelOrder(
        orderId: String,
        storeID: String,
        cancelCode: String,
        cancelDescription: String
    ) {
        viewModelScope.launch {
            val body = CancelOrderBody("cancelled", cancelCode, cancelDescription)
            _orderCancelledData.value = Resource.Loading
            _orderCancelledData.value = ordersRepository.cancelOrder(orderId, body, storeID)
            _orderCancelledData.value = null
        }
    }

    /**
     * Asks the repository whether the order can be cancelled, following the same Loading, result,
     * null sequence.
     */
    fun validateCancelOrder(orderId: String) {
        viewModelScope.launch {
            _validateOrderCancelData.value = Resource.Loading
            _validateOrderCancelData.value = ordersRepository.validateCancelOrder(
                orderId
            )
            _validateOrderCancelData.value = null
        }
    }

    /**
     * This replaces the contents in place: the list is cleared even when null is passed, and the
     * adapter is notified either way.
     */
    fun updateOrdersHeaderList(list: ArrayList<HitsItem>?) {
        ordersHeaderList.clear()
        list?.let {
            ordersHeaderList.addAll(it)
        }
        ordersHeaderAdapter.notifyDataSetChanged()
    }

    /**
     * Appends to the receipt list and never clears it. A null or empty list returns early without
     * notifying the adapter.
     */
    fun addStoreData(list: List<OfflineDataItem?>?) {
        if (list.isNullOrEmpty())
            return

        // Null entries and entries whose store equals "Ecommerce store" are skipped. For example,
        // [A, null, B with that store] adds only A. The adapter is still refreshed even when
        // nothing was added.
        list.forEach { data ->
            if (data != null && data.store != "Ecommerce store") {
                storeReceiptList.add(data)
            }
        }


        storeReceiptAdapter.notifyDataSetChanged()
    }

    /**
     * Appends items for paging instead of replacing the list. Because only the inserted range is
     * announced, existing rows keep their state.
     */
    fun addProductList(list: ArrayList<HitsItem>?) {
        list?.let {
            // The size before appending is where the new rows begin. With 10 rows and 5 new items,
            // the adapter is told that 5 rows were inserted at index 10.
            val size = ordersHeaderList.size
            it.forEach { item ->
                ordersHeaderList.add(item)
            }
            // For an empty list, this announces a range of 0 and changes nothing. For a null list,
            // the whole block is skipped.
            ordersHeaderAdapter.notifyItemRangeInserted(size, it.size)
        }

    }
}

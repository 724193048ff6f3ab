/*
 * Repository calls are started through load, which runs each one in viewModelScope and writes
 * Loading and then the returned Resource into one private MutableLiveData; screens observe the
 * matching read-only LiveData. Several calls share a repository method but write to separate
 * holders, while setShippingMethod and setShippingMethodSlotted share one holder. Delivery choice
 * is kept in three lists, each backing one adapter. Refilling the dates clears the times and the
 * picked time, and picking a date refills the times from its slots. Picks are published through
 * selectedShippingMethod, selectedDate and selectedTime.
 */
package com.solvano.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvano.android.data.repository.CheckoutRepository
import com.solvano.android.data.repository.Resource
import com.solvano.android.model.cart.AuthorizePaymentBody
import com.solvano.android.model.cart.BasketData
import com.solvano.android.model.cart.CouponBody
import com.solvano.android.model.cart.OrderCreationBody
import com.solvano.android.model.cart.PaymentInstrumentBody
import com.solvano.android.model.checkout.ApplicableDeliverySlotsItem
import com.solvano.android.model.checkout.ApplicableShippingMethods
import com.solvano.android.model.checkout.DeliverySlotsData
import com.solvano.android.model.checkout.MinRedeemableData
import com.solvano.android.model.checkout.OrderConfirmationData
import com.solvano.android.model.checkout.PaymentMethodsData
import com.solvano.android.model.checkout.PickupStoreData
import com.solvano.android.model.checkout.ShippingAddressBody
import com.solvano.android.model.checkout.RazorPayOrderData
import com.solvano.android.model.checkout.ShippingData
import com.solvano.android.model.checkout.ShippingIdBodyData
import com.solvano.android.model.checkout.ShippingMethodData
import com.solvano.android.model.checkout.SlotsItem
import com.solvano.android.model.creditmemo.CReditMemoResponse
import com.solvano.android.model.orders.OrdersData
import com.solvano.android.model.orders.PatchOrderBody
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.checkout.adapter.DeliveryTypesAdapter
import com.solvano.android.view.checkout.adapter.DeliveryTypesDateAdapter
import com.solvano.android.view.checkout.adapter.DeliveryTypesTimeAdapter
import com.solvano.android.viewmodel.base.BaseViewModel
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Checkout (delivery type, slot, pick-up store), payment (instruments, coupons, credit notes,
 * loyalty limit), orders and their confirmation. Each call posts Loading, then its result.
 */
class CheckoutViewModel(private val checkoutRepository: CheckoutRepository) : BaseViewModel() {

    /**
     * Each result has a private mutable holder that only this class writes, paired with a public
     * read-only getter over it.
     */
    private val _paymentInstrumentData = MutableLiveData<Resource<Response<BasketData>>>()
    val paymentInstrumentData: LiveData<Resource<Response<BasketData>>> get() = _paymentInstrumentData
    /**
     * orderGeneratedData, orderCODGeneratedData and orderCODGeneratedData1 are all filled by the
     * same repository createOrder call. They differ only in which holder gets the result, so an
     * observer of one never sees results started through the others.
     */
    private val _orderGeneratedData = MutableLiveData<Resource<Response<BasketData>>>()
    val orderGeneratedData: LiveData<Resource<Response<BasketData>>> get() = _orderGeneratedData
    private val _orderCODGeneratedData = MutableLiveData<Resource<Response<BasketData>>>()
    val orderCODGeneratedData: LiveData<Resource<Response<BasketData>>> get() = _orderCODGeneratedData
    private val _orderCODGeneratedData1 = MutableLiveData<Resource<Response<BasketData>>>()
    val orderCODGeneratedData1: LiveData<Resource<Response<BasketData>>> get() = _orderCODGeneratedData1
    private val _orderUpdatedData = MutableLiveData<Resource<OrdersData>>()
    val orderUpdatedData: LiveData<Resource<OrdersData>> get() = _orderUpdatedData
    /**
     * Filled by the same repository patchOrder call as orderUpdatedData, but kept apart so each
     * observer sees only its own call's results.
     */
    private val _orderCODUpdatedData = MutableLiveData<Resource<OrdersData>>()
    val orderCODUpdatedData: LiveData<Resource<OrdersData>> get() = _orderCODUpdatedData
    private val _orderSuccessData = MutableLiveData<Resource<Response<BasketData>>>()
    val orderSuccessData: LiveData<Resource<Response<BasketData>>> get() = _orderSuccessData
    private val _paymentMethodData = MutableLiveData<Resource<Response<PaymentMethodsData>>>()
    val paymentMethodData: LiveData<Resource<Response<PaymentMethodsData>>> get() = _paymentMethodData
    private val _couponData = MutableLiveData<Resource<Response<BasketData>>>()
    val couponData: LiveData<Resource<Response<BasketData>>> get() = _couponData
    private val _couponRemovedData = MutableLiveData<Resource<Response<BasketData>>>()
    val couponRemovedData: LiveData<Resource<Response<BasketData>>> get() = _couponRemovedData
    private val _creditMemoData = MutableLiveData<Resource<CReditMemoResponse>>()
    val creditMemoData: LiveData<Resource<CReditMemoResponse>> get() = _creditMemoData
    private val _minRedeemableData = MutableLiveData<Resource<MinRedeemableData>>()
    val minRedeemableData: LiveData<Resource<MinRedeemableData>> get() = _minRedeemableData
    private val _orderData = MutableLiveData<Resource<OrdersData>>()
    val orderData: LiveData<Resource<OrdersData>> get() = _orderData
    /** Observed by the payment screen; no call of this version fills it. */
    private val _razorPayOrderData = MutableLiveData<Resource<Response<RazorPayOrderData>>>()
    val razorPayOrderData: LiveData<Resource<Response<RazorPayOrderData>>> get() = _razorPayOrderData
    private val _orderConfirmationData = MutableLiveData<Resource<OrderConfirmationData>>()
    val orderConfirmationData: LiveData<Resource<OrderConfirmationData>> get() = _orderConfirmationData
    private val _pickupStoreData = MutableLiveData<Resource<PickupStoreData>>()
    val pickupStoreData: LiveData<Resource<PickupStoreData>> get() = _pickupStoreData
    private val _shippingData = MutableLiveData<Resource<Response<ShippingData>>>()
    val shippingData: LiveData<Resource<Response<ShippingData>>> get() = _shippingData
    private val _shippingMethodData = MutableLiveData<Resource<Response<ShippingMethodData>>>()
    val shippingMethodData: LiveData<Resource<Response<ShippingMethodData>>> get() = _shippingMethodData
    /** The delivery address put on the basket; cleared after each result, as it leads on to payment. */
    private val _shippingAddressData = MutableLiveData<Resource<Response<ShippingMethodData>>?>()
    /**
     * Nullable so the holder can be reset. Observers must accept null, which arrives after every
     * result.
     */
    val shippingAddressData: LiveData<Resource<Response<ShippingMethodData>>?> get() = _shippingAddressData
    private val _deliverySlotsData = MutableLiveData<Resource<DeliverySlotsData>>()
    val deliverySlotsData: LiveData<Resource<DeliverySlotsData>> get() = _deliverySlotsData
    private val _deleteAccountData = MutableLiveData<Resource<Unit>>()
    val deleteAccountData: LiveData<Resource<Unit>> get() = _deleteAccountData

    // The picked delivery type, date and time; each pick marks only that row as selected.
    private val _selectedShippingMethod = MutableLiveData<ApplicableShippingMethods?>()
    val selectedShippingMethod: LiveData<ApplicableShippingMethods?> get() = _selectedShippingMethod
    private val _selectedDate = MutableLiveData<ApplicableDeliverySlotsItem?>()
    val selectedDate: LiveData<ApplicableDeliverySlotsItem?> get() = _selectedDate
    private val _selectedTime = MutableLiveData<SlotsItem?>()
    val selectedTime: LiveData<SlotsItem?> get() = _selectedTime

    /**
     * The update methods clear and refill these same list objects rather than assigning new ones,
     * and each refill is followed by notifyDataSetChanged on the adapter built over that list.
     */
    val deliveryTypesList: ArrayList<ApplicableShippingMethods> = ArrayList()
    val deliveryDatesList: ArrayList<ApplicableDeliverySlotsItem> = ArrayList()
    val deliveryTimesList: ArrayList<SlotsItem> = ArrayList()

    /**
     * The click body reads deliveryTypesAdapter only when a row is clicked, and by then the
     * property has been assigned.
     */
    val deliveryTypesAdapter: DeliveryTypesAdapter = DeliveryTypesAdapter(deliveryTypesList, object : BaseClickListener<ApplicableShippingMethods> {
        override fun onClickItem(data: ApplicableShippingMethods, position: Int) {
            // Every row equal to the clicked item is marked and all others are unmarked. Clicking
            // the second of three distinct rows gives false, true, false.
            deliveryTypesList.forEach { it.isSelected = it == data }
            deliveryTypesAdapter.notifyDataSetChanged()
            // Posted after the adapter is refreshed. Setting value must happen on the main thread.
            _selectedShippingMethod.value = data
        }
    })

    val deliveryTypesDateAdapter: DeliveryTypesDateAdapter = DeliveryTypesDateAdapter(deliveryDatesList, object : BaseClickListener<ApplicableDeliverySlotsItem> {
        override fun onClickItem(data: ApplicableDeliverySlotsItem, position: Int) {
            deliveryDatesList.forEach { it.isSelected = it == data }
            deliveryTypesDateAdapter.notifyDataSetChanged()
            // updateTimes runs first, replacing the time rows with this date's slots and setting
            // selectedTime to null. Observers therefore see the time cleared before selectedDate
            // changes.
            updateTimes(data.slots)
            _selectedDate.value = data
        }
    })

    val deliveryTypesTimeAdapter: DeliveryTypesTimeAdapter = DeliveryTypesTimeAdapter(deliveryTimesList, object : BaseClickListener<SlotsItem> {
        override fun onClickItem(data: SlotsItem, position: Int) {
            // enabled is nullable. A row whose value is false or null ignores the click and leaves
            // the current selection unchanged.
            if (data.enabled != true) return
            deliveryTimesList.forEach { it.isSelected = it == data }
            deliveryTypesTimeAdapter.notifyDataSetChanged()
            _selectedTime.value = data
        }
    })

    /**
     * A null list leaves the types empty. selectedShippingMethod is not touched here, so an
     * earlier pick stays published.
     */
    fun updateDeliveryTypes(list: List<ApplicableShippingMethods>?) {
        deliveryTypesList.clear()
        list?.let { deliveryTypesList.addAll(it) }
        deliveryTypesAdapter.notifyDataSetChanged()
    }

    /**
     * Null entries are dropped and a null list leaves the dates empty. The time rows and
     * selectedTime are then cleared, while selectedDate keeps its previous value.
     */
    fun updateDates(list: List<ApplicableDeliverySlotsItem?>?) {
        deliveryDatesList.clear()
        list?.filterNotNull()?.let { deliveryDatesList.addAll(it) }
        deliveryTypesDateAdapter.notifyDataSetChanged()
        updateTimes(null)
    }

    /**
     * selectedTime is reset on every call, even when the new list holds the row that was picked.
     */
    fun updateTimes(list: List<SlotsItem>?) {
        deliveryTimesList.clear()
        list?.let { deliveryTimesList.addAll(it) }
        deliveryTypesTimeAdapter.notifyDataSetChanged()
        _selectedTime.value = null
    }

    /**
     * Loading is written at once and the result after call() returns. If two calls on the same
     * holder overlap, whichever finishes last is left as the value. When the ViewModel is cleared,
     * viewModelScope is cancelled and a pending result is never written.
     */
    private fun <T> load(target: MutableLiveData<Resource<T>>, call: suspend () -> Resource<T>) {
        viewModelScope.launch {
            target.value = Resource.Loading
            target.value = call()
        }
    }

    fun createPaymentInstrument(basketId: String, storeId: String, selectedCreditNoteNumbers: String, body: PaymentInstrumentBody) =
        load(_paymentInstrumentData) { checkoutRepository.createPaymentInstrument(basketId, storeId, selectedCreditNoteNumbers, body) }

    /**
     * createOrder, createOrderCOD and createOrderCOD1 pass identical arguments to the repository
     * and differ only in the holder they fill.
     */
    fun createOrder(storeId: String, needGst: Boolean, gstNumber: String, body: OrderCreationBody, paymentStatus: String?, paymentMethod: String?) =
        load(_orderGeneratedData) { checkoutRepository.createOrder(storeId, needGst, gstNumber, body, paymentStatus, paymentMethod) }

    fun createOrderCOD(storeId: String, needGst: Boolean, gstNumber: String, body: OrderCreationBody, paymentStatus: String?, paymentMethod: String?) =
        load(_orderCODGeneratedData) { checkoutRepository.createOrder(storeId, needGst, gstNumber, body, paymentStatus, paymentMethod) }

    fun createOrderCOD1(storeId: String, needGst: Boolean, gstNumber: String, body: OrderCreationBody, paymentStatus: String?, paymentMethod: String?) =
        load(_orderCODGeneratedData1) { checkoutRepository.createOrder(storeId, needGst, gstNumber, body, paymentStatus, paymentMethod) }

    fun patchOrder(orderId: String, body: PatchOrderBody, storeId: String) =
        load(_orderUpdatedData) { checkoutRepository.patchOrder(orderId, body, storeId) }

    fun patchCODOrder(orderId: String, body: PatchOrderBody, storeId: String) =
        load(_orderCODUpdatedData) { checkoutRepository.patchOrder(orderId, body, storeId) }

    /**
     * Every payment field and isSuccess are passed straight to the repository, and the outcome
     * lands in orderSuccessData.
     */
    fun authorizePaymentInstrument(
        orderId: String, paymentInstrumentId: String, storeId: String, razorPaySignature: String,
        razorPayOrderId: String, razorPayPaymentId: String, body: AuthorizePaymentBody, isSuccess: Boolean
    ) = load(_orderSuccessData) {
        checkoutRepository.authorizePaymentInstrument(
            orderId, paymentInstrumentId, storeId, razorPaySignature, razorPayOrderId, razorPayPaymentId, body, isSuccess
        )
    }

    fun getPaymentMethods(basketId: String, storeId: String) =
        load(_paymentMethodData) { checkoutRepository.getPaymentMethods(basketId, storeId) }

    fun applyCoupon(basketId: String, storeId: String, body: CouponBody) =
        load(_couponData) { checkoutRepository.applyCoupon(basketId, storeId, body) }

    fun deleteCoupon(basketId: String, couponId: String, storeId: String) =
        load(_couponRemovedData) { checkoutRepository.deleteCoupon(basketId, couponId, storeId) }

    /**
     * Fills creditMemoData with the customer's credit notes.
     */
    fun getcrediMemoInfo(customerNo: String) =
        load(_creditMemoData) { checkoutRepository.getCreditMemoInfo(customerNo) }

    fun getMinRedeemablePointsLimit() =
        load(_minRedeemableData) { checkoutRepository.getMinRedeemablePointsLimit() }

    fun getOrder(orderId: String) = load(_orderData) { checkoutRepository.getOrder(orderId) }

    fun sendOrderConfirmation(orderId: String, locale: String) =
        load(_orderConfirmationData) { checkoutRepository.sendOrderConfirmation(orderId, locale) }

    fun getPickUpStore(storeId: String, latitude: Double, longitude: Double) =
        load(_pickupStoreData) { checkoutRepository.getPickUpStore(storeId, latitude, longitude) }

    /**
     * Reads the shipping methods into shippingData. setShippingMethod and setShippingMethodSlotted
     * write to a different holder.
     */
    fun getShippingMethod(basketId: String, storeId: String) =
        load(_shippingData) { checkoutRepository.getShippingMethod(basketId, storeId) }

    /**
     * This and setShippingMethodSlotted share shippingMethodData, so an observer cannot tell from
     * the value which call produced it.
     */
    fun setShippingMethod(basketId: String, storeId: String, body: ShippingIdBodyData) =
        load(_shippingMethodData) { checkoutRepository.setShippingMethod(basketId, storeId, body) }

    fun setShippingMethodSlotted(basketId: String, storeId: String, date: String, time: String, slotId: String, body: ShippingIdBodyData) =
        load(_shippingMethodData) { checkoutRepository.setShippingMethodSlotted(basketId, storeId, date, time, slotId, body) }

    /**
     * This call does not use load, because the holder is set back to null after the result.
     * setValue reaches active observers at once, so they see Loading, then the result, then null.
     * An observer that becomes active later receives only the null.
     */
    fun addShippingBillingAddress(basketId: String, storeId: String, body: ShippingAddressBody) {
        viewModelScope.launch {
            _shippingAddressData.value = Resource.Loading
            _shippingAddressData.value = checkoutRepository.addShippingBillingAddress(basketId, storeId, body)
            _shippingAddressData.value = null
        }
    }

    /**
     * Fills deliverySlotsData only. Moving the slots into the date and time lists is left to the
     * updateDates and updateTimes calls.
     */
    fun getDeliverySlots(storeId: String) =
        load(_deliverySlotsData) { checkoutRepository.getDeliverySlots(storeId) }

    /**
     * The Resource carries Unit, so observers learn only whether the deletion succeeded or failed.
     */
    fun deleteAccount(customerNo: String) =
        load(_deleteAccountData) { checkoutRepository.deleteAccount(customerNo) }
}

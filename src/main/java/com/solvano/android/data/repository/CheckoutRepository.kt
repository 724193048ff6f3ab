package com.solvano.android.data.repository

import android.content.Context
import android.os.Build
import com.solvano.android.data.remote.AuthApiService
import com.solvano.android.data.remote.CustomerApiService
import com.solvano.android.data.remote.ShopApiService
import com.solvano.android.model.cart.AuthorizePaymentBody
import com.solvano.android.model.cart.CouponBody
import com.solvano.android.model.cart.OrderCreationBody
import com.solvano.android.model.cart.PaymentInstrumentBody
import com.solvano.android.model.checkout.ShippingAddressBody
import com.solvano.android.model.checkout.ShippingIdBodyData
import com.solvano.android.model.orders.PatchOrderBody
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.RemoteConfigUtils

/**
 * Checkout, payment and order calls. Orders are patched and authorised with the device's channel,
 * push token, brand, make and OS version.
 */
class CheckoutRepository(
    private val customerApiService: CustomerApiService,
    private val authApiService: AuthApiService,
    private val shopApiService: ShopApiService,
    private val context: Context
) : BaseRepository() {

    private val channel = "Android"
    private fun deviceToken() = PreferenceProvider(context).getFCMToken().toString()

    suspend fun createPaymentInstrument(
        basketId: String, storeId: String, selectedCreditNoteNumbers: String, body: PaymentInstrumentBody
    ) = safeApiCall {
        customerApiService.createPaymentInstrument(basketId, storeId, selectedCreditNoteNumbers, body)
    }

    suspend fun createOrder(
        storeId: String, needGst: Boolean, gstNumber: String, body: OrderCreationBody,
        paymentStatus: String?, paymentMethod: String?
    ) = safeApiCall {
        customerApiService.createOrder(storeId, needGst, gstNumber, paymentStatus ?: "", paymentMethod ?: "", body)
    }

    suspend fun patchOrder(orderId: String, body: PatchOrderBody, storeId: String) = safeApiCall {
        customerApiService.patchOrder(
            orderId, body, storeId, channel, deviceToken(), Build.BRAND, Build.MANUFACTURER, Build.VERSION.RELEASE
        )
    }

    suspend fun authorizePaymentInstrument(
        orderId: String, paymentInstrumentId: String, storeId: String, razorPaySignature: String,
        razorPayOrderId: String, razorPayPaymentId: String, body: AuthorizePaymentBody, isSuccess: Boolean
    ) = safeApiCall {
        if (isSuccess) {
            customerApiService.authorizePaymentInstrument(
                orderId, paymentInstrumentId, razorPaySignature, razorPayOrderId, razorPayPaymentId, storeId, body,
                channel, deviceToken(), Build.BRAND, Build.MANUFACTURER, Build.VERSION.RELEASE
            )
        } else {
            customerApiService.authorizePaymentInstrumentFailure(
                orderId, paymentInstrumentId, storeId, false, body,
                channel, deviceToken(), Build.BRAND, Build.MANUFACTURER, Build.VERSION.RELEASE
            )
        }
    }

    suspend fun getPaymentMethods(basketId: String, storeId: String) = safeApiCall {
        customerApiService.getPaymentMethods(basketId, storeId)
    }

    suspend fun applyCoupon(basketId: String, storeId: String, body: CouponBody) = safeApiCall {
        customerApiService.applyCoupon(basketId, storeId, body)
    }

    suspend fun deleteCoupon(basketId: String, couponId: String, storeId: String) = safeApiCall {
        customerApiService.deleteCoupon(basketId, couponId, storeId)
    }

    suspend fun getCreditMemoInfo(customerNo: String) = safeApiCall {
        authApiService.getCreditMemoInfo(customerNo)
    }

    suspend fun getMinRedeemablePointsLimit() = safeApiCall {
        shopApiService.getMinRedeemablePointsLimit()
    }

    suspend fun getOrder(orderId: String) = safeApiCall {
        customerApiService.getOrder(orderId)
    }

    suspend fun sendOrderConfirmation(orderId: String, locale: String) = safeApiCall {
        authApiService.sendOrderConfirmation(locale, orderId)
    }

    suspend fun getPickUpStore(storeId: String, latitude: Double, longitude: Double) = safeApiCall {
        authApiService.getPickUpStore(storeId, latitude, longitude)
    }

    suspend fun getDeliverySlots(storeId: String) = safeApiCall {
        authApiService.getDeliverySlots(storeId)
    }

    suspend fun getShippingMethod(basketId: String, storeId: String) = safeApiCall {
        customerApiService.getShippingMethod(basketId, storeId)
    }

    suspend fun setShippingMethodSlotted(
        basketId: String, storeId: String, date: String, time: String, slotId: String, body: ShippingIdBodyData
    ) = safeApiCall {
        customerApiService.setShippingMethodSlotted(basketId, storeId, date, time, slotId, body)
    }

    suspend fun setShippingMethod(basketId: String, storeId: String, body: ShippingIdBodyData) = safeApiCall {
        customerApiService.setShippingMethod(basketId, storeId, body)
    }

    suspend fun addShippingBillingAddress(basketId: String, storeId: String, body: ShippingAddressBody) = safeApiCall {
        customerApiService.addShippingBillingAddress(basketId, storeId, body)
    }

    suspend fun deleteAccount(customerNo: String) = safeApiCall {
        shopApiService.getDeleteCustomer(customerNo, RemoteConfigUtils.clientId)
    }
}
